/*
 * Contract for components that accept a callback for loading more items.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.listener;

public interface LoadMoreListenerImp {
    void setOnLoadMoreListener(OnLoadMoreListener listener);
}
