/*
 * Drives the login and registration screen, with three ways in: a phone number plus an image
 * captcha followed by an SMS code, a trial login, or WeChat authorization. Network work goes
 * through the presenter, and its results come back through the on* callbacks. Those callbacks save
 * the token, user type and user records in LocalModle, then choose the next screen from the user
 * type and the number of user entries. The captcha image request and the SMS request both carry
 * LocalModle.getNoSameCode(). The phone number saved in mPhone when the SMS is requested is passed
 * on once the code arrives. On the WeChat path, showUser leads to onComplete, then bindWx and
 * onBindWx, and then either BindWxActivity or login(memberId) followed by onLogin.
 */
package com.talrodor.liangongbao.ui.activity;

import com.talrodor.liangongbao.login.ui.BindWxActivity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.LoginOrRegisterContact;
import com.talrodor.liangongbao.common.entity.BindWxEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.presenters.LoginOrRegisterPresnter;
import com.talrodor.liangongbao.common.utils.BarUtils;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.KeyboardUtils;
import com.talrodor.liangongbao.common.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * 登录或者注册页面
 */
public class LoginOrRegisterActivity extends BaseActivity<LoginOrRegisterContact.p> implements LoginOrRegisterContact.v {


    @BindView(R.id.edt_mobile)
    EditText mEdtMobile;
    @BindView(R.id.rl1)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.tv_yonghu)
    TextView tv_yonghu;
    @BindView(R.id.select_new_rb)
    RadioButton select_new_rb;
    @BindView(R.id.tv_yinsi)
    TextView tv_yinsi;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.iv_verification)
    ImageView ivVerification;
    @BindView(R.id.tv_change_verification)
    TextView tvChangeVerification;
    /**
     * WeChat user id saved in onComplete and later passed to BindWxActivity by onBindWx.
     */
    private String openId;
    /**
     * Set only after every check for the SMS request has passed.
     */
    private String imgCode;

    /**
     * 获取短信验证码信息
     */
    @Override
    public void onGetSMSVerificationCode(String code) {

        ToastUtils.show("获取验证码成功");
        // The code argument is not used; the next screen gets the phone number held in mPhone,
        // which was stored just before the request.
        Intent intent = new Intent(this, IdentifyCodeActivity.class);
        intent.putExtra("phone", mPhone);
        intent.putExtra("from", "LoginOrRegisterActivity");
        startActivity(intent);

    }

    @Override
    public void onPostExperienceLogin(UserInfoEntity infoEntity) {
        // Token and user type are saved before any check, so they stay saved even when a branch
        // below returns early with a toast.
        LocalModle.setToken(infoEntity.token);
        LocalModle.setUserType(infoEntity.userType);
        // User type 2 keeps the first emp entry and the first user entry and goes straight to
        // HomeActivity; other types branch on how many user entries came back.
        if (infoEntity.userType == 2) {
            if (infoEntity.emp == null || infoEntity.emp.size() == 0) {
                ToastUtils.show("没有获取到用户数据!");
                return;
            }
            LocalModle.setEmpInfo2Sp(infoEntity.emp.get(0));
            LocalModle.setLoginInfo2Sp(infoEntity.user.get(0));
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            if (infoEntity.user.size() == 0) {
                ToastUtils.show("没有获取到用户数据!");
                return;
            }
            if (infoEntity.user.size() == 1) {
                UserInfoEntity.UserBean userBean = infoEntity.user.get(0);
                if (userBean.isLoginPhoto) {
                    // getJupIntent picks the target screen from isDetectLive; the user bean
                    // travels as a JSON string in the extra.
                    Intent intent = getJupIntent(userBean.isDetectLive);
                    intent.putExtra("bean", GsonUtil.parseTypeToString(userBean));
                    intent.putExtra("from", "LoginActivity");
                    startActivity(intent);
                } else {
                    LocalModle.setLoginInfo2Sp(userBean);
                    startActivity(new Intent(this, HomeActivity.class));
                }
            } else if (infoEntity.user.size() > 1) {
                // With several user entries, the whole list goes as JSON to SelectedClazzActivity
                // for the user to pick one.
                Intent intent = new Intent(this, SelectedClazzActivity.class);
                intent.putExtra("list", GsonUtil.parseTypeToString(infoEntity.user));
                startActivity(intent);
            }

        }
        // Reached by every branch that does not return early, including the photo and
        // class-selection paths.
        finish();
    }

    @Override
    public LoginOrRegisterContact.p initPresenter() {
        return new LoginOrRegisterPresnter(this);
    }

    @Override
    protected void initViewAndData() {
        // The face check flag is turned on again each time this screen initialises.
        LocalModle.setFaceCheck(true);

        mEdtMobile.requestFocus();
        // toggleSoftInput flips the keyboard state, so it is called only when the keyboard is
        // hidden; calling it while shown would hide it.
        if (!KeyboardUtils.isSoftShowing(getWindow())) {

            KeyboardUtils.toggleSoftInput();//显示键盘
        }
        // Alpha 0 makes the status bar fully transparent over the layout.
        BarUtils.setStatusBarAlpha(this, 0);

        // A captcha is fetched at once so the image is there before the user asks for an SMS code.
        getPresenter().getVerficationImage(LocalModle.getNoSameCode());
    }



    @OnClick({R.id.tv_get_identify, R.id.login_with_psw, R.id.resigter, R.id.passer, R.id.tv_yonghu, R.id.tv_change_verification, R.id.tv_yinsi, R.id.weixin_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_identify:
                //获取验证码
                String phone = mEdtMobile.getText().toString().trim();
                // This local shadows the imgCode field; the field is assigned only once all checks
                // pass.
                String imgCode = etVerification.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号码!");
                } else if (!phone.matches("1[0-9]{10}")) {
                    ToastUtils.show("请检查手机号码格式是否正确!");
                } else {
                    if (TextUtils.isEmpty(imgCode)) {
                        ToastUtils.show("请输入图片验证码!");
                        return;
                    }
                    //先勾选协议,再请求网络
                    if (!select_new_rb.isChecked()) {
                        ToastUtils.show("请先勾选同意后再进行操作！");
                        return;
                    }
                    mPhone = phone;
                    this.imgCode = imgCode;
                    getPresenter().getSMSVerificationCode(phone, LocalModle.getNoSameCode(), this.imgCode, 0);
                }
                break;
            case R.id.tv_change_verification:
                //刷新图片验证码
                getPresenter().getVerficationImage(LocalModle.getNoSameCode());
                break;
            case R.id.login_with_psw:
                startActivity(new Intent(this, PasswordLoginActivity.class));
                break;
            case R.id.resigter:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.passer:
                //体验登录
                getPresenter().postExperienceLogin(null, 1, DeviceUtils.getManufacturer(),
                        DeviceUtils.getModel(), DeviceUtils.getSystemVersion(), DeviceUtils.getScreenPixels(this));
                break;
            case R.id.tv_yonghu:
                Intent tvyonghu = new Intent(this, YongHuXieYiActivity.class);
                tvyonghu.putExtra("yonghu", "yonghu");
                startActivity(tvyonghu);
                break;
            case R.id.tv_yinsi:
                // Opens the same screen as the user agreement, but without the "yonghu" extra.
                Intent tvyonghuyinsi = new Intent(this, YongHuXieYiActivity.class);
                startActivity(tvyonghuyinsi);
                break;
            case R.id.weixin_img:
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.isClientValid();
                // Any stored authorization is removed first, so showUser asks the user again
                // instead of reusing an old account.
                if (wechat.isAuthValid()) {
                    wechat.removeAccount(true);
                }
                // The listener must be set before showUser, because the result of that call
                // arrives through these callbacks.
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.d("ShareSDK", "onComplete ----> " + " 登录成功" + platform.getDb().exportData());
                        Log.d("ShareSDK", "onComplete ----> " + " 登录成功" + platform.getDb().getUserId());
                        String token = platform.getDb().getToken();
                        openId = platform.getDb().getUserId();
                        // The token and openId go to the presenter, whose answer arrives in
                        // onBindWx.
                        getPresenter().bindWx(token, openId);


                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.d("ShareSDK", "onError ----> " + " 登录失败" + throwable.toString());
                        Log.d("ShareSDK", "onError ----> " + " 登录失败" + throwable.getStackTrace().toString());
                        Log.d("ShareSDK", "onError ----> " + " 登录失败" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.d("ShareSDK", "onCancel ----> " + " 登录取消");
                    }
                });
                wechat.SSOSetting(false);
                // Starts WeChat authorization and the user info fetch; the outcome is delivered to
                // the listener set above.
                wechat.showUser(null);
                break;
        }
    }


    @Override
    public void onBindWx(BindWxEntity bindWxEntity) {
        // When isBind is true, BindWxActivity opens with the saved openId; otherwise login with
        // the returned memberId runs, and its result lands in onLogin.
        if (bindWxEntity.isBind) {
            startActivity(new Intent(this, BindWxActivity.class).putExtra("openid", openId));

        } else {
            getPresenter().login(bindWxEntity.memberId);
        }


    }


    @Override
    public void onLogin(UserInfoEntity infoEntity) {
        // Saves the whole entity, then the token and user type, before any validation.
        LocalModle.setUserInfoEntity(infoEntity);
        LocalModle.setToken(infoEntity.token);
        LocalModle.setUserType(infoEntity.userType);//设置用户类型
        if (infoEntity.userType == 2) {
            if (infoEntity.emp == null || infoEntity.emp.size() == 0) {
                ToastUtils.show("没有获取到用户数据!");
                return;
            }
            LocalModle.setUserType(infoEntity.userType);
            LocalModle.setEmpInfo2Sp(infoEntity.emp.get(0));
            LocalModle.setLoginInfo2Sp(infoEntity.user.get(0));
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            LocalModle.setUserInfoEntity(infoEntity);
            if (infoEntity.user == null || infoEntity.user.size() == 0) {
                ToastUtils.show("没有用户数据!");
                return;
            }
            // With exactly one user, that user is saved before the photo branch. Trial login saves
            // it only on the path without a photo check.
            if (infoEntity.user.size() == 1) {
                LogUtils.e("LoginOrRegisterActivity", "onlogin_>1");
                UserInfoEntity.UserBean userBean = infoEntity.user.get(0);
                LocalModle.setLoginInfo2Sp(userBean);
                if (userBean.isLoginPhoto) {
                    Intent intent = getJupIntent(userBean.isDetectLive);
                    intent.putExtra("bean", GsonUtil.parseTypeToString(userBean));
                    intent.putExtra("from", "LoginActivity");
                    startActivity(intent);
                } else {
                    LocalModle.setUserType(infoEntity.userType);
                    LocalModle.setLoginInfo2Sp(infoEntity.user.get(0));
                    startActivity(new Intent(this, HomeActivity.class));
                    // Only the paths that open HomeActivity call finish(); the photo and
                    // class-selection paths leave this screen beneath the new one.
                    finish();
                }
            } else if (infoEntity.user.size() > 1) {
                LogUtils.e("LoginOrRegisterActivity", "onlogin_>" + infoEntity.user.size());
                Intent intent = new Intent(this, SelectedClazzActivity.class);
                intent.putExtra("list", GsonUtil.parseTypeToString(infoEntity.user));
                startActivity(intent);
            }

        }
    }

    @Override
    public void onGetVerficationImage(InputStream inputStream) {
        Bitmap bitmap;
        // A null stream is ignored, and any earlier captcha image stays shown.
        if (inputStream == null) {
            return;
        }
        try {
            bitmap = BitmapFactory.decodeStream(inputStream);
            // Assigned before the null check, so mBitmap can become null when decoding fails.
            mBitmap=bitmap;
            if (bitmap == null) {
                // The stream is closed on both the failed and the successful decode paths; an
                // IOException from close is only printed.
                inputStream.close();
                return;
            }
            ivVerification.setImageBitmap(bitmap);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The captcha bitmap decoded most recently; onDestroy recycles it.
     */
    private Bitmap mBitmap;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBitmap != null) {
            // Recycled after super.onDestroy, once the screen is being torn down.
            mBitmap.recycle();
        }
    }
    @Override
    protected void onPause() {
        // Hidden only if showing, since toggleSoftInput would otherwise bring the keyboard up as
        // the screen pauses.
        if (KeyboardUtils.isSoftShowing(getWindow())) {
            KeyboardUtils.toggleSoftInput();//隐藏键盘
        }
        super.onPause();


    }

    /**
     * Phone number that passed the format check when the SMS code was requested.
     */
    private String mPhone;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login_or_register;
    }
}
