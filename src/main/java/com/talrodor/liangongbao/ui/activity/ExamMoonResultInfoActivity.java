/*
 * Shows the outcome of a monthly exam, read as JSON from the resultData extra: points earned, time
 * used, score and pass state. It also shows a button whose label and action depend on the entity's
 * status. Two actions ask the presenter for type "6" questions, one with lookOver true and one
 * with false. onEverydayQuestion then opens either the wrong-question review or the exam screen
 * with the returned questions, depending on that flag. entity is filled in initViewAndData and
 * read again by the click handler.
 */
package com.talrodor.liangongbao.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.ExamMoonResultInfoContract;
import com.talrodor.liangongbao.entity.MoonShiti;
import com.talrodor.liangongbao.entity.QuestionMonthLogEntity;
import com.talrodor.liangongbao.presenters.ExamMoonResultInfoPresenter;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.TimeUtils;

/**
 * 月考
 */
public class ExamMoonResultInfoActivity extends BaseActivity<ExamMoonResultInfoContract.p> implements ExamMoonResultInfoContract.v {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.rate)
    TextView mRate;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.score)
    TextView mScore;
    @BindView(R.id.right_count)
    TextView right_count;
    @BindView(R.id.TvIsPass)
    TextView TvIsPass;

    /**
     * Parsed once in initViewAndData. Its status also decides what a tv_more click does later.
     */
    private QuestionMonthLogEntity entity;
    /**
     * Stays empty unless the launching intent carried empTaskId. It is forwarded to the
     * error-review screen.
     */
    private String mMemberExamId = "";

    @Override
    public ExamMoonResultInfoContract.p initPresenter() {
        return new ExamMoonResultInfoPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        mToolbarTitle.setText("每月一考");
        String result = mIntent.getStringExtra("resultData");
        entity = GsonUtil.parseJsonStringToType(result, QuestionMonthLogEntity.class);
        // Status 0 means no retake is allowed, so the button offers a plain return instead of
        // another attempt.
        if (entity.status==0){
            tv_more.setText("返回");
        }else {
            tv_more.setText("再考一次");
        }
        // For example, integral 5 gives 积分：+5. right_count shows examScore as plain text.
        mScore.setText("积分：+" + entity.integral);
        mCount.setText("用时：" + TimeUtils.getMin_Sec(entity.examDuration));
        right_count.setText(entity.examScore + "");
        String memberWrongId=mIntent.getStringExtra("empTaskId");
        // Only overwrites the empty default when the extra exists, so a missing extra leaves
        // mMemberExamId as "".
        if (memberWrongId!=null){
            mMemberExamId = mIntent.getStringExtra("empTaskId");
        }
        if(entity.isPass==1){
            TvIsPass.setText("( 合格 )");
        }else{
            TvIsPass.setText("( 不合格 )");
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_back, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                // Returns to MoonListActivity2 and finishes this screen. The status 0 path below
                // starts the same list but leaves this screen on the stack.
                Intent intent = new Intent(getActivity(),MoonListActivity2.class);
                startActivity(intent);
                finish();
                break;
            // Requests with lookOver true, which onEverydayQuestion treats as a request to review
            // wrong answers rather than start a new attempt.
            case R.id.tv_back:
                //获取每月一考 -- 错题
                getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId()
                        ,"6",LocalModle.getempTaskId(),true);
                break;
            case R.id.tv_more:
                //1再考一次  0没有权限 返回到列表页面
                if (entity.status==0){
                    Intent intent1 = new Intent(getActivity(),MoonListActivity2.class);
                    startActivity(intent1);
                }else{
                    // Requests with lookOver false, which onEverydayQuestion treats as a retake
                    // and answers by starting MoonExeActivity.
                    getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId()
                            ,"6",LocalModle.getempTaskId(),false);
                }
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_moonexam_result_info;
    }

    @Override
    public void onEverydayQuestion(MoonShiti moonShiti, String type ,boolean lookOver) {
        // A null or empty question list only shows a toast, so neither screen opens.
        if(moonShiti.listQuestions!=null&&moonShiti.listQuestions.size()!=0){
            if(lookOver){
                Intent intent = new Intent(ExamMoonResultInfoActivity.this,MonthLookOverErrorSubjectsActivity.class);
                intent.putExtra("data", GsonUtil.parseTypeToString(moonShiti.listQuestions));
                intent.putExtra("type", "errorSub_moon");
                intent.putExtra("examId", moonShiti.examId);
                intent.putExtra("empTaskId", mMemberExamId);
                startActivity(intent);
            }else{
                // The new empTaskId is stored in LocalModle before the exam starts. Later
                // getempTaskId calls, including the next request made from this screen, therefore
                // use the retake's task.
                LocalModle.setempTaskId(moonShiti.empTaskId);
                Intent intent = new Intent(ExamMoonResultInfoActivity.this, MoonExeActivity.class);
                intent.putExtra("from", "fullstaff_moonlyquestion");
                intent.putExtra("data", GsonUtil.parseTypeToString(moonShiti.listQuestions));
                intent.putExtra("empTaskId", moonShiti.empTaskId);
                intent.putExtra("empTaskDetailId", moonShiti.empTaskDetailId);
                intent.putExtra("examId", moonShiti.examId);
                intent.putExtra("examDuration", moonShiti.examDuration);
                startActivity(intent);
            }
        }else{
            ToastUtils.show("暂无题目");
        }
    }
}
