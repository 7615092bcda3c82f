/*
 * Collects an ID-card number and a mobile number, checks their formats on the device, and asks the
 * presenter to request a verification code. When the presenter reports success through
 * onGetVerificode, the screen opens IdentifyCodeActivity with both values. The idcard and mobile
 * fields are filled when next is clicked and read later in that callback, so the screen forwards
 * the values from the last click. On every resume it shows the privacy-policy dialog until local
 * storage records that the policy was read. A fragment tag stops a second dialog from being
 * stacked on top.
 */
package com.talrodor.liangongbao.login.ui;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyPolicyDialog;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.BarUtils;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.KeyboardUtils;
import com.talrodor.liangongbao.common.utils.RegexUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.contacts.RegisterContact;
import com.talrodor.liangongbao.login.presenter.RegisterPresenter;

public class RegisterActivity extends BaseActivity<RegisterContact.p> implements RegisterContact.v {

    /**
     * Despite its layout id, the text of this field is checked as an ID-card number in
     * onViewClicked.
     */
    @BindView(R.id.edt_pwd_phone)
    EditText mEdtIdcrad;
    @BindView(R.id.edt_sms_phone)
    EditText mEdtMobile;
    /**
     * These are written in onViewClicked before the presenter call, and onGetVerificode reads them
     * later for the intent extras.
     */
    private String idcard;
    private String mobile;

    /**
     * Runs after getVerificode succeeds, and message is ignored. The keyboard is hidden before
     * leaving, and the next screen receives phone, idcard and a "from" marker naming this screen.
     */
    @Override
    public void onGetVerificode(String message) {

        ToastUtils.show("获取验证码成功");
        KeyboardUtils.hideSoftInput(getWindow());
        Intent intent = new Intent(RegisterActivity.this, IdentifyCodeActivity.class);
        intent.putExtra("phone",mobile);
        intent.putExtra("idcard",idcard);
        intent.putExtra("from","RegisterActivity");
        startActivity(intent);

    }

    @Override
    public RegisterContact.p initPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViewAndData() {
        BarUtils.setStatusBarAlpha(this, 0);
        // Opens the keyboard on the ID-card field so typing can start at once.
        KeyboardUtils.showSoftInput(mEdtIdcrad);
    }


    @OnClick({R.id.back, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.next:

                idcard = mEdtIdcrad.getText().toString().trim();
                mobile = mEdtMobile.getText().toString().trim();
                // The input is rejected only when both the 15- and 18-character checks fail. For
                // example, a 17-character input fails both, shows a toast and sends no request.
                if (!RegexUtils.isIDCard15(idcard) && !RegexUtils.isIDCard18(idcard)){
                    ToastUtils.show("请检查身份证号码格式是否正确");
                    return;
                }

                // The mobile number is checked only after the ID passes, so one click shows at
                // most one toast.
                if (!RegexUtils.isMobileSimple(mobile)){
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }

                // The request goes out only when both checks pass, and its result comes back
                // through onGetVerificode.
                getPresenter().getVerificode(idcard, mobile);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only on create, so coming back to this screen shows the
        // policy again until the read flag is set.
        showPrivacy();
    }

    private void showPrivacy() {
        if (!LocalModle.hasReadpolicy()){
            isXieyi();
        }
    }
    public void isXieyi() {
        // The tag lookup returns early when the dialog is already attached, for example when
        // onResume fires again while it is showing.
        if (getFragmentManager().findFragmentByTag("privacy_policy") != null) {
            return;
        }
        PrivacyPolicyDialog privacyPolicyDialog = PrivacyPolicyDialog.newInstance("","","","","");
        privacyPolicyDialog.setOnClick(new PrivacyPolicyDialog.CertificateCheckOnClick() {

            @Override
            public void onClickForLeft() {

            }

            // A device code is generated and stored only when none is stored yet, so later taps
            // keep the first value. After that, a missing network only shows a toast and blocks
            // nothing.
            @Override
            public void onClickForRight() {
                if (TextUtils.isEmpty(LocalModle.getNoSameCode())){
                    LocalModle.setNoSameCode(DeviceUtils.getNotSame());
                }
                Log.e(TAG, "onCreate: " + LocalModle.getNoSameCode());
                if (!NetworkUtil.isNetworkAvailable()) {
                    Toast.makeText(RegisterActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }


            }
        });

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        fragmentTransaction.add(privacyPolicyDialog, "privacy_policy");
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved. Android then may not restore the dialog.
        fragmentTransaction.commitAllowingStateLoss();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen stops being in front.
        KeyboardUtils.hideSoftInput(getWindow());
    }
}
