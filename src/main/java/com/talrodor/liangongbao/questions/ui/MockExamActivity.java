/*
 * Runs the mock-practice screen: a header with the pass-rate progress bar, pass count, total and
 * two entry buttons, above a list of past mock exams. Each onResume asks the presenter for mock
 * exam info. onGetOnlineExamInfo stores the result and setData2View refreshes the header and list,
 * or a retry is offered when the result is null. Tapping a row either starts that exam through the
 * presenter or opens the error review. The header buttons fetch public exams and lead, through
 * onResult, to the rules screen; the frequent-point path first passes checkHighFrequency. The
 * question-list callbacks open MockExerciseActivity and close this screen.
 */
package com.talrodor.liangongbao.questions.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.RvLineDecoration;
import com.talrodor.liangongbao.common.customView.ScoreProgressView;
import com.talrodor.liangongbao.common.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.adapters.MockExamAdatper;
import com.talrodor.liangongbao.questions.contacts.OnlineExamContract;
import com.talrodor.liangongbao.questions.entity.ExamBean;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.GraduationExamEntity;
import com.talrodor.liangongbao.questions.entity.GraduationExamHumaEntiy;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.PublicMockExamInfoEntity;
import com.talrodor.liangongbao.questions.presenters.OnlineExamPresenter;

import java.util.ArrayList;
import java.util.List;

public class MockExamActivity extends BaseActivityNew<OnlineExamContract.p> implements OnlineExamContract.v {
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * The adapter holds this same instance. The list is cleared and refilled in place, so the
     * adapter always sees current data.
     */
    private List<ExamBean> mList = new ArrayList<>();
    private int mExamDuration;
    /**
     * Holds the last entity from onGetOnlineExamInfo. onGetExamList reads its face and liveness
     * flags, so that callback relies on the info having loaded first.
     */
    private OnlineExamInfoEntity mThreePostEntity;
    private GraduationExamEntity mGraduationExamEntity;

    TextView mLeftCount;
    TextView mFinallyResult;
    private GraduationExamHumaEntiy humaEntiy;
    private MockExamAdatper mMockExamAdatper;
    ScoreProgressView progressView;
    TextView tvScore;
    /**
     * The entry chosen in onResult on the frequent-point path. It is kept until
     * onCheckHighFrequency serializes it for the rules screen.
     */
    private PublicMockExamInfoEntity publicExamEntity;


    public static void start(Context from, String fromPage) {
        Intent intent = new Intent(from, MockExamActivity.class);
        intent.putExtra("from",fromPage);
        if (!(from instanceof Activity)) {
            //跳转至新的activity，加入 FLAG_ACTIVITY_NEW_TASK
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.mock_exam_activity;
    }

    @Override
    public String setTitle() {
        return "模拟练习";
    }


    @Override
    public View replaceView() {
        return mRv;
    }

    @Override
    public OnlineExamContract.p initPresenter() {
        return new OnlineExamPresenter(this);
    }

    TextView tvGoToExam;
    TextView tvGoToExamFrequent;
    @Override
    protected void initViewAndData() {
        useDeepStatusBar();
        // The adapter gets the same mList instance, so setData2View only has to change the list
        // and notify.
        mMockExamAdatper = new MockExamAdatper(R.layout.item_online_exam_multi, mList,"PublicMockExamInfoActivity");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(5),0));
        mRv.setAdapter(mMockExamAdatper);
        mMockExamAdatper.setOnItemClickListener((adapter, itemView, position) -> {
            LogUtils.e("onItemChildClick", "position-->" + position);

            ExamBean bean = mList.get(position);
            // A row with status 0 starts that exam for the current class student. Any other status
            // opens the review screen with type "MyScoreActivity" and that exam's id.
            if(bean.status==0){
                //去考试
                getPresenter().startExam(LocalModle.getClassStuID(), bean.examId);

            }else{
                Intent intent = new Intent(this, LookOverErrorSubjectsActivity.class);
                intent.putExtra("type", "MyScoreActivity");
                intent.putExtra("examId", bean.examId);
                startActivity(intent);
            }
        });

