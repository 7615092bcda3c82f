/*
 * Runs a one-tap login screen. Tapping the button checks whether the login policy was accepted. If
 * it was, the App's JVerification setup starts. If not, a privacy dialog is shown first, and
 * accepting it records consent and then starts the same login. The presenter reports success
 * through onLoginByPassword, which saves the user's data locally and moves on to HomeActivity.
 */
package com.talrodor.liangongbao.login.ui;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyPolicyDialogLogin;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.SharedPreferencesUtil;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;
import com.talrodor.liangongbao.login.contacts.OneKeyLoginFragmentContact;
import com.talrodor.liangongbao.login.presenter.OneKeyLoginPresenter;

/*
 * 一键登录
 */
public class OneKeyLoginFragment extends BaseFragmentNew<OneKeyLoginFragmentContact.p> implements OneKeyLoginFragmentContact.v {


    /**
     * Log tag for the device code that is logged after consent.
     */
    private String TAG = OneKeyLoginFragment.class.getSimpleName();
    CountDownTimer countDownTimer;
    /**
     * Kept as a field so the left-button callback can dismiss the same dialog instance it belongs
     * to.
     */
    PrivacyPolicyDialogLogin dialog;
    @BindView(R.id.tv_onkey)
    TextView tvOnekey;

    /**
     * Arguments are an empty Bundle, so nothing is passed in through them.
     */
    public static OneKeyLoginFragment newInstance() {
        OneKeyLoginFragment fragment = new OneKeyLoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_onekey_login;
    }

    @Override
    protected void initViewAndData(View view) {

    }


    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public OneKeyLoginFragmentContact.p initPresenter() {
        // The presenter holds this view and calls onLoginByPassword on it.
        return new OneKeyLoginPresenter(this);
    }

    boolean hasInit;

    public OneKeyLoginFragment() {
        // Copies the App flag once at construction, so later changes to App.initJVSucc are not
        // seen here.
        hasInit= App.initJVSucc;
    }


    @OnClick(R.id.tv_onkey)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_onkey:
                // The consent flag decides whether to log in at once or show the privacy dialog
                // first.
                if (LocalModle.hasReadLoginpolicy()) {

                    doOneKeyLogin();
                } else {
                    showPrivacy();
                }
                break;
        }
    }




    @Override
    public void onLoginByPassword(LoginByPasswordEntity loginByPasswordResult) {
        // Each result field is saved in LocalModle before navigating. authenticateStatus is also
        // written to shared preferences under the key "authenticateStatus".
        LocalModle.setToken(loginByPasswordResult.token);
        LocalModle.setUserType(loginByPasswordResult.userType);
        LocalModle.setMemberId(loginByPasswordResult.memberId);
        LocalModle.setMobile(loginByPasswordResult.mobile);
        LocalModle.setHasCommonAuthenticateStatus(loginByPasswordResult.authenticateStatus);
        LocalModle.setHumanSocietyShaoXingAuthenticateStatus(loginByPasswordResult.humanSocietyAuthenticateStatus);
        LocalModle.setLetterSign(loginByPasswordResult.letterSign);
        SharedPreferencesUtil.saveCommonInt("authenticateStatus", loginByPasswordResult.authenticateStatus);
        startActivity(new Intent(getActivity(), HomeActivity.class).putExtra("from", "login"));
        // Finishing the host activity takes the login screen off the back stack.
        getActivity().finish();
    }


    private void showPrivacy() {
        // Checks the flag again so callers other than onViewClicked cannot show the dialog after
        // consent.
        if (!LocalModle.hasReadLoginpolicy()) {

            isXieyi();
        }
    }

    /*
     * 协议弹框
     *
     * */


    public void isXieyi() {

        String title = getResources().getString(R.string.login_content);
        String msg = "";
        String leftStr = "";
        String rightStr = "login";
        String noStr = "";

        // The factory takes its arguments in the order title, msg, noStr, rightStr, leftStr, so
        // "login" is the right-button label and the other labels are empty.
        dialog = PrivacyPolicyDialogLogin.newInstance(title, msg, noStr, rightStr, leftStr);
        dialog.setOnClick(new PrivacyPolicyDialogLogin.CertificateCheckOnClick() {
            @Override
            public void onClickForRight() {
                ((App) getActivity().getApplication()).initThreePlugin();
                LocalModle.setFirstInstall(true);
                LocalModle.setHasReadLoginPolicy(true);
                // A device code is generated only when none is stored, so it stays the same on
                // later accepts.
                if (TextUtils.isEmpty(LocalModle.getNoSameCode())) {
                    LocalModle.setNoSameCode(DeviceUtils.getNotSame());

                }
                Log.e(TAG, "onCreate: " + LocalModle.getNoSameCode());
                // When offline, a toast is shown but the login attempt still goes ahead.
                if (NetworkUtil.isNetworkAvailable() == false) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
                doOneKeyLogin();

            }

            @Override
            public void onClickForLeft() {
                dialog.dismiss();
            }
        });
        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        // Allowing state loss stops the commit from throwing when the activity state is already
        // saved, though the dialog may then not appear.
        transaction.commitAllowingStateLoss();
    }


    private void doOneKeyLogin() {

        ((App) getActivity().getApplication()).initJVerificationInterface();

    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            // Cancels and clears any running timer before the base teardown, so it cannot fire
            // after destruction.
            countDownTimer.cancel();
            countDownTimer = null;
        }


        super.onDestroy();
    }

    public void oneLogin(Context context) {

    }
}
