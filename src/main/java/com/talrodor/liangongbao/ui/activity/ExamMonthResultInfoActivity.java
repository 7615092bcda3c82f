/*
 * Shows the result of a quarterly exam from the JSON string in the "resultData" extra. That string
 * is parsed into QuestionMonthLogEntity for the score, points, duration and pass mark. Both action
 * buttons ask the presenter for questions with type "3" and a boolean flag. The flag comes back in
 * onEverydayQuestion, which opens error review when it is true and a new attempt in
 * MonthExeActivity when it is false.
 */
package com.talrodor.liangongbao.ui.activity;

import com.talrodor.liangongbao.questions.ui.MonthLookOverErrorSubjectsActivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.questions.contacts.ExamMonthResultInfoContract;
import com.talrodor.liangongbao.questions.entity.MonthShiti;
import com.talrodor.liangongbao.questions.entity.QuestionMonthLogEntity;
import com.talrodor.liangongbao.presenters.ExamMonthResultInfoPresenter;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;

public class ExamMonthResultInfoActivity extends BaseActivity<ExamMonthResultInfoContract.p> implements ExamMonthResultInfoContract.v {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.score)
    TextView mScore;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.rate)
    TextView mRate;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.img_more)
    ImageView img_more;
    @BindView(R.id.right_count)
    TextView right_count;
    @BindView(R.id.TvIsPass)
    TextView TvIsPass;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_monthexam_result_info;
    }

    @Override
    protected void initViewAndData() {
        mToolbarTitle.setText("季度考试");
        img_more.setImageResource(R.drawable.ts_zailianyici);
        // The screen depends entirely on this extra; the parsed entity is used at once with no
        // check on what the parse returned.
        QuestionMonthLogEntity mEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("resultData"), QuestionMonthLogEntity.class);
        // Points are always shown with a leading plus sign.
        mScore.setText("积分：+" + mEntity.integral);
        // The exam duration is formatted by TimeUtils.getMin_Sec before display.
        mCount.setText("用时：" + TimeUtils.getMin_Sec(mEntity.examDuration));

        // Concatenating with an empty string makes setText receive text, not an int that would be
        // read as a resource id.
        right_count.setText("" + mEntity.examScore);

        // Only isPass equal to 1 shows the pass label; every other value shows the fail label.
        if (mEntity.isPass == 1) {
            TvIsPass.setText("( 合格 )");
        } else {
            TvIsPass.setText("( 不合格 )");
        }
    }

    @OnClick({R.id.img_back, R.id.img_more, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // true asks for the data used in error review, and false, used by img_more, asks
                // for a new attempt.
                getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "3", true);
                break;
            case R.id.img_more:
                getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "3", false);
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }

    }

    @Override
    public ExamMonthResultInfoContract.p initPresenter() {
        return new ExamMonthResultInfoPresenter(this);
    }

    @Override
    public void onEverydayQuestion(final MonthShiti mEntity, final String tag, boolean isErrorSub) {
        // A null or empty question list only shows a toast, so neither activity is started.
        if (mEntity.listQuestions == null || mEntity.listQuestions.size() == 0) {
            ToastUtils.show("暂无题目");
        } else {
            if (isErrorSub) {
                Intent intent = new Intent(ExamMonthResultInfoActivity.this, MonthLookOverErrorSubjectsActivity.class);
                // Questions are passed as a JSON string in the "data" extra, and "type" marks the
                // review as errorSub.
                intent.putExtra("data", GsonUtil.parseTypeToString(mEntity.listQuestions));
                intent.putExtra("type", "errorSub");
                startActivity(intent);
            } else {
                Intent intent = new Intent(ExamMonthResultInfoActivity.this, MonthExeActivity.class);
                // The retry passes the questions as JSON along with the task ids, examId and
                // examDuration so MonthExeActivity can run and report the new attempt.
                intent.putExtra("from", "fullstaff_weeklyquestion");
                intent.putExtra("data", GsonUtil.parseTypeToString(mEntity.listQuestions));
                intent.putExtra("empTaskId", mEntity.empTaskId);

                intent.putExtra("empTaskDetailId", mEntity.empTaskDetailId);
                intent.putExtra("examId", mEntity.examId);
                intent.putExtra("examDuration", mEntity.examDuration);
                startActivity(intent);
            }
        }
    }

}
