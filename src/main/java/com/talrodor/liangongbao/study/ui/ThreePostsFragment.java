/*
 * Fragment for the three-posts class home screen: a banner, class dates and study progress, exam
 * entrances, class switching, an electronic file card and customer service. Each click or
 * lifecycle event asks ThreePostsPresenter for data, and the presenter answers through the
 * ThreePostsContract.v callbacks below, which update views and the user bean cached in LocalModle.
 * Refreshes come from onStart, onResume, setUserVisibleHint, onHiddenChanged and an EventBus
 * refresh event. EventBus registration in initViewAndData is paired with unregistration in
 * onDestroy. The study-card dialog is created in onRefreshHomeData, and the BindCardListener
 * callbacks then dismiss it.
 */
package com.talrodor.liangongbao.study.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.changeclazz.ChangeClassActivity;
import com.talrodor.liangongbao.common.dialogFragment.BindStudyCardDialog;
import com.talrodor.liangongbao.common.dialogFragment.CaveatCheckDialog;
import com.talrodor.liangongbao.common.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.common.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.common.entity.RefreshHomeData;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.interfaces.BindCardListener;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.CheckClassEmpty;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.KeyboardUtils;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.webview.WebviewActCommon;
import com.talrodor.liangongbao.dao.OrderSubEntity;
import com.talrodor.liangongbao.dao.OrderSubEntityDao;
import com.talrodor.liangongbao.home.entity.SanGangBannerEntity;
import com.talrodor.liangongbao.home.hot_act.ui.CardWebViewActivity;
import com.talrodor.liangongbao.home.hot_act.ui.ServiceWebViewActivity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.GraduationExamEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.questions.ui.KungFuActivity;
import com.talrodor.liangongbao.questions.ui.MockExamActivity;
import com.talrodor.liangongbao.questions.ui.OnlineExamActivity;
import com.talrodor.liangongbao.study.adapters.ImageSanGangAdapter;
import com.talrodor.liangongbao.study.contacts.ThreePostsContract;
import com.talrodor.liangongbao.study.presenters.ThreePostsPresenter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the study-card dialog's listener, so both call back into the
 * methods below.
 */
