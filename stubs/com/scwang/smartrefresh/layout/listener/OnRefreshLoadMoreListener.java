/* Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (not served): both 1.x listeners, accepted by the served 2.x setter. */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, OnRefreshListener, OnLoadMoreListener {
}
