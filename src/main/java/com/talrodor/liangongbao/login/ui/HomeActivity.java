/*
 * Runs the app's main screen: a bottom bar with home, study and mine tabs above a container in
 * which cached fragments are hidden and shown. selectTab turns a tab index and the user state
 * stored in LocalModle (user type, human-society flag, zhujian flag, dept employee id) into a
 * FRAGMENTS_BUSINESS key. getPerFragment returns the fragment for that key from homeMap and
 * creates it if needed. The study tab goes through gotoStudy and study, which ask the presenter
 * for class lists, employee data or face-sign results. The presenter callbacks (onChangeClass,
 * onGetDeptEmpInfo, onFaceSiginResult) then open real-name, face or live screens, or fall back to
 * selectTab. EventBus events, new intents and activity results re-enter the same selection path,
 * and the EventBus and network registrations made in onCreate are undone in onDestroy.
 */
package com.talrodor.liangongbao.login.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.GotoUpdate;
import com.talrodor.liangongbao.NetStateChangeReceiver;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.changeclazz.ChangeClassActivity;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyWebViewDialog;
import com.talrodor.liangongbao.common.entity.EveryDayQuestionEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.realname.RealNameIdCardActivity;
import com.talrodor.liangongbao.common.realname.RealNameInfoHnActivity;
import com.talrodor.liangongbao.common.realname.SettingRealnamePolicyActivity;
import com.talrodor.liangongbao.common.utils.CheckClassEmpty;
import com.talrodor.liangongbao.common.utils.CollectUtil;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.app.AppUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.utils.sp.SpUtils;
import com.talrodor.liangongbao.home.ui.NewHomeFragment;
import com.talrodor.liangongbao.home.ui.NoticeActivity;
import com.talrodor.liangongbao.login.bean.AdvertisementEntity;
import com.talrodor.liangongbao.login.bean.FaceSiginResultEntity;
import com.talrodor.liangongbao.login.contacts.HomeActivityContact;
import com.talrodor.liangongbao.login.presenter.HomeActivityPresenter;
import com.talrodor.liangongbao.mine.setting.ui.SettingNewPswActivity;
import com.talrodor.liangongbao.mine.ui.MineFragment;
import com.talrodor.liangongbao.study.ui.AnZeXianFragment;
import com.talrodor.liangongbao.study.ui.HumanSocietyFragment;
import com.talrodor.liangongbao.study.ui.NewFullStaffFragment;
import com.talrodor.liangongbao.study.ui.ThreePostsFragment;
import com.talrodor.liangongbao.study.ui.ZhuJianFragment;
import com.talrodor.liangongbao.study.view.VideoStudyRlHandleData;
import com.talrodor.liangongbao.videoplay.live.ui.LiveBroadcastListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view side of HomeActivityContact; the HomeActivityPresenter built in initPresenter
 * reports network results through the on... callbacks below, and most of those end in selectTab or
 * in starting another screen.
 */
public class HomeActivity extends BaseActivity<HomeActivityContact.p> implements HomeActivityContact.v {

    /**
     * Icon and label pairs for the three bottom tabs; initBottomTabView resets all six on every
     * selection, so a new tab needs a new case there as well as new bindings.
     */
    @BindView(R.id.study_img)
    ImageView mStudyImg;
    @BindView(R.id.study_tv)
    TextView mStudyTv;
    @BindView(R.id.home_img)
    ImageView mHomeImg;
    @BindView(R.id.home_tv)
    TextView mHomeTv;
    @BindView(R.id.mine_img)
    ImageView mMineImg;
    @BindView(R.id.mine_tv)
    TextView mMineTv;
    @BindView(R.id.home_bottom)
    LinearLayout linearLayout;
    /**
     * Bottom area that showView and hideView toggle for fragments; GONE also removes its space
     * from the layout.
     */
    @BindView(R.id.view_bottom)
    View view_bottom;
    @BindView(R.id.view_0dp)
    View view_0dp;

    /**
     * Tab indexes for selectTab. Only 0, 2 and 4 have their own case; every other value, 1
     * included, runs the study branch through the default label. TEST_INDEX has no button and no
     * case in initBottomTabView, so selecting it leaves the bar colours as they were.
     */
    public static final int HOME_INDEX = 0;
    public static final int STUDY_INDEX = 1;
    public static final int MINE_INDEX = 2;
    public static final int TEST_INDEX = 4;

    /**
     * Forwards each emitted index to selectTab, so an observed source can switch tabs the same way
     * a click does.
     */
    final Observer<Integer> indexObserver = new Observer<Integer>() {
        @Override
        public void onChanged(final Integer index) {
            selectTab(index);

        }
    };

    /**
     * Acts only when the emitted class user differs by equals from the one it last accepted; it
     * then remembers the new bean and moves to the study tab. A null emission is ignored.
     */
    final Observer<UserInfoEntity.UserBean> userBeanObserver = new Observer<UserInfoEntity.UserBean>() {
        @Override
        public void onChanged(final UserInfoEntity.UserBean index) {
            if (index != null) {
                if (!oldUserBean.equals(index)) {//如果不等，切换到学习fragment中
                    oldUserBean = index;
                    selectTab(STUDY_INDEX);
                    LogUtils.d(TAG, "userbean change");
                }
            }
        }

    };


    private NewHomeFragment newHomeFragment;
    private HumanSocietyFragment humanSocietyFragment;

    private AnZeXianFragment anZeXianFragment;

    private ThreePostsFragment threePostsFragment;

    private MineFragment mineFragment;

    /**
     * Fragment cache keyed by FRAGMENTS_BUSINESS name. getPerFragment fills it lazily and
     * getCurrentFragment scans it to find the fragment on screen, so a fragment added to the
     * container by other means is never hidden by a tab switch.
     */
    private Map<String, Fragment> homeMap = new HashMap<>();


    /**
     * Class id taken from a poststuatMesEvent. The type 0 branch of onChangeClass uses it to pick
     * the matching class from the returned list and then resets it to empty, so the next class
     * request falls back to choosing by list size.
     */
    private String klassId = "";
    /**
     * Last user bean that userBeanObserver acted on, used to detect a class change.
     */
    UserInfoEntity.UserBean oldUserBean;

