/*
 * Shows the rules screen that comes before an exam or a practice session, then starts it. Every
 * step branches on the "fromPage" intent extra. initViewAndData parses the JSON "data" extra into
 * one of several entity types, fills the rule rows through onGetRules and picks the instructions
 * text. The start button either launches MockExerciseActivity directly or calls the presenter. The
 * presenter results arrive in the contract view callbacks, which launch MockExerciseActivity and
 * finish this screen. The entity fields set during init are read again by the click handler and
 * the callbacks, so init must have parsed them first.
 */
package com.talrodor.liangongbao.questions.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.app.AppUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.ExaminationRulesContact;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.GdChapterEntity;
import com.talrodor.liangongbao.questions.entity.GraduationExamHumaEntiy;
import com.talrodor.liangongbao.questions.entity.MoonShiti;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.PublicMockExamInfoEntity;
import com.talrodor.liangongbao.questions.presenters.ExaminationRulesPresenter;
import com.talrodor.liangongbao.questions.view.ExamSettingView;

import java.util.List;

/**
 * Acts as the contract view for ExaminationRulesPresenter. Its layout rows are bound by
 * ButterKnife, and the toolbar and rule views are only filled in initViewAndData.
 */
public class ExaminationRulesActivity extends BaseActivityNew<ExaminationRulesPresenter> implements ExaminationRulesContact.view {
    @BindView(R.id.container)
    NestedScrollView container;
    /**
     * Exactly one of these entity fields is filled, chosen by fromPage. The others stay null, so
     * each later branch reads only the field that matches its own fromPage value.
     */
    private GraduationExamHumaEntiy humaEntiy;
    private OnlineExamInfoEntity mThreePostEntity;
    private MoonShiti moonEntity;
    private GdChapterEntity gdChapterEntity;
    /**
     * maxTestCount and duration are set only on the guangdongStageExam path. There, duration is a
     * per-question time limit in seconds, not a whole-exam length.
     */
    private int maxTestCount;
    private int duration;
    private PublicMockExamInfoEntity mockEntity;
    /**
     * Routing key copied from the intent. Every later method compares it with equals, which is
     * safe only because init finishes the activity when it is empty.
     */
    private String fromPage;
    private String coursePackId;
    /**
     * Whole-exam length in seconds. It is divided by 60 and truncated to whole minutes for
     * display.
     */
    private double durationTime;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_all_score)
    TextView tvAllScore;
    @BindView(R.id.tv_jige)
    TextView tvJige;
    @BindView(R.id.tv_danxuan)
    TextView tvDanxuan;
    @BindView(R.id.tv_duoxuan)
    TextView tvDuoxuan;
    @BindView(R.id.tv_panduan)
    TextView tvPanduan;
    @BindView(R.id.tv_jianda)
    TextView tvJianda;
    @BindView(R.id.tv_tiankong)
    TextView tvTiankong;
    @BindView(R.id.tv_paixu)
    TextView tvPaixu;
    @BindView(R.id.tv_ques_count)
    TextView tvQuesCount;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    private int isAnew;

    /**
     * Same as the three-argument start, but also passes examEmpId. The sample_exam start branch
     * reads that extra back and forwards it to MockExerciseActivity.
     */
    public static void startFromSampleExam(Context context,String data, String fromPage,String examEmpId) {
        Intent intent = new Intent(context, ExaminationRulesActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("examEmpId", examEmpId);
        intent.putExtra("fromPage", fromPage);
        // Starting an activity from a non-Activity context, such as an application or service
        // context, requires FLAG_ACTIVITY_NEW_TASK. An Activity context keeps the default task.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, String data, String fromPage) {
        Intent intent = new Intent(context, ExaminationRulesActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("fromPage", fromPage);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * isSangang is read in two places. On guangdongStageExam it switches to the unlimited-attempt
     * rules text. On PublicMockExamInfoActivity it selects the getExams call variant.
     */
    public static void start(Context context, String data, String fromPage, boolean isSangang) {
        Intent intent = new Intent(context, ExaminationRulesActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("isSangang", isSangang);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Only this starter supplies coursePackId and year. The full-staff start paths and
     * onGetExamList read them back; when they are absent, getStringExtra returns null.
     */
    public static void start(Context context, String data, String coursePackId, String fromPage, String year) {
        Intent intent = new Intent(context, ExaminationRulesActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("coursePackId", coursePackId);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("year", year);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Passes no "data" extra. It suits the order_study and isGuangdongChapter paths, which show
     * fixed text and parse nothing.
     */
    public static void start(Context context, String fromPage) {
        Intent intent = new Intent(context, ExaminationRulesActivity.class);
        intent.putExtra("fromPage", fromPage);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ExaminationRulesPresenter initPresenter() {
        return new ExaminationRulesPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.mock_examination_rules_activity;
    }

    @Override
    public String setTitle() {
        return "模拟考试";
    }

    @Override
    public void onbackClick() {

    }

    @Override
    public View replaceView() {
        return container;
    }

    @Override
    protected void initViewAndData() {
        useDeepStatusBar();
        ivRight.setVisibility(View.GONE);
        ivRight.setImageResource(R.drawable.icon_setting_white);
        // coursePackId is read for every path but is only used by the NewFulStufActivity and
        // OnlineExamAllPepleActivity_ThreePostsFragment branches.
        fromPage = getIntent().getStringExtra("fromPage");
        coursePackId = getIntent().getStringExtra("coursePackId");
        Log.e("aaa", "fromPage=" + fromPage);
        // Without an origin page, no branch can tell which entity to parse. The return stops the
        // equals calls below from running on an empty value.
        if (Utils.isEmptyStr(fromPage)) {
            finish();
            return;
        }
        if (fromPage.equals("order_study")) {
            tvTitle.setText("顺序练习");
            tvTitle2.setText("练习说明");
            // Hides the first nine children of llContainer, which are the rule rows, so only the
            // instructions text remains. The layout must have at least nine children, because
            // getChildAt returns null past the end.
            for (int i = 0; i < 9; i++) {
                llContainer.getChildAt(i).setVisibility(View.GONE);
            }
            tvShuoming.setText(getResources().getString(R.string.order_exam_rules));
            return;
        }
        if (fromPage.equals("isGuangdongChapter")) {
            tvTitle.setText("阶段练习");
            tvTitle2.setText("练习说明");
            for (int i = 0; i < 9; i++) {
                llContainer.getChildAt(i).setVisibility(View.GONE);
            }
            tvShuoming.setText(getResources().getString(R.string.guangdong_exam_rules));
            return;
        }
        if (fromPage.equals("OnlineExamActivity_HumanSpcietyFragment")) {//结业考试
            tvTitle.setText("结业考试");
            // mIntent is used here where other lines call getIntent(); both read the extras from
            // the launching intent. A null or malformed "data" extra leaves humaEntiy unusable for
            // the getter calls that follow.
            humaEntiy = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), GraduationExamHumaEntiy.class);
            onGetRules(humaEntiy.getExamDuration(), humaEntiy.getTotalScore(),
                    humaEntiy.getPassScore(), humaEntiy.getRadioNum(), humaEntiy.getMultiselectNum(),
                    humaEntiy.getJudgeNum(), humaEntiy.getShortAnswerNum(), humaEntiy.getGapFillingNum(),
                    humaEntiy.getRankNum());
            // durationTime is stored separately from the onGetRules call so that the instructions
            // text chosen further down can show the same minute value.
            durationTime=humaEntiy.getExamDuration();
        } else if (fromPage.equals("OnlineExamActivity_online")) {
            tvTitle.setText("在线考试");
            mThreePostEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), OnlineExamInfoEntity.class);
            onGetRules(mThreePostEntity.examDuration, mThreePostEntity.totalScore,
                    mThreePostEntity.passScore, mThreePostEntity.radioNum, mThreePostEntity.multiselectNum,
                    mThreePostEntity.judgeNum, mThreePostEntity.shortAnswerNum, mThreePostEntity.gapFillingNum,
                    mThreePostEntity.rankNum);
            durationTime=mThreePostEntity.examDuration;
        } else if (fromPage.equals("guangdongStageExam")) {//广东阶段测试
            tvTitle.setText("阶段测试");
            // Hides children 3 through 8 of the container two levels above tvDanxuan, six rows in
            // all, before onGetRules fills the remaining rows.
            for (int i = 3; i <= 8; i++) {
                ((LinearLayout) tvDanxuan.getParent().getParent()).getChildAt(i).setVisibility(View.GONE);
            }
            gdChapterEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), GdChapterEntity.class);
            maxTestCount = gdChapterEntity.getMaxTestCount();
            duration = gdChapterEntity.getDuration();
            tvQuesCount.setVisibility(View.VISIBLE);
            tvQuesCount.setText("考试题数：" + gdChapterEntity.getNumber() + "道");
            ((LinearLayout) tvNum.getParent()).setVisibility(View.VISIBLE);
            // When isSangang is true, the row shows an unlimited label instead of getExamNum. For
            // example, with isSangang false and getExamNum of 3, the row shows "3".
            tvNum.setText(getIntent().getBooleanExtra("isSangang", false) ? "不限次" : gdChapterEntity.getExamNum() + "");
            // The stage exam has no per-type question counts, so zeros are passed. onGetRules then
            // hides every type row it controls and shows the per-question time instead of whole
            // minutes.
            onGetRules(gdChapterEntity.getChapterExamDuration(), gdChapterEntity.getSumScore(),
                    gdChapterEntity.getPassScore(), 0, 0,
                    0, 0, 0, 0);
            durationTime=gdChapterEntity.getChapterExamDuration();
        } else if (fromPage.equals("NewFulStufActivity") || fromPage.equals("OnlineExamAllPepleActivity_ThreePostsFragment")) {//全员考试
            tvTitle.setText("在线考试");
            mThreePostEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), OnlineExamInfoEntity.class);
            onGetRules(mThreePostEntity.examDuration, mThreePostEntity.totalScore,
                    mThreePostEntity.passScore, mThreePostEntity.radioNum, mThreePostEntity.multiselectNum,
                    mThreePostEntity.judgeNum, mThreePostEntity.shortAnswerNum, mThreePostEntity.gapFillingNum,
                    mThreePostEntity.rankNum);
            durationTime=mThreePostEntity.examDuration;
        } else if (fromPage.equals("MoonListActivity2")) {//每月一考
            tvTitle.setText("每月一考");
            moonEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), MoonShiti.class);
            onGetRules(moonEntity.examDuration, moonEntity.totalScore,
                    moonEntity.passScore, moonEntity.radioNumT, moonEntity.multiNumT,
                    moonEntity.judgeNumT, 0, 0, 0);
            durationTime=moonEntity.examDuration;
        } else if (fromPage.equals("sample_exam")) {//抽考
            tvTitle.setText("抽考");
            moonEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), MoonShiti.class);
            // The sample exam uses surplusDuration, the remaining time, instead of examDuration.
            // The start click passes that same value on to MockExerciseActivity.
            onGetRules(moonEntity.surplusDuration, moonEntity.totalScore,
                    moonEntity.passScore, moonEntity.radioNumT, moonEntity.multiNumT,
                    moonEntity.judgeNumT, 0, 0, 0);
            durationTime=moonEntity.surplusDuration;
        } else if (fromPage.equals("PublicMockExamInfoActivity")) {//模考练习
            tvTitle.setText("模考练习");
            mockEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), PublicMockExamInfoEntity.class);
            onGetRules(mockEntity.examDuration, mockEntity.totalScore,
                    mockEntity.passScore, mockEntity.radioNumT, mockEntity.multiselectNumT,
                    mockEntity.judgeNumT, 0, 0, 0);
            durationTime=mockEntity.examDuration;
        } else if (fromPage.equals("MyGradesFragment")) {

        }

        // A second pass picks the instructions text once the rule rows are filled. It can use
        // values parsed above, such as duration, maxTestCount and durationTime.
        if (fromPage.equals("guangdongStageExam")) {
            boolean isSangang = getIntent().getBooleanExtra("isSangang", false);
            if (isSangang) {
                // The only format argument is the per-question limit, which falls back to 60 when
                // duration is 0 or negative. For example, duration 30 gives 30 and duration 0
                // gives 60.
                tvShuoming.setText(String.format("1. 每章不限次考试机会。\n" +
                        "2. 考试过程中，每题限时%d秒，超时未答则本题计为0分；答题过程中不支持修改已答题目的作答选项。\n" +
                        "3. 考试过程中请确保本人操作，平台坚决杜绝冒名顶替等作弊行为。系统一旦检测到疑似作弊行为，将立即停止考试，清空您本课程全部已学学时。请慎重对待。", duration > 0 ? duration : 60));
            } else {
                // Two format arguments are used: attempts fall back to 5 and seconds to 60. For
                // example, maxTestCount 0 and duration 45 produce 5 attempts and 45 seconds.
                tvShuoming.setText(String.format("1. 每章%d次考试机会。若考试机会用完仍不合格，则本章已学学时清零，需重新学完本章所有小节视频后再进行考试。\n" +
                        "2. 考试过程中，每题限时%d秒，超时未答则本题计为0分；答题过程中不支持修改已答题目的作答选项。\n" +
                        "3. 考试过程中请确保本人操作，平台坚决杜绝冒名顶替等作弊行为。系统一旦检测到疑似作弊行为，将立即停止考试，清空您本课程全部已学学时。请慎重对待。", maxTestCount > 0 ? maxTestCount : 5, duration > 0 ? duration : 60));
            }
        } else if (fromPage.equals("sample_exam")) {
            // The minutes are truncated, not rounded. For example, surplusDuration 5400 gives 90
            // minutes, and 150 gives 2 minutes rather than 2.5.
            tvShuoming.setText("1. 考试时间为" + new Float(durationTime / 60).intValue() + "分钟" +
                    "若超出考试时间，系统将自动交卷。\n" +
                    "2. 考试过程中若离开链工宝界面，可能导致考试中断。\n" +
                    "3.考试过程中请确保本人操作，平台坚决杜绝冒名顶替等作弊行为。系统一旦检测到疑似作弊行为，将立即停止考试，清空您本课程全部已学学时。请慎重对待。");
        } else if (fromPage.equals("OnlineExamActivity_HumanSpcietyFragment")
                || fromPage.equals("OnlineExamActivity_online")
                || fromPage.equals("NewFulStufActivity")) {
            tvShuoming.setText(getResources().getString(R.string.online_exam_rules));
        } else {
            // This is the fallback for every other fromPage, including PublicMockExamInfoActivity,
            // MoonListActivity2 and OnlineExamAllPepleActivity_ThreePostsFragment. In that
            // fallback, LocalModle decides between a minute-prefixed rules string and a fixed one.
            if (LocalModle.isGuangdongManager()) {
                tvShuoming.setText("1. 考试时间为" + new Float(durationTime / 60).intValue() + getResources().getString(R.string.online_guangdong_rules));
            } else {
                tvShuoming.setText(getResources().getString(R.string.exam_rules));
            }
        }
    }


    @OnClick({R.id.iv_right, R.id.toolbar_back, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                ExamSettingView examSettingView = new ExamSettingView();
                // The settings view is built on demand with framelayout and container.
                examSettingView.initSelectedTextsize(this, framelayout, null, container);
                break;
            case R.id.toolbar_back:
                // Closes ChapterExeActivity through the app-wide ActivityManager before finishing
                // this screen, so going back does not land on it. onKeyDown does the same for the
                // hardware back key.
                ActivityManager.getAppInstance().finishActivity(ChapterExeActivity.class);
                finish();
                break;
            // Branches that call the presenter stay open until a callback launches the exam.
            // Branches that launch MockExerciseActivity directly finish right away.
            case R.id.tv_start:
                //开始练习
                if (fromPage.equals("OnlineExamActivity_HumanSpcietyFragment")) {
                    getPresenter().getHumanSociety(LocalModle.getClassStuID(), humaEntiy.getRuleId());
                } else if (fromPage.equals("OnlineExamActivity_online")) {
                    getPresenter().startExam(LocalModle.getClassStuID(), "");
                } else if (fromPage.equals("guangdongStageExam")) {
                    // Guards against a stage exam with no questions: a toast is shown and the
                    // screen stays open.
                    if (Utils.isEmptyList(gdChapterEntity.getChapterQuestions())) {
                        ToastUtils.show("暂无试题");
                        return;
                    }
                    // Hands over the whole stage entity as JSON, along with the per-question
                    // duration and chapter id.
                    MockExerciseActivity.start(this, "guangdongStageExam", null, duration, gdChapterEntity.getChapterId(), null, GsonUtil.parseTypeToString(gdChapterEntity),null);
                    finish();
                } else if (fromPage.equals("NewFulStufActivity")) {
                    getPresenter().startFullExam(LocalModle.getdeptEmpId(), "", coursePackId);
                } else if (fromPage.equals("OnlineExamAllPepleActivity_ThreePostsFragment")) {
                    getPresenter().startExam(LocalModle.getdeptEmpId(), "", coursePackId);
                } else if (fromPage.equals("MoonListActivity2")) {
                    // Stores empTaskId in LocalModle before launching, and also passes it to the
                    // exercise screen.
                    LocalModle.setempTaskId(moonEntity.empTaskId);
                    MockExerciseActivity.start(this, fromPage, GsonUtil.parseTypeToString(moonEntity.listQuestions)
                            , moonEntity.empTaskId, moonEntity.empTaskDetailId, moonEntity.examId, moonEntity.examDuration);
                    finish();
                } else if (fromPage.equals("sample_exam")) {
                    LocalModle.setempTaskId(moonEntity.empTaskId);
                    MockExerciseActivity.start(this, fromPage, GsonUtil.parseTypeToString(moonEntity.listQuestions)
                            , moonEntity.empTaskId, moonEntity.empTaskDetailId, moonEntity.examId,
                            moonEntity.surplusDuration,getIntent().getStringExtra("examEmpId"));
                    finish();
                } else if (fromPage.equals("PublicMockExamInfoActivity")) {
                    // The three getExams calls differ in which identifiers they pass. isSangang
                    // sends the class student id and a last argument of 1. Full staff sends an
                    // empty class student id plus the department employee id. All other cases send
                    // the class student id with a null last argument.
                    if (getIntent().getBooleanExtra("isSangang", false)) {
                        getPresenter().getExams(AppUtils.getVersionName(this), LocalModle.getClassStuID(), mockEntity.ruleId, mockEntity.memberExamId, "",1);
                    } else {
                        if (LocalModle.isFullStaff()) {
                            //全员考试
                            getPresenter().getExams(AppUtils.getVersionName(this), "", mockEntity.ruleId, mockEntity.memberExamId, LocalModle.getdeptEmpId(),null);
                        } else {
                            getPresenter().getExams(AppUtils.getVersionName(this), LocalModle.getClassStuID(), mockEntity.ruleId, mockEntity.memberExamId, "",null);
                        }
                    }
                } else if (fromPage.equals("MyGradesFragment")) {
                } else {
                    if (fromPage.equals("order_study")) {
                        finish();
                    } else if (fromPage.equals("isGuangdongChapter")) {
                        finish();
                    }
                }
                break;
        }
    }


    /**
     * Fills the duration, score and per-type count rows. A row whose count is 0 is hidden, but its
     * text is still set. Rows are only ever hidden here and never made visible again.
     */
    public void onGetRules(double examDuration, int totalScore, int passScore,
                           int radioNum, int multiselectNum, int judgeNum,
                           int shortAnswerNum, int gapFillingNum, int rankNum) {
        // For the stage exam, examDuration is ignored and the per-question limit is shown. For
        // example, duration 0 displays 60 seconds per question.
        if (fromPage.equals("guangdongStageExam")) {
            tvDuration.setText("考试时间：" + (duration > 0 ? duration : 60) + "秒/题");
        } else {
            // examDuration is in seconds and is truncated to whole minutes. For example, 3599
            // shows 59 minutes.
            tvDuration.setText("考试时间：" + new Float(examDuration / 60).intValue() + "分钟");
        }
        tvAllScore.setText("总分" + totalScore + "分");
        tvJige.setText(passScore + "分及格");
        tvDanxuan.setText(radioNum + "道");
        // Single-choice and true/false rows hide their parent row when the count is 0. The other
        // types follow the same pattern below.
        if (radioNum == 0) {
            ((LinearLayout) tvDanxuan.getParent()).setVisibility(View.GONE);
        }
        tvPanduan.setText(judgeNum + "道");
        if (judgeNum == 0) {
            ((LinearLayout) tvPanduan.getParent()).setVisibility(View.GONE);
        }
        if (multiselectNum == 0) {
            ((LinearLayout) tvDuoxuan.getParent()).setVisibility(View.GONE);
        }
        tvDuoxuan.setText(multiselectNum + "道");
        if (shortAnswerNum == 0) {
            ((LinearLayout) tvJianda.getParent()).setVisibility(View.GONE);
        }
        tvJianda.setText(shortAnswerNum + "道");
        if (gapFillingNum == 0) {
            ((LinearLayout) tvTiankong.getParent()).setVisibility(View.GONE);
        }
        tvTiankong.setText(gapFillingNum + "道");
        if (rankNum == 0) {
            ((LinearLayout) tvPaixu.getParent()).setVisibility(View.GONE);
        }
        tvPaixu.setText(rankNum + "道");
    }

    @Override
    public void onGetExamList(List<ExamInfoEntity> mlist) {
        // Both full-staff origins build the intent by hand so they can add coursePackId and year.
        // mThreePostEntity is set in init for every fromPage that can reach this callback from the
        // shown start branches.
        if (fromPage.equals("NewFulStufActivity") || fromPage.equals("OnlineExamAllPepleActivity_ThreePostsFragment")) {
            Intent intent = new Intent(this, MockExerciseActivity.class);
            intent.putExtra("totalsec", mThreePostEntity.examDuration);
            intent.putExtra("answerFaceSwitch", mThreePostEntity.answerFaceSwitch);
            intent.putExtra("isDetectLive", mThreePostEntity.isDetectLive);
            intent.putExtra("list", GsonUtil.parseTypeToString(mlist));
            intent.putExtra("type", "OnlineExamActivity");
            intent.putExtra("coursePackId", coursePackId);
            intent.putExtra("year", getIntent().getStringExtra("year"));
            intent.putExtra("fromPage", "NewFulStufActivity");
            // The fromPage extra is always NewFulStufActivity here, even for the
            // ThreePostsFragment origin. The "from" marker is added only when the origin really
            // was NewFulStufActivity.
            if ("NewFulStufActivity".equals(fromPage))
                intent.putExtra("from", "full");
            startActivity(intent);
            finish();
        } else {
            // This branch serves OnlineExamActivity_online and forwards duration, face and
            // liveness flags, and the serialized question list through the start helper.
            MockExerciseActivity.start(this, fromPage, mThreePostEntity.examDuration, mThreePostEntity.answerFaceSwitch, mThreePostEntity.isDetectLive, GsonUtil.parseTypeToString(mlist), "OnlineExamActivity");
            finish();
        }
    }

    @Override
    public void onGetHumanSociety(List<ExamInfoEntity> list) {
        // totalsec is taken from humaEntiy, which init parsed on the
        // OnlineExamActivity_HumanSpcietyFragment path.
        Intent intent = new Intent(this, MockExerciseActivity.class);
        intent.putExtra("totalsec", humaEntiy.getExamDuration());
        intent.putExtra("fromPage", fromPage);
        if (humaEntiy != null) {
            intent.putExtra("isFaceSwitchOpen", humaEntiy.isFaceSwitchOpen());
            intent.putExtra("isDetectLive", humaEntiy.isDetectLive());
        }
        intent.putExtra("list", GsonUtil.parseTypeToString(list));
        intent.putExtra("type", "OnlineExamActivity");
        startActivity(intent);
        finish();
    }

    @Override
    public void onGetGraduationExamQuestionList(List<ExamInfoEntity> mQuestionsList) {

    }

    @Override
    public void onGetExams(List<ExamInfoEntity> examInfoEntityList) {
        // The loading dialog is dismissed first, so it also closes when the list turns out to be
        // empty.
        dismissLoadingDialog();
        // A null or empty question list shows a toast and keeps this screen open, so the user can
        // try again.
        if (examInfoEntityList == null || examInfoEntityList.size() == 0) {
            ToastUtils.show("暂无试题");
            return;
        }
        Log.e("---<<>>", GsonUtil.parseTypeToString(getIntent().getStringExtra("data")));
        // Forwards the raw "data" JSON unchanged along with the serialized list. The "lianxi"
        // extra is passed as it is, and getStringExtra returns null when it was never set.
        MockExerciseActivity.start(this, "PublicMockExamInfoActivity", "PublicMockExamInfoActivity", mockEntity.examDuration,
                mockEntity.memberExamId, getIntent().getStringExtra("lianxi"),
                GsonUtil.parseTypeToString(examInfoEntityList), mIntent.getStringExtra("data"));
        finish();

    }

    /**
     * Returns true for the back key, so it does not reach default handling. Back also closes
     * ChapterExeActivity, the same as the toolbar back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            ActivityManager.getAppInstance().finishActivity(ChapterExeActivity.class);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
