/*
 * Drives an SMS login screen. Three text watchers track whether the phone, picture code and SMS
 * code fields look valid, and they recolor the login button to match. Clicks go through
 * onViewClicked, which asks the presenter for a new picture code, an SMS code or a login. Results
 * come back through the on* callbacks: onGetSMSVerificationCode starts a 60-second countdown that
 * relabels the resend view and flips canGetCode, and onLogin stores the returned session fields
 * before opening HomeActivity. isHandler is set when a login request goes out and is cleared only
 * on a null result, so repeated taps send no second request until then.
 */
package com.talrodor.liangongbao.login.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.BindWxEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;
import com.talrodor.liangongbao.login.contacts.SMSLoginFragmentContact;
import com.talrodor.liangongbao.login.presenter.SMSLoginFragmentPresenter;
import com.talrodor.liangongbao.login.view.AgainGetImgCodeDialog;
import com.talrodor.liangongbao.login.view.LoginUtils;

import java.io.IOException;
import java.io.InputStream;

public class SmsLoginFragment extends BaseFragmentNew<SMSLoginFragmentContact.p> implements SMSLoginFragmentContact.v {
    @BindView(R.id.edt_sms_phone)
    EditText edt_sms_phone;
    @BindView(R.id.edt_sms_pcode)
    EditText edt_sms_pcode;
    @BindView(R.id.iv_sms_pcode)
    ImageView iv_sms_pcode;
    @BindView(R.id.tv_sms_change_pcode)
    TextView tv_sms_change_pcode;
    @BindView(R.id.edt_sms_smscode)
    EditText edt_sms_smscode;
    @BindView(R.id.tv_sms_change_smscode)
    TextView tv_sms_change_smscode;
    @BindView(R.id.tv_login)
    TextView tv_login;
    Bitmap mBitmap;
    @BindView(R.id.is_tongyi)
    TextView tvTongyi;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    private CountDownTimer mCountDownTimer;

    /**
     * Validity flags written by the text watchers; setLoginBtn needs hasPhone, hasPcode and
     * hasSmsCode all true. hasGetSmsCode is set once the presenter reports a sent SMS code and is
     * never cleared here, so later resend taps skip the direct presenter request.
     */
    private boolean hasPhone;
    private boolean hasPcode;
    private boolean hasGetSmsCode;
    private boolean hasSmsCode;

    /**
     * Starts false and becomes true only when a countdown finishes, so the dialog-based resend
     * path opens only after a first 60-second wait has run out.
     */
    private boolean canGetCode;
    private String phone;
    private String pcode;
    private String smscode;

    public static SmsLoginFragment newInstance() {
        SmsLoginFragment fragment=new SmsLoginFragment();
        Bundle arg=new Bundle();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_sms_login;
    }

    @Override
    protected void initViewAndData(View mRootView) {
        LocalModle.setFaceCheck(true);
        edt_sms_phone.requestFocus();
        addListen();
        // Requests the first picture code as soon as the view is ready; the image arrives in
        // onGetVerficationImage. The value from LocalModle.getNoSameCode() is also sent with the
        // SMS-code request, so both requests carry it.
        getPresenter().getVerficationImage(LocalModle.getNoSameCode());
        new LoginUtils(getActivity()).initTongyi(tvTongyi,checkBox);
    }

