/*
 * Callback that receives both the previous list and the current list after a change.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.diff;

import java.util.List;

public interface ListChangeListener<T> {
    void onCurrentListChanged(List<T> previousList, List<T> currentList);
}
