/*
 * Drives a training home screen for one enrolled student: it fills the header, class and progress
 * views from the locally stored user record, and sends presenter requests whose answers come back
 * asynchronously through the ThreePostsContract.v callbacks below. Tap handlers read state that
 * those callbacks leave behind: userBean, isTakePhoto, isDetectLive, isCheckStudyHour,
 * StrStudyHour, bitRate and mCheckOrOutEntity. Starting a video runs as a chain of callbacks: bit
 * rate, then authentication, optionally the certificate-type dialog and update, then either course
 * selection or the player. The fragment also uploads stored answer and video-play logs, keeps the
 * sequential-practice question bank in the local database, and shows the study-card binding dialog
 * when a refresh turns that switch on.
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
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.ActivityManager;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.ImageThreePostsAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.ThreePostsContract;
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
import com.talrodor.liangongbao.entity.AuthenticationEntity;
import com.talrodor.liangongbao.entity.BitRateEntity;
import com.talrodor.liangongbao.entity.CertiTypeEntity;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.CheckOrOutEntity;
import com.talrodor.liangongbao.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.entity.DailyStudyEntity;
import com.talrodor.liangongbao.entity.GraduationExamEntity;
import com.talrodor.liangongbao.entity.LogEntity;
import com.talrodor.liangongbao.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.entity.OrderSubsEntity;
import com.talrodor.liangongbao.entity.RefreshHomeData;
import com.talrodor.liangongbao.entity.SelectCourseEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.interfc.BindCardListener;
import com.talrodor.liangongbao.interfc.DialogClickListener;
import com.talrodor.liangongbao.interfc.DialogfragmentClickListener;
import com.talrodor.liangongbao.presenters.ThreePostsPresenter;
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
import com.talrodor.liangongbao.ui.activity.VideoPlayerActivity;
import com.talrodor.liangongbao.ui.activity.live.LiveBroadcastListActivity;
import com.talrodor.liangongbao.utils.CountTimeGapUtil;
import com.talrodor.liangongbao.utils.DeviceUtils;
import com.talrodor.liangongbao.utils.Dp2pxUtil;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.KeyboardUtils;
import com.talrodor.liangongbao.utils.LogUtils;
import com.talrodor.liangongbao.utils.MD5Utils;
import com.talrodor.liangongbao.utils.NetworkUtil;
import com.talrodor.liangongbao.utils.PostDataUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 三类人员
 */
public class ThreePostsFragment extends BaseFragment<ThreePostsContract.p> implements ThreePostsContract.v, BindCardListener {

