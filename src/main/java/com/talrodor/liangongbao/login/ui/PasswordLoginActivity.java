/*
 * Hosts the password and SMS login screen and routes its clicks to password login, the password
 * visibility toggle, password recovery or a WeChat authorization request. initViewAndData sends an
 * already logged-in user to HomeActivity, creates both login fragments, builds the tabs and asks
 * the presenter for version info. onVersion stores the server switches and rebuilds the tabs,
 * because the switch changes which pages appear. A login attempted before the privacy policy is
 * accepted opens a policy dialog, and accepting it resumes the pending action named by
 * isPassWordLogin or isOnekeyLogin.
 */
package com.talrodor.liangongbao.login.ui;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.tablayout.OnTabSelectListener;
import com.talrodor.liangongbao.common.customView.tablayout.SegmentTablayout;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyPolicyDialogLogin;
import com.talrodor.liangongbao.common.dialogFragment.basedialog.BaseBottomDialog;
import com.talrodor.liangongbao.common.dialogFragment.basedialog.CenterDialog;
import com.talrodor.liangongbao.common.entity.UpdateAppEntity;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.KeyboardUtils;
import com.talrodor.liangongbao.common.utils.SharedPreferencesUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.app.AppUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;
import com.talrodor.liangongbao.login.contacts.PasswordLoginContact;
import com.talrodor.liangongbao.login.presenter.PasswordLoginPresenter;
import com.talrodor.liangongbao.mine.setting.ui.FindPswActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

/**
 * 密码登录页面
 */
public class PasswordLoginActivity extends BaseActivity<PasswordLoginContact.p> implements PasswordLoginContact.v {
    @BindView(R.id.tv_onkey)
    ImageView tv_onkey;
    @BindView(R.id.tv_auto_regist_lgb_sms)
    TextView tv_auto_regist_lgb_sms;
    @BindView(R.id.edt_sms_pcode)
    EditText getEdt_sms_pcode;
    @BindView(R.id.tv_sms_change_pcode)
    TextView tv_sms_change_pcode;
    @BindView(R.id.edt_sms_smscode)
    EditText edt_sms_code;
    @BindView(R.id.tv_sms_change_smscode)
    TextView tv_sms_change_smscode;
    @BindView(R.id.edt_sms_phone)
    EditText edt_sms_phone;
    @BindView(R.id.iv_sms_pcode)
    ImageView iv_sms_pcode;
    @BindView(R.id.edt_pwd_phone)
    EditText edt_pwd_phone;
    @BindView(R.id.edt_pwd_pwd)
    EditText edt_pwd_pwd;
    @BindView(R.id.vp_all_login)
    ViewPager viewPager;
    @BindView(R.id.show_psw)
    ImageView show_psw;
    /**
     * Tracks whether the password is shown as plain text; false matches the masked field and
     * eye-off icon set in initViewAndData, and each show_psw click flips it.
     */
    private boolean isShowing = false;//第一次为false
    CountDownTimer countDownTimer;
    private String[] mTitles_3 = {"密码登录", "一键登录", "短信登录"};
    /**
     * Title sets chosen in initTabLayout; each is paired with a fragment list of the same length,
     * since tabs and pager pages are kept in step by index.
     */
    private String[] mTitles_safe_1 = {"密码登录", "短信登录"};
    private String[] mTitles_safe_2 = {"密码登录"};
    private String[] mTitles_1 = {"账号登录"};
    @BindView(R.id.tablayout_1)
    SegmentTablayout segmentTablayout;
    /**
     * Read once when the activity is constructed, so a later change to the area flag in LocalModle
     * is not seen by this instance.
     */
    private boolean isGuangdongArea = LocalModle.isGuangdongArea();
    /**
     * Pages read by MyPagerAdapter; initTabLayout rebuilds this list in place, so the adapter
     * always sees the current set.
     */
    List<Fragment> mFragments = new ArrayList<>();
    PasswordLoginFragment passwordLoginFragment;
    SmsLoginFragment smsLoginFragment;
    @BindView(R.id.ll_smslogin)
    LinearLayout llsmslogin;
    @BindView(R.id.ll_pwdlogin)
    LinearLayout llpwdlogin;
    @BindView(R.id.ll_onkey)
    LinearLayout ll_onkey;
    /**
     * These two flags record which action was pending when the privacy dialog opened; the dialog's
     * accept handler in showPrivacy reads them to resume it.
     */
    private boolean isPassWordLogin = false;
    /**
     * Trimmed input from the last login click, kept so the deferred login after accepting the
     * policy sends the same values.
     */
    String mobileOrId;
    String pwd;
    private boolean isOnekeyLogin = false;
    PrivacyPolicyDialogLogin dialog;
    private String from;
    @BindView(R.id.one_key_login_btn)
    Button button_one_key;
    boolean hasInit = ((App) getApplication()).initJVSucc;

