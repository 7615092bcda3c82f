/*
 * Drives the whole-staff study home screen. Each start asks the presenter for the face-check hours
 * and the banner, and each resume, or reshow after hiding, asks for the class home data after a
 * 150 ms delay. Presenter callbacks update the views and local storage, or launch other screens.
 * onRefreshHomeData merges fresh fields into the stored user bean and keeps userBean, isTakePhoto
 * and isDetectLive in step with it; it may open face capture, the kung-fu page or a study-card
 * bind dialog. The dialog field links that bind dialog to the three bind callbacks, and each of
 * them dismisses it.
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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.changeclazz.ChangeClassActivity;
import com.talrodor.liangongbao.common.dialogFragment.BindStudyCardDialog;
import com.talrodor.liangongbao.common.dialogFragment.CaveatCheckDialog;
import com.talrodor.liangongbao.common.dialogFragment.SharePlatformDialog;
import com.talrodor.liangongbao.common.dialogFragment.SilentFaceDialog;
import com.talrodor.liangongbao.common.dialogFragment.basedialog.BaseBottomDialog;
import com.talrodor.liangongbao.common.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.common.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.common.entity.RefreshHomeData;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.interfaces.BindCardListener;
import com.talrodor.liangongbao.common.interfaces.DialogClickListener;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.CheckClassEmpty;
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
import com.talrodor.liangongbao.study.view.CaveatMessageDialog;
import com.talrodor.liangongbao.study.view.SharePicDialog;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * 全员安全学习界面
 */
public class FullStaffSubFragment extends BaseHomeFragment<ThreePostsPresenter> implements ThreePostsContract.v, BindCardListener {

    /**
     * Comes from the presenter's study-hour check (isOverTime), with StrStudyHour holding its
     * message; both go to videoStudyRl.setData with the photo and liveness flags.
     */
    private boolean isCheckStudyHour;
    private String StrStudyHour;
    /**
     * Holds the last face-capture flag seen in home data; onRefreshHomeData compares isLoginPhoto
     * with it, so the capture screen opens only when the flag changes to true, not on every
     * refresh.
     */
    private boolean isTakePhoto;
    /**
     * Liveness mode from the latest home data; it picks the intent that getJupIntent builds and is
     * passed on to videoStudyRl.
     */
    private boolean isDetectLive;
    private BaseBottomDialog syncShop;
    /**
     * Null until onRefreshHomeData finds a stored bean; while it is null, onStart skips its
     * checks, the mock-exam tap does nothing and the share tap only shows a toast.
     */
    public UserInfoEntity.UserBean userBean;
    private String idNumber;
    private String certiType;
    private String memberName;
    /**
     * Holds the bind-card dialog last added by onRefreshHomeData; onBindCard, onBindCancle and
     * onBindCardSuccess all dismiss it through this field, so they rely on it being set.
     */
    private BindStudyCardDialog dialog;
    private String codeName;
    /**
     * Built when the fragment is constructed.
     */
    CaveatMessageDialog isisCaveatDialog = new CaveatMessageDialog();
    /**
     * Set true whenever a launched screen returns a result, and cleared again in both onStop and
     * onDestroy.
     */
    private boolean mBackFrom;//跳转到其他页面返回
    /**
     * Archive-card entry; onCheckFileCard shows it only while the stored profile needs completing.
     */
    @BindView(R.id.tv_dangan) ImageView tvDangan;

    /**
     * Builds the presenter with this fragment as its view, so its results come back through the
     * ThreePostsContract.v callbacks below.
     */
    @Override
    public ThreePostsPresenter initPresenter() {
        return new ThreePostsPresenter(this);
    }

