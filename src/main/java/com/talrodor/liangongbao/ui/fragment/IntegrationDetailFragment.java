/*
 * Shows a vertical, divider-separated list of IntegrationDetailEntity rows in a RecyclerView and
 * picks one of two presenter requests from the "params" argument. newInstance stores that
 * argument, and initViewAndData reads it, wires the adapter and fires one request. The matching
 * onGet callback then hands the received list to the adapter. The presenter is built with this
 * fragment as its view.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.IntegrationDetailAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.IntegrationDetailContact;
import com.talrodor.liangongbao.common.entity.IntegrationDetailEntity;
import com.talrodor.liangongbao.presenters.IntegrationDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class IntegrationDetailFragment extends BaseFragment<IntegrationDetailContact.presenter> implements IntegrationDetailContact.view {
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Starts empty and is replaced by the "params" argument when arguments exist, so it becomes
     * null if the bundle lacks that key.
     */
    private String mParams = "";
    /**
     * This is only the initial backing list given to the adapter; the callbacks receive their own
     * lists, whose parameters shadow this field.
     */
    private List<IntegrationDetailEntity> mList = new ArrayList<>();
    private IntegrationDetailAdapter adapter;

    public IntegrationDetailFragment() {
    }

    public static IntegrationDetailFragment newInstance(String param1) {
        IntegrationDetailFragment fragment = new IntegrationDetailFragment();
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
        adapter = new IntegrationDetailAdapter(R.layout.item_integration_detail, mList);
        mRv.setAdapter(adapter);
        // Only the exact string "1" asks for getIntegrationDetail; any other value, including ""
        // or null, falls to the exchange request, so newInstance("2") loads exchange details.
        if ("1".equals(mParams)) {
            getPresenter().getIntegrationDetail();
        } else {
            getPresenter().getExchangeIntegrationDetail();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_integration_detail;
    }

    @Override
    public IntegrationDetailContact.presenter initPresenter() {
        return new IntegrationDetailPresenter(this);
    }

    @Override
    public void onGetIntegrationDetail(List<IntegrationDetailEntity> mList) {
        adapter.setNewData(mList);
    }

    @Override
    public void onGetExchangeIntegrationDetail(List<IntegrationDetailEntity> mList) {
        adapter.setNewData(mList);
    }
}
