/*
 * Shows an online exam summary screen with remaining attempts, last score, pass or fail status and
 * a list of past exam records, and starts the exam flow from it. Either start method fills the
 * intent extras that initViewAndData reads. The JSON in "data" is parsed into an
 * OnlineExamInfoEntity. When parsing gives null and the page came from NewFulStufActivity, the
 * presenter fetches the info instead and returns it through onGetOnlineExamInfo. Both routes end
 * in setData2View, which fills the views and rewrites data. Tapping the exam button either asks
 * the presenter whether the exam may start, which leads to onGetIsExam and possibly a warning
 * dialog, or opens ExaminationRulesActivity directly.
 */
package com.talrodor.liangongbao.questions.ui;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LogUtilSF;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.RvLineDecoration;
import com.talrodor.liangongbao.common.entity.exam.IsExamEntity;
import com.talrodor.liangongbao.common.interfaces.OnlineTestListener;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.adapters.OnlineExamAdatper;
import com.talrodor.liangongbao.questions.contacts.OnlineExamAllPeopleContract;
import com.talrodor.liangongbao.questions.entity.ExamBean;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.questions.presenters.OnlineExamAllPeoplePresenter;
import com.talrodor.liangongbao.questions.view.OnlineTestDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one course pack's exam; the view fields below are assigned by
 * OnlineExamAllPepleActivity_ViewBinding.
 */
