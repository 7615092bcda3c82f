/*
 * Runs the password login screen. It checks an ID-card number or mobile number plus a password,
 * then passes them to the presenter. It also offers one-tap number login through
 * JVerificationInterface once storage and phone-state permissions are granted. initViewAndData
 * skips the screen when a session already exists; otherwise it lays out the bars, masks the
 * password and at once tries one-tap login, staying silent if the SDK reports it cannot verify.
 * After a successful password login the presenter calls onLoginByPassword, which saves the session
 * values in LocalModle and opens the home screen.
 */
package com.talrodor.liangongbao.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.ActivityManager;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.PasswordLoginContact;
import com.talrodor.liangongbao.customView.ProgressCircleView;
import com.talrodor.liangongbao.entity.LoginByPasswordEntity;
import com.talrodor.liangongbao.presenters.PasswordLoginPresenter;
import com.talrodor.liangongbao.utils.AppUtils;
import com.talrodor.liangongbao.utils.BarUtils;
import com.talrodor.liangongbao.utils.DeviceUtils;
import com.talrodor.liangongbao.utils.Dp2pxUtil;
import com.talrodor.liangongbao.utils.KeyboardUtils;
import com.talrodor.liangongbao.utils.PermissionUtils;

public class PasswordLoginActivity extends BaseActivity<PasswordLoginContact.p> implements PasswordLoginContact.v {


    @BindView(R.id.edt_idcrad)
    EditText mEdtIdcrad;
    @BindView(R.id.edt_psw)
    EditText mEdtPsw;
    @BindView(R.id.show_psw)
    ImageView show_psw;
    /**
     * True while the password is shown as plain text; it starts false to match the masked state
     * set in initViewAndData.
     */
    private boolean isShowing=false;