    private void addListen() {
        edt_sms_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Accepts exactly 11 digits starting with 1. For example, 12345678901 passes,
                // while 1234567890 (10 digits) and 22345678901 fail. The same pattern is checked
                // again on click.
                if (s.toString().matches("1[0-9]{10}")) {
                    hasPhone = true;
                } else {
                    hasPhone = false;
                }
                setLoginBtn();
            }
        });
        edt_sms_pcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Needs at least 4 characters, and the length test already excludes empty text:
                // "abc" leaves the flag false, "abcd" sets it.
                if (!TextUtils.isEmpty(s.toString()) && s.length() > 3) {
                    hasPcode = true;
                } else {
                    hasPcode = false;
                }
                setLoginBtn();
            }
        });
        edt_sms_smscode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && s.length() > 3) {
                    hasSmsCode = true;
                } else {
                    hasSmsCode = false;
                }
                setLoginBtn();
            }
        });
    }

    /**
     * Only clickability and background change here, and hasGetSmsCode plays no part in the
     * decision.
     */
    private void setLoginBtn() {
        if (hasPhone && hasPcode && hasSmsCode) {
            tv_login.setClickable(true);
            tv_login.setBackground(getActivity().getDrawable(R.drawable.shape_1e5adc_solid_4));
        } else {
            tv_login.setClickable(false);
            tv_login.setBackground(getActivity().getDrawable(R.drawable.shape_cccccc_solid_4));
        }
    }

    @OnClick({R.id.tv_sms_change_pcode, R.id.tv_sms_change_smscode, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sms_change_pcode://更换上方图片验证码
                getPresenter().getVerficationImage(LocalModle.getNoSameCode());
                break;
            case R.id.tv_sms_change_smscode:
                // Stops at the first failed check with a toast, in the same order as the login
                // branch below.
                phone = edt_sms_phone.getText().toString().trim();
                pcode = edt_sms_pcode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号码!");
                    return;
                }
                if (!phone.matches("1[0-9]{10}")) {
                    ToastUtils.show("请检查手机号码格式是否正确!");
                    return;
                }
                if (TextUtils.isEmpty(pcode)) {
                    ToastUtils.show("请输入图片验证码!");
                    return;
                }

                // Once a countdown has finished, resending goes through AgainGetImgCodeDialog. Its
                // callbacks show and hide the loading dialog and restart the countdown on success.
                if (canGetCode) {
                    AgainGetImgCodeDialog instance = AgainGetImgCodeDialog.getInstance(phone,0);
                    instance.setStatus(new AgainGetImgCodeDialog.GetCodeStatus() {
                        @Override
                        public void getCodeing() {
                            showLoadingDialog();
                        }

                        @Override
                        public void getCodeSuccess() {
                            initSMScodeView();
                        }

                        @Override
                        public void finshCode() {
                            dismissLoadingDialog();
                        }
                    });
                    // commitAllowingStateLoss lets the dialog be added even after the activity
                    // state has been saved, at the cost that the transaction may be lost on
                    // restore.
                    getActivity().getSupportFragmentManager().beginTransaction().add(instance, instance.getTag()).commitAllowingStateLoss();
                }
                // Only requests made before the first success go straight to the presenter. After
                // onGetSMSVerificationCode sets hasGetSmsCode, only the dialog path above can
                // resend. The trailing 0 matches the 0 handed to the dialog.
                if (!hasGetSmsCode){
                    getPresenter().getSMSVerificationCode(phone, LocalModle.getNoSameCode(), pcode, 0);
                }
                break;
            case R.id.tv_login:
                phone = edt_sms_phone.getText().toString().trim();
                pcode = edt_sms_pcode.getText().toString().trim();
                smscode = edt_sms_smscode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号码!");
                    return;
                }
                if (!phone.matches("1[0-9]{10}")) {
                    ToastUtils.show("请检查手机号码格式是否正确!");
                    return;
                }
                if (TextUtils.isEmpty(pcode)) {
                    ToastUtils.show("请输入图片验证码!");
                    return;
                }
                if (TextUtils.isEmpty(smscode)) {
                    ToastUtils.show("请输入短信验证码!");
                    return;
                }
                // A ticked box is recorded as read before the prompt check that follows.
                if (checkBox.isChecked()){
                    LocalModle.setHasReadLoginPolicy(true);
                }
                // Evaluates as (not read and not handling) or unchecked, so an unchecked box
                // always brings up the privacy prompt. Accepting ticks the box and logs in;
                // declining does nothing. The cast requires the host activity to be
                // PasswordLoginActivity.
                if (!LocalModle.hasReadLoginpolicy() && !isHandler||!checkBox.isChecked()){
                    ((PasswordLoginActivity)getActivity()).showPrivacy(new DialogClickListenerOKandCancel() {
                        @Override
                        public void onClickForRight() {
                            checkBox.setChecked(true);
                            login();
                        }

                        @Override
                        public void onClickForLeft() {}
                    });
                    return;
                }
                login();
                break;
        }
    }
   /**
    * True from the moment a login request is sent until onLogin receives null. It is public, so
    * code outside this class can also change it.
    */
   public  boolean isHandler=false;
    /**
     * Sends the phone and smscode captured by the last login click; the third argument is always
     * empty here.
     */
    private void login() {
        if (!isHandler) {
            getPresenter().login(phone, smscode, "");
            isHandler=true;
        }
    }

    private void checkPhoneAndPcode(String phone, String pcode) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号码!");
            return;
        }
        if (!phone.matches("1[0-9]{10}")) {
            ToastUtils.show("请检查手机号码格式是否正确!");
            return;
        }
        if (TextUtils.isEmpty(pcode)) {
            ToastUtils.show("请输入图片验证码!");
        }
    }

    private void initSMScodeView() {
        ToastUtils.show("获取验证码成功");
        // Cancelling any running timer first keeps two countdowns from writing the same label and
        // flag.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        // Runs 60 seconds with a tick each second. For example, at 42,500 ms left the label shows
        // 42, because the cast to int happens before the division by 1000.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Both checks guard ticks that fire after the fragment has left its activity or
                // its views were unbound to null.
                if (getActivity() != null) {
                    if (tv_sms_change_smscode != null) {
                        tv_sms_change_smscode.setText((int) millisUntilFinished / 1000 + " 秒后重新获取验证码");
                    }
                    canGetCode = false;
                }
            }

            @Override
            public void onFinish() {
                if (getActivity() != null) {
                    if (tv_sms_change_smscode != null) {
                        tv_sms_change_smscode.setText("重新获取验证码");
                    }
                    canGetCode = true;
                }
            }
        }.start();
    }

    /**
     * 初始化present
     */
    @Override
    public SMSLoginFragmentContact.p initPresenter() {
        return new SMSLoginFragmentPresenter(this);
    }

    /**
     * The message text is ignored; only the success itself matters.
     */
    @Override
    public void onGetSMSVerificationCode(String msg) {
        hasGetSmsCode=true;
        initSMScodeView();
    }

    @Override
    public void onGetVerficationImage(InputStream inputStream) {
        // The stream is closed right after decoding. A null bitmap from undecodable data leaves
        // the previous image shown.
        if (inputStream == null) return;
        try {
            mBitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            if (mBitmap == null) return;
            iv_sms_pcode.setImageBitmap(mBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLogin(LoginByPasswordEntity mEntity) {
        // A null result is treated as failure, so isHandler is cleared to allow another login tap.
        if (mEntity == null){
            isHandler=false;
            return;
        }
        // Session fields are saved before navigating; finish removes the login screen so back does
        // not return to it.
        LocalModle.setToken(mEntity.token);
        LocalModle.setUserType(mEntity.userType);
        LocalModle.setMemberId(mEntity.memberId);
        LocalModle.setMobile(mEntity.mobile);
        startActivity(new Intent(getActivity(), HomeActivity.class).putExtra("from", "login"));
        getActivity().finish();
    }

    /**
     * These contract callbacks are left empty on this screen.
     */
    @Override
    public void onLogin(UserInfoEntity mEntity) {

    }

    @Override
    public void onBindWx(BindWxEntity mEntity) {

    }

    @Override
    public void onPostExperienceLogin(UserInfoEntity userInfoEntity) {

    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Recycles the picture-code bitmap and stops the countdown before the base teardown, so no
        // later tick or draw touches them.
        if (mBitmap != null) mBitmap.recycle();
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        super.onDestroy();
    }
}
