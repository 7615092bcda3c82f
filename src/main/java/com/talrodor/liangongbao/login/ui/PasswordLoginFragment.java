/*
 * Password login screen hosted as a fragment: the user enters an account (phone or ID number) and
 * a password, and text watchers style the login button as enabled only while both fields pass
 * their checks. A login click re-validates the input, makes sure the privacy policy is agreed to,
 * and asks the presenter to log in. On success the presenter calls onLoginByPassword, which stores
 * the returned session and user fields and then opens either a forced password change or the home
 * screen, finishing the host activity. The host must be a PasswordLoginActivity, because the
 * privacy dialog is requested from it.
 */
package com.talrodor.liangongbao.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.SharedPreferencesUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;
import com.talrodor.liangongbao.login.contacts.PasswordLoginFragmentContact;
import com.talrodor.liangongbao.login.presenter.PasswordLoginFragmentPresenter;
import com.talrodor.liangongbao.login.view.LoginUtils;
import com.talrodor.liangongbao.mine.setting.ui.FindPswActivity;
import com.talrodor.liangongbao.mine.setting.ui.SettingNewPswActivity;

public class PasswordLoginFragment extends BaseFragmentNew<PasswordLoginFragmentContact.p> implements PasswordLoginFragmentContact.v {


    @BindView(R.id.edt_pwd_phone)
    EditText edt_pwd_phone;
    @BindView(R.id.edt_pwd_pwd)
    EditText edt_pwd_pwd;
    @BindView(R.id.iv_show_psw)
    ImageView iv_show_psw;
    @BindView(R.id.ll_pwdlogin)
    LinearLayout llpwdlogin;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_forget_psw)
    TextView tvForgetPsw;
    @BindView(R.id.register)
    TextView tvRegister;
    @BindView(R.id.is_tongyi)
    TextView tvTongyi;
    @BindView(R.id.checkbox)
    CheckBox checkBox;

    private String phone;
    private String pwd;
    private boolean isShowing;
    /**
     * Read once, when the fragment object is created. When true it hides the forgot-password link
     * and limits the account hint and the empty-account toast to ID numbers.
     */
    private boolean isGuangdongArea = LocalModle.isGuangdongArea();
    /**
     * Set by showRegister() and read only in initViewAndData, so showRegister must be called
     * before the view is built to affect the register link.
     */
    private boolean isZhuanshi;

    /**
     * Attaches an empty argument Bundle; the fragment itself reads no arguments.
     */
    public static PasswordLoginFragment newInstance() {
        PasswordLoginFragment fragment = new PasswordLoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_pass_word_login;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    protected void initViewAndData(View view) {
        iv_show_psw.setImageResource(R.drawable.login_icon_eye_off);
        addListen();
        tvForgetPsw.setVisibility(isGuangdongArea ? View.GONE : View.VISIBLE);
        edt_pwd_phone.setHint(isGuangdongArea ? "请输入证件号码" : "请输入手机号/证件号");
        LoginUtils loginUtils = new LoginUtils(getActivity());
        loginUtils.initTongyi(tvTongyi, checkBox);
        // The register link becomes INVISIBLE (keeping its space) only when isZhuanshi is false
        // and getShowMsgLogin() returns 1. For example, false with 1 hides it, while isZhuanshi
        // true or a value of 0 shows it.
        tvRegister.setVisibility(!isZhuanshi && LocalModle.getShowMsgLogin() == 1 ? View.INVISIBLE : View.VISIBLE);
    }

    public void showRegister(boolean isZhuanshi) {
        this.isZhuanshi = isZhuanshi;
    }

    /**
     * Validity flags written by the two text watchers and combined in setLoginBtn; both start
     * false.
     */
    private boolean hasPhone, hasPwd;

    private void addListen() {
        edt_pwd_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before the check, so whitespace-only input counts as no
                // account.
                if (Utils.isEmptyStr(s.toString().trim())) {
                    hasPhone = false;
                } else {
                    hasPhone = true;
                }
                setLoginBtn();
            }
        });
        edt_pwd_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The password must be longer than five characters, counted untrimmed: "12345"
                // leaves hasPwd false, "123456" sets it true, and spaces count toward the length.
                if (TextUtils.isEmpty(s.toString()) || s.length() <= 5) {
                    hasPwd = false;
                } else {
                    hasPwd = true;
                }
                setLoginBtn();
            }
        });
    }

    /**
     * Only the watchers call this, so until the first edit the button keeps the clickable state
     * set when its click listener was attached. The blue and grey backgrounds switch together with
     * clickability.
     */
    private void setLoginBtn() {
        if (hasPhone && hasPwd) {
            tv_login.setClickable(true);
            tv_login.setBackground(getActivity().getDrawable(R.drawable.shape_1e5adc_solid_4));
        } else {
            tv_login.setClickable(false);
            tv_login.setBackground(getActivity().getDrawable(R.drawable.shape_cccccc_solid_4));
        }
    }

    @Override
    public PasswordLoginFragmentContact.p initPresenter() {
        return new PasswordLoginFragmentPresenter(this);
    }

    /**
     * Stores the token and user fields in LocalModle before starting the next screen, so they are
     * already in place when it opens.
     */
    @Override
    public void onLoginByPassword(LoginByPasswordEntity value) {
        //将token本地存做全局参数
        LocalModle.setToken(value.token);
        //存数据
        LocalModle.setUserType(value.userType);
        LocalModle.setMemberId(value.memberId);
        LocalModle.setMobile(value.mobile);
        LocalModle.setHumanSocietyShaoXingAuthenticateStatus(value.humanSocietyAuthenticateStatus);
        LocalModle.setLetterSign(value.letterSign);
        LocalModle.setHasCommonAuthenticateStatus(value.authenticateStatus);
        // authenticateStatus is also written to SharedPreferences under the plain key
        // "authenticateStatus", apart from the LocalModle setter above.
        SharedPreferencesUtil.saveCommonInt("authenticateStatus", value.authenticateStatus);
        // noPass marks a weak password: the state is recorded and the user goes to
        // SettingNewPswActivity with weakPw=true instead of home. Both branches finish the host
        // activity.
        if (value.noPass) {
            //存在弱密码，强制去修改密码
            LocalModle.setNoPassState(true);
            startActivity(new Intent(getContext(), SettingNewPswActivity.class).putExtra("weakPw", true));
            getActivity().finish();
        } else {
            startActivity(new Intent(getActivity(), HomeActivity.class).putExtra("from", "login"));
            getActivity().finish();
        }
    }

    @OnClick({R.id.iv_show_psw, R.id.tv_login, R.id.register, R.id.tv_forget_psw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show_psw:
                // isShowing records whether the password is currently visible. The icon and
                // transformation switch to the other state before the flag is flipped.
                if (isShowing) {
                    iv_show_psw.setImageResource(R.drawable.login_icon_eye_off);
                    edt_pwd_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    iv_show_psw.setImageResource(R.drawable.login_icon_eye_on);
                    edt_pwd_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isShowing = !isShowing;
                break;
            case R.id.tv_login:
                // The button can be clicked before the watchers have run, so emptiness is checked
                // again here. This path tests only for empty after trimming, and the trimmed
                // values are what the presenter receives.
                phone = edt_pwd_phone.getText().toString().trim();
                pwd = edt_pwd_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(isGuangdongArea ? "请输入证件号码" : "请输入手机号/证件号");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.show("请输入密码");
                    return;
                }
                // A checked box records the policy as read. The dialog then appears only when the
                // box is unchecked or the policy was never recorded: checked goes straight to
                // login, and unchecked always shows the dialog.
                if (checkBox.isChecked()) {
                    LocalModle.setHasReadLoginPolicy(true);
                }
                if (!LocalModle.hasReadLoginpolicy() || !checkBox.isChecked()) {
                    ((PasswordLoginActivity) getActivity()).showPrivacy(new DialogClickListenerOKandCancel() {
                        @Override
                        public void onClickForRight() {
                            checkBox.setChecked(true);
                            getPresenter().loginByPassword(phone, pwd);
                        }

                        @Override
                        public void onClickForLeft() {

                        }
                    });
                    return;
                }
                getPresenter().loginByPassword(phone, pwd);
                break;
            case R.id.register:
                NewUserRegisterActivity.start(getActivity());
                break;
            case R.id.tv_forget_psw:
                startActivity(new Intent(getContext(), FindPswActivity.class).putExtra("from", "找回密码"));
                break;
        }
    }
}
