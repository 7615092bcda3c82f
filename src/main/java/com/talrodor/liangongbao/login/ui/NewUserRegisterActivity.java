/*
 * Drives a registration screen where the user enters a phone number, an image code, an SMS code
 * and a password twice, and then asks the presenter to register. Text watchers keep four readiness
 * flags, which setLoginBtn turns into the submit button's clickable state and background. The
 * click handler re-checks the trimmed values before anything is sent. Presenter replies come back
 * through the view methods: an image stream fills the code picture, an SMS success starts a
 * 60-second countdown, and a register result stores the session values and opens HomeActivity.
 * isHandler blocks a second register request until a null result clears it.
 */
package com.talrodor.liangongbao.login.ui;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyPolicyDialogLogin;
import com.talrodor.liangongbao.common.entity.BindWxEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;
import com.talrodor.liangongbao.login.contacts.SMSLoginFragmentContact;
import com.talrodor.liangongbao.login.presenter.SMSLoginFragmentPresenter;
import com.talrodor.liangongbao.login.view.AgainGetImgCodeDialog;
import com.talrodor.liangongbao.login.view.LoginUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * 新用户注册：手机号、图片验证码、短信验证码和密码
 */
public class NewUserRegisterActivity extends BaseActivityNew<SMSLoginFragmentContact.p> implements SMSLoginFragmentContact.v {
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
    @BindView(R.id.edt_pwd_pwd)
    EditText etPassword;
    @BindView(R.id.iv_show_psw)
    ImageView iv_show_psw;
    /**
     * True while the first password field shows plain text; it starts false to match the eye-off
     * icon set in initViewAndData, and flips on each tap of iv_show_psw.
     */
    private boolean isShowing;
    @BindView(R.id.edt_pwd_pwd_again)
    EditText etPwAgain;
    @BindView(R.id.iv_show_psw_again)
    ImageView iv_show_pw_again;
    /**
     * Same plain-text flag, for the repeat password field and its own eye icon.
     */
    private boolean isShowAgain;
    @BindView(R.id.is_tongyi)
    TextView tvTongyi;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    /**
     * Last decoded image-code bitmap, recycled in onDestroy.
     */
    Bitmap mBitmap;
    /**
     * Running SMS countdown, kept so that a new countdown or onDestroy can cancel it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * True only after a countdown has run out; while it is false, tapping the SMS button does not
     * open AgainGetImgCodeDialog. It starts false, so the first request goes through the presenter
     * instead.
     */
    private boolean canGetCode;

