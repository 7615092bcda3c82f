/*
 * Runs the settings screen and gives each row its action: notification switches, WeChat binding,
 * password change, version check, store rating and logout. WeChat status, binding and version
 * checks go through the presenter, which answers through onGetWxStatus, onBindWx and onUpdateApp.
 * Switch posts and logout call RetrofitFactory directly. Notification preferences live in
 * LocalModle: initswitch reads them to set each SwitchButton, then attaches listeners that post
 * changes and save them. The bind status fetched in onResume is kept in isBind and mStatusEntity,
 * and it decides what a tap on the bind row opens.
 */
package com.talrodor.liangongbao.ui.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.ActivityManager;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.SettingContract;
import com.talrodor.liangongbao.customView.SwitchButton;
import com.talrodor.liangongbao.dialogFragment.AppUpdateDialog;
import com.talrodor.liangongbao.entity.BindWxStatusEntity;
import com.talrodor.liangongbao.entity.UpdateAppEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;
import com.talrodor.liangongbao.presenters.SettingPresenter;
import com.talrodor.liangongbao.utils.ApkUtil;
import com.talrodor.liangongbao.utils.AppUtils;
import com.talrodor.liangongbao.utils.DeviceUtils;
import com.talrodor.liangongbao.utils.NetworkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * The generic argument fixes the type that getPresenter returns; initPresenter supplies a
 * SettingPresenter bound to this view.
 */
