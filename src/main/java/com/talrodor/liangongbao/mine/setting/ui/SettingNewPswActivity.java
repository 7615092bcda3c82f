/*
 * Runs the screen for entering a new password twice and submitting it through the presenter. Two
 * text watchers recolour the submit button whenever both fields hold the same text of at least 8
 * characters. On submit the trimmed values are checked again, then sent to modifyWeakPassword or
 * modifyPassword, depending on the "weakPw" extra. The presenter reports success through
 * onModifyPassword, which sets RESULT_OK and opens either the home screen or password login. In
 * weak-password mode the toolbar back button is hidden and the hardware back key is consumed, so
 * the user cannot leave without replacing the password.
 */
package com.talrodor.liangongbao.mine.setting.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.KeyboardUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.BindMobileEntity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.talrodor.liangongbao.mine.setting.contacts.SettingNewPswContact;
import com.talrodor.liangongbao.mine.setting.presenters.SettingNewPswPresenter;

public class SettingNewPswActivity extends BaseActivity<SettingNewPswContact.Presenter> implements SettingNewPswContact.View2 {

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.edt_pwd_pwd)
    EditText edt_pwd_pwd;
    @BindView(R.id.iv_show_psw)
    ImageView iv_show_psw;
    @BindView(R.id.edt_pwd_pwd_again)
    EditText edt_pwd_pwd_again;
    @BindView(R.id.iv_show_psw_again)
    ImageView iv_show_psw_again;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * False means the first field is masked; each eye tap flips it, so the first tap reveals the
     * text.
     */
    private boolean isShowing;
    private boolean isShowingAgain;
    private String mMobile;
    private String from;
    /**
     * Read once from the "weakPw" extra; it decides the back behaviour, the presenter call and
     * where the user goes after success.
     */
    private boolean weakPwState = false;

    @Override
    public SettingNewPswContact.Presenter initPresenter() {
        return new SettingNewPswPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        // The keyboard opens on the first field as the screen appears; onPause hides it again.
        KeyboardUtils.showSoftInput(edt_pwd_pwd);
        mToolbarBack.setVisibility(View.VISIBLE);
        from = getIntent().getStringExtra("from");
        weakPwState = getIntent().getBooleanExtra("weakPw", false);
        if (weakPwState) {
            mToolbarBack.setVisibility(View.INVISIBLE);
            tv_tip.setVisibility(View.VISIBLE);
        }

        // Only when the "from" extra equals this literal is the title blanked and the description
        // replaced; a null or other value just sets the title.
        if (!TextUtils.isEmpty(from)&&from.equals("找回密码")) {
            mToolbarTitle.setText("");
            mTvDes.setText("请设置新的密码");
        } else {
            mToolbarTitle.setText("设置新密码");
        }
        mMobile = mIntent.getStringExtra("mobile");

        edt_pwd_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher compares its own new text with the other field's current text, so
                // typing into either field re-evaluates the pair. For example, "abcd1234" in both
                // fields turns the button blue, and deleting one character greys it. The colour is
                // only a hint; the click handler validates again.
                if (s.toString().length() >= 8 && s.toString().equals(edt_pwd_pwd_again.getText().toString())) {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.shape_1e5adc_solid_4));
                } else {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.shape_cccccc_solid_4));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edt_pwd_pwd_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() >= 8 && s.toString().equals(edt_pwd_pwd.getText().toString())) {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.shape_1e5adc_solid_4));
                } else {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.shape_cccccc_solid_4));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting_newpsw;
    }
    /**
     * One handler serves all four ids, and the binding wires all of them to it.
     */
    @OnClick({R.id.toolbar_back, R.id.iv_show_psw, R.id.iv_show_psw_again, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_show_psw:
                // Swapping the transformation method masks or reveals the text without changing
                // it. The icon is set to match the state being entered.
                if (isShowing) {
                    iv_show_psw.setImageResource(R.drawable.login_icon_eye_off);
                    edt_pwd_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    iv_show_psw.setImageResource(R.drawable.login_icon_eye_on);
                    edt_pwd_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }

                isShowing = !isShowing;
                break;
            case R.id.iv_show_psw_again:
                if (isShowingAgain) {
                    iv_show_psw_again.setImageResource(R.drawable.login_icon_eye_off);
                    edt_pwd_pwd_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    iv_show_psw_again.setImageResource(R.drawable.login_icon_eye_on);
                    edt_pwd_pwd_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }

                isShowingAgain = !isShowingAgain;

                break;
            case R.id.tv_login:
                // Both values are trimmed before validation, so "  abcd1234 " is accepted as the
                // 8-character "abcd1234".
                String pwd = edt_pwd_pwd.getText().toString().trim();
                String pwdAgain = edt_pwd_pwd_again.getText().toString().trim();

                // Rejection shows a toast and returns before focus is cleared or any request is
                // made.
                if (TextUtils.isEmpty(pwd) || pwd.length() < 8) {
                    ToastUtils.show("请输入有效密码");
                    return;
                }
                if (!pwd.equals(pwdAgain)) {
                    ToastUtils.show("俩次输入的密码不一致");
                    return;
                }
                edt_pwd_pwd.clearFocus();
                edt_pwd_pwd_again.clearFocus();
                // Weak mode sends only the new password. The normal path also needs pwdKey from
                // the stored bind entity, and if none is stored the tap does nothing, with no
                // message.
                if (weakPwState) {
                    getPresenter().modifyWeakPassword(pwd);
                } else {
                    BindMobileEntity bindMobileEntity = LocalModle.getBindMobileEntity();
                    if (bindMobileEntity!=null) {
                        getPresenter().modifyPassword(bindMobileEntity.pwdKey,pwd);
                    }
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(getWindow());
    }

    @Override
    public void onModifyPassword(String msg) {
        ToastUtils.show(msg);
        // The result is set before finish, so a caller that started this screen for a result sees
        // RESULT_OK in both branches.
        setResult(Activity.RESULT_OK);
        if (weakPwState){
            // After a weak password is replaced, the stored no-password state is cleared and the
            // user goes straight to the home screen tagged as coming from login. Otherwise the
            // user is sent to password login.
            LocalModle.setNoPassState(false);
            startActivity(new Intent(getActivity(), HomeActivity.class).putExtra("from","login"));
            finish();
        }else {
            startActivity(new Intent(this, PasswordLoginActivity.class));
            finish();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is swallowed while a weak password has to be replaced
        if (keyCode==KeyEvent.KEYCODE_BACK && weakPwState){
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
