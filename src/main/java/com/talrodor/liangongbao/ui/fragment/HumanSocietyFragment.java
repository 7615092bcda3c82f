/*
 * Drives the student home screen of a class: it fills header, progress and class views from the
 * cached user in LocalModle, uploads pending video-play and answer logs from the local greenDAO
 * tables, and caches the class question bank. Each presenter request answers through a matching
 * view callback here, and several callbacks start the next request, so the flows run as chains.
 * Starting a video runs face-sign result, then bit rate, then authentication, then certificate
 * types or courses or the video player. Changing province runs picker, then first-login check or
 * changeClassAre, then class filtering, then saveMemberArea. The steps share fields: areaEntities
 * with the index areaSelectOptions, userBean, and the isJup, mBackFrom and isCheckStudyHour flags.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.ActivityManager;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.ImageThreePostsAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.HumanSocietyContract;
import com.talrodor.liangongbao.customView.CostomProgress;
import com.talrodor.liangongbao.dao.AnswerLogEntity;
import com.talrodor.liangongbao.dao.AnswerLogEntityDao;
import com.talrodor.liangongbao.dao.OrderSubEntity;
import com.talrodor.liangongbao.dao.OrderSubEntityDao;
import com.talrodor.liangongbao.dao.VideoPlayLogEntity;
import com.talrodor.liangongbao.dao.VideoPlayLogEntityDao;
import com.talrodor.liangongbao.dialogFragment.AuthenticationDialog;
import com.talrodor.liangongbao.dialogFragment.BindStudyCardDialog;
import com.talrodor.liangongbao.dialogFragment.CaveatCheckDialog;
import com.talrodor.liangongbao.dialogFragment.CaveatMessageDialog;
import com.talrodor.liangongbao.dialogFragment.DailyStudyDialog;
import com.talrodor.liangongbao.dialogFragment.SharePicDialog;
import com.talrodor.liangongbao.dialogFragment.SharePlatformDialog;
import com.talrodor.liangongbao.dialogFragment.SilentFaceDialog;
import com.talrodor.liangongbao.dialogFragment.onLineTestsDialog;
import com.talrodor.liangongbao.entity.AreaEntity;
import com.talrodor.liangongbao.entity.AuthenticationEntity;
import com.talrodor.liangongbao.entity.BitRateEntity;
import com.talrodor.liangongbao.entity.CertiTypeEntity;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.CheckOrOutEntity;
import com.talrodor.liangongbao.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.entity.DailyStudyEntity;
import com.talrodor.liangongbao.entity.FaceSiginResultEntity;
import com.talrodor.liangongbao.entity.FirstLoginEntity;
import com.talrodor.liangongbao.entity.GraduationExamHumaEntiy;
import com.talrodor.liangongbao.entity.LogEntity;
import com.talrodor.liangongbao.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.entity.OrderSubsEntity;
import com.talrodor.liangongbao.entity.RefreshHomeData;
import com.talrodor.liangongbao.entity.SelectCourseEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.interfc.BindCardListener;
import com.talrodor.liangongbao.interfc.DialogClickListener;
import com.talrodor.liangongbao.interfc.DialogfragmentClickListener;
import com.talrodor.liangongbao.presenters.HumanSocietyPresenter;
import com.talrodor.liangongbao.ui.activity.ChangeClassActivity;
import com.talrodor.liangongbao.ui.activity.ChapterExeActivity;
import com.talrodor.liangongbao.ui.activity.FaceClassTableActivity;
import com.talrodor.liangongbao.ui.activity.HomeActivity;
import com.talrodor.liangongbao.ui.activity.HumanCertiForActivity;
import com.talrodor.liangongbao.ui.activity.KungFuActivity;
import com.talrodor.liangongbao.ui.activity.LoginOrRegisterActivity;
import com.talrodor.liangongbao.ui.activity.MockExamInfoActivity;
import com.talrodor.liangongbao.ui.activity.MockZhuAnInfoActivity;
import com.talrodor.liangongbao.ui.activity.OnlineExamActivity;
import com.talrodor.liangongbao.ui.activity.PublicMockExamInfoActivity;
import com.talrodor.liangongbao.ui.activity.SelectCourseActivity;
import com.talrodor.liangongbao.ui.activity.TakePhoeoActivity;
import com.talrodor.liangongbao.ui.activity.VideoPlayerActivity;
import com.talrodor.liangongbao.ui.activity.hnrealname.RealNameInfoHnActivity;
import com.talrodor.liangongbao.ui.activity.live.LiveBroadcastListActivity;
import com.talrodor.liangongbao.ui.activity.sxrealname.RealNameInfoActivity;
import com.talrodor.liangongbao.utils.CountTimeGapUtil;
import com.talrodor.liangongbao.utils.DeviceUtils;
import com.talrodor.liangongbao.utils.Dp2pxUtil;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.KeyboardUtils;
import com.talrodor.liangongbao.utils.LogUtils;
import com.talrodor.liangongbao.utils.MD5Utils;
import com.talrodor.liangongbao.utils.NetworkUtil;
import com.talrodor.liangongbao.utils.PostDataUtils;
import com.nostra13.universalimageloader.utils.L;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * View half of HumanSocietyContract: the presenter comes from initPresenter and is reached through
 * getPresenter(), and every result returns through one of the overridden callbacks below. It also
 * serves as BindCardListener for the study-card dialog, whose callbacks work on the dialog field.
 */
public class HumanSocietyFragment extends BaseFragment<HumanSocietyContract.p> implements HumanSocietyContract.v,BindCardListener {

