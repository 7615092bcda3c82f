/*
 * Builds the settings screen, and its clicks behave differently depending on whether a member id
 * is stored. With no member id, account actions show a login prompt. With one, they open account
 * security, password change, real-name verification, logout or account cancellation. Real-name
 * state is read in initViewAndData and refreshed in onResume into hasRealName, and the click
 * handler then uses it to pick a screen. Account cancellation is a two-step dialog chain that ends
 * in the presenter's getUnregister. The presenter answers through onGetUnregister, onGetWxStatus
 * and onBindWx.
 */
package com.talrodor.liangongbao.mine.setting.ui;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.GotoUpdate;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.IDialog;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.realname.RealNameIdCardActivity;
import com.talrodor.liangongbao.common.realname.SettingRealnamePolicyActivity;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.SharedPreferencesUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.app.AppUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.ui.CommonWebViewActivity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.talrodor.liangongbao.mine.entity.BindWxStatusEntity;
import com.talrodor.liangongbao.mine.setting.contacts.SettingContract;
import com.talrodor.liangongbao.mine.setting.presenters.SettingPresenter;
import com.talrodor.liangongbao.mine.setting.view.Base2OptionDialog;
import com.talrodor.liangongbao.mine.setting.view.BaseInputOptionDialog;
import com.talrodor.liangongbao.mine.setting.view.SwitchButton;

/**
 * @description 设置
 */
public class SettingActivity extends BaseActivityNew<SettingContract.Presenter> implements SettingContract.View2 {

    @BindView(R.id.mark_star)
    RelativeLayout mark_star;
    @BindView(R.id.version)
    RelativeLayout mVersion;
    @BindView(R.id.cache)
    RelativeLayout mCache;
    @BindView(R.id.cache_size)
    TextView mCacheSize;
    @BindView(R.id.rl_real_name)
    RelativeLayout rl_real_name;
    @BindView(R.id.iv_real_name)
    ImageView iv_real_name;
    @BindView(R.id.real_name_jiantou)
    TextView tv_real_name_jiantou;
    /**
     * Set by initViewAndData and onResume, and reset for the special mobile number. It decides
     * which real-name screen a click opens.
     */
    boolean hasRealName;
    @BindView(R.id.version_code)
    TextView mVersionCode;

    @BindView(R.id.cur_version)
    TextView mCurrentVersion;
    @BindView(R.id.btn_logout)
    TextView btn_logout;

    //设置页面
    @BindView(R.id.lesson_notice)
    RelativeLayout mLessonNotice;
    @BindView(R.id.lesson_notice_switch)
    SwitchButton mLessonNoticeSwitch;
    @BindView(R.id.study_notice)
    RelativeLayout mStudyNotice;
    @BindView(R.id.study_notice_switch)
    SwitchButton mStudyNoticeSwitch;
    @BindView(R.id.test_notice)
    RelativeLayout mTestNotice;
    @BindView(R.id.test_notice_switch)
    SwitchButton mTestNoticeSwitch;
    @BindView(R.id.study_on_wifi)
    RelativeLayout mStudyOnWifi;
    @BindView(R.id.study_on_wifi_notice_switch)
    SwitchButton mStudyOnWifiNoticeSwitch;
    @BindView(R.id.enroll_notice_switch)
    SwitchButton enroll_notice_switch;
    @BindView(R.id.modify_psw)
    RelativeLayout rl_modify_psw;
    @BindView(R.id.about_us)
    RelativeLayout mAboutUs;
    @BindView(R.id.btn_cancel_account)
    TextView btnCancelAccount;
    @BindView(R.id.geren)
    RelativeLayout mgeren;

    @BindView(R.id.sanfang)
    RelativeLayout msanfang;
    @BindView(R.id.bind_tv)
    TextView mBindTv;

    /**
     * Both fields are written only by onGetWxStatus. Neither is read anywhere else in this class.
     */
    private boolean isBind;
    private BindWxStatusEntity mStatusEntity;

