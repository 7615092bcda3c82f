/*
 * Shows a student's online exam summary (remaining attempts, last score and pass state) above a
 * list of exams, starts an exam through the presenter, and hands the returned questions to
 * MockExerciseActivity. The intent extra "from" decides where the data comes from.
 * "ThreePostsFragment" parses the "data" JSON into OnlineExamInfoEntity, and also into
 * GraduationExamEntity when the user flag isJiLinHumanSociety is set. "HumanSpcietyFragment"
 * parses the same extra into GraduationExamHumaEntiy. The goto_exam dialog and the presenter
 * callbacks read whichever entity was parsed, and each callback that receives questions launches
 * the exercise screen and finishes this activity.
 */
package com.talrodor.liangongbao.ui.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.OnlineExamAdatper;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.OnlineExamContract;
import com.talrodor.liangongbao.customView.RvLineDecoration;
import com.talrodor.liangongbao.dialogFragment.MockExamInfoDialog;
import com.talrodor.liangongbao.entity.ExamInfoEntity;
import com.talrodor.liangongbao.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.entity.GraduationExamEntity;
import com.talrodor.liangongbao.entity.GraduationExamHumaEntiy;
import com.talrodor.liangongbao.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.interfc.DialogfragmentClickListener;
import com.talrodor.liangongbao.presenters.OnlineExamPresenter;
import com.talrodor.liangongbao.utils.Dp2pxUtil;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线考试
 */
