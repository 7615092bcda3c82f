/*
 * Shows a refreshable vertical list of messages, requested with an integer argument. newInstance
 * stores that integer in the arguments. firstLoad reads it back, sets up the list and adapter, and
 * starts a refresh whose callback asks the presenter for messages for the current member and that
 * argument. The presenter answers through onResult, which swaps the adapter's data.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.NoticeMsgAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.ConsultContact;
import com.talrodor.liangongbao.customView.RvLineDecoration;
import com.talrodor.liangongbao.entity.ConslutMsgEntity;
import com.talrodor.liangongbao.entity.MsgEntity;
import com.talrodor.liangongbao.presenters.MessageFragmentPresenter;
import com.talrodor.liangongbao.utils.Dp2pxUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends BaseFragment<ConsultContact.presenter> implements ConsultContact.view{

    private static final String PARAM = "param";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private NoticeMsgAdapter mAdapter;
    /**
     * Starts empty and serves only as the adapter's initial list. onResult hands new lists
     * straight to the adapter and never writes to this field.
     */
    private List<MsgEntity> mMsgEntities = new ArrayList<>();

    /**
     * Stays 0 when the fragment has no arguments. It is sent to the presenter as text, so a value
     * of 3 becomes "3".
     */
    private int param;

    public static NoticeFragment newInstance(int param) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM, param);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_notice;
    }


    @Override
    protected void firstLoad() {
        super.firstLoad();
        if (getArguments() != null) {
            param = getArguments().getInt(PARAM);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Both spacing values are 10dp, converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new RvLineDecoration(Dp2pxUtil.dp2px(10), Dp2pxUtil.dp2px(10)));
        mAdapter = new NoticeMsgAdapter(R.layout.item_msg, mMsgEntities);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no paging here. The footer is closed at once, so pulling up never
                // fetches more data.
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadNewData();
            }
        });
        // autoRefresh triggers onRefresh, so the first fetch goes through the same path as a
        // manual pull.
        mRefreshLayout.autoRefresh();
    }

    public void loadNewData() {
        // The request is skipped if no presenter exists yet. The refresh layout is passed along
        // with the member ID and the argument.
        if (getPresenter() != null)
            getPresenter().getMsgs(LocalModle.getMemberId(), param + "",mRefreshLayout);
    }

    //    ******************************************P层回调***************************************************************
    @Override
    public ConsultContact.presenter initPresenter() {
        return new MessageFragmentPresenter(this);
    }

    @Override
    public void onResultConsult(ConslutMsgEntity data) {

    }

    @Override
    public void onResult(List<MsgEntity> data) {
        // Replaces the whole list instead of appending, which fits with refresh being the only
        // loading path.
        mAdapter.setNewData(data);
    }


    /**
     * Left empty; all setup happens in firstLoad, after the arguments are read.
     */
    @Override
    protected void initViewAndData(View view) {

    }
}
