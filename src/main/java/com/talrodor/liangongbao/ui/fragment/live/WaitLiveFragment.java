/*
 * Lists a class's upcoming live sessions (status "0"). A tap opens LiveInfoActivity at once with
 * the tapped row, the class id and the member id. No config or replay request is sent, so both of
 * those callbacks are empty. The list is requested from onFirstLoad and on pull-to-refresh, and
 * OnSuccess replaces it.
 */
package com.talrodor.liangongbao.ui.fragment.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.videoplay.live.adapter.LiveAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.videoplay.live.contacts.LiveListContact;
import com.talrodor.liangongbao.common.entity.ConfigEntity;
import com.talrodor.liangongbao.videoplay.live.bean.LiveBroadcastEntity;
import com.talrodor.liangongbao.videoplay.live.presenter.LiveListPresenter;
import com.talrodor.liangongbao.videoplay.live.ui.LiveInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 待直播
 */

public class WaitLiveFragment extends BaseFragment<LiveListPresenter> implements LiveListContact.view, LiveAdapter.MyItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private LiveAdapter liveAdapter;
    private List<LiveBroadcastEntity> liveBroadcastEntities;
    /**
     * Sent unchanged with each list request from this tab.
     */
    private String liveStatus="0";//待直播
    private String classStuId;
    private String memberId;

    /**
     * Stores the class id under "param", the key initViewAndData reads back.
     */
    public static WaitLiveFragment newInstance(String param) {
        WaitLiveFragment fragment = new WaitLiveFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The row is read at tap time and passed straight on, so no index has to be kept, unlike
        // the ended and live tabs.
        startActivity(new Intent(getActivity(), LiveInfoActivity.class).putExtra("liveBroadcastEntity",liveBroadcastEntities.get(position)).putExtra("classStuId",classStuId).putExtra("memberId",memberId));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_all_live;
    }

    @Override
    protected void initViewAndData(View view) {
        memberId = LocalModle.getMemberId();
        liveBroadcastEntities = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        liveAdapter = new LiveAdapter(liveBroadcastEntities, getActivity());
        liveAdapter.setMyItemClickListener(this);
        recyclerView.setAdapter(liveAdapter);

        //获取传递过来的参数
        classStuId = getArguments().getString("param");

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once, before the reload answers.
                swipeRefreshLayout.setRefreshing(false);
                getPresenter().getLiveList(classStuId, liveStatus);
            }
        });
    }

    @Override
    protected void onFirstLoad() {
        getPresenter().getLiveList(classStuId, liveStatus);
    }

    @Override
    public LiveListPresenter initPresenter() {
        return new LiveListPresenter(this);
    }

    @Override
    public void OnSuccess(List<LiveBroadcastEntity> data) {
        // Cleared before refilling, so a null reply shows an empty list.
        liveBroadcastEntities.clear();
        if (data != null) {
            liveBroadcastEntities.addAll(data);
        }
        liveAdapter.notifyDataSetChanged();
    }

    /**
     * This tab sends neither request, so neither callback has work to do.
     */
    @Override
    public void ConfigSuccess(ConfigEntity data) {
    }

    @Override
    public void OnLiveReplayInfoSuccess(List<LiveBroadcastEntity> data) {
    }
}
