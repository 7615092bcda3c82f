/*
 * Shows the result of a monthly exam or a sample exam, read from the JSON in the "resultData"
 * extra, and routes the user onward. The "fromPage" extra, when it equals "sample_exam", switches
 * the title and every click branch to the sample-exam flow. The entity's status and isPass values
 * pick the main button label and the pass label. Some clicks navigate directly. Others ask the
 * presenter for questions, and the presenter answers through onEverydayQuestion or
 * onGeteverydayQuestion, which open the next screen.
 */
package com.talrodor.liangongbao.questions.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.ExamMoonResultInfoContract;
import com.talrodor.liangongbao.questions.entity.MoonShiti;
import com.talrodor.liangongbao.questions.entity.QuestionMonthLogEntity;
import com.talrodor.liangongbao.questions.presenters.ExamMoonResultInfoPresenter;

public class ExamMoonResultInfoActivity extends BaseActivity<ExamMoonResultInfoContract.p>
        implements ExamMoonResultInfoContract.v {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rate)
    TextView mRate;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.score)
    TextView mScore;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.right_count)
    TextView right_count;
    private QuestionMonthLogEntity entity;
    private String mMemberExamId="";
    @BindView(R.id.TvIsPass)
    TextView TvIsPass;
    private String fromPage;

    @Override
    public ExamMoonResultInfoContract.p initPresenter() {
        return new ExamMoonResultInfoPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        useBlueStatusBar();
        fromPage = getIntent().getStringExtra("fromPage");
        // The isEmptyStr check runs before equals, so a missing "fromPage" extra falls through to
        // the monthly title instead of failing on null.
        if(!Utils.isEmptyStr(fromPage) && fromPage.equals("sample_exam")){
            mToolbarTitle.setText("抽考");
        }else{
            mToolbarTitle.setText("每月一考");
        }

        String resultData = mIntent.getStringExtra("resultData");
        entity = GsonUtil.parseJsonStringToType(resultData, QuestionMonthLogEntity.class);
        Log.i("dsdsds2","" + entity.status);
        // The same status test guards the tv_more click, so the label and the action stay in step:
        // status 0 only returns to the list, and any other value offers a retake.
        if (entity.status == 0){
            tv_more.setText("返回");
        }else {
            tv_more.setText("再考一次");
        }
        mScore.setText("积分：+"+entity.integral);
        // examDuration is turned into a minutes-and-seconds text by TimeUtils.getMin_Sec before it
        // is shown.
        mCount.setText("用时："+TimeUtils.getMin_Sec(entity.examDuration));
        Log.i("examScore","" + entity.examScore);
        right_count.setText(entity.examScore+"");

        String empTaskId = mIntent.getStringExtra("empTaskId");
        // mMemberExamId keeps its "" default unless a non-empty "empTaskId" extra arrived;
        // onEverydayQuestion forwards it to the wrong-answer review.
        if (!Utils.isEmptyStr(empTaskId)){
            mMemberExamId = mIntent.getStringExtra("empTaskId");
        }
        // Only isPass == 1 counts as passed; every other value, including 0, shows the fail label.
        if (entity.isPass==1){
            TvIsPass.setText("( 合格 )");

        }else {
            TvIsPass.setText("( 不合格 )");
        }
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_moonexam_result_info;
    }

    @OnClick({R.id.toolbar_back, R.id.tv_more, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                // Back starts the list screen anew and finishes this one. For a sample exam it
                // adds fromWhere "sampleExam" so the list opens in that mode.
                Intent intent  = new Intent(getActivity(),MoonListActivity2.class);
                if(!Utils.isEmptyStr(fromPage) && fromPage.equals("sample_exam")){
                    intent.putExtra("fromWhere","sampleExam");
                }
                startActivity(intent);
                finish();
                break;
            case R.id.tv_back:
                // A sample exam opens the error review directly with entity.examId. A monthly exam
                // asks the presenter (type "6", stored task id, isAnew true), and the reply opens
                // MonthLookOverErrorSubjectsActivity.
                if(!Utils.isEmptyStr(fromPage) && fromPage.equals("sample_exam")){
                    Intent intent2  = new Intent(this, LookOverErrorSubjectsActivity.class);
                    intent2.putExtra("type","errorSub");
                    intent2.putExtra("examId",entity.examId);
                    startActivity(intent2);
                }else{
                    getPresenter().everydayQuestion(LocalModle.getMemberId(),
                            LocalModle.getdeptEmpId(), "6", LocalModle.getempTaskId(), true);
                }


                break;
            case R.id.tv_more:
                // This screen is not finished here, unlike the toolbar back branch. A retake goes
                // through the presenter: a sample exam calls back to onGeteverydayQuestion, and a
                // monthly exam (empty task id, isAnew false) calls back to onEverydayQuestion's
                // retake path.
                if (entity.status==0){
                    Intent intent2  = new Intent(getActivity(),MoonListActivity2.class);
                    if(!Utils.isEmptyStr(fromPage) && fromPage.equals("sample_exam")){
                        intent2.putExtra("fromWhere","sampleExam");
                    }
                    startActivity(intent2);
                }else {
                    if(!Utils.isEmptyStr(fromPage) && fromPage.equals("sample_exam")){
                        getPresenter().getSampleExamQuestion(getIntent().getStringExtra("examEmpId"));
                    }else{
                        getPresenter().everydayQuestion(LocalModle.getMemberId(),
                                LocalModle.getdeptEmpId(), "6", "", false);
                    }
                }
                break;
        }
    }


    @Override
    public void onEverydayQuestion(MoonShiti beanList, String type, boolean isAnew) {
        if (beanList.listQuestions == null || beanList.listQuestions.size() == 0) {
            ToastUtils.show("暂无题目");
        } else {
            if (isAnew){
                Intent intent = new Intent(ExamMoonResultInfoActivity.this, MonthLookOverErrorSubjectsActivity.class);
                intent.putExtra("data", GsonUtil.parseTypeToString(beanList.listQuestions));
                intent.putExtra("type", "errorSub_moon");
                intent.putExtra("examId", beanList.examId);
                intent.putExtra("empTaskId",mMemberExamId);
                startActivity(intent);
            }else {
                Log.i("isAnew：", "" + isAnew);
                // Storing the new task id means a later monthly review request, which reads
                // LocalModle.getempTaskId, targets this new attempt.
                LocalModle.setempTaskId(beanList.empTaskId);
                Intent intent = new Intent(ExamMoonResultInfoActivity.this, MockExerciseActivity.class);
                intent.putExtra("fromPage", "MoonListActivity2");
                intent.putExtra("data", GsonUtil.parseTypeToString(beanList.listQuestions));
                intent.putExtra("empTaskId", beanList.empTaskId);
                intent.putExtra("empTaskDetailId", beanList.empTaskDetailId);
                intent.putExtra("examId", beanList.examId);
                intent.putExtra("examDuration",beanList.examDuration);
                startActivity(intent);
                // Only the retake path finishes, so the exercise screen does not return here; the
                // review path leaves this screen on the stack.
                finish();
            }
        }
    }



    @Override
    public void onGeteverydayQuestion(MoonShiti beanList, String type) {
        // The whole MoonShiti is serialised and handed to the rules screen together with the same
        // "examEmpId" extra, and then this screen closes.
        ExaminationRulesActivity.startFromSampleExam(this,GsonUtil.parseTypeToString(beanList),"sample_exam",getIntent().getStringExtra("examEmpId"));
        finish();
    }
}
