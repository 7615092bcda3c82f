/*
 * Drives the home tab of the human-society (人社) training track: it asks HumanSocietyPresenter for
 * the member's area, banner images and class data on lifecycle events, and the presenter answers
 * through the HumanSocietyContract.v callbacks, which update views and LocalModle preferences.
 * Picking a province runs as a chain. A tv_city click loads areas if needed, getAreaSuccess fills
 * the lists and opens the picker, and onOptionsSelect either changes class directly or first runs
 * a first-login check. onChangeClass(entity, isCollege) then filters classes, saves the area and
 * opens ChangeClassActivity. Across that chain, areaSelectOptions is the shared index into
 * areaEntities read by each later callback. onRefreshHomeData copies fresh server data onto the
 * cached user and may open the face-photo page, KungFuActivity or the bind-card dialog, whose
 * BindCardListener callbacks close it.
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
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.changeclazz.ChangeClassActivity;
import com.talrodor.liangongbao.common.dialogFragment.BindStudyCardDialog;
import com.talrodor.liangongbao.common.dialogFragment.CaveatCheckDialog;
import com.talrodor.liangongbao.common.dialogFragment.SharePlatformDialog;
import com.talrodor.liangongbao.common.dialogFragment.SilentFaceDialog;
import com.talrodor.liangongbao.common.entity.AreaEntity;
import com.talrodor.liangongbao.common.entity.FirstLoginEntity;
import com.talrodor.liangongbao.common.entity.RefreshHomeData;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.interfaces.BindCardListener;
import com.talrodor.liangongbao.common.interfaces.DialogClickListener;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.realname.RealNameInfoActivity;
import com.talrodor.liangongbao.common.realname.RealNameInfoHnActivity;
import com.talrodor.liangongbao.common.takephoto.TakePhotoActivity;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.CheckClassEmpty;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.KeyboardUtils;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.OrderSubEntity;
import com.talrodor.liangongbao.dao.OrderSubEntityDao;
import com.talrodor.liangongbao.dao.VideoPlayLogEntityDao;
import com.talrodor.liangongbao.home.hot_act.ui.ServiceWebViewActivity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.GraduationExamHumaEntiy;
import com.talrodor.liangongbao.questions.ui.KungFuActivity;
import com.talrodor.liangongbao.questions.ui.MockExamActivity;
import com.talrodor.liangongbao.questions.ui.MockZhuAnInfoActivity;
import com.talrodor.liangongbao.questions.ui.OnlineExamActivity;
import com.talrodor.liangongbao.study.adapters.ImageThreePostsAdapter;
import com.talrodor.liangongbao.study.contacts.HumanSocietyContract;
import com.talrodor.liangongbao.study.presenters.HumanSocietyPresenter;
import com.talrodor.liangongbao.study.view.SharePicDialog;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;
import com.nostra13.universalimageloader.utils.L;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/***********UI  人社*********/
public class HumanSocietyFragment extends BaseHomeFragment<HumanSocietyPresenter> implements HumanSocietyContract.v, BindCardListener {
    /**
     * Shows the selected area name, or "去选择" when none is known; getData also compares its text
     * with each area name to preselect the picker row.
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * Built lazily on the first showPickerView call and then reused; it is dismissed after a
     * selection and again in onStop and onDestroy.
     */
    OptionsPickerView pvOptions;
    /**
     * Set true in onActivityResult and reset to false in onStop and onDestroy; in this class it is
     * only read by the log line in onStart.
     */
    private boolean mBackFrom;//用于判断是否从其他页面返回
    /**
     * Row index into both areaEntities and areas. It is set by a picker selection or by getData,
     * and it is read later by the presenter callbacks, so the lists must not shrink between a
     * selection and those callbacks or get() will throw.
     */
    private int areaSelectOptions;
    private VideoPlayLogEntityDao mVideoPlayLogEntityDao;
    /**
     * The bind-study-card dialog last shown by onRefreshHomeData; the bind callbacks and onDestroy
     * close it through this reference.
     */
    private BindStudyCardDialog dialog;

    /**
     * The presenter receives this fragment as its view, so every result it produces comes back
     * through the contract callbacks below.
     */
    @Override
    public HumanSocietyPresenter initPresenter() {
        return new HumanSocietyPresenter(this);
    }

