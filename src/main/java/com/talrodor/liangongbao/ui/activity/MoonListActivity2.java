/*
 * Lists the monthly exams and starts an exam after the user confirms a summary dialog. On every
 * resume the presenter loads the list. onGetMoonList installs a new RvMoonAdapter along with an
 * item click handler that asks the presenter for the exam's questions. The presenter replies
 * through onGeteverydayQuestion, which shows a MoonInfoDialog with the exam's counts and scores.
 * The dialog's right button then opens MoonExeActivity with the questions and the task ids. The
 * toolbar's right text opens MyScoreActivity to show past exam records.
 */
package com.talrodor.liangongbao.ui.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.RvMoonAdapter2;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.MoonListContract2;
import com.talrodor.liangongbao.dialogFragment.MoonInfoDialog;
import com.talrodor.liangongbao.entity.MoonBean2;
import com.talrodor.liangongbao.entity.MoonShiti;
import com.talrodor.liangongbao.interfc.OnReyItemClickListener;
import com.talrodor.liangongbao.presenters.MoonListPresenter2;
import com.talrodor.liangongbao.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MoonListActivity2 extends BaseActivity<MoonListContract2.p> implements MoonListContract2.v {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.center_reclycleview)
    RecyclerView c_RecyclerView;
    @BindView(R.id.toolbar_right)
    TextView toolbar_right;

    private RvMoonAdapter2 mRvAdapter;
    /**
     * Replaced in onGetMoonList; the click handler reads answer state, permission and task id from
     * these entries by position.
     */
    List<MoonBean2> datasBeans = new ArrayList<>();


    @Override
    protected int getContentViewId() {
        return R.layout.activity_monthanswer;
    }

    @Override
    public MoonListContract2.p initPresenter() {
        return new MoonListPresenter2(this);
    }

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        // The right-hand toolbar text is hidden by default in the layout's shared toolbar and is
        // shown only on this screen.
        toolbar_right.setVisibility(View.VISIBLE);
        toolbar_right.setText("考试记录");
        mToolbarTitle.setText("每月一考");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        c_RecyclerView.setLayoutManager(manager);
        c_RecyclerView.setFocusableInTouchMode(false);

        // Opens the exam record screen on top of this list.
        toolbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MoonListActivity2.this, MyScoreActivity.class));
            }
        });

    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onGetMoonList(List<MoonBean2> datasBeans) {
        // The adapter gets the presenter's list directly, so positions in the click handler line
        // up with what is shown.
        this.datasBeans = datasBeans;
        mRvAdapter = new RvMoonAdapter2(this, this.datasBeans);
        c_RecyclerView.setAdapter(mRvAdapter);
        mRvAdapter.notifyDataSetChanged();

        mRvAdapter.onItemClick(new OnReyItemClickListener() {
            // Answer type 0 requests a first attempt with an empty task id. Type 1 with isAllowed
            // 1 requests a retake and passes that entry's empTaskId. Type 1 without permission
            // only shows a toast, and any other type does nothing.
            @Override
            public void onItemClick(View view, int pos) {
                //每日题目
                if (datasBeans.get(pos).getAnswerType() == 0) {
                    // Logs the same arguments that are passed to the presenter in the next call.
                    Log.i("duanxxxx",LocalModle.getMemberId()+","+LocalModle.getdeptEmpId()+","+"6"+",false");
                    getPresenter().everydayQuestion(LocalModle.getMemberId(),LocalModle.getdeptEmpId(),"6", "",false);
                } else if (datasBeans.get(pos).getAnswerType() == 1){
                    if (datasBeans.get(pos).getIsAllowed() == 1 ){
                        //再次考试
                        getPresenter().everydayQuestion(LocalModle.getMemberId(),LocalModle.getdeptEmpId(),"6",
                                datasBeans.get(pos).getEmpTaskId(),false);
                    } else {
                        ToastUtils.show("已考试");
                    }

                }
            }
        });
    }
    
    @Override
    public void onGeteverydayQuestion(MoonShiti beanList, String empTaskId) {
        // Arguments are positional and must follow newInstance's parameter order: radio count,
        // judge count, total count, score per question, duration, total score, pass score, then
        // multi-choice count last.
        MoonInfoDialog dialog = MoonInfoDialog.newInstance(beanList.radioNumT,beanList.judgeNumT,
                beanList.totalNum,beanList.everyScore,
                beanList.examDuration,beanList.totalScore,
                beanList.passScore,beanList.multiNumT);
        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets the dialog be added even after the activity's state has
        // been saved, where a plain commit would throw.
        transaction.add(dialog,dialog.getTag());//用add的方法提交dialog;
        transaction.commitAllowingStateLoss();//用commitAllowingStateLoss提交事务
        //右边按钮的点击事件回调
        dialog.setListener(new MoonInfoDialog.LeftDialogOnClick() {
            @Override
            public void onClickForRight() {
                // The dialog is dismissed before the empty check, so it closes even when there are
                // no questions to start.
                dialog.dismissAllowingStateLoss();//取消dialog
                // A null or empty question list shows a toast and keeps the user on this list.
                if (beanList.listQuestions == null || beanList.listQuestions.size() == 0) {
                    ToastUtils.show("暂无试题");
                    return;
                }
                // The task id is stored in LocalModle and is also passed as an extra, so
                // MoonExeActivity can read it either way.
                LocalModle.setempTaskId(beanList.empTaskId);
                Intent intent = new Intent(MoonListActivity2.this, MoonExeActivity.class);
                intent.putExtra("from", "fullstaff_Moonlyquestion");
                // The questions travel as a JSON string from GsonUtil; the ids and duration ride
                // along as separate extras.
                intent.putExtra("data", GsonUtil.parseTypeToString(beanList.listQuestions));
                intent.putExtra("empTaskId", beanList.empTaskId);
                intent.putExtra("empTaskDetailId", beanList.empTaskDetailId);
                intent.putExtra("examId", beanList.examId);
                intent.putExtra("examDuration", beanList.examDuration);
                startActivity(intent);
                mRvAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list on each resume, which refreshes the answer states after an exam and
        // rebuilds the adapter and its click handler.
        getPresenter().getMoonList(LocalModle.getdeptEmpId());
    }
}
