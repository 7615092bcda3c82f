/*
 * Drives a study home tab whose lifecycle callbacks ask ThreePostsPresenter for banners,
 * study-hour checks, department info and class data. The presenter answers through the on...
 * callbacks, which fill the inherited views and set the fields isCheckStudyHour, StrStudyHour,
 * isTakePhoto and isDetectLive. After those fields change, videoStudyRl.setData is called again
 * with all four values. onRefreshHomeData copies refreshed values into the locally stored user
 * record, saves it, and may then start the photo, KungFuActivity or study-card flows.
 * onViewClicked routes taps for sharing, class switching, mock and online exams, and customer
 * service.
 */
package com.talrodor.liangongbao.study.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.changeclazz.ChangeClassActivity;
import com.talrodor.liangongbao.common.dialogFragment.BindStudyCardDialog;
import com.talrodor.liangongbao.common.dialogFragment.CaveatCheckDialog;
import com.talrodor.liangongbao.common.dialogFragment.SharePlatformDialog;
import com.talrodor.liangongbao.common.dialogFragment.SilentFaceDialog;
import com.talrodor.liangongbao.common.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.common.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.common.entity.RefreshHomeData;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.interfaces.BindCardListener;
import com.talrodor.liangongbao.common.interfaces.DialogClickListener;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.CheckClassEmpty;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.KeyboardUtils;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.webview.WebviewActCommon;
import com.talrodor.liangongbao.dao.OrderSubEntityDao;
import com.talrodor.liangongbao.home.entity.SanGangBannerEntity;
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
import com.talrodor.liangongbao.study.view.SharePicDialog;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * Acts as the presenter's view and as BindCardListener, so the study-card dialog reports back
 * through onBindCard and onBindCancle.
 */
