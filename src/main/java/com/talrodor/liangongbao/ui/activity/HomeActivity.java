/*
 * Hosts the app's main screen: a bottom bar of three tabs that swaps one of five fragments into a
 * single container, choosing the fragment from the stored user type and flags in LocalModle. The
 * screen implements the presenter's view callbacks, so taps on the study tab start server requests
 * whose answers come back through onGetDeptEmpInfo, onChangeClass or onFaceSiginResult and only
 * then pick a tab or open another screen. It also uploads stored online-time rows, then starts a
 * timer that adds a row each minute for logged-in full staff. Push-notification extras and
 * incoming intents from other screens also select tabs, through initViewAndData and onNewIntent.
 */
package com.talrodor.liangongbao.ui.activity;

import android.Manifest;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.ViewpagerAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.HomeActivityContact;
import com.talrodor.liangongbao.dao.OnlineLogEntity;
import com.talrodor.liangongbao.dao.OnlineLogEntityDao;
import com.talrodor.liangongbao.dialogFragment.AppUpdateDialog;
import com.talrodor.liangongbao.dialogFragment.DailyStudyDialog_2;
import com.talrodor.liangongbao.entity.AdvertisementEntity;
import com.talrodor.liangongbao.entity.BaseEntity;
import com.talrodor.liangongbao.entity.EveryDayQuestionEntity;
import com.talrodor.liangongbao.entity.FaceSiginResultEntity;
import com.talrodor.liangongbao.entity.UpdateAppEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.jpush.ExampleUtil;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;
import com.talrodor.liangongbao.presenters.HomeActivityPresenter;
import com.talrodor.liangongbao.ui.fragment.HumanSocietyFragment;
import com.talrodor.liangongbao.ui.fragment.MineFragment;
import com.talrodor.liangongbao.ui.fragment.NewHomeFragment;
import com.talrodor.liangongbao.ui.fragment.Tab2Fragment;
import com.talrodor.liangongbao.ui.fragment.ThreePostsFragment;
import com.talrodor.liangongbao.utils.ApkUtil;
import com.talrodor.liangongbao.utils.DaoUtils;
import com.talrodor.liangongbao.utils.DeviceUtils;
import com.talrodor.liangongbao.utils.EventBusUtils;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity<HomeActivityContact.HomeActivityPresenter2> implements HomeActivityContact.HomeActivityView {

    /**
     * Set only before the department-employee request from the study tab, so onGetDeptEmpInfo
     * shows its "invalid enterprise" toast only for that path.
     */
    boolean isToast = false;
    public static final int HOME_INDEX = 0;
    public static final int STUDY_INDEX = 1;
    public static final int MINE_INDEX = 2;
    public static final int HUMAN_INDEX = 4;
    /**
     * Filled from the "isHuman" extra when ChangeClassActivity sends the user back here.
     */
    public boolean isHumanSocetiy;
    private MessageReceiver mMessageReceiver;
    /**
     * Action matched by MessageReceiver; because the receiver is registered with
     * LocalBroadcastManager, only broadcasts sent inside this process with this action reach it.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    @BindView(R.id.home_tv)
    TextView mHomeTv;
    @BindView(R.id.home_img)
    ImageView mHomeImg;
    @BindView(R.id.study_img)
    ImageView mStudyImg;
    @BindView(R.id.study_tv)
    TextView mStudyTv;
    @BindView(R.id.mine_img)
    ImageView mMineImg;
    @BindView(R.id.mine_tv)
    TextView mMineTv;
    @BindView(R.id.view_0dp)
    View view_0dp;
    /**
     * Filled in initViewAndData in a fixed order that selectTab relies on: 0 NewHomeFragment, 1
     * Tab2Fragment, 2 ThreePostsFragment, 3 MineFragment, 4 HumanSocietyFragment.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private NewHomeFragment newHomeFragment;
    private ThreePostsFragment threePostsFragment;
    private MineFragment mineFragment;
    private Tab2Fragment tab2Fragment;
    private HumanSocietyFragment humanSocietyFragment;
    private ViewpagerAdapter vpdapter;
    /**
     * Static, so it survives this activity being recreated; once set, startRecordOnlineLog starts
     * no second timer in this process.
     */
    public static boolean isStartRecorded;
    /**
     * Used by the timer callback, which runs on an io thread, to insert one row per tick.
     */
    private OnlineLogEntityDao mOnlineLogEntityDao = DaoUtils.getOnlineLogEntityDao();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState
        );
        // Must stay paired with the unregister in onDestroy; EventTab receives events only while
        // this registration is active.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the face-check flag when the screen is torn down, before the EventBus and
        // broadcast registrations are dropped.
        LocalModle.setFaceCheck(true);
        EventBus.getDefault().unregister(this);
        // Removes the receiver created in registerMessageReceiver; that method runs from
        // initViewAndData, so it must have run before this screen is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Delegates to the home fragment, so it may only be called after initViewAndData has created
     * newHomeFragment.
     */
    public void selectFullStaff() {
        newHomeFragment.seleNewFullStaff();
    }

    /**
     * The fragment chosen by the latest selectTab call; a selectTab branch that assigns nothing
     * reuses this value.
     */
    Fragment mFragment = null;


    @Override
    public void initViewAndData() {
        LogUtil.e("HomeActivity", "initViewAndData");
        // Cleared first so a repeated call does not append a second set of five fragments and
        // shift the indexes selectTab uses.
        mFragments.clear();

        threePostsFragment = ThreePostsFragment.newInstance("threePostsFragment");
        newHomeFragment = NewHomeFragment.newInstance("newHomeFragment");
        tab2Fragment = Tab2Fragment.newInstance("tab2Fragment");
        mineFragment = MineFragment.newInstance("MineFragment");
        humanSocietyFragment = HumanSocietyFragment.newInstance("humanSocietyFragment");
        mFragments.add(newHomeFragment);
        mFragments.add(tab2Fragment);
        mFragments.add(threePostsFragment);
        mFragments.add(mineFragment);
        mFragments.add(humanSocietyFragment);


        registerMessageReceiver();
        // Opened from a push notification: the home tab is shown in both user cases and the notice
        // list is opened on top; the tab choice further down then runs and can replace that home
        // tab.
        if (null != getIntent().getExtras() && "MyJpushReceiver".equals(getIntent().getExtras().getString("from"))) {
            LogUtils.e("MyReceiver", "initViewAndData 接收到通知");
            if (LocalModle.isOnlineUser()) {
                selectTab(HOME_INDEX);
            } else {
                selectTab(HOME_INDEX);

            }
            startActivity(new Intent(getActivity(), NoticeActivity.class));
        }

        RxPermissions rxPermission = new RxPermissions(this);
        // requestEach emits one Permission result per requested permission, so the consumer runs
        // once for each of the four; results are only logged and nothing here waits on them.
        rxPermission.requestEach(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    Log.e(TAG, permission.name + " is granted.");
                } else if (permission.shouldShowRequestPermissionRationale) {
                    Log.e(TAG, permission.name + " is denied. More info should be provided.");
                } else {
                    Log.e(TAG, permission.name + " is denied.");
                }
            }
        });

        // Stored online-time rows are uploaded first. The rows sent are deleted once the upload
        // succeeds, and recording restarts once it returns or fails; with an empty table,
        // recording starts at once.
        final List<OnlineLogEntity> list = DaoUtils.getOnlineLogEntityDao().loadAll();
        if ((list == null) || (list.size() == 0)) {
            startRecordOnlineLog(1);
        } else {
            LogUtils.e("OnlineLogEntity", list.size() + "");
            String json = GsonUtil.parseTypeToString(list);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            // The call runs on an io thread and both callbacks run on the main thread; whether the
            // upload succeeds or fails, recording still starts, and rows are removed only after
            // success.
            RetrofitFactory.getInstance().PostOnlineLog(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity<String>>() {
                        @Override
                        public void accept(BaseEntity<String> baseEntity) throws Exception {
                            // Deletes exactly the rows loaded before the upload, so rows the timer
                            // inserted in the meantime stay for the next upload.
                            DaoUtils.getOnlineLogEntityDao().deleteInTx(list);
                            startRecordOnlineLog(1);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            startRecordOnlineLog(1);
                        }
                    });
        }

        // Users who are none of online, full staff or three-posts users open on the study tab;
        // every other user opens on home.
        if (!LocalModle.isOnlineUser() &&
                !LocalModle.isFullStaff() && !LocalModle.isThreeUser()) {
            selectTab(STUDY_INDEX);
        } else {
            selectTab(HOME_INDEX);

        }


        // Reports device and login details and asks the presenter about the app version; neither
        // answer is needed before the tabs work.
        postLoginInfo();
        getPresenter().postAppVersion(ApkUtil.getVersionName(getActivity()), "0");


    }

    /**
     * 注册广播
     */
    public void registerMessageReceiver() {
        // A new receiver is built on each call and replaces the field, so only the latest one is
        // unregistered in onDestroy.
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // A priority value set on the filter; registration goes through LocalBroadcastManager, not
        // through the system broadcast order.
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The message and optional extras are read and joined into a local text; any
                // exception during this is caught so a malformed intent does not crash the
                // receiver.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Delivered on the main thread, which lets other components switch tabs with setTabEvent;
     * event.count is passed unchanged as the tab position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventTab(EventBusUtils.setTabEvent event) {
        selectTab(event.count);

    }

    /**
     * Each tick stores one row whose onlineDuration is the tick length as text, so with minutes =
     * 1 a full-staff user logged in for ten minutes yields ten rows of "1" for the next upload.
     */
    private void startRecordOnlineLog(final int minutes) {
        // The static guard stops a second timer when the upload and empty-table paths, or a
        // recreated activity, call this again.
        if (isStartRecorded) return;
        isStartRecorded = true;
        // interval first emits after one period, not at once, so the first row appears one minute
        // after recording starts.
        Observable.interval(minutes, TimeUnit.MINUTES)
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Ticks keep arriving for every user, but rows are written only while the
                        // stored user is full staff and logged in.
                        if (LocalModle.isFullStaff() && LocalModle.isLogin()) {
                            LogUtils.e("thread", "thread-->" + Thread.currentThread().getName());
                            OnlineLogEntity entity = new OnlineLogEntity();
                            // A null id lets the DAO assign the key when the row is inserted.
                            entity.id = null;
                            entity.memberId = LocalModle.getMemberId();
                            entity.deptEmpId = LocalModle.getdeptEmpId();
                            entity.onlineDuration = minutes + "";
                            mOnlineLogEntityDao.insert(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Sends one map of user and device fields; the success callback ignores the server answer.
     */
    public void postLoginInfo() {
        LogUtils.e("HomeActivity", "********");
        Map<String, Object> map = new HashMap<>();
        map.put("userType", LocalModle.getUserType());
        LogUtils.e("HomeActivity", "userType-->" + LocalModle.getUserType());
        map.put("memberId", LocalModle.getMemberId());
        LogUtils.e("HomeActivity", "memberId-->" + LocalModle.getMemberId());
        // userName is sent only for users who are not online users, as an empty string when no
        // local user bean is stored.
        if (!LocalModle.isOnlineUser()) {
            if (LocalModle.getLocalEntity() != null) {
                map.put("userName", LocalModle.getLocalEntity().memberName);
            } else {
                map.put("userName", "");
            }
        }

        // source and onlineStatus are fixed to "1" for every report from this screen.
        map.put("source", "1");
        map.put("phoneModel", DeviceUtils.getManufacturer());
        map.put("deviceModel", DeviceUtils.getModel());
        map.put("phoneVersion", DeviceUtils.getSystemVersion());
        map.put("mobile", LocalModle.getMobile());
        map.put("screenPixels", DeviceUtils.getScreenPixels(getActivity()));
        map.put("token", LocalModle.getToken());
        map.put("onlineStatus", "1");
        RetrofitFactory.getInstance().postLoginInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {

            }
        });
    }

    /**
     * Static flag other code can read to tell whether this screen is visible; it is cleared before
     * super.onPause and set before super.onResume.
     */
    public static boolean isForeground = false;

    @Override
    protected void onPause() {
        isForeground = false;


        super.onPause();
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
        // Each resume marks the user as logged in, which the online-time timer checks, and
        // requests the advertisement again for the current employee and class.
        LocalModle.setLogin(true);
        LocalModle.isFullStaff();
        getPresenter().getAD(LocalModle.getdeptEmpId(), LocalModle.getClassStuID());
        LogUtil.e("HomeActivity", "onResume");
        String id = LocalModle.getMemberId();
        UserInfoEntity.UserBean bean = LocalModle.getLocalEntity();
        // Without a stored user bean the push alias and tags are not set on this resume.
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(id)) {
            // The alias is the member id with every hyphen removed, so "ab-12-cd" becomes
            // "ab12cd"; the numbers 1 and 2 are sequence values passed to JPush to tell the alias
            // and tag operations apart.
            JPushInterface.setAlias(this, 1, id.replaceAll("-", ""));
            // A set, so equal codes from several fields count once; for example an area code equal
            // to the tag type leaves four tags.
            Set<String> tags = new HashSet<>();
            tags.add(bean.areaCode);
            tags.add(bean.jobClassCode);
            tags.add(bean.operItemCode);
            tags.add(bean.qualTypeCode);
            tags.add(bean.tagType);
            JPushInterface.setTags(this, 2, tags);
        }

    }

    @Override
    public HomeActivityContact.HomeActivityPresenter2 initPresenter() {
        return new HomeActivityPresenter(this);
    }


    /**
     * Maps a tab position to a list index: 0 shows entry 0; 1 depends on user type and flags; any
     * other value, such as MINE_INDEX (2), shows entry 3.
     */
    public void selectTab(int position) {
        if (position == 0) {
            mFragment = mFragments.get(0);
        } else if (position == 1) {
            // User type 0 gets ThreePostsFragment when getIsZhuJian is true, otherwise
            // HumanSocietyFragment for "1" or ThreePostsFragment for "0"; any other value assigns
            // nothing and keeps the previous mFragment.
            if (LocalModle.getUserType() == 0) {
                if (LocalModle.getIsZhuJian()) {
                    mFragment = mFragments.get(2);
                } else {
                    if ("1".equals(LocalModle.getIsHumanSociety())) {
                        mFragment = mFragments.get(4);
                    } else if ("0".equals(LocalModle.getIsHumanSociety())) {
                        mFragment = mFragments.get(2);
                    }
                }
            } else if (LocalModle.getUserType() == 2) {
                mFragment = mFragments.get(1);
            } else {
                mFragment = mFragments.get(4);
            }
        } else {
            mFragment = mFragments.get(3);
        }

        if (mFragments != null) {

            // The bar is restyled from the requested position, not from the fragment chosen above.
            initBottomTab(position);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.home_container, mFragment)
                    .commitAllowingStateLoss();

        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.e("HomeActivity", "onNewIntent");
        // Each known "from" extra is checked in turn, so an intent matching several would select
        // tabs several times and the last match wins.
        if ("ChangeClassActivity".equals(intent.getStringExtra("from"))) {
            LogUtils.e("MyReceiver", "onNewIntent切换班级过来的");
            isHumanSocetiy = intent.getBooleanExtra("isHuman", false);
            selectTab(STUDY_INDEX);
        }
        if ("LoginFaceCheckResultDialog".equals(intent.getStringExtra("from"))) {
            selectTab(STUDY_INDEX);
        }
        if ("HumanSocietyFragment".equals(intent.getStringExtra("from"))) {
            selectTab(HOME_INDEX);
        }
        if ("SelectEnterpriseActivity".equals(intent.getStringExtra("from"))) {
            selectTab(STUDY_INDEX);
        }

        if (null != intent.getExtras() && "MyJpushReceiver".equals(intent.getExtras().getString("from"))) {
            LogUtils.e("MyReceiver", "onNewIntent接收到通知");
            if (LocalModle.isOnlineUser()) {
                selectTab(HOME_INDEX);
            } else {
                selectTab(HOME_INDEX);

            }
            startActivity(new Intent(getActivity(), NoticeActivity.class));
        }
    }


    @OnClick({R.id.rl_home, R.id.rl_study, R.id.rl_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_home: {
                selectTab(HOME_INDEX);
                break;
            }
            case R.id.rl_study: {
                // Online users get a toast and no tab change.
                if (LocalModle.isOnlineUser()) {
                    ToastUtils.show("请联系机构报名");
                    return;
                }
                // With a class id, the face-sign result is requested, and onFaceSiginResult later
                // either shows the study tab or opens a check screen, even when the branch below
                // also selects the tab now.
                if (!TextUtils.isEmpty(LocalModle.getClassStuID())) {
                    getPresenter().getFaceSiginResult(LocalModle.getClassStuID());
                }

                // A three-posts user without a class first reloads class data with from = 0, which
                // is handled in onChangeClass.
                if (LocalModle.isThreeUser() && (TextUtils.isEmpty(LocalModle.getClassStuID()))) {
                    getPresenter().changeClass(0, LocalModle.getMemberId(), LocalModle.getAreaCode());
                } else {
                    // Full staff without a department employee id first load employee records;
                    // onGetDeptEmpInfo then decides what is shown.
                    if (TextUtils.isEmpty(LocalModle.getdeptEmpId()) && LocalModle.isFullStaff()) {
                        isToast = true;
                        getPresenter().getDeptEmpInfo(LocalModle.getMemberId());
                    } else {
                        selectTab(STUDY_INDEX);
                    }
                }
                break;
            }
            case R.id.rl_mine:
                selectTab(MINE_INDEX);
                break;
        }

    }

    /**
     * Handles only the three bar positions; any other value leaves the icons, text colours and
     * status bar unchanged.
     */
    private void initBottomTab(int pos) {
        switch (pos) {
            case HOME_INDEX:
                useIntrudeBar();
                setBarColorView(view_0dp);
                mHomeImg.setImageResource(R.drawable.home_selected);
                mHomeTv.setTextColor(getResources().getColor(R.color.main_home_tab_select_color));
                mStudyImg.setImageResource(R.drawable.xuexiweixuanzhong);
                mStudyTv.setTextColor(getResources().getColor(R.color.main_home_tab_unselect_color));
                mMineImg.setImageResource(R.drawable.mine_normal);
                mMineTv.setTextColor(getResources().getColor(R.color.main_home_tab_unselect_color));
                break;
            case STUDY_INDEX:
                // The immersion bar is reset before the study style is chosen, which differs by
                // user: full staff get the same bar style as home, others a white status bar.
                ImmersionBar.with(this).reset().init();
                if (LocalModle.isFullStaff()) {
                    useIntrudeBar();
                } else {
                    useWhiteStatusBar();
                }
                mHomeImg.setImageResource(R.drawable.home_normal);
                mHomeTv.setTextColor(getResources().getColor(R.color.main_home_tab_unselect_color));

                mStudyImg.setImageResource(R.drawable.xuexi);
                mStudyTv.setTextColor(getResources().getColor(R.color.main_home_tab_select_color));
                mMineImg.setImageResource(R.drawable.mine_normal);
                mMineTv.setTextColor(getResources().getColor(R.color.main_home_tab_unselect_color));
                break;
            case MINE_INDEX:
                useIntrudeBar();
                mHomeImg.setImageResource(R.drawable.home_normal);
                mHomeTv.setTextColor(getResources().getColor(R.color.main_home_tab_unselect_color));

                mStudyImg.setImageResource(R.drawable.xuexiweixuanzhong);
                mStudyTv.setTextColor(getResources().getColor(R.color.main_home_tab_unselect_color));
                mMineImg.setImageResource(R.drawable.mine_selected);
                mMineTv.setTextColor(getResources().getColor(R.color.main_home_tab_select_color));
                break;
        }

    }

    @Override
    public void onGetAd(AdvertisementEntity advertisementEntity) {
        LocalModle.setAD(advertisementEntity);

    }

    @Override
    public void onUpdateApp(UpdateAppEntity updateAppEntity) {
        // Status 0 shows nothing; otherwise no dialog appears when the offered version equals the
        // stored app version.
        if (updateAppEntity.status != 0) {
            if (updateAppEntity.version.equals(LocalModle.getAppversion())) {
                return;
            }
            AppUpdateDialog appUpdateDialog = AppUpdateDialog.newInstance(updateAppEntity.updateContent, updateAppEntity.version, updateAppEntity.updateURL, updateAppEntity.status + "", updateAppEntity.updateFlag + "");
            android.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // Added through the platform fragment manager allowing state loss, so a reply that
            // arrives after state is saved does not throw.
            transaction.add(appUpdateDialog, appUpdateDialog.getTag()).commitAllowingStateLoss();
        }
    }

    /**
     * Only full staff with a stored employee entity trigger the request; isShowQuestion is handed
     * back unchanged to onGetEveryDayQuestion.
     */
    public void requestEveryDayQuestion(int isShowQuestion) {
        if (LocalModle.isFullStaff()) {
            UserInfoEntity.EmpBean empEntity = LocalModle.getEmpEntity();
            if (null != empEntity) {
                getPresenter().getEveryDayQuestion(empEntity.deptEmpId, isShowQuestion);
            }
        }
    }

    @Override
    public void onGetEveryDayQuestion(EveryDayQuestionEntity entity, int isShowQuestion) {
        // With isShowQuestion 0 the dialog opens only when the server switch is on; any other
        // value opens it regardless of the switch.
        if (isShowQuestion == 0) {
            if (entity.everyDayQuestionSwitch) {
                DailyStudyDialog_2 dailyStudyDialog = DailyStudyDialog_2.newInstance(GsonUtil.parseTypeToString(entity));
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(dailyStudyDialog, dailyStudyDialog.getTag()).commitAllowingStateLoss();
            }
        } else {
            DailyStudyDialog_2 dailyStudyDialog = DailyStudyDialog_2.newInstance(GsonUtil.parseTypeToString(entity));
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(dailyStudyDialog, dailyStudyDialog.getTag()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onGetDeptEmpInfo(List<UserInfoEntity.EmpBean> entityList) {

        // The first record with onlineStatus 1 becomes the stored employee and sets user type 2;
        // records after it are not checked.
        if (entityList != null && entityList.size() > 0) {
            boolean isFloag = false;
            for (UserInfoEntity.EmpBean emp : entityList) {
                if (emp.onlineStatus == 1) {
                    LocalModle.setUserType(2);
                    LocalModle.setEmpInfo2Sp(emp);
                    isFloag = true;
                    break;
                }
            }
            // With no active record, the toast and early return happen only for the study-tab
            // request; otherwise the Mine tab is still shown.
            if (!isFloag && isToast) {
                ToastUtils.show("当前企业无效,请重新登录");
                return;
            }
            selectTab(MINE_INDEX);
        } else {
            ToastUtils.show("请先加入企业或机构");

        }
    }

    @Override
    public void onChangeClass(UserInfoEntity entity, int from) {
        // from 0 clears the stored department employee id; one user record is stored and goes to
        // face check or the study tab, several records open class selection, none shows a toast.
        if (from == 0) {
            LocalModle.setdeptEmpId("");
            if (entity.user != null && entity.user.size() != 0) {
                if (entity.user.size() == 1) {
                    UserInfoEntity.UserBean userBean = entity.user.get(0);
                    LocalModle.setLoginInfo2Sp(userBean);
                    // When a login photo is required, the study tab is not selected here; the
                    // face-check screen opened with the user bean decides what follows.
                    if (userBean.isLoginPhoto) {
                        // 需要人脸核对.如果需要活体检测则跳转活体检测
                        Intent intent = getJupIntent(userBean.isDetectLive);
                        intent.putExtra("bean", GsonUtil.parseTypeToString(userBean));
                        intent.putExtra("from", "LoginActivity");
                        startActivity(intent);
                    } else {
                        LocalModle.setUserType(entity.userType);
                        selectTab(STUDY_INDEX);
                    }
                } else if (entity.user.size() > 1) {
                    Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                    intent.putExtra("mime", "mine");
                    startActivity(intent);
                }
            } else {
                ToastUtils.show("没有获取到用户数据!");
            }
        } else if (from == 2) {
            // from 2 clears the stored class id and keeps the first employee and first user
            // record; it expects entity.user to hold an entry whenever entity.emp is non-empty.
            LocalModle.setClassStuId("");
            if (entity.emp != null && entity.emp.size() != 0) {

                LocalModle.setEmpInfo2Sp(entity.emp.get(0));
                LocalModle.setLoginInfo2Sp(entity.user.get(0));
                LocalModle.setUserType(entity.userType);
            } else {
                ToastUtils.show("暂无数据");
            }
        }
    }

    @Override
    public void onFaceSiginResult(FaceSiginResultEntity entity) {
        Log.i("isDetectLive", entity.isDetectLive + "");
        Log.i("isDetectLive2", entity.isFaceSign + "");
        // With no live detection and isFaceSign other than 1, the study tab opens at once; e.g.
        // false and 0 selects it.
        if (!entity.isDetectLive && entity.isFaceSign != 1) {
            selectTab(STUDY_INDEX);
        } else {
            // When a check is required, the study tab still opens if no login face photo is needed
            // and face_switch is on; otherwise the check screen opens with these flags and "from"
            // set to HomeActivity.
            if (!entity.isLoginFacePhoto && (entity.face_switch)) {
                selectTab(STUDY_INDEX);
            } else {
                Intent intent = getJupIntent2(entity.isDetectLive, entity.isFaceSign);
                intent.putExtra("from", "HomeActivity");
                intent.putExtra("isLoginFacePhoto", entity.isLoginFacePhoto);
                intent.putExtra("face_switch", entity.face_switch);
                startActivity(intent);
            }
        }
    }


}
