/*
 * View contract for MVP screens: showing and hiding a loading dialog, and ending refresh or
 * load-more on both refresh layout types.
 */
package com.talrodor.liangongbao.common.mvpbase;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface BaseView {
    void dismissLoadingDialog();

    void showLoadingDialog(String content);

    void showLoadingDialog();

    void onRefreshCompleted(SmartRefreshLayout smartRefreshLayout);

    void onRefreshCompleted(RefreshLayout refreshLayout);
}