    /**
     * The "from" extra set here is read back by initTabLayout, onVersion and getPageTitle.
     */
    public static void start(Context from, String fromPage) {
        Intent intent = new Intent(from, PasswordLoginActivity.class);
        intent.putExtra("from", fromPage);
        // A context that is not an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is
        // needed before startActivity.
        if (!(from instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }


    @Override
    public void onLoginByPassword(LoginByPasswordEntity loginByPasswordEntity) {
        // Session fields are persisted before HomeActivity starts, so the next screen finds a
        // logged-in state; finish then drops this screen from the back stack.
        LocalModle.setToken(loginByPasswordEntity.token);
        LocalModle.setUserType(loginByPasswordEntity.userType);
        LocalModle.setMemberId(loginByPasswordEntity.memberId);
        LocalModle.setMobile(loginByPasswordEntity.mobile);
        //登录首页时，选择是否显示实名认证状态
        LocalModle.setHasCommonAuthenticateStatus(loginByPasswordEntity.authenticateStatus);
        // The authentication status is written twice: once to LocalModle and once as a
        // shared-preference int under the key "authenticateStatus".
        SharedPreferencesUtil.saveCommonInt("authenticateStatus", loginByPasswordEntity.authenticateStatus);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onVersion(UpdateAppEntity updateAppEntity) {
        // A null entity leaves the tabs as initViewAndData built them.
        if (updateAppEntity != null) {
            LocalModle.setShowMsgLogin(updateAppEntity.messageLoginSwitch);
            LocalModle.setShowDoubleLoginType(updateAppEntity.doubleLoginDoorSwitch);
            // isZhuanshi is true only when the extra is non-empty and equals "zhuanshi"; the
            // emptiness test comes first so equals is never reached for an empty value.
            boolean isZhuanshi = !Utils.isEmptyStr(getIntent().getStringExtra("from")) && getIntent().getStringExtra("from").equals("zhuanshi");
            // The login-type dialog opens only when doubleLoginDoorSwitch is 1 and the screen was
            // not opened from "zhuanshi".
            if (updateAppEntity.doubleLoginDoorSwitch == 1 && !isZhuanshi)
                selectLoginType();
            // Tabs are rebuilt because setShowMsgLogin above may have changed the value that
            // initTabLayout branches on.
            initTabLayout();
        }
    }

    @Override
    protected void initViewAndData() {

        // Kept in a field because getPageTitle reads it later.
        from = getIntent().getStringExtra("from");
        useWhiteStatusBar();
        // There is no return after this branch, so the fragments, tabs and version request below
        // are still set up even when the activity is finishing.
        if (LocalModle.isLogin()) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            LocalModle.setFaceCheck(true);
            KeyboardUtils.showSoftInput(edt_pwd_phone);
            show_psw.setImageResource(R.drawable.login_icon_eye_off);
            // The field starts masked, matching isShowing == false and the eye-off icon.
            edt_pwd_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edt_pwd_pwd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Moves the cursor to the end of the text after every edit.
                    edt_pwd_pwd.setSelection(edt_pwd_pwd.getText().length());

                }
            });

        }
        // Both fragments must exist before initTabLayout, which calls showRegister on one and adds
        // them to mFragments.
        passwordLoginFragment = PasswordLoginFragment.newInstance();
        smsLoginFragment = SmsLoginFragment.newInstance();
        initTabLayout();
        // The reply arrives in onVersion, which may rebuild the tabs.
        getPresenter().version(AppUtils.getVersionName(this));


    }


    /**
     * Can run more than once (here and from onVersion), so it clears and refills mFragments and
     * then sets a fresh adapter.
     */
    private void initTabLayout() {
        boolean isZhuanshi = !Utils.isEmptyStr(getIntent().getStringExtra("from")) && getIntent().getStringExtra("from").equals("zhuanshi");
        // The one-key entry is shown when opened from "zhuanshi" or when the message-login switch
        // is not 1.
        tv_onkey.setVisibility(isZhuanshi || LocalModle.getShowMsgLogin() != 1 ? View.VISIBLE : View.GONE);
        ll_onkey.setVisibility(isZhuanshi || LocalModle.getShowMsgLogin() != 1 ? View.VISIBLE : View.GONE);
        mFragments.clear();
        passwordLoginFragment.showRegister(isZhuanshi);
        // Cases: Guangdong area gives one page titled from mTitles_1; "zhuanshi" gives password
        // and SMS pages; otherwise switch value 1 gives the password page alone with
        // mTitles_safe_2, and any other value gives both pages.
        if (isGuangdongArea) {
            mFragments.add(passwordLoginFragment);

        } else {
            if (isZhuanshi) {
                mFragments.add(passwordLoginFragment);
                mFragments.add(smsLoginFragment);
            } else {
                if (LocalModle.getShowMsgLogin() == 1)
                    mFragments.add(passwordLoginFragment);
                else {
                    mFragments.add(passwordLoginFragment);
                    mFragments.add(smsLoginFragment);
                }
            }
        }

        // The ternary checks in the same order as the fragment branches above (area, then
        // "zhuanshi", then the switch), so the tab count matches the page count.
        segmentTablayout.setTabData(isGuangdongArea ? mTitles_1 : isZhuanshi ? mTitles_safe_1 : LocalModle.getShowMsgLogin() == 1 ? mTitles_safe_2 : mTitles_safe_1);
        segmentTablayout.setVisibility(isZhuanshi || LocalModle.getShowMsgLogin() != 1 ? View.VISIBLE : View.GONE);
        // This listener and the page-change listener below keep the tab strip and pager in step in
        // both directions.
        segmentTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // A new adapter makes the pager re-read mFragments after the list was rebuilt.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                segmentTablayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Always returns to the first page, which is the password fragment in every case.
        viewPager.setCurrentItem(0);

    }

    /**
     * Serves the shared mFragments list, so its count and items follow each rebuild.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Opened from "zhuanshi", or outside the Guangdong area, titles come from
            // mTitles_safe_1; inside the area from mTitles_1; position indexes that array
            // directly.
            return !Utils.isEmptyStr(from) && from.equals("zhuanshi") ? mTitles_safe_1[position] : isGuangdongArea ? mTitles_1[position] : mTitles_safe_1[position];
        }

        @Override
        public Fragment getItem(int i) {

            return mFragments.get(i);
        }
    }

    /**
     * On accept it starts the app's plugins, records first install and policy read, creates the
     * device code if missing, warns when offline, notifies the callback and resumes the pending
     * login; on decline it notifies the callback and dismisses.
     */
    public void showPrivacy(DialogClickListenerOKandCancel callback) {
        dialog = PrivacyPolicyDialogLogin.newInstance(getResources().getString(R.string.login_content), "", "", "login", "");
        dialog.setOnClick(new PrivacyPolicyDialogLogin.CertificateCheckOnClick() {
            @Override
            public void onClickForRight() {
                ((App) getApplication()).initThreePlugin();
                LocalModle.setFirstInstall(true);
                LocalModle.setHasReadLoginPolicy(true);

                // The device code is generated only when none is stored, so an existing value is
                // reused.
                if (TextUtils.isEmpty(LocalModle.getNoSameCode()))
                    LocalModle.setNoSameCode(DeviceUtils.getNotSame());
                Log.e(TAG, "onCreate: " + LocalModle.getNoSameCode());
                if (!NetworkUtil.isNetworkAvailable())
                    Toast.makeText(PasswordLoginActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                callback.onClickForRight();
                // The login click sets isOnekeyLogin false and isPassWordLogin true, so from that
                // path only the password login resumes, with the stored mobileOrId and pwd.
                if (isPassWordLogin)
                    getPresenter().loginByPassword(mobileOrId, pwd);
                if (isOnekeyLogin)
                    doOneKeyLogin();
            }

            @Override
            public void onClickForLeft() {
                callback.onClickForLeft();
                dialog.dismiss();
            }
        });
        // commitAllowingStateLoss lets the dialog be added even after the activity state was
        // saved, though it may then be lost on restore.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_password_login;
    }

    @Override
    public PasswordLoginContact.p initPresenter() {
        return new PasswordLoginPresenter(this);
    }

    @OnClick({2131296435, 2131298474, 2131297486, 2131297487, 2131296893, 2131297640, 2131299005})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.login:
                mobileOrId = edt_pwd_phone.getText().toString().trim();
                pwd = edt_pwd_pwd.getText().toString().trim();
                isOnekeyLogin = false;
                isPassWordLogin = true;
                // Checks run in order: empty account, empty password, then account format, and
                // each failure shows its own toast.
                if (TextUtils.isEmpty(mobileOrId)) {
                    ToastUtils.show("请输入身份证号或手机号");
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.show("请输入密码");
                } else {
                    // The regex must match the whole string: a 1 followed by exactly ten digits,
                    // so an 11-digit number starting with 1 passes and a 10-digit one fails;
                    // otherwise AppUtils.isId decides.
                    if (mobileOrId.matches("1[0-9]{10}") || AppUtils.isId(mobileOrId)) {
                        //判断是否同意用户协议
                        if (LocalModle.hasReadLoginpolicy()) {
                            getPresenter().loginByPassword(mobileOrId, pwd);
                        } else {
                            // The callbacks are empty; the login continues through isPassWordLogin
                            // in the dialog's accept handler.
                            showPrivacy(new DialogClickListenerOKandCancel() {
                                @Override
                                public void onClickForRight() {
                                }

                                @Override
                                public void onClickForLeft() {
                                }
                            });
                        }

                    } else {
                        ToastUtils.show("请输入正确格式的身份证号或手机号");
                    }
                }
                break;
            case R.id.show_psw:
                // Switches between the masked and plain transformation and swaps the icon to
                // match, then flips isShowing.
                if (isShowing) {
                    show_psw.setImageResource(R.drawable.login_icon_eye_off);
                    edt_pwd_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    show_psw.setImageResource(R.drawable.xianshi);
                    edt_pwd_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isShowing = !isShowing;
                break;
            case R.id.forget_psw:
                startActivity(new Intent(this, FindPswActivity.class));
                break;
            // Page 0 is passwordLoginFragment and page 1 is smsLoginFragment, matching mFragments
            // order; a ticked checkbox on the current page also records the policy as read.
            case R.id.tv_onkey:
                if (viewPager.getCurrentItem() == 0) {
                    if (passwordLoginFragment.checkBox.isChecked())
                        LocalModle.setHasReadLoginPolicy(true);
                }
                if (viewPager.getCurrentItem() == 1) {
                    if (smsLoginFragment.checkBox.isChecked())
                        LocalModle.setHasReadLoginPolicy(true);
                }

                //判断是否同意用户协议
                if (!LocalModle.hasReadLoginpolicy() || ((viewPager.getCurrentItem() == 0) && !passwordLoginFragment.checkBox.isChecked()) || ((viewPager.getCurrentItem() == 1) && !smsLoginFragment.checkBox.isChecked())
                ) {
                    isXieyi();
                } else
                    loginWithWeixin();

                break;
        }
    }

    BaseBottomDialog loginTypeDialog;

    /**
     * A centered dialog that does not close on an outside tap: tv1 opens HomeActivity with from
     * "safety_month_login" and finishes this screen, while tv2 only dismisses.
     */
    private void selectLoginType() {
        loginTypeDialog = CenterDialog.create(getSupportFragmentManager())
                .setViewListener(v -> {
                    v.findViewById(R.id.tv1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loginTypeDialog.dismiss();
                            startActivity(new Intent(getActivity(), HomeActivity.class).putExtra("from", "safety_month_login"));
                            getActivity().finish();
                        }
                    });
                    v.findViewById(R.id.tv2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loginTypeDialog.dismiss();
                        }

                    });
                }).setLayoutRes(R.layout.password_login_type_dialog)
                .setDimAmount(0.8f)
                .setCancelOutside(false)
                .setTag("SyncShop")
                .show();
    }

    public void oneLogin(Context context) {
    }


    /**
     * Like showPrivacy but takes no callback; accepting ticks the current page's checkbox and
     * sends the WeChat request, and declining only dismisses.
     */
    public void isXieyi() {
        dialog = PrivacyPolicyDialogLogin.newInstance(getResources().getString(R.string.login_content), "", "", "login", "");
        dialog.setOnClick(new PrivacyPolicyDialogLogin.CertificateCheckOnClick() {
            @Override
            public void onClickForRight() {

                ((App) getActivity().getApplication()).initThreePlugin();
                LocalModle.setFirstInstall(true);
                LocalModle.setHasReadLoginPolicy(true);

                if (TextUtils.isEmpty(LocalModle.getNoSameCode()))
                    LocalModle.setNoSameCode(DeviceUtils.getNotSame());
                Log.e(TAG, "onCreate: " + LocalModle.getNoSameCode());
                if (!NetworkUtil.isNetworkAvailable()) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
                // Ticking the checkbox lets the next tv_onkey click pass the agreement check
                // without the dialog.
                if (viewPager.getCurrentItem() == 0) {
                    passwordLoginFragment.checkBox.setChecked(true);
                } else if (viewPager.getCurrentItem() == 1) {
                    smsLoginFragment.checkBox.setChecked(true);
                }
                loginWithWeixin();
            }

            @Override
            public void onClickForLeft() {
                dialog.dismiss();
            }
        });
        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    /**
     * 微信登陆
     */
    public void loginWithWeixin() {
        // Does nothing when App.getApi() returns null; otherwise it shows a toast if WeChat is
        // missing, or sends a SendAuth request with the user-info scope; the response is not
        // handled in this class.
        if (App.getApi() != null) {
            if (!App.getApi().isWXAppInstalled()) {
                ToastUtils.show("您的设备未安装微信客户端");
            } else {
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none_wx";
                req.transaction = "login";
                App.getApi().sendReq(req);
            }
        }
    }

    /**
     * Delegates to App.initJVerificationInterface and is reached only through showPrivacy when
     * isOnekeyLogin is set.
     */
    private void doOneKeyLogin() {
        ((App) getApplication()).initJVerificationInterface();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard opened by initViewAndData whenever the screen loses focus.
        KeyboardUtils.hideSoftInput(getWindow());
    }

    private boolean hasFixLayout;


    @Override
    protected void onStart() {
        super.onStart();
        // hasFixLayout limits the pager height change to the first onStart, so later restarts keep
        // the existing layout.
        if (!hasFixLayout) {
            hasFixLayout = true;
            viewPager.getLayoutParams().height = dp2Pix(this, 420);
            viewPager.requestLayout();
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the cast, e.g. 420 dp at density 1.33 gives
     * 558.6 + 0.5 = 559.1, which becomes 559; if reading the density throws, the dp value is
     * returned unscaled.
     */
    private int dp2Pix(Context context, float dp) {
        float density;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void onBackPressed() {
        // Dismisses the last policy dialog, if any, before the normal back handling.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {

        // Cancels the timer if one was set and clears the reference before teardown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

}