    @BindView(R.id.jy_mock_test)
    RelativeLayout mjy_mock_test;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_stuName)
    TextView tv_stuName;//学生姓名
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;//单位名称
    @BindView(R.id.class_name)
    TextView mClassName;//班级名称
    @BindView(R.id.class_deadline)
    TextView mClassDeadline;//班级截止日期
    @BindView(R.id.progress)
    ProgressBar mProgress;//课程进度
    @BindView(R.id.progress_hours)
    CostomProgress mCostomProgress;//课时进度
    @BindView(R.id.total_hours)
    TextView mTotalHours;//总课时
    @BindView(R.id.count_exam)
    TextView mCountExam;//考试题数
    @BindView(R.id.mock_test)
    RelativeLayout mMock_test;//模拟考试
    @BindView(R.id.online_test)
    RelativeLayout mOnLineTest;
    @BindView(R.id.order_rate)
    TextView order_rate;//顺序练习进度
    @BindView(R.id.three_post_title_rl)
    RelativeLayout mThreePostTitleRl;
    @BindView(R.id.tv_overdue)
    TextView tv_overdue;
    @BindView(R.id.ll_overdue)
    LinearLayout ll_overdue;
    @BindView(R.id.left_days)
    TextView mLeftDays;
    @BindView(R.id.check_table_tv)
    TextView mCheckTableTv;
    @BindView(R.id.limit)
    LinearLayout mLimit;
    @BindView(R.id.unlimit)
    TextView mUnlimit;

    /**
     * DAO for stored video-play records; checkVideoPlayLogLogInDB reads from it and
     * onPostVideoPlayLog empties it.
     */
    private VideoPlayLogEntityDao mVideoPlayLogEntityDao = App.getDaoSession().getVideoPlayLogEntityDao();//看视频日志
    /**
     * DAO for the single sequential-practice row per classStuId, which holds the question list as
     * a JSON string plus the saved position and version.
     */
    OrderSubEntityDao mOrderSubEntityDao = App.getDaoSession().getOrderSubEntityDao();
    /**
     * Set in onActivityResult and cleared in onStop and onDestroy; onStart only asks for the full
     * question bank while it is false.
     */
    private boolean mBackFrom;//从其他界面返回
    /**
     * Mirrors the last isLoginPhoto value applied by onRefreshHomeData; when true, tapping video
     * study opens the photo/face intent instead of the player.
     */
    private boolean isTakePhoto;
    /**
     * Static, so it is shared by every instance in the process; once onRefreshHomeData has opened
     * KungFuActivity, later refreshes in any instance no longer open it.
     */
    private static boolean kungFuActivityShowed;
    /**
     * Copied from the refreshed user record and passed to getJupIntent to choose which capture
     * screen the photo step opens.
     */
    private boolean isDetectLive;
    private boolean isCheckStudyHour;//是否达到课时上限
    /**
     * Message that onGetCheckHours returns and ShowHoursDialog displays when the hour limit has
     * been reached.
     */
    private String StrStudyHour;
    /**
     * Stays "0" until onGetBitRate stores the server value; the player intent sends whatever value
     * it holds at that moment.
     */
    private String bitRate = "0";

    /**
     * Only stores the string under the "param" argument key; nothing in this class reads it back.
     */
    public static ThreePostsFragment newInstance(String param) {
        ThreePostsFragment fragment = new ThreePostsFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The study-card binding dialog that is currently added, if any; onRefreshHomeData creates it,
     * and onBindCard, onBindCancle and onBindCardSuccess dismiss it through this field.
     */
    private BindStudyCardDialog dialog;

    /**
     * The latest result of getFaceClass, forwarded unchanged to FaceClassTableActivity when the
     * sign-in table link is tapped.
     */
    private CheckOrOutEntity mCheckOrOutEntity;
    CaveatMessageDialog isisCaveatDialog = new CaveatMessageDialog();
    /**
     * memberName, idNumber, certiType and codeName are filled only when authentication is still
     * pending (status 0), and are used later to prefill AuthenticationDialog in getCertiType.
     */
    private String memberName;
    private String idNumber;
    private String certiType;
    private String codeName;

    /**
     * Adds a new CaveatMessageDialog to the activity's platform fragment manager;
     * commitAllowingStateLoss lets the commit go through even after the activity has saved its
     * state, at the cost of the dialog being dropped if that state is restored.
     */
    private void isisCaveatDialog() {

        CaveatMessageDialog sendExamine = new CaveatMessageDialog();
        FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
        ft.add(sendExamine, sendExamine.getTag());
        ft.commitAllowingStateLoss();
    }

    /**
     * Runs once the view is bound. It places the title bar below the status bar and picks the
     * online-test background from the stored user record.
     */
    @Override
    protected void initViewAndData(View view) {
        //title 距离顶部间隔状态栏的高度
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dp2pxUtil.dp2px(43));
        // The title bar is a fixed 43 dp high, and the top margin equal to the status bar height
        // pushes it below the status bar.
        layoutParams1.topMargin = DeviceUtils.getStatusBarHeight();
        mThreePostTitleRl.setLayoutParams(layoutParams1);

        // A Jilin human-society user gets the vocational-exam artwork; any other user gets the
        // default online-test artwork. onStart repeats this choice from the local entity.
        if (LocalModle.getUserBean().isJiLinHumanSociety) {
            mOnLineTest.setBackgroundResource(R.drawable.jiyekaoshi);
        } else {
            mOnLineTest.setBackgroundResource(R.drawable.sangangzaixiankaoshi);
        }

    }

    /**
     * Runs on each visit. It shows the caveat dialog when due, refreshes the header from the
     * stored record, and when a record exists it fires the banner, question-bank and hour-limit
     * requests and, if the user is offline-capable and connected, uploads stored logs.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The caveat dialog is considered only while LocalModle.isCaveatDialog() is false. It
        // shows when no time has been stored yet, when the stored time cannot be parsed, or when
        // the gap reaches past the limit.
        if (!LocalModle.isCaveatDialog()) {
            Log.d("isCaveatDialog1", "" + LocalModle.isCaveatDialog());
            if (LocalModle.getisCaveatDialogTime() == null) {
                isisCaveatDialog();
            } else {
                Log.d("isCaveatDialog1", "" + LocalModle.getisCaveatDialogTime());
                try {
                    Log.d("isCaveatDialog2:", "" + CountTimeGapUtil.getTimeDelta(LocalModle.getisCaveatDialogTime(), CountTimeGapUtil.getCurrentTime()));
                    // The dialog appears only when the gap is strictly greater than 86400 in the
                    // units of getTimeDelta: a gap of 90000 shows it, a gap of exactly 86400 does
                    // not.
                    if (CountTimeGapUtil.getTimeDelta(LocalModle.getisCaveatDialogTime(), CountTimeGapUtil.getCurrentTime()) > 86400) {
                        isisCaveatDialog();

                    }
                } catch (ParseException e) {
                    // A stored time that cannot be parsed is treated like an expired one, so the
                    // dialog still appears.
                    e.printStackTrace();
                    Log.d("isCaveatDialog1", "" + e);
                    isisCaveatDialog();

                }
            }
        }
        LogUtils.e(TAG, mBackFrom + "-->mBackFrom");

        // The whole refresh below depends on this local copy. When it is null, only the background
        // and mock-test visibility are set and no requests are sent.
        userBean = LocalModle.getLocalEntity();
        if (userBean != null && userBean.isJiLinHumanSociety) {
            mOnLineTest.setBackgroundResource(R.drawable.jiyekaoshi);
        } else {
            mOnLineTest.setBackgroundResource(R.drawable.sangangzaixiankaoshi);
        }
        // The inspection-hall entry is always hidden here and the normal mock test always shown,
        // whatever the user type.
        mjy_mock_test.setVisibility(View.GONE);
        mMock_test.setVisibility(View.VISIBLE);
        //离线状态下有数据才显示课本信息
        if (userBean != null) {
            tv_stuName.setText(userBean.stuName);
            tv_deptName.setText(userBean.deptName);
            mClassName.setText(userBean.className);

            Log.d("userBean.className","是否作弊："+userBean.isCheat);
            // The cheat warning appears at most once per class name, because the flag for that
            // class is saved right after the dialog is shown.
            if (userBean.isCheat && !LocalModle.isCaveatCheat(userBean.className)) {
                caveatCheckDialog();
                LocalModle.setCaveatCheat(userBean.className, true);
            }

          mClassDeadline.setText(userBean.trainStartDate + " 至 " + userBean.trainEndDate);
            // Opens the kung-fu popup whenever the stored flag is set, without checking
            // kungFuActivityShowed; the static flag only gates the copy opened in
            // onRefreshHomeData.
            if(userBean.kungFuValueFlg){
                //功夫大弹窗
                Intent kungFuIntent = new Intent(getActivity(), KungFuActivity.class);
                kungFuIntent.putExtra("count", userBean.sumExamNum);
                kungFuIntent.putExtra("percent", userBean.kungFuValue);//覆盖率
                kungFuIntent.putExtra("from", "home");
                startActivity(kungFuIntent);
                getActivity().overridePendingTransition(R.anim.in, 0);
            }

            // Uploads stored logs only for users for whom isOnlineUser() is false, and only when a
            // network is available.
            if(!LocalModle.isOnlineUser() && NetworkUtil.isNetworkAvailable()){
                updateAllData();
            }

            //获取banner图片
            getPresenter().getPicBanner(LocalModle.getClassStuID());
            // A fresh OrderSubEntity's default version is sent as the known version; the reply is
            // merged with the stored bank in onFindQuestionsAll.
            if (!mBackFrom) {
                String version = new OrderSubEntity().version;
                getPresenter().findQuestionsAll(LocalModle.getClassStuID(), version);
            }
            LogUtils.e(TAG, "onStart");
            //获取是否到达课时上限
            getPresenter().getCheckFaceHours(LocalModle.getClassStuID());

        }
    }

    /**
     * Shows the cheating warning through the platform fragment manager. It is used on first
     * detection in onStart and each time a flagged user taps video study.
     */
    private void caveatCheckDialog() {
        CaveatCheckDialog cavCheckDialog = new CaveatCheckDialog();
        FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
        ft.add(cavCheckDialog, cavCheckDialog.getTag());
        ft.commitAllowingStateLoss();
    }

    /**
     * Clears the return flag as the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        mBackFrom = false;
        LogUtils.e(TAG, "onDestroy");
    }

    /**
     * Clearing the flag here means a later onStart asks for the question bank again, unless
     * onActivityResult sets the flag first.
     */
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
     * 初始化banner
     */
    private void initBanner(List<String> list) {
        //设置adapter
        mBanner.setAdapter(new ImageThreePostsAdapter(list));
        //设置指示器
        mBanner.setIndicator(new CircleIndicator(getActivity()));
        //设置点击事件
        mBanner.setOnBannerListener((data, position) -> {
        });
        // Starts auto-play only after the adapter, indicator and listener have been set; the click
        // listener is empty, so taps on a picture do nothing.
        mBanner.start();
    }

    /**
     * 检查数据库中未上传的记录，如果有就上传到服务器
     */
    private void updateAllData(){
        // Video-play logs are queued first, then answer logs, then the interaction upload; each
        // request is sent separately and their callbacks do not depend on one another.
        checkVideoPlayLogLogInDB();
        checkAnswerActionLogInDB();//测验日志上传
        PostDataUtils.postUpLoadByInteract();
    }

    /**
     * 答题操作日志记录--上传成功后清空数据库
     */
    private void checkAnswerActionLogInDB() {
        // Picks only rows whose IsUpodata column equals 0 and copies each into a LogEntity
        // carrying the same eleven fields for the upload.
        List<AnswerLogEntity> answerLogEntities = App.getDaoSession().getAnswerLogEntityDao().
                queryBuilder().where(AnswerLogEntityDao.Properties.IsUpodata.eq(0)).list();
        // An empty query only writes a log line, and no request is sent.
        if (answerLogEntities.size() > 0) {
            List<LogEntity> logEntities = new ArrayList<>();
            for (AnswerLogEntity log :
                    answerLogEntities) {
                LogEntity logEntity = new LogEntity();
                logEntity.classStuId = log.classStuId;
                logEntity.businessQuesId = log.businessQuesId;
                logEntity.quesId = log.quesId;
                logEntity.quesType = log.quesType;
                logEntity.quesOption = log.quesOption;
                logEntity.quesAnswerC = log.quesAnswerC;
                logEntity.quesAnswerS = log.quesAnswerS;
                logEntity.quesStatus = log.quesStatus;
                logEntity.source = log.source;
                logEntity.answerTime = log.answerTime;
                logEntity.memberId = log.memberId;
                logEntities.add(logEntity);
            }
            LogUtils.e(TAG, "章节练习日志: " + GsonUtil.parseTypeToString(logEntities));

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    GsonUtil.parseTypeToString(logEntities));
            // The reply reaches onPostAnswerLog, which clears the table when the returned count is
            // above 0.
            getPresenter().postAnswerLog(requestBody);
        } else {
            LogUtils.e(TAG, "数据库空数据");
        }
    }

    /**
     * 播放记录上传到服务器
     */
    public void checkVideoPlayLogLogInDB() {
        // Only records where the detail id, class-student id, start point and end point are all
        // non-null are uploaded; any other rows stay in the table.
        List<VideoPlayLogEntity> videoPlayLogEntities = mVideoPlayLogEntityDao.queryBuilder().
                where(VideoPlayLogEntityDao.Properties.StuHourDetailId.isNotNull(),
                        VideoPlayLogEntityDao.Properties.ClassStuId.isNotNull(),
                        VideoPlayLogEntityDao.Properties.PlayStartPoint.isNotNull(),
                        VideoPlayLogEntityDao.Properties.PlayEndPoint.isNotNull()).build().list();
        // Returns before signing or sending anything when no record qualifies.
        if (videoPlayLogEntities == null || videoPlayLogEntities.size() == 0) return;
        //md5签名
        MD5Utils.sgin(videoPlayLogEntities);
        //将数据库中的对象转成字符串
        String s = GsonUtil.parseTypeToString(videoPlayLogEntities);
        // The list is passed through MD5Utils.sgin before it is serialized, so the JSON body holds
        // the list as it stands after signing.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        //发送上传日志的请求
        getPresenter().postVideoPlayLog(requestBody);
    }

    /**
     * 初始化P层
     */
    @Override
    public ThreePostsPresenter initPresenter() {
        // The presenter keeps this fragment as its view, and every callback below is its reply
        // channel.
        return new ThreePostsPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_three_posts;
    }

    private UserInfoEntity.UserBean userBean;

    /**
     * One handler serves every listed view id and dispatches on getId().
     */
    @OnClick({R.id.video_study, R.id.online_test, R.id.mock_test, R.id.rl_right_share,
            R.id.order_study, R.id.iv_xueshizhengming, R.id.iv_live,R.id.change_role,
            R.id.class_name,R.id.check_table_tv,R.id.jy_mock_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the sign-in check table with the last entity from onGetFaceClass; it can be
            // null if that reply has not arrived yet.
            case R.id.check_table_tv:
                //点击签到抽查表
                Intent checkOutIntent = new Intent(getActivity(), FaceClassTableActivity.class);
                checkOutIntent.putExtra("CheckOrOutEntity", mCheckOrOutEntity);
                startActivity(checkOutIntent);
                break;
            // Online users and full-staff users each get a notice; only other users reach the
            // class switcher, which is told whether the user is a construction-sector (zhujian)
            // user.
            case R.id.class_name:
                //点击班级名称
                if (LocalModle.isOnlineUser()) {
                    ToastUtils.show("请联系机构报名");
                } else if(LocalModle.isFullStaff()){
                    ToastUtils.show("暂无班级");
                }else
                    startActivity(new Intent(getActivity(), ChangeClassActivity.class).putExtra("isZhujian",
                            LocalModle.getIsZhuJian()));
                break;
            // The reply arrives in onChangeClass, which reloads the home screen with the returned
            // account.
            case R.id.change_role:
                //转换角色
                getPresenter().changeClass(LocalModle.getUserType(),LocalModle.getMemberId(),"");
                break;
            // Passes the class-student id of the current userBean to the live list.
            case R.id.iv_live:
                startActivity(new Intent(getActivity(), LiveBroadcastListActivity.class).putExtra("classStuId",userBean.classStuId));
                break;
            case R.id.iv_xueshizhengming:
                startActivity(new Intent(getActivity(), HumanCertiForActivity.class));
                break;
            // Checks that a stored bank with at least one question exists before opening practice
            // with request code 120; onActivityResult then redraws the progress text.
            case R.id.order_study:
                //顺序练习
                OrderSubEntity orderSubEntity = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                if(orderSubEntity==null){
                    ToastUtils.show("暂无题库");
                    return;
                }
                List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list = GsonUtil.parseJsonArrayStringToList(orderSubEntity.questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
                if (list.size() == 0) {
                    ToastUtils.show("暂无题库");
                    return;
                }
                Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
                intent.putExtra("from", "order_study");
                startActivityForResult(intent, 120);
                break;
            case R.id.rl_right_share:
                // Sharing needs an advertisement image; when it is empty the user is told the
                // feature is paused.
                if (TextUtils.isEmpty(userBean.advertiseImg)) {
                    ToastUtils.show("该功能暂停使用");
                    return;
                }
                SharePicDialog sharePic = SharePicDialog.newInstance(userBean.advertiseImg);
                // When the picture dialog is confirmed, a second dialog lets the user choose where
                // to share, using the same image and advertisement id.
                sharePic.setListener(new DialogClickListener() {
                    @Override
                    public void dialogCilck(String wxid) {
                        SharePlatformDialog newInstance = SharePlatformDialog.newInstance(LocalModle.getdeptEmpId(), LocalModle.getClassStuID(), userBean.advertiseImg, userBean.advertiseId);
                        FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
                        ft.add(newInstance, newInstance.getTag());
                        ft.commitAllowingStateLoss();
                    }
                });
                FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
                ft.add(sharePic, sharePic.getTag());
                ft.commitAllowingStateLoss();
                break;
            case R.id.video_study:
                // A flagged cheater never reaches the video flow and gets the warning dialog on
                // every tap.
                if (userBean.isCheat) {
                    caveatCheckDialog();
                    return;
                }
                // isFastDoubleClick filters repeated taps so that only one chain of requests
                // starts.
                if (isFastDoubleClick()) return;
                // Priority order: photo capture first, then the hour-limit dialog, and only then
                // the bit-rate request that starts the playback chain in onGetBitRate.
                if (isTakePhoto) {
                    Intent intent9 = getJupIntent(isDetectLive);
                    intent9.putExtra("from", "LoginActivity");
                    intent9.putExtra("bean", GsonUtil.parseTypeToString(userBean));
                    startActivity(intent9);
                } else if (isCheckStudyHour) {
                    ShowHoursDialog();
                } else {
                    getPresenter().getBitRate("", LocalModle.getClassStuID());
                }
                break;
            case R.id.jy_mock_test: //检验考场
                startActivity(new Intent(getActivity(), MockExamInfoActivity.class));
                break;
            case R.id.mock_test:
                // Nothing happens when userBean is null. A role of 3 gets a login prompt;
                // otherwise jobType picks the special mock exam over the public one.
                if(userBean != null){
                   if(userBean.memberRole == 3){
                       ToastUtils.show("登录后即可体验该功能!");
                       return;
                   }else if(userBean.jobType){
                       startActivity(new Intent(getActivity(), MockZhuAnInfoActivity.class));
                   }else {
                       startActivity(new Intent(getActivity(), PublicMockExamInfoActivity.class));
                   }
                }
                break;
            case R.id.online_test:  //在线考试
            	onLineTestsDialog testsDialog;
                // The dialog wording follows getIsZhuJian: construction-sector roles in one case,
                // non-high-risk-industry roles in the other.
                if (LocalModle.getIsZhuJian()){
                    testsDialog = onLineTestsDialog.newInstance("", "此入口(在线考试)适用于：", "施工企业主要负责人、项目经理、专职安全生产管理人员","特种作业人员进行在线考试");
                }else {
                    testsDialog = onLineTestsDialog.newInstance("", "此入口(在线考试)适用于：", "非高危行业主要负责人、安全生产管理人员", "其他从业人员、特种作业人员进行在线考试");
                }
                // On confirmation, Jilin human-society users request graduation exam rules and
                // other users request online exam info; both replies open OnlineExamActivity.
                testsDialog.setOnClick(new onLineTestsDialog.SureIDOnClick() {
                    @Override
                    public void onClickForRight() {
                    	if(LocalModle.getUserBean().isJiLinHumanSociety) {
                    		getPresenter().getGraduationExamRule(LocalModle.getClassStuID());
                    	} else {
                    		getPresenter().getOnlineExamInfo(LocalModle.getClassStuID());
                    	}
                    }
                });
                // This dialog goes through the support fragment manager under the tag "sureonlie",
                // unlike most other dialogs here, which use the platform manager.
                getActivity().getSupportFragmentManager().beginTransaction().add(testsDialog, "sureonlie").commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the hour-limit message with mode 2. The cancel button dismisses the dialog and confirm
     * does nothing, so the user cannot go on to the player from here.
     */
    private void ShowHoursDialog() {
        SilentFaceDialog studyDialog = SilentFaceDialog.newInstance(StrStudyHour, 2);
        studyDialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickCancle(Object... args) {
                studyDialog.dismiss();
            }

            @Override
            public void onClickConfirm(Object... args) {
            }
        });
        androidx.fragment.app.FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.add(studyDialog, studyDialog.getTag());
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onFindQuestionsAll(OrderSubsEntity entity) {
        // Merges the server's question list into the stored row for this classStuId while keeping
        // the saved position and per-question answers.
        OrderSubEntity unique = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
        if (unique != null) {

            List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> array = GsonUtil.parseJsonArrayStringToList(unique.questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            LogUtils.e("onFindQuestionsAll", unique.questionbeans);
            // A stored, non-empty list means practice has already started, so its position and
            // answers are carried over.
            if (array != null && array.size() != 0) {
                //如果条数大于0说明以前获取到题库了，获取之前保存的角标
                int position = unique.position;
                // A position of 0 or 1 becomes 1, while 7 stays 7, so the progress text always
                // starts at 1 at least.
                position = position <= 1 ? 1 : position;//防止出现越界错误
                OrderSubEntity orderSubEntity = new OrderSubEntity();
                orderSubEntity.classStuId = LocalModle.getClassStuID();
                orderSubEntity.position = position;
                orderSubEntity.version = entity.version;
                // Example: stored questions A, B, C with answers and a new list A, B, D, E. A and
                // B take the stored quesAnswerS, D and E keep what the server sent, and the text
                // shows 1/4 when the position is 1.
                if (entity.questions != null && entity.questions.size() > 0) {//当请求回来之后的list大于0时，需要进行之前答题状态的保存
                    //把以前答题的状态重新生成的list中
                    for (int i1 = 0; i1 < entity.questions.size(); i1++) {//遍历最新的list集合中的每一项
                        ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean questionBean = entity.questions.get(i1);//获取到最新的list中的每一项
                        // Nested scan that matches on quesId and stops at the first hit for each
                        // new question, so the cost grows with the product of the two list sizes.
                        for (int j = 0; j < array.size(); j++) {//把之前获取的list中的item一项一项遍历
                            if (questionBean.quesId.equals(array.get(j).quesId)) {
                                questionBean.quesAnswerS = array.get(j).quesAnswerS;
                                break;
                            } else {
                                continue;
                            }
                        }
                    }
                    orderSubEntity.questionbeans = GsonUtil.parseTypeToString(entity.questions);
                    LogUtils.e("onFindQuestionsAll", "aaa" + orderSubEntity.questionbeans);
                    // The denominator is the size of the new list, not of the stored one.
                    order_rate.setText(position + "/" + entity.questions.size());

                } else {
                    // An empty server list keeps the stored questions unchanged and counts against
                    // their size.
                    orderSubEntity.questionbeans = unique.questionbeans;
                    order_rate.setText(position + "/" + array.size());
                    LogUtils.e("onFindQuestionsAll", "bbb" + orderSubEntity.questionbeans);


                }
                // Copying the stored id makes insertOrReplace overwrite the existing row instead
                // of adding one.
                orderSubEntity.id = unique.id;
                mOrderSubEntityDao.insertOrReplace(orderSubEntity);
            } else {
                // A row exists but its list is empty, so the bank is rebuilt from the reply with
                // position 1, and the id is left unset.
                OrderSubEntity orderSubEntity = new OrderSubEntity();
                orderSubEntity.classStuId = LocalModle.getClassStuID();
                orderSubEntity.version = entity.version;
                orderSubEntity.position = 1;
                if (entity.questions != null && entity.questions.size() > 0) {
                    orderSubEntity.questionbeans = GsonUtil.parseTypeToString(entity.questions);
                    order_rate.setText("1" + "/" + entity.questions.size());
                    LogUtils.e("onFindQuestionsAll", "ccc" + orderSubEntity.questionbeans);
                } else {
                    orderSubEntity.questionbeans = GsonUtil.parseTypeToString(new ArrayList<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>());
                    order_rate.setText("0/0");
                    LogUtils.e("onFindQuestionsAll", "ddd" + orderSubEntity.questionbeans);
                }
                mOrderSubEntityDao.insertOrReplace(orderSubEntity);
            }
        } else {
            // No row exists for this class-student yet, so one is created at position 1. An empty
            // reply stores an empty JSON array and the text shows 0/0.
            OrderSubEntity orderSubEntity = new OrderSubEntity();
            orderSubEntity.classStuId = LocalModle.getClassStuID();
            orderSubEntity.version = entity.version;
            orderSubEntity.position = 1;
            if (entity.questions != null && entity.questions.size() > 0) {
                orderSubEntity.questionbeans = GsonUtil.parseTypeToString(entity.questions);
                order_rate.setText("1" + "/" + entity.questions.size());
            } else {
                orderSubEntity.questionbeans = GsonUtil.parseTypeToString(new ArrayList<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>());
                order_rate.setText("0/0");
            }
            mOrderSubEntityDao.insertOrReplace(orderSubEntity);
        }

    }

    /**
     * Keeps the entity for the table link and shows the link only when getAreaCodeStatus() equals
     * 1.
     */
    @Override
    public void onGetFaceClass(CheckOrOutEntity entity) {
        mCheckOrOutEntity = entity;
        if (entity.getAreaCodeStatus() == 1) {//1代表显示签到抽查表
            mCheckTableTv.setVisibility(View.VISIBLE);
        } else {
            mCheckTableTv.setVisibility(View.GONE);
        }

    }

    /**
     * Second step of the video chain: it stores the bit rate for the player intent and then asks
     * for the authentication state.
     */
    @Override
    public void onGetBitRate(BitRateEntity entity) {
        bitRate = entity.paramValue;

        getPresenter().getAuthentication(LocalModle.getMemberId());
    }

    /**
     * Serializes the graduation exam rules to JSON and passes them to the exam screen with origin
     * "ThreePostsFragment".
     */
    @Override
    public void onGetGraduationExamRule(GraduationExamEntity entity) {
        startActivity(new Intent(getActivity(), OnlineExamActivity.class).putExtra("from", "ThreePostsFragment").putExtra("data",GsonUtil.parseTypeToString(entity)));
    }

    /**
     * Status 0 sends the user through real-name verification: the fields are kept, certificate
     * types are fetched, and getCertiType shows the form. Any other status goes straight to
     * playback.
     */
    @Override
    public void onGetAuthentication(AuthenticationEntity entity) {
        if (entity.authenticateStatus == 0) {
            memberName = entity.memberName;
            idNumber = entity.idNumber;
            certiType = entity.certiType;
            codeName = entity.certiName;
            getPresenter().getCertiType();
        } else {
            // A jobType user picks a course first through onGetCourses; any other user opens the
            // player directly.
            if (userBean.jobType) {
                getPresenter().getCourses(LocalModle.getClassStuID());
            } else {
                UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
                Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                intent.putExtra("lastStuHoursDetailId", userBean.lastStuHoursDetailId);
                intent.putExtra("from", "HomeFragment");
                intent.putExtra("bitRate", bitRate);
                intent.putExtra("isMoniter", localEntity.isMoniter);
                // Request code 110 is accepted by onActivityResult, which only sets the return
                // flag.
                startActivityForResult(intent, 110);
            }
        }
    }

    /**
     * Serializes the online exam info to JSON and passes it to OnlineExamActivity, the same target
     * as the graduation-exam path.
     */
    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity entity) {
        startActivity(new Intent(getActivity(), OnlineExamActivity.class).putExtra("from", "ThreePostsFragment").putExtra("data",GsonUtil.parseTypeToString(entity)));
    }

    /**
     * Refreshes the home data, under the same offline-user and network conditions as the upload in
     * onStart, and always requests the sign-in table, on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e(TAG, "onResume");
        if(!LocalModle.isOnlineUser() && NetworkUtil.isNetworkAvailable()){
            getPresenter().getHomeData(LocalModle.getClassStuID());
        }

        //获取签到抽查表接口
        getPresenter().getFaceClass(LocalModle.getClassStuID());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(TAG, "onActivityResult");
        // Any result sets the flag, so the next onStart does not ask for the question bank again
        // unless onStop clears it first.
        mBackFrom = true;
        switch (requestCode) {
            case 110:
                break;
            case 0:
                break;
            // After sequential practice, the stored row is read again so that the progress text
            // shows the position saved during practice: a stored 0 or 1 shows as 1, 12 shows as 12
            // over the list size.
            case 120:
                OrderSubEntity unique = App.getDaoSession().getOrderSubEntityDao().queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                int position = unique.position;
                position = position <= 1 ? 1 : position;
                List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> parseJsonArrayStringToList = GsonUtil.parseJsonArrayStringToList(App.getDaoSession().getOrderSubEntityDao().queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique().questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
                order_rate.setText(position + "/" + parseJsonArrayStringToList.size());
                break;
            default:
                break;
        }
    }


    @Override
    public void onPostAnswerLog(Integer integer) {
        if (integer > 0) {
            // deleteAll clears every answer-log row, not only the rows with IsUpodata equal to 0
            // that were selected for upload.
            App.getDaoSession().getAnswerLogEntityDao().deleteAll();
        }
    }

    /**
     * Clears the video-log table whatever count comes back, then asks for fresh home data so that
     * the progress reflects the uploaded viewing.
     */
    @Override
    public void onPostVideoPlayLog(Integer integer) {
        LogUtils.e("text", "观看日志发送成功 ");
        //发送成功后清空本地播放日志

        mVideoPlayLogEntityDao.deleteAll();
        getPresenter().getHomeData(LocalModle.getClassStuID());
    }

    /**
     * Applies a home-data refresh to the views, copies the refreshed fields into the stored user
     * record, saves it, and uses it to decide on the photo step, the kung-fu popup and the
     * card-binding dialog.
     */
    @Override
    public void onRefreshHomeData(RefreshHomeData data) {
        LogUtils.e("text", "别的页面返回-->单独刷新");
        // A null refresh leaves every view and stored field as it was.
        if (data == null) return;

        //设置进度条在线课程及课时学习
        mProgress.setProgress(data.courseProgress);//设置课程进度
        mClassDeadline.setText(data.trainStartDate + " 至 " + data.trainEndDate);//截至时间
        mTotalHours.setText(data.netTheoryShouldHour + "");//总课时
        // Both limit views are hidden on every refresh, whatever the data says.
        mLimit.setVisibility(View.GONE);
        mUnlimit.setVisibility(View.GONE);
        // A remaining-days value of "-1" shows the overdue text in place of the count; any other
        // string is shown as the count.
        if ("-1".equals(data.remainingDays)) {//剩余天数-1则不显示
            tv_overdue.setVisibility(View.VISIBLE);
            ll_overdue.setVisibility(View.GONE);
        } else {
            tv_overdue.setVisibility(View.GONE);
            ll_overdue.setVisibility(View.VISIBLE);
            mLeftDays.setText(data.remainingDays);//剩余天数
        }

        // Animates the lesson progress from 0 up to lessonProgress along a linear curve over 1000
        // ms.
        ValueAnimator animator = ObjectAnimator.ofFloat(0.0f, data.lessonProgress);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The bound view is checked on each frame before it is updated.
                if (mCostomProgress != null) {
                    mCostomProgress.setProgress(value);
                }

            }
        });
        animator.start();
        // Only the listed fields are overwritten, and every other field of the stored record keeps
        // its earlier value.
        UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
        if (localEntity != null) {

            mClassName.setText(localEntity.className);
            //更新实体类
            localEntity.lastPlayDuration = data.lastPlayDuration;
            localEntity.trainStartDate = data.trainStartDate;//开训时间
            localEntity.trainEndDate = data.trainEndDate;//结训时间
            localEntity.lessonProgress = data.lessonProgress;//课时进度
            localEntity.surplusHour = data.surplusHour;//截止当前还剩多少课时学习
            localEntity.netTheoryAlreadyHour = data.netTheoryAlreadyHour;//截止当前已完成多少课时学习
            localEntity.classRank = data.classRank;
            localEntity.signRank = data.signRank;
            localEntity.studyRank = data.studyRank;
            localEntity.answerRank = data.answerRank;
            localEntity.lastStuHoursDetailId = data.lastStuHoursDetailId;
            localEntity.examType = data.examType;
            localEntity.courseIsPass = data.courseIsPass;
            localEntity.isLoginPhoto = data.isLoginPhoto;
            localEntity.faceRecognitionAreaSwitch = data.faceRecognitionAreaSwitch;
            localEntity.unreadMessage = data.unreadMessage;
            localEntity.kungFuValueFlg = data.kungFuValueFlg;
            localEntity.sumExamNum = data.sumExamNum;
            localEntity.kungFuValue = data.kungFuValue;
            localEntity.jobType = data.jobType;
            localEntity.classStatus = data.classStatus;
            localEntity.course_drag_switch = data.course_drag_switch;
            localEntity.advertiseImg = data.advertiseImg;
            localEntity.advertiseId = data.advertiseId;
            localEntity.study_card_switch = data.study_card_switch;//学时卡开关
            localEntity.areaCode = data.areaCode;
            localEntity.jobClassCode = data.jobClassCode;//认证工种代码
            localEntity.operItemCode = data.operItemCode;//运营项目
            localEntity.qualTypeCode = data.qualTypeCode;//资格类型代码
            localEntity.portrait = data.portrait;//头像
            localEntity.tagType = data.tagType;
            localEntity.answer_switch = data.answer_switch;
            localEntity.nickName = data.nickName;
            localEntity.isFaceSign = data.isFaceSign;// 判断课时列表页面 是否可以执行刷脸操作
            // Later taps read the refreshed record through userBean.
            userBean = localEntity;
            // Saves the merged record and the course-drag switch so that other screens read the
            // new values.
            LocalModle.setLoginInfo2Sp(localEntity);
            LocalModle.setTheDrag(data.course_drag_switch);

            isDetectLive = localEntity.isDetectLive;
            // The photo screen opens only when isLoginPhoto changes to true. Two refreshes in a
            // row that both report true open it once; it opens again only after a false value has
            // come between them.
            if (localEntity.isLoginPhoto != isTakePhoto) {
                isTakePhoto = localEntity.isLoginPhoto;
                if (isTakePhoto) {
                    Intent intent9 = getJupIntent(isDetectLive);
                    intent9.putExtra("from", "LoginActivity");
                    intent9.putExtra("bean", GsonUtil.parseTypeToString(localEntity));
                    startActivity(intent9);
                }
            }
            // The static flag limits this popup to one launch per process, however many refreshes
            // arrive.
            if (localEntity.kungFuValueFlg&& !kungFuActivityShowed) {
                kungFuActivityShowed = true;
                //功夫大弹窗
                Intent kungFuIntent = new Intent(getActivity(), KungFuActivity.class);
                kungFuIntent.putExtra("count", data.sumExamNum);
                kungFuIntent.putExtra("percent", data.kungFuValue);//覆盖率
                kungFuIntent.putExtra("from", "home");
                startActivity(kungFuIntent);
                getActivity().overridePendingTransition(R.anim.in, 0);
            }
            // The bind dialog is added on refresh while the switch is on and none is already
            // added. dialog points at it, and the bind callbacks dismiss it.
            if (localEntity.study_card_switch && (dialog == null || !dialog.isAdded())) {
                dialog = BindStudyCardDialog.newInstance(0);
                dialog.setListener(ThreePostsFragment.this);
                FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
                ft.add(dialog, dialog.getTag());
                ft.commitAllowingStateLoss();
            }

        }
    }

    @Override
    public void onPostDailyStudyEntity(DailyStudyEntity entity) {
        if (entity == null) return;
        DailyStudyDialog studyDialog = DailyStudyDialog.newInstance(GsonUtil.parseTypeToString(entity));
        // The daily-study dialog is shown only when the host activity is a HomeActivity; with any
        // other host the entity is ignored.
        if (getActivity() instanceof HomeActivity) {
            FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
            ft.add(studyDialog, studyDialog.getTag());
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Hides the keyboard and closes the binding dialog before submitting the card code for this
     * class-student and member; onBindCardSuccess reports the outcome.
     */
    @Override
    public void onBindCard(String code) {
        KeyboardUtils.hideSoftInput(getActivity().getWindow());
        dialog.dismissAllowingStateLoss();
        getPresenter().postBindCardInfo(LocalModle.getClassStuID(), LocalModle.getMemberId(), code);
    }

    /**
     * Refusing to bind a card logs the user out: the login flag is cleared, the login screen is
     * started, and every activity tracked by ActivityManager is finished.
     */
    @Override
    public void onBindCancle() {
        KeyboardUtils.hideSoftInput(getActivity().getWindow());
        dialog.dismissAllowingStateLoss();
        LocalModle.setLogin(false);
        startActivity(new Intent(getActivity(), LoginOrRegisterActivity.class));
        ActivityManager.getAppInstance().finishAllActivity();

    }

    /**
     * Shows a success toast and dismisses the dialog that the dialog field points to.
     */
    @Override
    public void onBindCardSuccess() {
        ToastUtils.show("绑定成功");
        dialog.dismissAllowingStateLoss();
    }

    /**
     * The course list is sent as JSON under "json", and the result returns under request code 110,
     * like the player.
     */
    @Override
    public void onGetCourses(List<SelectCourseEntity> courses) {
        Intent intent = new Intent(getActivity(), SelectCourseActivity.class);
        intent.putExtra("json", GsonUtil.parseTypeToString(courses));
        startActivityForResult(intent, 110);
    }

    @Override
    public void onChangeClass(UserInfoEntity entity) {
        // Requires at least one emp entry; it then stores the first emp and the first user, sets
        // the user type, finishes all tracked activities and reopens HomeActivity. An empty list
        // only shows a toast.
        if (entity.emp != null && entity.emp.size() != 0) {
            LocalModle.setEmpInfo2Sp(entity.emp.get(0));
            LocalModle.setLoginInfo2Sp(entity.user.get(0));
            LocalModle.setUserType(entity.userType);
            ActivityManager.getAppInstance().finishAllActivity();
            startActivity(new Intent(getActivity(), HomeActivity.class));
        }else {
            ToastUtils.show("暂无数据");
        }
    }

    /**
     * The list of banner picture entries from getPicBanner goes straight to initBanner, which
     * replaces the adapter on every reply.
     */
    @Override
    public void onGetBanner(List<String> list) {
        initBanner(list);
    }

    // 实名认证
    @Override
    public void getCertiType(ArrayList<CertiTypeEntity> list) {
        // Prefills the form with the values stored in onGetAuthentication. A valid submission goes
        // to presenter.update, whose reply continues in update(); authenticationError does
        // nothing.
        AuthenticationDialog authenticationDialog = AuthenticationDialog.newInstance(memberName, idNumber, certiType, codeName, list);
        authenticationDialog.setListener(new AuthenticationDialog.AuthenticationListener() {
            @Override
            public void authenticationRight(String id, String name, String userIdCard, String codeId, String codeName, String photoImg) {
                getPresenter().update(id, name, userIdCard, codeId, codeName, photoImg);
            }

            @Override
            public void authenticationError() {
            }
        });
        FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
        ft.add(authenticationDialog, authenticationDialog.getTag());
        ft.commitAllowingStateLoss();
    }

    /**
     * Runs after verification is saved; it shows the server message and then continues the video
     * chain exactly as an already verified user would, by course selection or the player.
     */
    @Override
    public void update(String msg) {
        ToastUtils.show(msg);
        if (userBean.jobType) {
            getPresenter().getCourses(LocalModle.getClassStuID());
        } else {
            UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra("lastStuHoursDetailId", userBean.lastStuHoursDetailId);
            intent.putExtra("from", "HomeFragment");
            intent.putExtra("bitRate", bitRate);
            intent.putExtra("isMoniter", localEntity.isMoniter);
            startActivityForResult(intent, 110);
        }
    }

    /**
     * Only stores the limit flag and message; nothing is shown until the user taps video study.
     */
    @Override
    public void onGetCheckHours(CheckStudyHourEntity entity) {
        isCheckStudyHour = entity.isOverTime;
        StrStudyHour = entity.msg;
    }
}
