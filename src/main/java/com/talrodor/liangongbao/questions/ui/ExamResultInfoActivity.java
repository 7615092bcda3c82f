/*
 * Shows the result of a daily, weekly or monthly question round and lets the user start another
 * round. initViewAndData picks the title and the button image from the "type" extra, then parses
 * the "data" JSON extra into a QuestionLogEntity and fills in the statistics, with the elapsed
 * time taken from the "time" extra. Tapping img_more asks the presenter for a new question set,
 * using member and department-employee ids from LocalModle and a type code. The presenter answers
 * through onEverydayQuestion, which serializes the questions, opens ChapterExeActivity with a
 * "from" tag chosen by type, and closes this screen.
 */
package com.talrodor.liangongbao.questions.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.ExamResultInfoContract;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.QuestionLogEntity;
import com.talrodor.liangongbao.questions.presenters.ExamResultInfoPresenter;

import java.util.List;

/**
 * The view fields are package-visible so that ExamResultInfoActivity_ViewBinding can assign them
 * directly.
 */
public class ExamResultInfoActivity extends BaseActivity<ExamResultInfoContract.p> implements ExamResultInfoContract.v {

    @BindView(R.id.right_count)
    TextView right_count;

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

    /**
     * Its image depends on the round type, and tapping it starts a new round.
     */
    @BindView(R.id.img_more)
    ImageView img_more;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_exam_result_info;
    }

    @Override
    public ExamResultInfoContract.p initPresenter() {
        return new ExamResultInfoPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        // A missing "type" extra defaults to 0, so it is shown as a daily round; every value other
        // than 0 and 6 falls through to the weekly branch.
        if (mIntent.getIntExtra("type", 0) == 0) {
            mToolbarTitle.setText("每日答题");
            img_more.setImageResource(R.drawable.ts_zailaiyizu);
        } else if (6 == mIntent.getIntExtra("type", 0)) {
            mToolbarTitle.setText("每月答题");
            img_more.setImageResource(R.drawable.ts_zailianyici);
        } else {
            mToolbarTitle.setText("每周答题");
            img_more.setImageResource(R.drawable.ts_zailianyici);
        }
        // The "data" extra must hold JSON for a QuestionLogEntity; the numeric fields read below
        // are shown as they are, without formatting.
        QuestionLogEntity entity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), QuestionLogEntity.class);
        mRate.setText("正确率：" + entity.correctRatio + "%");
        // The "time" extra is passed to TimeUtils.getLeftTime, and 0 is used when it is absent.
        mTime.setText("用时：" + TimeUtils.getLeftTime(mIntent.getLongExtra("time", 0)));
        mCount.setText("错题数：" + entity.errorNum);
        mScore.setText("积分：+" + entity.integral);
        // Appending "" turns the number into text; passing a bare int to setText would be taken as
        // a string resource id.
        right_count.setText(entity.answerNum + "");
    }


    @Override
    public void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> entity, String type) {
        // A null or empty list only shows a toast and keeps this screen open.
        if (entity == null || entity.size() == 0) {
            ToastUtils.show("暂无题目");
            return;
        } else {
            String json = GsonUtil.parseTypeToString(entity);
            LogUtils.e("json", "onEverydayQuestion-->" + json);
            // The codes compared here are the ones onViewClicked sends: "0" uses the tag
            // fullstaff_everydayQuestion, "1" fullstaff_weeklyquestion and "6" MoonListActivity2.
            if ("0".equals(type)) {
                Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
                intent.putExtra("from", "fullstaff_everydayQuestion");
                intent.putExtra("data", json);
                startActivity(intent);
            }
            if ("1".equals(type)) {
                Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
                intent.putExtra("from", "fullstaff_weeklyquestion");
                intent.putExtra("data", json);
                startActivity(intent);
            }
            if ("6".equals(type)) {
                Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
                intent.putExtra("from", "MoonListActivity2");
                intent.putExtra("data", json);
                startActivity(intent);
            }
            // Runs for every non-empty list, so with a type code outside "0", "1" and "6" the
            // screen closes without opening anything.
            finish();
        }
    }

    @OnClick({R.id.toolbar_back, R.id.img_back, R.id.img_more})
    public void onViewClicked(View view) {

        // toolbar_back and img_back both just close the screen.
        switch (view.getId()) {
            case R.id.toolbar_back:
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                // The intent type is mapped to the request code: 0 becomes "0", 6 becomes "6", and
                // any other value, for example 1, becomes "1".
                if (mIntent.getIntExtra("type", 0) == 0) {
                    getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "0");
                } else if (6 == mIntent.getIntExtra("type", 0)) {
                    getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "6");
                } else {
                    getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "1");
                }
                break;
        }
    }
}
