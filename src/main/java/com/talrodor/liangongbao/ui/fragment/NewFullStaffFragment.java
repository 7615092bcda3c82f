/*
 * Shows the all-staff home screen and routes the user from it to study, exam, notice and video
 * screens. Lifecycle hooks start the work: onStart asks the presenter for department, study-rate,
 * banner and employee data and rebuilds the three lists, while onResume uploads pending logs and
 * picks which exam entry to show. The presenter answers through the on-prefixed view callbacks,
 * which fill views or open the next activity. Several flows need two calls in order: bit rate then
 * config value before the video player opens, monthly info then monthly exam, and a department
 * list then a department change. Much current state (employee id, member id, names) is read from
 * and written to LocalModle, not held here.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.LinkagePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.ActivityManager;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.AllEmptAdapter;
import com.talrodor.liangongbao.adapters.ImageThreePostsAdapter;
import com.talrodor.liangongbao.adapters.SimpleNoticeAdapter;
import com.talrodor.liangongbao.adapters.SimpleSafetyAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.NewFullStaffContract;
import com.talrodor.liangongbao.customView.CostomProgress;
import com.talrodor.liangongbao.customView.CustomPopWindow;
import com.talrodor.liangongbao.dao.VideoPlayLogEntity;
import com.talrodor.liangongbao.dao.VideoPlayLogEntityDao;
import com.talrodor.liangongbao.dialogFragment.MockExamInfoDialog;
import com.talrodor.liangongbao.entity.BaseEntity;
import com.talrodor.liangongbao.entity.BitRateEntity;
import com.talrodor.liangongbao.entity.ChangeDeptEmpEntity;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.ConfigValueEntity;
import com.talrodor.liangongbao.entity.CouserPackEntity;
import com.talrodor.liangongbao.entity.DeptEmpInfoEntity;
import com.talrodor.liangongbao.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.entity.ExamInfoEntity;
import com.talrodor.liangongbao.entity.LeftEntity;
import com.talrodor.liangongbao.entity.MonthlyQuestionInfoEntity;
import com.talrodor.liangongbao.entity.NewTaskEntity;
import com.talrodor.liangongbao.entity.RightEntity;
import com.talrodor.liangongbao.entity.SafetyNewsEntity;
import com.talrodor.liangongbao.entity.StudyRateEntity;
import com.talrodor.liangongbao.entity.TaskEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.entity.WeeklyQuestionBean;
import com.talrodor.liangongbao.interfc.DialogfragmentClickListener;
import com.talrodor.liangongbao.modles.LoginModle;
import com.talrodor.liangongbao.presenters.NewFullStaffPresenter;
import com.talrodor.liangongbao.ui.activity.AnswerListActivity;
import com.talrodor.liangongbao.ui.activity.CertificateListActivity;
import com.talrodor.liangongbao.ui.activity.ChapterExeActivity;
import com.talrodor.liangongbao.ui.activity.DeptNoticeActivity;
import com.talrodor.liangongbao.ui.activity.DeptNoticeDetailActivity;
import com.talrodor.liangongbao.ui.activity.DeptNoticePdfDetailActivity;
import com.talrodor.liangongbao.ui.activity.DeptNoticePdfSafelActivity;
import com.talrodor.liangongbao.ui.activity.ExciseActivity;
import com.talrodor.liangongbao.ui.activity.HomeActivity;
import com.talrodor.liangongbao.ui.activity.MockExerciseActivity;
import com.talrodor.liangongbao.ui.activity.MoonListActivity2;
import com.talrodor.liangongbao.ui.activity.MyIntegralActivity;
import com.talrodor.liangongbao.ui.activity.PublicMockExamInfoActivity;
import com.talrodor.liangongbao.ui.activity.RankActivity;
import com.talrodor.liangongbao.ui.activity.SafetyConsultActivity;
import com.talrodor.liangongbao.ui.activity.SelectedClazzActivity;
import com.talrodor.liangongbao.ui.activity.SpecialAnswerActivity;
import com.talrodor.liangongbao.ui.activity.TaskActivity;
import com.talrodor.liangongbao.ui.activity.TestDownloadListActivity;
import com.talrodor.liangongbao.ui.activity.VideoPlayerAllActivity;
import com.talrodor.liangongbao.ui.activity.WebviewActivity;
import com.talrodor.liangongbao.ui.activity.WeeklyExeciseDetailActivity;
import com.talrodor.liangongbao.ui.activity.live.LiveBroadcastListActivity;
import com.talrodor.liangongbao.utils.DeviceUtils;
import com.talrodor.liangongbao.utils.Dp2pxUtil;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;
import com.talrodor.liangongbao.utils.MD5Utils;
import com.talrodor.liangongbao.utils.PostDataUtils;
import com.talrodor.liangongbao.utils.StringNullableUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 新版全员模式主Fragment
 */
public class NewFullStaffFragment extends BaseFragment<NewFullStaffContract.p> implements NewFullStaffContract.v {

