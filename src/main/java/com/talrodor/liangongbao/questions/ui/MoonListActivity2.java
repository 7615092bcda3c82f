/*
 * Lists exams for the current department employee in one of two modes picked by the "fromWhere"
 * extra: "sampleExam", or the monthly mode for null or any other value. onResume asks the
 * presenter for the list of that mode on every resume, so the list is fetched again on return from
 * another screen; onGetMoonList then stores the result and installs a new adapter with the click
 * handlers of that mode. Starting an exam asks the presenter for questions, and
 * onGeteverydayQuestion opens the rules screen only if questions came back. The toolbar's right
 * button opens the record screen in the same mode.
 */
package com.talrodor.liangongbao.questions.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.adapters.RvMoonAdapter2;
import com.talrodor.liangongbao.questions.adapters.SampleExamAdapter;
import com.talrodor.liangongbao.questions.contacts.MoonListContract2;
import com.talrodor.liangongbao.questions.entity.MoonBean2;
import com.talrodor.liangongbao.questions.entity.MoonShiti;
import com.talrodor.liangongbao.questions.interfaces.OnReyItemClickListener;
import com.talrodor.liangongbao.questions.presenters.MoonListPresenter2;
import com.talrodor.liangongbao.study.ui.NewFulStufCertiDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MoonListActivity2 extends BaseActivityNew<MoonListContract2.p> implements MoonListContract2.v {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbar_right;
    @BindView(R.id.center_reclycleview)
    RecyclerView c_RecyclerView;
    /**
     * Replaced on every list callback; the click handlers read this field when tapped, so they
     * always index the newest list.
     */
    List<MoonBean2> datasBeans = new ArrayList<>();
    private RvMoonAdapter2 mRvAdapter;
    /**
     * Set only when an answer button in sample mode is tapped, and read later in
     * onGeteverydayQuestion to start that exam.
     */
    private String examEmpId;
    private SampleExamAdapter sampleExamAdapter;
    private String fromWhere;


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
        useBlueStatusBar();
        // May be null; each mode check below uses Utils.isEmptyStr before equals, so null selects
        // the monthly mode.
        fromWhere = getIntent().getStringExtra("fromWhere");
        toolbarBack.setVisibility(View.VISIBLE);
        if (!Utils.isEmptyStr(fromWhere) && fromWhere.equals("sampleExam")) {
            mToolbarTitle.setText("抽考");
        } else {
            mToolbarTitle.setText("每月一考");
        }

        toolbar_right.setVisibility(View.VISIBLE);
        toolbar_right.setText("考试记录");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        c_RecyclerView.setLayoutManager(manager);
        c_RecyclerView.setFocusableInTouchMode(false);
        toolbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MoonListActivity2.this, MoonExamRecordActivity.class);
                // Passing the same mode lets the record screen ask the presenter for records of
                // the matching mode.
                intent.putExtra("fromWhere", fromWhere);
                startActivity(intent);
            }
        });

    }


    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return null;
    }


    @Override
    public void onGetMoonList(List<MoonBean2> userInfoEntity) {
        // The presenter's list is kept as is, not copied, and the adapter built below shows that
        // same list.
        datasBeans = userInfoEntity;
        if (!Utils.isEmptyStr(fromWhere) && fromWhere.equals("sampleExam")) {
            // A new adapter and listeners are installed on every callback, which follows every
            // onResume.
            sampleExamAdapter = new SampleExamAdapter(R.layout.sample_exam_adapter, datasBeans);
            c_RecyclerView.setAdapter(sampleExamAdapter);
            sampleExamAdapter.notifyDataSetChanged();
            sampleExamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // Child views are told apart by id: the answer button saves examEmpId and then
                    // requests questions, the practice button opens the chapter exercise screen
                    // with that item's examEmpId, and the certificate button asks the presenter
                    // for a proof.
                    if (view.getId() == R.id.tv_Ans) {
                        examEmpId = datasBeans.get(position).examEmpId;
                        getPresenter().getSampleExamQuestion(examEmpId);
                    } else if (view.getId() == R.id.tv_practice) {
                        Intent intent = new Intent(MoonListActivity2.this, ChapterExeActivity.class);
                        intent.putExtra("from", "order_study");
                        intent.putExtra("fromChild", "sample_exam_practice");
                        intent.putExtra("examEmpId", datasBeans.get(position).examEmpId);
                        startActivity(intent);
                    } else if (view.getId() == R.id.tv_certifacation) {
                        getPresenter().getSampleProof(datasBeans.get(position).examEmpId);
                    }
                }
            });
            sampleExamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // Tapping the row itself only shows a toast when examStatus is 1; every other
                    // status does nothing.
                    if (datasBeans.get(position).examStatus == 1) {
                        ToastUtils.show("未到考试时间");
                    }
                }
            });
        } else {
            mRvAdapter = new RvMoonAdapter2(this, datasBeans);
            c_RecyclerView.setAdapter(mRvAdapter);
            mRvAdapter.notifyDataSetChanged();
            mRvAdapter.onItemClick(new OnReyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // answerType 0 requests questions with an empty task id; answerType 1 requests
                    // them with the item's empTaskId only when isAllowed is 1, and otherwise shows
                    // a toast; other answerType values do nothing.
                    if (datasBeans.get(position).getAnswerType() == 0) {
                        getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "6", "", false);
                    } else if (datasBeans.get(position).getAnswerType() == 1) {
                        if (datasBeans.get(position).getIsAllowed() == 1) {
                            getPresenter().everydayQuestion(LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "6", datasBeans.get(position).getEmpTaskId(), false);
                        } else {
                            ToastUtils.show("已考试");
                        }
                    }
                }
            });
        }

    }

    @Override
    public void onGeteverydayQuestion(MoonShiti beanList, String type) {
        // A null or empty question list only shows a toast, so the rules screen is never opened
        // without questions.
        if (beanList.listQuestions == null || beanList.listQuestions.size() == 0) {
            ToastUtils.show("暂无试题");
        } else {
            if (!Utils.isEmptyStr(fromWhere) && fromWhere.equals("sampleExam")) {
                // Sample mode also passes the examEmpId saved when its answer button was tapped;
                // monthly mode passes only the questions as JSON and a source tag.
                ExaminationRulesActivity.startFromSampleExam(this, GsonUtil.parseTypeToString(beanList), "sample_exam", examEmpId);
            } else {
                ExaminationRulesActivity.start(this, GsonUtil.parseTypeToString(beanList), "MoonListActivity2");
            }
        }
    }

    @Override
    public void onGetSampleProof(String proof) {
        // The proof string is handed to the certificate detail screen as its "url" extra.
        startActivity(new Intent(this, NewFulStufCertiDetailActivity.class).putExtra("url", proof).putExtra("from", "HumanCertiForActivity"));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The same mode test as elsewhere picks which list the presenter loads.
        if (!Utils.isEmptyStr(fromWhere) && fromWhere.equals("sampleExam")) {
            getPresenter().getSampleExamList(LocalModle.getdeptEmpId());
        } else {
            getPresenter().getMoonList(LocalModle.getdeptEmpId());
        }

    }

}
