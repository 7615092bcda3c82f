/*
 * Links a phone number to the openid passed in the intent, then logs in with that number and sends
 * the user to the next screen. The user first asks for a check code, which locks the code button
 * behind a 60-second countdown. The user then submits the number and the code. The presenter calls
 * back onBindWx after binding and onLogin after login. onLogin stores the token and user type and
 * picks a screen from the user data. It then finishes all activities, unless it returned early.
 */
package com.talrodor.liangongbao.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.ActivityManager;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.BindWxContract;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.presenters.BindWxPresenter;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.RegexUtils;

public class BindWxActivity extends BaseActivity<BindWxContract.p> implements BindWxContract.v {

    @BindView(R.id.edt_mobile)
    EditText mEdtMobile;
    @BindView(R.id.edt_code)
    EditText mEdtCode;
    @BindView(R.id.get_code)
    TextView mGetCode;
    /**
     * Created on each successful code request; cancelled in onDestroy.
     */
    private CountDownTimer mTimer;
    /**
     * Read once in initViewAndData; may be null if the extra is absent, and is passed to bindWx
     * unchanged.
     */
    private String openId;

    @Override
    public void onBindWx(String mobile) {
        ToastUtils.show("绑定成功");
        // Binding success leads straight into a login with the same mobile, whose result arrives
        // in onLogin.
        getPresenter().login(mobile);
    }

    @Override
    public void onLogin(UserInfoEntity entity) {

        LocalModle.setToken(entity.token);
        LocalModle.setUserType(entity.userType);

        // For userType 2 the first emp and user entries are required, so an empty or null emp or
        // user list stops here with a toast.
        if (entity.userType == 2){
            if (entity.emp == null || entity.emp.size() == 0 || entity.user == null || entity.user.size() == 0){
                ToastUtils.show("没有获取到用户数据!");
                return;
            }
            LocalModle.setEmpInfo2Sp(entity.emp.get(0));
            LocalModle.setLoginInfo2Sp(entity.user.get(0));
            startActivity(new Intent(this, HomeActivity.class));

        }else {
            if (entity.user == null || entity.user.size() == 0) {
                ToastUtils.show("没有用户数据!");
                return;
            }

            // One user entry is stored as the login info. isLoginPhoto chooses between a photo
            // step and the home screen. For the photo step, the intent from getJupIntent for
            // isDetectLive gets the bean as JSON and a "from" marker.
            if (entity.user.size() == 1) {
                UserInfoEntity.UserBean bean = entity.user.get(0);
                LocalModle.setLoginInfo2Sp(bean);
                if (bean.isLoginPhoto) {
                    Intent jupIntent = getJupIntent(bean.isDetectLive);
                    jupIntent.putExtra("bean", GsonUtil.parseTypeToString(bean));
                    jupIntent.putExtra("from", "LoginActivity");
                    startActivity(jupIntent);
                } else {
                    startActivity(new Intent(this, HomeActivity.class));
                }
            } else if (entity.user.size() > 1) {
                //指定班级
                Intent intent = new Intent(this, SelectedClazzActivity.class);
                intent.putExtra("list", GsonUtil.parseTypeToString(entity.user));
                startActivity(intent);
            }
        }
        // Runs after the chosen screen has been started, for both user-type branches; the early
        // returns on missing data skip it and leave this screen open.
        ActivityManager.getAppInstance().finishAllActivity();
    }

    @Override
    public void onGetCheckCode(String mobile) {
        ToastUtils.show("获取验证码成功");
        mGetCode.setEnabled(false);
        // 60 000 ms total with a 1 000 ms interval; integer division drops the fraction, so 45 800
        // ms remaining shows "45 s". The button stays disabled until onFinish re-enables it and
        // restores its label.
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGetCode.setText(millisUntilFinished / 1000 + " s");
            }

            @Override
            public void onFinish() {
                mGetCode.setEnabled(true);
                mGetCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep updating mGetCode after the activity is gone.
        if (mTimer != null) mTimer.cancel();
    }

    @Override
    public BindWxContract.p initPresenter() {
        return new BindWxPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bind_wx;
    }

    @Override
    protected void initViewAndData() {
        // useIntrudeBar is called before the openid is read.
        useIntrudeBar();

        openId = mIntent.getStringExtra("openid");
    }


    @OnClick({R.id.rl_back, R.id.get_code, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_back:
                finish();
                break;
            case R.id.get_code:
                // The number is trimmed and must pass RegexUtils.isMobileSimple before any request
                // is made.
                String mobile = mEdtMobile.getText().toString().trim();
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                getPresenter().getCheckCode(mobile);
                break;
            case R.id.ok:
                // Reuses the mobile variable declared in the get_code case, since all cases of the
                // switch share one scope.
                mobile = mEdtMobile.getText().toString().trim();
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }

                String code = mEdtCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("验证码不能为空");
                    return;
                }


                // Only mobile, code and openId come from this screen; the other arguments are
                // fixed empty strings and null.
                getPresenter().bindWx(mobile, code, "", null, openId, "");
                break;
            default:
                break;
        }
    }
}