    @OnClick({R.id.back, R.id.login, R.id.login_with_verifi_code,R.id.forget_psw,R.id.show_psw,R.id.one_key_login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.login:
                // Both inputs are trimmed, so entries made only of spaces count as empty and
                // trigger the prompts below.
                String idOrmobile = mEdtIdcrad.getText().toString().trim();
                String psw = mEdtPsw.getText().toString().trim();
                if (TextUtils.isEmpty(idOrmobile)) {
                    ToastUtils.show("请输入身份证号或手机号");
                    return;
                }
                if (TextUtils.isEmpty(psw)) {
                    ToastUtils.show("请输入密码");
                    return;
                }
                // matches must cover the whole string, so a mobile number is exactly 1 followed by
                // ten digits: 12345678901 passes, 1234567890 (ten digits) fails. Anything else has
                // to satisfy AppUtils.isId before the presenter is called.
                if (idOrmobile.matches("1[0-9]{10}") || AppUtils.isId(idOrmobile)) {
                    getPresenter().loginByPassword(idOrmobile,psw);

                } else {
                    ToastUtils.show("请输入正确格式的身份证号或手机号");
                }
                break;
            case R.id.login_with_verifi_code:
                startActivity(new Intent(this, LoginOrRegisterActivity.class));
                break;
            case R.id.forget_psw:
                startActivity(new Intent(this, FindPswActivity.class));
                break;
            case R.id.one_key_login_btn:
                // Unlike the automatic attempt in initViewAndData, this button path shows a toast
                // asking for mobile data when the SDK reports that verification is unavailable.
                PermissionUtils.getLocationPosition(this, new PermissionUtils.GetPermissionStatus() {
                    @Override
                    public void getSuccessPermission() {
                        if (!JVerificationInterface.checkVerifyEnable(PasswordLoginActivity.this))  {
                            ToastUtils.show("请打开4G流量信号");
                            return;
                        }
                        // The dialog config is applied before oneLogin starts, so the
                        // authorization page opened by the presenter uses this layout.
                        JVerificationInterface.setCustomUIWithConfig(getDialogPortraitConfig());
                        getPresenter().oneLogin(PasswordLoginActivity.this);
                    }

                    @Override
                    public void getFailPermission() {
                        ToastUtils.show("请打开手机权限");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
                break;
            case R.id.show_psw:
                //当前是明文,切换成暗文
                if (isShowing) {
                    show_psw.setImageResource(R.drawable.yincang);
                    //暗文
                    mEdtPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
//切换成明文
                    show_psw.setImageResource(R.drawable.xianshi);
                    //明文
                    mEdtPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                }
                // The flag is flipped after the new transformation is applied, so it records the
                // state now on screen and the next tap takes the other branch.
                isShowing = !isShowing;
                break;
        }
    }


    @Override
    public PasswordLoginContact.p initPresenter() {
        return new PasswordLoginPresenter(this);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_password_login;
    }

    @Override
    protected void initViewAndData() {
        // An existing session skips this screen; the return stops the rest of the setup from
        // running on an activity that is finishing.
        if (LocalModle.isLogin()){
            startActivity(new Intent(this,HomeActivity.class));
            finish();
            return;
        }
        LocalModle.setFaceCheck(true);
        useIntrudeBar();
        LinearLayout.LayoutParams linearParams;
//重新计算控件的值
        linearParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ProgressCircleView.dip2px(getActivity(), 45f));
        linearParams.topMargin= DeviceUtils.getStatusBarHeight();
        findViewById(R.id.title_bar).setLayoutParams(linearParams);
        KeyboardUtils.showSoftInput(mEdtIdcrad);
        BarUtils.setStatusBarAlpha(this,0);

//默认是暗文
        show_psw.setImageResource(R.drawable.yincang);
//默认是暗文
        mEdtPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
//保持光标在最后一位
        mEdtPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
//获取当前文字的长度
                mEdtPsw.setSelection(mEdtPsw.getText().length());
            }
        });
        // Tries one-tap login as soon as the screen opens; if the SDK reports that verification is
        // unavailable it returns without a toast and leaves the password form in use.
        PermissionUtils.getLocationPosition(this, new PermissionUtils.GetPermissionStatus() {
            @Override
            public void getSuccessPermission() {
                if (!JVerificationInterface.checkVerifyEnable(PasswordLoginActivity.this)){
                    return;
                }
                JVerificationInterface.setCustomUIWithConfig(getDialogPortraitConfig());
                getPresenter().oneLogin(PasswordLoginActivity.this);
            }

            @Override
            public void getFailPermission() {
                ToastUtils.show("请打开手机权限");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    public void onLoginByPassword(LoginByPasswordEntity entity) {
        // The session values are stored before the home screen starts, so it can read them;
        // ActivityManager is then asked to finish its tracked activities.
        LocalModle.setToken(entity.token);
        LocalModle.setUserType(entity.userType);
        LocalModle.setMemberId(entity.memberId);
        LocalModle.setMobile(entity.mobile);
        startActivity(new Intent(this,HomeActivity.class));
        ActivityManager.getAppInstance().finishAllActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard that initViewAndData opened, so it does not stay up while another
        // screen is shown.
        KeyboardUtils.hideSoftInput(getWindow());
    }


    /**
     * Builds the one-tap dialog layout at offset 0,0. Its width is the screen width and its height
     * half the screen height, both passed through Dp2pxUtil.px2dip. The product is truncated to
     * int, so a converted height of 781 gives 390.
     */
    private JVerifyUIConfig getDialogPortraitConfig() {
        int left = 0;
        int top = 0;
//设置弹窗主题
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()

                .setDialogTheme(Dp2pxUtil.px2dip(this,
                        DeviceUtils.getScreenWidthPixels(this)),
                        (int) (Dp2pxUtil.px2dip(this,
                                DeviceUtils.getScreenHeightPixels(this)) * 0.5),
                        left,
                        top,
                        true);

//设置号码栏
        builder.setNumFieldOffsetY(114).setNumberColor(0xFF000000);
//设置slogan
        builder.setSloganOffsetY(145);
        builder.setSloganTextColor(0xFFD0D0D9);
//设置登录按钮
        builder.setLogBtnOffsetY(161);


//设置隐私政策
        builder.setPrivacyOffsetY(15);
        builder.setCheckedImgPath("cb_chosen");
        builder.setUncheckedImgPath("cb_unchosen");
        // This later setNumberColor replaces the black set together with the number field offset
        // above.
        builder.setNumberColor(0xFF222328);
//设置登录按钮图片
        builder.setLogBtnImgPath("selector_btn_normal");
//设置勾选框默认勾选
        builder.setPrivacyState(true);
//设置登录按钮文字
        builder.setLogBtnText("本机号码一键登录");
//设置登录按钮的大小
        int loginBtnWidth = 250;
        int loginBtnHeight = 44;
        builder.setLogBtnHeight(loginBtnHeight).setLogBtnWidth(loginBtnWidth);
//设置隐私政策协议字体颜色
        builder.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);
//设置隐私政策内容
        builder.setAppPrivacyOne("用户协议", "http://www.training-app.example/proxy/agreement.html");
        builder.setAppPrivacyTwo("隐私政策", "http://www.training-app.example/proxy/proxy.html");
//设置自动隐藏图标选择框
        builder.setPrivacyCheckboxHidden(true);
//设置隐私政策水平方向居中
        builder.setPrivacyTextCenterGravity(true);
//设置隐私政策字体大小
        builder.setPrivacyTextSize(13);

//设置标题布局
        LinearLayout headPortraitLayout = new LinearLayout(this);
        RelativeLayout.LayoutParams headPortraitParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        headPortraitParams.setMargins(0, dp2Pix(this, 25), 0, 0);
        headPortraitParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        headPortraitParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // setLayoutDirection only exists from API 17, hence the guard; LTR keeps the alignment
        // rules from being mirrored in right-to-left locales.
        if (Build.VERSION.SDK_INT >= 17) {
            headPortraitParams.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);
        }
        headPortraitLayout.setLayoutParams(headPortraitParams);
//设置标题str
        TextView title = new TextView(this);
        title.setText("登录注册解锁更多精彩内容");
        title.setTextSize(19);
        title.setTextColor(0XFF000000);
        Typeface typefaceBold = Typeface.defaultFromStyle(Typeface.BOLD);
        title.setTypeface(typefaceBold);
        LinearLayout.LayoutParams titleParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.bottomMargin =20;
        headPortraitLayout.addView(title, titleParams);
//设置标题
        builder.addCustomView(headPortraitLayout, false, null);
//设置关闭按钮
        ImageView imgBtn = new ImageView(this);
        RelativeLayout.LayoutParams imgBtnParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        imgBtnParams.setMargins(0, dp2Pix(this, 25), 0, 0);
        imgBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        imgBtnParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);


        imgBtn.setLayoutParams(imgBtnParams);
        imgBtn.setImageResource(
                R.drawable.cha_share);
        builder.addCustomView(
                imgBtn,
                true,
                null);
        return builder.build();
    }

    /**
     * Rounds to the nearest pixel: 25dp at density 2.75 gives 68.75 + 0.5 = 69.25, which is cast
     * to 69. If the display metrics cannot be read, it falls back to the raw dp value.
     */
    private int dp2Pix(Context context, float dp) {
        try {
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (dp * density + 0.5f);
        } catch (Exception e) {
            return (int) dp;
        }
    }
}
