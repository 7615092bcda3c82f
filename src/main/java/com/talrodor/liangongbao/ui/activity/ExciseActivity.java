/*
 * Runs a timed challenge quiz. Questions come as JSON from NewFullStaffFragment.sAnsjson and are
 * shown one at a time through ExciseAdapter. Each tap builds a TaskAnswerEntity that is collected
 * in mTaskAnswerEntities. A correct answer moves to the next question after 800 ms and restarts
 * the 30-second CountDownTimer. A wrong answer or an expired timer calls doFinish, which posts the
 * collected answers through the presenter, and onPostEverydayQuestion then hands the result to
 * ExchangeActivity. The fields entity, mSerNo and mAnswered hold the current question, its 1-based
 * number and whether it has been answered, and are shared by the click handler, initEntity and the
 * tips sheet.
 */
package com.talrodor.liangongbao.ui.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.ExciseAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.ExciseContract;
import com.talrodor.liangongbao.customView.CircleView;
import com.talrodor.liangongbao.dialogFragment.ExciseDialog;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.QuestionLogEntity;
import com.talrodor.liangongbao.entity.TaskAnswerEntity;
import com.talrodor.liangongbao.interfc.DialogfragmentClickListener;
import com.talrodor.liangongbao.presenters.ExcisePresneter;
import com.talrodor.liangongbao.ui.fragment.NewFullStaffFragment;
import com.talrodor.liangongbao.utils.DeviceUtils;
import com.talrodor.liangongbao.utils.Dp2pxUtil;
import com.talrodor.liangongbao.utils.ExciseUtils;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;
import com.talrodor.liangongbao.utils.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExciseActivity extends BaseActivity<ExciseContract.p> implements ExciseContract.v {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.sub_type)
    TextView mSubType;
    @BindView(R.id.count_cur)
    TextView mCountCur;
    @BindView(R.id.count_tol)
    TextView mCountTol;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.progress_view)
    CircleView mCircleView;

    @BindView(R.id.title_ll)
    RelativeLayout mTitleLl;
    /**
     * Question currently on screen; the click handler, initEntity and the tips sheet all read it,
     * and the click handler writes the chosen letter back into its quesAnswerS.
     */
    private ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean entity = new ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean();
    /**
     * Replaced in initViewAndData by the parsed JSON list and indexed by mSerNo - 1.
     */
    private List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> mEntities = new ArrayList<>();


    /**
     * 1-based number of the current question; the click handler increments it just before
     * initEntity loads the next one.
     */
    private int mSerNo;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_excise;
    }

    @Override
    public ExciseContract.p initPresenter() {
        return new ExcisePresneter(this);
    }

    //倒计时30S
    private int mMaxTime = 30;
    private CountDownTimer mDownTimer;

    private ExciseAdapter mExciseAdapter;
    /**
     * Every answer given in this run, in order; doFinish serializes the whole list as the request
     * body.
     */
    private List<TaskAnswerEntity> mTaskAnswerEntities = new ArrayList<>();

    /**
     * Set once the current question has been answered, so further taps are ignored until the next
     * question loads.
     */
    private boolean mAnswered;

    /**
     * Used only for postDelayed in the click handler; its pending messages are cleared in
     * onDestroy.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Cancels any running timer before starting a new one, so only one countdown at a time can
     * reach doFinish.
     */
    private void initTimer() {
        if (mDownTimer != null) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
        // Runs mMaxTime * 1000 + 50 = 30050 ms with 1 s ticks; on the first tick 30050 / 1000
        // gives 30, so the circle starts at the full time rather than 29.
        mDownTimer = new CountDownTimer(mMaxTime * 1000 + 50, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies to millisUntilFinished before the division, so the value is
                // truncated to whole seconds, e.g. 12980 shows 12.
                mCircleView.setTime((int) millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                //倒计时结束，提交本次答题
                doFinish();
            }
        }.start();
    }

    /**
     * Loads question serNo (1-based) into the title and adapter, restarts the countdown and
     * re-enables taps.
     */
    private void initEntity(int serNo) {
        // Past the last question this returns without touching the timer, so the countdown from
        // the previous question keeps running and submits the answers when it expires.
        if (mSerNo > mEntities.size()) {
            return;
        }
        initTimer();
        mAnswered = false;
        entity = mEntities.get(serNo - 1);
        mTitle.setText(entity.quesSubject);
        // Positions come from getPos, so any value other than a single letter from A to D becomes
        // -1.
        mExciseAdapter.setQuestionC_Postion(getPos(entity.quesAnswerC));
        mExciseAdapter.setQuestionS_Postion(getPos(entity.quesAnswerS));
        mExciseAdapter.setNewData(ExciseUtils.getOrderQuesOptionList(entity.quesOption));
    }

    /**
     * Ends the run: stops the countdown so it cannot fire again, then either closes straight away
     * or submits.
     */
    private void doFinish() {
        if (mDownTimer != null) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
        LogUtils.e("TaskAnswerEntity", "本次答了-->" + mTaskAnswerEntities.size());
        LogUtils.e("TaskAnswerEntity", "所有数据-->" + GsonUtil.parseTypeToString(mTaskAnswerEntities));

        // The list can only be empty if the timer ran out before any tap, because the click
        // handler adds an answer before it calls doFinish; there is nothing to post, so the
        // activity just closes.
        if (mTaskAnswerEntities.size() == 0) {
            finish();
            return;
        }
        // Sends the list as a JSON array body; the server's reply arrives in
        // onPostEverydayQuestion.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.parseTypeToString(mTaskAnswerEntities));
        getPresenter().postEverydayQuestion(body);
    }

    @Override
    public void onPostEverydayQuestion(QuestionLogEntity entity) {
        // Passes the server result on as a JSON string under the "data" extra, then closes the
        // quiz so Back does not return to it.
        startActivity(new Intent(this, ExchangeActivity.class)
                .putExtra("data", GsonUtil.parseTypeToString(entity)));
        finish();
    }

    @Override
    public void onBackPressed() {
        ExciseDialog dialog = ExciseDialog.newInstance();
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... obj) {
                finish();
            }

            @Override
            public void onClickCancle(Object... obj) {

            }
        });
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, dialog.getTag());
        // commitAllowingStateLoss avoids the IllegalStateException that a plain commit throws once
        // the activity state has been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initViewAndData() {
        useIntrudeBar();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Dp2pxUtil.dp2px(45));
        // Pushes the 45 dp title bar down by the status bar height so it is not drawn under the
        // status bar.
        layoutParams.topMargin = DeviceUtils.getStatusBarHeight();
        mTitleLl.setLayoutParams(layoutParams);

        mCircleView.setTimeMax(mMaxTime);
        mCircleView.setTime(0);
        // The timer starts here, before the questions are parsed, so the first question's 30 s
        // begin at this point.
        initTimer();

        mSerNo = 1;
        // sAnsjson must hold a non-empty array, because get(0) below throws on an empty list.
        mEntities = GsonUtil.parseJsonArrayStringToList(NewFullStaffFragment.sAnsjson, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);

        mTvTitle.setText("挑战答题");
        mTvRight.setVisibility(View.GONE);
        entity = mEntities.get(0);

        mTitle.setText(entity.quesSubject);
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRv.addItemDecoration(new RecycleViewDivider(this, LinearLayout.HORIZONTAL, Dp2pxUtil.dp2px(10), getResources().getColor(R.color.white)));
        // ExciseUtils orders the options before display, and the click position indexes this
        // ordered list.
        mExciseAdapter = new ExciseAdapter(R.layout.item_excise, ExciseUtils.getOrderQuesOptionList(entity.quesOption));
        mExciseAdapter.setQuestionC_Postion(getPos(entity.quesAnswerC));
        mExciseAdapter.setQuestionS_Postion(getPos(entity.quesAnswerS));
        mExciseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps after the first until initEntity resets the flag, so each question
                // adds at most one answer.
                if (mAnswered) {
                    return;
                }
                mAnswered = true;
                // Marks the correct row and the selected row, then redraws all rows.
                mExciseAdapter.setQuestionC_Postion(getPos(entity.quesAnswerC));
                mExciseAdapter.setQuestionS_Postion(position);
                mExciseAdapter.notifyDataSetChanged();
                // Writes the chosen letter into the question bean; the local declared on the next
                // line shadows the field, hence the ExciseActivity.this.entity qualifiers below.
                entity.quesAnswerS = ExciseUtils.getSelectedAns(position);
                TaskAnswerEntity entity = new TaskAnswerEntity();
                entity.memberId = LocalModle.getMemberId();
                entity.deptEmpId = LocalModle.getdeptEmpId();
                entity.empTaskId = ExciseActivity.this.entity.empTaskId;
                entity.empTaskDetailId = ExciseActivity.this.entity.empTaskDetailId;
                entity.quesId = ExciseActivity.this.entity.quesId;
                entity.quesType = "" + ExciseActivity.this.entity.quesType;
                entity.source = String.valueOf(6);
                // Epoch milliseconds as a string.
                entity.answerTime = "" + System.currentTimeMillis();
                entity.quesOption = ExciseActivity.this.entity.quesOption;
                entity.quesAnswerC = ExciseUtils.getAns(ExciseActivity.this.entity.quesAnswerC);
                entity.quesAnswerS = ExciseUtils.getAns(ExciseActivity.this.entity.quesAnswerS);
                LogUtils.e("TaskAnswerEntity", "周练--多选题-->" + entity.toString());
                mTaskAnswerEntities.add(entity);
                // Both sides went through ExciseUtils.getAns, so the strings are compared in the
                // same form.
                if (entity.quesAnswerS.equals(entity.quesAnswerC)) {//答对了，跳下一道题
                    // The 800 ms delay keeps the marked answer visible before the next question
                    // replaces it; onDestroy removes this runnable if the activity closes first.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initEntity(++mSerNo);
                        }
                    }, 800);
                } else {//答错了，直接结束
                    doFinish();
                }
            }
        });
        mRv.setAdapter(mExciseAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending next-question runnable and stops the countdown, so neither touches views
        // or submits after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mDownTimer != null) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
    }

    @OnClick({R.id.rl_title_back, R.id.tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                // Same confirm-to-leave dialog as onBackPressed.
                ExciseDialog dialog = ExciseDialog.newInstance();
                dialog.setListener(new DialogfragmentClickListener() {
                    @Override
                    public void onClickConfirm(Object... obj) {
                        finish();
                    }

                    @Override
                    public void onClickCancle(Object... obj) {

                    }
                });
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(dialog, dialog.getTag());
                transaction.commitAllowingStateLoss();
                break;
            case R.id.tips:
                // Shows the current question's analysis in a bottom sheet, with fallback text when
                // it is null or empty.
                BottomSheetDialog dialog2 = new BottomSheetDialog(this);
                dialog2.setContentView(R.layout.bottom_dialog_view);
                ((TextView) dialog2.findViewById(R.id.content)).setText(
                        TextUtils.isEmpty(entity.quesAnalysis) ? "暂无解析" : entity.quesAnalysis);
                dialog2.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                    }
                });

                dialog2.show();
                break;
        }
    }

    //选项字母转为列表下标，未知返回-1
    private int getPos(String ans) {
        // Matching is exact and case-sensitive: "a", "AB" or null all give -1.
        if ("A".equals(ans)) {
            return 0;
        } else if ("B".equals(ans)) {
            return 1;
        } else if ("C".equals(ans)) {
            return 2;
        } else if ("D".equals(ans)) {
            return 3;
        } else {
            return -1;
        }
    }

}
