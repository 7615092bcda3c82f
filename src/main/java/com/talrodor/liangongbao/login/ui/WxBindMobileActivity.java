/*
 * Screen that collects a mobile number, an image captcha and an SMS code, then passes them to
 * AccountCombine.bindWx along with the openid and token from the launching intent. Text watchers
 * on the three fields keep one flag each, and setLoginBtn uses those flags to decide whether
 * tv_login is clickable. The presenter fetches the captcha image and the SMS code and reports back
 * through onGetVerficationImage and onGetSMSVerificationCode. After an SMS code arrives, a
 * 60-second CountDownTimer controls when a new one may be requested. The timer and the captcha
 * bitmap are released in onDestroy.
 */
package com.talrodor.liangongbao.login.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.AccountCombine;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.contacts.WxBindMobileContact;
import com.talrodor.liangongbao.login.presenter.WxBindMobilePresenter;
import com.talrodor.liangongbao.login.view.AgainGetImgCodeDialog;

import java.io.IOException;
import java.io.InputStream;

/**
 * @Description 微信绑定手机号
 */

public class WxBindMobileActivity extends BaseActivityNew<WxBindMobileContact.p> implements WxBindMobileContact.v {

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

    /**
     * phone, smscode and pcode are read again from the fields on each click, not kept in step
     * while the user types.
     */
    private String phone;
    private String smscode;
    private String pcode;
    /**
     * Filled from intent extras in initViewAndData; the bind call reads "type" from the intent
     * again rather than using this field.
     */
    private String openId;
    private String token;
    private String type;
    Bitmap mBitmap;
    /**
     * Set true once bindWx has been called and set back to false by the Runnable handed to it;
     * while true, a login tap starts no new bind.
     */
    private boolean isBinding = false;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wx_bind_mobile;
    }

    @Override
    public WxBindMobileContact.p initPresenter() {
        return new WxBindMobilePresenter(this);
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "绑定手机";
    }

    @Override
    protected void initViewAndData() {
        openId = getIntent().getStringExtra("openid");
        token = getIntent().getStringExtra("token");
        type = getIntent().getStringExtra("type");
        LocalModle.setFaceCheck(true);
        edt_sms_phone.requestFocus();
        addListen();
        // Loads the first captcha, keyed by the device code from LocalModle; the same code is
        // passed again with the SMS code request.
        getPresenter().getVerficationImage(LocalModle.getNoSameCode());
    }

    /**
     * Each flag mirrors whether one field currently passes its watcher rule; setLoginBtn needs all
     * three.
     */
    private boolean hasPhone;
    private boolean hasPcode;
    private boolean hasSmsCode;
    private CountDownTimer mCountDownTimer;
    /**
     * Starts false and becomes true only when a countdown finishes, so the resend dialog is
     * offered only after a full 60 seconds.
     */
    private boolean canGetCode;
    /**
     * Set by the first successful SMS callback; after that, taps no longer call the presenter
     * directly.
     */
    private boolean hasGetSmsCode;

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
                // matches() checks the whole text, so exactly 11 digits starting with 1 pass:
                // "13800138000" is valid, while a 10-digit "1380013800" is not.
                if (s.toString().matches("1[0-9]{10}")) hasPhone = true;
                else hasPhone = false;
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
                // Needs at least 4 characters: "abc" leaves hasPcode false, "abcd" sets it true.
                if (TextUtils.isEmpty(s.toString()) || s.length() <= 3) hasPcode = false;
                else hasPcode = true;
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
                if (TextUtils.isEmpty(s.toString()) || s.length() <= 3) hasSmsCode = false;
                else hasSmsCode = true;
                setLoginBtn();
            }
        });
    }

    /**
     * Called after every edit, so the button's clickability and colour always follow the latest
     * text in all three fields.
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

    @OnClick({R.id.tv_login, R.id.tv_sms_change_pcode, R.id.tv_sms_change_smscode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                phone = edt_sms_phone.getText().toString().trim();
                pcode = edt_sms_pcode.getText().toString().trim();
                smscode = edt_sms_smscode.getText().toString().trim();
                // Only the first failing check shows a toast. Here pcode and smscode only need to
                // be non-empty, which is looser than the 4-character watcher rule.
                if (TextUtils.isEmpty(phone))
                    ToastUtils.show("请输入手机号码!");
                else if (!phone.matches("1[0-9]{10}"))
                    ToastUtils.show("请检查手机号码格式是否正确!");
                else if (TextUtils.isEmpty(pcode))
                    ToastUtils.show("请输入图片验证码!");
                else if (TextUtils.isEmpty(smscode))
                    ToastUtils.show("请输入短信验证码!");
                else {
                    String urlType = getIntent().getStringExtra("type");
                    // fromWhat falls back to 2 when the launching intent has no such extra.
                    int fromWhat = getIntent().getIntExtra("fromWhat", 2);
                    if (!isBinding) {
                        AccountCombine combine = new AccountCombine(true);
                        Log.e("-->>", "openId1:" + openId);
                        // The fourth argument is null when the "type" extra is empty according to
                        // Utils.isEmptyStr, and 0 otherwise.
                        combine.bindWx(this, phone, smscode, Utils.isEmptyStr(urlType) ? null : 0, openId, token, null, fromWhat, new Runnable() {
                            @Override
                            public void run() {
                                isBinding = false;
                            }
                        });
                        isBinding = true;
                    }
                }
                break;
            case R.id.tv_sms_change_pcode:
                getPresenter().getVerficationImage(LocalModle.getNoSameCode());
                break;
            case R.id.tv_sms_change_smscode:
                phone = edt_sms_phone.getText().toString().trim();
                pcode = edt_sms_pcode.getText().toString().trim();
                if (TextUtils.isEmpty(phone))
                    ToastUtils.show("请输入手机号码!");
                else if (!phone.matches("1[0-9]{10}"))
                    ToastUtils.show("请检查手机号码格式是否正确!");
                else if (TextUtils.isEmpty(pcode))
                    ToastUtils.show("请输入图片验证码!");
                else {
                    // The resend dialog fetches the code itself: it shows loading while busy,
                    // restarts the countdown on success and hides loading when finished.
                    if (canGetCode) {
                        AgainGetImgCodeDialog instance = AgainGetImgCodeDialog.getInstance(phone, 0);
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
                        getSupportFragmentManager().beginTransaction().add(instance, instance.getTag()).commitAllowingStateLoss();
                    }
                    // Type 13 is passed as given. Once hasGetSmsCode is true, a tap during the
                    // countdown does nothing because canGetCode is false.
                    if (!hasGetSmsCode)
                        //未获取过短信验证码时直接请求
                        getPresenter().getSMSVerificationCode(phone, LocalModle.getNoSameCode(), pcode, 13);
                }
                break;
        }
    }

    /**
     * Cancels any earlier timer first, so only one countdown ever updates the label.
     */
    private void initSMScodeView() {
        ToastUtils.show("获取验证码成功");
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division; for example, 59000 ms left becomes 59000 /
                // 1000 = 59, which is shown as "59 秒后重新获取验证码".
                tv_sms_change_smscode.setText((int) millisUntilFinished / 1000 + " 秒后重新获取验证码");
                canGetCode = false;
            }

            @Override
            public void onFinish() {
                tv_sms_change_smscode.setText("重新获取验证码");
                canGetCode = true;
            }
        }.start();
    }

    /**
     * msg is ignored; any success callback marks the code as fetched and starts the countdown.
     */
    @Override
    public void onGetSMSVerificationCode(String msg) {
        hasGetSmsCode = true;
        initSMScodeView();
    }

    @Override
    public void onGetVerficationImage(InputStream is) {
        // A null stream leaves the current captcha image unchanged.
        if (is == null) return;
        try {
            mBitmap = BitmapFactory.decodeStream(is);
            is.close();
            // decodeStream gives null for data it cannot decode; the old image then stays in
            // place, while the stream has already been closed.
            if (mBitmap == null) return;
            iv_sms_pcode.setImageBitmap(mBitmap);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching views after the activity is
        // gone.
        if (mBitmap != null) mBitmap.recycle();
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        super.onDestroy();
    }
}
