/*
 * Shows the current department employee's exam score records in a vertical list, opening a result
 * screen when a record is tapped. initViewAndData reads the "fromWhere" extra and calls getData,
 * which, when the network is available, builds the adapter over the shared myScore list and asks
 * the presenter for records, with a flag that is true only in "sampleExam" mode. The presenter
 * answers through getMonthlyList, which refills that same list in place and notifies the adapter.
 * Without a network, a retry action calls getData again.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.RvLineDecoration;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.entity.MyScoreEntity;
import com.talrodor.liangongbao.questions.adapters.MoonExamRecordAdapter;
import com.talrodor.liangongbao.questions.contacts.MyScoreContact;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.presenters.MyAchievementPresenter;

import java.util.ArrayList;
import java.util.List;

public class MoonExamRecordActivity extends BaseActivityNew<MyScoreContact.presenter> implements MyScoreContact.view {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The adapter is built over this exact list object, so it has to be changed in place, with
     * clear and addAll, rather than replaced.
     */
    private List<MyScoreEntity.MyScoreBean> myScore = new ArrayList<>();
    private MoonExamRecordAdapter adapter;
    private int mExamDuration;
    private String fromWhere;

    @Override
    public View replaceView() {
        return mRecyclerView;
    }

    @Override
    public int getContentViewId() {
        return R.layout.moon_exam_record_activity;
    }

    @Override
    public MyScoreContact.presenter initPresenter() {
        return new MyAchievementPresenter(this);
    }

    @Override
    public void initViewAndData() {
        useWhiteStatusBar();
        // May be null; every later check calls Utils.isEmptyStr before equals.
        fromWhere = getIntent().getStringExtra("fromWhere");
        getData();
    }

    public void getData() {
        if (NetworkUtil.isNetworkAvailable()) {

            // A new adapter and listener are created on each getData call, including each retry
            // after a network failure.
            adapter = new MoonExamRecordAdapter(R.layout.item_online_exam_multi, myScore);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes myScore directly, which works because the adapter
                    // displays this same list.
                    MyScoreEntity.MyScoreBean data = myScore.get(position);
                    // The record is passed as a JSON string from GsonUtil along with its id, the
                    // rule description is forwarded from this activity's own intent, and the last
                    // argument is an empty string.
                    OnlineExamResultActivity.start(MoonExamRecordActivity.this,
                            "MoonListActivity2",
                            getIntent().getStringExtra("ruleDescription"),
                            GsonUtil.parseTypeToString(data), data.id,
                            "");
                }
            });
            mRecyclerView.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(6), Dp2pxUtil.dp2px(6)));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            mRecyclerView.setAdapter(adapter);
            // The flag is true only for exactly "sampleExam"; null, empty or any other value sends
            // false.
            if (!Utils.isEmptyStr(fromWhere) && fromWhere.equals("sampleExam")) {
                getPresenter().getMonthlyExam(LocalModle.getdeptEmpId(), true);
            } else {
                getPresenter().getMonthlyExam(LocalModle.getdeptEmpId(), false);
            }
        } else {
            // The retry repeats the whole check, so it loops back here while the network stays
            // unavailable.
            showNoNet(new Runnable() {
                @Override
                public void run() {
                    getData();
                }
            });
        }
    }

    @Override
    public void getMonthlyList(List<MyScoreEntity.MyScoreBean> myScoreEntity) {
        // Only a list with entries replaces the shown records; otherwise the empty state is shown
        // and myScore keeps whatever it held before.
        if (!Utils.isEmptyList(myScoreEntity)) {
            myScore.clear();
            myScore.addAll(myScoreEntity);
            adapter.notifyDataSetChanged();
            showLoadSuccess();
        } else {
            showEmpty();
        }
    }

    @Override
    public void onGetExamList(List<ExamInfoEntity> exams) {
    }

    @Override
    public void getMyExemsInfo(MyScoreEntity msg) {
    }

    @Override
    public String setTitle() {
        return "考试记录";
    }
}