public class OnlineExamActivity extends BaseActivity<OnlineExamContract.p> implements OnlineExamContract.v {
    /**
     * Views below are assigned by OnlineExamActivity_ViewBinding from the ids in their annotations
     * and are set back to null when the binding is unbound.
     */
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
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_stuName)
    TextView tv_stuName;
    /**
     * Holds the items the adapter shows. It is reassigned to an entity's exam list, not copied, so
     * item-click positions index the same list the adapter received.
     */
    private List<OnlineExamInfoEntity.ExamBean> mList = new ArrayList<>();
    private OnlineExamAdatper mOnlineExamAdatper;
    /**
     * Set only on the ThreePostsFragment path. It is read by the default goto_exam branch and by
     * onGetExamList, and onGetOnlineExamInfo does not replace it.
     */
    private OnlineExamInfoEntity mInfoEntity;
    /**
     * Exam length cast to int from whichever entity was parsed, then passed to the dialog and sent
     * as the "totalsec" extra. It stays 0 if "from" matches neither path.
     */
    private int mExamDuration;

    /**
     * Non-null only when "from" is ThreePostsFragment and isJiLinHumanSociety is set. Its presence
     * switches both goto_exam and the confirm handler to the graduation-exam request.
     */
    private GraduationExamEntity mGraduationExamEntity;
    /**
     * Set only when "from" is HumanSpcietyFragment.
     */
    private GraduationExamHumaEntiy humaEntiy;

    @Override
    public OnlineExamContract.p initPresenter() {
        return new OnlineExamPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        // Default title, overwritten with "结业考试" by either graduation path below.
        useIntrudeBar();
        mToolBarTitle.setText("在线考试");
        // ThreePostsFragment is checked twice. This first check only sets the title and the
        // graduation entity, and the second parses the same "data" string again as
        // OnlineExamInfoEntity, so both entities come from one JSON string.
        if ("ThreePostsFragment".equals(mIntent.getStringExtra("from"))) {
            if (LocalModle.getUserBean().isJiLinHumanSociety) {
                mToolBarTitle.setText("结业考试");
                mGraduationExamEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), GraduationExamEntity.class);
            }
        }
        if ("HumanSpcietyFragment".equals(mIntent.getStringExtra("from"))) {
            mToolBarTitle.setText("结业考试");
        }
        if ("ThreePostsFragment".equals(mIntent.getStringExtra("from"))) { //三类人
            mInfoEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), OnlineExamInfoEntity.class);
            mExamDuration = (int) mInfoEntity.examDuration;
            if (mInfoEntity != null) {
                // A negative surplusNum means no limit: for example, -1 shows "不限" and 3 shows
                // "3".
                if (mInfoEntity.surplusNum < 0) {
                    mLeftCount.setText("不限");
                } else {
                    mLeftCount.setText(mInfoEntity.surplusNum + "");
                }
            }
            // The cast to int drops any fraction, so a lastScore of 87.5 would show as 87.
            mFinallyCount.setText("" + (int) mInfoEntity.lastScore);
            // Status 2 selects online_buhege and 1 selects online_hege. Any other value hides the
            // score and image and shows mNoResult instead.
            if (mInfoEntity.examStatus == 2) {//尚未达标
                mFinallyResult.setImageResource(R.drawable.online_buhege);
            } else if (mInfoEntity.examStatus == 1) {//已经达标
                mFinallyResult.setImageResource(R.drawable.online_hege);
            } else {
                mFinallyResult.setVisibility(View.GONE);
                mFinallyCount.setVisibility(View.GONE);
                mNoResult.setVisibility(View.VISIBLE);
            }
            // The list becomes the adapter's data when the adapter is built below.
            mList = mInfoEntity.exam;
        }
        if ("HumanSpcietyFragment".equals(mIntent.getStringExtra("from"))) {//人社局
            // This path sets no exam list, so the adapter starts with the empty ArrayList.
            humaEntiy = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), GraduationExamHumaEntiy.class);
            mExamDuration = humaEntiy.getExamDuration();
            if (humaEntiy != null){
                // Here finalExamNum is a string: "-1" shows "不限", and null leaves mLeftCount
                // untouched.
                if (humaEntiy.finalExamNum != null){
                    if ("-1".equals(humaEntiy.finalExamNum)) {
                        mLeftCount.setText("不限");
                    } else {
                        mLeftCount.setText(humaEntiy.finalExamNum + "");
                    }
                }
            }

            // Same int cast and status mapping as the ThreePostsFragment path, read through
            // getters.
            mFinallyCount.setText("" + (int) humaEntiy.getLastScore());

            if (humaEntiy.getExamStatus() == 2) {//尚未达标
                mFinallyResult.setImageResource(R.drawable.online_buhege);
            } else if (humaEntiy.getExamStatus() == 1) {//已经达标
                mFinallyResult.setImageResource(R.drawable.online_hege);
            } else {
                mFinallyResult.setVisibility(View.GONE);
                mFinallyCount.setVisibility(View.GONE);
                mNoResult.setVisibility(View.VISIBLE);
            }
        }

        // The adapter is built after both branches so that it receives whichever list a branch
        // assigned.
        mOnlineExamAdatper = new OnlineExamAdatper(R.layout.item_online_exam, mList);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Item spacing of 5 dp is converted to pixels before it reaches the decoration.
        mRv.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(5), 0));
        mRv.setAdapter(mOnlineExamAdatper);

        // Status 0 starts that exam through the presenter with the class-student id. Any other
        // status opens LookOverErrorSubjectsActivity with type "MyScoreActivity" to review the
        // exam.
        mOnlineExamAdatper.setOnItemClickListener((adapter, view, position) -> {
            LogUtils.e("onItemChildClick", "position-->" + position);
            OnlineExamInfoEntity.ExamBean examBean = mList.get(position);
            if (examBean.status == 0) {
                getPresenter().startExam(LocalModle.getClassStuID(), examBean.examId);
            } else {
                Intent intent = new Intent(OnlineExamActivity.this, LookOverErrorSubjectsActivity.class);
                intent.putExtra("type", "MyScoreActivity");
                intent.putExtra("examId", examBean.examId);
                startActivity(intent);
            }
        });
        // Asks for the department and student names, which arrive in onGetDeptName.
        getPresenter().getDeptName(LocalModle.getClassStuID(), "0");
    }

    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity data) {
        // A refresh overwrites the duration, counts and result. A negative surplusNum is shown
        // as "不限".
        mExamDuration = (int) data.examDuration;
        mLeftCount.setText(data.surplusNum < 0 ? "不限" : data.surplusNum + "");
        mFinallyCount.setText("" + (int) data.lastScore);
        // Visibility is reset first, which undoes an earlier no-result state before the status
        // check below can hide the views again.
        mFinallyResult.setVisibility(View.VISIBLE);
        mFinallyCount.setVisibility(View.VISIBLE);
        mNoResult.setVisibility(View.GONE);

        if (data.examStatus == 2) {//尚未达标
            mFinallyResult.setImageResource(R.drawable.online_buhege);
        } else if (data.examStatus == 1) {//已经达标
            mFinallyResult.setImageResource(R.drawable.online_hege);
        } else {
            mFinallyResult.setVisibility(View.GONE);
            mFinallyCount.setVisibility(View.GONE);
            mNoResult.setVisibility(View.VISIBLE);
        }

        // Replacing mList together with setNewData keeps item-click positions aligned with the
        // adapter's data.
        mList = data.exam;
        mOnlineExamAdatper.setNewData(mList);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_online_exam;
    }


    @OnClick({R.id.goto_exam, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_exam:
                // gapFillNum, shortAnswer and rankNum start at 0 and are filled only on the
                // HumanSpcietyFragment path. The other six counts are assigned on every branch.
                int total, judge, radio, multi, totalScore, passScore, gapFillNum = 0, shortAnswer = 0, rankNum = 0;
                // Counts come from the graduation entity when it is present, otherwise from
                // humaEntiy when "from" is HumanSpcietyFragment, otherwise from mInfoEntity.
                if (LocalModle.getUserBean().isJiLinHumanSociety && mGraduationExamEntity != null) {
                    total = mGraduationExamEntity.getTotalNum();
                    judge = mGraduationExamEntity.getJudgeNum();
                    radio = mGraduationExamEntity.getRadioNum();
                    multi = mGraduationExamEntity.getMultiselectNum();
                    totalScore = mGraduationExamEntity.getTotalScore();
                    passScore = mGraduationExamEntity.getPassScore();

                } else {
                    if ("HumanSpcietyFragment".equals(mIntent.getStringExtra("from"))) {
                        total = humaEntiy.getTotalNum();
                        judge = humaEntiy.getJudgeNum();
                        radio = humaEntiy.getRadioNum();
                        multi = humaEntiy.getMultiselectNum();
                        totalScore = humaEntiy.getTotalScore();
                        passScore = humaEntiy.getPassScore();
                        gapFillNum = humaEntiy.getGapFillingNum();  //填空
                        shortAnswer = humaEntiy.getShortAnswerNum();  //问答
                        rankNum = humaEntiy.getRankNum();  //排序
                    } else {
                        total = mInfoEntity.totalNum;
                        judge = mInfoEntity.judgeNum;
                        radio = mInfoEntity.radioNum;
                        multi = mInfoEntity.multiselectNum;
                        totalScore = mInfoEntity.totalScore;
                        passScore = mInfoEntity.passScore;
                    }
                }
                // The three empty strings and the "OnlineExamActivity" tag are passed by position.
                // mExamDuration is the only value not taken from the chosen entity.
                MockExamInfoDialog mockExamInfoDialog = MockExamInfoDialog.newInstance(total, judge, radio, multi, totalScore
                        , passScore, mExamDuration, "", "", "", "OnlineExamActivity", gapFillNum, shortAnswer, rankNum);
                mockExamInfoDialog.setListener(new DialogfragmentClickListener() {
                    @Override
                    public void onClickConfirm(Object... data) {
                        // Confirm picks the request by a different test from the one above. It
                        // uses the graduation entity first, then LocalModle.getIsHumanSociety()
                        // equal to "1", and otherwise calls startExam with an empty exam id.
                        if (LocalModle.getUserBean().isJiLinHumanSociety && mGraduationExamEntity != null) {
                            getPresenter().getGraduationExamQuestionList(LocalModle.getClassStuID(), mGraduationExamEntity.getRuleId());
                        } else {
                            if (LocalModle.getIsHumanSociety().equals("1")) {
                                getPresenter().getHumanSociety(LocalModle.getClassStuID(), humaEntiy.getRuleId());
                            } else {
                                getPresenter().startExam(LocalModle.getClassStuID(), "");
                            }
                        }
                    }
                    @Override
                    public void onClickCancle(Object... data) {

                    }
                });
                // The dialog is added as a fragment without a container. commitAllowingStateLoss
                // lets the commit proceed even after state has been saved, so the dialog may not
                // be restored after recreation.
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(mockExamInfoDialog, mockExamInfoDialog.getTag());
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void onGetExamList(List<ExamInfoEntity> list) {
        // Reached after startExam succeeds. The face flags come from mInfoEntity, the questions
        // travel as JSON in "list", and finish() removes this screen from the back stack.
        Intent intent = new Intent(OnlineExamActivity.this, MockExerciseActivity.class);
        intent.putExtra("totalsec", mExamDuration);
        intent.putExtra("answerFaceSwitch", mInfoEntity.answerFaceSwitch);
        intent.putExtra("isDetectLive", mInfoEntity.isDetectLive);
        intent.putExtra("list", GsonUtil.parseTypeToString(list));
        intent.putExtra("type", "OnlineExamActivity");
        startActivity(intent);
        finish();
    }

    @Override
    public void onGetGraduationExamQuestionList(List<ExamInfoEntity> list) {
        Intent intent = new Intent(OnlineExamActivity.this, MockExerciseActivity.class);
        intent.putExtra("totalsec", mExamDuration);
        // The graduation entity supplies the face flags when present; otherwise humaEntiy does.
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
        Intent intent = new Intent(OnlineExamActivity.this, MockExerciseActivity.class);
        intent.putExtra("totalsec", mExamDuration);
        // Unlike the other two launches, this one uses the key "isFaceSwitchOpen" and sends no
        // flags at all when humaEntiy is null.
        if (humaEntiy != null) {
            intent.putExtra("isFaceSwitchOpen", humaEntiy.isFaceSwitchOpen());
            intent.putExtra("isDetectLive", humaEntiy.isDetectLive());
        }
        intent.putExtra("list", GsonUtil.parseTypeToString(list));
        intent.putExtra("type", "OnlineExamActivity");
        startActivity(intent);
        finish();
    }

    /**
     * 拿到姓名
     */
    @Override
    public void onGetDeptName(GetDeptNameEntity mGetDeptName) {
        // A null result leaves both name views unchanged.
        if (mGetDeptName != null) {
            tv_deptName.setText(mGetDeptName.deptName);
            tv_stuName.setText(mGetDeptName.stuName);
        }
    }
}
