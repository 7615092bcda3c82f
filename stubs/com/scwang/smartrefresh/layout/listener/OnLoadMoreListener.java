/* Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener (not served): a served 2.x listener whose callback gets the 1.x layout type. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);

    /** Set on a 1.x SmartRefreshLayout, which is a 1.x RefreshLayout. */
    @Override
    default void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
