/*
 * Binds a WeChat openid to a phone number and then logs the user in. On start it reads "openid"
 * and asks the presenter for an image code, which onGetVerficationImage decodes into the image
 * view. Two text watchers track whether the phone and code look complete and recolour the OK
 * button when both do. OK validates the input and requests a verification code; success opens
 * IdentifyCodeActivity with the phone. onBindWx and onLogin finish the flow: they store the login
 * data, choose the next screen and call ActivityManager's finishAllActivity.
 */
package com.talrodor.liangongbao.login.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.changeclazz.SelectedClazzActivity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.RegexUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.contacts.BindWxContract;
import com.talrodor.liangongbao.login.presenter.BindWxPresenter;

import java.io.IOException;
import java.io.InputStream;

public class BindWxActivity extends BaseActivity<BindWxContract.p> implements BindWxContract.v {

    private String openId;
    Bitmap mBitmap;
    @BindView(R.id.iv_sms_pcode)
    ImageView iv_verification;
    @BindView(R.id.tv_sms_change_pcode)
    TextView tv_change_verification;
    @BindView(R.id.edt_sms_phone)
    EditText mEdtMobile;
    @BindView(R.id.et_pcode)
    EditText mEdtCode;
    @BindView(R.id.ok)
    TextView tv_ok;
    /**
     * Last phone text that matched the pattern; the OK handler re-reads the field before sending.
     */
    String mobile2;
    /**
     * Both flags are set by the text watchers, and only when both are true does OK get the blue
     * background.
     */
    boolean hasPCode;
    boolean hasPhoneNO;
    private CountDownTimer mTimer;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bind_wx;
    }

    @Override
    public void onBindWx(String memberId) {
        ToastUtils.show("绑定成功");
        // The memberId returned by binding is used to log in; the result arrives in onLogin.
        getPresenter().login(memberId);


    }

    @Override
    public void onLogin(UserInfoEntity baseUserInfoEntity) {
        // Token and user type are saved before the user lists are checked, so they stay stored
        // even when an error toast returns early below.
        LocalModle.setToken(baseUserInfoEntity.token);
        LocalModle.setUserType(baseUserInfoEntity.userType);
        // userType 2 needs at least one emp and one user entry. The first emp and first user are
        // stored.
        if (baseUserInfoEntity.userType == 2) {
            if (baseUserInfoEntity.emp == null || baseUserInfoEntity.emp.size() == 0 || baseUserInfoEntity.user == null || baseUserInfoEntity.user.size() == 0) {
                ToastUtils.show("没有获取到用户数据!");
                return;
            }

            LocalModle.setEmpInfo2Sp(baseUserInfoEntity.emp.get(0));
            LocalModle.setLoginInfo2Sp(baseUserInfoEntity.user.get(0));

            startActivity(new Intent(this, HomeActivity.class));
        } else {
            if (baseUserInfoEntity.user == null || baseUserInfoEntity.user.size() == 0) {
                ToastUtils.show("没有用户数据!");
                return;
            }
            // Exactly one user is saved. If isLoginPhoto is set, it goes to getJupIntent's screen
            // with the user as JSON and from=LoginActivity; otherwise it goes home. Several users
            // go to SelectedClazzActivity with the whole list as JSON to choose from.
            if (baseUserInfoEntity.user.size() == 1) {
                UserInfoEntity.UserBean userBean = baseUserInfoEntity.user.get(0);
                LocalModle.setLoginInfo2Sp(userBean);
                if (userBean.isLoginPhoto) {
                    Intent jupIntent = getJupIntent(userBean.isDetectLive);
                    jupIntent.putExtra("bean", GsonUtil.parseTypeToString(userBean));
                    jupIntent.putExtra("from", "LoginActivity");
                    startActivity(jupIntent);
                } else {
                    startActivity(new Intent(this, HomeActivity.class));
                }
            } else if (baseUserInfoEntity.user.size() > 1) {
                Intent intent = new Intent(this, SelectedClazzActivity.class);
                intent.putExtra("list", GsonUtil.parseTypeToString(baseUserInfoEntity.user));
                startActivity(intent);
            }
        }

        // Only reached on the paths that started a new screen; the error branches return before it
        // and leave this screen open.
        ActivityManager.getAppInstance().finishAllActivity();
    }

    @Override
    public void onGetVerficationImage(InputStream imgInput) {
        if (imgInput == null) {
            return;
        }

        try {
            // decodeStream returns null for undecodable data; the stream is closed before that
            // check so it is released in both cases.
            mBitmap = BitmapFactory.decodeStream(imgInput);
            imgInput.close();
            if (mBitmap == null) {
                return;
            }
            iv_verification.setImageBitmap(mBitmap);

        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onGetVerification(String data) {
        ToastUtils.show("获取验证码成功");
        Intent intent = new Intent();
        // mobile2 holds the trimmed field value set by the OK handler just before the request.
        intent.putExtra("phone", mobile2);
        intent.putExtra("from", "RegisterActivity");
        intent.setClass(BindWxActivity.this, IdentifyCodeActivity.class);
        startActivity(intent);
    }

    @Override
    public void onGetCheckCode(String data) {
        ToastUtils.show("获取验证码成功");
        // The label stays disabled for the 60 s countdown, and any earlier timer is cancelled so
        // two countdowns never write to it. At the end it is re-enabled with its default text.
        tv_change_verification.setEnabled(false);
        if (mTimer != null) mTimer.cancel();
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // The isFinishing check skips label updates once the activity is closing.
                if (BindWxActivity.this != null && !BindWxActivity.this.isFinishing()) {
                    tv_change_verification.setText(l / 1000 + " s");
                }
            }

            @Override
            public void onFinish() {
                tv_change_verification.setEnabled(true);
                tv_change_verification.setText("换一换");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending callbacks that would touch the label after the views are gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public BindWxContract.p initPresenter() {
        return new BindWxPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        useIntrudeBar();

        openId = mIntent.getStringExtra("openid");
        // The image code is fetched once here and again from the refresh link.
        getPresenter().getVerficationImage();

        mEdtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only exactly 4 characters counts as a complete code: "12a4" passes, while "123"
                // and "12345" do not.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() == 4) {
                    hasPCode = true;
                } else {
                    hasPCode = false;
                }

                if (hasPCode && hasPhoneNO) {
                    tv_ok.setBackground(getDrawable(R.drawable.shape_1e5adc_solid_4));
                } else {
                    tv_ok.setBackground(getDrawable(R.drawable.shape_cccccc_solid_4));
                }
            }
        });

        mEdtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // matches tests the whole text: "1" followed by ten digits, so 13800000000 passes
                // and 12 digits fail. mobile2 keeps the last match after the field turns invalid.
                if (s.toString().matches("1[0-9]{10}")) {
                    mobile2 = s.toString();
                    hasPhoneNO = true;
                } else {
                    hasPhoneNO = false;
                }
                if (hasPCode && hasPhoneNO) {
                    tv_ok.setBackground(getDrawable(R.drawable.shape_1e5adc_solid_4));
                } else {
                    tv_ok.setBackground(getDrawable(R.drawable.shape_cccccc_solid_4));
                }
            }
        });


    }

    @OnClick({R.id.tv_sms_change_pcode, R.id.rl_back, R.id.ok})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ok) {
            // The check runs on the last valid number typed, then the field is re-read and
            // trimmed. The trimmed code is sent with 3 as the last argument.
            if (!RegexUtils.isMobileSimple(mobile2)) {
                ToastUtils.show("请输入正确的手机号码");
                return;

            }
            String pcode = mEdtCode.getText().toString().trim();
            if (TextUtils.isEmpty(pcode)) {
                ToastUtils.show("验证码不能为空");
                return;
            }
            mobile2 = mEdtMobile.getText().toString().trim();
            getPresenter().getVerification(mobile2, pcode, 3);
        } else if (view.getId() == R.id.rl_back) {
            finish();
        } else if (view.getId() == R.id.tv_sms_change_pcode) {
            // A new image code is only requested once the phone field holds a valid number.
            if (mEdtMobile.getText().toString().matches("1[0-9]{10}")) {
                getPresenter().getVerficationImage();
            } else {
                ToastUtils.show("请输入正确的手机号");
            }

        }
    }
}