    /**
     * 手机号
     */
    private String phone;
    /**
     * 图片验证码
     */
    private String pcode;
    /**
     * 短信验证码
     */
    private String smscode;
    /**
     * 密码
     */
    private String password;
    /**
     * Set when a register request is sent and cleared only by a null result in onLogin, so
     * repeated taps send one request. Once set, and with the box checked, it also lets tv_login
     * skip the privacy dialog.
     */
    public boolean isHandler=false;
    /**
     * Opens the screen from any context. From a non-Activity context there is no current task to
     * join, so startActivity needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context from) {
        Intent intent = new Intent(from, NewUserRegisterActivity.class);
        if (!(from instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
    @Override
    protected int getContentViewId() {
        return R.layout.new_user_register_activity;
    }

    @Override
    protected void initViewAndData() {
        // Both password fields start masked, so both eye icons start in the off state, matching
        // isShowing and isShowAgain being false.
        iv_show_psw.setImageResource(R.drawable.login_icon_eye_off);
        iv_show_pw_again.setImageResource(R.drawable.login_icon_eye_off);
        LocalModle.setFaceCheck(true);

        edt_sms_phone.requestFocus();
        // Watchers are attached before the image code is requested; that request answers through
        // onGetVerficationImage.
        addListen();
        /**
         * 设置图片验证码
         */
        getPresenter().getVerficationImage(LocalModle.getNoSameCode());
        new LoginUtils(this).initTongyi(tvTongyi,checkBox);
    }

    @Override
    public SMSLoginFragmentContact.p initPresenter() {
        return new SMSLoginFragmentPresenter(this);
    }

    /**
     * 手机号码文本框
     */
    private boolean hasPhone;

    /**
     * 图片验证码的
     */
    private boolean hasPcode;

    /**
     * 短信验证码
     */
    private boolean hasSmsCode;

    /**
     * 密码的
     */
    private boolean hasPassword;
    /**
     * Attaches one watcher per input. Each watcher recomputes its flag from the whole current text
     * after every edit and then refreshes the button, so the flags describe the latest contents
     * rather than the last change.
     */
    private void addListen() {
        edt_sms_phone.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override public void afterTextChanged(Editable s) {
                // Requires eleven digits beginning with 1: '12345678901' passes, while
                // '1234567890' (ten digits) and '22345678901' fail. matches needs the whole string
                // to fit, so a space also makes it fail.
                if (s.toString().matches("1[0-9]{10}")) {
                    hasPhone = true;
                } else {
                    hasPhone = false;
                }
                setLoginBtn();
            }
        });

        edt_sms_pcode.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                // At least four characters count as an image code, because the length test already
                // excludes empty text: 'abc' fails and 'abcd' passes.
                if (!TextUtils.isEmpty(s.toString()) && s.length() > 3) {
                    hasPcode = true;
                } else {
                    hasPcode = false;
                }
                setLoginBtn();
            }
        });

        edt_sms_smscode.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override public void afterTextChanged(Editable s) {
                // Same four-character minimum as the image code.
                if (!TextUtils.isEmpty(s.toString()) && s.length() > 3) {
                    hasSmsCode = true;
                } else {
                    hasSmsCode = false;
                }
                setLoginBtn();
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                // Both password watchers compute the same condition, at least eight characters and
                // equal to the other field, so editing either field keeps hasPassword in step. For
                // example, 'abcdefgh' in both fields gives true; deleting one character from the
                // repeat field then gives false. Text is not trimmed here, unlike the tv_login
                // check.
                if (!TextUtils.isEmpty(s.toString()) && s.length() >= 8 && s.toString().equals(etPwAgain.getText().toString())) {
                    hasPassword = true;
                } else {
                    hasPassword = false;
                }
                setLoginBtn();
            }
        });

        etPwAgain.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && s.length() >= 8 && s.toString().equals(etPassword.getText().toString())) {
                    hasPassword = true;
                } else {
                    hasPassword = false;
                }
                setLoginBtn();
            }
        });
    }

    /**
     * 获取验证码的状态
     */
    private boolean hasGetSmsCode;

    /**
     * 设置登录按钮的状态
     */
    private void setLoginBtn() {
        // The button is clickable only when all four flags hold; the background swaps between two
        // shapes to show which state it is in.
        if (hasPhone && hasPcode && hasSmsCode && hasPassword) {
            tv_login.setClickable(true);
            tv_login.setBackground(getResources().getDrawable(R.drawable.shape_1e5adc_solid_4));
        } else {
            tv_login.setClickable(false);
            tv_login.setBackground(getResources().getDrawable(R.drawable.shape_cccccc_solid_4));
        }
    }

    /**
     * Single handler for the five clickable views wired up by the binding class. Each case either
     * toggles a password field or validates input before calling the presenter.
     */
    @OnClick({R.id.iv_show_psw, R.id.iv_show_psw_again, R.id.tv_login, R.id.tv_sms_change_smscode, R.id.tv_sms_change_pcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show_psw: {
                // HideReturnsTransformationMethod shows characters as typed and
                // PasswordTransformationMethod masks them. The flag is flipped after the swap, so
                // it records the new state.
                if (isShowing) {
                    iv_show_psw.setImageResource(R.drawable.login_icon_eye_off);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    iv_show_psw.setImageResource(R.drawable.login_icon_eye_on);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isShowing = !isShowing;
                break;
            }
            case R.id.iv_show_psw_again: {
                if (isShowAgain) {
                    iv_show_pw_again.setImageResource(R.drawable.login_icon_eye_off);
                    etPwAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    iv_show_pw_again.setImageResource(R.drawable.login_icon_eye_on);
                    etPwAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isShowAgain = !isShowAgain;
                break;
            }
            case R.id.tv_login: {
                // Values are trimmed and stored in fields because login, which may run later from
                // the privacy dialog callback, reads phone, smscode and password from them.
                phone = edt_sms_phone.getText().toString().trim();
                pcode = edt_sms_pcode.getText().toString().trim();
                smscode = edt_sms_smscode.getText().toString().trim();
                password = etPassword.getText().toString().trim();
                String t = etPwAgain.getText().toString().trim();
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

                // Same eight-character minimum as the watchers, but checked on trimmed text.
                if (TextUtils.isEmpty(password) || password.length() < 8) {
                    ToastUtils.show("请输入登录密码!");
                    return;
                }
                // Compares against the trimmed repeat field, so trailing spaces on either side do
                // not cause a mismatch here.
                if(! password.equals(t)){
                    ToastUtils.show("俩次输入的密码不一致");
                    return;
                }
                // Ticking the box counts as having read the policy, and that is recorded before
                // the check below.
                if (checkBox.isChecked()){
                    LocalModle.setHasReadLoginPolicy(true);
                }
                    // Registers directly only when the box is checked and either the policy is
                    // recorded as read or a request is already marked as sent. With the box
                    // unchecked the privacy dialog is always shown; agreeing there ticks the box
                    // and registers.
                    if((LocalModle.hasReadLoginpolicy()||isHandler)&&checkBox.isChecked()){
                    login();
                } else {
                    showPrivacy(new DialogClickListenerOKandCancel() {
                        @Override
                        public void onClickForRight() {
                            checkBox.setChecked(true);
                            login();
                        }

                        @Override
                        public void onClickForLeft() {
                        }
                    });

                }

                break;
            }

            // Requests a fresh image code; the reply replaces the picture through
            // onGetVerficationImage.
            case R.id.tv_sms_change_pcode: {
                getPresenter().getVerficationImage(LocalModle.getNoSameCode());
                break;
            }

            case R.id.tv_sms_change_smscode: {
                // Phone and image code are checked as in the tv_login case, since the SMS request
                // needs both.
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
                // canGetCode is true only after a countdown has finished, so this is the re-send
                // path. It opens AgainGetImgCodeDialog with the phone number, shows a loading
                // dialog while the dialog works and restarts the countdown on success.
                if (canGetCode){
                    AgainGetImgCodeDialog instance = AgainGetImgCodeDialog.getInstance(phone, 12);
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
                    // commitAllowingStateLoss lets the dialog still be added if the activity has
                    // already saved its state.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(instance, instance.getTag())
                            .commitAllowingStateLoss();

                }
                // The presenter is called directly only until the first SMS code succeeds; after
                // that hasGetSmsCode stays true and re-sending goes only through the dialog above.
                // During a countdown neither path runs, so a tap does nothing after validation.
                // The presenter call and the dialog both pass 12.
                if (!hasGetSmsCode) {
                    getPresenter().getSMSVerificationCode(phone, LocalModle.getNoSameCode(), pcode, 12);
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Sends the register request at most once at a time: isHandler is set right after the call and
     * cleared only by onLogin with a null result. It reads the fields filled in the tv_login case.
     */
    private void login() {
        if(!isHandler) {
            getPresenter().register(phone, smscode, password);
            isHandler=true;
        }
    }

    /**
     * Runs the same three checks, with the same toasts, as the tv_sms_change_smscode case. It
     * returns nothing, so a failed check only shows a toast.
     */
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
            return;
        }
    }

    /**
     * Restarts the re-send countdown. Any earlier timer is cancelled first, so two timers never
     * both write the label or flip canGetCode.
     */
    private void initSMScodeView() {
        ToastUtils.show("获取验证码成功");
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Counts 60,000 ms in 1,000 ms steps. The int cast applies before the division, so a tick
        // with 59,980 ms left shows '59 秒后重新获取验证码'. Each tick keeps canGetCode false, and onFinish
        // sets it true, which lets the next tap use the dialog path.
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The activity and view null checks skip UI work once the screen is gone.
                if (getActivity() != null) {
                    if (tv_sms_change_smscode != null) {
                        tv_sms_change_smscode.setText(((int) millisUntilFinished / 1000) + " 秒后重新获取验证码");
                    }
                    canGetCode=false;
                }
            }

            @Override
            public void onFinish() {
                if (getActivity() != null) {
                    if (tv_sms_change_smscode != null) {
                        tv_sms_change_smscode.setText("重新获取验证码");
                    }
                    canGetCode=true;
                }
            }
        }.start();
    }

    /**
     * 获取短信验证码
     */
    @Override
    public void onGetSMSVerificationCode(String msg) {
        // The message is not used. A success marks the first SMS request as done, which switches
        // later taps to the dialog path, and starts the countdown.
        hasGetSmsCode = true;
        initSMScodeView();
    }

    /**
     * 获取图片验证码
     */
    @Override
    public void onGetVerficationImage(InputStream is) {
        // A null stream leaves the current picture in place.
        if (is == null) {
            return;
        }
        try {
            // decodeStream returns null for data it cannot decode. mBitmap is assigned either way,
            // and the stream is closed in both branches; only an IOException from close reaches
            // the catch.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            mBitmap = bitmap;
            if (bitmap == null) {
                is.close();
                return;
            }
            iv_sms_pcode.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public View replaceView() {
        return null;
    }

    /**
     * Handles the register reply. A null entity means no usable result, so isHandler is cleared to
     * allow another attempt. Otherwise the token, user type, member id and mobile are saved to
     * LocalModle, HomeActivity opens with from=login, and this screen finishes.
     */
    @Override
    public void onLogin(LoginByPasswordEntity loginByPasswordEntity) {
        if (loginByPasswordEntity == null) {
            isHandler=false;
            return;
        }
        LocalModle.setToken(loginByPasswordEntity.token);
        LocalModle.setUserType(loginByPasswordEntity.userType);
        LocalModle.setMemberId(loginByPasswordEntity.memberId);
        LocalModle.setMobile(loginByPasswordEntity.mobile);
        ToastUtils.show("注册成功");
        startActivity(new Intent(getActivity(), HomeActivity.class).putExtra("from", "login"));
        getActivity().finish();

    }

    /**
     * Empty: this screen takes no action on these callbacks.
     */
    @Override
    public void onBindWx(BindWxEntity entity) {
    }

    @Override
    public void onLogin(UserInfoEntity userInfoEntity) {

    }

    @Override
    public void onPostExperienceLogin(UserInfoEntity userInfoEntity) {
    }
    @Override
    public void onDestroy() {
        // Recycles the code bitmap and cancels the countdown before the base class tears down, so
        // no tick writes to the screen after it is gone.
        if (mBitmap != null) {
            mBitmap.recycle();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
    /**
     * Kept in a field so the left-button callback can dismiss the dialog it belongs to.
     */
    PrivacyPolicyDialogLogin dialog;

    /**
     * Shows the login privacy dialog and forwards its buttons to callback. Agreeing calls the
     * application's initThreePlugin and records first install and the policy as read. It also
     * gives getNoSameCode a value from DeviceUtils.getNotSame when it is empty. If the network is
     * down it shows a toast but still calls callback.onClickForRight. Declining calls
     * callback.onClickForLeft and dismisses the dialog.
     */
    public void showPrivacy(DialogClickListenerOKandCancel callback){
        dialog = PrivacyPolicyDialogLogin.newInstance(getResources().getString(R.string.login_content),"","","login","");
        dialog.setOnClick(new PrivacyPolicyDialogLogin.CertificateCheckOnClick() {
            @Override
            public void onClickForRight() {
                ((App) getApplication()).initThreePlugin();
                LocalModle.setFirstInstall(true);
                LocalModle.setHasReadLoginPolicy(true);
                if(TextUtils.isEmpty(LocalModle.getNoSameCode())){
                    LocalModle.setNoSameCode(DeviceUtils.getNotSame());
                }
                Log.e(TAG, "onCreate: "+ LocalModle.getNoSameCode());
                if(!NetworkUtil.isNetworkAvailable()){
                    Toast.makeText(NewUserRegisterActivity.this,"网络异常", Toast.LENGTH_SHORT).show();
                }
                callback.onClickForRight();
            }

            @Override
            public void onClickForLeft() {
                callback.onClickForLeft();
                dialog.dismiss();
            }
        });
        // Uses the platform FragmentManager, not the support one used for AgainGetImgCodeDialog.
        // commitAllowingStateLoss lets the dialog be added even after state has been saved.
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(dialog,dialog.getTag());
        ft.commitAllowingStateLoss();

    }
}