        // Inflated against the list's parent with attachToRoot false, so it gets matching layout
        // params without being attached; the adapter then hosts it as a header.
        View view = getLayoutInflater().inflate(R.layout.mock_exam_activity_header, (ViewGroup) mRv.getParent(), false);
        progressView = view.findViewById(R.id.progesss);
        tvScore = view.findViewById(R.id.tv_score);
        mLeftCount = view.findViewById(R.id.left_count);
        mFinallyResult = view.findViewById(R.id.finally_result);
        tvGoToExam = view.findViewById(R.id.goto_exam);
        tvGoToExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two header buttons make the same request and differ only in the last
                // argument: false here, true for the frequent-point button below.
                getPresenter().getData(LocalModle.getMemberId(), LocalModle.getClassStuID(), "",false);
            }
        });
        tvGoToExamFrequent = view.findViewById(R.id.goto_exam_frequent);
        tvGoToExamFrequent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().getData(LocalModle.getMemberId(), LocalModle.getClassStuID(), "",true);
            }
        });
        mMockExamAdatper.addHeaderView(view);

        // Built once and reused as the empty-list footer. Its text and top margin are set here, so
        // setData2View only attaches or removes it.
        footerView = getLayoutInflater().inflate(R.layout.common_empty, (ViewGroup) mRv.getParent(), false);
        TextView tvEmptyDesc = footerView.findViewById(R.id.nodata_desc);
        tvEmptyDesc.setText("暂无历史成绩~");
        ((RelativeLayout.LayoutParams) tvEmptyDesc.getLayoutParams()).topMargin = Dp2pxUtil.dp2px(10);

    }

    private View footerView;

    /**
     * 每次进入该页面  刷新数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after creation, so this covers the first load as well as every
        // return.
        getPresenter().getMockExamInfo();
    }

    /**
     * The colors follow the pass rate: 80 or more uses the blue scheme, anything lower the red
     * one. For example, 79 shows red and 80 shows blue. The same rate drives the progress bar and
     * the percent label, such as "80%".
     */
    private void setData2View(OnlineExamInfoEntity mInfoEntity) {

        //进度条
        if (mInfoEntity.passRate >= 80) {
            progressView.setBgColor(Color.parseColor("#EDF0F6"));
            progressView.setProgressColor(Color.parseColor("#4164F6"));
            tvScore.setTextColor(Color.parseColor("#4164F6"));
        } else {
            progressView.setBgColor(Color.parseColor("#F7F2F1"));
            progressView.setProgressColor(Color.parseColor("#FE5A49"));
            tvScore.setTextColor(Color.parseColor("#FE5A49"));
        }
        progressView.setProgress(mInfoEntity.passRate);
        tvScore.setText(mInfoEntity.passRate + "%");
        //考试列表
        mLeftCount.setText(mInfoEntity.isPassCount + "");
        mFinallyResult.setText(mInfoEntity.total + "");
        mList.clear();
        // mList now mirrors mInfoEntity.list and replaces the previous contents.
        mList.addAll(mInfoEntity.list);
        if(!Utils.isEmptyList(mList)){
            showLoadSuccess();
            // Footers are cleared in both branches, so the empty footer never stacks up across
            // refreshes and goes away once exams exist.
            mMockExamAdatper.removeAllFooterView();
            for (ExamBean examBean:mList
                 ) {
                // Each row gets the entity's memberExamId copied in, overwriting any value the
                // bean carried.
                examBean.memberExamId = mInfoEntity.memberExamId;
            }
        }else{
            mMockExamAdatper.removeAllFooterView();
            mMockExamAdatper.addFooterView(footerView);
        }
        // One full notify after all changes covers both the list contents and the footer change.
        mMockExamAdatper.notifyDataSetChanged();
    }

    @Override
    public void showEmpty(String emptyStr) {
        super.showEmpty(emptyStr);
        // Stops after the base handling when there is no replace view or status layout, because
        // the empty layout is reached through statusLayoutManager.
        if (replaceView() == null || statusLayoutManager == null) {
            return;
        }
        // Puts the given text into the empty layout's description and adds a 10 dp top margin
        // before showing it.
        TextView tvEmptyDesc = statusLayoutManager.getEmptyLayout().findViewById(R.id.nodata_desc);
        tvEmptyDesc.setText(emptyStr);
        ((RelativeLayout.LayoutParams) tvEmptyDesc.getLayoutParams()).topMargin = Dp2pxUtil.dp2px(10);
        statusLayoutManager.showEmptyLayout();
    }

    /**
     * Serializes the questions to JSON for the "list" extra, then finishes, so going back from the
     * exercise screen does not land here. The face and liveness flags come from mThreePostEntity.
     */
    @Override
    public void onGetExamList(List<ExamInfoEntity> mlist) {
        Intent intent = new Intent(this, MockExerciseActivity.class);
        intent.putExtra("totalsec", mExamDuration);
        intent.putExtra("answerFaceSwitch", mThreePostEntity.answerFaceSwitch);
        intent.putExtra("isDetectLive", mThreePostEntity.isDetectLive);
        intent.putExtra("list", GsonUtil.parseTypeToString(mlist));
        intent.putExtra("type", "OnlineExamActivity");
        startActivity(intent);
        finish();
    }

    @Override
    public void onGetGraduationExamQuestionList(List<ExamInfoEntity> list) {
        Intent intent = new Intent(this, MockExerciseActivity.class);
        intent.putExtra("totalsec", mExamDuration);
        // Prefers mGraduationExamEntity for the face and liveness flags and falls back to
        // humaEntiy when it is null.
        if (null != mGraduationExamEntity) {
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
        // This callback sends isFaceSwitchOpen instead of answerFaceSwitch. When humaEntiy is null
        // it sends neither flag, so the receiver gets none of them.
        if (null != humaEntiy) {
            intent.putExtra("isFaceSwitchOpen", humaEntiy.isFaceSwitchOpen());
            intent.putExtra("isDetectLive", humaEntiy.isDetectLive());
        }
        intent.putExtra("list", GsonUtil.parseTypeToString(list));
        intent.putExtra("type", "OnlineExamActivity");
        startActivity(intent);
        finish();
    }

    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity entity) {
        // A null entity shows the load-failed state, whose retry repeats the same request. Only a
        // non-null entity replaces mThreePostEntity and redraws.
        if (entity == null) {
            showLoadFailed(new Runnable() {
                @Override
                public void run() {
                    getPresenter().getMockExamInfo();
                }
            });
        } else {
            mThreePostEntity = entity;
            setData2View(entity);
        }
    }

    /**
     * Part of the view contract; this screen does nothing with graduation rules.
     */
    @Override
    public void onGetGraduationExamRule(GraduationExamHumaEntiy entiy) {
    }

    @Override
    public void onResult(List<PublicMockExamInfoEntity> entities,boolean isHighFrequency) {
        // Both branches use only the first entity with isCurrentClass set and stop there. A
        // non-empty list without such an entity does nothing; only a list the utility reports as
        // empty shows the toast.
        if (isHighFrequency) {//高频考点处理
            if (!Utils.isEmptyList(entities)) {
                for (PublicMockExamInfoEntity entity : entities) {
                    if (entity.isCurrentClass) {
                        publicExamEntity = entity;
                        // The frequent-point path does not open the rules yet. It saves the entity
                        // and asks the presenter to check first, then continues in
                        // onCheckHighFrequency.
                        getPresenter().checkHighFrequency(LocalModle.getClassStuID(), entity.memberExamId, entity.ruleId);
                        break;
                    }
                }
            } else {
                ToastUtils.show("暂无数据");
            }
        } else {
            if (!Utils.isEmptyList(entities)) {
                for (PublicMockExamInfoEntity entity : entities) {
                    if (entity.isCurrentClass) {
                        // The normal path opens the rules screen at once, with the entity as JSON.
                        ExaminationRulesActivity.start(this, GsonUtil.parseTypeToString(entity), "PublicMockExamInfoActivity");
                        break;
                    }
                }
            } else {
                ToastUtils.show("暂无数据");
            }
        }
    }

    @Override
    public void onCheckHighFrequency() {//检测成功
        // Completes the frequent-point path with the entity saved in onResult, adding the true
        // argument that the normal path leaves out.
        ExaminationRulesActivity.start(this, GsonUtil.parseTypeToString(publicExamEntity), "PublicMockExamInfoActivity", true);

    }

    @Override
    public void onGetDeptName(GetDeptNameEntity nameEntity) {

    }


}
