/*
 * Runs a home-screen study dashboard. Lifecycle callbacks ask the presenter for the banner, the
 * study-hour check and the class home data. The presenter's view callbacks below fill the views,
 * merge the response into the cached user record, and open follow-up screens or dialogs. onResume
 * and onHiddenChanged refresh home data only for users who are not online users and only while a
 * network is available. The fields isCheckStudyHour, StrStudyHour, isTakePhoto and isDetectLive
 * are set by different callbacks, and each of those callbacks passes all four together to
 * videoStudyRl.setData.
 */
package com.talrodor.liangongbao.study.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.FragmentManager;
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
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.OrderSubEntity;
import com.talrodor.liangongbao.dao.OrderSubEntityDao;
import com.talrodor.liangongbao.home.hot_act.ui.ServiceWebViewActivity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.GraduationExamEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.questions.ui.KungFuActivity;
import com.talrodor.liangongbao.questions.ui.MockExamActivity;
import com.talrodor.liangongbao.questions.ui.OnlineExamActivity;
import com.talrodor.liangongbao.study.adapters.ImageThreePostsAdapter;
import com.talrodor.liangongbao.study.contacts.AnZeXianContract;
import com.talrodor.liangongbao.study.presenters.AnZeXianPresenter;
import com.talrodor.liangongbao.study.view.SharePicDialog;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * Acts as the presenter's view and also receives bind-card input. userBean, videoStudyRl, mBanner
 * and the other view fields used here are inherited, not declared in this class.
 */
public class AnZeXianFragment extends BaseHomeFragment<AnZeXianPresenter> implements AnZeXianContract.v, BindCardListener {
    /**
     * Holds the last isLoginPhoto value seen. onRefreshHomeData compares against it, so the photo
     * screen opens only when the value changes to true.
     */
    private boolean isTakePhoto;
    /**
     * Passed to getJupIntent to pick the photo screen and to videoStudyRl, both after
     * onRefreshHomeData copies it from the record.
     */
    private boolean isDetectLive;
    /**
     * Static, so it outlives fragment instances. Once onStart or onRefreshHomeData sets it,
     * neither launches KungFuActivity again for the rest of the process.
     */
    private static boolean kungFuActivityShowed;

    /**
     * Set by onActivityResult for every request code and cleared in onStop and onDestroy. onStart
     * only logs it.
     */
    private boolean mBackFrom;
    private String memberName;
    /**
     * Study-hour check result and its message, both filled by onGetCheckHours.
     */
    private boolean isCheckStudyHour;
    private String StrStudyHour;
    private String idNumber;
    private String certiType;
    private String codeName;
    /**
     * Holds the bind-card dialog created in onRefreshHomeData. The three bind callbacks dismiss
     * this instance, so they expect it to have been created there first.
     */
    private BindStudyCardDialog dialog;

