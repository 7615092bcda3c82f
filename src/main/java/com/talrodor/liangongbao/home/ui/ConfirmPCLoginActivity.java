/*
 * Confirms a desktop login for the current member. The "data" extra is kept and, on confirm, sent
 * through the presenter together with the member id. Back and cancel only close the screen.
 * onPostLoginPC, called back by the presenter, shows a success toast and closes the screen.
 */
package com.talrodor.liangongbao.home.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.contacts.ConfirmPCLoginContact;
import com.talrodor.liangongbao.home.presenters.ConfirmPCLoginPresenter;

public class ConfirmPCLoginActivity extends BaseActivityNew<ConfirmPCLoginContact.presenter> implements ConfirmPCLoginContact.view {


    @BindView(R.id.cancle_login)
    TextView mCancleLogin;
    @BindView(R.id.confirm_login)
    TextView mConfirmLogin;

    /**
     * Read from the "data" extra in initViewAndData and sent unchanged; it is null if the extra is
     * missing.
     */
    private String result;

    @Override
    public ConfirmPCLoginContact.presenter initPresenter() {
        return new ConfirmPCLoginPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_confirm_pc_login;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        result = mIntent.getStringExtra("data");
    }


    @OnClick({R.id.back, R.id.cancle_login, R.id.confirm_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cancle_login:
                finish();
                break;
            case R.id.confirm_login:
                // The screen stays open until the presenter calls onPostLoginPC; nothing here
                // closes it if the request fails.
                getPresenter().postLoginPC(result, LocalModle.getMemberId());
                break;
        }
    }

    @Override
    public void onPostLoginPC(String extraString) {
        ToastUtils.show("登录成功");
        finish();
    }
}
