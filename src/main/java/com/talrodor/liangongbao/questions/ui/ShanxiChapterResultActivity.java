/*
 * Shows the result of a chapter exam from a SaveAssessmentQuestionsEntity passed as a Parcelable
 * extra. The score is the correct count multiplied by the per-question score. A pass or fail label
 * and colour picks which of two arcs shows correct answers out of the total, and the abandoned and
 * wrong counts are listed. The record button opens ChapterExeActivity for the saved record and
 * closes this screen. The toolbar back and back buttons simply finish.
 */
package com.talrodor.liangongbao.questions.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.questions.entity.SaveAssessmentQuestionsEntity;
import com.talrodor.liangongbao.questions.view.ArcProgress;

public class ShanxiChapterResultActivity extends BaseActivity {

    @BindView(R.id.arcProgress)
    ArcProgress arcProgress;
    @BindView(R.id.arcProgress_error)
    ArcProgress arcProgress_error;
    @BindView(R.id.tv_fenshu)
    TextView tvFenshu;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_giveup_num)
    TextView tvGiveupNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_error_num)
    TextView tvErrorNum;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_record)
    Button btnRecord;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * 保存考试得分信息
     */
    private SaveAssessmentQuestionsEntity saveAssessmentQuestionsEntity;
    /**
     * Points per correct answer, read from the "quesScore" extra; it defaults to 1, so when the
     * extra is absent the score equals the correct count.
     */
    private int quesScore;


    @Override
    public BasePresenter initPresenter() {
        // The screen is built only from intent data, so it creates no presenter.
        return null;
    }

    @Override
    protected void initViewAndData() {
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("考试结果");
        saveAssessmentQuestionsEntity = getIntent().getParcelableExtra("saveAssessmentQuestionsEntity");
        quesScore = getIntent().getIntExtra("quesScore", 1);
        setData();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shanxi_chapter_result;
    }

    protected void setData() {
        // Without the entity, every result view keeps its layout default.
        if (saveAssessmentQuestionsEntity == null) return;
        // For example, 18 correct answers with quesScore 5 display "90".
        tvFenshu.setText(saveAssessmentQuestionsEntity.getCorrectNum() * quesScore + "");
        // Only isPass == 1 counts as a pass; any other value takes the fail branch. Either way,
        // exactly one arc is visible, with its max set to the question total and its progress to
        // the correct count, for example 18 of 20.
        if (saveAssessmentQuestionsEntity.getIsPass() == 1) {
            tvStatus.setText("通过");
            arcProgress.setVisibility(View.VISIBLE);
            arcProgress_error.setVisibility(View.GONE);
            arcProgress.setMax(saveAssessmentQuestionsEntity.getCountNum());
            arcProgress.setProgress(saveAssessmentQuestionsEntity.getCorrectNum());
            // Asks for a redraw after max and progress change.
            arcProgress.invalidate();
            tvFenshu.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            tvStatus.setText("未通过");
            arcProgress.setVisibility(View.GONE);
            arcProgress_error.setVisibility(View.VISIBLE);
            arcProgress_error.setMax(saveAssessmentQuestionsEntity.getCountNum());
            arcProgress_error.setProgress(saveAssessmentQuestionsEntity.getCorrectNum());
            arcProgress_error.invalidate();
            tvFenshu.setTextColor(getResources().getColor(R.color.cC34719));
            tvStatus.setTextColor(getResources().getColor(R.color.cC34719));
        }
        tvGiveupNum.setText(saveAssessmentQuestionsEntity.getAbandonExamNum() + "题");
        tvErrorNum.setText(saveAssessmentQuestionsEntity.getWrongTopicNum() + "题");
    }

    @OnClick({R.id.toolbar_back, R.id.btn_back, R.id.btn_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back controls fall through to the same finish call.
            case R.id.toolbar_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_record:
                // The button does nothing unless the entity has a non-empty record id. After it
                // starts ChapterExeActivity, this screen finishes so that back does not return to
                // it.
                if (saveAssessmentQuestionsEntity != null && (!Utils.isEmptyStr(saveAssessmentQuestionsEntity.getTrainStuChapteQuesId()))) {
                    startActivity(new Intent(this, ChapterExeActivity.class)
                            .putExtra("from", "ShanxiChapterResultActivity")
                            .putExtra("fromChild", "shanxi")
                            .putExtra("trainStuChapteQuesId", saveAssessmentQuestionsEntity.getTrainStuChapteQuesId()));
                    finish();
                }
                break;

        }
    }
}
