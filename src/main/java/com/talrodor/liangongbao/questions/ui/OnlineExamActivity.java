/*
 * Shows a trainee's exam entry screen for one of two sources, chosen by the "from" extra. The
 * ThreePostsFragment path reads OnlineExamInfoEntity and the HumanSpcietyFragment path reads
 * GraduationExamHumaEntiy. The "data" extra fills the header and the history list at once, then
 * onResume asks the presenter for fresh info, and the matching callback redraws through the same
 * setter. The header button either opens a rules dialog, whose confirm asks the presenter for
 * questions, or opens ExaminationRulesActivity. Each question-list callback starts
 * MockExerciseActivity with the duration and face-check flags held in fields, then finishes this
 * screen.
 */
package com.talrodor.liangongbao.questions.ui;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.RvLineDecoration;
import com.talrodor.liangongbao.common.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.adapters.OnlineExamAdatper;
import com.talrodor.liangongbao.questions.contacts.OnlineExamContract;
import com.talrodor.liangongbao.questions.entity.ExamBean;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.GraduationExamEntity;
import com.talrodor.liangongbao.questions.entity.GraduationExamHumaEntiy;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.PublicMockExamInfoEntity;
import com.talrodor.liangongbao.questions.presenters.OnlineExamPresenter;
import com.talrodor.liangongbao.questions.view.MockExamInfoDialog;

import java.util.ArrayList;
import java.util.List;

public class OnlineExamActivity extends BaseActivityNew<OnlineExamContract.p> implements OnlineExamContract.v {

    @BindView(R.id.toolbar_title)
    TextView toobarTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Backing list handed to the adapter by reference, so the setters clear and refill it in place
     * instead of replacing it.
     */
    private List<ExamBean> mList = new ArrayList<>();
    private OnlineExamAdatper mOnlineExamAdatper;

    /**
     * Latest ThreePostsFragment info. It stays null until the "data" extra or a refresh is shown,
     * and onGetExamList reads it without a null check.
     */
    private OnlineExamInfoEntity mThreePostEntity;
    TextView tv_deptName;
    TextView tv_stuName;
    TextView mLeftCount;
    LinearLayout llResult;
    TextView mNoResult;
    TextView mFinallyCount;
    TextView mFinallyResult;
    TextView tvGoToExam;
    /**
     * Exam length in whatever unit the entity uses, taken from whichever setter ran last. It goes
     * to the dialog and to the exercise screen as "totalsec".
     */
    private int mExamDuration;
    /**
     * Empty-state view, attached as the adapter footer only while the history list is empty.
     */
    private View footerView;
    /**
     * Set only when the screen is opened from ThreePostsFragment by a user with
     * isJiLinHumanSociety. When it is non-null, the button takes the dialog path.
     */
    private GraduationExamEntity mGraduationExamEntity;
    private GraduationExamHumaEntiy humaEntiy;

    @Override
    protected int getContentViewId() {
        return R.layout.online_exam_activity_multi;
    }

