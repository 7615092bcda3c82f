/*
 * Shows the result of a question session passed in as JSON, and lets the user ask the presenter
 * for a new batch of questions that opens the exercise screen. initViewAndData parses the "data"
 * extra into a QuestionLogEntity and fills in the score, the current count and the previous count.
 * An answer count of 3 or more picks the success image; otherwise the score row is hidden and the
 * failure image is shown. The presenter calls back onEverydayQuestion. For tag "2" it serializes
 * the questions into a static field on NewFullStaffFragment before starting ExciseActivity, and it
 * finishes this screen in every case.
 */
package com.talrodor.liangongbao.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.ExchangeContract;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.QuestionLogEntity;
import com.talrodor.liangongbao.presenters.ExchangePresneter;
import com.talrodor.liangongbao.ui.fragment.NewFullStaffFragment;
import com.talrodor.liangongbao.utils.GsonUtil;

import java.util.List;

public class ExchangeActivity extends BaseActivity<ExchangeContract.p> implements ExchangeContract.v {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.score)
    TextView mScore;
    @BindView(R.id.current)
    TextView mCurrent;
    @BindView(R.id.before)
    TextView mBefore;
    @BindView(R.id.img_status)
    ImageView mImgStatus;
    @BindView(R.id.ll_score)
    LinearLayout ll_score;
    /**
     * Replaced by the parsed extra in initViewAndData; the default instance only covers reads made
     * before that.
     */
    private QuestionLogEntity mEntity = new QuestionLogEntity();
    @OnClick({R.id.rl_title_back, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.more:
                // The "2" tag comes back in onEverydayQuestion, and it is the only tag that opens
                // the exercise screen.
                getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "2");

                break;
        }
    }

    @Override
    public void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> results, String tag) {
        if ("2".equals(tag)) {
            // The questions reach ExciseActivity through a static JSON string rather than the
            // intent, so this assignment must happen before startActivity.
            NewFullStaffFragment.sAnsjson = GsonUtil.parseTypeToString(results);
            startActivity(new Intent(getActivity(), ExciseActivity.class));
        }
        // Runs for any tag, so this screen closes even when no exercise screen is opened.
        finish();
    }

    @Override
    public ExchangeContract.p initPresenter() {
        return new ExchangePresneter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_exchange;
    }

    @Override
    protected void initViewAndData() {
        useIntrudeBar();
        mTvTitle.setVisibility(View.GONE);
        mTvRight.setVisibility(View.GONE);
        mEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), QuestionLogEntity.class);
        mScore.setText("+" + mEntity.integral);
        mCurrent.setText(mEntity.answerNum + "");
        mBefore.setText(mEntity.maxNum + "");
        // Example: answerNum 3 shows the success image with "+integral"; answerNum 2 hides the
        // score row with INVISIBLE, which keeps its layout space, and shows the failure image.
        if (mEntity.answerNum >= 3) {
            mImgStatus.setImageResource(R.drawable.tiaozhanchenggong);
        }else {
            ll_score.setVisibility(View.INVISIBLE);
            mImgStatus.setImageResource(R.drawable.shibai);
        }

    }
}