public class ZhuJianFragment extends BaseHomeFragment<ThreePostsPresenter> implements
    ThreePostsContract.v, BindCardListener {
    
    /**
     * Message text from the check-hours response; it is passed to videoStudyRl.setData and used by
     * ShowHoursDialog.
     */
    private String StrStudyHour;
    /**
     * These flags hold false until onGetCheckHours or onRefreshHomeData set them.
     */
    private boolean isCheckStudyHour, isTakePhoto, isDetectLive;
    /**
     * Static, so the KungFuActivity launch happens at most once per process, across every instance
     * of this fragment and across re-created fragments.
     */
    private static boolean kungFuActivityShowed = false;
    /**
     * Set true in onActivityResult and cleared in onStop and onDestroy; onStart only logs it.
     */
    private boolean mBackFrom;
    /**
     * Kept as a field so the bind callbacks can dismiss it; onRefreshHomeData replaces it each
     * time study_card_switch is set.
     */
    private BindStudyCardDialog dialog;
    /**
     * Matched with contains against the department id in the online_test branch.
     */
    private String isNeiMengGu = "c0e2b849-cd82-4150-9896-552099574508";

    /**
     * Stays null until onGetDeptNameAndStuName runs, which is why the online_test branch checks it
     * for null.
     */
    GetDeptNameEntity entity;
    @Override
    public ThreePostsPresenter initPresenter() {
        // The presenter receives this fragment as its view, so its results come back through the
        // on... callbacks below.
        return new ThreePostsPresenter(this);
    }
    
    
    public static ZhuJianFragment newInstance(String param) {
        ZhuJianFragment fragment = new ZhuJianFragment();
        Bundle args = new Bundle();
        args.putString("param",param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewAndData(View view) {
        // At view creation the flags may still hold their defaults (false and null); later
        // callbacks repeat this call with updated values.
        videoStudyRl.setData((HomeActivity) getActivity(), isCheckStudyHour,
            StrStudyHour, isTakePhoto, isDetectLive);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        LogUtils.e(TAG,mBackFrom+"-->mBackFrom");
        // Without a cached user, everything below is skipped, including the banner and face-hours
        // requests.
        if (userBean == null) return;
        Log.d(TAG, " userBean.className是否作弊：" + userBean.isCheat);
        // The warning appears once per className: the LocalModle flag is stored right after the
        // dialog is shown, so a later onStart for the same class skips it.
        if (userBean.isCheat && !LocalModle.isCaveatCheat(userBean.className)) {
            caveatCheckDialog();
            LocalModle.setCaveatCheat(userBean.className, true);
        }
        // Shares the once-only guard with the refresh path below.
        if (userBean.kungFuValueFlg && !kungFuActivityShowed) {
            kungFuActivityShowed = true;
            Intent intent = new Intent(getActivity(), KungFuActivity.class);
            intent.putExtra("count", userBean.sumExamNum);
            intent.putExtra("percent", userBean.kungFuValue);
            intent.putExtra("from","home");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.in, 0);
        }
        // Both requests run on every start; their results arrive in onGetBanner and
        // onGetCheckHours.
        getPresenter().getPicBanner(LocalModle.getClassStuID());
        LogUtils.e(TAG,"onStart");
        getPresenter().getCheckFaceHours(LocalModle.getClassStuID());
    }
    
    /**
     * Uses the framework FragmentManager and commitAllowingStateLoss, so a commit after the
     * activity has saved its state does not throw.
     */
    private void caveatCheckDialog() {
        CaveatCheckDialog dialog = new CaveatCheckDialog();
        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "onHiddenChanged");
        // Refreshes only when the tab becomes visible again, for non-online users, and only while
        // a network is available.
        if (!hidden && !LocalModle.isOnlineUser()&&NetworkUtil.isNetworkAvailable()) {
            updateAllData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBackFrom=false;
        LogUtils.e(TAG,"onDestroy");
    }
    
    
    @Override
    public void onStop() {
        super.onStop();
        mBackFrom=false;
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Position i of a banner click indexes slideImg. The try/catch absorbs failures such as an
     * index outside the list, and a redirectUrl that fails stringAvalable opens nothing.
     */
    private void initBanner(final List<SanGangBannerEntity> slideImg) {
        mBanner.setAdapter(new ImageSanGangAdapter(slideImg));
        mBanner.setIndicator(new CircleIndicator(getActivity()));
        mBanner.setOnBannerListener((o, i) -> {
            try {
                if (slideImg != null && slideImg.get(i) != null) {
                    String redirectUrl = slideImg.get(i).getRedirectUrl();
                    if (StringUtilMy.stringAvalable(redirectUrl)) {
                        Intent intent = new Intent(getActivity(), WebviewActCommon.class);
                        intent.putExtra("url", redirectUrl);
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
        // A Handler created with no Looper binds to the calling thread's looper; the class-data
        // request is sent 150 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getFindByClassStu(LocalModle.getClassStuID());
            }
        }, 150);
    }
    
    @OnClick({R.id.class_name, R.id.online_test, R.id.iv_mock, R.id.change_role,R.id.tv_kefu,R.id.rl_right_share})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.rl_right_share:
                // A missing userBean or an empty advertiseImg turns sharing off.
                if (userBean == null || TextUtils.isEmpty(userBean.advertiseImg)){
                    ToastUtils.show("该功能暂停使用");
                    return;
                }
                // Sharing takes two steps: the picture dialog's dialogCilck opens
                // SharePlatformDialog with the employee and class-student ids plus the advert
                // image and id.
                SharePicDialog dialog = SharePicDialog.newInstance(userBean.advertiseImg);
                dialog.setListener(new DialogClickListener() {
                    @Override
                    public void dialogCilck(String operation) {
                        SharePlatformDialog dialog = SharePlatformDialog.newInstance(LocalModle.getdeptEmpId(), LocalModle.getClassStuID(), userBean.advertiseImg, userBean.advertiseId);
                        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
                        transaction.add(dialog, dialog.getTag());
                        transaction.commitAllowingStateLoss();
                    }
                });
                FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
                transaction.add(dialog, dialog.getTag());
                transaction.commitAllowingStateLoss();
                break;
            case R.id.change_role:
                // Passes an empty third argument; the answer arrives in onChangeClass.
                getPresenter().changeClass(LocalModle.getUserType(), LocalModle.getMemberId(), "");
                break;
            case R.id.class_name:
                // Online users get the no-class dialog instead of the class picker.
                if (LocalModle.isOnlineUser()) {
                    new CheckClassEmpty().showNoClassDialog(getActivity(), false);
                    return;
                }
                Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                intent.putExtra("isHuman", LocalModle.getIsHumanSociety());
                // Exactly one of the isZhujian or isSangang extras is put, depending on the stored
                // flag.
                if (LocalModle.getIsZhuJian()) {
                    intent.putExtra("isZhujian", true);
                } else {
                    intent.putExtra("isSangang", true);
                }
                startActivity(intent);
                break;
            case R.id.iv_mock:
                // A null userBean makes this tap do nothing, and memberRole 3 only shows a toast.
                if (userBean != null) {
                    if (userBean.memberRole == 3) {
                        ToastUtils.show("登录后即可体验该功能!");
                        return;
                    }
                    MockExamActivity.start(getActivity(), "ZhuJianFragment");
                }
                break;
            case R.id.online_test:
                String s, s1;
                // The texts depend on getIsZhuJian. On the other path, an entity whose deptId
                // contains isNeiMengGu skips the dialog and asks for the graduation rule directly.
                // A null entity (no department answer yet) falls through to the dialog.
                if (LocalModle.getIsZhuJian()) {
                    s = "施工企业主要负责人、项目经理、专职安全生产管理人员";
                    s1 = "特种作业人员进行在线考试";
                }else {
                    if (entity != null && entity.deptId.contains(isNeiMengGu)) {
                        getPresenter().getGraduationExamRule(LocalModle.getClassStuID());
                        return;
                    }
                    s = "非高危行业主要负责人、安全生产管理人员";
                    s1 = "其他从业人员、特种作业人员进行在线考试";
                }
                showOnlineDialog("此入口(在线考试)适用于：", s, s1, new Runnable() {
                    @Override
                    public void run() {
                        // isJiLinHumanSociety picks the graduation-rule request, otherwise the
                        // online-exam-info request; both answers open OnlineExamActivity.
                        if (LocalModle.getUserBean().isJiLinHumanSociety) {
                            getPresenter().getGraduationExamRule(LocalModle.getClassStuID());
                        } else {
                            getPresenter().getOnlineExamInfo(LocalModle.getClassStuID());
                        }
                    }
                });
                break;
            case R.id.tv_kefu:
                Intent intentKefu = new Intent(getActivity(), ServiceWebViewActivity.class);
                intentKefu.putExtra("url", "https://cdn.service.example/activity/acta_2006/custService/#/studyService");
                // Passes clearCache as false to the web view screen.
                intentKefu.putExtra("clearCache", false);
                getActivity().startActivity(intentKefu);
                break;
        }
    }

    private void ShowHoursDialog() {
        // Mode 2 is passed to SilentFaceDialog. Confirm does nothing and cancel only dismisses.
        // This dialog goes through the support FragmentManager, unlike the others here.
        SilentFaceDialog dialog = SilentFaceDialog.newInstance(StrStudyHour, 2);
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... values) {
                
            }
            
            @Override
            public void onClickCancle(Object... values) {
                dialog.dismiss();
            }
        });
        androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onGetCustomerService(String url) {

    }
    
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_zhujian;
    }
    
    @Override
    public void onGetGraduationExamRule(GraduationExamEntity entity) {
        // The rule is sent to OnlineExamActivity as JSON under "data", tagged with the
        // "ThreePostsFragment" origin.
        startActivity(new Intent(getActivity(), OnlineExamActivity.class).putExtra("from", "ThreePostsFragment").putExtra("data", GsonUtil.parseTypeToString(entity)));
    }

    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity entity) {
        startActivity(new Intent(getActivity(), OnlineExamActivity.class).putExtra("from", "ThreePostsFragment").putExtra("data", GsonUtil.parseTypeToString(entity)));
    }
    
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e(TAG,"onResume");
        // Same refresh rule as onHiddenChanged. The department request below runs on every resume,
        // and appending "" turns the numeric user type into a String.
        if (!LocalModle.isOnlineUser()&&NetworkUtil.isNetworkAvailable()) {
            updateAllData();
        }
        getPresenter().getDeptNameAndStuName(LocalModle.getClassStuID(),LocalModle.getUserType()+"");
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(TAG,"onActivityResult");
        // Set before the request-code checks, so every returned result marks it, including codes
        // 110 and 0, which stop here.
        mBackFrom=true;
        if (requestCode == 110) {
            return;
        }
        if (requestCode == 0) {
            return;
        }
        // Code 120 reads the practice row stored for this class-student id and shows progress as
        // position/total, with position floored at 1. For example, position 0 with 20 questions
        // shows "1/20", and position 5 shows "5/20".
        if (requestCode == 120) {
            //根据数据库数据来 (次数，进度，上次做到的题)
            int position = App.getDaoSession().getOrderSubEntityDao().queryBuilder().
                    where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique().position;
            int position1 = position > 1 ? position : 1;
            List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> temp = GsonUtil.parseJsonArrayStringToList
                    (App.getDaoSession().getOrderSubEntityDao().queryBuilder().
                            where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique().questionbeans,
                            ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            order_rate.setText(position1 + "/" + temp.size());
        }
    }

    @Override
    public void onPostAnswerLog(Integer integer) {
        // A positive count clears the whole local answer log; zero or negative leaves it.
        if (integer > 0) {
            App.getDaoSession().getAnswerLogEntityDao().deleteAll();
        }
    }

    @Override
    public void onRefreshHomeData(final RefreshHomeData entity) {
        LogUtils.e(TAG,"别的页面返回-->单独刷新");
        // A null refresh is ignored, leaving every view and the stored user unchanged.
        if (entity == null) {
            return;
        }
        LocalModle.setDeptAreaCode(entity.areaCode);
        setProgressBgColor(entity.courseProgress, entity.lessonProgress);
        mClassDeadline.setText(entity.trainStartDate + " 至 " + entity.trainEndDate);
        mTotalHours.setText(entity.netTheoryShouldHour + "");
        // The string "-1" switches to the overdue label and hides the days-left block; any other
        // value is shown as the remaining days.
        if ("-1".equals(entity.remainingDays)) {
            tv_overdue.setVisibility(View.VISIBLE);
            ll_overdue.setVisibility(View.GONE);
        } else {
            tv_overdue.setVisibility(View.GONE);
            ll_overdue.setVisibility(View.VISIBLE);
            mLeftDays.setText(entity.remainingDays);
        }
        // Animates the progress view from 0 to lessonProgress over 1000 ms at a constant rate. The
        // null check covers frames that run when mCostomProgress is null.
        ValueAnimator anim = ObjectAnimator.ofFloat(0, entity.lessonProgress);
        anim.setDuration(1000);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = ((Float) (animation.getAnimatedValue()));
                if (mCostomProgress != null) {
                    mCostomProgress.setProgress(value);
                }
            }
        });
        anim.start();
        UserInfoEntity.UserBean localInfo = LocalModle.getLocalEntity();
        // With no stored user record, the update of the stored user and the photo, KungFu and
        // study-card flows below are all skipped.
        if (localInfo == null) return;
        mClassName.setText(localInfo.className);

        // Copies the refreshed values onto the stored record, which is then saved and becomes
        // userBean.
        localInfo.lastPlayDuration = entity.lastPlayDuration;
        localInfo.trainStartDate = entity.trainStartDate;
        localInfo.trainEndDate = entity.trainEndDate;
        localInfo.lessonProgress = entity.lessonProgress;
        localInfo.surplusHour = entity.surplusHour;
        localInfo.netTheoryAlreadyHour = entity.netTheoryAlreadyHour;
        localInfo.classRank = entity.classRank;
        localInfo.signRank = entity.signRank;
        localInfo.studyRank = entity.studyRank;
        localInfo.answerRank = entity.answerRank;
        localInfo.lastStuHoursDetailId = entity.lastStuHoursDetailId;
        localInfo.examType = entity.examType;
        localInfo.courseIsPass = entity.courseIsPass;
        localInfo.isLoginPhoto = entity.isLoginPhoto;
        localInfo.faceRecognitionAreaSwitch = entity.faceRecognitionAreaSwitch;
        localInfo.unreadMessage = entity.unreadMessage;
        localInfo.kungFuValueFlg = entity.kungFuValueFlg;
        localInfo.sumExamNum = entity.sumExamNum;
        localInfo.kungFuValue = entity.kungFuValue;
        localInfo.jobType = entity.jobType;
        localInfo.classStatus = entity.classStatus;
        localInfo.course_drag_switch = entity.course_drag_switch;
        localInfo.advertiseImg = entity.advertiseImg;
        localInfo.advertiseId = entity.advertiseId;
        localInfo.study_card_switch = entity.study_card_switch;
        localInfo.areaCode = entity.areaCode;
        localInfo.jobClassCode = entity.jobClassCode;
        localInfo.operItemCode = entity.operItemCode;
        localInfo.qualTypeCode = entity.qualTypeCode;
        localInfo.portrait = entity.portrait;
        localInfo.tagType = entity.tagType;
        localInfo.answer_switch = entity.answer_switch;
        localInfo.nickName = entity.nickName;
        localInfo.isFaceSign = entity.isFaceSign;
        localInfo.isDetectLive = entity.isDetectLive;
        userBean = localInfo;
        LocalModle.setLoginInfo2Sp(userBean);
        isDetectLive = userBean.isDetectLive;

        // The photo flow reacts only to a change. If isLoginPhoto goes from false to true, the
        // capture screen chosen by getJupIntent opens once; staying true does not reopen it, and
        // going to false only updates the flag.
        if (localInfo.isLoginPhoto != isTakePhoto) {
            isTakePhoto = localInfo.isLoginPhoto;
            if (isTakePhoto) {
                Intent intent = getJupIntent(isDetectLive);
                intent.putExtra("from", "LoginActivity");
                intent.putExtra("bean", GsonUtil.parseTypeToString(localInfo));
                startActivity(intent);
            }
        }
        // Pushes the updated photo and live-detection flags to the study area.
        videoStudyRl.setData((HomeActivity) getActivity(), isCheckStudyHour, StrStudyHour, isTakePhoto, isDetectLive);

        // Uses the same static once-only guard as onStart, so whichever path runs first launches
        // KungFuActivity.
        if (localInfo.kungFuValueFlg) {
            if (!kungFuActivityShowed) {
                kungFuActivityShowed = true;
                Intent intent = new Intent(getActivity(), KungFuActivity.class);
                intent.putExtra("count", entity.sumExamNum);
                intent.putExtra("percent", entity.kungFuValue);
                intent.putExtra("from","home");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in, 0);
            }
        }
        // Any earlier card dialog is dismissed first, so a repeated refresh leaves one dialog
        // open.
        if (localInfo.study_card_switch) {
            if (dialog != null) dialog.dismissAllowingStateLoss();
            dialog = BindStudyCardDialog.newInstance(0);
            dialog.setListener(this);
            FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
            transaction.add(dialog, dialog.getTag());
            transaction.commitAllowingStateLoss();
        }
    }
    
    @Override
    public void onBindCard(String password) {
        KeyboardUtils.hideSoftInput(getActivity().getWindow());
        // Dismisses before posting; a successful bind calls onBindCardSuccess.
        dialog.dismissAllowingStateLoss();
        getPresenter().postBindCardInfo(LocalModle.getClassStuID(), LocalModle.getMemberId(), password);
    }
    
    @Override
    public void onBindCancle() {
        KeyboardUtils.hideSoftInput(getActivity().getWindow());
        dialog.dismissAllowingStateLoss();
        // Cancelling the card logs the user out: it clears the login flag, opens
        // PasswordLoginActivity and finishes every tracked activity.
        LocalModle.setLogin(false);
        startActivity(new Intent(getActivity(), PasswordLoginActivity.class));
        ActivityManager.getAppInstance().finishAllActivity();
    }
    
    @Override
    public void onBindCardSuccess() {
        ToastUtils.show("绑定成功");
        dialog.dismissAllowingStateLoss();
    }
    
    @Override
    public void onChangeClass(UserInfoEntity entity) {
        // A non-empty emp list stores the first emp, the first user and the user type, then
        // restarts the app at HomeActivity; an empty or null list only shows a toast.
        if (entity.emp != null && entity.emp.size() != 0) {
            LocalModle.setEmpInfo2Sp(entity.emp.get(0));
            LocalModle.setLoginInfo2Sp(entity.user.get(0));
            LocalModle.setUserType(entity.userType);
            ActivityManager.getAppInstance().finishAllActivity();
            startActivity(new Intent(getActivity(), HomeActivity.class));
        } else {
            ToastUtils.show("暂无数据");
        }
    }
    
    @Override
    public void onGetBanner(List<SanGangBannerEntity> urls) {
        initBanner(urls);
    }
    
    @Override
    public void onGetCheckHours(CheckStudyHourEntity studyHourEntity) {
        // Saves the over-time flag and message, then pushes them to the study area with the
        // current photo flags.
        isCheckStudyHour = studyHourEntity.isOverTime;
        StrStudyHour = studyHourEntity.msg;
        videoStudyRl.setData((HomeActivity) getActivity(), isCheckStudyHour, StrStudyHour, isTakePhoto, isDetectLive);
    }

    @Override
    public void onGetDeptNameAndStuName(GetDeptNameEntity entity) {
        // Stored for the department check in the online_test branch.
        this.entity=entity;
        if (entity.deptId.contains(isNeiMengGu)) {
        }
    }

    @Override
    public View replaceView() {
        return null;
    }
    
}