public class ThreePostsFragment extends BaseHomeFragment<ThreePostsPresenter> implements
        ThreePostsContract.v, BindCardListener {
    /**
     * Stays true until the first onStart has issued its requests, so a visibility change before
     * then does not send a second mergeReq.
     */
    private boolean isFirst = true;
    /**
     * Shown or hidden only by onCheckFileCard, according to LocalModle.isNeedComplete.
     */
    @BindView(R.id.tv_dangan)
    ImageView tvDangan;
    /**
     * Hidden whenever the order simulation practice flag is set; see hidenForYunNan.
     */
    @BindView(R.id.ll_linearlayout2)
    LinearLayout ll_linearlayout2;
    GetDeptNameEntity entity;
    private String isNeiMengGu = "c0e2b849-cd82-4150-9896-552099574508";

    @Override
    public ThreePostsPresenter initPresenter() {
        // The presenter gets this fragment as its view, so its results arrive in the onGet and
        // onRefresh callbacks below.
        return new ThreePostsPresenter(this);
    }

    /**
     * Stores param in the arguments Bundle under "param", which the framework restores if it
     * recreates the fragment.
     */
    public static ThreePostsFragment newInstance(String param) {
        ThreePostsFragment fragment = new ThreePostsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewAndData(View view) {
        // Must stay paired with the unregister in onDestroy, because greenrobot EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
        // On this first call the study-hour flag is false and the message is null by field
        // default; onGetCheckHours and onRefreshHomeData call setData again once real values
        // arrive.
        videoStudyRl.setData((HomeActivity) getActivity(), isCheckStudyHour, StrStudyHour, isTakePhoto, isDetectLive, "三岗");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.e(TAG, "mBackFrom-->" + mBackFrom);
        // userBean can still be null before any refresh has filled it; the warnings are then
        // skipped but the requests below still go out.
        if (userBean != null) {
            Log.d(TAG, " userBean.className是否作弊：" + userBean.isCheat);
            //是否作弊
            if (userBean.isCheat && !LocalModle.isCaveatCheat(userBean.className)) {
                caveatCheckDialog();
                LocalModle.setCaveatCheat(userBean.className, true);
            }

            if (userBean.kungFuValueFlg && !kungFuActivityShowed) {
                kungFuActivityShowed = true;
                Intent intent = new Intent(getActivity(), KungFuActivity.class);
                // The exam count and kung-fu value come from the cached userBean here, while
                // onRefreshHomeData passes the fresh entity values.
                intent.putExtra("count", userBean.sumExamNum);
                intent.putExtra("percent", userBean.kungFuValue);
                intent.putExtra("from", "home");
                startActivity(intent);
                // Must follow startActivity directly: the new screen enters with R.anim.in and
                // this screen plays no exit animation.
                getActivity().overridePendingTransition(R.anim.in, 0);
            }
            LogUtils.e(TAG, "onStart ");
        }
        // Both requests go out on every start, whether or not userBean is known; the user type is
        // turned into a String by concatenation.
        getPresenter().getPicBanner(LocalModle.getClassStuID());
        getPresenter().mergeReq(LocalModle.getClassStuID(), LocalModle.getUserType() + "");
        isFirst = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-requests the merged data each time the fragment becomes visible again, but not before
        // the first onStart has run.
        if (!isFirst && isVisibleToUser) {

            getPresenter().mergeReq(LocalModle.getClassStuID(), LocalModle.getUserType() + "");
        }
    }

    private void caveatCheckDialog() {
        CaveatCheckDialog caveatCheckDialog = new CaveatCheckDialog();
        FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
        ft.add(caveatCheckDialog, caveatCheckDialog.getTag());
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where commit would throw.
        ft.commitAllowingStateLoss();
    }

    /**
     * EventBus事件，三岗页面时刷新课程数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventTab(EventBusUtils.refreshUI refreshUI) {
        // Only refresh events naming the THREE_PORT tab reach this fragment's request; events for
        // other tabs are ignored.
        if (refreshUI.fragment.equals(HomeActivity.FRAGMENTS_BUSINESS.THREE_PORT.name())) {
            getPresenter().mergeReq(LocalModle.getClassStuID(), LocalModle.getUserType() + "");
            Log.d(TAG, "EventTab do onStart action ");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventTab(EventBusUtils.setTabEvent setTabEvent) {
        // Only this one count value makes the video study view check the file card; other tab
        // events pass without effect.
        if (setTabEvent.count == 1919) {
            videoStudyRl.checkFileCard();
        }
    }


    /**
     * Filled by onGetCheckHours; the photo and liveness flags below come from onRefreshHomeData.
     * All four go to videoStudyRl.setData together, so each call carries the latest values from
     * both sources.
     */
    private boolean isCheckStudyHour;
    private String StrStudyHour;
    private boolean isTakePhoto, isDetectLive;

    @Override
    public void onDestroy() {
        // Cleared on destroy, as in onStop, so a later instance does not start with a stale return
        // flag.
        mBackFrom = false;
        LogUtils.e(TAG, "onDestroy");
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void onStop() {
        super.onStop();
        mBackFrom = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(final List<SanGangBannerEntity> slideImg) {
        // Called on every onGetBanner, so the adapter and indicator are replaced each time new
        // banner data arrives.
        mBanner.setAdapter(new ImageSanGangAdapter(slideImg));
        mBanner.setIndicator(new CircleIndicator(getActivity()));
        // A click opens the slide's redirect URL in WebviewActCommon with an empty title, but only
        // when StringUtilMy.stringAvalable accepts it. Exceptions such as a position outside the
        // list are caught and only printed.
        mBanner.setOnBannerListener((object, position) -> {
            try {
                if (slideImg != null && slideImg.get(position) != null) {
                    String redirectId = slideImg.get(position).getRedirectUrl();
                    if (StringUtilMy.stringAvalable(redirectId)) {
                        Intent intent = new Intent(getActivity(), WebviewActCommon.class);
                        intent.putExtra("url", redirectId);
                        intent.putExtra("title", "");
                        startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        mBanner.start();

    }


    private void updateAllData() {
        // Handler() binds to the looper of the calling thread, here the main thread from onResume
        // or onHiddenChanged, and sends the class-student request 150 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getFindByClassStu(LocalModle.getClassStuID());
            }
        }, 150);
    }

    @Override
    @OnClick({R.id.tv_kefu, R.id.tv_dangan, R.id.iv_mock, R.id.online_test, R.id.class_name,})
    public void onViewClicked(View view) {
        // The base class handles the click first; the switch then handles this screen's own
        // buttons.
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.iv_mock://模拟考试
                if (userBean != null) {
                    // Members with role 3 get a toast instead of the mock exam; when userBean is
                    // null the click does nothing.
                    if (userBean.memberRole == 3) {
                        ToastUtils.show("登录后即可体验该功能!");
                    } else {
                        MockExamActivity.start(getActivity(), "ThreePostsFragment");
                    }
                }
                break;
            case R.id.online_test:
                //在线考试说明dialog
                String special;
                String other;
                // The dialog text depends on LocalModle.getIsZhuJian. The Runnable asks for the
                // graduation exam rule for JiLin human-society users and for online exam info
                // otherwise. Both answers open OnlineExamActivity.
                if (LocalModle.getIsZhuJian()) {
                    special = "施工企业主要负责人、项目经理、专职安全生产管理人员";
                    other = "特种作业人员进行在线考试";
                } else {
                    special = "高危/非高危行业主要负责人、安全生产管理人员";
                    other = "其他从业人员、特种作业人员进行在线考试";
                }
                showOnlineDialog("此入口(在线考试)适用于：", special, other, new Runnable() {
                    @Override
                    public void run() {
                        if (LocalModle.getUserBean().isJiLinHumanSociety) {
                            getPresenter().getGraduationExamRule(LocalModle.getClassStuID());
                        } else {
                            getPresenter().getOnlineExamInfo(LocalModle.getClassStuID());
                        }
                    }
                });

                break;
            case R.id.class_name:
                // 切换班级
                if (LocalModle.isOnlineUser()) {
                    new CheckClassEmpty().showNoClassDialog(getActivity(), false);
                    return;
                }
                Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                intent.putExtra("isHuman", LocalModle.getIsHumanSociety());
                // Exactly one of isZhujian or isSangang is set as an extra, next to isHuman.
                if (LocalModle.getIsZhuJian()) {
                    intent.putExtra("isZhujian", true);
                } else {
                    intent.putExtra("isSangang", true);
                }
                startActivity(intent);
                break;
            case R.id.tv_dangan://电子档案
                Log.e("aaa", "classid111=" + LocalModle.getClassID());
                Intent intent2 = new Intent(getActivity(), CardWebViewActivity.class);
                // Query parameters are appended to the card URL. With card URL U the result reads
                // U?mid=M&to=T&ev=and&csid=S&cid=C, using the member id, token, class-student id
                // and class id.
                intent2.putExtra("url", LocalModle.getCardUrl() + "?mid=" + LocalModle.getMemberId() + "&to=" + LocalModle.getToken() + "&ev=and&csid=" + LocalModle.getClassStuID() + "&cid=" + LocalModle.getClassID());
                intent2.putExtra("clearCache", false);
                getActivity().startActivity(intent2);
                break;
            case R.id.tv_kefu:
                // The URL comes back in onGetCustomerService, which opens it.
                getPresenter().getCustomerService();
                break;
            default:
                break;

        }
    }


    @Override
    public void onGetCustomerService(String url) {
        // Opens the service URL from the presenter with clearCache false.
        Intent intent2 = new Intent(getActivity(), ServiceWebViewActivity.class);
        intent2.putExtra("url", url);
        intent2.putExtra("clearCache", false);
        getActivity().startActivity(intent2);
    }


    @Override
    public void onGetGraduationExamRule(GraduationExamEntity entity) {
        // The entity goes as a JSON string under "data", and "from" tells OnlineExamActivity which
        // screen opened it.
        startActivity(new Intent(getActivity(), OnlineExamActivity.class).putExtra("from", "ThreePostsFragment").putExtra("data", GsonUtil.parseTypeToString(entity)));

    }

    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity entity) {
        startActivity(new Intent(getActivity(), OnlineExamActivity.class).putExtra("from", "ThreePostsFragment").putExtra("data", GsonUtil.parseTypeToString(entity)));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "onHiddenChanged  hidde =" + hidden);
        if (!hidden) {  //可见的时候自动请求--  类似onResume
            // Online users and offline devices skip the delayed refresh; the layout visibility
            // below is updated whether the fragment was shown or hidden.
            if (!LocalModle.isOnlineUser() && NetworkUtil.isNetworkAvailable()) {
                updateAllData();
            }
        }
        hidenForYunNan();
    }

    private void hidenForYunNan() {
        // Reads the flag on every call, so a change made on another screen applies the next time
        // the fragment resumes or is shown.
        if (LocalModle.getOrderSimulationPractice()) {
            ll_linearlayout2.setVisibility(View.GONE);
        } else {
            ll_linearlayout2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e(TAG, "onResume");
        // Same guard as onHiddenChanged; the layout visibility and the file card are then
        // refreshed on every resume.
        if (!LocalModle.isOnlineUser() && NetworkUtil.isNetworkAvailable()) {
            updateAllData();
        }
        hidenForYunNan();
        onCheckFileCard();
    }

    /**
     * Set in onActivityResult and cleared in onStop and onDestroy; here it is only written to the
     * log in onStart.
     */
    private boolean mBackFrom;

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(TAG, "onActivityResult");
        mBackFrom = true;
        switch (requestCode) {
            // Results for request codes 110 and 0 are ignored; only 120 updates the order practice
            // progress text.
            case 110:
                break;
            case 0:
                break;
            case 120:
                // Looks up the saved order practice row for the current class student; unique()
                // expects at most one matching row.
                OrderSubEntity orderSubEntity = App.getDaoSession().getOrderSubEntityDao().queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                int position = orderSubEntity.position;
                // Clamps the position to at least 1: a stored 0 shows as 1/N, while a stored 7
                // with 30 questions shows 7/30.
                if (position <= 1) {
                    position = 1;
                }
                // Queries the same row again to read its questionbeans JSON; the size of the
                // parsed list is the denominator shown.
                List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questionbeans = GsonUtil.parseJsonArrayStringToList(App.getDaoSession().getOrderSubEntityDao().queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique().questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
                order_rate.setText(position + "/" + questionbeans.size());
                break;
        }


    }

    @Override
    public void onPostAnswerLog(Integer integer) {
        // A positive count removes every cached answer log; zero or a negative count keeps them.
        if (integer > 0) {
            App.getDaoSession().getAnswerLogEntityDao().deleteAll();
        }
    }

    /**
     * 刷新首页数据
     */
    @Override
    public void onRefreshHomeData(final RefreshHomeData entity) {

        LogUtils.e(TAG, "别的页面返回-->单独刷新");
        // A null entity returns before any view or cached value is touched.
        if (entity == null) {
            return;
        }
        // The area code is saved first, before views change or the bean is rewritten.
        LocalModle.setDeptAreaCode(entity.areaCode);
        setProgressBgColor(entity.courseProgress, entity.lessonProgress);
        mClassDeadline.setText(entity.trainStartDate + " 至 " + entity.trainEndDate);
        mTotalHours.setText(entity.netTheoryShouldHour + "");
        // A remaining-days value of "-1" shows the overdue label instead of the countdown; any
        // other string is shown as it stands.
        if ("-1".equals(entity.remainingDays)) {
            tv_overdue.setVisibility(View.VISIBLE);
            ll_overdue.setVisibility(View.GONE);
        }else
        {
            tv_overdue.setVisibility(View.GONE);
            ll_overdue.setVisibility(View.VISIBLE);
            mLeftDays.setText(entity.remainingDays);
        }
        //视频学习进度
        ValueAnimator videoAnimator = ObjectAnimator.ofFloat(0, entity.lessonProgress);
        videoAnimator.setDuration(1000);
        videoAnimator.setInterpolator(new LinearInterpolator());
        videoAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress_val = (float) animation.getAnimatedValue();
                if (mCostomProgress != null) {
                    mCostomProgress.setProgress(progress_val);
                }
            }
        });
        videoAnimator.start();

        // The fresh fields are copied onto the stored bean, which then becomes userBean and is
        // saved again, so the next onStart checks see the new flags. When no bean is stored, none
        // of this or the dialogs below run.
        UserInfoEntity.UserBean bean = LocalModle.getLocalEntity();
        if (bean != null) {

            mClassName.setText(bean.className);
            bean.lastPlayDuration = entity.lastPlayDuration;
            bean.trainStartDate = entity.trainStartDate;
            bean.trainEndDate = entity.trainEndDate;
            bean.lessonProgress = entity.lessonProgress;
            bean.surplusHour = entity.surplusHour;
            bean.netTheoryAlreadyHour = entity.netTheoryAlreadyHour;
            bean.classRank = entity.classRank;
            bean.signRank = entity.signRank;
            bean.studyRank = entity.studyRank;
            bean.answerRank = entity.answerRank;
            bean.lastStuHoursDetailId = entity.lastStuHoursDetailId;
            bean.examType = entity.examType;
            bean.courseIsPass = entity.courseIsPass;
            bean.isLoginPhoto = entity.isLoginPhoto;
            bean.faceRecognitionAreaSwitch = entity.faceRecognitionAreaSwitch;
            bean.unreadMessage = entity.unreadMessage;
            bean.kungFuValueFlg = entity.kungFuValueFlg;
            bean.sumExamNum = entity.sumExamNum;
            bean.kungFuValue = entity.kungFuValue;
            bean.jobType = entity.jobType;
            bean.classStatus = entity.classStatus;
            bean.course_drag_switch = entity.course_drag_switch;
            bean.advertiseImg = entity.advertiseImg;
            bean.advertiseId = entity.advertiseId;
            bean.study_card_switch = entity.study_card_switch;
            bean.areaCode = entity.areaCode;
            bean.jobClassCode = entity.jobClassCode;
            bean.operItemCode = entity.operItemCode;
            bean.qualTypeCode = entity.qualTypeCode;
            bean.portrait = entity.portrait;
            bean.tagType = entity.tagType;
            bean.answer_switch = entity.answer_switch;
            bean.nickName = entity.nickName;
            bean.isFaceSign = entity.isFaceSign;
            bean.isDetectLive = entity.isDetectLive;
            userBean = bean;
            LocalModle.setLoginInfo2Sp(bean);
            isDetectLive = bean.isDetectLive;
            isTakePhoto = bean.isLoginPhoto;
            // Re-sends the video study settings with the new photo and liveness flags and the
            // latest study-hour values.
            videoStudyRl.setData((HomeActivity) getActivity(), isCheckStudyHour, StrStudyHour, isTakePhoto, isDetectLive, "三岗");
            Log.d(TAG, "userbean isloginphoto=" + bean.isLoginPhoto);
            if (bean.isLoginPhoto) {
                // getJupIntent picks the target by the liveness flag; the bean goes along as JSON,
                // tagged as coming from LoginActivity.
                Intent intent = getJupIntent(isDetectLive);
                intent.putExtra("from", "LoginActivity");
                intent.putExtra("bean", GsonUtil.parseTypeToString(bean));
                startActivity(intent);
            }
            if (bean.kungFuValueFlg && !kungFuActivityShowed) {
                kungFuActivityShowed = true;
                Intent intent = new Intent(getActivity(), KungFuActivity.class);
                intent.putExtra("count", entity.sumExamNum);
                intent.putExtra("percent", entity.kungFuValue);
                intent.putExtra("from", "home");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in, 0);
            }
            if(bean.study_card_switch)
            {
                // Any earlier bind dialog is dismissed before a new one is made, so the field
                // tracks only the newest dialog.
                if (dialog != null) dialog.dismissAllowingStateLoss();
                dialog = BindStudyCardDialog.newInstance(0);
                dialog.setListener(this);
                FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
                ft.add(dialog, dialog.getTag());
                ft.commitAllowingStateLoss();
            }

        }
    }

    /**
     * Created in onRefreshHomeData; the three BindCardListener callbacks dismiss this instance.
     */
    private BindStudyCardDialog dialog;


    @Override
    public void onBindCard(String bindCode) {
        // Hides the keyboard, closes the dialog, then posts the code with the class-student and
        // member ids; success is reported in onBindCardSuccess.
        KeyboardUtils.hideSoftInput(getActivity().getWindow());
        dialog.dismissAllowingStateLoss();
        getPresenter().postBindCardInfo(LocalModle.getClassStuID(),LocalModle.getMemberId(),bindCode);
    }

    @Override
    public void onBindCancle() {
        KeyboardUtils.hideSoftInput(getActivity().getWindow());
        dialog.dismissAllowingStateLoss();
        // Cancelling logs the user out: the login flag is cleared and the password login screen is
        // started, then every activity tracked by ActivityManager is finished.
        LocalModle.setLogin(false);
        startActivity(new Intent(getActivity(), PasswordLoginActivity.class));
        ActivityManager.getAppInstance().finishAllActivity();
    }

    @Override
    public void onBindCardSuccess() {
        ToastUtils.show("绑定成功");
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Static, so the flag holds for the whole process and is shared by every instance.
     * KungFuActivity opens at most once from onRefreshHomeData or onStart.
     */
    private static boolean kungFuActivityShowed = false;

    @Override
    public void onChangeClass(UserInfoEntity entity) {

        // A null or empty emp list shows a toast and changes nothing; otherwise the first employee
        // and first user entries become the stored login data.
        if (entity.emp == null || entity.emp.size() == 0) {
            ToastUtils.show("暂无数据");
            return;
        }
        LocalModle.setEmpInfo2Sp(entity.emp.get(0));
        LocalModle.setLoginInfo2Sp(entity.user.get(0));
        LocalModle.setUserType(entity.userType);
        // All tracked activities are finished and a fresh HomeActivity is started, so the home
        // screen is rebuilt for the newly chosen class.
        ActivityManager.getAppInstance().finishAllActivity();
        startActivity(new Intent(getActivity(), HomeActivity.class));

    }

    @Override
    public void onGetBanner(List<SanGangBannerEntity> urls) {
        initBanner(urls);
    }

    @Override
    public void onGetCheckHours(CheckStudyHourEntity studyHourEntity) {
        // Keeps the overtime flag and message so later setData calls, including the one from
        // onRefreshHomeData, reuse them.
        isCheckStudyHour = studyHourEntity.isOverTime;
        StrStudyHour = studyHourEntity.msg;
        videoStudyRl.setData((HomeActivity) getActivity(), isCheckStudyHour, StrStudyHour, isTakePhoto, isDetectLive, "三岗");
    }

    @Override
    public void onGetDeptNameAndStuName(GetDeptNameEntity entity) {
        // Stores the department and student names, then recomputes the file card visibility.
        this.entity = entity;
        onCheckFileCard();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.three_posts_fragment;
    }

    @Override
    public View replaceView() {
        return null;
    }

    public void onCheckFileCard()
    {
        // Shows the file card entry only while LocalModle reports that the profile still needs
        // completing.
        if(LocalModle.isNeedComplete())
        {
            tvDangan.setVisibility(View.VISIBLE);
        }else {
            tvDangan.setVisibility(View.GONE);
        }

    }

}
