/*
 * Shows a vertical, divider-separated ranking list of IntegrationRankEntity rows and chooses
 * between a weekly ranking request and a total exchange ranking request from the "params"
 * argument. newInstance stores the argument, and initViewAndData reads it, sets up the adapter and
 * fires one request. Each onGet callback then hands its list to the adapter.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.IntegrationRankAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.IntegrationRankListContact;
import com.talrodor.liangongbao.common.entity.IntegrationRankEntity;
import com.talrodor.liangongbao.presenters.IntegrationRankPresenter;

import java.util.ArrayList;
import java.util.List;

public class IntegrationRankFragment extends BaseFragment<IntegrationRankListContact.presenter> implements IntegrationRankListContact.view {
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Becomes null if arguments exist without a "params" key.
     */
    private String mParams = "";
    private List<IntegrationRankEntity> mList = new ArrayList<>();
    private IntegrationRankAdapter adapter ;
    public IntegrationRankFragment() {
    }

    public static IntegrationRankFragment newInstance(String param1) {
        IntegrationRankFragment fragment = new IntegrationRankFragment();
        Bundle args = new Bundle();
        args.putString("params", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewAndData(View root) {
        if (getArguments() != null) {
            mParams = getArguments().getString("params");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        mRv.setLayoutManager(linearLayoutManager);
        mRv.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        adapter = new IntegrationRankAdapter(R.layout.item_integration_rank, mList);
        mRv.setAdapter(adapter);
        // Only "1" selects the weekly ranking; anything else, null included, requests the total
        // exchange ranking.
        if ("1".equals(mParams)) {
            getPresenter().getIntegrationWeekRank();
        } else {
            getPresenter().getExchangeIntegrationTotalRank();
        }
    }

    @Override
    protected int getContentViewId() {
        // Reuses the detail fragment's layout, so the binding only works while that layout keeps a
        // RecyclerView with id rv.
        return R.layout.fragment_integration_detail;
    }

    @Override
    public IntegrationRankListContact.presenter initPresenter() {
        return new IntegrationRankPresenter(this);
    }

    @Override
    public void onGetIntegrationWeekRank(List<IntegrationRankEntity> mList) {
        // The list parameter shadows the mList field, so the adapter receives this new list rather
        // than the initial one.
        adapter.setNewData(mList);
    }

    @Override
    public void onGetExchangeIntegrationTotalRank(List<IntegrationRankEntity> mList) {
        adapter.setNewData(mList);
    }
}