    /**
     * Each study-type fragment that selectTab actually shows is appended, repeats included; this
     * class never removes entries.
     */
    public ArrayList<Fragment> lastFragments = new ArrayList<>();
    /**
     * Target of the most recent selectTab. Because it outlives the call, a branch that assigns
     * nothing reuses the previous target.
     */
    private Fragment mFragment = null;
    /**
     * Set by study just before getDeptEmpInfo; when it is true, onGetDeptEmpInfo shows the
     * invalid-enterprise toast and stops instead of switching to the mine tab.
     */
    boolean isToast = false;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; a second press
     * within 2000 ms of it leaves to the launcher.
     */
    private long exitTime = 0;
    /**
     * Recomputed on every onNewIntent: true only when the new intent came from the class-change
     * screen.
     */
    boolean forceReset;
    /**
     * Kept in a field so that onDestroy unregisters the same receiver object that onCreate
     * registered.
     */
    NetStateChangeReceiver netStateChangeReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registration makes the two @Subscribe EventTab methods receive tab and class events on
        // the main thread; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        registerNetworkChange();
        ((App) getApplication()).initPolyvCilent();
    }

    /**
     * Listens for the CONNECTIVITY_ACTION broadcast while this activity exists;
     * NetStateChangeReceiver decides what a change means.
     */
    private void registerNetworkChange() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        netStateChangeReceiver = new NetStateChangeReceiver();
        this.registerReceiver(netStateChangeReceiver, intentFilter);
    }


    @Override
    protected void onDestroy() {
        // The web dialog is dismissed with state loss allowed before super.onDestroy, because the
        // activity state may already be saved by the time it is torn down.
        if (webviewDialog != null) {
            webviewDialog.dismissAllowingStateLoss();
        }
        super.onDestroy();
        LocalModle.setFaceCheck(true);
        EventBus.getDefault().unregister(this);
        unregisterReceiver(netStateChangeReceiver);
    }


    @Override
    public void initViewAndData() {

        useWhiteStatusBar();

        // A launch from IntroductionActivity may carry advert JSON in "data". The literal string
        // "null" counts as no data. AdvertisementActivity opens only when the first parsed entry
        // has an image URL, and it receives the raw JSON string unchanged.
        String extras = getIntent().getStringExtra("fromStart");
        if (!Utils.isEmptyStr(extras) && getIntent().getStringExtra("fromStart").equals("IntroductionActivity")) {
            String data = getIntent().getStringExtra("data");
            if (!Utils.isEmptyStr(data) && !getIntent().getStringExtra("data").equals("null")) {
                List<AdvertisementEntity> advertisementEntities = GsonUtil.parseJsonArrayStringToList(getIntent().getStringExtra("data"), AdvertisementEntity.class);
                if (!Utils.isEmptyList(advertisementEntities)) {
                    if (!Utils.isEmptyStr(advertisementEntities.get(0).imgUrl)) {//有内容
                        Intent intent = new Intent(this, AdvertisementActivity.class);
                        intent.putExtra("data", getIntent().getStringExtra("data"));
                        startActivity(intent);
                    }
                }
            }
        }

        LogUtil.e("HomeActivity", "initViewAndData");

        //如果 在登录状态，上传登录日志
        boolean isLogin = !TextUtils.isEmpty(LocalModle.getMemberId());
        if (isLogin) {
            upLoadOnLineLog();
        }

        // opened from a push message: the home tab under the messages, else the tab by member type
        if (getIntent().getExtras() != null && "MyJpushReceiver".equals(getIntent().getExtras().getString("from"))) {
            receiveNoticeMsg();
        } else {
            jumpLogic();
        }

        // The result arrives in onGetAd, which stores it in LocalModle.
        getPresenter().getAD(LocalModle.getdeptEmpId(), LocalModle.getClassStuID());

        if (isLogin) {
            postLoginInfo();//上传登录日志
        }


        // Logged-in users who did not sign in by mobile, have no mobile stored and have not yet
        // seen the bind prompt get the CheckClassEmpty dialog; onNewIntent repeats the same test.
        if (isLogin) {
            CollectUtil.getInstance().getHttpCollectQues();//请求题库收藏

            // 未绑定账号弹框
            if (!LocalModle.getIsMobileLogin()
                    && Utils.isEmptyStr(LocalModle.getMobile())
                    && !LocalModle.isShowOnceBindAccount()) {
                CheckClassEmpty checkClassEmpty = new CheckClassEmpty();
                checkClassEmpty.showNoClassDialog(this);
            }
        }


        //版本更新
        GotoUpdate.postAppVersion(this, AppUtils.getVersionName(getActivity()), "0", false);

        getPresenter().getVideoSourceType();

        getPresenter().getCcVideoInfo();

        // The weak-password check only runs when a token is stored; a flagged account is sent to
        // SettingNewPswActivity with weakPw set.
        if (!TextUtils.isEmpty(LocalModle.getToken())) {
            //1. 获取弱密码状态
            boolean noPassState = LocalModle.getNoPassState();
            if (noPassState) {//设置弱密码
                startActivity(new Intent(this, SettingNewPswActivity.class).putExtra("weakPw", true));
            }
        }


    }

    /**
     * A two-button prompt: the positive button opens PasswordLoginActivity and the negative one
     * only closes the dialog.
     */
    public void showLoginDialog() {
        new SYDialog.Builder(HomeActivity.this)
                .setTitle("请登录")
                .setContent("此功能需要您的账号信息，请先登录!")
                .setPositiveButton("登录", (dialog) -> {
                    dialog.dismiss();
                    startActivity(new Intent(HomeActivity.this, PasswordLoginActivity.class));

                })
                .setNegativeButton("取消", (iDialog) -> {
                    iDialog.dismiss();
                })
                .show();
    }

    /**
     * Only one web dialog exists at a time, since any earlier one is dismissed first. The caller's
     * listener is wrapped: on the right button it is only forwarded, so the caller must dismiss
     * the dialog itself; on the left button it is forwarded and the dialog is then dismissed here.
     * showNow commits synchronously, so the dialog is attached when this returns.
     */
    @Override
    public void showWebviewDialog(String webpage, String from, DialogClickListenerOKandCancel dialogClickListenerOKandCancel) {
        if (webviewDialog != null) {
            webviewDialog.dismissAllowingStateLoss();
        }
        webviewDialog = PrivacyWebViewDialog.newInstance(webpage, from);
        DialogClickListenerOKandCancel d = dialogClickListenerOKandCancel;
        webviewDialog.setOnClick(new DialogClickListenerOKandCancel() {
            @Override
            public void onClickForRight() {
                NetworkUtil.isNetworkAvailable();
                d.onClickForRight();
            }

            @Override
            public void onClickForLeft() {
                d.onClickForLeft();
                webviewDialog.dismiss();
            }
        });
        webviewDialog.showNow(getSupportFragmentManager(), webviewDialog.getTag());
    }


    /**
     * 碎片管理
     */

    public Fragment getPerFragment(String business_fragment) {

        if (homeMap.containsKey(business_fragment)) {
            EventBus.getDefault().post(EventBusUtils.refreshUI.getInstance(business_fragment));

            return homeMap.get(business_fragment);
        } else {
            Fragment fragment = null;
            if (business_fragment.equals(FRAGMENTS_BUSINESS.NEW_HOME.name())) {
                fragment = NewHomeFragment.newInstance("newHomeFragment");
                homeMap.put(FRAGMENTS_BUSINESS.NEW_HOME.name(), fragment);

            } else if (business_fragment.equals(FRAGMENTS_BUSINESS.FULLSTUFF.name())) {
                fragment = NewFullStaffFragment.newInstance("");
                homeMap.put(FRAGMENTS_BUSINESS.FULLSTUFF.name(), fragment);

            } else if (business_fragment.equals(FRAGMENTS_BUSINESS.THREE_PORT.name())) {
                fragment = ThreePostsFragment.newInstance("threePostsFragment");
                homeMap.put(FRAGMENTS_BUSINESS.THREE_PORT.name(), fragment);
            } else if (business_fragment.equals(FRAGMENTS_BUSINESS.ZHUJIAN.name())) {
                fragment = ZhuJianFragment.newInstance("zhuJianFragment");
                homeMap.put(FRAGMENTS_BUSINESS.ZHUJIAN.name(), fragment);
            } else if (business_fragment.equals(FRAGMENTS_BUSINESS.MINE.name())) {
                fragment = MineFragment.newInstance();
                homeMap.put(FRAGMENTS_BUSINESS.MINE.name(), fragment);

            } else if (business_fragment.equals(FRAGMENTS_BUSINESS.HUMANSOCIETY.name())) {
                fragment = HumanSocietyFragment.newInstance("humanSocietyFragment");
                homeMap.put(FRAGMENTS_BUSINESS.HUMANSOCIETY.name(), fragment);

            } else if (business_fragment.equals(FRAGMENTS_BUSINESS.ANZEXIAN.name())) {
                fragment = AnZeXianFragment.newInstance("anZeXianFragment");
                homeMap.put(FRAGMENTS_BUSINESS.ANZEXIAN.name(), fragment);

            } else {
                fragment = NewHomeFragment.newInstance("newHomeFragment");
                homeMap.put(FRAGMENTS_BUSINESS.NEW_HOME.name(), fragment);

            }
            return fragment;
        }


    }

    /**
     * Picks the first tab when no push message opened the screen. A logged-in user who is not
     * online, full-staff or three-type gets study; anyone else, including a logged-out user, gets
     * home.
     */
    private void jumpLogic() {
        if (!TextUtils.isEmpty(LocalModle.getMemberId()) && !LocalModle.isOnlineUser()
                && !LocalModle.isFullStaff()
                && !LocalModle.isThreeUser()
        ) {
            selectTab(STUDY_INDEX);
        } else {
            selectTab(HOME_INDEX);
        }
    }


    /**
     * 上传登录日志
     */
    private void upLoadOnLineLog() {
        // Reads every stored online-log row from the app's DAO session and serialises the list to
        // a JSON array. The array is posted as an application/json body. An empty or null result
        // sends nothing, and the rows are not deleted here.
        List list = App.getDaoSession().getOnlineLogEntityDao().loadAll();
        if (list != null) {
            if (list.size() != 0) {
                LogUtils.e(TAG, "发送登录日志==" + list.size());
                String logList = GsonUtil.parseTypeToString(list);
                getPresenter().doUpLoadOnLineLog(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), logList));
            }
        }
    }

    /***
     * 接收消息推送
     */

    private void receiveNoticeMsg() {

        // Both branches select the home tab, so the online-user test does not change the outcome;
        // the notice screen then opens on top of it.
        if (getIntent().getExtras() != null) {
            if ("MyJpushReceiver".equals(getIntent().getExtras().getString("from"))) {
                LogUtils.e("MyReceiver", "initViewAndData 接收到通知");
                if (LocalModle.isOnlineUser()) {
                    selectTab(HOME_INDEX);
                } else {
                    selectTab(HOME_INDEX);
                }
                Intent intent = new Intent(getActivity(), NoticeActivity.class);
                startActivity(intent);

            }

        }

    }


    /**
     * Any count from a setTabEvent goes straight to selectTab, so unknown values land in the study
     * branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventTab(EventBusUtils.setTabEvent event) {
        selectTab(event.count);
        Log.d(TAG, "event count =" + event.count);
    }


    /**
     * Count 3000 is ignored. Any other count stores the message as the wanted class id and
     * requests the class list as type 0, not as a three-type user; onChangeClass then opens the
     * class whose classId matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventTab(EventBusUtils.poststuatMesEvent event) {
        Log.d(TAG, "11111event count =" + event.count);
        if (event.count != 3000) {
            klassId = event.mes;
            getPresenter().changeClass(0, LocalModle.getMemberId(), LocalModle.getAreaCode(), false);
        }
    }


    /**
     * Builds the login-report map from LocalModle and device data and hands it to the presenter.
     * Before that, a stored user JSON whose isAuthenticate is a JSON boolean is rewritten. For
     * example, {"isAuthenticate":true,...} becomes {"isAuthenticate":"0",...}, is parsed back into
     * a UserBean and is saved as both the user entity and the login info.
     */
    public void postLoginInfo() {
        Map map = new HashMap<>();

        map.put("userType", LocalModle.getUserType());

        map.put("memberId", LocalModle.getMemberId());

        LogUtils.e("HomeActivity", "memberId" + "," + "userType" + LocalModle.getMemberId() + ";;" + LocalModle.getUserType());


        String userInfo = (String) SpUtils.getUserInfo("userInfo", "");

        // The substring test only gates parsing. If parsing fails, isAuthenticate stays null, the
        // instanceof test fails and nothing is rewritten, so the null jsonObject is never touched.
        if (userInfo.contains("isAuthenticate")) {
            Object isAuthenticate = null;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(userInfo);
                isAuthenticate = jsonObject.get("isAuthenticate");
            } catch (JSONException e) {
                e.printStackTrace();

            }
            if (isAuthenticate instanceof Boolean) {
                try {
                    jsonObject.put("isAuthenticate", "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                UserInfoEntity.UserBean userBean = GsonUtil.parseJsonStringToType(jsonObject.toString(), UserInfoEntity.UserBean.class);
                UserInfoEntity userInfoEntity = new UserInfoEntity();
                List<UserInfoEntity.UserBean> list = new ArrayList<>();
                list.add(userBean);
                userInfoEntity.user = list;
                LocalModle.setUserInfoEntity(userInfoEntity);
                LocalModle.setLoginInfo2Sp(userBean);
            }

        }

        // The unbraced if covers the whole inner if/else, so online users send no userName key at
        // all, while others send the local member name or an empty string.
        if (!LocalModle.isOnlineUser())
            if (LocalModle.getLocalEntity() != null) {
                map.put("userName", LocalModle.getLocalEntity().memberName);
            } else {
                map.put("userName", "");
            }

        map.put("source", "1");

        map.put("phoneModel", DeviceUtils.getManufacturer());

        map.put("deviceModel", DeviceUtils.getModel());

        map.put("phoneVersion", DeviceUtils.getSystemVersion());

        map.put("mobile", LocalModle.getMobile());

        map.put("screenPixels", DeviceUtils.getScreenPixels(getActivity()));

        map.put("token", LocalModle.getToken());
        map.put("onlineStatus", "1");

        getPresenter().doPostLoginInfo(map);
        Log.d(TAG, "上传一次登录日志");

    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Maps the intent's "from" extra to a tab. From ChangeClassActivity it also records the
     * isHuman extra, default false, and opens study. Face check, enterprise selection and
     * NewFullStaffFragment also open study; HumanSocietyFragment and every other value, null
     * included, open home. realJumpFragment and onFaceSiginResult call it with hand-built intents.
     */
    private void logicFromChangeClass(Intent intent) {
        LogUtil.e("HomeActivity", "old onNewIntent logic");

        if ("ChangeClassActivity".equals(intent.getStringExtra("from"))) {//切换班级过来的
            LogUtils.e("MyReceiver", "onNewIntent切换班级过来的");
            isHumanSocetiy = intent.getBooleanExtra("isHuman", false);
            selectTab(STUDY_INDEX);
        } else if ("LoginFaceCheckResultDialog".equals(intent.getStringExtra("from"))) {//face check

            selectTab(STUDY_INDEX);
        } else if ("HumanSocietyFragment".equals(intent.getStringExtra("from"))) {

            selectTab(HOME_INDEX);
        } else if ("SelectEnterpriseActivity".equals(intent.getStringExtra("from"))) {//全员安全生产 选企业

            selectTab(STUDY_INDEX);
        } else if ("NewFullStaffFragment".equals(intent.getStringExtra("from"))) {//全员安全生产 选企业

            selectTab(STUDY_INDEX);
        } else {
            selectTab(HOME_INDEX);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();


    }


    @Override
    protected void onResume() {
        super.onResume();

        // Marks the session as logged in whenever a member id is stored; nothing here clears the
        // flag.
        if (!TextUtils.isEmpty(LocalModle.getMemberId())) {
            LocalModle.setLogin(true);

        }

        LocalModle.isFullStaff();


    }

    @Override
    public HomeActivityContact.p initPresenter() {
        return new HomeActivityPresenter(this);
    }

    /**
     * isHuman and isLive hold the flags last passed to jumpFragment4OneClass. selectUserBean is
     * the class user currently in use: it is refreshed from LocalModle by selectTab, gotoStudy and
     * setSelectUserBean, and onChangeClass reads it to choose the ChangeClassActivity extras.
     * isHumanSocetiy is set by logicFromChangeClass.
     */
    private boolean isHuman;
    private boolean isLive;
    public UserInfoEntity.UserBean selectUserBean;
    public boolean isHumanSocetiy;


    /**
     * 通过切换tabview,fragment切换
     *
     * @param index
     */
    public void selectTab(int index) {
        // HOME and MINE each map to one fragment. STUDY and every unknown index share the default
        // branch, which chooses by user type and class flags. TEST only acts when a dept employee
        // id is stored.
        switch (index) {
            case HOME_INDEX:
                mFragment = getPerFragment(FRAGMENTS_BUSINESS.NEW_HOME.name());
                break;
            case STUDY_INDEX:
            default:
                // For students the checks run in a fixed order: zhujian, then human society "1",
                // then, with human society "0", anzexian, special skill, and finally neither. A
                // student flagged both zhujian and human society therefore gets ZHUJIAN.
                if (LocalModle.getUserType() == USER_TYPE.STUDENT.ordinal()) {

                    UserInfoEntity.UserBean userBean = LocalModle.getUserBean();
                    LogUtils.d(TAG, "userbean=" + userBean.toString());

                    if (LocalModle.getIsZhuJian()) {

                        Log.e("----isQuanyuanhome", "isQuanyuan：false");
                        // The quanyuan flag records whether the study page is the full-staff
                        // fragment; only the FULLSTUFF branches set it to true.
                        LocalModle.setQuanyuan(false);
                        mFragment = getPerFragment(FRAGMENTS_BUSINESS.ZHUJIAN.name());

                    } else if ("1".equals(LocalModle.getIsHumanSociety())) {//人社
                        Log.e("----isQuanyuanhome", "isQuanyuan：false");
                        LocalModle.setQuanyuan(false);
                        mFragment = getPerFragment(FRAGMENTS_BUSINESS.HUMANSOCIETY.name());

                    } else if ("0".equals(LocalModle.getIsHumanSociety()) && userBean.isAnZeXian) {//安责险

                        Log.e("----isQuanyuanhome", "isQuanyuan：false");
                        LocalModle.setQuanyuan(false);
                        mFragment = getPerFragment(FRAGMENTS_BUSINESS.ANZEXIAN.name());
                        LogUtils.d(TAG, "userBean.isAnZeXian  mFragment=" + mFragment.getClass().getSimpleName());
                    } else if ("0".equals(LocalModle.getIsHumanSociety()) && userBean.isSpecialSkill) {
                        // Special-skill students reach the full-staff fragment only once a dept
                        // employee id is stored; without one, neither the flag nor mFragment
                        // changes.
                        if (!Utils.isEmptyStr(LocalModle.getdeptEmpId())) {//专项技能,安全员选过公司
                            Log.e("----isQuanyuanhome", "isQuanyuan：true");
                            LocalModle.setQuanyuan(true);
                            mFragment = getPerFragment(FRAGMENTS_BUSINESS.FULLSTUFF.name());

                        } else {
                            Log.e("----isQuanyuanhome", "isQuanyuan：false");
                            Log.e("aaa", "这里没有赋值mFragment，导致首次选择班级后会有问题");
                        }
                    } else if ("0".equals(LocalModle.getIsHumanSociety()) && !userBean.isAnZeXian
                            && !userBean.isSpecialSkill) {
                        Log.e("----isQuanyuanhome", "isQuanyuan：false");
                        LocalModle.setQuanyuan(false);
                        mFragment = getPerFragment(FRAGMENTS_BUSINESS.THREE_PORT.name());
                        LogUtils.d(TAG, "  THREE_PORT  mFragment=" + mFragment.getClass().getSimpleName());
                    }

                } else if (LocalModle.getUserType() == USER_TYPE.SAFE_DEPARTMENT.ordinal()) {

                    Log.e("----isQuanyuanhome", "isQuanyuan：true");
                    LocalModle.setQuanyuan(true);
                    mFragment = getPerFragment(FRAGMENTS_BUSINESS.FULLSTUFF.name());
                    LogUtils.d(TAG, "  SAFE_DEPARTMENT   mFragment=" + mFragment.getClass().getSimpleName());

                } else {
                    Log.e("----isQuanyuanhome", "isQuanyuan：false");
                    LocalModle.setQuanyuan(false);
                    mFragment = getPerFragment(FRAGMENTS_BUSINESS.HUMANSOCIETY.name());
                }
                // Runs when the study branch leaves the home fragment as target. Example: home is
                // shown, then study is chosen for a non-zhujian student whose isHumanSociety is
                // null. Neither "1" nor "0" matches, so mFragment is still NewHomeFragment, and
                // the student is sent to THREE_PORT with quanyuan false.
                String name = mFragment == null ? "" : mFragment.getClass().getSimpleName();
                Log.e("aaa", "  mFragment=" + name + "   index=");
                if ("NewHomeFragment".equals(name)) {//如果mfragment 还是newhomefragment，就是登录后的选择班级。这时候mfragment根据班级设置为3类人主页fragment
                    LocalModle.setQuanyuan(false);
                    mFragment = getPerFragment(FRAGMENTS_BUSINESS.THREE_PORT.name());
                    Log.e("aaa", "  THREE_PORT  mFragment=" + mFragment.getClass().getSimpleName());
                }

                break;
            case MINE_INDEX:
                mFragment = getPerFragment(FRAGMENTS_BUSINESS.MINE.name());
                break;
            // Without a dept employee id, this case keeps the previous mFragment.
            case TEST_INDEX:
                //全员安全生产
                if (!Utils.isEmptyStr(LocalModle.getdeptEmpId())) {
                    LocalModle.setQuanyuan(true);
                    Log.e("----isQuanyuanhome", "isQuanyuan：true");
                    mFragment = getPerFragment(FRAGMENTS_BUSINESS.FULLSTUFF.name());
                }

                break;

        }

        // mFragment is null only before the first successful assignment. When nothing in homeMap
        // is visible, an empty new Fragment is passed to hide() so the chain can still run.
        if (homeMap != null && mFragment != null) {
            try {
                Fragment currentFragment = getCurrentFragment();
                if (currentFragment == null) {
                    currentFragment = new Fragment();
                }
                // Re-selecting the visible fragment returns from inside the try block, so the
                // bottom bar is not redrawn.
                if (currentFragment == mFragment) {
                    return;
                }
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // A fragment is added to the container only the first time; later switches only
                // hide and show it, so each cached fragment keeps its view and state.
                if (!mFragment.isAdded()) {
                    ft.add(R.id.home_container, mFragment);
                }
                // commitAllowingStateLoss lets a switch run from event, result or presenter
                // callbacks even after the activity state was saved.
                ft.hide(currentFragment).show(mFragment).commitAllowingStateLoss();
                selectUserBean = LocalModle.getUserBean();
                if (!(mFragment instanceof MineFragment) &&
                        !(mFragment instanceof NewHomeFragment)) {
                    lastFragments.add(mFragment);
                }
                initBottomTabView(index);

            } catch (Exception e) {

            }

        }
        // Reached after a successful switch, after a null target and after a swallowed exception,
        // so in each of those cases the bar follows the requested index.
        initBottomTabView(index);
    }


    /**
     * Returns the first fragment in homeMap that is both added and visible, or null when none is.
     * HashMap order is unspecified, so this relies on selectTab hiding the others.
     */
    public Fragment getCurrentFragment() {
        Fragment currentFragment = null;
        if (homeMap != null && !homeMap.isEmpty()) {
            for (Map.Entry<String, Fragment> entry : homeMap.entrySet()) {
                Fragment fragment = entry.getValue();
                if (fragment.isAdded() && fragment.isVisible()) {
                    return fragment;
                }

            }
        }

        return currentFragment;
    }

    /**
     * Order matters: forceReset and the tab choice come first. Next, the home fragment is fetched
     * and re-initialised; getPerFragment creates it if absent and posts a refresh if cached. The
     * cast holds because getPerFragment stores only NewHomeFragment instances under NEW_HOME.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.e("HomeActivity", "HomeActivity onNewIntent");
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        forceReset = "ChangeClassActivity".equals(intent.getStringExtra("from"));

        logicFromChangeClass(intent);

        ((NewHomeFragment) getPerFragment(FRAGMENTS_BUSINESS.NEW_HOME.name())).initData();

        // A fresh login reports the login again; a safety-month login also shows the tip on the
        // home fragment.
        if ("login".equals(intent.getStringExtra("from"))) {
            postLoginInfo();
        }
        if ("safety_month_login".equals(intent.getStringExtra("from"))) {

            ((NewHomeFragment) getPerFragment(FRAGMENTS_BUSINESS.NEW_HOME.name())).showSafetyMonthTip();
        }

        if (!TextUtils.isEmpty(LocalModle.getMemberId()) && !LocalModle.getIsMobileLogin()
                && Utils.isEmptyStr(LocalModle.getMobile())
                && !LocalModle.isShowOnceBindAccount()) {
            CheckClassEmpty checkClassEmpty = new CheckClassEmpty();
            checkClassEmpty.showNoClassDialog(this);

        }

    }

    /**
     * Show and hide the bottom area for fragments that need the full height.
     */
    public void showView() {
        view_bottom.setVisibility(View.VISIBLE);
    }

    public void hideView() {
        view_bottom.setVisibility(View.GONE);
    }


    /**
     * LocalModle stores these by ordinal, so STUDENT is 0 and SAFE_DEPARTMENT is 2; reordering or
     * inserting constants changes what stored values mean.
     */
    public enum USER_TYPE {//4个身份
        STUDENT,//3个发证企业
        AGENCY,//线上用户
        SAFE_DEPARTMENT,//全员
        EXPERIENCE_ACCOUNT,//体验用户

    }

    /**
     * Names are used as homeMap keys. CHANGECLASS and FULLSTUFF_SUB_FRAGMENT have no branch in
     * getPerFragment.
     */
    public enum FRAGMENTS_BUSINESS {//fragments类型
        NEW_HOME,//主页
        FULLSTUFF,//全员
        THREE_PORT,//3发证用户
        MINE,//我的
        HUMANSOCIETY,//河南人社
        ANZEXIAN,//安责险

        CHANGECLASS,//切换班级
        FULLSTUFF_SUB_FRAGMENT,//全员安全的subFragment
        ZHUJIAN,
    }


    /**
     * Home and mine switch directly; study goes through gotoStudy, which may open another screen
     * or wait for a presenter reply instead of switching.
     */
    @OnClick({R.id.rl_home, R.id.rl_mine, R.id.rl_study})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_home) {
            selectTab(HOME_INDEX);
        } else if (i == R.id.rl_mine) {
            selectTab(MINE_INDEX);
        } else if (i == R.id.rl_study) {
            gotoStudy();
        }
    }

    /***
     * 学习界面进入：
     * 传送数据：线上用户名和登录数据->判断班级是否唯一，人脸识别是否通过，人脸识别是否打开，点击辅导是否打开
     * 结果：1.跳转到登录的辅导班级或者课程 2.跳转到班级列表界面，3.跳转到人脸识别界面
     */
    public void gotoStudy() {

        selectUserBean = LocalModle.getUserBean();
        if (selectUserBean != null) {
            Log.e("aaa", "mClassName=" + selectUserBean.className);
        }
        /*
         * 1. 未登录用户跳转登录界面
         */
        if (TextUtils.isEmpty(LocalModle.getMemberId())) {
            startActivity(new Intent(HomeActivity.this, PasswordLoginActivity.class));
            return;
        }

        //线上用户
        if (LocalModle.isOnlineUser()) {
            getPresenter().changeClass(0, LocalModle.getMemberId(), LocalModle.getAreaCode(), false);
            return;
        }

        if (LocalModle.isThreeUser()) {
            //三类人

            Log.e("--->>", "5");
            getPresenter().changeClass(0, LocalModle.getMemberId(), LocalModle.getAreaCode(), true);

            return;

        }

        study();

    }

    /**
     * The first match wins. A stored class-student id asks for the face-sign result. A three-type
     * user without one re-requests classes as type 0. A full-staff user without a dept employee id
     * fetches employee data, with the toast path enabled. Everyone else switches to study.
     */
    private void study() {
        if (!TextUtils.isEmpty(LocalModle.getClassStuID())) {
            Log.e("--->>", "1");
            getPresenter().getFaceSiginResult(LocalModle.getClassStuID());

        } else if (LocalModle.isThreeUser()
                && TextUtils.isEmpty(LocalModle.getClassStuID())) {
            Log.e("--->>", "2");

            getPresenter().changeClass(0, LocalModle.getMemberId(), LocalModle.getAreaCode(), false);

        } else if (LocalModle.isFullStaff()
                && TextUtils.isEmpty(LocalModle.getdeptEmpId())) {//全员，并且没有公司信息
            Log.e("--->>", "3");

            isToast = true;
            LogUtils.d(TAG, "do getDeptEmpInfo");
            getPresenter().getDeptEmpInfo(LocalModle.getMemberId());

        } else {

            Log.e("--->>", "4");
            selectTab(STUDY_INDEX);
        }
    }


    /**
     * The selected tab gets its coloured icon and the select colour, the other two get grey icons
     * and the unselect colour; indexes without a case leave the bar unchanged.
     */
    private void initBottomTabView(int index) {

        switch (index) {
            case HOME_INDEX:
                mHomeImg.setImageResource(R.drawable.home_main);
                mHomeTv.setTextColor(getResources().getColor(R.color.main_home_tab_select_color));
                mStudyImg.setImageResource(R.drawable.home_study_gray);
                mStudyTv.setTextColor(getResources().getColor(R.color.main_home_tab_unselect_color));
                mMineImg.setImageResource(R.drawable.home_mine_gray);
                mMineTv.setTextColor(getResources().getColor(R.color.main_home_tab_unselect_color));
                break;
            case STUDY_INDEX:
                mHomeImg.setImageResource(R.drawable.home_main_gray);
                mHomeTv.setTextColor(getResources().getColor(R.color.main_home_tab_unselect_color));
                mStudyImg.setImageResource(R.drawable.home_study);
                mStudyTv.setTextColor(getResources().getColor(R.color.main_home_tab_select_color));
                mMineImg.setImageResource(R.drawable.home_mine_gray);
                mMineTv.setTextColor(getResources().getColor(R.color.main_home_tab_unselect_color));
                break;
            case MINE_INDEX:
                mHomeImg.setImageResource(R.drawable.home_main_gray);
                mHomeTv.setTextColor(getResources().getColor(R.color.main_home_tab_unselect_color));
                mStudyImg.setImageResource(R.drawable.home_study_gray);
                mStudyTv.setTextColor(getResources().getColor(R.color.main_home_tab_unselect_color));
                mMineImg.setImageResource(R.drawable.home_mine);
                mMineTv.setTextColor(getResources().getColor(R.color.main_home_tab_select_color));
                break;

        }
    }


    /**
     * A null list is ignored, while an empty list is stored and so replaces earlier adverts.
     */
    @Override
    public void onGetAd(List<AdvertisementEntity> advertisementEntities) {
        if (advertisementEntities != null) {
            LocalModle.setAD(advertisementEntities);
        }
    }

    @Override
    public void onGetEveryDayQuestion(EveryDayQuestionEntity everyDayQuestionEntity, int type) {

    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_home;
    }


    /**
     * The first employee with onlineStatus 1 is saved, and the user type becomes SAFE_DEPARTMENT.
     * With none online and isToast set, a toast is shown and the method stops. Otherwise, even
     * without an online employee, it switches to the mine tab. A null or empty list only shows the
     * join-enterprise toast.
     */
    @Override
    public void onGetDeptEmpInfo(List<UserInfoEntity.EmpBean> empBeanList) {

        if (empBeanList != null && empBeanList.size() > 0) {

            boolean isOnline = false;
            for (UserInfoEntity.EmpBean empBean : empBeanList) {
                if (empBean.onlineStatus == 1) {
                    LocalModle.setUserType(HomeActivity.USER_TYPE.SAFE_DEPARTMENT.ordinal());
                    LocalModle.setEmpInfo2Sp(empBean);
                    isOnline = true;
                    break;
                }
            }
            if (!isOnline) {
                if (isToast) {
                    ToastUtils.show("当前企业无效,请重新登录");
                    return;
                }


            }
            selectTab(MINE_INDEX);


        } else {

            ToastUtils.show("请先加入企业或机构");
        }


    }

    /**
     * Saves the chosen class bean and its practice order, then decides whether real-name
     * verification comes first. Since && binds tighter than ||, three separate cases trigger the
     * dialog. Example: isHumanSociety "1", isAuthenticate 1, common status 1 and human
     * authenticate 0 match the third case. Any bean matching none of the cases goes straight to
     * realJumpFragment.
     */
    public void jumpFragment4OneClass(UserInfoEntity.UserBean userBean, boolean isLive, boolean isHuman) {
        // The lambdas below capture this local, not the field, so a later change to the field does
        // not affect an open dialog.
        UserInfoEntity.UserBean selectUserBean = userBean;
        this.selectUserBean = userBean;
        this.isLive = isLive;
        this.isHuman = isHuman;
        LocalModle.setLoginInfo2Sp(selectUserBean);
        LocalModle.setOrderSimulationPractice(selectUserBean.orderSimulationPractice);
        //需要实名认证时先弹框
        if (selectUserBean.realNameAuth == 1 && //绍兴
                (LocalModle.getHumanSocietyShaoXingAuthenticateStatus() == 0 || //绍兴人社的认证
                        LocalModle.hasCommonAuthenticateStatus() == 0//普通线上的认证
                )
                ||
                selectUserBean.isAuthenticate == 1 && LocalModle.hasCommonAuthenticateStatus() == 0//普通线上的认证
                ||
                "1".equals(selectUserBean.isHumanSociety) && LocalModle.hasCommonAuthenticateStatus() == 1 && selectUserBean.isAuthenticate == 1 //本地的人脸识别
                        && LocalModle.hasCommonHumanAuthenticate() != 1
        ) {
            new SYDialog.Builder(HomeActivity.this)
                    .setTitle("提示")
                    .setContent("该班级需要实名认证，是否前往实名认证")
                    .setPositiveButton("实名认证", (dialog) -> {
                        dialog.dismiss();
                        Intent intent;


                        LocalModle.setIsShaoXingHumanSociety(selectUserBean.isShaoXingHumanSociety);
                        LocalModle.setIsHumanSociety(selectUserBean.isHumanSociety);
                        // The policy screen comes first unless both policies were read; after
                        // that, human-society classes use the RealNameInfoHn screen and the rest
                        // use the ID-card screen.
                        if (LocalModle.hasReadFaceInfoPolicy() && LocalModle.hasReadpolicy()) {
                            if ("1".equals(selectUserBean.isHumanSociety)) {
                                intent = new Intent(HomeActivity.this, RealNameInfoHnActivity.class);//河南版本,山西
                            } else {
                                intent = new Intent(HomeActivity.this, RealNameIdCardActivity.class);
                            }
                        } else {
                            intent = new Intent(HomeActivity.this, SettingRealnamePolicyActivity.class);
                        }

                        if (selectUserBean.isShaoXingHumanSociety) {
                            intent.putExtra("from", "ShaoXingHumanSociety");
                        } else {
                            intent.putExtra("from", "HomeActivity");
                        }

                        intent.putExtra("type", getBusinessType(selectUserBean));
                        intent.putExtra("isHeNanHumanSociety", selectUserBean.isHeNanHumanSociety);
                        intent.putExtra("isShanXiHumanSociety", selectUserBean.isShanXiHumanSociety);
                        intent.putExtra("isHumanSociety", selectUserBean.isHumanSociety);
                        intent.putExtra("certiType", selectUserBean.certiType);
                        startActivityForResult(intent, 1000);
                    })
                    .setNegativeButton("取消", (iDialog) -> {
                        iDialog.dismiss();
                    })
                    .show();
        } else {
            realJumpFragment(selectUserBean, isLive, isHuman);
        }
    }

    /**
     * ShaoXing classes get "sx" whatever their isHumanSociety value. Other classes with
     * isHumanSociety "1" get "HumanSociety", and the rest get "sangang".
     */
    private String getBusinessType(UserInfoEntity.UserBean selectUserBean) {
        String type;
        if (selectUserBean.isHumanSociety.equals("1") && !selectUserBean.isShaoXingHumanSociety) {
            type = "HumanSociety";
        } else if (selectUserBean.isShaoXingHumanSociety) {
            type = "sx";

        } else {
            type = "sangang";
        }
        return type;
    }

    /**
     * The first match wins. Live detection or face sign asks the presenter for the face-sign
     * result. A login photo opens the getJupIntent screen, after the policy dialog if the policy
     * is unread. A live class opens the live list and finishes this activity. Otherwise the bean
     * is saved and a hand-built ChangeClassActivity intent selects the study tab.
     */
    public void realJumpFragment(UserInfoEntity.UserBean userBean, boolean isLive, boolean isHuman) {

        if (userBean.isDetectLive || userBean.isFaceSign == 1) {//先人脸识别再到新页面
            getPresenter().getFaceSiginResult(userBean.classStuId);
        } else if (userBean.isLoginPhoto) {//需要跳转
            Intent intent = getJupIntent(userBean.isDetectLive);
            intent.putExtra("bean", GsonUtil.parseTypeToString(userBean));
            intent.putExtra("from", "newhomefragment_one_class");
            if (userBean.isLoginPhoto && !LocalModle.hasReadFaceInfoPolicy()) {

                // Accepting marks the policy read, starts the prepared intent and closes the
                // dialog; declining only closes it, and nothing is started.
                showWebviewDialog("https://cdn.app.example/eula/face_policy.html", new DialogClickListenerOKandCancel() {
                    @Override
                    public void onClickForRight() {
                        LocalModle.setHasReadFaceInfoPolicy(true);
                        if (intent != null) {
                            startActivity(intent);
                        }
                        webviewDialog.dismiss();
                    }

                    @Override
                    public void onClickForLeft() {
                        webviewDialog.dismiss();
                    }
                });
            } else {
                startActivity(intent);
            }
        } else if (isLive) {//跳转到直播页面
            LocalModle.setUserType(HomeActivity.USER_TYPE.STUDENT.ordinal());
            LocalModle.setLoginInfo2Sp(GsonUtil.parseJsonStringToType(GsonUtil.parseTypeToString(userBean), UserInfoEntity.UserBean.class));
            Intent directLiveIntent = new Intent(getActivity(), LiveBroadcastListActivity.class).putExtra("classStuId", LocalModle.getClassStuID());
            startActivity(directLiveIntent);
            // Finishing removes this screen, so leaving the live list does not come back here.
            finish();
        } else {

            LocalModle.setUserType(HomeActivity.USER_TYPE.STUDENT.ordinal());
            LocalModle.setLoginInfo2Sp(GsonUtil.parseJsonStringToType(GsonUtil.parseTypeToString(userBean), UserInfoEntity.UserBean.class));
            Intent intent = new Intent();
            intent.putExtra("from", "ChangeClassActivity");
            intent.putExtra("isHuman", isHuman);
            logicFromChangeClass(intent);
        }
    }


    /**
     * Handles the class-list reply. For three-type users, one class is opened directly, while
     * several only store each class's teach type and hand over to study. For the others, type 0
     * first clears the dept employee id. It then opens the class matching klassId, opens the
     * single class, or shows ChangeClassActivity. Type 2 clears the class ids and stores the first
     * employee and user. Any other type does nothing.
     */
    @Override
    public void onChangeClass(UserInfoEntity baseUserInfoEntity, int type, boolean isThreeUser) {

        if (isThreeUser) {//三类人

            if (baseUserInfoEntity.user == null || baseUserInfoEntity.user.size() == 0) {

                ToastUtils.show("没有获取到用户数据!");
            } else {
                if (baseUserInfoEntity.user.size() == 1) {
                    UserInfoEntity.UserBean userBean = baseUserInfoEntity.user.get(0);

                    LocalModle.setFaceTeachType(userBean.classStuId, userBean.teachType);


                    jumpFragment4OneClass(userBean, false, false);
                } else if (baseUserInfoEntity.user.size() > 1) {

                    for (UserInfoEntity.UserBean userBean : baseUserInfoEntity.user) {
                        LocalModle.setFaceTeachType(userBean.classStuId, userBean.teachType);
                    }

                    study();

                }
            }

        } else {
            if (type == 0) {
                LocalModle.setdeptEmpId("");
                LogUtils.d(TAG, "set deptEmid = null");
                if (baseUserInfoEntity.user == null || baseUserInfoEntity.user.size() == 0) {

                    ToastUtils.show("没有获取到用户数据!");
                } else {

                    // Every entry whose classId equals klassId triggers jumpFragment4OneClass, so
                    // duplicate ids open the flow more than once; klassId is cleared even when
                    // nothing matched.
                    if (!Utils.isEmptyStr(klassId)) {
                        for (UserInfoEntity.UserBean userBean : baseUserInfoEntity.user) {
                            if (userBean.classId.equals(klassId)) {
                                LocalModle.setFaceTeachType(userBean.classStuId, userBean.teachType);
                                jumpFragment4OneClass(userBean, false, false);


                            }
                        }
                        klassId = "";

                    } else {

                        if (baseUserInfoEntity.user.size() == 1) {

                            UserInfoEntity.UserBean userBean = baseUserInfoEntity.user.get(0);
                            LocalModle.setFaceTeachType(userBean.classStuId, userBean.teachType);

                            jumpFragment4OneClass(userBean, false, false);
                        } else if (baseUserInfoEntity.user.size() > 1) {
                            Log.e("aaa", "跳去选择页面1111111111");
                            // With a known bean whose className is null or empty, the chooser is
                            // opened with isSangang; otherwise, a null bean included, it gets the
                            // "mime" extra.
                            if (selectUserBean != null
                                    && (selectUserBean.className == null || "".equals(selectUserBean.className))) {

                                Intent intent = new Intent(getActivity(), ChangeClassActivity.class);

                                intent.putExtra("isSangang", true);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), ChangeClassActivity.class);

                                intent.putExtra("mime", "mine");
                                startActivity(intent);
                            }

                        }
                    }

                }
            } else if (type == 2) {
                LocalModle.setClassStuId("");
                LocalModle.setClassId("");
                if (baseUserInfoEntity.emp == null || baseUserInfoEntity.emp.size() == 0) {
                    ToastUtils.show("暂无数据");

                } else {
                    LocalModle.setEmpInfo2Sp(baseUserInfoEntity.emp.get(0));
                    LocalModle.setLoginInfo2Sp(baseUserInfoEntity.user.get(0));
                    LocalModle.setUserType(baseUserInfoEntity.userType);
                    LocalModle.setFaceTeachType(baseUserInfoEntity.user.get(0).classStuId, baseUserInfoEntity.user.get(0).teachType);
                }
            }
        }


    }

    /**
     * Refreshes selectUserBean from storage first, then chooses a screen. With face_switch off and
     * isFaceSign 1, the getJupIntent2 screen opens, after the policy dialog if the policy is
     * unread. Otherwise a login-face-photo flag opens the getJupIntent screen under the same
     * policy rule. With neither, the bean is saved as a student and the study tab is selected.
     */
    @Override
    public void onFaceSiginResult(FaceSiginResultEntity faceSiginResultEntity, String classStuId) {


        Log.i(TAG, "isDetectLive=+" + faceSiginResultEntity.isDetectLive);
        Log.i(TAG, "isFaceSign=" + faceSiginResultEntity.isFaceSign);
        Log.i(TAG, "face_switch=" + faceSiginResultEntity.face_switch);
        setSelectUserBean();


        if (!faceSiginResultEntity.face_switch && faceSiginResultEntity.isFaceSign == 1) {//是否开启人脸检测
            Intent intent = getJupIntent2(faceSiginResultEntity.isDetectLive, faceSiginResultEntity.isFaceSign);
            intent.putExtra("bean", GsonUtil.parseTypeToString(selectUserBean));

            intent.putExtra("from", "ChangeClassActivity");
            intent.putExtra("face_switch", faceSiginResultEntity.face_switch);
            if (faceSiginResultEntity.isDetectLive || faceSiginResultEntity.isFaceSign == 1) {

                if (LocalModle.hasReadFaceInfoPolicy()) {
                    startActivity(intent);
                } else {
                    // Accepting starts the prepared intent, marks the policy read and closes the
                    // dialog; declining adds nothing here, because the wrapper in
                    // showWebviewDialog already closes it.
                    showWebviewDialog("https://cdn.app.example/eula/face_policy.html", new DialogClickListenerOKandCancel() {
                        @Override
                        public void onClickForRight() {

                            if (intent != null) {
                                startActivity(intent);
                            }

                            LocalModle.setHasReadFaceInfoPolicy(true);
                            webviewDialog.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onClickForLeft() {
                        }

                    });

                }
            } else {
                startActivity(intent);
            }

        } else {
            if (faceSiginResultEntity != null && faceSiginResultEntity.isLoginFacePhoto) {
                Intent intent = getJupIntent(faceSiginResultEntity.isDetectLive);
                intent.putExtra("bean", GsonUtil.parseTypeToString(selectUserBean));

                intent.putExtra("from", "ChangeClassActivity");
                if (faceSiginResultEntity.isLoginFacePhoto && !LocalModle.hasReadFaceInfoPolicy()) {
                    showWebviewDialog("https://cdn.app.example/eula/face_policy.html", new DialogClickListenerOKandCancel() {
                        @Override
                        public void onClickForRight() {

                            if (intent != null) {
                                startActivity(intent);
                            }

                            LocalModle.setHasReadFaceInfoPolicy(true);
                            webviewDialog.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onClickForLeft() {
                        }

                    });

                } else {
                    startActivity(intent);
                }
            } else {
                LocalModle.setUserType(HomeActivity.USER_TYPE.STUDENT.ordinal());
                LocalModle.setLoginInfo2Sp(GsonUtil.parseJsonStringToType(GsonUtil.parseTypeToString(selectUserBean), UserInfoEntity.UserBean.class));
                Intent intent = new Intent();
                intent.putExtra("from", "ChangeClassActivity");
                // The hand-built intent has no isHuman extra, so logicFromChangeClass sets
                // isHumanSocetiy to false.
                logicFromChangeClass(intent);
            }
        }

    }

    /**
     * 设置用户
     */
    private void setSelectUserBean() {
        // The stored bean replaces selectUserBean only when it has a member id; otherwise the
        // previous bean stays.
        if (!Utils.isEmptyStr(LocalModle.getUserBean().memberId)) {
            selectUserBean = LocalModle.getUserBean();
        }
    }

    /**
     * Two presses within 2000 ms are needed to leave. Example: a press at 10,000 ms shows the
     * toast and sets exitTime, and a press at 11,500 ms (gap 1,500) leaves. A press at 12,500 ms
     * instead (gap 2,500) shows the toast again. Since exitTime starts at 0, the first press shows
     * the toast.
     */
    @Override
    public void onBackPressed() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {

            Toast.makeText(this, "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();

            exitTime = System.currentTimeMillis();
        } else {
            myBackPressed();


        }
    }


    /**
     * Sends the launcher's home intent instead of finishing, so this activity stays in its task
     * behind the launcher.
     */
    public void myBackPressed() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
    }

    /**
     * 410 with RESULT_OK posts a staff-photo refresh event. 1111 with RESULT_OK opens the study
     * tab. 2222 with RESULT_OK and data rebuilds the video-study handler from the extras and runs
     * its click logic; missing extras default to true for isHavePhoto and to false for the other
     * flags.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        Log.d(TAG, "requestcode =" + requestCode + ";;;resultcode =" + resultCode);


        if (requestCode == 410) {
            getActivity();
            if (resultCode == RESULT_OK) {
                Log.d(TAG, "上传成功");
                EventBus.getDefault().post(EventBusUtils.refreshStuffPhoto.getInstance(true));
            }

        }

        if (requestCode == 1111 && resultCode == RESULT_OK) {
            selectTab(STUDY_INDEX);

        }

        if (requestCode == 2222 && resultCode == RESULT_OK && data != null) {

            VideoStudyRlHandleData handleData = new VideoStudyRlHandleData();
            boolean isHavePhoto = data.getBooleanExtra("isHavePhoto", true);
            boolean needFaceRecognition = data.getBooleanExtra("needFaceRecognition", false);
            boolean isCheckStudyHour = data.getBooleanExtra("isCheckStudyHour", false);
            String strStudyHour = data.getStringExtra("StrStudyHour");
            boolean isTakePhoto = data.getBooleanExtra("isTakePhoto", false);
            boolean isDetectLive = data.getBooleanExtra("isDetectLive", false);
            String whichFragment = data.getStringExtra("whichFragment");
            handleData.setData(this, isHavePhoto, needFaceRecognition, isCheckStudyHour, strStudyHour, isTakePhoto, isDetectLive, whichFragment);
            handleData.clickEvent();

        }

    }


    /**
     * 是否显示 学习界面fragment
     *
     * @return
     */
    public boolean isShowStudyFragment() {

        boolean isShow = false;

        Fragment currentFragment = getVisibleFragment(getSupportFragmentManager());

        /**
         * 只要不是mine fragment  或者home fragment  ，默认就是显示学习界面fragment
         */
        if (!(currentFragment instanceof MineFragment) && !(currentFragment instanceof NewHomeFragment)) {
            isShow = true;
        }

        return isShow;
    }


    /**
     * 显示当前fragment
     *
     * @param fragmentManager
     * @return
     */
    public Fragment getVisibleFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }


    public void registerMessageReceiver() {

    }


}
