/* Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served): the served 2.x interface under the 1.x name. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
