/*
 * A screen with a static layout whose only logic is a white status bar on setup and a back button
 * that finishes the activity.
 */
package com.talrodor.liangongbao.ui.activity;

import butterknife.OnClick;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityMvc;

public class MyIntedesActivity extends BaseActivityMvc {


    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.myintedes;
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }
}