    /**
     * Static, so it holds for every instance for the life of the process; onRefreshHomeData sets
     * it so that path opens KungFuActivity at most once per process, while onStart opens it
     * without checking this flag.
     */
    private static boolean kungFuActivityShowed;
    @BindView(R.id.mock_test)
    RelativeLayout mMock_test;
    //成员变量
    @BindView(R.id.tv_stuName)
    TextView tv_stuName;//学员姓名
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;//机构简称
    @BindView(R.id.class_name)
    TextView mClassName;//班级名称
    @BindView(R.id.class_deadline)
    TextView mClassDeadline;//班级期限
    @BindView(R.id.iv_simulation_test)
    ImageView ivSimulationTest;
    @BindView(R.id.jy_mock_test)
    ImageView mjy_mock_test;
    @BindView(R.id.iv_live)
    ImageView ivLive;
    @BindView(R.id.progress)
    ProgressBar mProgress;//当前进度
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_city)
    TextView tvCity;//城市切换
    @BindView(R.id.progress_hours)
    CostomProgress mCostomProgress;//课时进度
    @BindView(R.id.total_hours)
    TextView mTotalHours;//总学时
    @BindView(R.id.left_days)
    TextView mLeftDays;//剩余天数
    @BindView(R.id.check_table_tv)
    TextView mCheckTableTv;//上班签到
    @BindView(R.id.three_post_title_rl)
    RelativeLayout mThreePostTitleRl;

    @BindView(R.id.ll_overdue)
    LinearLayout ll_overdue;
    @BindView(R.id.tv_overdue)
    TextView tv_overdue;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.online_test)
    ImageView mOnLineTest;

    @BindView(R.id.order_rate)
    TextView order_rate;
    /**
     * Both DAOs are taken from App.getDaoSession() when the fragment is constructed, so the
     * session must already exist by then.
     */
    private VideoPlayLogEntityDao mVideoPlayLogEntityDao = App.getDaoSession().getVideoPlayLogEntityDao();
    OrderSubEntityDao mOrderSubEntityDao = App.getDaoSession().getOrderSubEntityDao();
    private UserInfoEntity.UserBean userBean;
    /**
     * Filled by onGetFaceClass and passed on to FaceClassTableActivity; it stays null until that
     * callback has run.
     */
    private CheckOrOutEntity mCheckOrOutEntity;
    /**
     * Set true by onActivityResult for any request code and cleared by onStop and onDestroy; while
     * it is true, onStart does not ask the server for the question bank again.
     */
    private boolean mBackFrom;
    /**
     * Starts at "0" and is replaced by onGetBitRate before the authentication step, so the video
     * player always receives the latest value fetched in the current chain.
     */
    private String bitRate = "0";
    /**
     * Sent as the "isHuman" extra to ChangeClassActivity and copied into HomeActivity; every
     * assignment in this class sets it to true.
     */
    private boolean isHumanSocetiy=true;
    /**
     * Set by onGetCheckHours; while it is true, the video_study click shows StrStudyHour in a
     * SilentFaceDialog instead of starting the video flow.
     */
    private boolean isCheckStudyHour;
    /**
     * Created in onRefreshHomeData when the study-card switch is on; onBindCard, onBindCancle and
     * onBindCardSuccess all dismiss it, so they depend on that dialog having been created first.
     */
    private BindStudyCardDialog dialog;
    /**
     * Replaced on every upload with the pending rows just read, so if a second upload starts
     * before the first answer arrives, the first batch's rows are no longer the ones
     * onPostAnswerLog deletes.
     */
    private List<AnswerLogEntity> mPostedAnswerLogs;
    /**
     * Handles a province pick from the picker; options1 indexes both areas (the labels) and
     * areaEntities, because getData builds the label list in the same order.
     */
    protected OnOptionsSelectListener onOptionsSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            // Picking the area that is already saved sends no request; the picker is only closed.
            if (selectAreaEntity != null && selectAreaEntity.getAreaCode().equals(areaEntities.get(options1).getAreaCode())){
            }else {
                areaSelectOptions = options1;
                // Example: the saved area is 140000 and the user picks 220000; the test passes
                // because the old code is 140000, the city-change flag is set, neither inner
                // branch matches, and control falls through to changeClassAre. The codes 140000
                // and 410000 are matched in this class together with the names 山西 and 河南.
                if (selectAreaEntity == null|| "140000".equals(selectAreaEntity.getAreaCode())||"140000".equals(areaEntities.get(options1).getAreaCode())||
                        "410000".equals(selectAreaEntity.getAreaCode())||"410000".equals(areaEntities.get(options1).getAreaCode())){
                    LocalModle.setCityIsChange(true);
                    // The target counts as 山西 if its area code equals either the name or 140000;
                    // the first-login result comes back in getSxFirstLoginSuccess, which chooses
                    // the next screen.
                    if ("山西".equals(areaEntities.get(areaSelectOptions).getAreaCode())||"140000".equals(areaEntities.get(areaSelectOptions).getAreaCode())){
                        getPresenter().getSxFirstLogin(LocalModle.getMemberId());
                        return;
                    }else if ("河南".equals(areaEntities.get(areaSelectOptions).getAreaCode())||"410000".equals(areaEntities.get(areaSelectOptions).getAreaCode())){
                        getPresenter().getHnFirstLogin(LocalModle.getMemberId());
                        return;
                    }
                }
                // The answer arrives in onChangeClass(UserInfoEntity, int), which filters the
                // user's classes by the picked area before saving it.
                getPresenter().changeClassAre(0, LocalModle.getMemberId(), areaEntities.get(areaSelectOptions).getAreaCode());
            }
            if (pvOptions!=null) {
                pvOptions.dismiss();
            }
            if (pvOptions!=null) {
                pvOptions.dismissImmediately();
            }
        }
    };
    /**
     * Marks that a video_study click is waiting for a face-sign result; onFaceSiginResult then
     * goes on to getBitRate and resets it, while the same callback fired from onResume refreshes
     * home data instead.
     */
    private boolean isJup=false;
    /**
     * Filled by getAreaSuccess; an empty list makes the tv_city click fetch areas before the
     * picker can open.
     */
    private List<AreaEntity> areaEntities = new ArrayList<>();
    private List<String> areas = new ArrayList<>();

    /**
     * Cleared at the start of each onChangeClass(UserInfoEntity, int) and used there only to test
     * whether any class matches the picked province.
     */
    private List<UserInfoEntity.UserBean> mBeanListIsHuman = new ArrayList<>();
    /**
     * Index into areaEntities of the area being picked or shown; it is set by getData and by the
     * picker listener and read by every later step of the area flow.
     */
    private int areaSelectOptions;
    /**
     * The area saved for the member; set only by getMemberAreaSuccess and saveMemberAreaSuccess,
     * and null until one of them runs with data.
     */
    protected AreaEntity selectAreaEntity;

    /**
     * Stores param1 in the arguments under the key "param".
     */
    public static HumanSocietyFragment newInstance(String param1) {
        HumanSocietyFragment fragment = new HumanSocietyFragment();
        Bundle args = new Bundle();
        args.putString("param", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_human_society;
    }

    /**
     * Sizes the title bar to 43dp and pushes it below the status bar with a top margin equal to
     * the status bar height, then asks for the member's saved area, which getMemberAreaSuccess
     * shows in tvCity.
     */
    @Override
    protected void initViewAndData(View view) {
        LinearLayout.LayoutParams titleLl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Dp2pxUtil.dp2px(43));
        titleLl.topMargin = DeviceUtils.getStatusBarHeight();
        mThreePostTitleRl.setLayoutParams(titleLl);
        getPresenter().getMemberArea(LocalModle.getMemberId());
    }

    /**
     * Runs on every return to the screen: it clears the city-change flag, reloads the cached user
     * and repaints the header; when no user is cached, none of the requests below are sent.
     */
    @Override
    public void onStart() {
        super.onStart();
        LocalModle.setCityIsChange(false);
        LogUtils.e(TAG, mBackFrom + "-->mBackFrom");
        userBean = LocalModle.getLocalEntity();
        mjy_mock_test.setVisibility(View.GONE);
        mMock_test.setVisibility(View.VISIBLE);
        if (userBean != null) {
            tv_stuName.setText(userBean.stuName);
            tv_deptName.setText(userBean.deptName);
            mClassName.setText(userBean.className);
            // The cheating warning is shown once per class name, because the per-class flag is
            // saved right after the dialog is added.
            if (userBean.isCheat&&!LocalModle.isCaveatCheat(userBean.className)) {
                caveatCheckDialog();
                LocalModle.setCaveatCheat(userBean.className,true);
            }
            mClassDeadline.setText(userBean.trainStartDate + " 至 " + userBean.trainEndDate);
            // Opens KungFuActivity on every start while kungFuValueFlg is set, sliding it in with
            // R.anim.in and no exit animation.
            if (userBean.kungFuValueFlg){
                Intent intent = new Intent(getActivity(), KungFuActivity.class);
                intent.putExtra("count",userBean.sumExamNum);
                intent.putExtra("percent",userBean.kungFuValue);
                intent.putExtra("from","home");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in,0);
            }

            // Uploads pending logs only for users who are not online users and only when a network
            // is available; otherwise rows stay in the tables for a later start.
            if (!LocalModle.isOnlineUser()) {
                if (NetworkUtil.isNetworkAvailable()) {
                    updateAllData();
                }
            }
            // The banner image list comes back in onGetBanner.
            getPresenter().getPicBanner(LocalModle.getClassStuID());
            /***----------如果回退则题库列表不更新*/
            if (mBackFrom) {
            } else {
                // greenDAO's unique() returns null when no row matches this class and throws when
                // more than one does, so there must be at most one cached row per ClassStuId.
                OrderSubEntity orderSubEntity = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                String version = "";
                if (orderSubEntity != null) {
                    version = orderSubEntity.version;
                }
                // Sends the cached version, or "" when no row exists; onFindQuestionsAll merges
                // the answer into the cache.
                getPresenter().findQuestionsAll(LocalModle.getClassStuID(),version);
            }
            LogUtils.e(TAG,"onStart");
            getPresenter().getCheckFaceHours(LocalModle.getClassStuID());
        }
    }

    /**
     * Adds the dialog through the framework FragmentManager with commitAllowingStateLoss, so the
     * commit does not throw after the activity has saved its state; a dialog that has not been
     * added has a null tag, so it is added without one.
     */
    private void caveatCheckDialog(){
        CaveatCheckDialog checkDialog = new CaveatCheckDialog();
        FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
        fragmentTransaction.add(checkDialog,checkDialog.getTag());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Shows CaveatMessageDialog unless the saved caveat flag is set; when no display time is
     * stored it shows at once, otherwise only when getTimeDelta from that time to now is greater
     * than 24*60*60 = 86400, or when the stored time cannot be parsed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!LocalModle.isCaveatDialog()){
            Log.d("isCaveatDialog1:",""+LocalModle.isCaveatDialog());
            if (LocalModle.getisCaveatDialogTime()==null&&LocalModle.getisCaveatDialogTime()!=" ") {
                isisCaveatDialog();
            }else {
                try {
                    Log.d("isCaveatDialog2:",""+ CountTimeGapUtil.getTimeDelta(LocalModle.getisCaveatDialogTime(), CountTimeGapUtil.getCurrentTime()));
                    if (CountTimeGapUtil.getTimeDelta(LocalModle.getisCaveatDialogTime(), CountTimeGapUtil.getCurrentTime()) > 24 * 60 * 60) {
                        isisCaveatDialog();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    isisCaveatDialog();
                }
            }
        }
    }

    /**
     * Adds the caveat message dialog the same way as caveatCheckDialog, through the framework
     * FragmentManager with commitAllowingStateLoss.
     */
    private void isisCaveatDialog(){
        CaveatMessageDialog checkDialog = new CaveatMessageDialog();
        FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
        fragmentTransaction.add(checkDialog,checkDialog.getTag());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Resets mBackFrom and closes the picker, so neither survives into a new view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mBackFrom = false;
        if (pvOptions != null) {
            pvOptions.dismiss();
        }
        if (pvOptions != null) {
            pvOptions.dismissImmediately();
        }
        LogUtils.e(TAG,"onDestroy");
    }

    /**
     * Leaving the screen clears mBackFrom, so the next onStart refreshes the question bank unless
     * onActivityResult sets the flag again; the picker is closed here as well.
     */
    @Override
    public void onStop() {
        super.onStop();
        mBackFrom = false;
        if (pvOptions != null) {
            pvOptions.dismiss();
        }
        if (pvOptions != null) {
            pvOptions.dismissImmediately();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Called for each banner result, and replaces the adapter and indicator before restarting
     * playback; a click on a banner does nothing.
     */
    private void initBanner(List<String> banners) {
        mBanner.setAdapter(new ImageThreePostsAdapter(banners));
        mBanner.setIndicator(new CircleIndicator(getActivity()));
        mBanner.setOnBannerListener((data, position) -> {
        });
        mBanner.start();
    }

    /**
     * Sends video-play logs, then answer logs, then the interaction upload; each request is
     * independent, and a failure in one does not stop the others.
     */
    private void updateAllData() {
        checkVideoPlayLogLogInDB();
        checkAnswerActionLogInDB();
        PostDataUtils.postUpLoadByInteract();
    }

    /***
     * 向服务器上传章节练习日志
     */
    private void checkAnswerActionLogInDB() {
        // Pending rows are the ones whose IsUpodata column equals 0.
        List<AnswerLogEntity> answerLogEntityList = App.getDaoSession().getAnswerLogEntityDao().queryBuilder()
                .where(AnswerLogEntityDao.Properties.IsUpodata.eq(0)).list();
        // With no pending rows, nothing is posted and only a log line is written.
        if (answerLogEntityList.size() > 0) {
            List<LogEntity> logEntities = new ArrayList<>();
            for (AnswerLogEntity answerLogEntity : answerLogEntityList
            ) {
                // Each row is copied field by field into a LogEntity; the eleven fields copied are
                // the ones serialized into the request body.
                LogEntity entity = new LogEntity();
                entity.classStuId = answerLogEntity.classStuId;
                entity.businessQuesId = answerLogEntity.businessQuesId;
                entity.quesId = answerLogEntity.quesId;
                entity.quesType = answerLogEntity.quesType;
                entity.quesOption = answerLogEntity.quesOption;
                entity.quesAnswerC = answerLogEntity.quesAnswerC;
                entity.quesAnswerS = answerLogEntity.quesAnswerS;
                entity.quesStatus = answerLogEntity.quesStatus;
                entity.source = answerLogEntity.source;
                entity.answerTime = answerLogEntity.answerTime;
                entity.memberId = answerLogEntity.memberId;
                logEntities.add(entity);
            }
            LogUtils.e(TAG, "章节练习日志: " + GsonUtil.parseTypeToString(logEntities));
            // The same JSON text is built twice, once for the log line and once for the body, sent
            // as application/json in UTF-8.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(logEntities));
            // On success, onPostAnswerLog deletes only the rows read by this query.
            mPostedAnswerLogs = answerLogEntityList;
            getPresenter().postAnswerLog(requestBody);
        } else {
            LogUtils.e(TAG, "数据库空数据");
        }
    }

    /***
     * 向服务器上传观看日志
     */
    public void checkVideoPlayLogLogInDB() {
        // Only rows in which all four of StuHourDetailId, ClassStuId, PlayStartPoint and
        // PlayEndPoint are set are uploaded.
        List<VideoPlayLogEntity> list = mVideoPlayLogEntityDao.queryBuilder().where(
                VideoPlayLogEntityDao.Properties.StuHourDetailId.isNotNull(),
                VideoPlayLogEntityDao.Properties.ClassStuId.isNotNull(),
                VideoPlayLogEntityDao.Properties.PlayStartPoint.isNotNull(),
                VideoPlayLogEntityDao.Properties.PlayEndPoint.isNotNull()
        ).build().list();
        // The table is kept until the post succeeds, so a failed post is sent again on a later
        // start.
        if (list == null || list.size() == 0) { return;}
        // Runs on the entity list before serialization, so anything it sets on the entities is
        // part of the posted JSON.
        MD5Utils.sgin(list);
        String videoPlayLogString = GsonUtil.parseTypeToString(list);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), videoPlayLogString);
        // Success arrives in onPostVideoPlayLog, which clears the table and refreshes home data.
        getPresenter().postVideoPlayLog(requestBody);
    }

    @Override
    public HumanSocietyPresenter initPresenter() {
        // Called by the base fragment to create the presenter that every getPresenter() call here
        // uses.
        return new HumanSocietyPresenter(this);
    }
    /**
     * Built once by showPickerView and reused; the picker listener and the lifecycle methods close
     * it through this field.
     */
    OptionsPickerView pvOptions;
    /**
     * A tap outside does not close the picker; each call re-applies the saved selection index and
     * the current label list before showing.
     */
    protected void showPickerView() {
        if (pvOptions == null){
            // 弹出选择器
            pvOptions = new OptionsPickerBuilder(getActivity(), onOptionsSelectListener).setOutSideCancelable(false).setTitleText("请选择参培省份").build();
        }
        pvOptions.setSelectOptions(areaSelectOptions);
        pvOptions.setPicker(areas);
        pvOptions.show();
    }

    @OnClick({R.id.order_study,R.id.mock_test, R.id.iv_simulation_test,R.id.online_test, R.id.check_table_tv, R.id.class_name, R.id.video_study, R.id.iv_live,R.id.rl_right_share, R.id.change_role, R.id.jy_mock_test,R.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_study:
                // The question-practice entry needs a cached row whose questionbeans JSON parses
                // to at least one question; otherwise it only shows a toast.
                OrderSubEntity orderSubEntity = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                if (orderSubEntity==null||GsonUtil.parseJsonArrayStringToList(orderSubEntity.questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class).size()==0) {
                    ToastUtils.show("暂无题库");
                }else {
                    Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
                    intent.putExtra("from","order_study");
                    // Request code 120 makes onActivityResult re-read the stored position and
                    // redraw order_rate.
                    startActivityForResult(intent,120);
                }
                break;
            case R.id.tv_city:
                // Areas are fetched only once; getAreaSuccess opens the picker when they arrive,
                // and later clicks open it straight away.
                if (areaEntities.size()>0){
                    showPickerView();
                }else {
                    getPresenter().getArea();
                }
                break;
            case R.id.mock_test:
                // Asks for confirmation first; the right button requests the graduation exam
                // rules, and onGetGraduationExamRule opens OnlineExamActivity with them.
                onLineTestsDialog onlineDialog = onLineTestsDialog.newInstance("", "此入口(结业考试)适用于：", "职业技能提升人员进行结业考试", "");
                onlineDialog.setOnClick(new onLineTestsDialog.SureIDOnClick() {
                    @Override
                    public void onClickForRight() {
                        getPresenter().getGraduationExamRule(LocalModle.getClassStuID());
                    }
                });
                // Added through the support FragmentManager, unlike the framework manager used by
                // the other dialogs here.
                getActivity().getSupportFragmentManager().beginTransaction().add(onlineDialog, "sureonlie").commitAllowingStateLoss();
                break;
            case R.id.change_role:
                // The result comes back in the one-argument onChangeClass, which restarts
                // HomeActivity with the new class.
                getPresenter().changeClass(LocalModle.getUserType(), LocalModle.getMemberId(), LocalModle.getAreaCode());
                break;
            case R.id.jy_mock_test:
                startActivity(new Intent(getActivity(), MockExamInfoActivity.class));
                break;
            case R.id.iv_live:
                //直播
                startActivity(new Intent(getActivity(), LiveBroadcastListActivity.class).putExtra("classStuId", LocalModle.getClassStuID()));
                break;
            case R.id.iv_simulation_test:
                // Without a cached user nothing happens; memberRole 3 gets a login prompt, and
                // jobType chooses between the two mock-exam screens.
                if (userBean != null) {
                    if (userBean.memberRole == 3) {
                        ToastUtils.show("登录后即可体验该功能!");
                        return;
                    } else {
                        if (userBean.jobType) {
                            startActivity(new Intent(getActivity(), MockZhuAnInfoActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PublicMockExamInfoActivity.class));
                        }
                    }
                }
                break;
            case R.id.online_test:
                startActivity(new Intent(getActivity(), HumanCertiForActivity.class));
                break;
            case R.id.video_study:
                // Order of checks: a cheating flag shows the warning, a fast double click is
                // dropped, an over-limit study time shows the hours dialog, and only then does the
                // video chain start.
                if (userBean.isCheat){
                    caveatCheckDialog();
                }else {
                    if (isFastDoubleClick()) { return; }
                    if (isCheckStudyHour){
                        ShowHoursDialog();
                        return;
                    }
                    // Face checking is needed when isDetectLive is true or isFaceSign equals 1;
                    // the face-sign result then continues to getBitRate because isJup is set.
                    if (userBean.isDetectLive||userBean.isFaceSign==1){
                        isJup=true;
                        getPresenter().getFaceSiginResult(LocalModle.getClassStuID());
                    }else {
                        // Without face checking the chain starts at the bit rate; onGetBitRate
                        // then requests authentication.
                        getPresenter().getBitRate("",LocalModle.getClassStuID());
                    }
                }

                break;
            case R.id.check_table_tv:
                Intent intent1 = new Intent(getActivity(), FaceClassTableActivity.class);
                // Passes whatever onGetFaceClass last stored, which is null if that result has not
                // arrived.
                intent1.putExtra("CheckOrOutEntity", mCheckOrOutEntity);
                startActivity(intent1);
                break;
            case R.id.class_name:
                StartChangeClass();
                break;
            case R.id.rl_right_share:
                // An empty advertiseImg shows a toast instead of the share dialog; otherwise the
                // picture dialog's click opens the platform dialog with the same image and
                // advertise id.
                if (TextUtils.isEmpty(userBean.advertiseImg)){
                    ToastUtils.show("该功能暂停使用");
                    return;
                }
                SharePicDialog sharePicDialog = SharePicDialog.newInstance(userBean.advertiseImg);
                sharePicDialog.setListener(new DialogClickListener() {
                    @Override
                    public void dialogCilck(String data) {
                        SharePlatformDialog dialog = SharePlatformDialog.newInstance(LocalModle.getdeptEmpId(),LocalModle.getClassStuID(),userBean.advertiseImg,userBean.advertiseId);
                        FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
                        fragmentTransaction.add(dialog,dialog.getTag());
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                });
                FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
                fragmentTransaction.add(sharePicDialog,sharePicDialog.getTag());
                fragmentTransaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the message from onGetCheckHours in a SilentFaceDialog of type 2; cancel closes it and
     * confirm does nothing.
     */
    private void ShowHoursDialog() {
        SilentFaceDialog dialog = SilentFaceDialog.newInstance(StrStudyHour, 2);
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickCancle(Object... objects) {
                dialog.dismiss();
            }
            @Override
            public void onClickConfirm(Object... objects) {
            }
        });
        // Uses the androidx support transaction with commitAllowingStateLoss, so it may be
        // committed after state is saved.
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(dialog,dialog.getTag());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /***
     * 跳转切换班级页面
     */
    private void StartChangeClass() {
        if (LocalModle.isOnlineUser()) {
            ToastUtils.show("请联系机构报名");
            return;
        }
        if(LocalModle.isFullStaff()){
            ToastUtils.show("暂无班级");
            return;
        }
        Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
        intent.putExtra("isHuman",true);

        if ("140000".equals(LocalModle.getAreaCode())){
            intent.putExtra("isShanXiHumanSociety",true);
        }else if ("410000".equals(LocalModle.getAreaCode())){
            intent.putExtra("isHeNanHumanSociety",true);

        }

        startActivity(intent);
    }

    /***
     * 获取题库成功后缓存数据库
     *
     * @param entity
     */
    @Override
    public void onFindQuestionsAll(OrderSubsEntity entity) {
        OrderSubEntity orderSubEntity = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
        if (orderSubEntity == null) {
            OrderSubEntity orderSubEntity1 = new OrderSubEntity();
            orderSubEntity1.classStuId = LocalModle.getClassStuID();
            orderSubEntity1.version = entity.version;
            orderSubEntity1.position = 1;
            // With no cached row, position starts at 1; an empty server list is stored as an empty
            // JSON array and shown as "0/0".
            if (entity.questions != null && entity.questions.size() > 0) {
                orderSubEntity1.questionbeans = GsonUtil.parseTypeToString(entity.questions);
                order_rate.setText("1/" + entity.questions.size());
            } else {
                orderSubEntity1.questionbeans = GsonUtil.parseTypeToString(new ArrayList<>());
                order_rate.setText("0/0");
            }
            mOrderSubEntityDao.insertOrReplace(orderSubEntity1);
        } else {
            List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list = GsonUtil.parseJsonArrayStringToList(orderSubEntity.questionbeans,
                    ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            LogUtils.e("onFindQuestionsAll",orderSubEntity.questionbeans);
            if (list!=null&&list.size()!=0){
                int position=orderSubEntity.position;
                // A stored position of 0 or 1 is shown as 1; larger positions are kept, so
                // position 5 with 40 new questions shows "5/40".
                position=position<=1?1:position;
                OrderSubEntity orderSubEntity1 = new OrderSubEntity();
                orderSubEntity1.classStuId = LocalModle.getClassStuID();
                orderSubEntity1.position=position;
                orderSubEntity1.version = entity.version;
                if (entity.questions != null && entity.questions.size() > 0) {
                    // 保留本地已作答的答案
                    for (int i = 0; i < entity.questions.size(); i++) {
                        ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean = entity.questions.get(i);
                        for (int j = 0; j < list.size(); j++) {
                            if (chapterQuestionsBean.quesId.equals(list.get(j).quesId)){
                                chapterQuestionsBean.quesAnswerS=list.get(j).quesAnswerS;
                                break;
                            }
                        }
                    }
                    orderSubEntity1.questionbeans = GsonUtil.parseTypeToString(entity.questions);
                    LogUtils.e("onFindQuestionsAll","aaa"+orderSubEntity1.questionbeans);
                    order_rate.setText(position + "/" + entity.questions.size());
                } else {
                    // When the server returns no questions, the cached JSON is kept as it is and
                    // the total comes from the cached list.
                    orderSubEntity1.questionbeans = orderSubEntity.questionbeans;
                    order_rate.setText(position + "/" + list.size());
                    LogUtils.e("onFindQuestionsAll","bbb"+orderSubEntity1.questionbeans);
                }
                // Reusing the existing id makes insertOrReplace overwrite that row rather than
                // insert a second one for the class.
                orderSubEntity1.id = orderSubEntity.id;
                mOrderSubEntityDao.insertOrReplace(orderSubEntity1);
            }else {
                // The cached row exists but its list is empty, so the server list is stored from
                // position 1.
                OrderSubEntity orderSubEntity1 = new OrderSubEntity();
                orderSubEntity1.classStuId = LocalModle.getClassStuID();
                orderSubEntity1.version = entity.version;
                orderSubEntity1.position = 1;
                if (entity.questions != null && entity.questions.size() > 0) {
                    orderSubEntity1.questionbeans = GsonUtil.parseTypeToString(entity.questions);
                    order_rate.setText("1/" + entity.questions.size());
                    LogUtils.e("onFindQuestionsAll","ccc"+orderSubEntity1.questionbeans);
                } else {
                    orderSubEntity1.questionbeans = GsonUtil.parseTypeToString(new ArrayList<>());
                    order_rate.setText("0/0");
                    LogUtils.e("onFindQuestionsAll","ddd"+orderSubEntity1.questionbeans);
                }
                mOrderSubEntityDao.insertOrReplace(orderSubEntity1);
            }
        }
    }

    @Override
    public void onGetFaceClass(CheckOrOutEntity checkOrOutEntity) {
        mCheckOrOutEntity = checkOrOutEntity;
        // A status of 1 shows the check-in entry; any other value hides it.
        if (checkOrOutEntity.getAreaCodeStatus() == 1) {
            mCheckTableTv.setVisibility(View.VISIBLE);
        } else {
            mCheckTableTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetBitRate(BitRateEntity bitRateEntity) {
        // Second step of the video chain: it keeps the bit rate for the player, then asks for the
        // member's authentication state.
        bitRate = bitRateEntity.paramValue;
        getPresenter().getAuthentication(LocalModle.getMemberId());
    }

    @Override
    public void onGetGraduationExamRule(GraduationExamHumaEntiy entiy) {
        startActivity(new Intent(getActivity(), OnlineExamActivity.class).putExtra("from", "HumanSpcietyFragment").putExtra("data", GsonUtil.parseTypeToString(entiy)));
    }

    @Override
    public void onGetAuthentication(AuthenticationEntity entity) {
        // Status 0 means identity fields must be completed: the current values are stored in
        // fields for the dialog, and the certificate types are requested, which getCertiType
        // receives.
        if (entity.authenticateStatus == 0) {//存在字段需要补全
            memberName = entity.memberName;
            idNumber = entity.idNumber;
            certiType = entity.certiType;
            codeName = entity.certiName;
            getPresenter().getCertiType();
        } else {
            // Already authenticated: job-type users pick courses first, and everyone else goes
            // straight to the player with request code 110.
            if (userBean.jobType) {
                getPresenter().getCourses(LocalModle.getClassStuID());
            } else {
                // isMoniter is read from a fresh copy of the cached user, while the other extras
                // come from the userBean field.
                UserInfoEntity.UserBean userBeanUPdate = LocalModle.getLocalEntity();
                Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                intent.putExtra("lastStuHoursDetailId", userBean.lastStuHoursDetailId);
                intent.putExtra("from", "HomeFragment");
                intent.putExtra("bitRate", bitRate);
                intent.putExtra("isJiLinHumanSociety", userBean.isJiLinHumanSociety);
                intent.putExtra("isMoniter",userBeanUPdate.isMoniter);
                startActivityForResult(intent, 110);
            }
        }
    }

    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity onlineExamInfoEntity) {
        // Starts the exam screen with "ThreePostsFragment" as its origin and the exam info as
        // JSON.
        startActivity(new Intent(getActivity(), OnlineExamActivity.class).putExtra("from", "ThreePostsFragment").
                putExtra("data", GsonUtil.parseTypeToString(onlineExamInfoEntity)));
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e(TAG,"onResume");
        getPresenter().getFaceClass(LocalModle.getClassStuID());
        getPresenter().getFaceSiginResult(LocalModle.getClassStuID());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(TAG, "onActivityResult");
        // Any returning activity sets the flag; only request code 120 updates the practice label.
        mBackFrom = true;
        if (requestCode==120){
            // Re-reads the row the practice screen updated; the position is floored at 1, so a
            // stored 0 with 30 questions shows "1/30".
            int position=((OrderSubEntity)App.getDaoSession().getOrderSubEntityDao().queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique()).position;
            position=position<=1?1:position;
            List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> chapterQuestionsBeans = GsonUtil.parseJsonArrayStringToList(((OrderSubEntity)App.getDaoSession().getOrderSubEntityDao().queryBuilder().
                    where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique()).questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            order_rate.setText(position+"/"+chapterQuestionsBeans.size());
        }
    }

    @Override
    public void onPostAnswerLog(Integer baseModel) {
        // A positive count deletes the answer-log rows that were posted.
        if (baseModel > 0) {
            // deleteInTx removes the rows held in mPostedAnswerLogs in one transaction.
            App.getDaoSession().getAnswerLogEntityDao().deleteInTx(mPostedAnswerLogs);
        }
    }

    @Override
    public void onPostVideoPlayLog(Integer tResultListData) {
        LogUtils.e("text", "观看日志发送成功 ");
        // Clears the table after a successful post, then reloads home data so progress
        // reflects the upload.
        mVideoPlayLogEntityDao.deleteAll();
        getPresenter().getHomeData(LocalModle.getClassStuID());
    }

    @Override
    public void onRefreshHomeData(RefreshHomeData refreshHomeData) {
        LogUtils.e("text", "别的页面返回-->单独刷新");
        // A null result changes nothing.
        if (refreshHomeData == null) {
            return;
        }
        mProgress.setProgress(refreshHomeData.courseProgress);
        mClassDeadline.setText(refreshHomeData.trainStartDate + " 至 " + refreshHomeData.trainEndDate);
        mTotalHours.setText(refreshHomeData.netTheoryShouldHour + "");
        // A remainingDays value of "-1" shows the overdue label instead of the days-left row.
        if ("-1".equals(refreshHomeData.remainingDays)) {
            tv_overdue.setVisibility(View.VISIBLE);
            ll_overdue.setVisibility(View.GONE);
        } else {
            tv_overdue.setVisibility(View.GONE);
            ll_overdue.setVisibility(View.VISIBLE);
            mLeftDays.setText(refreshHomeData.remainingDays);
        }
        // Animates the lesson progress from 0 to the new value over 1000 ms at a constant rate;
        // the null check covers the bound view being gone while updates still arrive.
        ValueAnimator objectAnimator =
                ObjectAnimator.ofFloat(new float[]{0, refreshHomeData.lessonProgress});
        objectAnimator.setDuration(1000);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addUpdateListener(animation -> {
            float animatorValue = (float) animation.getAnimatedValue();
            if (mCostomProgress != null) {
                mCostomProgress.setProgress(animatorValue);
            }
        });
        objectAnimator.start();
        // Copies the refreshed fields into the cached user, saves it, and makes it the fragment's
        // userBean, so later clicks see the new switches.
        UserInfoEntity.UserBean userBean = LocalModle.getLocalEntity();
        if (userBean != null) {
            mClassName.setText(userBean.className);
            userBean.lastPlayDuration = refreshHomeData.lastPlayDuration;
            userBean.trainStartDate = refreshHomeData.trainStartDate;
            userBean.trainEndDate = refreshHomeData.trainEndDate;
            userBean.lessonProgress = refreshHomeData.lessonProgress;
            userBean.surplusHour = refreshHomeData.surplusHour;
            userBean.netTheoryAlreadyHour = refreshHomeData.netTheoryAlreadyHour;
            userBean.classRank = refreshHomeData.classRank;
            userBean.signRank = refreshHomeData.signRank;
            userBean.studyRank = refreshHomeData.studyRank;
            userBean.answerRank = refreshHomeData.answerRank;
            userBean.lastStuHoursDetailId = refreshHomeData.lastStuHoursDetailId;
            userBean.examType = refreshHomeData.examType;
            userBean.courseIsPass = refreshHomeData.courseIsPass;
            userBean.isLoginPhoto = refreshHomeData.isLoginPhoto;
            userBean.faceRecognitionAreaSwitch = refreshHomeData.faceRecognitionAreaSwitch;
            userBean.unreadMessage = refreshHomeData.unreadMessage;
            userBean.kungFuValueFlg = refreshHomeData.kungFuValueFlg;
            userBean.sumExamNum = refreshHomeData.sumExamNum;
            userBean.kungFuValue = refreshHomeData.kungFuValue;
            userBean.jobType = refreshHomeData.jobType;
            userBean.classStatus = refreshHomeData.classStatus;
            userBean.course_drag_switch = refreshHomeData.course_drag_switch;
            userBean.advertiseImg = refreshHomeData.advertiseImg;
            userBean.advertiseId = refreshHomeData.advertiseId;
            userBean.study_card_switch = refreshHomeData.study_card_switch;//绑定学习卡switch
            userBean.areaCode = refreshHomeData.areaCode;
            userBean.jobClassCode = refreshHomeData.jobClassCode;
            userBean.operItemCode = refreshHomeData.operItemCode;
            userBean.qualTypeCode = refreshHomeData.qualTypeCode;
            userBean.portrait = refreshHomeData.portrait;//设置个人头像相关
            userBean.tagType = refreshHomeData.tagType;
            userBean.answer_switch = refreshHomeData.answer_switch;
            userBean.nickName = refreshHomeData.nickName;
            userBean.isTianjinHumanSociety = refreshHomeData.isTianjinHumanSociety;
            userBean.realNameAuth = refreshHomeData.realNameAuth;
            userBean.videoOnHook=refreshHomeData.videoOnHook;
            userBean.videoPlayRecord=refreshHomeData.videoPlayRecord;
            userBean.closeDownload=refreshHomeData.closeDownload;//下载开关是否开启
            this.userBean = userBean;
            LocalModle.setLoginInfo2Sp(userBean);
            LocalModle.setTheDrag(refreshHomeData.course_drag_switch);
            // A required login photo opens the intent returned by getJupIntent, with the user as
            // JSON.
            if (userBean.isLoginPhoto) {
                Intent intent = getJupIntent(userBean.isDetectLive);
                intent.putExtra("from", "HumanSocietyFragment");
                intent.putExtra("bean", GsonUtil.parseTypeToString(userBean));
                startActivity(intent);
            }
            // Opens KungFuActivity at most once per process along this path, because the static
            // flag is set before starting it.
            if (userBean.kungFuValueFlg&&!kungFuActivityShowed){
                kungFuActivityShowed=true;
                Intent intent = new Intent(getActivity(), KungFuActivity.class);
                intent.putExtra("count",refreshHomeData.sumExamNum);
                intent.putExtra("percent",refreshHomeData.kungFuValue);
                intent.putExtra("from","home");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in,0);
            }
            // Each refresh with the study-card switch on adds a new bind dialog and points the
            // dialog field at it; this fragment receives its callbacks.
            if (userBean.study_card_switch){
                dialog = BindStudyCardDialog.newInstance(0);
                dialog.setListener(this);
                FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
                fragmentTransaction.add(dialog,dialog.getTag());
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onPostDailyStudyEntity(DailyStudyEntity dailyStudyEntity) {
        // A null entity shows nothing, and the dialog is shown only when the host activity is
        // HomeActivity.
        if (dailyStudyEntity == null) {
            return;
        }
        DailyStudyDialog dailyStudyDialog = DailyStudyDialog.newInstance(GsonUtil.parseTypeToString(dailyStudyEntity));
        if (getActivity() instanceof HomeActivity) {
            FragmentTransaction transaction1 = getActivity().getFragmentManager().beginTransaction();
            transaction1.add(dailyStudyDialog, dailyStudyDialog.getTag());
            transaction1.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBindCard(String cardNumber) {
        // Hides the keyboard and closes the dialog before posting; onBindCardSuccess confirms with
        // a toast.
        KeyboardUtils.hideSoftInput(getActivity().getWindow());
        dialog.dismissAllowingStateLoss();
        getPresenter().postBindCardInfo(LocalModle.getClassStuID(),LocalModle.getMemberId(),cardNumber);
    }

    @Override
    public void onBindCancle() {
        KeyboardUtils.hideSoftInput(getActivity().getWindow());
        dialog.dismissAllowingStateLoss();
        // Declining the card logs the user out: the login flag is cleared, the login screen is
        // started, and then finishAllActivity is called.
        LocalModle.setLogin(false);
        startActivity(new Intent(getActivity(), LoginOrRegisterActivity.class));
        ActivityManager.getAppInstance().finishAllActivity();
    }

    @Override
    public void onBindCardSuccess() {
        ToastUtils.show("绑定成功");
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onGetCourses(List<SelectCourseEntity> selectCourseEntities) {
        // Passes the courses as JSON and uses request code 110, the same code as the video player.
        Intent intent = new Intent(getActivity(), SelectCourseActivity.class);
        intent.putExtra("json",GsonUtil.parseTypeToString(selectCourseEntities));
        startActivityForResult(intent,110);
    }

    @Override
    public void onChangeClass(UserInfoEntity userInfo) {
        // Takes the first employee and first user records as the new session, then calls
        // finishAllActivity and starts HomeActivity again; an empty emp list only shows a toast.
        if (userInfo.emp != null && userInfo.emp.size() != 0) {
            LocalModle.setEmpInfo2Sp(userInfo.emp.get(0));
            LocalModle.setLoginInfo2Sp(userInfo.user.get(0));
            LocalModle.setUserType(userInfo.userType);
            ActivityManager.getAppInstance().finishAllActivity();
            startActivity(new Intent(getActivity(), HomeActivity.class));
        } else {
            ToastUtils.show("暂无数据");
        }

    }



    @Override
    public void onGetBanner(List<String> banners) {
        // Rebuilds the banner each time a list arrives.
        initBanner(banners);
    }

    @Override
    public void onFaceSiginResult(FaceSiginResultEntity entity) {
        Log.i("isDetectLive5",entity.isDetectLive+"");
        Log.i("isDetectLive6",entity.isFaceSign+"");
      // When the face switch is off or a login face photo is required, the face screen from
      // getJupIntent2 opens, and the pending video chain does not continue from here.
      if (!entity.face_switch||entity.isLoginFacePhoto){
          userBean.isLoginFacePhoto = entity.isLoginFacePhoto;
          Intent intent = getJupIntent2(entity.isDetectLive,entity.isFaceSign);
          intent.putExtra("bean", GsonUtil.parseTypeToString(userBean));
          intent.putExtra("from", "HumanSocietyFragment");
          intent.putExtra("face_switch",entity.face_switch);
          startActivity(intent);
      }else {
          // A pending video_study click continues to getBitRate and clears isJup; otherwise a
          // non-online user with a network gets a home-data refresh.
          if (isJup){
              getPresenter().getBitRate("",LocalModle.getClassStuID());
              isJup=false;
          }else {
              if (!LocalModle.isOnlineUser()) {
                  if (NetworkUtil.isNetworkAvailable()) {
                      getPresenter().getHomeData(LocalModle.getClassStuID());
                  }
              }
          }
      }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * These four fields are filled by onGetAuthentication and read by getCertiType to prefill the
     * dialog.
     */
    private String certiType;
    private String memberName;
    private String codeName;
    private String idNumber;
    @Override
    public void getCertiType(ArrayList<CertiTypeEntity> certiTypeEntities) {
        AuthenticationDialog authenticationDialog = AuthenticationDialog.newInstance(memberName,idNumber,certiType,codeName,certiTypeEntities);
        authenticationDialog.setListener(new AuthenticationDialog.AuthenticationListener() {
            @Override
            public void authenticationRight(String name, String idNumber, String certiType, String codeValue, String code, String codeName) {
                getPresenter().update(name,idNumber,certiType,codeValue,code,codeName);
            }

            @Override
            public void authenticationError() {

            }
        });
        FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
        fragmentTransaction.add(authenticationDialog,authenticationDialog.getTag());
        fragmentTransaction.commitAllowingStateLoss();

    }

    @Override
    public void update(String msg) {
        ToastUtils.show(msg);
        if (userBean.jobType) {
            getPresenter().getCourses(LocalModle.getClassStuID());
        } else {
            UserInfoEntity.UserBean userBeanUPdate = LocalModle.getLocalEntity();
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra("lastStuHoursDetailId", userBean.lastStuHoursDetailId);
            intent.putExtra("isJiLinHumanSociety", userBean.isJiLinHumanSociety);
            intent.putExtra("from", "HomeFragment");
            intent.putExtra("bitRate", bitRate);
            intent.putExtra("isMoniter",userBeanUPdate.isMoniter);
            startActivityForResult(intent, 110);
        }
    }

    @Override
    public void getAreaSuccess(List<AreaEntity> data) {
        areaEntities.clear();
        if (data != null) {
            areaEntities.addAll(data);
        }
        getData(areaEntities);
        showPickerView();
    }

    /**
     * Adds each area name to the picker labels and preselects the one matching tvCity; for
     * example, with 北京, 山西, 河南 and tvCity showing 河南 the index becomes 2. With no match, the
     * previous index stays.
     */
    private void getData(List<AreaEntity> data) {
        int num=0;
        for (AreaEntity i : data) {
            areas.add(i.getAreaName());
            if (i.getAreaName().equals(tvCity.getText().toString())){
                areaSelectOptions=num;
                L.e("=====areaSelectOptions:"+areaSelectOptions);
            }
            num++;
        }
    }

    @Override
    public void getMemberAreaSuccess(AreaEntity data) {
        // A null area or the code "无" shows the prompt and leaves selectAreaEntity as it was; the
        // stored area code becomes "" while it is null.
        if (data == null || "无".equals(data.getAreaCode())) {
            tvCity.setText("去选择");
        }else {
            selectAreaEntity = data;
            tvCity.setText(data.getAreaName());
        }
        LocalModle.setAreaCode(selectAreaEntity==null?"":selectAreaEntity.getAreaCode());
    }

    @Override
    public void saveMemberAreaSuccess(String data) {
        // Makes the picked entry the saved area, so the picker index must not change between the
        // save request and this callback.
        selectAreaEntity = areaEntities.get(areaSelectOptions);
        tvCity.setText(selectAreaEntity.getAreaName());
        LocalModle.setAreaCode(selectAreaEntity==null?"":selectAreaEntity.getAreaCode());
    }

    @Override
    public void onChangeClass(UserInfoEntity data, int howFrom) {
        mBeanListIsHuman.clear();
        if (data != null && data.user != null && data.user.size() > 0) {
            // The province is matched by area code equal to either its name or its numeric code;
            // 220000 is paired with 吉林 further down.
            if (("山西".equals(areaEntities.get(areaSelectOptions).getAreaCode()))||"140000".equals(areaEntities.get(areaSelectOptions).getAreaCode())) {
                //sx
                for (UserInfoEntity.UserBean i : data.user) {
                    if (i.isShanXiHumanSociety) {
                        mBeanListIsHuman.add(i);
                    }
                }
                if(mBeanListIsHuman.size() <= 0){
                    ToastUtils.show("暂无班级");
                    return;
                }
                getPresenter().saveMemberArea(LocalModle.getMemberId(),areaEntities.get(areaSelectOptions).getAreaCode(),areaEntities.get(areaSelectOptions).getAreaName());
                Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                intent.putExtra("isHuman",isHumanSocetiy);
                intent.putExtra("isShanXiHumanSociety",true);
                startActivity(intent);
            }else if (("河南".equals(areaEntities.get(areaSelectOptions).getAreaCode()))||"410000".equals(areaEntities.get(areaSelectOptions).getAreaCode())){
                //henan
                for (UserInfoEntity.UserBean i : data.user) {
                    if (i.isHeNanHumanSociety) {
                        mBeanListIsHuman.add(i);
                    }
                }
                if(mBeanListIsHuman.size() <= 0){
                    ToastUtils.show("暂无班级");
                    return;
                }
                getPresenter().saveMemberArea(LocalModle.getMemberId(),areaEntities.get(areaSelectOptions).getAreaCode(),areaEntities.get(areaSelectOptions).getAreaName());
                Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                intent.putExtra("isHuman",isHumanSocetiy);
                intent.putExtra("isHeNanHumanSociety",true);
                startActivity(intent);
            }else if (("吉林".equals(areaEntities.get(areaSelectOptions).getAreaCode()))||"220000".equals(areaEntities.get(areaSelectOptions).getAreaCode())) {
                //jilin
                for (UserInfoEntity.UserBean i : data.user) {
                    if (i.isJiLinHumanSociety) {
                        mBeanListIsHuman.add(i);
                    }
                }
                if(mBeanListIsHuman.size() <= 0){
                    ToastUtils.show("暂无班级");
                    return;
                }
                getPresenter().saveMemberArea(LocalModle.getMemberId(),areaEntities.get(areaSelectOptions).getAreaCode(),areaEntities.get(areaSelectOptions).getAreaName());
                Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                intent.putExtra("isHuman",isHumanSocetiy);
                intent.putExtra("isJiLinHumanSociety",true);
                startActivity(intent);
            } else {
                //others
                for (UserInfoEntity.UserBean i : data.user) {
                    // Any other area keeps classes with isHumanSociety "1" that carry none of the
                    // three province flags; for example, a class marked 吉林 is excluded here.
                    if ("1".equals(i.isHumanSociety) && !i.isShanXiHumanSociety&& !i.isHeNanHumanSociety && !i.isJiLinHumanSociety) {
                        mBeanListIsHuman.add(i);
                    }
                }
                if(mBeanListIsHuman.size() <= 0){
                    ToastUtils.show("暂无班级");
                    return;
                }
                getPresenter().saveMemberArea(LocalModle.getMemberId(),areaEntities.get(areaSelectOptions).getAreaCode(),areaEntities.get(areaSelectOptions).getAreaName());
                Intent intent = new Intent(getActivity(), ChangeClassActivity.class);
                intent.putExtra("isHuman",isHumanSocetiy);
                startActivity(intent);
            }
        }else {
            ToastUtils.show("暂无班级");
        }
    }

    @Override
    public void getSxFirstLoginSuccess(FirstLoginEntity entity) {
        if (entity == null) {
            return;
        }
        // Order of checks: first login opens the real-name form, then a required face check opens
        // the photo screen with request 112, then an existing human-society class is reused, and
        // otherwise the class list is fetched for the picked area.
        if (entity.isFirstLogin()) {
            // selectAreaEntity changes only in saveMemberAreaSuccess, so the picked area is read
            // from areaSelectOptions.
            if ("河南".equals(areaEntities.get(areaSelectOptions).getAreaCode())||"410000".equals(areaEntities.get(areaSelectOptions).getAreaCode())){
                // The Henan form is used when the picked area is 河南 or 410000; every other area
                // gets the other form.
                startActivity(new Intent(getActivity(), RealNameInfoHnActivity.class));
            }else {
                startActivity(new Intent(getActivity(), RealNameInfoActivity.class));
            }
        } else if(entity.isIsFaceCheck()&&LocalModle.isFaceCheck()){
            startActivityForResult(new Intent(getActivity(), TakePhoeoActivity.class).putExtra("from", "NewHomeFragment"),112);
        }else if (!LocalModle.isFullStaff()&&!LocalModle.getCityIsChange()&&LocalModle.getIsBooleanHumanSociety()&&!TextUtils.isEmpty(LocalModle.getClassStuID())){
            isHumanSocetiy=true;
            // isHumanSociety "0" fetches classes for the picked area; any other value switches the
            // host HomeActivity to tab 1, so the host must be a HomeActivity for the cast.
            if (LocalModle.getIsHumanSociety().equals("0")) {
                getPresenter().changeClassAre(0, LocalModle.getMemberId(), areaEntities.get(areaSelectOptions).getAreaCode());
            }else {
                HomeActivity activity = (HomeActivity) getActivity();
                activity.isHumanSocetiy=isHumanSocetiy;
                activity.selectTab(1);
            }
        }else {
            isHumanSocetiy=true;
            getPresenter().changeClassAre(0, LocalModle.getMemberId(), areaEntities.get(areaSelectOptions).getAreaCode());
        }
    }

    @Override
    public void getHnFirstLoginSuccess(FirstLoginEntity entity) {
        if (entity == null) {
            return;
        }
        if (entity.isFirstLogin()) {//首次登录需要跳到完善页面
            if ("河南".equals(areaEntities.get(areaSelectOptions).getAreaCode())||"410000".equals(areaEntities.get(areaSelectOptions).getAreaCode())){
                startActivity(new Intent(getActivity(), RealNameInfoHnActivity.class));
            }else {
                startActivity(new Intent(getActivity(), RealNameInfoActivity.class));
            }
        } else if(entity.isIsFaceCheck()&&LocalModle.isFaceCheck()){
            startActivityForResult(new Intent(getActivity(), TakePhoeoActivity.class).putExtra("from", "NewHomeFragment"),112);
        }else if (!LocalModle.isFullStaff()&&!LocalModle.getCityIsChange()&&LocalModle.getIsBooleanHumanSociety()&&!TextUtils.isEmpty(LocalModle.getClassStuID())){
            isHumanSocetiy=true;
            getPresenter().changeClassAre(0, LocalModle.getMemberId(), areaEntities.get(areaSelectOptions).getAreaCode());
        }else {
            isHumanSocetiy=true;
            getPresenter().changeClassAre(0, LocalModle.getMemberId(), areaEntities.get(areaSelectOptions).getAreaCode());
        }
    }

    @Override
    public void onGetCheckHours(CheckStudyHourEntity checkStudyHourEntity) {
        isCheckStudyHour=checkStudyHourEntity.isOverTime;
        StrStudyHour=checkStudyHourEntity.msg;
    }

    /**
     * Message from onGetCheckHours; ShowHoursDialog displays it.
     */
    private String StrStudyHour;

}
