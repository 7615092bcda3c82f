/*
 * Shows a list of specialised online exams with the remaining attempts and the last score, and
 * lets the user start an exam or review a finished one. When the screen is opened from
 * "ThreePostsFragment" or "NewFulStufActivity", the header and list come from a JSON "data" extra
 * parsed at start. onGetOnlineExamInfo fills the same state when the presenter delivers it.
 * Tapping an item with status 0, or confirming the info dialog, asks the presenter to start an
 * exam, and its reply arrives in onGetExamList. That method hands the questions and flags to
 * MockExerciseActivity and closes this screen. mInfoEntity and mExamDuration are shared by every
 * step and are dereferenced by the start button and onGetExamList, so they must be set before
 * either runs.
 */
package com.talrodor.liangongbao.questions.ui;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.RvLineDecoration;
import com.talrodor.liangongbao.common.entity.exam.IsExamEntity;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.interfaces.OnlineTestListener;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.adapters.OnlineExamZhuanxiangAdatper;
import com.talrodor.liangongbao.questions.contacts.OnlineExamZhuanxiangContract;
import com.talrodor.liangongbao.questions.entity.ExamBean;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.questions.presenters.OnlineExamZhuanxiangPresenter;
import com.talrodor.liangongbao.questions.view.MockExamInfoDialog;
import com.talrodor.liangongbao.questions.view.OnlineTestDialog;

import java.util.ArrayList;
import java.util.List;

public class OnlineExamZhuanxiangActivity extends BaseActivity<OnlineExamZhuanxiangContract.OnlineExamZhuanxiangPresenter2> implements OnlineExamZhuanxiangContract.OnlineExamZhuanxiangView {

    @BindView(R.id.tool_bar_title)
    TextView mToolBarTitle;
    @BindView(R.id.left_count)
    TextView mLeftCount;
    @BindView(R.id.finally_count)
    TextView mFinallyCount;
    @BindView(R.id.no_result)
    TextView mNoResult;
    @BindView(R.id.finally_result)
    ImageView mFinallyResult;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private OnlineExamZhuanxiangAdatper mOnlineExamAdatper;
    /**
     * Starts as an empty list so the adapter can be built even when no "data" extra is present. It
     * is replaced, not appended to, by both the intent path and onGetOnlineExamInfo, so item
     * positions index whichever list was assigned last.
     */
    private List<ExamBean> mList = new ArrayList<>();
    private OnlineExamInfoEntity mInfoEntity;
    /**
     * Copied from examDuration. It is passed to both info dialogs as the duration and to
     * MockExerciseActivity as "totalsec".
     */
    private int mExamDuration;

    @Override
    public OnlineExamZhuanxiangContract.OnlineExamZhuanxiangPresenter2 initPresenter() {
        return new OnlineExamZhuanxiangPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_zhuanxiang;
    }