    @BindView(R.id.rl_title)
    ConstraintLayout rl_title;
    @BindView(R.id.done_hours)
    TextView mDoneHours;
    @BindView(R.id.undone_hours)
    TextView mUndoneHours;
    @BindView(R.id.progress)
    CostomProgress mProgress;
    @BindView(R.id.rl_part)
    RelativeLayout rl_part;
    @BindView(R.id.tv_part)
    TextView tv_part;
    @BindView(R.id.head_img)
    ImageView head_img;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.detp_name)
    TextView detp_name;
    @BindView(R.id.rv_notice)
    RecyclerView mRvNotice;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.rv_consult)
    RecyclerView mRvSafety;
    @BindView(R.id.ll_moon)
    LinearLayout ll_moon;
    @BindView(R.id.ll_monthly)
    LinearLayout ll_monthly;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.rl_xuexi)
    RelativeLayout rl_xuexi;
    @BindView(R.id.rl_anquan)
    RelativeLayout rl_anquan;
    @BindView(R.id.iv_dangan)
    ImageView iv_dangan;
    @BindView(R.id.rl_tongzhi)
    RelativeLayout rl_tongzhi;
    @BindView(R.id.iv_live)
    ImageView iv_live;

    /**
     * Built in onGetAllDept the first time the department popup is requested, so it is null until
     * then; the click handler checks for null before asking whether it is showing.
     */
    private CustomPopWindow mCustomPopWindow;

    /**
     * Copied from the employee info in onGetDeptEmp and then passed on to saved employee records,
     * the jump intent and the video player; it stays false until that first response arrives.
     */
    private boolean isDetectLive;
    /**
     * Last employee info from onGetDeptEmp; onGetConfigValue reads its face-recognition flag and
     * falls back to false while this is still null.
     */
    private DeptEmpInfoEntity mEmpInfoEntity;
    private ArrayList<String> secondList;
    private List<RightEntity> rightList = new ArrayList<>();
    /**
     * Starts as true, so onGetDeptEmp reacts only when a response reports a value different from
     * the cached one; the video button also checks it before starting the video flow.
     */
    private boolean isHavePhoto = true;
    /**
     * Bit rate sent to the video player; it stays "0" until onGetBitRate replaces it with the
     * server's paramValue.
     */
    private String bitRate = "0";
    /**
     * The notice and download lists share one adapter class; the last constructor argument (0 or
     * 1) matches the type used when fetching and opening their items.
     */
    private SimpleNoticeAdapter mNoticeAdapter;
    private SimpleNoticeAdapter mDataAdapter;
    private SimpleSafetyAdapter mSafetyAdapter;

    /**
     * Backing lists for the three RecyclerViews; the callbacks replace them with the shown rows,
     * and the click handlers read the same lists, so positions match what is on screen.
     */
    private List<DeptNoticeEntity> mNoticeList = new ArrayList<>();
    private List<DeptNoticeEntity> mDataList = new ArrayList<>();
    private List<SafetyNewsEntity> mSafetyList = new ArrayList<>();
    /**
     * DAO for locally stored video viewing logs; checkVideoPlayLogLogInDB reads from it, and the
     * rows are deleted only after an upload succeeds.
     */
    private VideoPlayLogEntityDao mVideoPlayLogEntityDao = App.getDaoSession().getVideoPlayLogEntityDao();
    /**
     * Holds the pack logs sent by the latest presenter upload, so onPostVideoPlayLog can delete
     * exactly those rows when the server confirms.
     */
    private List<VideoPlayLogEntity> mSentPackLogs = new ArrayList<>();
    private List<LeftEntity> leftList = new ArrayList<>();
    /**
     * Static holder for the question JSON of the daily challenge; onEveryDayQuestion sets it
     * instead of putting the data into the intent for ExciseActivity.
     */
    public static String sAnsjson;

    /**
     * Kept from onGetMonthlyQuestion because onGetMonthlyExam reads its exam duration when it
     * opens the exam screen.
     */
    private MonthlyQuestionInfoEntity mMonthlyQuestionInfoEntity;

    /**
     * Stores the parameter in the arguments bundle, which Android keeps when it recreates the
     * fragment, instead of in a field that would be lost.
     */
    public static NewFullStaffFragment newInstance(String param) {
        NewFullStaffFragment fragment = new NewFullStaffFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the done hours, remaining hours and progress bar from one study-rate response; the
     * remaining value is the should-hours minus the already-hours.
     */
    @Override
    public void onGetStudyRate(StudyRateEntity entity) {
        // String concatenation prints the double as is, so 7.0 hours is shown as "7.0".
        mDoneHours.setText(entity.NetTheoryAlreadyHour + "");
        // Building the BigDecimals from Double.toString keeps the short decimal form; with should
        // 0.3 and already 0.1 the result shows "0.2", where plain double subtraction would give
        // 0.19999999999999998.
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(entity.netTheoryShouldHour));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(entity.NetTheoryAlreadyHour));
        bigDecimal1.subtract(bigDecimal2);
        mUndoneHours.setText(bigDecimal1.subtract(bigDecimal2) + "");
        // The progress view is null-checked before use; the two text views above are used without
        // a check.
        if (mProgress != null)
            mProgress.setProgress((float) entity.studyRate);
    }

    private ArrayList<RightEntity> getRightRvList(DeptEmpInfoEntity infoEntity, int position) {
        ArrayList<RightEntity> rightList = new ArrayList<>();
        for (int i = 0; i < infoEntity.empList.get(position).emps.size(); i++) {
            RightEntity rightEntity = new RightEntity();
            rightEntity.operItemName = StringNullableUtils.getNullableString(infoEntity.empList.get(position).emps.get(i).operItemName);
            rightEntity.deptEmpId = infoEntity.empList.get(position).emps.get(i).deptEmpId;
            rightEntity.isSelected = false;
            rightList.add(rightEntity);
        }
        return rightList;
    }

    /**
     * Handles the user list returned after a class change, using its size: empty or null shows a
     * toast and stops, one user logs straight in, and more than one sends the user to a chooser.
     */
    @Override
    public void onChangeClass(UserInfoEntity userInfoEntity) {
        if (userInfoEntity.user == null || userInfoEntity.user.size() == 0) {
            ToastUtils.show("没有获取到用户数据!");
            return;
        }
        // For a single user the record is saved first, so the next screen reads the new login data
        // from shared preferences.
        if (userInfoEntity.user.size() == 1) {
            UserInfoEntity.UserBean userBean = userInfoEntity.user.get(0);
            LocalModle.setLoginInfo2Sp(userBean);
            // When a login photo is required, the user goes to the jump intent with the user bean
            // as JSON. Otherwise the user type is saved, every open activity is finished and
            // HomeActivity starts fresh.
            if (userBean.isLoginPhoto) {
                Intent i = getJupIntent(userBean.isDetectLive);
                i.putExtra("bean", GsonUtil.parseTypeToString(userBean));
                i.putExtra("from", "LoginActivity");
                startActivity(i);
            } else {
                LocalModle.setUserType(userInfoEntity.userType);
                ActivityManager.getAppInstance().finishAllActivity();
                startActivity(new Intent(getActivity(), HomeActivity.class));
            }
        } else if (userInfoEntity.user.size() > 1) {
            // With several users the whole list goes to SelectedClazzActivity as JSON, and the
            // user type is passed as a string so the chooser can finish the login.
            Intent i = new Intent(getActivity(), SelectedClazzActivity.class);
            i.putExtra("list", GsonUtil.parseTypeToString(userInfoEntity.user));
            i.putExtra("from", "FullStaffFragment");
            i.putExtra("userType", userInfoEntity.userType+"");
            startActivity(i);
        }


    }

    /**
     * Opens a practice screen for the daily question set; groupId picks it: "0" opens
     * ChapterExeActivity with the JSON as an extra, "2" opens ExciseActivity, and any other value
     * opens nothing.
     */
    @Override
    public void onEveryDayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questionList, String groupId) {
        if (questionList == null || questionList.size() == 0) {
            ToastUtils.show("暂无题目");
            return;
        }

        // The question list is serialized once and the same JSON feeds whichever screen is chosen
        // below.
        String ansJson = GsonUtil.parseTypeToString(questionList);
        LogUtils.e("json", "onEverydayQuestion-->" + ansJson);
        if ("0".equals(groupId)) {
            Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
            intent.putExtra("from", "fullstaff_everydayQuestion");
            intent.putExtra("data", ansJson);
            startActivity(intent);
        } else if ("2".equals(groupId)) {
            // ExciseActivity gets its questions through the static sAnsjson field, so the field
            // must be set before the activity starts.
            sAnsjson = ansJson;
            startActivity(new Intent(getActivity(), ExciseActivity.class));
        }

    }

    /**
     * An empty or null weekly list only shows a toast; otherwise the whole list goes to the weekly
     * exercise screen as JSON under "data".
     */
    @Override
    public void onGetWeeklyQuestion(List<WeeklyQuestionBean> questionList) {
        if (questionList == null || questionList.size() == 0) {
            ToastUtils.show("暂无题目");
            return;
        }
        String ansJson = GsonUtil.parseTypeToString(questionList);
        LogUtils.e("json", ansJson);
        startActivity(new Intent(getActivity(), WeeklyExeciseDetailActivity.class).putExtra("data", ansJson));
    }

    /**
     * Shows a dialog with the monthly exam rules. Confirming asks the presenter for the exam
     * itself, which later comes back through onGetMonthlyExam.
     */
    @Override
    public void onGetMonthlyQuestion(MonthlyQuestionInfoEntity entity) {
        mMonthlyQuestionInfoEntity = entity;
        // Score and duration are cast to int for the dialog, so a fraction is dropped: a pass
        // score of 59.5 appears as 59.
        MockExamInfoDialog infoDialog = MockExamInfoDialog.newInstance(entity.totalNum,entity.judgeNumT,entity.radioNumT,entity.multiselectNumT,
                (int) entity.totalScore,(int) entity.passScore,(int)entity.examDuration,"",entity.ruleId,entity.empTaskId,"monthly");
        infoDialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... objects) {
                // The confirm handler captures this entity, so the exam it requests uses the task
                // and rule ids of the dialog just shown and the employee id current at click time.
                getPresenter().getMonthlyExam(entity.empTaskId,entity.ruleId, LocalModle.getdeptEmpId());
            }

            @Override
            public void onClickCancle(Object... objects) {

            }
        });
        // The dialog goes on the activity's framework FragmentManager, matching the
        // android.app.FragmentTransaction imported here.
        FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
        fragmentTransaction.add(infoDialog, infoDialog.getTag());
        // commitAllowingStateLoss lets the commit run even after the activity saved its state; in
        // that case the dialog may not come back after the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Opens the timed monthly exam. It reads mMonthlyQuestionInfoEntity, so it needs
     * onGetMonthlyQuestion to have run first, as the dialog confirm path makes sure.
     */
    @Override
    public void onGetMonthlyExam(List<ExamInfoEntity> list) {
        if (list == null || list.size() == 0) {
            ToastUtils.show("暂无题目");
            return;
        }
        Intent i = new Intent(getActivity(), MockExerciseActivity.class);
        i.putExtra("type", "MonthlyExam");
        // The duration is cast to int and sent as "totalsec" along with the questions as JSON.
        i.putExtra("totalsec", (int)mMonthlyQuestionInfoEntity.examDuration);
        i.putExtra("list", GsonUtil.parseTypeToString(list));
        startActivity(i);

    }


    /**
     * Both task callbacks pass the whole response on as JSON under "data": the older TaskEntity to
     * TaskActivity, the newer NewTaskEntity to MyIntegralActivity.
     */
    @Override
    public void onGetTask(TaskEntity taskEntity) {
        startActivity(new Intent(getActivity(), TaskActivity.class).putExtra("data", GsonUtil.parseTypeToString(taskEntity)));
    }

    @Override
    public void onNewGetTask(NewTaskEntity newTaskEntity) {
        startActivity(new Intent(getActivity(), MyIntegralActivity.class).putExtra("data", GsonUtil.parseTypeToString(newTaskEntity)));
    }

    /**
     * Handles two lists with one callback: type 0 fills the company notice list and type 1 fills
     * the download list; a null list changes nothing.
     */
    @Override
    public void onGetNotices(List<DeptNoticeEntity> mNoticeList, int type) {

        // The parameter hides the field of the same name, so this.mNoticeList is needed below to
        // update the field.
        if (mNoticeList == null) return;

        // Lists of three or more are cut to their first two items: five notices show two, and a
        // list of two is kept whole.
        if (type == 0) {
            this.mNoticeList = mNoticeList;
            if (mNoticeList.size() >= 3) {
                this.mNoticeList = mNoticeList.subList(0, 2);
            }
            mNoticeAdapter.setNewData(this.mNoticeList);
        }

        // Same rule for downloads; the adapter gets the shortened list, and the click handler
        // reads the same mDataList.
        if (type == 1) {
            mDataList = mNoticeList;
            if (mNoticeList.size() >= 3) {
                mDataList = mNoticeList.subList(0, 2);
            }
            mDataAdapter.setNewData(mDataList);
        }

    }

    /**
     * Course pack responses are received but nothing is done with them here.
     */
    @Override
    public void onGetCouserPack(CouserPackEntity couserPackEntity) {

    }

    /**
     * Copies the new department-employee identity into the saved employee record, then restarts
     * the home screen so it is rebuilt with that identity.
     */
    @Override
    public void onChangeDeptEmp(ChangeDeptEmpEntity codeEntity) {
        // Only the listed fields are replaced; the rest of the saved employee record stays as it
        // was, and the detect-live flag comes from the last onGetDeptEmp.
        UserInfoEntity.EmpBean empBean = LocalModle.getEmpEntity();
        empBean.memberId = codeEntity.memberId;
        empBean.phone = codeEntity.phone;
        empBean.stuName = codeEntity.stuName;
        empBean.deptEmpId = codeEntity.deptEmpId;
        empBean.nickName = codeEntity.nickName;
        empBean.portrait = codeEntity.portrait;
        empBean.isDetectLive = isDetectLive;
        LocalModle.setEmpInfo2Sp(empBean);
        // The hosting activity is finished before the new HomeActivity starts, so the old home
        // screen is not left in the back stack.
        getActivity().finish();
        startActivity(new Intent(getActivity(), HomeActivity.class));
    }

    /**
     * Runs on every return to the screen, so logs saved while the user was away are uploaded on
     * return.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Checks the local video logs before the other uploads.
        checkVideoPlayLogLogInDB();
        PostDataUtils.postAnswerLogEntity();
        PostDataUtils.postUpLoadByInteract();

        // The isHuludao flag picks one of two exam entries: 1 shows the monthly-list entry and
        // hides the mock exam entry, and any other value does the reverse.
        if (LocalModle.getIsHuludao() == 1) {
            ll_moon.setVisibility(View.VISIBLE);
            ll_monthly.setVisibility(View.GONE);

        } else {
            ll_moon.setVisibility(View.GONE);
            ll_monthly.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each banner response rebuilds the banner adapter from the new image list.
     */
    @Override
    public void onGetPicBanner(List<String> banners) {
        initBanner(banners);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Uploads the stored video viewing logs that have all four position fields set, in two groups:
     * rows with a pack id go through the presenter, and the rest go straight through LoginModle.
     */
    public void checkVideoPlayLogLogInDB() {
        //查询观看日志表中是否有观看日志
        List<VideoPlayLogEntity> logList = mVideoPlayLogEntityDao.queryBuilder()
                .where(VideoPlayLogEntityDao.Properties.StuHourDetailId.isNotNull(),
                        VideoPlayLogEntityDao.Properties.ClassStuId.isNotNull(),
                        VideoPlayLogEntityDao.Properties.PlayStartPoint.isNotNull(),
                        VideoPlayLogEntityDao.Properties.PlayEndPoint.isNotNull())
                .build().list();
        // Nothing is stored, so no request is sent and the study rate is not refreshed.
        if (logList == null || logList.size() == 0) {
            return;
        }
        MD5Utils.sgin(logList);
        // A non-empty packId decides the group; a null or empty string counts as having no pack.
        List<VideoPlayLogEntity> packList = new ArrayList<>();
        List<VideoPlayLogEntity> nonPackList = new ArrayList<>();
        for (VideoPlayLogEntity videoPlayLogEntity : logList) {
            if (!TextUtils.isEmpty(videoPlayLogEntity.packId)) {
                packList.add(videoPlayLogEntity);
            } else {
                nonPackList.add(videoPlayLogEntity);
            }
        }
        // The pack rows are kept in mSentPackLogs before sending, because onPostVideoPlayLog
        // deletes by that list, not by a new query.
        if (packList.size() > 0) {
            String logsJson = GsonUtil.parseTypeToString(packList);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), logsJson);
            mSentPackLogs = packList;
            getPresenter().postVideoPlayLog(body);
        }

        // Runs apart from the pack upload; the request runs on the io scheduler and its result
        // comes back on the main thread, where the DAO and presenter are used.
        if (nonPackList.size() > 0) {
            String logsJson = GsonUtil.parseTypeToString(nonPackList);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), logsJson);
            new LoginModle().postCommonVideoPlayLogs(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity<Integer>>() {
                        @Override
                        public void accept(BaseEntity<Integer> httpResult) throws Exception {
                            // Only the rows just sent are deleted. The study rate is then fetched
                            // again so the hours reflect the uploaded viewing.
                            mVideoPlayLogEntityDao.deleteInTx(nonPackList);
                            getPresenter().getStudyRate(LocalModle.getdeptEmpId());

                        }
                    }, new Consumer<Throwable>() {
                        // On failure nothing is deleted, so the rows match the query again and are
                        // sent on the next onResume.
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }
    }

    /**
     * Places the title bar below the status bar: it is 43dp high and full width, with a top margin
     * equal to the status bar height.
     */
    @Override
    protected void initViewAndData(View view) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Dp2pxUtil.dp2px(43));
        lp.topMargin = DeviceUtils.getStatusBarHeight();
        rl_title.setLayoutParams(lp);
    }

    /**
     * Starts the screen's data requests each time the fragment becomes visible. getAllDept with
     * type 1 loads the current department, and the three list builders each make a new adapter and
     * fetch their rows.
     */
    @Override
    public void onStart() {
        super.onStart();
        getPresenter().getAllDept(LocalModle.getMemberId(), 1);
        getPresenter().getStudyRate(LocalModle.getdeptEmpId());
        getPresenter().getPicBanner(LocalModle.getdeptEmpId());
        getPresenter().getDeptEmp(LocalModle.getMemberId());
        initNoticeList();
        initDataList();
        initSafetyNewsList();
    }

    /**
     * Called when the presenter's pack-log upload succeeds.
     */
    @Override
    public void onPostVideoPlayLog(Integer integer) {
        LogUtils.e("text", "观看日志发送成功 ");
        // Same as the non-pack path: the rows just sent are deleted, then the study rate is refreshed.
        mVideoPlayLogEntityDao.deleteInTx(mSentPackLogs);
        getPresenter().getStudyRate(LocalModle.getdeptEmpId());
    }

    /**
     * Type 1 is the first load and sets up the current employee. Any other type builds the
     * department popup from the same list.
     */
    @Override
    public void onGetAllDept(List<UserInfoEntity.EmpBean> empBeanList, int type) {

        // The first employee with onlineStatus 1 is saved as current, along with user type 2 and
        // the detect-live flag; if none is online, the saved record stays as it was.
        if (type == 1) {//第一次获取数据
            if (empBeanList != null && empBeanList.size() > 0) {
                for (UserInfoEntity.EmpBean emp : empBeanList) {
                    if (emp.onlineStatus == 1) {
                        LocalModle.setUserType(2);
                        emp.isDetectLive = isDetectLive;
                        LocalModle.setEmpInfo2Sp(emp);
                        Log.i("sddsds3", LocalModle.getIsHuludao() + "");
                        break;
                    }
                }
            }
            // The name and department text are read back from LocalModle, so they show whatever
            // record was saved last.
            detp_name.setText(LocalModle.getStuName());
            mTitle.setText(LocalModle.getDeptName());
        } else {//点击弹窗获取所有科室
            // Each request inflates a new popup view and adapter, so the list shows the latest
            // server data.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_all_dept_emp, null);
            RecyclerView rvAllDeptEmp = view.findViewById(R.id.rv_empt);
            rvAllDeptEmp.setLayoutManager(new LinearLayoutManager(getContext()));
            AllEmptAdapter allDeptAdapter = new AllEmptAdapter(R.layout.item_dept_left_rv, empBeanList);
            rvAllDeptEmp.setAdapter(allDeptAdapter);
            // Picking a department closes the popup first. Choosing the department that is already
            // online only shows a toast, and no request is sent.
            allDeptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mCustomPopWindow.dissmiss();
                    if (empBeanList.get(position).onlineStatus == 1) {
                        ToastUtils.show("当前企业不需要切换");
                    } else {
                        // The chosen employee is saved and the exam entries are switched right
                        // away from its isHuludao flag, before the server confirms the change in
                        // onChangeDept.
                        LocalModle.setEmpInfo2Sp(empBeanList.get(position));
                        Log.i("sddsds2", LocalModle.getIsHuludao() + "");
                        if (empBeanList.get(position).isHuludao == 1) {
                            ll_moon.setVisibility(View.VISIBLE);
                            ll_monthly.setVisibility(View.GONE);

                        } else {
                            ll_moon.setVisibility(View.GONE);
                            ll_monthly.setVisibility(View.VISIBLE);
                        }
                        // The member id and the chosen deptId are sent; the reply arrives in
                        // onChangeDept.
                        getPresenter().changeDept(LocalModle.getMemberId(), empBeanList.get(position).deptId);
                    }
                }
            });
            // The popup is full width, dims the background to 0.85 alpha and closes on outside
            // touch, and it opens right below the title bar.
            mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setView(view)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.85f)
                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                        // Closing the popup in any way resets the arrow to point down; the click
                        // handler turns it up when it asks for the list.
                        @Override
                        public void onDismiss() {
                            head_img.setImageResource(R.drawable.jiantouxiangxia);
                        }
                    })
                    .create()
                    .showAsDropDown(rl_title, 0, 0);
        }
    }

    /**
     * After a department change, finds the first online employee and refreshes the whole screen
     * for it: titles, study rate, banner, employee info and the three lists.
     */
    @Override
    public void onChangeDept(List<UserInfoEntity.EmpBean> empBeanList) {
        // If the list is null, empty or has no online employee, nothing is refreshed.
        if (empBeanList != null && empBeanList.size() > 0) {
            for (UserInfoEntity.EmpBean emp : empBeanList) {
                if (emp.onlineStatus == 1) {
                    LocalModle.setUserType(2);
                    emp.isDetectLive = isDetectLive;
                    mTitle.setText(LocalModle.getDeptName());
                    detp_name.setText(LocalModle.getStuName());
                    getPresenter().getStudyRate(LocalModle.getdeptEmpId());
                    getPresenter().getPicBanner(LocalModle.getdeptEmpId());
                    getPresenter().getDeptEmp(LocalModle.getMemberId());
                    initNoticeList();
                    initDataList();
                    initSafetyNewsList();

                    // Stored logs are then uploaded through PostDataUtils, including its own
                    // video-log upload, unlike onResume, which uses the local pack/non-pack split.
                    PostDataUtils.postVideoPlayLogLog();
                    PostDataUtils.postAnswerLogEntity();
                    PostDataUtils.postUpLoadByInteract();
                    break;
                }
            }
        }

    }

    /**
     * First step of the video flow: the bit rate is kept and the config value is then requested,
     * so onGetConfigValue has both.
     */
    @Override
    public void onGetBitRate(BitRateEntity bitRateEntity) {
        bitRate = bitRateEntity.paramValue;
        getPresenter().getConfigValue(LocalModle.getdeptEmpId());
    }

    /**
     * Second step of the video flow: opens the player with the config value, bit rate, last
     * studied detail id and the detect-live and face-recognition flags.
     */
    @Override
    public void onGetConfigValue(ConfigValueEntity valueEntity) {
        Intent intent = new Intent(getActivity(), VideoPlayerAllActivity.class);
        intent.putExtra("from", "HomeFragment");
        intent.putExtra("configValue", valueEntity.configValue);
        intent.putExtra("lastStuHoursDetailId", LocalModle.getEmpEntity().lastStuHoursDetailId);
        intent.putExtra("bitRate", bitRate);
        intent.putExtra("isDetectLive", isDetectLive);
        intent.putExtra("needFaceRecognition", mEmpInfoEntity != null ? mEmpInfoEntity.needFaceRecognition : false);
        // Request code 110; onActivityResult only calls through to the base class.
        startActivityForResult(intent, 110);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_new_full_starff;
    }

    @Override
    protected void firstLoad() {
        super.firstLoad();

    }


    /**
     * Builds the safety-news list and then fetches its rows, so the adapter is set before the
     * callback replaces its data.
     */
    private void initSafetyNewsList() {

        mRvSafety.setNestedScrollingEnabled(false);
        mRvSafety.setLayoutManager(new LinearLayoutManager(getContext()));
        mSafetyAdapter = new SimpleSafetyAdapter(R.layout.item_simple_notice, mSafetyList);
        mSafetyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The size check keeps an empty list from being read; a missing URL only shows a
                // toast.
                if (mSafetyList.size() > 0 && !TextUtils.isEmpty(mSafetyList.get(position).msgURL)) {
                    // Checks for "pdf" anywhere in the lowercased URL, so ".../File.PDF" opens the
                    // PDF viewer and any other link opens the WebView; both pass the same extras
                    // and use request code 100.
                    if (mSafetyList.get(position).msgURL.toLowerCase().contains("pdf")) {
                        Intent intent = new Intent(getActivity(), DeptNoticePdfSafelActivity.class);
                        intent.putExtra("url", mSafetyList.get(position).msgURL);
                        intent.putExtra("messageId", mSafetyList.get(position).messageId);
                        intent.putExtra("from", "SafetyConsultActivity");
                        intent.putExtra("title", "资讯详情");
                        startActivityForResult(intent, 100);
                    } else {
                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                        intent.putExtra("url", mSafetyList.get(position).msgURL);
                        intent.putExtra("messageId", mSafetyList.get(position).messageId);
                        intent.putExtra("from", "SafetyConsultActivity");
                        intent.putExtra("title", "资讯详情");
                        startActivityForResult(intent, 100);
                    }

                } else {
                    ToastUtils.show("未找到相应的链接");
                }
            }
        });
        mRvSafety.setAdapter(mSafetyAdapter);

        // Rows come back through onGetSafetyNewsList.
        getPresenter().getSafetyNewsList(LocalModle.getdeptEmpId());
    }

    /**
     * Builds the download list (type 1) and fetches its rows; the notice list below does the same
     * with type 0.
     */
    private void initDataList() {
        mRvData.setNestedScrollingEnabled(false);
        mRvData.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataAdapter = new SimpleNoticeAdapter(R.layout.item_simple_notice, mDataList, 1);
        mDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DeptNoticeEntity entity = mDataList.get(position);
                // A null fileUrl opens the text detail screen and any other value opens the PDF
                // detail; an empty string still goes to the PDF screen.
                if (mDataList.get(position).fileUrl == null) {
                    startActivity(new Intent(getActivity(), DeptNoticeDetailActivity.class).putExtra("data", GsonUtil.parseTypeToString(entity)).putExtra("type", 1));
                } else {
                    startActivity(new Intent(getActivity(), DeptNoticePdfDetailActivity.class).putExtra("data", GsonUtil.parseTypeToString(entity)).putExtra("type", 1));
                }
            }
        });
        mRvData.setAdapter(mDataAdapter);

        getPresenter().getNotices(LocalModle.getdeptEmpId(), 1);
    }

    /**
     * Each call makes a new adapter over the current mNoticeList, so repeated onStart calls do not
     * stack listeners on an old adapter.
     */
    private void initNoticeList() {

        mRvNotice.setNestedScrollingEnabled(false);
        mRvNotice.setLayoutManager(new LinearLayoutManager(getContext()));
        mNoticeAdapter = new SimpleNoticeAdapter(R.layout.item_simple_notice, mNoticeList, 0);
        mNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same branching as the download list, with type 0 so the detail screens treat it
                // as a notice.
                if (mNoticeList.get(position).fileUrl == null) {
                    DeptNoticeEntity entity = mNoticeList.get(position);
                    startActivity(new Intent(getActivity(), DeptNoticeDetailActivity.class).putExtra("data", GsonUtil.parseTypeToString(entity)).putExtra("type", 0));
                } else {
                    DeptNoticeEntity entity = mNoticeList.get(position);
                    startActivity(new Intent(getActivity(), DeptNoticePdfDetailActivity.class).putExtra("data", GsonUtil.parseTypeToString(entity)).putExtra("type", 0));

                }
            }
        });
        mRvNotice.setAdapter(mNoticeAdapter);
        getPresenter().getNotices(LocalModle.getdeptEmpId(), 0);
    }

    /**
     * Keeps only the first two items once there are three or more; the list is used without a null
     * check, unlike the notice callback.
     */
    @Override
    public void onGetSafetyNewsList(List<SafetyNewsEntity> safetyNewsList) {
        mSafetyList = safetyNewsList;
        // Example: four news items give subList(0, 2), so two rows show, and a single item shows
        // as is.
        if (safetyNewsList.size() >= 3) {
            mSafetyList = safetyNewsList.subList(0, 2);

        }
        mSafetyAdapter.setNewData(mSafetyList);
    }

    /**
     * Supplies the presenter whose results arrive through the on-prefixed callbacks in this class.
     */
    @Override
    public NewFullStaffContract.p initPresenter() {
        return new NewFullStaffPresenter(this);
    }


    /**
     * Stores the employee info, shows the first department name, and sends the user to the jump
     * intent when the face-recognition flag turns false.
     */
    @Override
    public void onGetDeptEmp(DeptEmpInfoEntity infoEntity) {
        // A null response leaves the previous info and flags in place.
        if (infoEntity == null)
            return;
        mEmpInfoEntity = infoEntity;
        isDetectLive = infoEntity.isDetectLive;
        // Only the first entry of empList is shown in the department label.
        if (mEmpInfoEntity != null && mEmpInfoEntity.empList.size() > 0) {
            tv_part.setText(mEmpInfoEntity.empList.get(0).deptName);
        }

        // Acts only when the flag changes: starting from true, a false response saves false and
        // opens the jump intent once; later false responses open nothing.
        if (infoEntity.needFaceRecognition != isHavePhoto) {
            isHavePhoto = infoEntity.needFaceRecognition;
            if (!isHavePhoto)
                startActivity(getJupIntent(isDetectLive).putExtra("from", "NewFullStaffFragment").putExtra("needFaceRecognition", isHavePhoto));
        }
    }


    private void showPicker() {
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();
                for (int i = 0; i < leftList.size(); i++) {
                    firstList.add(leftList.get(i).name);
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {

                secondList = new ArrayList<>();
                rightList.clear();
                rightList = getRightRvList(mEmpInfoEntity, firstIndex);
                for (int i = 0; i < rightList.size(); i++) {
                    secondList.add(rightList.get(i).operItemName);
                }

                return secondList;
            }

            @Override
            public boolean isOnlyTwo() {
                return true;
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                return null;
            }
        };

        LinkagePicker picker = new LinkagePicker(getActivity(), provider);


        picker.setCycleDisable(true);//设置不能循环滚动
        picker.setUseWeight(true);//平分屏幕宽度
        picker.setContentPadding(10, 0);
        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {

            @Override
            public void onPicked(String firstH, String secondH, String n) {

                String topStr;
                if (!TextUtils.isEmpty(secondH)) {
                    topStr = firstH + "-" + secondH;
                } else topStr = firstH;
                tv_part.setText(topStr);
                int index = secondList.indexOf(secondH);
                LocalModle.setdeptEmpId(rightList.get(index).deptEmpId);
                getPresenter().changeDeptEmp(LocalModle.getdeptEmpId());
                LocalModle.setDeptName2(rightList.get(index).operItemName);
                mTitle.setText(LocalModle.getDeptName());
                detp_name.setText(LocalModle.getStuName());
            }
        });
        picker.show();
    }

    @OnClick({2131296958, 2131297611, 2131298186, 2131297114, 2131297149, 2131297127, 2131297109, 2131297126,
            2131297199, 2131297433, 2131297019, 2131297240, 2131296585, 2131296639, 2131297583, 2131296793, 2131296792,
            2131296981, 2131297008})
    public void onViewClicked(View view) {
        LocalModle.getEmpEntity();
        // Each case starts a screen or a presenter request; ids with no case fall to default and
        // do nothing.
        switch (view.getId()) {

            case R.id.video://视频
                // Rapid repeat taps on the video button are ignored, so the two-step bit-rate
                // request is not started twice.
                if (isFastDoubleClick())
                    return;
                // Without face recognition set, the user goes to the jump intent instead;
                // otherwise the bit-rate request starts the chain through onGetBitRate and
                // onGetConfigValue.
                if (!isHavePhoto) {
                    startActivity(getJupIntent(isDetectLive).putExtra("from", "NewFullStaffFragment").putExtra("needFaceRecognition", isHavePhoto));
                } else {
                    getPresenter().getBitRate(LocalModle.getdeptEmpId(), "");
                }
                break;
            // Works as a toggle: a showing popup is closed, and otherwise the arrow turns up and a
            // type 2 department request opens the popup in onGetAllDept.
            case R.id.rl_change_position:
                if (mCustomPopWindow != null && mCustomPopWindow.isShowing()) {
                    mCustomPopWindow.dissmiss();
                } else {
                    head_img.setImageResource(R.drawable.jiantouxiangshang);
                    getPresenter().getAllDept(LocalModle.getMemberId(), 2);

                }
                break;
            case R.id.ll_moon://我的数字-月考
                startActivity(new Intent(getActivity(), MoonListActivity2.class));
                break;
            case R.id.ll_weekly://我的数字-周考
                startActivity(new Intent(getActivity(), AnswerListActivity.class));
                break;
            // The simulation test image and the monthly entry open the same mock exam info screen.
            case R.id.iv_simulation_test:
            case R.id.ll_monthly:
                startActivity(new Intent(getActivity(), PublicMockExamInfoActivity.class));
                break;

            // Daily test and daily challenge use the same request and differ only in groupId ("0"
            // or "2"), which onEveryDayQuestion uses to pick the screen.
            case R.id.ll_dayly://我的数字-每日一测
                getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "0");
                break;
            case R.id.ll_challenge://我的数字-每日挑战
                getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "2");
                break;
            case R.id.full_exam://全员安全培训-考试管理
                startActivity(new Intent(getActivity(), TestDownloadListActivity.class));
                break;
            case R.id.full_certificate://点击跳转到证书管理
                startActivity(new Intent(getActivity(), CertificateListActivity.class));
                break;
            case R.id.consult_more://安全资讯-查看更多
                startActivity(new Intent(getActivity(), SafetyConsultActivity.class));
                break;
            case R.id.notice_more://公司通知-查看更多
                startActivity(new Intent(getActivity(), DeptNoticeActivity.class).
                        putExtra("type", "0"));
                break;
            case R.id.data_more://资料下载-查看更多
                startActivity(new Intent(getActivity(), DeptNoticeActivity.class).
                        putExtra("type", "1"));
                break;
            case R.id.rank://安全积分-排行榜
                startActivity(new Intent(getActivity(), RankActivity.class));
                break;
            // The points entry fetches task data first; the response opens TaskActivity through
            // onGetTask.
            case R.id.jifen:
                getPresenter().getTask(LocalModle.getdeptEmpId());
                break;
            case R.id.mock:
                startActivity(new Intent(getActivity(), SpecialAnswerActivity.class));
                break;
            // The live list gets the current department-employee id under the key "classStuId".
            case R.id.iv_live:
                startActivity(new Intent(getActivity(), LiveBroadcastListActivity.class)
                        .putExtra("classStuId", LocalModle.getdeptEmpId()));
                break;
            default:
                break;
        }
    }


    /**
     * Sets up the banner with a circle indicator and starts it; banner clicks do nothing.
     */
    private void initBanner(List<String> banners) {
        mBanner.setAdapter(new ImageThreePostsAdapter(banners));
        mBanner.setIndicator(new CircleIndicator(getActivity()));
        mBanner.setOnBannerListener((data, position) -> {
        });
        mBanner.start();
    }

}
