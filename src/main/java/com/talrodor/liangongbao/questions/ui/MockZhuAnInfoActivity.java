/*
 * Shows the rules of a 注安 mock exam and a list of exam entries, then starts the chosen exam. Setup
 * attaches an adapter to the list and asks the presenter for the current class student's entries.
 * The presenter answers through onGetZhuAnMockInfo, which fills the summary from the first entry
 * and refreshes the list. Tapping an entry records it in infoEntity and asks the presenter to
 * start that exam. onGetExamInfo then opens MockExerciseActivity with that entry's duration and
 * closes this screen.
 */
package com.talrodor.liangongbao.questions.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.adapters.MockZhuAnInfoAdapter;
import com.talrodor.liangongbao.questions.contacts.MockZhuAnInfoContact;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.MockZhuAnInfoEntity;
import com.talrodor.liangongbao.questions.presenters.MockInfoZhuAnPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 模拟考试介绍页面
 */
public class MockZhuAnInfoActivity extends BaseActivity<MockZhuAnInfoContact.presenter> implements MockZhuAnInfoContact.view {

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.activity_testinfo_detail)
    TextView mActivityTestinfoDetail;
    @BindView(R.id.activity_testinfo_detail_2)
    TextView mActivityTestinfoDetail2;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private MockZhuAnInfoAdapter mAdapter;
    /**
     * Starts empty so the adapter has a list before data arrives; the presenter's list replaces it
     * later, and the click handler reads this field so tap positions match the list shown.
     */
    private List<MockZhuAnInfoEntity> mEntities = new ArrayList<>();
    /**
     * Set to the first entry on load and to the tapped entry on click; onGetExamInfo takes the
     * exam duration from it.
     */
    private MockZhuAnInfoEntity infoEntity;


    @Override
    public MockZhuAnInfoContact.presenter initPresenter() {
        return new MockInfoZhuAnPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_testinfo_zhuan;
    }

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("注安师考试");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRv.setLayoutManager(layoutManager);
        mAdapter = new MockZhuAnInfoAdapter(R.layout.item_mock_zhuan, mEntities);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mEntities, which holds the same list that was handed to the
                // adapter by setNewData.
                infoEntity = mEntities.get(position);
                getPresenter().startZhuAnExam(infoEntity.ruleId, LocalModle.getClassStuID());
            }
        });
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_item_decoration_zhuan));
        mRv.addItemDecoration(decoration);
        mRv.setAdapter(mAdapter);
        // The request is issued last, after the adapter and click listener are in place to receive
        // the result.
        getPresenter().getZhuAnMockInfo(LocalModle.getClassStuID());
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetZhuAnMockInfo(List<MockZhuAnInfoEntity> entityList) {
        mEntities = entityList;
        // The list must hold at least one entry. The first entry fills the summary text.
        infoEntity = entityList.get(0);
        mActivityTestinfoDetail.setText("1. 总题数: " + infoEntity.totalNum + "个 判断题: " + infoEntity.judgeNumT + "个 (每题" + infoEntity.judgeMarkTScore + "分) " +
                "单选题: " + infoEntity.radioNumT + "个 (每题" + infoEntity.radioMarkTScore + "分) 多选题: " + infoEntity.multiselectNumT + "个 (每题" + infoEntity.multiselectMarkTScore + "分)");

        // examDuration is divided by 60 to show minutes; for example, 5400 shows 90分钟.
        mActivityTestinfoDetail2.setText("2. " + "总分: " + infoEntity.totalScore + "分; " + "及格：" + infoEntity.passScore + "分; " + "考试时长: " + infoEntity.examDuration / 60 + "分钟 ");

        mAdapter.setNewData(entityList);

    }

    @Override
    public void onGetExamInfo(List<ExamInfoEntity> exerciseEntityList) {
        Intent intent = new Intent(this, MockExerciseActivity.class);
        // totalsec passes examDuration undivided, and the exercise list travels as a Gson string
        // under the key list.
        intent.putExtra("totalsec",infoEntity.examDuration);
        intent.putExtra("type", "zhu_an");//标记为注安类型
        intent.putExtra("list", GsonUtil.parseTypeToString(exerciseEntityList));
        startActivity(intent);
        // Finishing here means pressing back from the exam does not return to this info page.
        finish();
    }
}
