/* Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (not served): a served 2.x listener whose callback gets the 1.x layout type. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);

    /** Set on a 1.x SmartRefreshLayout, which is a 1.x RefreshLayout. */
    @Override
    default void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
