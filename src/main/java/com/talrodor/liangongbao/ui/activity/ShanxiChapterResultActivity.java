/*
 * Shows the result of a chapter exam from a parcelable result entity and a per-question score,
 * both taken from the launching intent. initViewAndData reads the two extras and then calls
 * setData. setData fills in the score, the pass status, a progress arc, and the counts of skipped
 * and wrong questions. Exactly one of the two arcs is shown: the primary-coloured one for a pass,
 * the other for a fail. The back icon and back button close the screen, while the record button
 * opens the chapter exercise screen for the same question set and then closes this one.
 */
package com.talrodor.liangongbao.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.customView.arcprogress.ArcProgress;
import com.talrodor.liangongbao.entity.shanxi.SaveAssessmentQuestionsEntity;

//考试结果页
public class ShanxiChapterResultActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_fenshu)
    TextView tvFenshu;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_giveup_num)
    TextView tvGiveupNum;
    @BindView(R.id.tv_error_num)
    TextView tvErrorNum;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_record)
    Button btnRecord;
    @BindView(R.id.arcProgress)
    ArcProgress arcProgress;
    @BindView(R.id.arcProgress_error)
    ArcProgress arcProgress_error;
    /**
     * Null when the launching intent lacks the extra; setData and the record click both check for
     * this.
     */
    private SaveAssessmentQuestionsEntity saveAssessmentQuestionsEntity;
    private int quesScore;

    @Override
    protected void initViewAndData() {
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("考试结果");
        saveAssessmentQuestionsEntity = getIntent().getParcelableExtra("saveAssessmentQuestionsEntity");
        // Defaults to 1 when the extra is absent, so the score then equals the raw correct count.
        quesScore = getIntent().getIntExtra("quesScore", 1);
        setData();
    }

    protected void setData() {
        if (saveAssessmentQuestionsEntity == null) {
            return;
        }
        // The score is correct count times per-question score, for example 18 correct at 5 points
        // shows 90. Concatenating the empty string turns the int into text.
        tvFenshu.setText(saveAssessmentQuestionsEntity.getCorrectNum()*quesScore + "");
        // Only an isPass of exactly 1 counts as a pass; any other value takes the failing branch.
        if (saveAssessmentQuestionsEntity.getIsPass() == 1) {
            tvStatus.setText("通过");
            arcProgress.setVisibility(View.VISIBLE);
            arcProgress_error.setVisibility(View.GONE);
            // The arc fills correct out of total, so 18 of 20 fills nine tenths of it.
            arcProgress.setMax(saveAssessmentQuestionsEntity.getCountNum());
            arcProgress.setProgress(saveAssessmentQuestionsEntity.getCorrectNum());
            arcProgress.invalidate();
            tvFenshu.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        }else {
            tvStatus.setText("未通过");
            arcProgress.setVisibility(View.GONE);
            arcProgress_error.setVisibility(View.VISIBLE);
            arcProgress_error.setMax(saveAssessmentQuestionsEntity.getCountNum());
            arcProgress_error.setProgress(saveAssessmentQuestionsEntity.getCorrectNum());
            arcProgress_error.invalidate();
            tvFenshu.setTextColor(getResources().getColor(R.color.cC34719));
            tvStatus.setTextColor(getResources().getColor(R.color.cC34719));
        }
        tvGiveupNum.setText(saveAssessmentQuestionsEntity.getAbandonExamNum()+"题");
        tvErrorNum.setText(saveAssessmentQuestionsEntity.getWrongTopicNum()+"题");
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_shanxi_chapter_result;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @OnClick({R.id.toolbar_back, R.id.btn_back, R.id.btn_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_record:
                // Without a result there is no question set id to pass on, so the click does
                // nothing.
                if (saveAssessmentQuestionsEntity == null) {
                    break;
                }
                startActivity(new Intent(this, ChapterExeActivity.class)
                        .putExtra("from", "ShanxiChapterResultActivity")
                        .putExtra("trainStuChapteQuesId", saveAssessmentQuestionsEntity.getTrainStuChapteQuesId())
                );
                // Closing here means that backing out of the exercise screen does not return to
                // this result.
                finish();
                break;
        }
    }


}