    @Override
    protected void initViewAndData() {
        useDeepStatusBar();
        toobarTitle.setText("在线考试");
        // The graduation rules come from the same "data" extra that setThreeData2View later parses
        // as OnlineExamInfoEntity.
        if ("ThreePostsFragment".equals(mIntent.getStringExtra("from")) && LocalModle.getUserBean().isJiLinHumanSociety) {
            toobarTitle.setText("结业考试");
            mGraduationExamEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), GraduationExamEntity.class);
        }
        if ("HumanSpcietyFragment".equals(mIntent.getStringExtra("from"))) {
            toobarTitle.setText("结业考试");
        }
        mOnlineExamAdatper = new OnlineExamAdatper(R.layout.item_online_exam_multi, mList, "OnlineExamActivity");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(5), 0));
        mRv.setAdapter(mOnlineExamAdatper);

        // Inflated against the list's parent for its layout params but not attached, because the
        // adapter adds it as a header.
        View headerView = getLayoutInflater().inflate(R.layout.online_exam_activity_multi_header, (ViewGroup) mRv.getParent(), false);
        tv_deptName = headerView.findViewById(R.id.tv_deptName);
        tv_stuName = headerView.findViewById(R.id.tv_stuName);
        mLeftCount = headerView.findViewById(R.id.left_count);
        llResult = headerView.findViewById(R.id.ll_result);
        mNoResult = headerView.findViewById(R.id.no_result);
        mFinallyCount = headerView.findViewById(R.id.finally_count);
        mFinallyResult = headerView.findViewById(R.id.finally_result);
        tvGoToExam = headerView.findViewById(R.id.goto_exam);
        tvGoToExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the start when the known remaining count is zero. A null entity passes
                // through because data may not have arrived yet.
                if ("ThreePostsFragment".equals(mIntent.getStringExtra("from"))) {
                    if (mThreePostEntity != null && mThreePostEntity.surplusNum == 0) {
                        ToastUtils.show("您考试次数已用完");
                        return;
                    }
                } else if ("HumanSpcietyFragment".equals(mIntent.getStringExtra("from"))) {
                    // finalExamNum is a string here, so "0" is compared as text. "-1" means
                    // unlimited and lets the start go ahead.
                    if (humaEntiy != null && "0".equals(humaEntiy.finalExamNum)) {
                        ToastUtils.show("您考试次数已用完");
                        return;
                    }
                }
                // With graduation rules present, their counts, scores and the duration go into
                // MockExamInfoDialog. Otherwise the rules screen opens with a tag that names the
                // source.
                if (LocalModle.getUserBean().isJiLinHumanSociety && mGraduationExamEntity != null) {    //吉林省
                    MockExamInfoDialog dialog = MockExamInfoDialog.newInstance(mGraduationExamEntity.getTotalNum()
                            , mGraduationExamEntity.getJudgeNum()
                            , mGraduationExamEntity.getRadioNum()
                            , mGraduationExamEntity.getMultiselectNum()
                            , mGraduationExamEntity.getTotalScore()
                            , mGraduationExamEntity.getPassScore()
                            , mExamDuration, "", "", "", "OnlineExamActivity", 0, 0, 0);
                    dialog.setListener(new DialogfragmentClickListener() {
                        @Override
                        public void onClickConfirm(Object... args) {
                            // Picks which presenter request loads the questions. Each request ends
                            // in its own callback (onGetGraduationExamQuestionList,
                            // onGetHumanSociety or onGetExamList), which launches the exercise
                            // screen.
                            if (LocalModle.getUserBean().isJiLinHumanSociety && mGraduationExamEntity != null) {
                                getPresenter().getGraduationExamQuestionList(LocalModle.getClassStuID(), mGraduationExamEntity.getRuleId());
                            } else if (LocalModle.getIsHumanSociety().equals("1")){
                                getPresenter().getHumanSociety(LocalModle.getClassStuID(), humaEntiy.getRuleId());
                            }else {
                                getPresenter().startExam(LocalModle.getClassStuID(), "");
                            }
                        }

                        @Override
                        public void onClickCancle(Object... args) {

                        }
                    });
                    // commitAllowingStateLoss lets the dialog be added even after the activity has
                    // saved its state, where a plain commit would throw.
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.add(dialog, dialog.getTag());
                    transaction.commitAllowingStateLoss();
                } else {
                    if ("HumanSpcietyFragment".equals(mIntent.getStringExtra("from"))) {
                        ExaminationRulesActivity.start(OnlineExamActivity.this, mIntent.getStringExtra("data"), "OnlineExamActivity_HumanSpcietyFragment");
                    } else {
                        ExaminationRulesActivity.start(OnlineExamActivity.this, mIntent.getStringExtra("data"), "OnlineExamActivity_online");
                    }
                }
            }
        });
        mOnlineExamAdatper.addHeaderView(headerView);

        footerView = getLayoutInflater().inflate(R.layout.common_empty, (ViewGroup) mRv.getParent(), false);
        TextView emptyText = footerView.findViewById(R.id.nodata_desc);
        emptyText.setText("暂无历史成绩~");
        // The cast needs nodata_desc to sit directly inside a RelativeLayout in common_empty, or
        // it throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emptyText.getLayoutParams();
        layoutParams.topMargin = Dp2pxUtil.dp2px(10);
        // Both setters get the same JSON. Each returns at once unless "from" matches its source,
        // so at most one of them fills the header.
        setThreeData2View(GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), OnlineExamInfoEntity.class));
        setHumanData2View(GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), GraduationExamHumaEntiy.class));
        // The department and student name arrive later in onGetDeptName.
        getPresenter().getDeptName(LocalModle.getClassStuID(), "0");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initViewAndData on first show and again on every return, so counts and scores
        // refresh after the rules screen. Any other "from" value fetches nothing.
        if ("HumanSpcietyFragment".equals(mIntent.getStringExtra("from"))) {
            getPresenter().getGraduationExamRule(LocalModle.getClassStuID());
        } else if ("ThreePostsFragment".equals(mIntent.getStringExtra("from"))) {
            getPresenter().getOnlineExamInfo(LocalModle.getClassStuID());
        }
    }

    @Override
    public OnlineExamContract.p initPresenter() {
        return new OnlineExamPresenter(this);
    }


    @Override
    public void onGetExamList(List<ExamInfoEntity> mlist) {
        Intent intent = new Intent(this, MockExerciseActivity.class);
        intent.putExtra("totalsec", mExamDuration);
        // Reads mThreePostEntity directly, so this path relies on ThreePostsFragment data having
        // been shown.
        intent.putExtra("answerFaceSwitch", mThreePostEntity.answerFaceSwitch);
        intent.putExtra("isDetectLive", mThreePostEntity.isDetectLive);
        intent.putExtra("list", GsonUtil.parseTypeToString(mlist));
        intent.putExtra("type", "OnlineExamActivity");
        startActivity(intent);
        // Finishing means that going back from the exercise screen skips this one.
        finish();
    }

    @Override
    public void onGetGraduationExamQuestionList(List<ExamInfoEntity> list) {
        Intent intent = new Intent(this, MockExerciseActivity.class);
        intent.putExtra("totalsec", mExamDuration);
        // Graduation rules take precedence. Without them, humaEntiy must be set, or the else
        // branch throws NullPointerException.
        if (mGraduationExamEntity != null) {
            intent.putExtra("answerFaceSwitch", mGraduationExamEntity.isAnswerFaceSwitch());
            intent.putExtra("isDetectLive", mGraduationExamEntity.isDetectLive());
        } else {
            intent.putExtra("answerFaceSwitch", humaEntiy.isAnswerFaceSwitch());
            intent.putExtra("isDetectLive", humaEntiy.isDetectLive());
        }

        intent.putExtra("list", GsonUtil.parseTypeToString(list));
        intent.putExtra("type", "OnlineExamActivity");
        startActivity(intent);
        finish();
    }

    @Override
    public void onGetHumanSociety(List<ExamInfoEntity> list) {
        Intent intent = new Intent(this, MockExerciseActivity.class);
        intent.putExtra("totalsec", mExamDuration);
        // The face flag is put under the "isFaceSwitchOpen" key here. Both flags are skipped when
        // humaEntiy is null.
        if (humaEntiy != null) {
            intent.putExtra("isFaceSwitchOpen", humaEntiy.isFaceSwitchOpen());
            intent.putExtra("isDetectLive", humaEntiy.isDetectLive());
        }
        intent.putExtra("list", GsonUtil.parseTypeToString(list));
        intent.putExtra("type", "OnlineExamActivity");
        startActivity(intent);
        finish();
    }

    @Override
    public void onGetDeptName(GetDeptNameEntity nameEntity) {
        // A null response leaves the header names unchanged.
        if (nameEntity != null) {
            tv_deptName.setText(nameEntity.deptName);
            tv_stuName.setText(nameEntity.stuName);
        }
    }

    /**
     * Contract callbacks that this screen leaves empty.
     */
    @Override
    public void onCheckHighFrequency() {
    }

    @Override
    public void onResult(List<PublicMockExamInfoEntity> entities, boolean isHighFrequency) {
    }

    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity example) {
        setThreeData2View(example);
        // Called after the setter has refilled mList, so the adapter redraws both the header and
        // the rows.
        mOnlineExamAdatper.notifyDataSetChanged();
    }

    @Override
    public void onGetGraduationExamRule(GraduationExamHumaEntiy example) {
        setHumanData2View(example);
        mOnlineExamAdatper.notifyDataSetChanged();
    }

    @Override
    public String setTitle() {
        // The title is set directly on toobarTitle in initViewAndData.
        return null;
    }

    /**
     * Fills the header count, button state, last score, pass/fail styling and history rows from
     * ThreePostsFragment data.
     */
    private void setThreeData2View(OnlineExamInfoEntity entity) {
        if ("ThreePostsFragment".equals(mIntent.getStringExtra("from"))) {
            if (entity == null) {
                return;
            }
            mThreePostEntity = entity;
            mExamDuration = entity.examDuration;
            if (mThreePostEntity != null) {
                //剩余考试次数
                mLeftCount.setText(mThreePostEntity.surplusNum < 0 ? "不限次" : mThreePostEntity.surplusNum + "");
                tvGoToExam.setBackgroundResource(mThreePostEntity.surplusNum == 0 ? R.drawable.shape_solid_e1e1e1_4 : R.drawable.shape_1e5adc_328cfa_4);
                tvGoToExam.setEnabled(mThreePostEntity.surplusNum == 0 ? false : true);
                tvGoToExam.setClickable(mThreePostEntity.surplusNum == 0 ? false : true);
            }
            // The int cast drops any fraction of lastScore before it is displayed.
            mFinallyCount.setText((int) mThreePostEntity.lastScore + "");
            // An examStatus of 2 is a fail shown in red and 1 is a pass shown in blue. Any other
            // value hides the score row and shows the placeholder.
            if (mThreePostEntity.examStatus == 2) {
                mFinallyResult.setText("不合格");
                mFinallyResult.setBackgroundResource(R.drawable.shape_ff6a6b_e77473_12);
                mFinallyResult.setTextColor(Color.parseColor("#e77473"));
                // Every child of the score's RelativeLayout parent is cast to TextView, so that
                // layout must hold only TextViews.
                for (int i = 0; i < ((RelativeLayout) mFinallyCount.getParent()).getChildCount(); i++) {
                    ((TextView) ((RelativeLayout) mFinallyCount.getParent()).getChildAt(i)).setTextColor(Color.parseColor("#e77473"));
                }
                showNoResult(false);
            } else if (mThreePostEntity.examStatus == 1) {
                mFinallyResult.setText("合格");
                mFinallyResult.setBackgroundResource(R.drawable.shape_4164f6_ebefff_12);
                mFinallyResult.setTextColor(Color.parseColor("#4164F6"));
                for (int i = 0; i < ((RelativeLayout) mFinallyCount.getParent()).getChildCount(); i++) {
                    ((TextView) ((RelativeLayout) mFinallyCount.getParent()).getChildAt(i)).setTextColor(Color.parseColor("#4164F6"));
                }
                showNoResult(false);
            } else {
                showNoResult(true);
            }
            mList.clear();
            mList.addAll(mThreePostEntity.exam);
            // A non-empty list drops the footer. An empty list removes before adding, so repeated
            // refreshes never stack two footers.
            if (!Utils.isEmptyList(mList)) {
                showLoadSuccess();
                mOnlineExamAdatper.removeAllFooterView();
            } else {
                mOnlineExamAdatper.removeAllFooterView();
                mOnlineExamAdatper.addFooterView(footerView);
            }
        }
    }

    /**
     * Same job as setThreeData2View for HumanSpcietyFragment data, where the remaining count
     * arrives as a string.
     */
    private void setHumanData2View(GraduationExamHumaEntiy entity) {
        if ("HumanSpcietyFragment".equals(mIntent.getStringExtra("from"))) {
            if (entity == null) {
                return;
            }
            humaEntiy = entity;
            mExamDuration = entity.getExamDuration();
            // A null finalExamNum leaves both the count label and the button untouched.
            if (humaEntiy != null && humaEntiy.finalExamNum != null) {
                // "-1" shows the unlimited label and keeps the current button state. "0" disables
                // the button. Any other value, e.g. "2", enables it and is shown as is.
                if ("-1".equals(humaEntiy.finalExamNum)) {
                    mLeftCount.setText("不限");
                } else {
                    if (humaEntiy.finalExamNum.equals("0")) {
                        tvGoToExam.setBackgroundResource(R.drawable.shape_solid_e1e1e1_4);
                        tvGoToExam.setEnabled(false);
                        tvGoToExam.setClickable(false);
                    } else {
                        tvGoToExam.setBackgroundResource(R.drawable.shape_1e5adc_328cfa_4);
                        tvGoToExam.setEnabled(true);
                        tvGoToExam.setClickable(true);
                    }
                    mLeftCount.setText(humaEntiy.finalExamNum);
                }
            }
            mFinallyCount.setText((int) humaEntiy.getLastScore() + "");
            if (humaEntiy.getExamStatus() == 2) {
                mFinallyResult.setText("不合格");
                showNoResult(false);
                mFinallyResult.setBackgroundResource(R.drawable.shape_ff6a6b_e77473_12);
                mFinallyResult.setTextColor(Color.parseColor("#e77473"));
                for (int i = 0; i < ((RelativeLayout) mFinallyCount.getParent()).getChildCount(); i++) {
                    ((TextView) ((RelativeLayout) mFinallyCount.getParent()).getChildAt(i)).setTextColor(Color.parseColor("#e77473"));
                }
            } else if (humaEntiy.getExamStatus() == 1) {
                showNoResult(false);
                mFinallyResult.setText("合格");
                mFinallyResult.setBackgroundResource(R.drawable.shape_4164f6_ebefff_12);
                mFinallyResult.setTextColor(Color.parseColor("#4164F6"));
                for (int i = 0; i < ((RelativeLayout) mFinallyCount.getParent()).getChildCount(); i++) {
                    ((TextView) ((RelativeLayout) mFinallyCount.getParent()).getChildAt(i)).setTextColor(Color.parseColor("#4164F6"));
                }
            } else {
                mFinallyResult.setText("合格");
                mFinallyResult.setBackgroundResource(R.drawable.shape_4164f6_ebefff_12);
                mFinallyResult.setTextColor(Color.parseColor("#4164F6"));
                for (int i = 0; i < ((RelativeLayout) mFinallyCount.getParent()).getChildCount(); i++) {
                    ((TextView) ((RelativeLayout) mFinallyCount.getParent()).getChildAt(i)).setTextColor(Color.parseColor("#4164F6"));
                }
                showNoResult(true);
            }
            mList.clear();
            mList.addAll(humaEntiy.getExam());
            if (!Utils.isEmptyList(mList)) {
                mOnlineExamAdatper.removeAllFooterView();
                showLoadSuccess();
            } else {
                mOnlineExamAdatper.removeAllFooterView();
                mOnlineExamAdatper.addFooterView(footerView);
            }
        }
    }

    /**
     * 三区考试 是否显示 无考试成绩
     */
    private void showNoResult(boolean isShow) {
        // Child 0 of llResult is the placeholder. The loop sets every child to the opposite state,
        // then child 0 is flipped. With isShow true, only child 0 stays visible. llResult needs at
        // least one child.
        for (int i = 0; i < llResult.getChildCount(); i++) {
            llResult.getChildAt(i).setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
        llResult.getChildAt(0).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public View replaceView() {
        return mRv;
    }
}
