package com.talrodor.liangongbao.base.mvpbase;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Screen callbacks that presenters make. BasePresenterImpl routes them through a proxy that drops
 * them after detach.
 */
public interface BaseView {
    void dismissLoadingDialog();

    void showLoadingDialog(String content);

    void showLoadingDialog();

    void onRefreshCompleted(SmartRefreshLayout smartRefreshLayout);
}