    @Override
    protected void initViewAndData() {
        useIntrudeBar();
        mToolBarTitle.setText("在线考试");
        // Only these two callers supply a pre-fetched entity. Any other launch leaves mInfoEntity
        // null and the list empty until onGetOnlineExamInfo runs.
        if ("ThreePostsFragment".equals(mIntent.getStringExtra("from"))||"NewFulStufActivity".equals(mIntent.getStringExtra("from"))) {
            String data = mIntent.getStringExtra("data");
            mInfoEntity = GsonUtil.parseJsonStringToType(data, OnlineExamInfoEntity.class);
            mExamDuration = mInfoEntity.examDuration;
            mLeftCount.setText(mInfoEntity.surplusNum + "");
            // lastScore is cast to int, so any fraction is dropped; for example, 85.5 shows as
            // "85".
            mFinallyCount.setText((int) mInfoEntity.lastScore + "");
            // examStatus 2 shows online_buhege and 1 shows online_hege. Any other value hides the
            // score and the image and shows mNoResult instead.
            if (mInfoEntity.examStatus == 2) {
                mFinallyResult.setImageResource(R.drawable.online_buhege);
            } else if (mInfoEntity.examStatus == 1) {
                mFinallyResult.setImageResource(R.drawable.online_hege);
            } else {
                mFinallyResult.setVisibility(View.GONE);
                mFinallyCount.setVisibility(View.GONE);
                mNoResult.setVisibility(View.VISIBLE);
            }
            // Assigned before the adapter is created below, so the adapter starts with the parsed
            // exams.
            mList = mInfoEntity.exam;
        }
        mOnlineExamAdatper = new OnlineExamZhuanxiangAdatper(R.layout.item_online_exam_zhuanxiang, mList);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(5), 0));
        mRv.setAdapter(mOnlineExamAdatper);
        mOnlineExamAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e("onItemChildClick", "position-->" + position);
                ExamBean bean = mList.get(position);
                // Status 0 starts that exam by its examId and the "activityId" extra. Any other
                // status opens LookOverErrorSubjectsActivity with type "MyScoreActivity" to review
                // that exam.
                if (bean.status == 0) {
                    getPresenter().startExam(LocalModle.getdeptEmpId(), bean.examId, mIntent.getStringExtra("activityId"));
                } else {
                    Intent intent = new Intent(OnlineExamZhuanxiangActivity.this, LookOverErrorSubjectsActivity.class);
                    intent.putExtra("type", "MyScoreActivity");
                    intent.putExtra("examId", bean.examId);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 获取专项考试信息成功
     *
     * @param entity
     */
    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity entity) {
        // Sets exactly the same fields and views as the intent path in initViewAndData.
        mInfoEntity = entity;
        mExamDuration = entity.examDuration;
        mLeftCount.setText(entity.surplusNum + "");
        mFinallyCount.setText((int) entity.lastScore + "");
        if (entity.examStatus == 2) {
            mFinallyResult.setImageResource(R.drawable.online_buhege);
        } else if (entity.examStatus == 1) {
            mFinallyResult.setImageResource(R.drawable.online_hege);
        } else {
            mFinallyResult.setVisibility(View.GONE);
            mFinallyCount.setVisibility(View.GONE);
            mNoResult.setVisibility(View.VISIBLE);
        }

        mList = entity.exam;
        // setNewData hands the new list to the adapter, so the rows shown and mList.get(position)
        // in the click handler refer to the same entries.
        mOnlineExamAdatper.setNewData(mList);
    }


    @OnClick({R.id.rl_back, R.id.goto_exam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.goto_exam:
                // On the "NewFulStufActivity" path the button first calls startisExam with the
                // "coursePackId" extra, and the result arrives in onGetIsExam. Other paths go
                // straight to the info dialog.
                if ("NewFulStufActivity".equals(mIntent.getStringExtra("from"))) {
                    getPresenter().startisExam(LocalModle.getdeptEmpId(), mIntent.getStringExtra("coursePackId"));
                } else {
                    // The dialog shows the question counts, scores and duration from mInfoEntity.
                    // Confirming calls startExam with an empty examId, whereas an item tap passes
                    // that item's examId.
                    MockExamInfoDialog mockExamInfoDialog = MockExamInfoDialog.newInstance(mInfoEntity.totalNum, mInfoEntity.judgeNum, mInfoEntity.radioNum, mInfoEntity.multiselectNum, mInfoEntity.totalScore, mInfoEntity.passScore, mExamDuration, "", "", "", "OnlineExamActivity");
                    mockExamInfoDialog.setListener(new DialogfragmentClickListener() {
                        @Override
                        public void onClickConfirm(Object... obj) {
                            getPresenter().startExam(LocalModle.getdeptEmpId(), "", mIntent.getStringExtra("activityId"));
                        }

                        @Override
                        public void onClickCancle(Object... obj) {

                        }
                    });
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.add(mockExamInfoDialog, mockExamInfoDialog.getTag());
                    // commitAllowingStateLoss lets the dialog be added even after the activity
                    // state was saved, at the cost that this transaction can be lost if the
                    // activity is later restored.
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
        }
    }

    @Override
    public void onGetExamList(List<ExamInfoEntity> mlist) {
        // The question list is serialised to JSON under "list". Duration, face-check and
        // live-detection flags are copied from mInfoEntity, so that entity must already be set.
        Intent intent = new Intent(this, MockExerciseActivity.class);
        intent.putExtra("totalsec", mExamDuration);
        intent.putExtra("answerFaceSwitch", mInfoEntity.answerFaceSwitch);
        intent.putExtra("isDetectLive", mInfoEntity.isDetectLive);
        intent.putExtra("list", GsonUtil.parseTypeToString(mlist));
        intent.putExtra("type", "OnlineExamActivity");
        intent.putExtra("fromPage", "zhuanxiang");
        // "from" is set to "full" only on the "NewFulStufActivity" path.
        if ("NewFulStufActivity".equals(mIntent.getStringExtra("from"))) {
            intent.putExtra("from", "full");
        }
        startActivity(intent);
        // Closes this screen once the exam screen has been started.
        finish();
    }

    /**
     * Kept as a field so the listener callbacks can dismiss the same dialog instance they were
     * attached to.
     */
    private OnlineTestDialog onlineTestDialog;

    @Override
    public void onGetIsExam(IsExamEntity examEntity) {
        // The warning dialog appears only when warning is non-empty and ispass equals "SUCCESS".
        // Otherwise the info dialog opens at once. warning must not be null, since isEmpty is
        // called on it.
        if (!examEntity.warning.isEmpty() && "SUCCESS".equals(examEntity.ispass)) {
            onlineTestDialog = OnlineTestDialog.newInstance(examEntity.warning);
            onlineTestDialog.setListener(new OnlineTestListener() {
                @Override
                public void onGoTest() {
                    // "Go test" dismisses the warning and opens the info dialog. onChane only
                    // dismisses it, which ends the flow there.
                    onlineTestDialog.dismissAllowingStateLoss();//取消注意点
                    getExamQuestions();
                }

                @Override
                public void onChane() {
                    onlineTestDialog.dismissAllowingStateLoss();
                }
            });
            FragmentTransaction fragmentTransaction1 = getFragmentManager().beginTransaction();
            fragmentTransaction1.add(onlineTestDialog, onlineTestDialog.getTag());
            fragmentTransaction1.commitAllowingStateLoss();
        } else getExamQuestions();
    }

    /**
     * 获取考试试题（为了专项）
     */
    private void getExamQuestions() {
        // Shows the same info dialog as the start button, but confirming calls startFullExam with
        // the "coursePackId" extra instead of startExam with "activityId". The reply still comes
        // back through onGetExamList.
        MockExamInfoDialog mockExamInfoDialog = MockExamInfoDialog.newInstance(mInfoEntity.totalNum, mInfoEntity.judgeNum, mInfoEntity.radioNum, mInfoEntity.multiselectNum, mInfoEntity.totalScore, mInfoEntity.passScore, mExamDuration, "", "", "", "OnlineExamActivity");
        mockExamInfoDialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... obj) {
                getPresenter().startFullExam(LocalModle.getdeptEmpId(), "", mIntent.getStringExtra("coursePackId"));
            }

            @Override
            public void onClickCancle(Object... obj) {

            }
        });
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(mockExamInfoDialog, mockExamInfoDialog.getTag());
        fragmentTransaction.commitAllowingStateLoss();
    }
}
