/*
 * Single no-argument callback that signals a request to load more items.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
