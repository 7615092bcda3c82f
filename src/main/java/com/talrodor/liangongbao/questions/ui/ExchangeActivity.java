/*
 * Shows the outcome of a challenge round from the QuestionLogEntity passed in the "data" extra:
 * points gained, answerNum, maxNum, and an image chosen by whether answerNum reaches 3. The "more"
 * button asks the presenter for questions with type code "2". The reply arrives in
 * onEverydayQuestion, which stores the serialized list in the static
 * NewFullStaffFragment.sAnsjson, opens ExciseActivity and closes this screen.
 */
package com.talrodor.liangongbao.questions.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.ExchangeContract;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.QuestionLogEntity;
import com.talrodor.liangongbao.questions.presenters.ExchangePresneter;
import com.talrodor.liangongbao.study.ui.NewFullStaffFragment;

import java.util.List;

public class ExchangeActivity
        extends BaseActivity<ExchangeContract.p>
        implements ExchangeContract.v {

    @BindView(R.id.ll_score)
    LinearLayout ll_score;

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

    /**
     * This empty instance is replaced by the parsed extra in initViewAndData.
     */
    private QuestionLogEntity mEntity = new QuestionLogEntity();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_exchange;
    }

    @Override
    public void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> entity, String type) {
        if ("2".equals(type)) {
            // The questions are handed over through a static field, not an intent extra, so the
            // value stays set after this screen closes.
            NewFullStaffFragment.sAnsjson=GsonUtil.parseTypeToString(entity);
            startActivity(new Intent(getActivity(), ExciseActivity.class));
        }
        // Runs whatever the type code is, so a reply that is not "2" closes the screen without
        // opening anything.
        finish();
    }


    @Override
    public ExchangeContract.p initPresenter() {
        return new ExchangePresneter(this);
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
        // With answerNum 3 or more the success image is shown; with 2, for example, the score row
        // becomes INVISIBLE, which keeps its space, and the failure image is shown.
        if (mEntity.answerNum >= 3) {
            mImgStatus.setImageResource(R.drawable.tiaozhanchenggong);
        } else {
            ll_score.setVisibility(View.INVISIBLE);
            mImgStatus.setImageResource(R.drawable.shibai);
        }
    }

    @OnClick({R.id.more, R.id.rl_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more:
                // Type code "2" is the only one that onEverydayQuestion acts on.
                getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "2");
                break;
            case R.id.rl_title_back:
                finish();
                break;
        }
    }
}