    /**
     * The value is stored in the arguments bundle, which Android restores when it recreates the
     * fragment, unlike constructor parameters.
     */
    public static HumanSocietyFragment newInstance(String param) {
        HumanSocietyFragment fragment = new HumanSocietyFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    public HumanSocietyFragment() {
        // Runs at construction, so App.getDaoSession() must already be set up before any instance
        // is created.
        mVideoPlayLogEntityDao = App.getDaoSession().getVideoPlayLogEntityDao();
    }

    private String bitRate = "0";
    /**
     * Sent as the "isHuman" extra to ChangeClassActivity and copied onto HomeActivity; every
     * assignment in this class sets it to true.
     */
    private boolean isHumanSocetiy = true;


    @Override
    protected void initViewAndData(View view) {

        // Replaces the inherited online-entry icon with the graduation-exam image for this track.
        ivOnline.setImageResource(R.drawable.study_jieye);

        // The answer arrives in getMemberAreaSuccess, which fills tvCity and selectAreaEntity; a
        // visitor without a member id keeps the layout's default city text.
        if (!TextUtils.isEmpty(LocalModle.getMemberId())) {//如果登录了，则获取但用户选择的地区
            getPresenter().getMemberArea(LocalModle.getMemberId());
        }
        // Casting the host to HomeActivity makes that activity a precondition; any other host
        // would throw ClassCastException here, and also in checkFaceSign and
        // getSxFirstLoginSuccess.
        videoStudyRl.setDataHumanSociety((HomeActivity) getActivity(), "人社");

    }


    /**
     * Once registered with a LiveData, each new user value replaces the cached userBean that
     * onStart and the click handlers read.
     */
    final Observer<UserInfoEntity.UserBean> livedata = new Observer<UserInfoEntity.UserBean>() {
        @Override
        public void onChanged(UserInfoEntity.UserBean muserBean) {
            //数据更新 就会自动回调此处
            userBean = muserBean;
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Clears the flag that onOptionsSelect sets before a first-login check, so
        // getSxFirstLoginSuccess only sees it as true for a change made since this start.
        LocalModle.setCityIsChange(false);

        LogUtils.e(TAG, mBackFrom + "-->mBackFrom");

        // On a start before any user data has been cached, this whole block is skipped, including
        // the banner request.
        if (userBean != null) {

            // The warning is remembered per className in LocalModle, so each cheating-flagged
            // class shows CaveatCheckDialog at most once, even across restarts.
            if (userBean.isCheat && !LocalModle.isCaveatCheat(userBean.className)) {
                caveatCheckDialog();
                LocalModle.setCaveatCheat(userBean.className, true);
            }

            // This launches from onStart while kungFuValueFlg is set on the cached user, guarded
            // by kungFuActivityShowed like onRefreshHomeData.
            if (userBean.kungFuValueFlg && !kungFuActivityShowed) {
                kungFuActivityShowed = true;
                Intent intent = new Intent(getActivity(), KungFuActivity.class);
                // The extras mirror the ones onRefreshHomeData sends, but here they come from the
                // cached userBean rather than from a fresh refresh entity.
                intent.putExtra("count", userBean.sumExamNum);
                intent.putExtra("percent", userBean.kungFuValue);
                intent.putExtra("from", "home");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in, 0);
            }
            // When the video player is the current activity, for example because this fragment
            // restarts behind it, the banner request is skipped.
            if (!(ActivityManager.getAppInstance().currentActivity() instanceof VideoPlayerActivity)) {
                getPresenter().getPicBanner(LocalModle.getClassStuID());
            }
        }
    }

    /**
     * Uses the platform FragmentManager rather than the support one; commitAllowingStateLoss lets
     * the dialog be added even after the host has saved its state, at the cost of losing it on
     * restore.
     */
    private void caveatCheckDialog() {
        CaveatCheckDialog dialog = new CaveatCheckDialog();
        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * This flag is static, so KungFuActivity opens from onRefreshHomeData or onStart at most once
     * per process, across all fragment instances.
     */
    private static boolean kungFuActivityShowed = false;


    private void checkFaceSign() {

        // Only the fragment currently selected in HomeActivity asks that activity's presenter for
        // the face sign-in result, so a hidden tab does not trigger it.
        if (((HomeActivity) getActivity()).getCurrentFragment() instanceof HumanSocietyFragment) {
            ((HomeActivity) getActivity()).getPresenter().getFaceSiginResult(LocalModle.getClassStuID());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "onHiddenChanged");
        // Becoming hidden does nothing. Becoming visible refreshes class data only for a
        // non-online user with a network connection, which is the same condition onResume uses.
        if (hidden) {

            return;
        } else {
            if (!LocalModle.isOnlineUser() && NetworkUtil.isNetworkAvailable()) {
                updateAllData();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the return marker and closes both the picker and the bind-card dialog so no
        // window outlives the fragment.
        mBackFrom = false;
        if (pvOptions != null) pvOptions.dismiss();
        if (pvOptions != null) pvOptions.dismissImmediately();
        if (dialog != null) dialog.dismiss();
        LogUtils.e(TAG, "onDestroy");
    }

    @Override
    public void onStop() {
        super.onStop();
        mBackFrom = false;
        // Stopping also closes the picker. It is dismissed both normally and immediately so that
        // no dismiss animation is left running after the stop.
        if (pvOptions != null) pvOptions.dismiss();
        if (pvOptions != null) pvOptions.dismissImmediately();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Each call installs a fresh adapter and indicator over the given image list and restarts the
     * banner; the click listener is empty, so tapping a slide has no effect.
     */
    private void initBanner(final List<String> slideImg) {

        mBanner.setAdapter(new ImageThreePostsAdapter(slideImg));
        mBanner.setIndicator(new CircleIndicator(getActivity()));
        mBanner.setOnBannerListener((data, position) -> {

        });
        mBanner.start();
    }


    private void updateAllData() {
        // The Handler binds to the Looper of the calling thread, which is the main thread for
        // lifecycle callbacks, and the request runs 150 ms later. Each onResume or un-hide posts
        // its own runnable, so quick repeats issue repeated requests.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getFindByClassStu(LocalModle.getClassStuID());
            }
        }, 150);


    }

    /**
     * Called when the user confirms a picker row; only options1, the province row, is used.
     */
    protected OnOptionsSelectListener onOptionsSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {

            // Picking the area that is already selected skips every request and falls through to
            // the dismiss calls.
            if (selectAreaEntity == null || !selectAreaEntity.getAreaCode().equals(areaEntities.get(options1).getAreaCode())) {
                areaSelectOptions = options1;
                // A plain class change happens only when an old area exists and neither the old
                // nor the new code is "140000" or "410000". Example: moving from "220000" to
                // "310000" calls changeClassAre at once.
                if (selectAreaEntity != null && !"140000".equals(selectAreaEntity.getAreaCode()) && !"140000".equals(areaEntities.get(options1).getAreaCode()) &&
                        !"410000".equals(selectAreaEntity.getAreaCode()) && !"410000".equals(areaEntities.get(options1).getAreaCode())) {//之前和新选的地区都不是山西、河南时直接换班
                    getPresenter().changeClassAre(0, LocalModle.getMemberId(), areaEntities.get(areaSelectOptions).getAreaCode());
                } else {//否则先判断是否已经实名验证
                    // Raised before the first-login checks; getSxFirstLoginSuccess reads it to
                    // send a province change through changeClassAre instead of switching tabs.
                    LocalModle.setCityIsChange(true);
                    // A "140000" or "410000" row starts the matching first-login request and
                    // returns at once, skipping the explicit dismiss calls below.
                    if ("山西".equals(areaEntities.get(areaSelectOptions).getAreaCode()) || "140000".equals(areaEntities.get(areaSelectOptions).getAreaCode())) {
                        getPresenter().getSxFirstLogin(LocalModle.getMemberId());
                        return;
                    } else if ("河南".equals(areaEntities.get(areaSelectOptions).getAreaCode()) || "410000".equals(areaEntities.get(areaSelectOptions).getAreaCode())) {
                        getPresenter().getHnFirstLogin(LocalModle.getMemberId());
                        return;
                    } else {
                        // Reached when no area was stored yet and the new code is neither "140000"
                        // nor "410000". Example: a first pick of "220000" goes straight to
                        // changeClassAre.
                        getPresenter().changeClassAre(0, LocalModle.getMemberId(), areaEntities.get(areaSelectOptions).getAreaCode());
                    }
                }
            }
            if (pvOptions != null) {
                pvOptions.dismiss();
            }
            if (pvOptions != null) {
                pvOptions.dismissImmediately();
            }


        }
    };


    /**
     * Built once, with outside taps unable to cancel it. Each call reapplies the remembered row
     * and the current names, so a reload through getAreaSuccess shows the refreshed list.
     */
    protected void showPickerView() {

        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(getActivity(), onOptionsSelectListener).setOutSideCancelable(false).setTitleText("请选择参培省份").build();
        }
        pvOptions.setSelectOptions(areaSelectOptions);
        pvOptions.setPicker(areas);
        pvOptions.show();
    }