public class OnlineExamAllPepleActivity extends BaseActivityNew<OnlineExamAllPeopleContract.p> implements OnlineExamAllPeopleContract.v {
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_stuName)
    TextView tv_stuName;
    @BindView(R.id.left_count)
    TextView mLeftCount;
    @BindView(R.id.finally_count)
    TextView mFinallyCount;
    @BindView(R.id.no_result)
    TextView mNoResult;
    @BindView(R.id.finally_result)
    TextView mFinallyResult;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.goto_exam)
    TextView tvGotoExam;
    private String activityId;
    private String coursePackId;
    /**
     * JSON form of the current exam info, handed on to ExaminationRulesActivity; setData2View
     * keeps it in step with mInfoEntity.
     */
    private String data;
    private String fromPage;
    private List<ExamBean> mList = new ArrayList<>();
    private OnlineExamAdatper mOnlineExamAdatper;
    private OnlineTestDialog onlineTestDialog;
    /**
     * 1 lets the exam button work; any other value greys it out whatever attempts remain.
     */
    private int buttonClickFlag;
    private int mExamDuration;
    private String year;
    /**
     * Stays null until info is parsed or fetched, and clicks on the exam button are ignored while
     * it is null.
     */
    private OnlineExamInfoEntity mInfoEntity;

    /**
     * Variant for callers that already hold the exam info as JSON; deptName, stuName and year are
     * left unset and buttonClickFlag falls back to 1. Starting from a non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK because there is no current task to join.
     */
    public static void start(Context from, String fromPage, String activityId, String coursePackId, String data) {
        Intent intent = new Intent(from, OnlineExamAllPepleActivity.class);
        intent.putExtra("from", fromPage);
        intent.putExtra("activityId", activityId);
        intent.putExtra("coursePackId", coursePackId);
        intent.putExtra("data", data);
        if (!(from instanceof Activity))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    /**
     * Variant without info JSON; the screen fetches the info itself when fromPage is
     * "NewFulStufActivity".
     */
    public static void start(Context from, String fromPage, String activityId, String coursePackId, String deptName, String stuName, int buttonClickFlag, String year) {
        Intent intent = new Intent(from, OnlineExamAllPepleActivity.class);
        intent.putExtra("from", fromPage);
        intent.putExtra("activityId", activityId);
        intent.putExtra("coursePackId", coursePackId);
        intent.putExtra("deptName", deptName);
        intent.putExtra("stuName", stuName);
        intent.putExtra("buttonClickFlag", buttonClickFlag);
        intent.putExtra("year", year);
        if (!(from instanceof Activity))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.online_exam_activity_multi_full;
    }

    @Override
    public View replaceView() {
        return mRv;
    }

    @Override
    public OnlineExamAllPeopleContract.p initPresenter() {
        return new OnlineExamAllPeoplePresenter(this);
    }

    @Override
    protected void initViewAndData() {
        useDeepStatusBar();
        //这里判断一下是从哪里进来的
        fromPage = mIntent.getStringExtra("from");
        LogUtilSF.e("OnlineExamAllPepleActivity fromPage =" + fromPage);
        activityId = mIntent.getStringExtra("activityId");
        coursePackId = mIntent.getStringExtra("coursePackId");
        data = mIntent.getStringExtra("data");
        year = mIntent.getStringExtra("year");
        // Default of 1 means the first start variant, which sets no flag, gets an enabled button.
        buttonClickFlag = getIntent().getIntExtra("buttonClickFlag", 1);
        // Initial state from the flag alone; setData2View later also takes remaining attempts into
        // account.
        tvGotoExam.setBackgroundResource(buttonClickFlag == 1 ? R.drawable.shape_1e5adc_328cfa_4 : R.drawable.shape_solid_cccccc_4);
        tvGotoExam.setClickable(buttonClickFlag == 1);
        tvGotoExam.setEnabled(buttonClickFlag == 1);
        tv_deptName.setText(mIntent.getStringExtra("deptName"));
        tv_stuName.setText(mIntent.getStringExtra("stuName"));
        // The adapter holds mList itself, so setData2View refills this same list and notifies the
        // adapter rather than replacing the list.
        mOnlineExamAdatper = new OnlineExamAdatper(R.layout.item_online_exam_multi, mList, "OnlineExamAllPepleActivity");
        mRv.setLayoutManager(new LinearLayoutManager(OnlineExamAllPepleActivity.this));
        mRv.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(5), 0));
        mRv.setAdapter(mOnlineExamAdatper);
        // A null result on the NewFulStufActivity path triggers a fetch whose answer arrives in
        // onGetOnlineExamInfo.
        mInfoEntity = GsonUtil.parseJsonStringToType(data, OnlineExamInfoEntity.class);
        if (mInfoEntity == null && fromPage.equals("NewFulStufActivity")) {
            getPresenter().getOnlineExamInfo(LocalModle.getdeptEmpId(), coursePackId, year);
        } else {
            setData2View(mInfoEntity);
        }
    }

    /**
     * Button is usable only when surplusExamNum is non-zero and buttonClickFlag is 1. For example,
     * -1 shows the unlimited label and enables it, 0 shows "0" and greys it, and 3 with a flag of
     * 2 also greys it.
     */
    private void setData2View(OnlineExamInfoEntity mInfoEntity) {
        data = GsonUtil.parseTypeToString(mInfoEntity);
        mExamDuration = mInfoEntity.examDuration;
        mLeftCount.setText(mInfoEntity.surplusExamNum < 0 ? "不限次" :(mInfoEntity.surplusExamNum + ""));
        tvGotoExam.setBackgroundResource(mInfoEntity.surplusExamNum != 0 && buttonClickFlag == 1  ? R.drawable.shape_1e5adc_328cfa_4 : R.drawable.shape_solid_e1e1e1_4);
        tvGotoExam.setEnabled(mInfoEntity.surplusExamNum != 0 && buttonClickFlag == 1 );
        tvGotoExam.setClickable(mInfoEntity.surplusExamNum != 0 && buttonClickFlag == 1);

        // The int cast drops any fraction, so a lastScore of 79.9 would show as 79.
        mFinallyCount.setText((int) mInfoEntity.lastScore + "");
        // examStatus 2 is coloured red as failed and 1 blue as passed; any other value swaps the
        // result area for the empty placeholder.
        if (mInfoEntity.examStatus == 2) {
            mFinallyResult.setText("不合格");
            mFinallyResult.setBackgroundResource(R.drawable.shape_ff6a6b_e77473_12);
            mFinallyResult.setTextColor(Color.parseColor("#e77473"));
            // Recolours every child of the score's parent, which must be a RelativeLayout holding
            // only TextViews or the casts throw ClassCastException.
            for (int i = 0; i < ((RelativeLayout) mFinallyCount.getParent()).getChildCount(); i++) {
                TextView tv = (TextView) ((RelativeLayout) mFinallyCount.getParent()).getChildAt(i);
                tv.setTextColor(Color.parseColor("#e77473"));
            }
            showNoResult(false);
        } else if (mInfoEntity.examStatus == 1) {
            mFinallyResult.setText("合格");
            mFinallyResult.setBackgroundResource(R.drawable.shape_4164f6_ebefff_12);
            mFinallyResult.setTextColor(Color.parseColor("#4164F6"));

            for (int i = 0; i < ((RelativeLayout) mFinallyCount.getParent()).getChildCount(); i++) {
                TextView tv = (TextView) ((RelativeLayout) mFinallyCount.getParent()).getChildAt(i);
                tv.setTextColor(Color.parseColor("#4164F6"));
            }
            showNoResult(false);
        } else {//其他状态显示空页面
            showNoResult(true);
        }
        // Clearing and refilling keeps the list instance the adapter was built with.
        mList.clear();
        mList.addAll(mInfoEntity.exam);
        if (!Utils.isEmptyList(mList)) {
            showLoadSuccess();
        } else {
            showEmpty("暂无历史成绩~");
        }
        mOnlineExamAdatper.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen returns to the foreground, so attempts and score reflect
        // an exam just taken.
        if (fromPage.equals("NewFulStufActivity"))
            getPresenter().getOnlineExamInfo(LocalModle.getdeptEmpId(), coursePackId, year);
    }

    /**
     * 是否显示空页面
     *
     * @param hasShow
     */
    private void showNoResult(boolean hasShow) {
        // Child 0 is treated as the empty placeholder. With true only child 0 is visible, and with
        // false every other child shows while child 0 hides.
        for (int i = 0; i < llResult.getChildCount(); i++) {
            llResult.getChildAt(i).setVisibility(hasShow ? View.GONE : View.VISIBLE);
        }
        llResult.getChildAt(0).setVisibility(hasShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetIsExam(IsExamEntity examEntity) {
        // With no warning text, or ispass not "SUCCESS", the exam opens without a dialog.
        if (examEntity.warning.isEmpty() || !"SUCCESS".equals(examEntity.ispass)) {
            getExamQuestions();
            return;
        }
        //弹窗
        onlineTestDialog = OnlineTestDialog.newInstance(examEntity.warning);
        // Going on dismisses the dialog and then opens the exam; the other choice only dismisses
        // it.
        onlineTestDialog.setListener(new OnlineTestListener() {
            @Override
            public void onGoTest() {
                onlineTestDialog.dismissAllowingStateLoss();
                getExamQuestions();
            }

            @Override
            public void onChane() {
                onlineTestDialog.dismissAllowingStateLoss();
            }
        });
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.add(onlineTestDialog, onlineTestDialog.getTag());
        // Allowing state loss keeps a late presenter callback from throwing IllegalStateException
        // after the activity has saved its state.
        transaction.commitAllowingStateLoss();
    }

    private void getExamQuestions() {
        // This path passes coursePackId where startExam's other branch passes activityId.
        ExaminationRulesActivity.start(this, data, coursePackId, "NewFulStufActivity",year);
    }

    @Override
    public void onGetExamList(List<ExamInfoEntity> mlist) {
    }

    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity infoEntity) {
        mInfoEntity = infoEntity;
        setData2View(infoEntity);
    }

    @Override
    public String setTitle() {
        return "在线考试";
    }

    /**
     * Zero remaining attempts only shows a toast; -1 (unlimited) and positive counts go on to
     * startExam.
     */
    @OnClick(R.id.goto_exam)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_exam:
                LogUtilSF.e("点击了按钮");
                if (mInfoEntity == null)
                    break;
                if (mInfoEntity.surplusExamNum == 0)
                    ToastUtils.show("您考试次数已用完");
                else {
                    startExam();
                }
                break;
        }
    }

    private void startExam() {
        // The NewFulStufActivity path checks with the presenter first (answer in onGetIsExam);
        // other callers go straight to the rules screen keyed by activityId.
        if ("NewFulStufActivity".equals(fromPage))
            getPresenter().startisExam(LocalModle.getdeptEmpId(), coursePackId);
        else
            ExaminationRulesActivity.start(this, data, activityId, "OnlineExamAllPepleActivity_ThreePostsFragment",
                    year);
    }
}
