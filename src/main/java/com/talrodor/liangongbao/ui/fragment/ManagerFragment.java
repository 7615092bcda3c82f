/*
 * A company-management menu screen whose six entries all answer a click with the same "not yet
 * available" toast. The layout comes from getContentViewId, and the optional string argument is
 * read back into params when the view is set up. Click wiring for the six ids is done by
 * ManagerFragment_ViewBinding, which calls onViewClicked.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentMvc;

/**
 * 企业管理
 */
public class ManagerFragment extends BaseFragmentMvc {

    /**
     * Bundle key shared by newInstance for writing and initViewAndData for reading.
     */
    public static final String PARAM = "param";
    public String params;

    public ManagerFragment() {
    }

    /**
     * The argument goes into a Bundle, so the value survives the fragment being recreated from its
     * arguments.
     */
    public static ManagerFragment newInstance(String param) {
        ManagerFragment fragment = new ManagerFragment();
        Bundle args = new Bundle();
        args.putString(PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_manager;
    }

    @Override
    protected void initViewAndData(View view) {
        // Without arguments, params stays null.
        if (getArguments() != null) {
            params = getArguments().getString(PARAM);
        }

    }

    @OnClick({R.id.tv_qiyezhongxin, R.id.tv_zuzhijigou, R.id.tv_gangweiguanli, R.id.tv_yuangongrenzheng, R.id.tv_qiyeanquanzhishu, R.id.tv_yuangonganquanzhishu})
    public void onViewClicked(View view) {
        // Every case shows the same toast; the separate cases only keep one branch per menu entry.
        switch (view.getId()) {
            case R.id.tv_qiyezhongxin:
                ToastUtils.show("暂未开放");
                break;
            case R.id.tv_zuzhijigou:
                ToastUtils.show("暂未开放");
                break;
            case R.id.tv_gangweiguanli:
                ToastUtils.show("暂未开放");
                break;
            case R.id.tv_yuangongrenzheng:
                ToastUtils.show("暂未开放");
                break;
            case R.id.tv_qiyeanquanzhishu:
                ToastUtils.show("暂未开放");
                break;
            case R.id.tv_yuangonganquanzhishu:
                ToastUtils.show("暂未开放");
                break;
        }
    }
}
