/*
 * Runs a timed challenge quiz from a JSON list parsed in initViewAndData, showing one question at
 * a time with a 30-second countdown. The first tap on an option records an answer entity. A
 * correct answer moves to the next question after 800 ms, and initEntity restarts the timer. A
 * wrong answer or an expired timer calls doFinish, which hands all recorded answers to the
 * presenter after a five-second delay that onPause and onResume suspend and restart. The
 * presenter's callback then opens the result screen, while mLocked, entity and mSerNo tie the
 * taps, timers and delayed posts together.
 */
package com.talrodor.liangongbao.questions.ui;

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
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.ExciseUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.RecycleViewDivider;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.adapters.ExciseAdapter;
import com.talrodor.liangongbao.questions.contacts.ExciseContract;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.QuestionLogEntity;
import com.talrodor.liangongbao.questions.entity.TaskAnswerEntity;
import com.talrodor.liangongbao.questions.presenters.ExcisePresneter;
import com.talrodor.liangongbao.questions.view.CircleView;
import com.talrodor.liangongbao.questions.view.ExciseDialog;
import com.talrodor.liangongbao.study.ui.NewFullStaffFragment;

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
     * The question on screen; taps and the tips sheet read it, and the click handler writes the
     * chosen answer into its quesAnswerS.
     */
    private ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean entity = new ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean();//当前选中数据
    private List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> mEntities = new ArrayList<>();//所有数据
    private ExciseAdapter mExciseAdapter;
    private CountDownTimer mDownTimer;

    /**
     * Seconds per question; also set as the CircleView maximum in initViewAndData.
     */
    private int mMaxTime = 30;//最大时间
    /**
     * 保存周练答案实体
     */
    private List<TaskAnswerEntity> mTaskAnswerEntities = new ArrayList<>();
    /**
     * 当前第多少题
     */
    private int mSerNo;
    /**
     * Set once the current question is answered or the session has ended; taps are ignored then.
     */
    private boolean mLocked;

    @Override
    public ExciseContract.p initPresenter() {
        return new ExcisePresneter(this);
    }

    /**
     * 初始化计时器
     */
    private void initTimer() {
        // Cancelling the old countdown first keeps it from still reaching onFinish after a new
        // question has started.
        if (null != mDownTimer) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
        // The extra 50 ms makes the first tick show 30 rather than 29: with mMaxTime 30 the timer
        // runs 30050 ms, and 30050 / 1000 gives 30 in integer division.
        mDownTimer = new CountDownTimer(mMaxTime * (1000) + 50, 1000) {
            //设置倒计时时间和间隔
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so the remaining milliseconds are cut down
                // to whole seconds.
                int time = (int) millisUntilFinished / 1000;
                mCircleView.setTime(time);
            }

            @Override
            public void onFinish() {
                // Running out of time ends the whole session, not just the current question.
                doFinish();
            }
        }.start();
    }

    /**
     * 显示第几题
     */
    private void initEntity(int SerNo) {
        // After the last question is answered correctly, mSerNo is one past the list size and this
        // returns without a new timer, so the countdown still running ends the session through
        // doFinish.
        if (mSerNo > mEntities.size()) {
            return;
        }
        // Unlocks taps for the new question.
        mLocked = false;
        initTimer();
        // SerNo is 1-based, so question 1 is element 0.
        entity = mEntities.get(SerNo - 1);
        mTitle.setText(entity == null || Utils.isEmptyStr(entity.quesSubject) ? "" : entity.quesSubject);

        // Highlight positions come from the answer letters in the data; getPos gives -1 for
        // anything other than A to D.
        mExciseAdapter.setQuestionC_Postion(getPos(entity.quesAnswerC));
        mExciseAdapter.setQuestionS_Postion(getPos(entity.quesAnswerS));
        mExciseAdapter.setNewData(ExciseUtils.getOrderQuesOptionList(entity.quesOption));
    }

    /**
     * 提交数据
     */
    private void doFinish() {
        // Locks first so taps that arrive during the delayed submit are ignored.
        mLocked = true;
        // Drops any pending 800 ms advance so no new question appears after the session ends; a
        // session with no recorded answer simply closes below.
        mHandler.removeCallbacksAndMessages(null);
        if (null != mDownTimer) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
        LogUtils.e("TaskAnswerEntity", "本次答了-->" + mTaskAnswerEntities.size());
        LogUtils.e("TaskAnswerEntity", "所有数据-->" + GsonUtil.parseTypeToString(mTaskAnswerEntities));
        if (mTaskAnswerEntities.size() == 0) {
            finish();
            return;
        }
        // The body is built once from the answers recorded so far and captured by the delayed
        // runnable.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.parseTypeToString(mTaskAnswerEntities));

        // Kept in a field so onPause can remove it and onResume can post it again.
        runnable = new Runnable() {
            @Override
            public void run() {
                // Clearing the field before posting tells onResume that nothing is left to post
                // again.
                runnable = null;
                getPresenter().postEverydayQuestion(body);
            }
        };
        // The submit runs five seconds later rather than at once.
        mHandler.postDelayed(runnable, 5000);

    }

    Runnable runnable = null;

    /**
     * Created on the main thread, so posted runnables run on the UI thread and may change views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Holds the pending submission while the activity is paused.
        if (null != runnable) {
            mHandler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != runnable) {
            // Removing before posting keeps only one copy queued, and the full five-second delay
            // starts again on each resume.
            mHandler.removeCallbacks(runnable);
            mHandler.postDelayed(runnable, 5000);
        }
    }

    @Override
    public void onPostEverydayQuestion(QuestionLogEntity entity) {
        // Passes the presenter's result as JSON under "data" and closes the quiz.
        startActivity(new Intent(ExciseActivity.this, ExchangeActivity.class).
                putExtra("data", GsonUtil.parseTypeToString(entity)));
        finish();
    }


    @Override
    public void onBackPressed() {
        // Back does not close at once: the dialog's confirm closes the activity, and cancel leaves
        // the quiz running.
        final ExciseDialog dialog = ExciseDialog.newInstance();
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... strings) {
                finish();
            }

            @Override
            public void onClickCancle(Object... strings) {

            }
        });
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialog, dialog.getTag());
        // Allowing state loss lets the dialog be added after the activity state was saved, instead
        // of throwing.
        transaction.commitAllowingStateLoss();

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_excise;
    }

    @Override
    protected void initViewAndData() {
        useIntrudeBar();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Dp2pxUtil.dp2px(45)
        );
        // Moves the 45 dp title bar down by the status bar height.
        params.topMargin = DeviceUtils.getStatusBarHeight();
        mTitleLl.setLayoutParams(params);

        mCircleView.setTimeMax(mMaxTime);
        mCircleView.setTime(0);
        // The timer starts before the data is checked; if the list is empty, finish() below ends
        // the activity and onDestroy cancels the timer.
        initTimer();
        mSerNo = 1;
        // Questions come from a static JSON string held by NewFullStaffFragment.
        mEntities = GsonUtil.parseJsonArrayStringToList(NewFullStaffFragment.sAnsjson, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
        mTvTitle.setText("挑战答题");
        mTvRight.setVisibility(View.GONE);
        // An empty or missing list leaves entity null, and the activity closes.
        entity = Utils.isEmptyList(mEntities) ? null : mEntities.get(0);
        if (entity == null) {
            finish();
            return;
        }
        mTitle.setText(entity == null || Utils.isEmptyStr(entity.quesSubject) ? "" : entity.quesSubject);
        mRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRv.addItemDecoration(new RecycleViewDivider(this, 0, Dp2pxUtil.dp2px(10), getResources().getColor(R.color.white)));
        mExciseAdapter = new ExciseAdapter(R.layout.item_excise, ExciseUtils.getOrderQuesOptionList(entity.quesOption));
        // Initial highlights come from the first question's stored answers, before any tap.
        mExciseAdapter.setQuestionC_Postion(getPos(entity == null || Utils.isEmptyStr(entity.quesAnswerC) ? "" : entity.quesAnswerC));
        mExciseAdapter.setQuestionS_Postion(getPos(entity == null || Utils.isEmptyStr(entity.quesAnswerS) ? "" : entity.quesAnswerS));

        mExciseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the first tap on each question counts; later taps are ignored until
                // initEntity unlocks.
                if (mLocked) {
                    return;
                }
                mLocked = true;

                // The first tap on a question marks the correct option and the tapped one, and
                // adds one answer record.
                mExciseAdapter.setQuestionC_Postion(getPos(entity.quesAnswerC));
                // Marks the tapped row as the selected answer and redraws all rows.
                mExciseAdapter.setQuestionS_Postion(position);
                mExciseAdapter.notifyDataSetChanged();
                // Turns the tapped position into the stored answer form so it can be compared with
                // quesAnswerC below.
                entity.quesAnswerS = ExciseUtils.getSelectedAns(position);

                /**************提交数据******************/
                TaskAnswerEntity taskAnswerEntity = new TaskAnswerEntity();
                taskAnswerEntity.memberId = LocalModle.getMemberId();
                taskAnswerEntity.deptEmpId = LocalModle.getdeptEmpId();
                taskAnswerEntity.empTaskId = entity == null || Utils.isEmptyStr(entity.empTaskId) ? "" : entity.empTaskId;
                taskAnswerEntity.empTaskDetailId = entity == null || Utils.isEmptyStr(entity.empTaskDetailId) ? "" : entity.empTaskDetailId;
                taskAnswerEntity.quesId = entity == null || Utils.isEmptyStr(entity.quesId) ? "" : entity.quesId;
                taskAnswerEntity.quesType = (entity == null ? "" : entity.quesType + "");
                taskAnswerEntity.source = String.valueOf(6);//周练
                // Answer time is the wall-clock time in milliseconds, as a string.
                taskAnswerEntity.answerTime = System.currentTimeMillis() + "";
                taskAnswerEntity.quesOption = entity == null || Utils.isEmptyStr(entity.quesOption) ? "" : entity.quesOption;
                taskAnswerEntity.quesAnswerC = ExciseUtils.getAns(entity == null || Utils.isEmptyStr(entity.quesAnswerC) ? "" : entity.quesAnswerC);
                taskAnswerEntity.quesAnswerS = ExciseUtils.getAns(entity == null || Utils.isEmptyStr(entity.quesAnswerS) ? "" : entity.quesAnswerS);

                LogUtils.e("TaskAnswerEntity", "周练--多选题-->" + taskAnswerEntity.toString());
                mTaskAnswerEntities.add(taskAnswerEntity);

                //答错了
                if (!taskAnswerEntity.quesAnswerS.equals(taskAnswerEntity.quesAnswerC)) {
                    doFinish();
                    return;
                }

                // A correct answer keeps its highlight for 800 ms, then mSerNo is advanced and the
                // next question is loaded.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initEntity(++mSerNo);
                    }
                }, 800);

            }
        });

        mRv.setAdapter(mExciseAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and any pending posts so neither doFinish nor the submit runs after
        // the activity is gone.
        if (null != mDownTimer) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.rl_title_back, R.id.tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                // Same confirmation flow as onBackPressed.
                final ExciseDialog dialog = ExciseDialog.newInstance();
                dialog.setListener(new DialogfragmentClickListener() {
                    @Override
                    public void onClickConfirm(Object... strings) {
                        finish();
                    }

                    @Override
                    public void onClickCancle(Object... strings) {

                    }
                });
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.add(dialog, dialog.getTag());
                transaction.commitAllowingStateLoss();

                break;
            case R.id.tips:
                final BottomSheetDialog bottomDialog = new BottomSheetDialog(this);
                bottomDialog.setContentView(R.layout.bottom_dialog_view);
                TextView content = bottomDialog.findViewById(R.id.content);
                // Shows the current question's analysis, or a "no analysis" text when it is empty.
                content.setText(TextUtils.isEmpty(entity.quesAnalysis) ? "暂无解析" : entity.quesAnalysis);
                bottomDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });
                bottomDialog.show();

                break;
        }
    }

    /**
     * Maps answer letters to option rows: "A" gives 0 and "C" gives 2; anything else, including
     * null or lowercase, gives -1.
     */
    private int getPos(String ans) {
        if ("A".equals(ans))
            return 0;
        if ("B".equals(ans))
            return 1;
        if ("C".equals(ans))
            return 2;
        if ("D".equals(ans))
            return 3;
        return -1;
    }


}