    /**
     * Factory that stores param1 in the arguments Bundle under "param"; arguments set this way are
     * kept by the framework when it recreates the fragment.
     */
    public static FullStaffSubFragment newInstance(String param1) {
        FullStaffSubFragment fragment = new FullStaffSubFragment();
        Bundle args = new Bundle();
        args.putString("param", param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_full_staff_sub_fragment;
    }

    @Override
    protected void initViewAndData(View view) {
        // Seeds the video study block with whatever the four fields hold now; onGetCheckHours and
        // onRefreshHomeData call setData again as new values arrive.
        videoStudyRl.setData((BaseActivity) getActivity(), isCheckStudyHour, StrStudyHour, isTakePhoto, isDetectLive);
    }

    /**
     * Static, so it is shared by every instance and kept for the life of the process. Once
     * onStart or onRefreshHomeData sets it, neither path opens KungFuActivity again.
     */
    private static boolean kungFuActivityShowed;//功夫弹出页面标识

    /**
     * Runs each time the fragment becomes visible. With a user bean, it may show the cheat warning
     * and the kung-fu page. It then asks for face-check hours and the banner for the stored
     * class-student id, even when userBean is null.
     */
    @Override
    public void onStart() {
        super.onStart();
        LogUtils.e(TAG, mBackFrom + "-->mBackFrom");
        if (userBean != null) {
            Log.d(TAG, " userBean.className是否作弊：" + userBean.isCheat);
            if (userBean.isCheat) {
                // The stored flag for this class name is set just after showing, so the warning
                // appears once per class name rather than on every start.
                if (!LocalModle.isCaveatCheat(userBean.className)) {
                    caveatCheckDialog();
                    LocalModle.setCaveatCheat(userBean.className, true);
                }
            }

            // Opens the kung-fu page while the stored flag is true, unless kungFuActivityShowed is
            // already set.
            if (userBean.kungFuValueFlg && !kungFuActivityShowed) {
                kungFuActivityShowed = true;
                Intent intent = new Intent(getActivity(), KungFuActivity.class);
                // These extras come from the cached bean; onRefreshHomeData sends the same keys
                // taken from the fresh entity instead.
                intent.putExtra("count", userBean.sumExamNum);
                intent.putExtra("percent", userBean.kungFuValue);
                intent.putExtra("from", "home");
                startActivity(intent);
                // Uses R.anim.in for the entering page and 0, meaning no animation, for the page
                // being left.
                getActivity().overridePendingTransition(R.anim.in, 0);
            }
            LogUtils.e(TAG, "onStart");
        }
        getPresenter().getCheckFaceHours(LocalModle.getClassStuID());
        getPresenter().getPicBanner(LocalModle.getClassStuID());
    }


    /**弹出作弊窗口*/
    private void caveatCheckDialog() {
        CaveatCheckDialog syncShop = new CaveatCheckDialog();
        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        transaction.add(syncShop, syncShop.getTag());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
     * Sets the adapter and a circle indicator, then starts the banner. A tap opens a web view only
     * if the tapped slide exists and its redirect URL passes stringAvalable. Any exception in the
     * lookup, such as a position outside the list, is caught and printed, so a bad slide cannot
     * crash the tap.
     */
    private void initBanner(final List<SanGangBannerEntity> slideImg) {
        mBanner.setAdapter(new ImageSanGangAdapter(slideImg));
        mBanner.setIndicator(new CircleIndicator(getActivity()));
        mBanner.setOnBannerListener((data, position) -> {
            try {
                if (slideImg != null && slideImg.get(position) != null) {
                    String redirectUrl = slideImg.get(position).getRedirectUrl();
                    if (StringUtilMy.stringAvalable(redirectUrl)) {
                        Intent intent = new Intent(getActivity(), WebviewActCommon.class)
                                .putExtra("url", redirectUrl)
                                .putExtra("title", "");
                        startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mBanner.start();
    }

    /**
     * The Handler is bound to the calling thread's looper, so the home-data request for the
     * current class-student id runs 150 ms later on that same thread.
     */
    private void updateAllData() {
        //延迟150毫秒后刷新首页数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getFindByClassStu(LocalModle.getClassStuID());
            }
        }, 150);
    }

    @Override
    @OnClick({R.id.iv_mock, R.id.change_role, R.id.toolbar_back, R.id.class_name, R.id.rl_right_share, R.id.online_test, R.id.tv_dangan, R.id.tv_kefu})
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            //切换角色
            case R.id.change_role:
                // Switches role using the stored user type and member id and an empty third
                // argument; onChangeClass handles the reply.
                getPresenter().changeClass(LocalModle.getUserType(), LocalModle.getMemberId(), "");
                break;
            //顶部班级名称
            case R.id.class_name:
                // Online-only users get the no-class dialog instead of the class picker.
                if (LocalModle.isOnlineUser()) {
                    new CheckClassEmpty().showNoClassDialog(getActivity(), false);
                } else {
                    Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                    // Marks the picker as opened from this fragment, with isHuman false.
                    intent.putExtra("isHuman", false);
                    intent.putExtra("isFullStaffFragment", true);
                    startActivity(intent);
                }
                break;
            case R.id.iv_mock:
                if (userBean != null) {
                    // memberRole 3 gets a login prompt instead of the mock exam.
                    if (userBean.memberRole == 3) {
                        ToastUtils.show("登录后即可体验该功能!");
                    } else {
                        MockExamActivity.start(getActivity(), "FullStaffSubFragment");
                    }
                }
                break;
            case R.id.online_test:
                String type1;
                String type2;
                // The two applicability lines shown in the dialog depend on the stored
                // LocalModle.getIsZhuJian() flag.
                if (LocalModle.getIsZhuJian()) {
                    type1 = "施工企业主要负责人、项目经理、专职安全生产管理人员";
                    type2 = "特种作业人员进行在线考试";
                } else {
                    type1 = "非高危行业主要负责人、安全生产管理人员";
                    type2 = "其他从业人员、特种作业人员进行在线考试";
                }
                showOnlineDialog("此入口(在线考试)适用于：",
                        type1,
                        type2,
                        new Runnable() {
                    @Override
                    public void run() {
                        // Reads the stored user bean, not the userBean field, to choose between
                        // the graduation-exam rule request and the online-exam info request.
                        if (LocalModle.getUserBean().isJiLinHumanSociety) {
                            getPresenter().getGraduationExamRule(LocalModle.getClassStuID());
                        } else {
                            getPresenter().getOnlineExamInfo(LocalModle.getClassStuID());
                        }
                    }
                });
                break;
            case R.id.rl_right_share:
                // Sharing needs an advert image; with no bean or an empty advertiseImg, the tap
                // only shows a toast.
                if (userBean == null || TextUtils.isEmpty(userBean.advertiseImg)) {
                    ToastUtils.show("该功能暂停使用");
                } else {
                    SharePicDialog dialog = SharePicDialog.newInstance(userBean.advertiseImg);
                    // A click in the picture dialog adds a second dialog for choosing a share
                    // platform, built from the stored dept-emp and class-student ids and the
                    // bean's advert image and id.
                    dialog.setListener(new DialogClickListener() {
                        @Override
                        public void dialogCilck(String url) {

                            SharePlatformDialog syncShop = SharePlatformDialog.newInstance(LocalModle.getdeptEmpId(), LocalModle.getClassStuID(), userBean.advertiseImg, userBean.advertiseId);
                            FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
                            transaction.add(syncShop, syncShop.getTag());
                            transaction.commitAllowingStateLoss();
                        }
                    });
                    FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
                    transaction.add(dialog, dialog.getTag());
                    transaction.commitAllowingStateLoss();
                }
                break;
            case R.id.toolbar_back:
                //左上角的返回按钮，关闭当前页面
                LocalModle.setUserType(2);
                getActivity().finish();
                break;
            case R.id.tv_dangan:
                Log.e("aaa", "classid222=" + LocalModle.getClassID());
                Intent intent_baoxiu = new Intent(getActivity(), CardWebViewActivity.class);
                // Builds the archive-card URL by appending the member id, the login token, a fixed
                // "and" marker and the class-student and class ids as query parameters.
                intent_baoxiu.putExtra("url", LocalModle.getCardUrl() + "?mid=" + LocalModle.getMemberId() + "&to=" + LocalModle.getToken() + "&ev=and&csid=" + LocalModle.getClassStuID() + "&cid=" + LocalModle.getClassID());
                intent_baoxiu.putExtra("clearCache", false);
                getActivity().startActivity(intent_baoxiu);
                break;
            // Opens the customer-service page in its own web view, with clearCache set to false.
            case R.id.tv_kefu:
                String url = "https://cdn.service.example/activity/acta_2006/custService/#/studyService";
                Intent intent_service = new Intent(getActivity(), ServiceWebViewActivity.class);
                intent_service.putExtra("url", url);
                intent_service.putExtra("clearCache", false);
                startActivity(intent_service);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the study-hour message in a face dialog (second argument 2) through the support
     * FragmentManager, unlike the other dialogs here, which use the platform one. Confirm does
     * nothing; cancel only dismisses.
     */
    private void ShowHoursDialog() {
        SilentFaceDialog dialog = SilentFaceDialog.newInstance(StrStudyHour, 2);
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... valuese) {

            }

            @Override
            public void onClickCancle(Object... valuese) {
                dialog.dismiss();
            }
        });
        androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onGetGraduationExamRule(GraduationExamEntity entity) {
        // Both exam callbacks open the same screen; the entity goes as JSON in "data" and the
        // origin is tagged "ThreePostsFragment".
        startActivity(new Intent(getActivity(), OnlineExamActivity.class)
                .putExtra("from", "ThreePostsFragment")
                .putExtra("data", GsonUtil.parseTypeToString(entity)));
    }

    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity entity) {
        startActivity(new Intent(getActivity(), OnlineExamActivity.class)
                .putExtra("from", "ThreePostsFragment")
                .putExtra("data", GsonUtil.parseTypeToString(entity)));
    }

    /**
     * Refreshes home data only for users who are not online-only and have a network connection;
     * the archive-card button is checked again every time.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e(TAG, "onResume");
        if (!LocalModle.isOnlineUser() && NetworkUtil.isNetworkAvailable()) {
            updateAllData();
        }
        onCheckFileCard();
    }

    /**
     * Showing again (hidden false) triggers the same delayed refresh as onResume, under the same
     * conditions; hiding does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "onHiddenChanged  hidde =" + hidden);
        if (!hidden && !LocalModle.isOnlineUser() && NetworkUtil.isNetworkAvailable()) {
            updateAllData();
        }
    }

    /**
     * 检查档案卡是否需要补充资料
     */
    public void onCheckFileCard() {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        if (LocalModle.isNeedComplete()) {
            tvDangan.setVisibility(View.VISIBLE);
        } else {
            tvDangan.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(TAG, "onActivityResult");
        //回调通知页面刷新 待考题目进度
        mBackFrom = true;
        int position = 1;
        switch (requestCode) {
            case 110:
            case 0:
                break;
            case 120:
                // Looks up the saved ordered-practice record for the current class-student id;
                // unique() expects at most one match.
                OrderSubEntity mOrderSubEntity = App.getDaoSession().getOrderSubEntityDao().queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                position = mOrderSubEntity.position;
                // Any position below 1 is shown as 1: a saved 0 with 40 questions shows "1/40",
                // and a saved 5 shows "5/40".
                if (position > 1) {
                    position = position;
                } else {
                    position = 1;
                }
                // The saved questions are stored as a JSON string, parsed here only to get the
                // count for the denominator.
                List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list = GsonUtil.parseJsonArrayStringToList(mOrderSubEntity.questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
                order_rate.setText(position + "/" + list.size());
                break;
        }
    }

    @Override
    public void onPostAnswerLog(Integer integer) {
        // A positive count from the answer-log upload deletes every stored answer-log row; zero or
        // less keeps them.
        if (integer > 0) {
            App.getDaoSession().getAnswerLogEntityDao().deleteAll();
        }
    }

    @Override
    public void onRefreshHomeData(final RefreshHomeData entity) {
        LogUtils.e(TAG, "别的页面返回-->单独刷新");
        if (entity == null)
            return;
        LocalModle.setDeptAreaCode(entity.areaCode);
        setProgressBgColor(entity.courseProgress, entity.lessonProgress);
        // Shows the period as start date, "至", end date, in that order.
        mClassDeadline.setText(entity.trainStartDate + " 至 " + entity.trainEndDate);
        mTotalHours.setText(entity.netTheoryShouldHour + "");
        // A remainingDays of "-1" shows the overdue label instead of the days-left block; any
        // other value, even an empty one, is shown as the count.
        if ("-1".equals(entity.remainingDays)) {
            tv_overdue.setVisibility(View.VISIBLE);
            ll_overdue.setVisibility(View.GONE);
        } else {
            tv_overdue.setVisibility(View.GONE);
            ll_overdue.setVisibility(View.VISIBLE);
            mLeftDays.setText(entity.remainingDays);
        }

        // Runs linearly from 0 to lessonProgress over 1000 ms; a frame is skipped whenever
        // mCostomProgress is null.
        ValueAnimator mTimeAnimator = ObjectAnimator.ofFloat(0.0F, entity.lessonProgress);
        mTimeAnimator.setDuration(1000);
        mTimeAnimator.setInterpolator(new LinearInterpolator());
        mTimeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取当前动画的进度值
                float currentValue = (float) animation.getAnimatedValue();
                if (mCostomProgress != null) {
                    //设置值
                    mCostomProgress.setProgress(currentValue);
                }
            }
        });
        mTimeAnimator.start();


        // The stored bean is the base, so fields not copied from the entity keep their stored
        // values. If nothing is stored, userBean and the flags stay as they were and no page or
        // dialog opens.
        UserInfoEntity.UserBean sp_userBean = LocalModle.getLocalEntity();

        if (sp_userBean != null) {
            //刷新用户相关数据功能字段
            mClassName.setText(sp_userBean.className);
            sp_userBean.lastPlayDuration = entity.lastPlayDuration;
            sp_userBean.trainStartDate = entity.trainStartDate;
            sp_userBean.trainEndDate = entity.trainEndDate;
            sp_userBean.lessonProgress = entity.lessonProgress;
            sp_userBean.surplusHour = entity.surplusHour;
            sp_userBean.netTheoryAlreadyHour = entity.netTheoryAlreadyHour;
            sp_userBean.classRank = entity.classRank;
            sp_userBean.signRank = entity.signRank;
            sp_userBean.studyRank = entity.studyRank;
            sp_userBean.answerRank = entity.answerRank;
            sp_userBean.lastStuHoursDetailId = entity.lastStuHoursDetailId;
            sp_userBean.examType = entity.examType;
            sp_userBean.courseIsPass = entity.courseIsPass;
            sp_userBean.isLoginPhoto = entity.isLoginPhoto; //true 当前页面跳转人脸识别
            sp_userBean.faceRecognitionAreaSwitch = entity.faceRecognitionAreaSwitch;  //人脸活体切换
            sp_userBean.unreadMessage = entity.unreadMessage;  //消息总数
            sp_userBean.kungFuValueFlg = entity.kungFuValueFlg; //功夫值是否显示
            sp_userBean.sumExamNum = entity.sumExamNum;//功夫值题数
            sp_userBean.kungFuValue = entity.kungFuValue;//功夫值
            sp_userBean.jobType = entity.jobType;
            sp_userBean.classStatus = entity.classStatus;
            sp_userBean.course_drag_switch = entity.course_drag_switch;
            sp_userBean.advertiseImg = entity.advertiseImg;
            sp_userBean.advertiseId = entity.advertiseId;
            sp_userBean.study_card_switch = entity.study_card_switch;
            sp_userBean.areaCode = entity.areaCode;
            sp_userBean.jobClassCode = entity.jobClassCode;
            sp_userBean.operItemCode = entity.operItemCode;
            sp_userBean.qualTypeCode = entity.qualTypeCode;
            sp_userBean.portrait = entity.portrait;//头像
            sp_userBean.tagType = entity.tagType;
            sp_userBean.answer_switch = entity.answer_switch;//答题积分总开关
            sp_userBean.nickName = entity.nickName;//群昵称
            sp_userBean.isFaceSign = entity.isFaceSign;
            sp_userBean.isDetectLive = entity.isDetectLive;//人脸活体模式开关
            // userBean now points to the merged bean, so later onStart calls read these refreshed
            // values.
            userBean = sp_userBean;
            LocalModle.setLoginInfo2Sp(sp_userBean);
            isDetectLive = sp_userBean.isDetectLive;
            // Example: with isTakePhoto false, a refresh with isLoginPhoto true sets it and opens
            // capture; another true does nothing; a false resets it, so a later true opens capture
            // again.
            if (sp_userBean.isLoginPhoto != isTakePhoto){
                isTakePhoto = sp_userBean.isLoginPhoto;
                if (isTakePhoto) {
                    Intent intent = getJupIntent(isDetectLive);
                    intent.putExtra("from", "LoginActivity");
                    intent.putExtra("bean", GsonUtil.parseTypeToString(sp_userBean));
                    startActivity(intent);
                }
            }

            // Pushes the possibly changed photo and liveness flags to the video block.
            videoStudyRl.setData((BaseActivity) getActivity(), isCheckStudyHour, StrStudyHour, isTakePhoto, isDetectLive);
            // Uses the same static guard as onStart, so whichever of the two runs first opens the
            // kung-fu page.
            if (sp_userBean.kungFuValueFlg && !kungFuActivityShowed) {
                kungFuActivityShowed = true;
                Intent intent = new Intent(getActivity(), KungFuActivity.class);
                intent.putExtra("count", entity.sumExamNum);
                intent.putExtra("percent", entity.kungFuValue);
                intent.putExtra("from", "home");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in, 0);
            }
            // While the switch is on, a refresh adds a bind dialog only when none is currently
            // added, so the dialog field always holds the one the bind callbacks dismiss.
            if (sp_userBean.study_card_switch && (dialog == null || !dialog.isAdded())) {//绑定
                dialog = BindStudyCardDialog.newInstance(0);
                dialog.setListener(this);
                // Uses the platform FragmentManager, like the other dialogs added in this
                // fragment, except the one in ShowHoursDialog.
                FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
                transaction.add(dialog, dialog.getTag());
                transaction.commitAllowingStateLoss();
            }

        }

    }

    @Override
    public void onBindCard(String tv) {
        // Hides the keyboard and dismisses the dialog before posting the entered card text with
        // the stored class-student and member ids.
        KeyboardUtils.hideSoftInput(getActivity().getWindow());
        dialog.dismissAllowingStateLoss();
        getPresenter().postBindCardInfo(LocalModle.getClassStuID(), LocalModle.getMemberId(), tv);
    }

    @Override
    public void onBindCancle() {
        // Cancelling the bind logs the user out: it clears the login flag, starts password login,
        // then finishes the activities tracked by ActivityManager.
        KeyboardUtils.hideSoftInput(getActivity().getWindow());
        dialog.dismissAllowingStateLoss();
        LocalModle.setLogin(false);
        startActivity(new Intent(getActivity(), PasswordLoginActivity.class));
        ActivityManager.getAppInstance().finishAllActivity();
    }

    @Override
    public void onBindCardSuccess() {
        // Dismisses through the dialog field, which still points at the dialog last added by
        // onRefreshHomeData.
        ToastUtils.show("绑定成功");
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onChangeClass(UserInfoEntity entity) {
        // A missing or empty emp list only shows a toast. Otherwise it saves the first emp entry,
        // the first user entry and the new user type, then finishes the host activity; this
        // requires user to have at least one entry.
        if (entity.emp == null || entity.emp.size() == 0) {
            ToastUtils.show("暂无数据");
        } else {
            LocalModle.setEmpInfo2Sp(entity.emp.get(0));
            LocalModle.setLoginInfo2Sp(entity.user.get(0));
            LocalModle.setUserType(entity.userType);
            getActivity().finish();
        }
    }


    @Override
    public void onGetDeptNameAndStuName(GetDeptNameEntity entity) {

    }

    @Override
    public void onGetBanner(List<SanGangBannerEntity> urls) {
        // Each banner result rebuilds the adapter and indicator, and onStart requests the banner
        // on every start.
        initBanner(urls);
    }

    @Override
    public void onGetCustomerService(String url) {

    }

    @Override
    public void onGetCheckHours(CheckStudyHourEntity studyHourEntity) {
        // Keeps the over-time flag and message, then pushes them with the current photo and
        // liveness flags.
        isCheckStudyHour = studyHourEntity.isOverTime;
        StrStudyHour = studyHourEntity.msg;
        videoStudyRl.setData((BaseActivity) getActivity(), isCheckStudyHour, StrStudyHour, isTakePhoto, isDetectLive);
    }

}
