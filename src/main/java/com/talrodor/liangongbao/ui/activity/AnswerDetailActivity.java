/*
 * Shows answer details for one contest. initViewAndData sets the toolbar title and the stored
 * mobile number, then attaches an adapter over an empty list. It then asks the presenter for
 * answers using the "contestId" extra. The presenter later calls onGetAnswers, which hands the
 * result to the adapter. The back row finishes the screen.
 */
package com.talrodor.liangongbao.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.AnswerDetailAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.AnswerDetailContract;
import com.talrodor.liangongbao.entity.AnswerDetailEntity;
import com.talrodor.liangongbao.presenters.AnswerDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class AnswerDetailActivity extends BaseActivity<AnswerDetailContract.p> implements AnswerDetailContract.v {
    @BindView(R.id.tool_bar_title)
    TextView mToolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView mToolBarRight;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private List<AnswerDetailEntity> mEntities = new ArrayList<>();
    private AnswerDetailAdapter mAnswerDetailAdapter;

    @Override
    public void onGetAnswers(List<AnswerDetailEntity> entities) {
        // The field is swapped for the presenter's list, and the adapter is given the same
        // reference. The adapter already exists because it is created before the request is made.
        this.mEntities = entities;
        mAnswerDetailAdapter.setNewData(mEntities);
    }

    @Override
    public AnswerDetailContract.p initPresenter() {
        return new AnswerDetailPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_answer_detail;
    }

    @Override
    protected void initViewAndData() {
        useIntrudeBar();
        mToolBarTitle.setText("答题明细");
        mToolBarRight.setText(LocalModle.getMobile());
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Starting on the empty list lets the RecyclerView render before results arrive.
        mAnswerDetailAdapter = new AnswerDetailAdapter(R.layout.item_answer_detail, mEntities);
        mRv.setAdapter(mAnswerDetailAdapter);
        // If the extra is absent, null is passed to the presenter unchanged.
        getPresenter().getAnswers(getIntent().getStringExtra("contestId"));
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