    /**
     * Stores param1 in the fragment arguments under "param", so the value survives when the system
     * re-creates the fragment.
     */
    public static AnZeXianFragment newInstance(String param1) {
        AnZeXianFragment fragment = new AnZeXianFragment();
        Bundle args = new Bundle();
        args.putString("param", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AnZeXianPresenter initPresenter() {
        return new AnZeXianPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_an_ze_xian;
    }

    @Override
    protected void initViewAndData(View view) {
        LogUtils.d(TAG, "initViewAndData");
        // Pushes the flags as they stand, which may still be their defaults. onGetCheckHours and
        // onRefreshHomeData push updated values later.
        videoStudyRl.setData((HomeActivity) getActivity(), isCheckStudyHour, StrStudyHour,isTakePhoto,isDetectLive);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.e(TAG, mBackFrom + "-->mBackFrom");
        // Without a userBean, all onStart work is skipped, including the banner and study-hour
        // requests.
        if (userBean != null) {

            Log.d(TAG, "class name =：" + userBean.toString());
            Log.d(TAG, "是否作弊：" + userBean.isCheat);
            if (userBean.isCheat) {
                // Shows the warning once per className: the flag stored right after the dialog
                // keeps it from showing on later starts.
                if (!LocalModle.isCaveatCheat(userBean.className)) {
                    caveatCheckDialog();
                    LocalModle.setCaveatCheat(userBean.className,true);
                }
            }
            // Shares the static guard with onRefreshHomeData, so the launch happens at most once
            // per process.
            if (userBean.kungFuValueFlg && !kungFuActivityShowed) {
                kungFuActivityShowed = true;
                Intent intent = new Intent(getActivity(), KungFuActivity.class);
                intent.putExtra("count", userBean.sumExamNum);
                intent.putExtra("percent", userBean.kungFuValue);
                intent.putExtra("from", "home");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in, 0);
            }

            // The banner list comes back through onGetBanner.
            getPresenter().getPicBanner(LocalModle.getClassStuID());
            LogUtils.e(TAG, "onStart");

            // The result comes back through onGetCheckHours, which updates the study-hour flags.
            getPresenter().getCheckFaceHours(LocalModle.getClassStuID());
        }

    }

    /**
     * Uses the platform FragmentManager. commitAllowingStateLoss lets the commit go through after
     * the activity has saved its state, at the cost of the dialog possibly not being restored.
     */
    private void caveatCheckDialog() {
        CaveatCheckDialog caveatCheckDialog = new CaveatCheckDialog();
        FragmentManager supportFragmentManager = getActivity().getFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // The dialog is not added yet, so getTag() returns null here and it is added without a
        // tag.
        fragmentTransaction.add(caveatCheckDialog, caveatCheckDialog.getTag());
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "onHiddenChanged");
        // Refreshes only when the fragment becomes visible, under the same online-user and network
        // checks as onResume.
        if (!hidden) {
            if (!LocalModle.isOnlineUser()) {
                if (NetworkUtil.isNetworkAvailable()) {
                    updateAllData();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here and in onStop, so the flag only stays true between an onActivityResult and
        // the next stop.
        mBackFrom = false;
        LogUtils.e(TAG, "onDestroy");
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
     * Called for each banner response, so every onStart replaces the adapter with a new one built
     * from the latest list.
     */
    private void initBanner(final List<String> slideImg) {
        mBanner.setAdapter(new ImageThreePostsAdapter(slideImg));
        mBanner.setIndicator(new CircleIndicator(getActivity()));
        mBanner.setOnBannerListener((bannerData, position) -> {

        });
        mBanner.start();
    }

    @Override
    public View replaceView() {
        return null;
    }

    private void updateAllData() {
        //获取首页数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getFindByClassStu(LocalModle.getClassStuID());
            }
        }, 150);
    }


    @Override
    @OnClick({R.id.class_name, R.id.change_role, R.id.rl_right_share, R.id.tv_kefu, R.id.iv_mock, R.id.online_test})
    public void onViewClicked(View v) {
        super.onViewClicked(v);
        switch (v.getId()) {
            case R.id.class_name:
                // Online users get the no-class dialog instead of the class switcher.
                if (LocalModle.isOnlineUser()) {
                    new CheckClassEmpty().showNoClassDialog(getActivity(), false);
                    return;
                }
                startActivity(new Intent(getActivity(), ChangeClassActivity.class).putExtra("isAnZeXian",true));
                break;
            case R.id.change_role:
                // Passes an empty string as the third argument. The response arrives in
                // onChangeClass, which rebuilds the activity stack.
                getPresenter().changeClass(LocalModle.getUserType(), LocalModle.getMemberId(), "");
                break;
            case R.id.rl_right_share://广告分享
                // A missing userBean or an empty advertiseImg disables sharing with a toast.
                if (userBean == null || TextUtils.isEmpty(userBean.advertiseImg)) {
                    ToastUtils.show("该功能暂停使用");
                    return;
                }
                // Sharing is two-step: the picture dialog opens first, and its click callback then
                // opens the platform dialog with the employee id, class-student id and
                // advertisement data.
                SharePicDialog sharePicDialog = SharePicDialog.newInstance(userBean.advertiseImg);
                sharePicDialog.setListener(new DialogClickListener() {
                    @Override
                    public void dialogCilck(String str) {
                        SharePlatformDialog sharePlatformDialog = SharePlatformDialog.newInstance(LocalModle.getdeptEmpId(), LocalModle.getClassStuID(), userBean.advertiseImg, userBean.advertiseId);
                        FragmentManager supportFragmentManager = getActivity().getFragmentManager();
                        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                        fragmentTransaction.add(sharePlatformDialog, sharePlatformDialog.getTag());
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                });

                FragmentManager supportFragmentManager = getActivity().getFragmentManager();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                fragmentTransaction.add(sharePicDialog, sharePicDialog.getTag());
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.tv_kefu://app客服
                Intent intent2 = new Intent(getActivity(), ServiceWebViewActivity.class);
                intent2.putExtra("url", "https://cdn.app.example/activity/acta_2006/custService/#/studyService");
                intent2.putExtra("clearCache", false);
                startActivity(intent2);
                break;
            case R.id.iv_mock://专用模拟考试
                // Does nothing when userBean is null, and blocks memberRole 3 with a toast before
                // opening the mock exam.
                if (userBean != null) {
                    if (userBean.memberRole == 3) {
                        ToastUtils.show("登录后即可体验该功能!");
                        return;
                    }
                    MockExamActivity.start(getActivity(), "AnZeXianFragment");
                }

                break;
            case R.id.online_test:
                String applicableRoles;
                String applicableOthers;
                // Picks one of two text pairs for the dialog based on getIsZhuJian.
                if (LocalModle.getIsZhuJian()) {
                    applicableRoles = "\u65bd\u5de5\u4f01\u4e1a\u4e3b\u8981\u8d1f\u8d23\u4eba\u3001\u9879\u76ee\u7ecf\u7406\u3001\u4e13\u804c\u5b89\u5168\u751f\u4ea7\u7ba1\u7406\u4eba\u5458";
                    applicableOthers = "\u7279\u79cd\u4f5c\u4e1a\u4eba\u5458\u8fdb\u884c\u5728\u7ebf\u8003\u8bd5";
                } else {
                    applicableRoles = "\u975e\u9ad8\u5371\u884c\u4e1a\u4e3b\u8981\u8d1f\u8d23\u4eba\u3001\u5b89\u5168\u751f\u4ea7\u7ba1\u7406\u4eba\u5458";
                    applicableOthers = "\u5176\u4ed6\u4ece\u4e1a\u4eba\u5458\u3001\u7279\u79cd\u4f5c\u4e1a\u4eba\u5458\u8fdb\u884c\u5728\u7ebf\u8003\u8bd5";
                }
                // The Runnable is handed to showOnlineDialog. When it runs, it reads the persisted
                // user bean rather than the userBean field to choose between the
                // graduation-exam-rule request and the online-exam-info request.
                showOnlineDialog("\u6b64\u5165\u53e3(\u5728\u7ebf\u8003\u8bd5)\u9002\u7528\u4e8e\uff1a", applicableRoles, applicableOthers, new Runnable() {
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
        }
    }

    //上课时长的弹窗提示
    private void ShowHoursDialog() {
        // Uses the androidx FragmentManager, unlike the other dialogs here, which use the platform
        // one. Cancel dismisses the dialog, and confirm does nothing.
        SilentFaceDialog silentFaceDialog = SilentFaceDialog.newInstance(StrStudyHour, 2);
        silentFaceDialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickCancle(Object... valuese) {
                silentFaceDialog.dismiss();
            }

            @Override
            public void onClickConfirm(Object... valuese) {

            }
        });
        androidx.fragment.app.FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(silentFaceDialog, silentFaceDialog.getTag());
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onGetGraduationExamRule(GraduationExamEntity entity) {
        // Serializes the entity to a JSON string so OnlineExamActivity can rebuild it from the
        // "data" extra.
        startActivity(new Intent(getActivity(), OnlineExamActivity.class)
                .putExtra("from", "AnZeXianFragment")
                .putExtra("data", GsonUtil.parseTypeToString(entity))
        );
    }

    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity entity) {
        startActivity(new Intent(getActivity(), OnlineExamActivity.class)
                .putExtra("from", "ThreePostsFragment")
                .putExtra("data", GsonUtil.parseTypeToString(entity))
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e(TAG, "onResume");

        // Refreshes on every resume, under the same checks as onHiddenChanged, so returning from
        // any screen reloads the home data.
        if (!LocalModle.isOnlineUser()) {
            if (NetworkUtil.isNetworkAvailable()) {
                updateAllData();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(TAG, "onActivityResult");
        mBackFrom = true;
        switch (requestCode) {
            case 110:
                break;
            case 0:
                break;
            case 120:
                // For request code 120, reads the stored OrderSubEntity for the current class
                // student and clamps its position to at least 1. The label shows that position
                // over the stored question count: position 0 with 25 stored questions gives
                // "1/25".
                OrderSubEntity entity = App.getDaoSession().getOrderSubEntityDao().queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                int position = entity.position;
                if (position <= 1) {
                    position = 1;
                }
                OrderSubEntity orderSubEntity = App.getDaoSession().getOrderSubEntityDao().queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> arrayList = GsonUtil.parseJsonArrayStringToList(orderSubEntity.questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
                order_rate.setText(position + "/" + arrayList.size());
                break;
        }
    }

    @Override
    public void onPostAnswerLog(Integer num) {
        // Local answer logs are deleted only when the server reports a positive count. With zero,
        // they are kept for a later upload.
        if (num > 0) {
            App.getDaoSession().getAnswerLogEntityDao().deleteAll();
        }
    }

    @Override
    public void onRefreshHomeData(RefreshHomeData entity) {
        LogUtils.e(TAG, "别的页面返回-->单独刷新");
        // A null response leaves every view and the cached record unchanged.
        if (entity == null) {
            return;
        }
        LocalModle.setDeptAreaCode(entity.deptAreaCode);
        /*界面赋值*/
        setProgressBgColor(entity.courseProgress,entity.lessonProgress);
        mClassDeadline.setText(entity.trainStartDate + " 至 " + entity.trainEndDate);
        mTotalHours.setText("" + entity.netTheoryShouldHour);
        //结课 tv_overdue    没结课 ll_overdue
        if ("-1".equals(entity.remainingDays)) {
            tv_overdue.setVisibility(View.VISIBLE);
            ll_overdue.setVisibility(View.GONE);
        } else {
            tv_overdue.setVisibility(View.GONE);
            ll_overdue.setVisibility(View.VISIBLE);
            mLeftDays.setText(entity.remainingDays);
        }

        // Animates from 0 to lessonProgress linearly over 1000 ms. With lessonProgress 60, the
        // view shows 30 at 500 ms. The null check covers updates that arrive after the view
        // reference is cleared.
        ValueAnimator animator = ObjectAnimator.ofFloat(0f, entity.lessonProgress);
        //设置动画播放的时长
        animator.setDuration(1000);
        //设置动画的差值器
        animator.setInterpolator(new LinearInterpolator());
        // 动画更新监听事件
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                if (mCostomProgress != null) {
                    mCostomProgress.setProgress(progress);
                }
            }
        });

        animator.start();
        /*界面赋值*/

        UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
        // Without a cached record, everything below is skipped: the merge, the photo screen, the
        // KungFu screen and the bind-card dialog.
        if (localEntity != null) {
            mClassName.setText(localEntity.className);
            localEntity.lastPlayDuration = entity.lastPlayDuration;
            localEntity.trainStartDate = entity.trainStartDate;
            localEntity.trainEndDate = entity.trainEndDate;
            localEntity.lessonProgress = entity.lessonProgress;
            localEntity.surplusHour = entity.surplusHour;
            localEntity.netTheoryAlreadyHour = entity.netTheoryAlreadyHour;
            localEntity.classRank = entity.classRank;
            localEntity.signRank = entity.signRank;
            localEntity.studyRank = entity.studyRank;
            localEntity.answerRank = entity.answerRank;
            localEntity.lastStuHoursDetailId = entity.lastStuHoursDetailId;
            localEntity.examType = entity.examType;
            localEntity.courseIsPass = entity.courseIsPass;
            localEntity.isLoginPhoto = entity.isLoginPhoto;
            localEntity.faceRecognitionAreaSwitch = entity.faceRecognitionAreaSwitch;
            localEntity.unreadMessage = entity.unreadMessage;
            localEntity.kungFuValueFlg = entity.kungFuValueFlg;
            localEntity.sumExamNum = entity.sumExamNum;
            localEntity.kungFuValue = entity.kungFuValue;
            localEntity.jobType = entity.jobType;
            localEntity.classStatus = entity.classStatus;
            localEntity.course_drag_switch = entity.course_drag_switch;
            localEntity.advertiseImg = entity.advertiseImg;
            localEntity.advertiseId = entity.advertiseId;
            localEntity.study_card_switch = entity.study_card_switch;
            localEntity.areaCode = entity.areaCode;
            localEntity.jobClassCode = entity.jobClassCode;
            localEntity.operItemCode = entity.operItemCode;
            localEntity.qualTypeCode = entity.qualTypeCode;
            localEntity.portrait = entity.portrait;
            localEntity.tagType = entity.tagType;
            localEntity.answer_switch = entity.answer_switch;
            localEntity.nickName = entity.nickName;
            localEntity.isFaceSign = entity.isFaceSign;
            localEntity.isDetectLive = entity.isDetectLive;

            // Replaces the in-memory userBean and persists the merged record, so onStart and the
            // share button see the refreshed values.
            userBean = localEntity;
            LocalModle.setLoginInfo2Sp(localEntity);
            isDetectLive = localEntity.isDetectLive;
            // Acts only on a change. false to true opens the photo screen, true to true does
            // nothing, and true to false just updates the flag.
            if (localEntity.isLoginPhoto != isTakePhoto){
                isTakePhoto = localEntity.isLoginPhoto;
                if (isTakePhoto) {
                    Intent intent = getJupIntent(isDetectLive);
                    intent.putExtra("from", "LoginActivity");
                    intent.putExtra("bean", GsonUtil.parseTypeToString(localEntity));
                    startActivity(intent);
                }
            }
            // Pushes the flags again because isTakePhoto and isDetectLive may have changed just
            // above.
            videoStudyRl.setData((HomeActivity) getActivity(), isCheckStudyHour, StrStudyHour,isTakePhoto,isDetectLive);
            if (localEntity.kungFuValueFlg && !kungFuActivityShowed) {
                kungFuActivityShowed = true;
                Intent intent = new Intent(getActivity(), KungFuActivity.class);
                intent.putExtra("count", entity.sumExamNum);
                intent.putExtra("percent", entity.kungFuValue);
                intent.putExtra("from", "home");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in, 0);
            }
            // A new dialog is added on a refresh while the switch is on, unless the current one is
            // still added. The field keeps that one, which the bind callbacks dismiss.
            if (localEntity.study_card_switch && (dialog == null || !dialog.isAdded())) {
                // Mode 0 is passed to the dialog. Registering this fragment as listener routes the
                // bind and cancel input to the callbacks below.
                dialog = BindStudyCardDialog.newInstance(0);
                dialog.setListener(this);
                FragmentManager supportFragmentManager = getActivity().getFragmentManager();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                fragmentTransaction.add(dialog, dialog.getTag());
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onBindCard(String pwd) {
        // Hides the keyboard before dismissing, then sends the entered password with the
        // class-student and member ids.
        KeyboardUtils.hideSoftInput(getActivity().getWindow());
        dialog.dismissAllowingStateLoss();
        getPresenter().postBindCardInfo(LocalModle.getClassStuID(), LocalModle.getMemberId(), pwd);
    }

    @Override
    public void onBindCancle() {
        KeyboardUtils.hideSoftInput(getActivity().getWindow());
        dialog.dismissAllowingStateLoss();
        // Cancelling logs the user out: the stored login flag is cleared, the password login
        // screen is started, and then all tracked activities are finished.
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
    public void onChangeClass(UserInfoEntity userInfoEntity) {
        // Proceeds only when the emp list is non-empty, storing its first entry and the first user
        // entry. Otherwise only a toast is shown.
        if (userInfoEntity.emp != null && userInfoEntity.emp.size() != 0) {
            LocalModle.setEmpInfo2Sp(userInfoEntity.emp.get(0));
            LocalModle.setLoginInfo2Sp(userInfoEntity.user.get(0));
            LocalModle.setUserType(userInfoEntity.userType);
            /*关闭所有activity*/
            ActivityManager.getAppInstance().finishAllActivity();
            startActivity(new Intent(getActivity(), HomeActivity.class));
        } else {
            ToastUtils.show("暂无数据");
        }
    }

    @Override
    public void onGetBanner(List<String> data) {
        initBanner(data);
    }

    @Override
    public void onGetCheckHours(CheckStudyHourEntity studyHourEntity) {
        // Stores the over-time flag and its message, then pushes them with the current photo flags
        // to videoStudyRl.
        isCheckStudyHour = studyHourEntity.isOverTime;
        StrStudyHour = studyHourEntity.msg;
        videoStudyRl.setData((HomeActivity) getActivity(), isCheckStudyHour, StrStudyHour,isTakePhoto,isDetectLive);
    }
}
