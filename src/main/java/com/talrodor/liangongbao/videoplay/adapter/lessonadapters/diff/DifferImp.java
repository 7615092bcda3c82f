/*
 * Lets a list owner register a listener for changes to its current list.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.diff;

public interface DifferImp<T> {
    void addListListener(ListChangeListener<T> listener);
}