    @Override
    @OnClick({R.id.class_name, R.id.change_role, R.id.tv_city, R.id.tv_kefu, R.id.online_test, R.id.iv_mock, R.id.rl_right_share})
    public void onViewClicked(View view) {
        // The base class handles these clicks first; the switch below then adds the behaviour
        // specific to this tab.
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.change_role:
                // Asks for a role switch; the result arrives in the single-argument onChangeClass,
                // which restarts HomeActivity.
                getPresenter().changeClass(LocalModle.getUserType(), LocalModle.getMemberId(), LocalModle.getAreaCode());
                break;
            case R.id.class_name:
                StartChangeClass();
                break;
            case R.id.iv_mock:
                if (userBean != null) {
                    // Role 3 only sees a login prompt. Other users go to the special-job mock page
                    // when jobType is set, or to the normal mock exam otherwise; nothing happens
                    // while userBean is null.
                    if (userBean.memberRole == 3) {
                        ToastUtils.show("登录后即可体验该功能!");
                        return;
                    }
                    if (userBean.jobType) {
                        startActivity(new Intent(getActivity(), MockZhuAnInfoActivity.class));
                    } else {
                        MockExamActivity.start(getActivity(), "HumanSocietyFragment");
                    }
                }
                break;
            case R.id.online_test:
                // The runnable requests the graduation-exam rule, and onGetGraduationExamRule
                // opens the exam when it arrives.
                showOnlineDialog("此入口(结业考试)适用于：", "职业技能提升人员进行结业考试", "", new Runnable() {
                    @Override
                    public void run() {
                        getPresenter().getGraduationExamRule(LocalModle.getClassStuID());
                    }
                });
                break;
            case R.id.rl_right_share:

                // Sharing needs the advert image from the cached user; without it a paused-feature
                // toast is shown.
                if (userBean == null || TextUtils.isEmpty(userBean.advertiseImg)) {
                    ToastUtils.show("该功能暂停使用");
                    return;
                }
                // Sharing is two steps: the picture dialog comes first, and its click callback
                // opens the platform chooser with the same advert image and id.
                SharePicDialog dialog = SharePicDialog.newInstance(userBean.advertiseImg);
                dialog.setListener(new DialogClickListener() {
                    @Override
                    public void dialogCilck(String s) {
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
            case R.id.tv_city:
                //给人社组件“选择参培省份”
                if (areaEntities.size() > 0) {
                    showPickerView();
                } else {
                    getPresenter().getArea();
                }
                break;
            case R.id.tv_kefu:
                // Opens the customer-service page in the app's web view and asks it to keep its
                // cache.
                Intent intent = new Intent(getActivity(), ServiceWebViewActivity.class);
                intent.putExtra("url", "https://cdn.training-portal.example/activity/acta_2006/custService/#/studyService");
                intent.putExtra("clearCache", false);
                startActivity(intent);
                break;
        }
    }


    /**
     * Builds a SilentFaceDialog of type 2 through the support FragmentManager; cancel dismisses
     * it, and confirm does nothing.
     */
    private void showHoursDialog(String content) {
        SilentFaceDialog dialog = SilentFaceDialog.newInstance(content, 2);

        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickCancle(Object... values) {
                dialog.dismiss();
            }

            @Override
            public void onClickConfirm(Object... values) {

            }
        });
        androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }


    /**
     * Online users get the no-class dialog instead. Others open ChangeClassActivity, and one extra
     * marks a stored area code of "140000" or "410000" so that screen can apply the matching
     * province rules.
     */
    private void StartChangeClass() {

        if (LocalModle.isOnlineUser()) {
            new CheckClassEmpty().showNoClassDialog(getActivity(), false);
        } else {
            Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
            intent.putExtra("isHuman", true);
            if ("140000".equals(LocalModle.getAreaCode())) {
                intent.putExtra("isShanXiHumanSociety", true);
            } else if ("410000".equals(LocalModle.getAreaCode())) {
                intent.putExtra("isHeNanHumanSociety", true);
            }
            startActivity(intent);
        }
    }

    @Override
    public void onGetGraduationExamRule(GraduationExamHumaEntiy entiy) {
        // Passes the rule entity as a JSON string under "data" for OnlineExamActivity to parse.
        startActivity(new Intent(getActivity(), OnlineExamActivity.class).putExtra("from", "HumanSpcietyFragment").putExtra("data", GsonUtil.parseTypeToString(entiy)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The area is fetched again on each resume for a logged-in member, except while the video
        // player is the current activity.
        if (!TextUtils.isEmpty(LocalModle.getMemberId()) && !(ActivityManager.getAppInstance().currentActivity() instanceof VideoPlayerActivity)) {//如果登录了，则获取但用户选择的地区
            getPresenter().getMemberArea(LocalModle.getMemberId());
        }
        if (!LocalModle.isOnlineUser() && NetworkUtil.isNetworkAvailable()) {
            updateAllData();
        }
        // Runs on every resume; checkFaceSign itself limits the request to the tab that is
        // currently selected.
        checkFaceSign();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_human_society;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(TAG, "onActivityResult");
        // Any returned result marks the fragment as coming back from another page, whatever the
        // request code.
        mBackFrom = true;
        // Codes 110 and 0 are deliberately ignored. Any code other than 120, including 112 from
        // the TakePhotoActivity launches in this class, takes no action either.
        if (requestCode == 110 || requestCode == 0) {

        } else if (requestCode == 120) {

            int questionTotal = 0;
            int schedulePosition = 1;
            // Reads the single stored practice record for the current class student; unique()
            // expects at most one matching row.
            OrderSubEntity unique = App.getDaoSession().getOrderSubEntityDao().queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
            schedulePosition = unique.position;
            // The position is clamped so it never shows below 1. Example: a stored 0 with 40
            // questions displays "1/40".
            if (schedulePosition <= 1) {
                schedulePosition = 1;
            }
            // The total is the size of the question list stored as JSON in the same record.
            // Example: position 5 with 40 parsed questions shows "5/40".
            List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list = GsonUtil.parseJsonArrayStringToList(App.getDaoSession().getOrderSubEntityDao().queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique().questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            questionTotal = list.size();
            order_rate.setText(schedulePosition + "/" + questionTotal);
        }

    }


    @Override
    public void onPostAnswerLog(Integer code) {
        // Local answer logs are deleted only when the server returns a positive code; zero or a
        // negative code keeps them for another upload.
        if (code > 0) {
            App.getDaoSession().getAnswerLogEntityDao().deleteAll();
        }

    }

    @Override
    public void onRefreshHomeData(final RefreshHomeData entity) {
        LogUtils.e(TAG, "别的页面返回-->单独刷新");
        // A null refresh leaves every view and stored value as it was.
        if (entity == null) {
            return;
        }
        LocalModle.setDeptAreaCode(entity.areaCode);
        LocalModle.setIsShaoXingHumanSociety(entity.isShaoXingHumanSociety);
        setProgressBgColor(entity.courseProgress,entity.lessonProgress);
        LocalModle.setVideoStartFace(entity.videoStartFace);
        // The progress is stored as text, built by string concatenation of the entity value.
        LocalModle.setCourseProgress(TextUtils.isEmpty("" + entity.courseProgress) ? "0" : "" + entity.courseProgress);
        mClassDeadline.setText(entity.trainStartDate + " 至 " + entity.trainEndDate);
        mTotalHours.setText(entity.netTheoryShouldHour + "");
        // A remaining-days value of "-1" shows the overdue label in place of the countdown; any
        // other value is shown as it is.
        if ("-1".equals(entity.remainingDays)) {
            tv_overdue.setVisibility(View.VISIBLE);
            ll_overdue.setVisibility(View.GONE);
        } else {
            tv_overdue.setVisibility(View.GONE);
            ll_overdue.setVisibility(View.VISIBLE);
            mLeftDays.setText(entity.remainingDays);
        }

        LocalModle.setRemainingDays(entity.remainingDays);

        // Animates the progress bar linearly from 0 to lessonProgress over one second. The null
        // check matters because frames can arrive after the view is gone.
        ValueAnimator animator = ObjectAnimator.ofFloat(0, entity.lessonProgress);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentNum = (float) animation.getAnimatedValue();
                if (mCostomProgress != null)
                    mCostomProgress.setProgress(currentNum);
            }
        });
        animator.start();
        // Fresh values are merged onto the locally stored user, persisted, and assigned to
        // userBean, so onStart and the click handlers see them. With no local user, the
        // face-photo, KungFu and bind-card steps below are skipped.
        UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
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
            localEntity.isDetectLive = entity.isDetectLive;

            localEntity.nickName = entity.nickName;
            localEntity.isTianjinHumanSociety = entity.isTianjinHumanSociety;

            localEntity.realNameAuth = entity.realNameAuth;
            localEntity.videoOnHook = entity.videoOnHook;
            localEntity.videoPlayRecord = entity.videoPlayRecord;
            localEntity.closeDownload = entity.closeDownload;
            userBean = localEntity;

            LocalModle.setLoginInfo2Sp(localEntity);
            // getJupIntent decides the destination from isDetectLive; a null intent means nothing
            // is opened.
            if (localEntity.isLoginPhoto) {
                Intent intent = getJupIntent(localEntity.isDetectLive);
                if (intent != null) {
                    intent.putExtra("from", "HumanSocietyFragment");
                    intent.putExtra("bean", GsonUtil.parseTypeToString(localEntity));
                    startActivity(intent);
                }
            }

            // Shares the static flag with onStart, so whichever path sees kungFuValueFlg first
            // opens KungFuActivity; later refreshes in the same process skip it.
            if (localEntity.kungFuValueFlg && !kungFuActivityShowed) {
                kungFuActivityShowed = true;
                Intent intent = new Intent(getActivity(), KungFuActivity.class);
                intent.putExtra("count", entity.sumExamNum);
                intent.putExtra("percent", entity.kungFuValue);
                intent.putExtra("from", "home");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in, 0);
            }

