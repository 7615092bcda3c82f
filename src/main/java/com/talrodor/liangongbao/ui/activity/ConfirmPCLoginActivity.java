/*
 * Shows a confirm/cancel screen for signing in on a PC by scanned code, and on confirm asks its
 * presenter to approve that login for the current member. initViewAndData reads the scanned
 * payload from the launching intent, and onViewClicked sends it with the member id. The presenter
 * reports success through onPostLoginPC, which shows a toast and closes the screen.
 */
package com.talrodor.liangongbao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.ConfirmPCLoginContact;
import com.talrodor.liangongbao.presenters.ConfirmPCLoginPresenter;

public class ConfirmPCLoginActivity extends BaseActivity<ConfirmPCLoginContact.presenter> implements ConfirmPCLoginContact.view {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.confirm_login)
    ImageView mConfirmLogin;
    @BindView(R.id.cancle_login)
    TextView mCancleLogin;
    /**
     * Payload from the intent extra "data"; it stays null if the extra is absent and is then sent
     * as null.
     */
    private String result;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_confirm_pc_login;
    }

    @Override
    public ConfirmPCLoginContact.presenter initPresenter() {
        return new ConfirmPCLoginPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("扫码登录");
        result = mIntent.getStringExtra("data");

    }

    @OnClick({R.id.toolbar_back, R.id.confirm_login, R.id.cancle_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.confirm_login:
                // The screen closes only once the presenter calls back onPostLoginPC; until then
                // it stays open.
                getPresenter().postLoginPC(result, LocalModle.getMemberId());
                break;
            case R.id.cancle_login:
                finish();
                break;
        }
    }

    /**
     * The returned data is not read; the call itself signals success.
     */
    @Override
    public void onPostLoginPC(String data) {
        ToastUtils.show("登录成功");
        finish();

    }
}
