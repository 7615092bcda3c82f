/*
 * Lists quarterly exams and opens the question screen for one of them. Each onResume asks the
 * presenter for the list by the stored employee id. onGetAnswerList installs a fresh adapter and a
 * click handler that, depending on the exam's status, requests questions or shows a toast.
 * onGeteverydayQuestion then either starts MonthExeActivity with the questions serialised to a
 * string plus the task and exam identifiers, or reports that there are none.
 */
package com.talrodor.liangongbao.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.MonthAnsAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.questions.contacts.MonthAnsContract;
import com.talrodor.liangongbao.questions.entity.MonthBean;
import com.talrodor.liangongbao.questions.entity.MonthShiti;
import com.talrodor.liangongbao.questions.interfaces.OnReyItemClickListener;
import com.talrodor.liangongbao.questions.presenters.MonthListPresneter;
import com.talrodor.liangongbao.common.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MonthAnswerActivity extends BaseActivity<MonthAnsContract.p> implements MonthAnsContract.v {


    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.center_reclycleview)
    RecyclerView c_RecyclerView;
    private ProgressDialog mDialog;
    private MonthAnsAdapter mRvAdapter;

    /**
     * Replaced wholesale by each list callback; the click handler reads this field, so positions
     * refer to the most recent list.
     */
    List<MonthBean> datasBeans = new ArrayList<>();

    @Override
    public MonthAnsContract.p initPresenter() {
        return new MonthListPresneter(this);
    }

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("季度考试");
        LinearLayoutManager ser = new LinearLayoutManager(this);
        ser.setOrientation(LinearLayoutManager.VERTICAL);
        c_RecyclerView.setLayoutManager(ser);
        c_RecyclerView.setFocusableInTouchMode(false);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_monthanswer;
    }

    @OnClick({R.id.toolbar_back})
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onGetAnswerList(List<MonthBean> datasBeans) {
        this.datasBeans = datasBeans;
        mRvAdapter = new MonthAnsAdapter(this, this.datasBeans);
        c_RecyclerView.setAdapter(mRvAdapter);
        mRvAdapter.notifyDataSetChanged();
        mRvAdapter.onItemClick(new OnReyItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Statuses 0, 1 and 3 all request questions with the same arguments (type "3").
                // Status 1 also toasts that it is done, 2 only toasts that it has expired, and any
                // other status does nothing. The request does not carry the tapped item, so the
                // position only picks the branch.
                if (MonthAnswerActivity.this.datasBeans.get(position).getStatus() == 0) {
                    getPresenter().everydayQuestion(LocalModle.getMemberId(),
                            LocalModle.getdeptEmpId(),
                            "3", false);
                    mRvAdapter.notifyDataSetChanged();
                } else if (MonthAnswerActivity.this.datasBeans.get(position).getStatus() == 1) {//已完成
                    getPresenter().everydayQuestion(LocalModle.getMemberId(),
                            LocalModle.getdeptEmpId(),
                            "3", false);
                    ToastUtils.show("已完成");
                } else if (MonthAnswerActivity.this.datasBeans.get(position).getStatus() == 2) {
                    ToastUtils.show("已过期");
                } else if (MonthAnswerActivity.this.datasBeans.get(position).getStatus() == 3) {
                    getPresenter().everydayQuestion(LocalModle.getMemberId(),
                            LocalModle.getdeptEmpId(),
                            "3", false);
                    mRvAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void onGeteverydayQuestion(MonthShiti monthShiti, String from) {
        // A null or empty question list shows a toast instead of opening the exam.
        if (monthShiti.listQuestions != null && monthShiti.listQuestions.size() != 0) {

            Intent ext = new Intent(this, MonthExeActivity.class);
            // The from tag is fixed whatever from value this callback receives.
            ext.putExtra("from", "fullstaff_weeklyquestion");
            // The questions travel in the Intent as one string produced by GsonUtil.
            ext.putExtra("data", GsonUtil.parseTypeToString(monthShiti.listQuestions));
            ext.putExtra("empTaskId", monthShiti.empTaskId);
            ext.putExtra("empTaskDetailId", monthShiti.empTaskDetailId);
            ext.putExtra("examId", monthShiti.examId);
            ext.putExtra("examDuration", monthShiti.examDuration);
            startActivity(ext);
        } else {
            ToastUtils.show("暂无试题");
        }
    }

    //loadData
    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initViewAndData refreshes the statuses every time the screen
        // comes back to the foreground.
        getPresenter().getAnswerList(LocalModle.getdeptEmpId());
    }
}
