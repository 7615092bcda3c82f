/*
 * Login screen with one button that starts WeChat authorization. Until the login policy has been
 * accepted, the button opens a privacy dialog instead. Accepting records consent, initializes
 * third-party plugins, makes sure a device code exists and then sends the same WeChat request. The
 * fragment has no presenter.
 */
package com.talrodor.liangongbao.login.ui;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyPolicyDialogLogin;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 登录
 */

public class WxLoginFragment extends BaseFragmentNew {

    @BindView(R.id.tv_onkey)
    TextView tvWxLogin;
    PrivacyPolicyDialogLogin dialog;
    private String TAG = WxLoginFragment.class.getSimpleName();

    /**
     * Arguments are set to an empty Bundle; nothing in this class reads them.
     */
    public static WxLoginFragment newInstance() {
        WxLoginFragment fragment = new WxLoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_wx_login;
    }

    @Override
    protected void initViewAndData(View view) {
    }

    @OnClick({R.id.tv_onkey})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_onkey) {
            // The stored consent flag decides between the privacy dialog and a direct WeChat
            // login.
            if (!LocalModle.hasReadLoginpolicy()) {
                showPrivacy();
            } else {
                loginWithWeixin();
            }
        }
    }

    /**
     * Rechecks the flag, so it does nothing if consent was already recorded.
     */
    private void showPrivacy() {
        if (!LocalModle.hasReadLoginpolicy()) {
            isXieyi();
        }
    }

    public void isXieyi() {
        // Each call creates a new dialog and replaces the field, so the left button always
        // dismisses the latest one.
        dialog = PrivacyPolicyDialogLogin.newInstance(getResources().getString(R.string.login_content), "", "", "login", "");
        dialog.setOnClick(new PrivacyPolicyDialogLogin.CertificateCheckOnClick() {

            @Override
            public void onClickForRight() {
                ((App) (getActivity().getApplication())).initThreePlugin();
                LocalModle.setFirstInstall(true);
                LocalModle.setHasReadLoginPolicy(true);
                // A device code is generated only when none is stored, so an existing code
                // survives repeated acceptances.
                if (TextUtils.isEmpty(LocalModle.getNoSameCode())) {
                    String notSame = DeviceUtils.getNotSame();
                    LocalModle.setNoSameCode(notSame);
                }
                Log.e(TAG, "onCreate: " + LocalModle.getNoSameCode());
                // A missing network only shows a toast; the WeChat request is still attempted.
                if (!NetworkUtil.isNetworkAvailable()) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
                loginWithWeixin();
            }

            @Override
            public void onClickForLeft() {
                // Consent stays unrecorded, so the next tap shows the dialog again.
                dialog.dismiss();
            }
        });
        // Uses the framework android.app fragment manager; commitAllowingStateLoss lets the dialog
        // be added even after state has been saved.
        FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
        ft.add(dialog, dialog.getTag());
        ft.commitAllowingStateLoss();
    }


    /**
     * Does nothing when App.getApi() is null, and shows a toast when the WeChat client is not
     * installed.
     */
    public void loginWithWeixin() {
        if (App.getApi() != null) {
            if (!App.getApi().isWXAppInstalled()) {
                ToastUtils.show("您的设备未安装微信客户端");
            } else {
                final SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks for user-info scope; state and transaction come back with
                // the response.
                req.scope = "snsapi_userinfo";
                req.state = "none_wx";
                req.transaction = "login";
                App.getApi().sendReq(req);
            }
        }
    }


    /**
     * Returns null because this fragment does its work without a presenter.
     */
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public View replaceView() {
        return null;
    }
}
