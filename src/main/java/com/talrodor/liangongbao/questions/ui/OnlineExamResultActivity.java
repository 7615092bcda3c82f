/*
 * Shows the score page for a finished exam. An exam-result JSON string from the launching intent
 * is parsed into ExeResultEntity, and its score, duration, wrong and skipped counts, pass state
 * and a progress ring are painted onto views bound by ButterKnife. The fromPage extra, set through
 * one of the two start methods, decides which result fields are shown, how the progress value is
 * computed and which presenter request runs. Presenter callbacks decide whether the retake button
 * is visible and store the rule entity that the retake click later serializes and forwards to
 * ExaminationRulesActivity. The error and review clicks open question-list screens keyed by an
 * exam id.
 */
package com.talrodor.liangongbao.questions.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.ScoreProgressView;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.OnlineExamResultContract;
import com.talrodor.liangongbao.questions.entity.ExeResultEntity;
import com.talrodor.liangongbao.questions.entity.GraduationExamHumaEntiy;
import com.talrodor.liangongbao.questions.entity.MoonShiti;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.PublicMockExamInfoEntity;
import com.talrodor.liangongbao.questions.presenters.OnlineExamResultPresenter;

import java.text.DecimalFormat;

/**
 * 试卷成绩
 */

public class OnlineExamResultActivity extends BaseActivityNew<OnlineExamResultContract.OnlineExamResultPresenter2> implements OnlineExamResultContract.OnlineExamResultView {


    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;

    @BindView(R.id.progesss)
    ScoreProgressView progressView;
    @BindView(R.id.exam_res)
    TextView mExamRes;

    @BindView(R.id.exam_time)
    TextView exam_time;
    @BindView(R.id.tv_score)
    TextView tvScore;

    @BindView(R.id.tv_hege)
    TextView tvHege;
    @BindView(R.id.tv_cuoti)
    TextView tvCuoti;
    @BindView(R.id.tv_qikao)
    TextView tvQikao;
    @BindView(R.id.rl)
    RelativeLayout relativeLayout;