    /**
     * Called by the base activity to create the presenter. The presenter gets this activity as its
     * view for callbacks.
     */
    @Override
    public SettingContract.Presenter initPresenter() {
        return new SettingPresenter(this);
    }


    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        // The cache size label always starts at "0M". Nothing in this class updates it later.
        mCacheSize.setText("0M");
        mCurrentVersion.setText("当前版本 v" + AppUtils.getVersionName(this));
        // An empty member id is treated as logged out. The logout button is shown only when a
        // member id exists, while the password row stays hidden in both branches.
        if (TextUtils.isEmpty(LocalModle.getMemberId())) {
            rl_modify_psw.setVisibility(View.GONE);
            btn_logout.setVisibility(View.GONE);
        } else {

            rl_modify_psw.setVisibility(View.GONE);
            btn_logout.setVisibility(View.VISIBLE);
        }
        // A stored status of 0 means not verified. Otherwise the screen counts as verified if that
        // status is 1, or either LocalModle flag is 1. Any other combination leaves the icon and
        // label as they are, with hasRealName at its default false.
        if(SharedPreferencesUtil.getCommonInt("authenticateStatus")==0) {
            //未认证
            iv_real_name.setBackground(getDrawable(R.mipmap.tishi));
            tv_real_name_jiantou.setText("未认证");
            hasRealName = false;
        }else if(SharedPreferencesUtil.getCommonInt("authenticateStatus")==1||LocalModle.getHumanSocietyShaoXingAuthenticateStatus()==1||LocalModle.hasCommonAuthenticateStatus()==1) {
            //已认证
            iv_real_name.setBackground(getDrawable(R.mipmap.zhengque));
            tv_real_name_jiantou.setText("已认证");
            hasRealName = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This only ever switches the display to verified and never back. Verification done on
        // another screen therefore shows up on return, but a lost status does not.
        if (LocalModle.getHumanSocietyShaoXingAuthenticateStatus() == 1|| LocalModle.hasCommonAuthenticateStatus() == 1) {
            //已认证
            iv_real_name.setBackground(getDrawable(R.mipmap.zhengque));
            tv_real_name_jiantou.setText("已认证");
            hasRealName = true;
        }
        // When logged out, the real-name icon and label are cleared on every resume, overriding
        // whatever initViewAndData set.
        if (Utils.isEmptyStr(LocalModle.getMemberId())) {
            iv_real_name.setVisibility(View.GONE);
            tv_real_name_jiantou.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one used when starting FindPswActivity. When that screen reports
        // success, this activity passes RESULT_OK to its caller and closes.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "设置";
    }




    /**
     * Two switch blocks split the clicks by login state. Each tests whether the member id is
     * empty, in opposite senses, so one block handles each click. Ids missing from the block that
     * runs are ignored.
     */
    @OnClick({2131298385, 2131296903, 2131296338, 2131298335, 2131296450, 2131297556, 2131296528, 2131299294,
            2131296299, 2131296507, 2131297506, 2131296486})
    public void onViewClicked(View view) {
        if (TextUtils.isEmpty(LocalModle.getMemberId())) {
            // When logged out, account cancellation, account security and real-name all show the
            // login prompt instead of their usual action. Logout and password change do nothing.
            switch (view.getId()) {
                case R.id.btn_cancel_account:
                case R.id.acount_security:
                case R.id.rl_real_name:
                    showLoginDialog();
                    break;
                case R.id.cache:
                    ToastUtils.show("清除成功");
                    break;
                case R.id.version:
                   // Passes the current version name to GotoUpdate. The "0" and true arguments are
                   // forwarded unchanged.
                   GotoUpdate.postAppVersion(SettingActivity.this, AppUtils.getVersionName(getActivity()), "0", true);

                    break;
                case R.id.mark_star:
                    //                星级评价
                    try {
                        // If no app can handle the market URI, startActivity throws. The catch
                        // then shows a toast saying no app market is installed.
                        Uri uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // FLAG_ACTIVITY_NEW_TASK starts the store app in its own task instead of
                        // stacking it on this one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.show("您的手机没有安装Android应用市场");
                        e.printStackTrace();
                    }

                    break;

                case R.id.about_us:
                    startActivity(new Intent(this, AboutUsActivity.class));
                    break;

                case R.id.geren:
                    // CommonWebViewActivity reads the "title" and "url" extras. This entry and the
                    // one below differ only in those two values.
                    Intent intent = new Intent(this, CommonWebViewActivity.class);
                    intent.putExtra("title", "个人信息清单");
                    intent.putExtra("url", "https://cdn.app.example/eula/personal_info_collection.html");
                    startActivity(intent);
                    break;

                case R.id.sanfang:
                    Intent intent1 = new Intent(this, CommonWebViewActivity.class);
                    intent1.putExtra("title", "SDK共享清单");
                    intent1.putExtra("url", "https://cdn.app.example/eula/thirdparty.html");
                    startActivity(intent1);
                    break;
            }
        }

        if (!TextUtils.isEmpty(LocalModle.getMemberId())) {
            switch (view.getId()) {
                case R.id.cache:
                    ToastUtils.show("清除成功");
                    break;
                case R.id.version:
                    GotoUpdate.postAppVersion(SettingActivity.this, AppUtils.getVersionName(getActivity()), "0", true);
                    break;

                case R.id.mark_star:
//                    星级评价
                    try {
                        Uri uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName());
                        Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent2);
                    } catch (Exception e) {
                        ToastUtils.show("您的手机没有安装Android应用市场");
                        e.printStackTrace();
                    }



                    break;

                case R.id.rl_real_name:
                    //判断该用户是否是特殊用户
                    if(LocalModle.getMobile().contains("13000000000")){
                        hasRealName=false;
                        LocalModle.setHasCommonAuthenticateStatus(0);
                    }
                    // A verified user opens the ID card screen, and anyone else opens the
                    // real-name policy screen. The "from" extra tells either screen who started
                    // it.
                    if (hasRealName) {
                        startActivity(new Intent(this, RealNameIdCardActivity.class).putExtra("from", "SettingActivity"));
                    } else {
                        startActivity(new Intent(this, SettingRealnamePolicyActivity.class).putExtra("from", "SettingActivity"));
                    }

                    break;
                case R.id.modify_psw:
                    // Started for a result with code 100, which onActivityResult uses to close
                    // this screen after a successful password change.
                    startActivityForResult(new Intent(this, FindPswActivity.class), 100);
                    break;

                case R.id.about_us:
                    startActivity(new Intent(this, AboutUsActivity.class));
                    break;

                case R.id.geren:
                    Intent intent = new Intent(this, CommonWebViewActivity.class);
                    intent.putExtra("title", "个人信息清单");
                    intent.putExtra("url", "https://cdn.app.example/eula/personal_info_collection.html");
                    startActivity(intent);
                    break;

                case R.id.sanfang:
                    Intent intent1 = new Intent(this, CommonWebViewActivity.class);
                    intent1.putExtra("title", "SDK共享清单");
                    intent1.putExtra("url", "https://cdn.app.example/eula/thirdparty.html");
                    startActivity(intent1);
                    break;

                case R.id.acount_security:
                    startActivity(new Intent(this, AccountSecurityActivity.class));
                    break;

                case R.id.btn_logout:
                    // AppUtils handles the logout. The string passed in is the message shown for
                    // it.
                    AppUtils.logoutApp(this, "退出成功");
                    break;

                case R.id.btn_cancel_account:
                    // This only opens the first confirmation. The account is not cancelled until
                    // the second dialog is confirmed.
                    showCancelAccountDialog();
                    break;
            }
        }
    }

    @Override
    public void onGetWxStatus(BindWxStatusEntity bindWxStatusEntity) {
        // When bound, the label shows the nickname from the entity. Otherwise it shows "未绑定".
        isBind = bindWxStatusEntity.bindStatus;
        mStatusEntity = bindWxStatusEntity;
        if (isBind) {
            mBindTv.setText(bindWxStatusEntity.nickName);
        } else {
            mBindTv.setText("未绑定");
        }
    }

    @Override
    public void onGetUnregister() {
        // Runs after the presenter reports a successful cancellation. It clears the local login,
        // finishes every activity tracked by ActivityManager, and then starts HomeActivity as the
        // only screen.
        LocalModle.LogOut();
        ActivityManager.getAppInstance().finishAllActivity();
        startActivity(new Intent(this, HomeActivity.class));
    }

    /**
     * The second step of cancellation asks for a mobile or ID number. On confirm, the first value
     * is cast to String and sent to getUnregister. Cancel does nothing.
     */
    private void showRealCancelAccountDialog() {
        BaseInputOptionDialog baseInputOptionDialog = BaseInputOptionDialog.newInstance("身份确认", "请输入您的手机号或者身份证号",
                getResources().getString(R.string.confirm), "");
        baseInputOptionDialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... valuese) {
                getPresenter().getUnregister((String) valuese[0]);
            }

            @Override
            public void onClickCancle(Object... valuese) {

            }
        });
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(baseInputOptionDialog, baseInputOptionDialog.getTag());
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state. The cost is that the dialog may be missing after a restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The first step of cancellation shows the warning text from R.string.logoff_tip. "我要注销" opens
     * the input dialog, and "取消" does nothing.
     */
    private void showCancelAccountDialog() {
        Base2OptionDialog baseOptionDialog = Base2OptionDialog.newInstance("提示", getResources().getString(R.string.logoff_tip),
                "我要注销", "取消");
        baseOptionDialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... valuese) {
                showRealCancelAccountDialog();
            }

            @Override
            public void onClickCancle(Object... valuese) {

            }
        });
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(baseOptionDialog, baseOptionDialog.getTag());
        transaction.commitAllowingStateLoss();
    }
    /**
     * "登录" dismisses the dialog and opens PasswordLoginActivity. "取消" only dismisses it.
     */
    public void showLoginDialog(){
        new SYDialog.Builder(this).setTitle("请登录").setContent("此功能需要您的账号信息，请先登录!").
                setPositiveButton("登录", dialog -> {
                    dialog.dismiss();
                    startActivity(new Intent(SettingActivity.this, PasswordLoginActivity.class));
                }).setNegativeButton("取消", IDialog::dismiss).show();
    }

    @Override
    public void onBindWx(String resultCode) {
      // Shows the success toast whatever resultCode holds.
      ToastUtils.show("绑定成功");
    }
}