            // Any earlier card dialog is closed before a new one is shown, so repeated refreshes
            // never stack dialogs; this fragment receives its bind and cancel clicks.
            if (localEntity.study_card_switch) {
                if (dialog != null) dialog.dismissAllowingStateLoss();
                dialog = BindStudyCardDialog.newInstance(0);
                dialog.setListener(this);
                FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
                transaction.add(dialog, dialog.getTag());
                transaction.commitAllowingStateLoss();

            }

        }
    }

    @Override
    public void onBindCard(String pwd) {

        // Hides the keyboard before closing the dialog, then sends the card password; success
        // comes back through onBindCardSuccess.
        KeyboardUtils.hideSoftInput(getActivity().getWindow());
        dialog.dismissAllowingStateLoss();
        getPresenter().postBindCardInfo(LocalModle.getClassStuID(), LocalModle.getMemberId(), pwd);

    }

    @Override
    public void onBindCancle() {

        KeyboardUtils.hideSoftInput(getActivity().getWindow());
        // Declining to bind logs the user out: the login flag is cleared, the password login page
        // is started, and only then are all tracked activities finished.
        dialog.dismissAllowingStateLoss();
        LocalModle.setLogin(false);
        startActivity(new Intent(getActivity(), PasswordLoginActivity.class));
        ActivityManager.getAppInstance().finishAllActivity();

    }

    @Override
    public void onBindCardSuccess() {
        ToastUtils.show("绑定成功");
        // Relies on the dialog field still pointing at the bind-card dialog shown by
        // onRefreshHomeData.
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onChangeClass(UserInfoEntity entity) {
        // An empty employee list shows a toast. Otherwise the first employee and the first user
        // are stored, and every activity is finished so that HomeActivity restarts under the new
        // role.
        if (entity.emp == null || entity.emp.size() == 0) {
            ToastUtils.show("暂无数据");
            return;
        } else {
            LocalModle.setEmpInfo2Sp(entity.emp.get(0));
            LocalModle.setLoginInfo2Sp(entity.user.get(0));
            LocalModle.setUserType(entity.userType);
            ActivityManager.getAppInstance().finishAllActivity();
            startActivity(new Intent(getActivity(), HomeActivity.class));
        }
    }


    @Override
    public void onGetBanner(List<String> multipleSignBeans) {
        initBanner(multipleSignBeans);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);

    }

    /**
     * 用于修饰人社组件
     */
    private List<AreaEntity> areaEntities = new ArrayList<>();
    /**
     * Holds the area names in the same order as areaEntities, so a picker row index selects the
     * matching entity.
     */
    private List<String> areas = new ArrayList<>();
    /**
     * The member's current area. It stays null until getMemberAreaSuccess receives a real code or
     * saveMemberAreaSuccess records a pick.
     */
    protected AreaEntity selectAreaEntity;

    @Override
    public void getAreaSuccess(List<AreaEntity> entities) {
        // The list is replaced rather than appended; a null result leaves it empty, in which case
        // the picker opens with no rows.
        areaEntities.clear();
        if (entities != null) {
            areaEntities.addAll(entities);
        }
        getData(areaEntities);
        showPickerView();

    }

    @Override
    public void getMemberAreaSuccess(AreaEntity entity) {
        //给selectAreaEntity赋值
        if (entity != null && !"无".equals(entity.getAreaCode())) {
            selectAreaEntity = entity;
            tvCity.setText(entity.getAreaName());
        } else {
            tvCity.setText("去选择");
        }
        // Stores the code of whatever area is selected now, which may be one kept from earlier, or
        // "" if none was ever set.
        LocalModle.setAreaCode(selectAreaEntity != null ? selectAreaEntity.getAreaCode() : "");
    }

    @Override
    public void saveMemberAreaSuccess(String msg) {
        //给selectAreaEntity赋值
        selectAreaEntity = areaEntities.get(areaSelectOptions);
        tvCity.setText(selectAreaEntity.getAreaName());
        LocalModle.setAreaCode(selectAreaEntity != null ? selectAreaEntity.getAreaCode() : "");
    }

    /**
     * Cleared at each call of onChangeClass(entity, isCollege); it only collects matching classes
     * to test whether any exist.
     */
    private List<UserInfoEntity.UserBean> mBeanListIsHuman = new ArrayList<>();
    private boolean isJup = false;
    int count = 0;

    @Override
    public void onChangeClass(UserInfoEntity entity, int isCollege) {
        // Keeps only the classes that match the picked province. When at least one matches, the
        // area is saved and ChangeClassActivity opens with that province's flag; otherwise the
        // no-class dialog appears. Example: with the area "220000" and two classes where one has
        // isJiLinHumanSociety, the list size is 1, so it saves and opens the page.
        mBeanListIsHuman.clear();
        if (entity == null || entity.user == null || entity.user.size() <= 0) {
            // A null entity or an empty user list shows the no-class dialog without touching the
            // area.
            new CheckClassEmpty().showNoClassDialog(getActivity(), false);
        } else {
            if ("山西".equals(areaEntities.get(areaSelectOptions).getAreaCode()) || "140000".equals(areaEntities.get(areaSelectOptions).getAreaCode())) {
                for (UserInfoEntity.UserBean userBean : entity.user) {
                    if (userBean.isShanXiHumanSociety) {
                        mBeanListIsHuman.add(userBean);
                    }
                }
                if (mBeanListIsHuman.size() > 0) {
                    // The save request and the activity start happen together;
                    // saveMemberAreaSuccess later updates tvCity and LocalModle.
                    getPresenter().saveMemberArea(LocalModle.getMemberId(), areaEntities.get(areaSelectOptions).getAreaCode(), areaEntities.get(areaSelectOptions).getAreaName());
                    Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                    intent.putExtra("isHuman", isHumanSocetiy);
                    intent.putExtra("isShanXiHumanSociety", true);
                    startActivity(intent);
                } else {
                    new CheckClassEmpty().showNoClassDialog(getActivity(), false);
                }
            } else if ("河南".equals(areaEntities.get(areaSelectOptions).getAreaCode()) || "410000".equals(areaEntities.get(areaSelectOptions).getAreaCode())) {
                for (UserInfoEntity.UserBean userBean : entity.user) {
                    if (userBean.isHeNanHumanSociety) {
                        mBeanListIsHuman.add(userBean);
                    }
                }
                if (mBeanListIsHuman.size() > 0) {
                    getPresenter().saveMemberArea(LocalModle.getMemberId(), areaEntities.get(areaSelectOptions).getAreaCode(), areaEntities.get(areaSelectOptions).getAreaName());
                    Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                    intent.putExtra("isHuman", isHumanSocetiy);
                    intent.putExtra("isHeNanHumanSociety", true);
                    startActivity(intent);
                } else {
                    new CheckClassEmpty().showNoClassDialog(getActivity(), false);
                }
            } else if ("吉林".equals(areaEntities.get(areaSelectOptions).getAreaCode()) || "220000".equals(areaEntities.get(areaSelectOptions).getAreaCode())) {
                for (UserInfoEntity.UserBean userBean : entity.user) {
                    if (userBean.isJiLinHumanSociety) {
                        mBeanListIsHuman.add(userBean);
                    }
                }
                if (mBeanListIsHuman.size() > 0) {
                    getPresenter().saveMemberArea(LocalModle.getMemberId(), areaEntities.get(areaSelectOptions).getAreaCode(), areaEntities.get(areaSelectOptions).getAreaName());
                    Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                    intent.putExtra("isHuman", isHumanSocetiy);
                    intent.putExtra("isJiLinHumanSociety", true);
                    startActivity(intent);
                } else {
                    new CheckClassEmpty().showNoClassDialog(getActivity(), false);
                }
            } else {
                for (UserInfoEntity.UserBean userBean : entity.user) {
                    // The general branch accepts only classes marked isHumanSociety "1" that carry
                    // none of the three province flags.
                    if ("1".equals(userBean.isHumanSociety) && !userBean.isShanXiHumanSociety && !userBean.isHeNanHumanSociety&&!userBean.isJiLinHumanSociety) {
                        mBeanListIsHuman.add(userBean);
                    }
                }
                if (mBeanListIsHuman.size() > 0) {
                    getPresenter().saveMemberArea(LocalModle.getMemberId(), areaEntities.get(areaSelectOptions).getAreaCode(), areaEntities.get(areaSelectOptions).getAreaName());
                    Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                    intent.putExtra("isHuman", isHumanSocetiy);
                    startActivity(intent);
                } else {
                    new CheckClassEmpty().showNoClassDialog(getActivity(), false);
                }
            }
        }
    }

    /**
     * A first login opens real-name entry, using the 河南 variant for a "410000" pick. Failing that,
     * a required face check opens TakePhotoActivity with request code 112. Otherwise the class is
     * changed or the tab is switched.
     */
    @Override
    public void getSxFirstLoginSuccess(FirstLoginEntity firstLoginEntity) {
        if (firstLoginEntity == null) {
            return;
        }
        if (firstLoginEntity.isFirstLogin()) {
            if ("河南".equals(areaEntities.get(areaSelectOptions).getAreaCode()) || "410000".equals(areaEntities.get(areaSelectOptions).getAreaCode())) {
                startActivity(new Intent(getActivity(), RealNameInfoHnActivity.class));
            } else {
                startActivity(new Intent(getActivity(), RealNameInfoActivity.class));
            }
        } else if (firstLoginEntity.isIsFaceCheck() && LocalModle.isFaceCheck()) {
            //启动人脸识别
            startActivityForResult(new Intent(getActivity(), TakePhotoActivity.class).putExtra("from", "NewHomeFragment"), 112);

        } else {
            // A non-full-staff user who changed no city this start, belongs to the track and has a
            // class student id either changes class (when IsHumanSociety is "0") or switches
            // HomeActivity to tab 1.
            if (!LocalModle.isFullStaff() && !LocalModle.getCityIsChange() && LocalModle.getIsBooleanHumanSociety() && !TextUtils.isEmpty(LocalModle.getClassStuID())) {//如果ClassStuID不为空
                isHumanSocetiy = true;
                if (LocalModle.getIsHumanSociety().equals("0")) {
                    getPresenter().changeClassAre(0, LocalModle.getMemberId(), areaEntities.get(areaSelectOptions).getAreaCode());
                } else {
                    HomeActivity homeActivity = (HomeActivity) getActivity();
                    homeActivity.isHumanSocetiy = isHumanSocetiy;
                    homeActivity.selectTab(1);
                }
            } else {
                isHumanSocetiy = true;
                getPresenter().changeClassAre(0, LocalModle.getMemberId(), areaEntities.get(areaSelectOptions).getAreaCode());
            }
        }
    }

    /**
     * The first two branches match getSxFirstLoginSuccess. In the last branch both outcomes set
     * the flag and call changeClassAre with the picked area code.
     */
    @Override
    public void getHnFirstLoginSuccess(FirstLoginEntity firstLoginEntity) {
        if (firstLoginEntity == null) {
            return;
        }
        if (firstLoginEntity.isFirstLogin()) {
            if ("河南".equals(areaEntities.get(areaSelectOptions).getAreaCode()) || "410000".equals(areaEntities.get(areaSelectOptions).getAreaCode())) {
                startActivity(new Intent(getActivity(), RealNameInfoHnActivity.class));
            } else {
                startActivity(new Intent(getActivity(), RealNameInfoActivity.class));
            }
        } else if (firstLoginEntity.isIsFaceCheck() && LocalModle.isFaceCheck()) {
            //启动人脸识别
            startActivityForResult(new Intent(getActivity(), TakePhotoActivity.class).putExtra("from", "NewHomeFragment"), 112);

        } else {
            if (!LocalModle.isFullStaff() && !LocalModle.getCityIsChange() && LocalModle.getIsBooleanHumanSociety() && !TextUtils.isEmpty(LocalModle.getClassStuID())) {//如果ClassStuID不为空
                isHumanSocetiy = true;
                getPresenter().changeClassAre(0, LocalModle.getMemberId(), areaEntities.get(areaSelectOptions).getAreaCode());
            } else {
                isHumanSocetiy = true;
                getPresenter().changeClassAre(0, LocalModle.getMemberId(), areaEntities.get(areaSelectOptions).getAreaCode());
            }

        }


    }

    /**
     * 整理参培省份数据
     *
     * @param areaEntities
     */
    private void getData(List<AreaEntity> areaEntities) {
        // Rebuilds the picker names and preselects the row whose name equals tvCity's text, with
        // the last match winning. Example: when the label reads "去选择" and no area has that name,
        // areaSelectOptions keeps its previous value.
        int i = 0;
        areas.clear();
        for (AreaEntity entity : areaEntities) {
            areas.add(entity.getAreaName());
            if (entity.getAreaName().equals(tvCity.getText().toString())) {
                areaSelectOptions = i;
                L.e("=====areaSelectOptions:" + areaSelectOptions);
            }
            i++;
        }

    }
}