    @BindView(R.id.tv_again)
    TextView tvAgain;

    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_qikao_tip)
    TextView tvRightTip;
    @BindView(R.id.tv_cuoti_tip)
    TextView tvErrorTip;
    @BindView(R.id.exam_time_tip)
    TextView tvUnanswerTip;

    /**
     * Wrong-answer count copied from totalErrorNum. It stays 0 when resultEntity is null, and the
     * error click checks it on every page except guangdongStageExam.
     */
    private int error_sub;
    /**
     * Skipped-question count from dropNum, shown in tvQikao. guangdongStageExam overwrites that
     * text with abandonExamNum.
     */
    private int unDo_sub;
    private String examId;
    private String fromPage;
    private String ruleDescription;
    /**
     * Latest entity from onGetOnlineExamInfo, serialized and passed on when a NewFulStufActivity
     * caller taps retake.
     */
    private OnlineExamInfoEntity fullOnlineEntity;
    /**
     * Set by onGetOnlineExamInfoThree and forwarded on retake for OnlineExamActivity_online.
     */
    private OnlineExamInfoEntity threeOnlineEntity;
    /**
     * Set by onGetGraduationExamRule and forwarded on retake for
     * OnlineExamActivity_HumanSpcietyFragment.
     */
    private GraduationExamHumaEntiy humanEntity;
    /**
     * Parsed from the resultData extra in initData. When it is null the whole score-painting block
     * is skipped.
     */
    private ExeResultEntity resultEntity;

    /**
     * fromPage must be non-null because it is compared with equals, and lianxi is put only when
     * fromPage is "onlineQuestion". This overload puts no coursePackId or year, which the
     * NewFulStufActivity path reads.
     */
    public static void start(Context from, String fromPage, String ruleDescription, String resultData, String examId, String lianxi) {
        Intent intent = new Intent(from, OnlineExamResultActivity.class);
        intent.putExtra("resultData", resultData);
        intent.putExtra("examId", examId);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("ruleDescription", ruleDescription);
        if (fromPage.equals("onlineQuestion")) {
            intent.putExtra("lianxi", lianxi);
        }

        // Starting an activity from a non-Activity context, such as an application context,
        // requires FLAG_ACTIVITY_NEW_TASK because there is no current task to add it to.
        if (!(from instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    /**
     * Same as the shorter overload, plus coursePackId and year. The NewFulStufActivity path reads
     * both for its presenter request and for its retake launch.
     */
    public static void start(Context from, String fromPage, String ruleDescription, String resultData, String examId, String lianxi, String coursePackId, String year) {
        Intent intent = new Intent(from, OnlineExamResultActivity.class);
        intent.putExtra("resultData", resultData);
        intent.putExtra("examId", examId);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("coursePackId", coursePackId);
        intent.putExtra("ruleDescription", ruleDescription);
        intent.putExtra("year", year);
        if (fromPage.equals("onlineQuestion")) {
            intent.putExtra("lianxi", lianxi);

        }
        if (!(from instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.online_exam_result_activity;
    }

    @Override
    public String setTitle() {
        return "考试成绩";
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public OnlineExamResultContract.OnlineExamResultPresenter2 initPresenter() {
        return new OnlineExamResultPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        initData(getIntent());
    }

    /**
     * Reads the extras and parses resultData, then fills the views. Later per-page branches
     * overwrite the defaults set earlier in the method. Finally it starts the presenter requests
     * whose callbacks set tvAgain visibility. fromPage must be non-null, since every branch calls
     * equals on it.
     */
    private void initData(Intent intent) {
        useTransStatusBar();
        examId = getIntent().getStringExtra("examId");
        fromPage = getIntent().getStringExtra("fromPage");
        ruleDescription = getIntent().getStringExtra("ruleDescription");
        // If parsing yields null, every view below keeps its layout content.
        resultEntity = GsonUtil.parseJsonStringToType(intent.getStringExtra("resultData"), ExeResultEntity.class);
        Log.e("-->>", "结果页数据：：" + intent.getStringExtra("resultData"));
        if (resultEntity != null) {
            error_sub = resultEntity.totalErrorNum;
            unDo_sub = resultEntity.dropNum;
            // examDuration is truncated to an int before formatting, so 125.9 becomes 125.
            exam_time.setText("" + TimeUtils.getDate(new Float(resultEntity.examDuration).intValue()));
            tvCuoti.setText(error_sub + "题");
            tvQikao.setText(unDo_sub + "题");
            // Daily-question results carry their time in duration, so that value overwrites the
            // text set just above.
            if (fromPage.equals("MoonListActivity2")) {//每日一题
                exam_time.setText("" + TimeUtils.getDate(new Float(resultEntity.duration).intValue()));
            }
            Log.e("-->>","成绩：："+resultEntity.examScore+"__"+resultEntity.score);
            // The ##0 pattern keeps no fraction digits and rounds half-even, so 89.5 shows as 90,
            // 88.5 as 88 and 0.4 as 0.
            DecimalFormat df=new DecimalFormat("##0");
            String s = df.format(resultEntity.examScore);
            if (s.contains(".00")){
                s = s.substring(s.length()-3);
            }

            // score is a string and must be numeric, or parseDouble throws. This runs only when
            // examScore is not positive and s1 is shown.
            String s1 = s;
            // When examScore is zero or negative, the string score is used instead. For example,
            // examScore 0 with score "76.5" shows 76, because half-even rounding gives 76.
            if (resultEntity.examScore <= 0) {
                s1 = df.format(Double.parseDouble(resultEntity.score));
            }
            if (s1.contains(".00")){
                s1 = s1.substring(s1.length()-3);
            }
            tvScore.setText(resultEntity.examScore <= 0 ? s1 : s);

            // getLevel maps isPass to the label. Any value other than 1 or 2 shows the pending
            // text.
            tvHege.setText(getLevel(resultEntity.isPass));
            // guangdongMyGrade uses chapterDuration and shows score as the raw string, without the
            // rounding above.
            if (fromPage.equals("guangdongMyGrade")) {
                exam_time.setText("" + TimeUtils.getDate(new Float(resultEntity.chapterDuration).intValue()));
                tvScore.setText(resultEntity.score);

            }
            // guangdongStageExam replaces the counts set earlier with wrongTopicNum and
            // abandonExamNum, and shows the raw score string.
            if (fromPage.equals("guangdongStageExam")) {
                tvCuoti.setText(resultEntity.wrongTopicNum + "题");
                tvQikao.setText(resultEntity.abandonExamNum + "题");
                tvScore.setText(resultEntity.score);

            }

            // Only a pass (isPass 1) gets the blue background, blue button text and
            // congratulation. Fail and pending both get the orange style and the practice-more
            // tip.
            relativeLayout.setBackgroundResource(getLevel(resultEntity.isPass).equals("合格") ? R.drawable.exam_result_bg_b : R.drawable.exam_result_bg_y);
            tvError.setTextColor(getLevel(resultEntity.isPass).equals("合格") ? Color.parseColor("#1E5ADC") : Color.parseColor("#F78046"));
            tvReview.setTextColor(getLevel(resultEntity.isPass).equals("合格") ? Color.parseColor("#1E5ADC") : Color.parseColor("#F78046"));
            tvTip.setText(getLevel(resultEntity.isPass).equals("合格") ? "恭喜您成功通过考试！" : "多练习，再考试，您会获得更好的成绩！");
            progressView.setBgColor(Color.parseColor("#47EEEFF1"));
            progressView.setProgressColor(Color.WHITE);
            Log.e("-->>","试卷合格率：："+resultEntity.examScore);
            // Daily-question results divide the parsed score string by totalScore and scale by
            // 100, so "8" of 10 gives 80.
            if (fromPage.equals("MoonListActivity2")) {//每日一题
                progressView.setProgress((Float.parseFloat(resultEntity.score) / resultEntity.totalScore) * 100);
            } else if (fromPage.equals("MyGradesFragment")) {//我的成绩
                // MyGradesFragment uses examScore over totalScore, with no fallback to the score
                // string.
                progressView.setProgress((resultEntity.examScore / resultEntity.totalScore) * 100);
                Log.e("-->>","试卷合格率：："+(float) resultEntity.totalScore);
                Log.e("-->>","试卷合格率：："+(resultEntity.examScore / resultEntity.totalScore) * 100);
            } else if (fromPage.equals("OnlineExamAllPepleActivity")) {
                if (resultEntity != null) {
                    // Falls back to the score string when examScore is not positive, then scales
                    // by totalScore. For example, examScore 0, score "45" and totalScore 50 give
                    // 90.
                    progressView.setProgress((resultEntity.examScore <= 0 ? Float.parseFloat(resultEntity.score) : resultEntity.examScore) / resultEntity.totalScore * 100);

                } else {
                    progressView.setProgress(resultEntity.examScore <= 0 ? Float.parseFloat(resultEntity.score) : resultEntity.examScore);
                }
            } else if (fromPage.equals("PublicMockExamInfoActivity")) {
                Log.e("---<<>>",GsonUtil.parseTypeToString(getIntent().getStringExtra("data")));
                // On this page ruleDescription holds PublicMockExamInfoEntity JSON, not the
                // result, and the total comes from it. The same string is handed to
                // ExaminationRulesActivity on retake.
                PublicMockExamInfoEntity entity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("ruleDescription"), PublicMockExamInfoEntity.class);
                progressView.setProgress((resultEntity.examScore / entity.totalScore) * 100);
                Log.e("-->>","试卷合格率：："+(float)entity.totalScore );
                Log.e("-->>","试卷合格率：："+(resultEntity.examScore / entity.totalScore) * 100);

            } else {
                // Remaining pages pass the score itself, not its ratio to totalScore.
                progressView.setProgress(resultEntity.examScore <= 0 ? Float.parseFloat(resultEntity.score) : resultEntity.examScore);
            }

        }
        // These requests run whether or not resultEntity parsed. Their callbacks decide tvAgain
        // visibility and store the entity that the retake click forwards.
        if (fromPage.equals("NewFulStufActivity")) {
            getPresenter().getOnlineExamInfo(LocalModle.getdeptEmpId(), getIntent().getStringExtra("coursePackId"), getIntent().getStringExtra("year"));
        }
        // Mock exams always show retake and MyGradesFragment always hides it. For the other pages,
        // visibility comes only from the callbacks.
        if (fromPage.equals("PublicMockExamInfoActivity")) {
            tvAgain.setVisibility(View.VISIBLE);
        }

        if (fromPage.equals("OnlineExamActivity_online")) {
            getPresenter().getOnlineExamInfo(LocalModle.getClassStuID());

        }
        if (fromPage.equals("OnlineExamActivity_HumanSpcietyFragment")) {
            getPresenter().getGraduationExamRule(LocalModle.getClassStuID());

        }
        if (fromPage.equals("MyGradesFragment")) {
            tvAgain.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves all four views. The binding class routes each click here, and the handler
     * tells them apart by view id.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_error, R.id.tv_review, R.id.tv_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                Log.e("aaa", "返回=====");
                finish();
                break;
            // For the three server-checked pages, the stored entity is serialized and passed on,
            // while MoonListActivity2 launches nothing. Every branch then calls finish, so a
            // retake replaces the result page rather than stacking on it.
            case R.id.tv_again:
                if (fromPage.equals("PublicMockExamInfoActivity")) {
                    ExaminationRulesActivity.start(this, ruleDescription, "PublicMockExamInfoActivity");
                } else if (fromPage.equals("MoonListActivity2")) {

                } else {
                    if (fromPage.equals("NewFulStufActivity")) {
                        ExaminationRulesActivity.start(this, GsonUtil.parseTypeToString(fullOnlineEntity), getIntent().getStringExtra("coursePackId"), "NewFulStufActivity", getIntent().getStringExtra("year"));
                    }
                    if (fromPage.equals("OnlineExamActivity_online")) {
                        ExaminationRulesActivity.start(this, GsonUtil.parseTypeToString(threeOnlineEntity), "OnlineExamActivity_online");
                    }
                    if (fromPage.equals("OnlineExamActivity_HumanSpcietyFragment")) {
                        ExaminationRulesActivity.start(this, GsonUtil.parseTypeToString(humanEntity), "OnlineExamActivity_HumanSpcietyFragment");
                    }
                }
                finish();
                break;
            // Shows a toast and stops when there are no wrong questions. guangdongStageExam counts
            // wrongTopicNum; all other pages use error_sub.
            case R.id.tv_error:
                if (fromPage.equals("guangdongStageExam")){
                    if (resultEntity.wrongTopicNum==0){
                        ToastUtils.show("您本次没有错题哦~");
                        return;
                    }
                }else {
                    if (error_sub == 0) {
                        ToastUtils.show("您本次没有错题哦~");
                        return;
                    }
                }
                Intent intent = new Intent(this, LookOverErrorSubjectsActivity.class);
                intent.putExtra("type", "WrongQuestionThisTime");
                // guangdongStageExam keys the list by the result's trainStuChapteQuesId, and the
                // other pages use the examId extra. Both guangdong pages add fromPage "guangdong".
                if (fromPage.equals("guangdongStageExam")) {
                    intent.putExtra("fromPage", "guangdong");
                    intent.putExtra("examId", resultEntity.trainStuChapteQuesId);
                }else if(fromPage.equals("guangdongMyGrade")){
                    intent.putExtra("fromPage", "guangdong");
                    intent.putExtra("examId", examId);
                } else {
                    intent.putExtra("examId", examId);
                }
                startActivity(intent);
                break;
            case R.id.tv_review:
                Log.e("aaa", "回顾试卷fromPage=" + fromPage);
                // Both guangdong pages open the chapter review with fromPage guangdongStageExam
                // and the result's trainStuChapteQuesId. Other pages list the exam's questions by
                // examId with type errorSub.
                if (fromPage.equals("guangdongStageExam")||fromPage.equals("guangdongMyGrade")) {
                    startActivity(new Intent(this, ChapterExeActivity.class).putExtra("from", "ShanxiChapterResultActivity").putExtra("fromPage", "guangdongStageExam").putExtra("trainStuChapteQuesId", resultEntity.trainStuChapteQuesId));
                } else {
                    Intent intent1 = new Intent(this, LookOverErrorSubjectsActivity.class);
                    intent1.putExtra("type", "errorSub");
                    intent1.putExtra("examId", examId);
                    startActivity(intent1);
                }
                break;
        }
    }

    /**
     * tvAgain hides when surplusExamNum is 0. For NewFulStufActivity a passed exam (isPass 1) also
     * hides it, and that check runs second, so it wins over a nonzero remainder. resultEntity must
     * be non-null on that page.
     */
    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity onlineExamInfoEntity) {
        tvAgain.setVisibility(onlineExamInfoEntity.surplusExamNum == 0 ? View.GONE : View.VISIBLE);
        if (fromPage.equals("NewFulStufActivity")) {
            if (resultEntity.isPass == 1) {
                tvAgain.setVisibility(View.GONE);
            }
        }
        fullOnlineEntity = onlineExamInfoEntity;
    }

    /**
     * Same rule, but it reads surplusNum and keeps the entity for the OnlineExamActivity_online
     * retake.
     */
    @Override
    public void onGetOnlineExamInfoThree(OnlineExamInfoEntity onlineExamInfoEntity) {
        tvAgain.setVisibility(onlineExamInfoEntity.surplusNum == 0 ? View.GONE : View.VISIBLE);
        threeOnlineEntity = onlineExamInfoEntity;
    }

    /**
     * A null or empty question list only shows a toast. Otherwise the whole MoonShiti is
     * serialized and handed to ExaminationRulesActivity as a MoonListActivity2 launch.
     */
    @Override
    public void onGeteverydayQuestion(MoonShiti beanList, String type) {
        if (beanList.listQuestions == null || beanList.listQuestions.size() == 0) {
            ToastUtils.show("暂无试题");
        } else {
            ExaminationRulesActivity.start(this, GsonUtil.parseTypeToString(beanList), "MoonListActivity2");
        }
    }

    /**
     * finalExamNum is a string compared with "0" exactly, so only that literal hides tvAgain. It
     * must be non-null.
     */
    @Override
    public void onGetGraduationExamRule(GraduationExamHumaEntiy graduationExamHumaEntiy) {
        tvAgain.setVisibility(graduationExamHumaEntiy.finalExamNum.equals("0") ? View.GONE : View.VISIBLE);
        humanEntity = graduationExamHumaEntiy;
    }

    /**
     * Maps 2 to 不合格, 1 to 合格 and any other value, such as 0, to 计算中.... initData compares the
     * result with "合格" to choose styles.
     */
    public static String getLevel(int isPass) {
        String levelStr = "";
        if (isPass == 2)
            levelStr = "不合格";//考试成绩 2=不合格 1=合格
        else if (isPass == 1)
            levelStr = "合格";
        else
            levelStr = "计算中...";
        return levelStr;

    }
}
