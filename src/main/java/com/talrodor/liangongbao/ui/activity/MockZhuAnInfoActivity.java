/*
 * Lists mock exam rule sets for the current student and starts a mock exam from the one the user
 * taps. initViewAndData sets up the toolbar and list, then asks the presenter for the rules, and
 * the result arrives in onGetZhuAnMockInfo. That method fills the two summary lines from the first
 * entry and gives the same list to the adapter. A tap stores the chosen entry in infoEntity and
 * asks the presenter to start that rule. onGetExamInfo then opens MockExerciseActivity with that
 * entry's duration and the question list, and closes this screen.
 */
package com.talrodor.liangongbao.ui.activity;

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
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.MockZhuAnInfoAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.MockZhuAnInfoContact;
import com.talrodor.liangongbao.entity.ExamInfoEntity;
import com.talrodor.liangongbao.entity.MockZhuAnInfoEntity;
import com.talrodor.liangongbao.presenters.MockInfoZhuAnPresenter;
import com.talrodor.liangongbao.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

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
    /**
     * Starts empty so the adapter can be built before any data arrives. onGetZhuAnMockInfo
     * replaces it with the list the adapter displays, so click positions index into the same list.
     */
    private List<MockZhuAnInfoEntity> mEntities = new ArrayList<>();
    private MockZhuAnInfoAdapter mAdapter;
    /**
     * Entry chosen by the last item tap, read later in onGetExamInfo for the exam duration.
     */
    private MockZhuAnInfoEntity infoEntity;


    @Override
    public void onGetZhuAnMockInfo(List<MockZhuAnInfoEntity> mEntities) {
        this.mEntities = mEntities;
        // The header uses only the first entry, so an empty list throws IndexOutOfBoundsException
        // here.
        MockZhuAnInfoEntity entity = mEntities.get(0);
        mActivityTestinfoDetail.setText("1. 总题数: " + entity.totalNum + "个 " + "判断题: " + entity.judgeNumT + "个 (每题" + entity.judgeMarkTScore + "分) "
                + "单选题: " + entity.radioNumT + "个 (每题" + entity.radioMarkTScore + "分) " + "多选题: " + entity.multiselectNumT + "个 (每题" + entity.multiselectMarkTScore + "分)");
        // examDuration is divided by 60 and shown as minutes, e.g. 7200 shows 120 and 90 shows 1
        // if the field is an integer type.
        mActivityTestinfoDetail2.setText("2. 总分: " + entity.totalScore + "分; 及格：" + entity.passScore + "分; 考试时长: " + entity.examDuration / 60 + "分钟 ");
        // Needs mAdapter, which initViewAndData creates before it requests the data.
        mAdapter.setNewData(mEntities);
    }

    @Override
    public void onGetExamInfo(List<ExamInfoEntity> list) {
        Intent intent=new Intent(MockZhuAnInfoActivity.this, MockExerciseActivity.class);
        intent.putExtra("totalsec",infoEntity.examDuration);
        intent.putExtra("type","zhu_an");
        // The question list travels as a single string made by GsonUtil rather than as a
        // parcelable extra.
        intent.putExtra("list", GsonUtil.parseTypeToString(list));
        startActivity(intent);
        // Closing here means pressing back from the exercise screen does not return to this list.
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_testinfo_zhuan;
    }

    @Override
    public MockZhuAnInfoContact.presenter initPresenter() {
        return new MockInfoZhuAnPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("注安师考试");
        // Vertical layout whose canScrollVertically always returns true.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRv.setLayoutManager(layoutManager);
        // The adapter gets the initial empty list; setNewData swaps in real data later.
        mAdapter = new MockZhuAnInfoAdapter(R.layout.item_mock_zhuan, mEntities);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes into mEntities, which matches the adapter's list after
                // onGetZhuAnMockInfo.
                infoEntity=mEntities.get(position);
                getPresenter().startZhuAnExam(infoEntity.ruleId, LocalModle.getClassStuID());
            }
        });
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_item_decoration_zhuan));
        mRv.addItemDecoration(divider);
        mRv.setAdapter(mAdapter);
        // The fetch comes last so that mAdapter and the list are ready when the result is
        // delivered.
        getPresenter().getZhuAnMockInfo(LocalModle.getClassStuID());

    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }
}
