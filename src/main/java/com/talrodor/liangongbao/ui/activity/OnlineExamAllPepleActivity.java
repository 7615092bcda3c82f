/*
 * Shows the exam summary and exam list for the "ThreePostsFragment" source only, with requests
 * keyed by LocalModle.getdeptEmpId() and the "activityId" intent extra. initViewAndData parses the
 * "data" JSON into mInfoEntity, and onGetOnlineExamInfo replaces both that entity and the list.
 * Starting an exam, either from the goto_exam dialog or from an unstarted list item, ends in
 * onGetExamList, which opens MockExerciseActivityAll and finishes this screen.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.OnlineExamAdatper;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.OnlineExamContractAll;
import com.talrodor.liangongbao.customView.RvLineDecoration;
import com.talrodor.liangongbao.dialogFragment.MockExamInfoDialog;
import com.talrodor.liangongbao.entity.ExamInfoEntity;
import com.talrodor.liangongbao.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.interfc.DialogfragmentClickListener;
import com.talrodor.liangongbao.presenters.OnlineExamPresenterAll;
import com.talrodor.liangongbao.utils.Dp2pxUtil;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待考列表
 */
public class OnlineExamAllPepleActivity extends BaseActivity<OnlineExamContractAll.p> implements OnlineExamContractAll.v {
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
    /**
     * Reassigned to the entity's exam list rather than copied, so click positions match the
     * adapter's data.
     */
    private List<OnlineExamInfoEntity.ExamBean> mList = new ArrayList<>();
    private OnlineExamAdatper mOnlineExamAdatper;
    
    /**
     * Null until the ThreePostsFragment path or onGetOnlineExamInfo sets it, and goto_exam does
     * nothing while it is null.
     */
    private OnlineExamInfoEntity mInfoEntity;
    private int mExamDuration;


    @Override
    public OnlineExamContractAll.p initPresenter() {
        return new OnlineExamPresenterAll(this);
    }

    @Override
    protected void initViewAndData() {
        useIntrudeBar();
        mToolBarTitle.setText("在线考试");
        if ("ThreePostsFragment".equals(mIntent.getStringExtra("from"))) {//三类人
            mInfoEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), OnlineExamInfoEntity.class);
            mExamDuration = (int) mInfoEntity.examDuration;
            // surplusNum is shown as it is, negative values included.
            mLeftCount.setText(mInfoEntity.surplusNum + "");
            mFinallyCount.setText("" + (int) mInfoEntity.lastScore);

            // Status 2 selects online_buhege and 1 selects online_hege. Any other value hides the
            // score and image and shows mNoResult.
            if (mInfoEntity.examStatus == 2){//尚未达标
                mFinallyResult.setImageResource(R.drawable.online_buhege);
            }else if (mInfoEntity.examStatus == 1){//已经达标
                mFinallyResult.setImageResource(R.drawable.online_hege);
            }else {
                mFinallyResult.setVisibility(View.GONE);
                mFinallyCount.setVisibility(View.GONE);
                mNoResult.setVisibility(View.VISIBLE);
            }
            mList = mInfoEntity.exam;
        }

        // If "from" is not ThreePostsFragment, the adapter starts with the empty list until a
        // refresh arrives.
        mOnlineExamAdatper = new OnlineExamAdatper(R.layout.item_online_exam, mList);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(5), 0));
        mRv.setAdapter(mOnlineExamAdatper);

        mOnlineExamAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e("onItemChildClick", "position-->" + position);
                // Status 0 starts that exam; any other status opens the error-review screen for
                // that exam.
                OnlineExamInfoEntity.ExamBean examBean = mList.get(position);
                if (examBean.status == 0) {
                    // getStringExtra returns null when "activityId" was not passed, and that null
                    // is forwarded to the presenter as is.
                    getPresenter().startExam(LocalModle.getdeptEmpId(), examBean.examId, mIntent.getStringExtra("activityId"));
                } else {
                    Intent intent = new Intent(OnlineExamAllPepleActivity.this, LookOverErrorSubjectsActivity.class);
                    intent.putExtra("type", "MyScoreActivity");
                    intent.putExtra("examId", examBean.examId);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity data) {
        // Stores the refreshed entity so that later dialog counts and the face flags in
        // onGetExamList use the new data.
        mInfoEntity = data;
        mExamDuration = (int) data.examDuration;
        mLeftCount.setText(data.surplusNum + "");
        mFinallyCount.setText("" + (int) data.lastScore);

        if (data.examStatus == 2){//尚未达标
            mFinallyResult.setImageResource(R.drawable.online_buhege);
        }else if (data.examStatus == 1){//已经达标
            mFinallyResult.setImageResource(R.drawable.online_hege);
        }else {
            mFinallyResult.setVisibility(View.GONE);
            mFinallyCount.setVisibility(View.GONE);
            mNoResult.setVisibility(View.VISIBLE);
        }

        mList = data.exam;
        mOnlineExamAdatper.setNewData(mList);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_online_exam_all;
    }


    @OnClick({R.id.goto_exam, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_exam:
                // Guards the dialog, which reads every count from mInfoEntity.
                if (mInfoEntity == null) {
                    break;
                }
                // Uses the shorter newInstance overload without the gap-fill, short-answer and
                // rank counts.
                MockExamInfoDialog mockExamInfoDialog = MockExamInfoDialog.newInstance(mInfoEntity.totalNum, mInfoEntity.judgeNum, mInfoEntity.radioNum, mInfoEntity.multiselectNum, mInfoEntity.totalScore
                        , mInfoEntity.passScore, mExamDuration, "", "", "", "OnlineExamActivity");
                mockExamInfoDialog.setListener(new DialogfragmentClickListener() {
                    @Override
                    public void onClickConfirm(Object... data) {
                        // An empty exam id is sent, together with the activityId extra from the
                        // intent.
                        getPresenter().startExam(LocalModle.getdeptEmpId(), "", mIntent.getStringExtra("activityId"));
                    }

                    @Override
                    public void onClickCancle(Object... data) {

                    }
                });
                // Added without a container, and commitAllowingStateLoss lets the commit run even
                // after state has been saved.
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
    public void onGetExamList(List<ExamInfoEntity> data) {
        // The question list is sent as JSON and the face flags come from mInfoEntity. finish()
        // keeps this screen out of the back stack.
        Intent intent = new Intent(OnlineExamAllPepleActivity.this, MockExerciseActivityAll.class);
        intent.putExtra("totalsec", mExamDuration);
        intent.putExtra("answerFaceSwitch", mInfoEntity.answerFaceSwitch);
        intent.putExtra("isDetectLive", mInfoEntity.isDetectLive);
        intent.putExtra("list", GsonUtil.parseTypeToString(data));
        intent.putExtra("type", "OnlineExamActivity");
        startActivity(intent);
        finish();
    }
}