public class SettingActivity extends BaseActivity<SettingContract.SettingPresenter2> implements
        SettingContract.SettingView {
    @BindView(R.id.regist_login)
    TextView mRegistLogin;

    @BindView(R.id.cache)
    RelativeLayout mCache;
    @BindView(R.id.about_us)
    RelativeLayout mAboutUs;
    @BindView(R.id.enroll_notice_switch)
    SwitchButton enroll_notice_switch;
    @BindView(R.id.bind_tv)
    TextView mBindTv;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.test_notice_switch)
    SwitchButton mTestNoticeSwitch;
    @BindView(R.id.lesson_notice_switch)
    SwitchButton mLessonNoticeSwitch;
    @BindView(R.id.study_notice_switch)
    SwitchButton mStudyNoticeSwitch;
    @BindView(R.id.study_on_wifi_notice_switch)
    SwitchButton mStudyOnWifiNoticeSwitch;
    @BindView(R.id.cache_size)
    TextView mCacheSize;
    @BindView(R.id.study_on_wifi)
    RelativeLayout mStudyOnWifi;
    @BindView(R.id.study_notice)
    RelativeLayout mStudyNotice;
    @BindView(R.id.lesson_notice)
    RelativeLayout mLessonNotice;
    @BindView(R.id.test_notice)
    RelativeLayout mTestNotice;
    @BindView(R.id.cur_version)
    TextView mCurrentVersion;
    @BindView(R.id.version_code)
    TextView mVersionCode;
    @BindView(R.id.version)
    RelativeLayout mVersion;
    @BindView(R.id.mark_star)
    RelativeLayout mark_star;

    /**
     * Mirrors the last bindStatus from onGetWxStatus. It stays false until the first reply, so a
     * tap on the bind row before then starts the WeChat authorization path.
     */
    private boolean isBind;
    /**
     * Set together with isBind, so it is non-null whenever isBind is true; the bind click relies
     * on this when it reads the nickname.
     */
    private BindWxStatusEntity mStatusEntity;

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("设置");
        mCacheSize.setText("0M");
        mCurrentVersion.setText("当前版本 v" + ApkUtil.getVersionName(this));
        // Must run after the views are bound, because it sets checked states and listeners on the
        // switch fields.
        initswitch();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched again on every resume, so the bind label reflects changes made in
        // SocialAccountsActivity or in the WeChat flow. The reply lands in onGetWxStatus.
        getPresenter().getWxStatus(LocalModle.getMemberId());
    }

    @Override
    public void onGetWxStatus(BindWxStatusEntity statusEntity) {
        isBind = statusEntity.bindStatus;
        mStatusEntity = statusEntity;
        // A bound account shows its WeChat nickname; otherwise the label shows the not-bound text.
        if (isBind) {
            mBindTv.setText(statusEntity.nickName);
        } else {
            mBindTv.setText("未绑定");
        }

    }

    @Override
    public void onUpdateApp(UpdateAppEntity entity) {
        /**
         * 0:正常，无需更新
         */
        if (entity.status != 0) {
            // Any nonzero status means an update is offered. Status and updateFlag are turned into
            // text by concatenating an empty string; for example, status 2 becomes "2".
            AppUpdateDialog dialog = AppUpdateDialog.newInstance(entity.updateContent, entity.version, entity.updateURL, entity.status + "", entity.updateFlag + "");
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, dialog.getTag());
            // commitAllowingStateLoss avoids the IllegalStateException that a plain commit throws
            // when the reply arrives after the activity has saved its state.
            ft.commitAllowingStateLoss();

        } else {
            ToastUtils.show("已经是最新版本了");
        }
    }

    /**
     * One handler serves every listed row, and the switch below picks the action by view id. The
     * cache row is listed but its case does nothing.
     */
    @OnClick({R.id.modify_psw, R.id.bind, R.id.about_us, R.id.regist_login, R.id.toolbar_back, R.id.version, R.id.mark_star, R.id.cache})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.modify_psw:
                // onActivityResult checks request code 100 so that this screen closes after a
                // successful password change.
                startActivityForResult(new Intent(this, FindPswActivity.class), 100);
                break;
            case R.id.bind:
                // An already bound account opens the account screen with the current nickname. An
                // unbound one starts WeChat authorization here.
                if (isBind) {
                    startActivity(new Intent(this, SocialAccountsActivity.class).putExtra("nickname", mStatusEntity.nickName));
                } else {
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    wechat.isClientValid();
                    // Removing any stored authorization forces WeChat to authorize again, so the
                    // openid and token passed to bindWx come from this attempt.
                    if (wechat.isAuthValid()) {//如果授权就删除授权资料
                        wechat.removeAccount(true);
                    }
                    // The listener must be in place before showUser, which starts authorization
                    // and reports back through these callbacks.
                    wechat.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            Log.d("ShareSDK", "onComplete ---->  登录成功" + platform.getDb().getUserId());
                            String token = platform.getDb().getToken();
                            String openid = platform.getDb().getUserId();//获取用户在此平台的ID

                            // Binds with the stored mobile number and member ID plus the platform
                            // user ID and token. On success the presenter calls onBindWx.
                            getPresenter().bindWx(LocalModle.getMobile(), "", LocalModle.getMemberId(), 0, openid, token);
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {

                            // Failures and cancellation are only logged, so isBind and the label
                            // keep their previous values.
                            Log.d("ShareSDK", "onError ---->  登录失败" + throwable.toString());
                            Log.d("ShareSDK", "onError ---->  登录失败" + throwable.getStackTrace().toString());
                            Log.d("ShareSDK", "onError ---->  登录失败" + throwable.getMessage());
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            Log.d("ShareSDK", "onCancel ---->  登录取消");
                        }
                    });
                    wechat.SSOSetting(false);
                    wechat.showUser(null);//进行授权
                }
                break;

            case R.id.about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.regist_login:
                // The logout request carries memberId, source "1", and the device manufacturer,
                // model and system version. userName is added only for users who are not online
                // users, and it falls back to an empty string when no local entity exists.
                Map<String, String> map = new HashMap<>();
                map.put("memberId", LocalModle.getMemberId());
                if (!LocalModle.isOnlineUser()) {
                    if (LocalModle.getLocalEntity() != null) {
                        map.put("userName", LocalModle.getLocalEntity().memberName);
                    } else {
                        map.put("userName", "");
                    }
                }
                map.put("source", "1");
                map.put("phoneModel", DeviceUtils.getManufacturer());
                map.put("deviceModel", DeviceUtils.getModel());
                map.put("phoneVersion", DeviceUtils.getSystemVersion());
                // The server logout is sent only when a network is available, and nothing waits
                // for its result. The local logout below runs in every case.
                if (NetworkUtil.isNetworkAvailable()) {
                    RetrofitFactory.getInstance()
                            .loginOut(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<Integer>() {
                                @Override
                                protected void onHandleSuccess(Integer entity) {

                                }
                            });
                }
                ToastUtils.show("退出成功");
                // The local session is cleared first, then every activity is finished and the
                // login screen is opened, so no screen from the old session stays in the back
                // stack.
                LocalModle.LoginOut();
                ActivityManager.getAppInstance().finishAllActivity();
                startActivity(new Intent(this, PasswordLoginActivity.class));
                break;
            case R.id.toolbar_back:
                this.finish();
                break;
            case R.id.version:
                // Sends the current version name. The reply arrives in onUpdateApp, which shows
                // either the update dialog or a toast saying the app is up to date.
                getPresenter().postAppVersion(ApkUtil.getVersionName(getActivity()), "0");
                break;
            case R.id.mark_star:
                try {
                    Uri uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("您的手机没有安装Android应用市场");
                    e.printStackTrace();
                }
                break;
            case R.id.cache:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the password-change result, request code 100 with RESULT_OK, is handled: it is
        // passed on to this activity's caller and the screen closes. Any other result leaves the
        // screen open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            this.finish();
        }
    }

    @Override
    public void onBindWx(String message) {
        ToastUtils.show("绑定成功");
        // Fetches the status again so that isBind, mStatusEntity and the label reflect the new
        // binding.
        getPresenter().getWxStatus(LocalModle.getMemberId());
    }

    @Override
    public SettingContract.SettingPresenter2 initPresenter() {
        return new SettingPresenter(this);
    }

    private void initswitch() {
        // While the default flag is false, every switch is forced on and saved as on. This branch
        // does not set the flag, so the forcing repeats on each visit until the user toggles some
        // switch.
        if (!LocalModle.isDefaultSwitch()) {
            mTestNoticeSwitch.setChecked(true);
            mLessonNoticeSwitch.setChecked(true);
            mStudyNoticeSwitch.setChecked(true);
            mStudyOnWifiNoticeSwitch.setChecked(true);
            enroll_notice_switch.setChecked(true);
            LocalModle.setEnrollNoticeSwitch(true);
            LocalModle.setTestNoticeSwitch(true);
            LocalModle.setLessonNoticeSwitch(true);
            LocalModle.setStudyNoticeSwitch(true);
            LocalModle.setStudyOnWifiNoticeSwitch(true);
        } else {
            // Once defaults have been chosen, each switch simply mirrors its saved value.
            if (LocalModle.getTestNoticeSwitch()) {
                mTestNoticeSwitch.setChecked(true);
            } else {
                mTestNoticeSwitch.setChecked(false);
            }
            if (LocalModle.getLessonNoticeSwitch()) {
                mLessonNoticeSwitch.setChecked(true);
            } else {
                mLessonNoticeSwitch.setChecked(false);
            }
            if (LocalModle.getStudyNoticeSwitch()) {
                mStudyNoticeSwitch.setChecked(true);
            } else {
                mStudyNoticeSwitch.setChecked(false);
            }
            if (LocalModle.getStudyOnWifiNoticeSwitch()) {
                mStudyOnWifiNoticeSwitch.setChecked(true);
            } else {
                mStudyOnWifiNoticeSwitch.setChecked(false);
            }
            if (LocalModle.getEnrollNoticeSwitch()) {
                enroll_notice_switch.setChecked(true);
            } else {
                enroll_notice_switch.setChecked(false);
            }
        }
        // Listeners are attached only after the initial states above are set, so those setChecked
        // calls never reach them. Each server-backed switch posts the member ID, a switch number
        // (1 enroll, 4 test, 2 lesson, 3 study in these calls) and 0 when turned on or 1 when
        // turned off.
        enroll_notice_switch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Marking defaults as chosen stops initswitch from forcing every switch on at the
                // next visit, even if the request below fails.
                LocalModle.setDefaultSwitch(true);
                if (isChecked) {
                    // subscribeOn still moves the request to the io scheduler even though it comes
                    // after observeOn. Callbacks run on the main thread.
                    RetrofitFactory.getInstance().postSwitch(LocalModle.getMemberId(), 1, 0)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new BaseObserver<Integer>() {
                                @Override
                                protected void onHandleSuccess(Integer entity) {
                                    ToastUtils.show("报名提醒已开启");
                                    // The saved value changes only in onHandleSuccess, so
                                    // LocalModle records the change only after the server accepts
                                    // it.
                                    LocalModle.setEnrollNoticeSwitch(true);
                                }
                            });
                } else {
                    RetrofitFactory.getInstance().postSwitch(LocalModle.getMemberId(), 1, 1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new BaseObserver<Integer>() {
                                @Override
                                protected void onHandleSuccess(Integer entity) {
                                    // The saved value is cleared only after the server confirms
                                    // the off request.
                                    LocalModle.setEnrollNoticeSwitch(false);
                                    ToastUtils.show("报名提醒已关闭");

                                }
                            });
                }
            }
        });
        mTestNoticeSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                LocalModle.setDefaultSwitch(true);
                if (isChecked) {
                    // Test reminders use switch number 4, with the same convention of 0 for on and
                    // 1 for off.
                    RetrofitFactory.getInstance().postSwitch(LocalModle.getMemberId(), 4, 0)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new BaseObserver<Integer>() {
                                @Override
                                protected void onHandleSuccess(Integer entity) {
                                    ToastUtils.show("考试提醒已开启");
                                    // As with the enroll switch, the local preference updates only
                                    // after a successful reply.
                                    LocalModle.setTestNoticeSwitch(true);
                                }
                            });
                } else {
                    RetrofitFactory.getInstance().postSwitch(LocalModle.getMemberId(), 4, 1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new BaseObserver<Integer>() {
                                @Override
                                protected void onHandleSuccess(Integer entity) {
                                    LocalModle.setTestNoticeSwitch(false);
                                    ToastUtils.show("考试提醒已关闭");

                                }
                            });
                }
            }
        });
        mLessonNoticeSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                LocalModle.setDefaultSwitch(true);
                if (isChecked) {
                    // Lesson reminders use switch number 2, with 0 for on and 1 for off.
                    RetrofitFactory.getInstance().postSwitch(LocalModle.getMemberId(), 2, 0)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new BaseObserver<Integer>() {
                                @Override
                                protected void onHandleSuccess(Integer entity) {
                                    ToastUtils.show("开课提醒已开启");
                                    // The stored lesson preference follows the server only on
                                    // success.
                                    LocalModle.setLessonNoticeSwitch(true);
                                }
                            });
                } else {
                    RetrofitFactory.getInstance().postSwitch(LocalModle.getMemberId(), 2, 1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new BaseObserver<Integer>() {
                                @Override
                                protected void onHandleSuccess(Integer entity) {
                                    LocalModle.setLessonNoticeSwitch(false);
                                    ToastUtils.show("开课提醒已关闭");

                                }
                            });
                }

            }
        });
        mStudyNoticeSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                LocalModle.setDefaultSwitch(true);
                if (isChecked) {
                    // Study reminders use switch number 3, with 0 for on and 1 for off.
                    RetrofitFactory.getInstance().postSwitch(LocalModle.getMemberId(), 3, 0)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new BaseObserver<Integer>() {
                                @Override
                                protected void onHandleSuccess(Integer entity) {
                                    ToastUtils.show("学习提醒已开启");
                                    // The stored study preference follows the server only on
                                    // success.
                                    LocalModle.setStudyNoticeSwitch(true);
                                }
                            });
                } else {
                    RetrofitFactory.getInstance().postSwitch(LocalModle.getMemberId(), 3, 1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new BaseObserver<Integer>() {
                                @Override
                                protected void onHandleSuccess(Integer entity) {
                                    LocalModle.setStudyNoticeSwitch(false);
                                    ToastUtils.show("学习提醒已关闭");
                                }
                            });
                }
            }
        });
        mStudyOnWifiNoticeSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // This preference is kept only in LocalModle. No request is sent, so it is saved
                // and confirmed at once.
                LocalModle.setDefaultSwitch(true);
                if (isChecked) {
                    LocalModle.setStudyOnWifiNoticeSwitch(true);
                    ToastUtils.show("仅wifi下载已开启");
                } else {
                    LocalModle.setStudyOnWifiNoticeSwitch(false);
                    ToastUtils.show("仅wifi下载已关闭");
                }
            }
        });
    }
}
