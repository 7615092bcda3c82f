/*
 * Lists a class's sessions that are live now (status "1"). A tap saves the row's index and
 * requests the app config. ConfigSuccess then gives the returned app id and secret to the Polyv
 * clients and starts LivePlayerActivity for the row at that index. This tab never requests replay
 * info, and its replay callback is empty.
 */
package com.talrodor.liangongbao.ui.fragment.live;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.easefun.polyv.businesssdk.vodplayer.PolyvVodSDKClient;
import com.easefun.polyv.cloudclass.config.PolyvLiveSDKClient;
import com.easefun.polyv.linkmic.PolyvLinkMicClient;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.videoplay.live.adapter.LiveAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.videoplay.live.contacts.LiveListContact;
import com.talrodor.liangongbao.common.entity.ConfigEntity;
import com.talrodor.liangongbao.videoplay.live.bean.LiveBroadcastEntity;
import com.talrodor.liangongbao.videoplay.live.presenter.LiveListPresenter;
import com.talrodor.liangongbao.ui.activity.live.LivePlayerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播中
 */

public class LiveingFragment extends BaseFragment<LiveListPresenter> implements LiveListContact.view, LiveAdapter.MyItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private LiveAdapter liveAdapter;
    private List<LiveBroadcastEntity> liveBroadcastEntities;
    /**
     * Sent with each list request, both from firstLoad and from pull-to-refresh.
     */
    private String liveStatus="1";//直播中
    private String classStuId;
    private String memberId;
    /**
     * Index of the last tapped row, read in ConfigSuccess against the list as it stands when the
     * config arrives.
     */
    private int position;

    public static LiveingFragment newInstance(String param) {
        LiveingFragment fragment = new LiveingFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(int position) {
        this.position=position;
        // The request carries no row, so the index saved just above is the only link to the tapped
        // session.
        getPresenter().getConfig();  //直播中,获取配置信息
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
                // The spinner is hidden right away, and the same status is requested again.
                swipeRefreshLayout.setRefreshing(false);
                getPresenter().getLiveList(classStuId, liveStatus);
            }
        });
    }

    @Override
    protected void firstLoad() {
        getPresenter().getLiveList(classStuId, liveStatus);
    }

    @Override
    public LiveListPresenter initPresenter() {
        return new LiveListPresenter(this);
    }

    @Override
    public void OnSuccess(List<LiveBroadcastEntity> data) {
        // Replaces the rows instead of appending. A null reply leaves the list empty.
        liveBroadcastEntities.clear();
        if (data != null) {
            liveBroadcastEntities.addAll(data);
        }
        liveAdapter.notifyDataSetChanged();
    }

    /**
     * 直播中，拿到信息进入直播间
     */
    @Override
    public void ConfigSuccess(ConfigEntity data) {
        boolean fouse = false;
        // fouse is true only for an exact "alone" scene. null or any other value gives false.
        if ("alone".equals(liveBroadcastEntities.get(position).getLiveScene())) {
            fouse = true;
        }
        // 初始化直播相关sdk（使用之前必须初始化）
        String appid =data.getAppId();
        String appsecret = data.getAppSecret();
        // All three clients get the same id and secret before the player launch below.
        PolyvLinkMicClient.getInstance().setAppIdSecret(appid, appsecret);
        PolyvLiveSDKClient.getInstance().setAppIdSecret(appid, appsecret);
        PolyvVodSDKClient.getInstance().initConfig(appid, appsecret);

        // Channel id, row id, teacher name and image come from the saved row. The user id comes
        // from the config reply.
        LivePlayerActivity.startActivityForLiveWithParticipant(getActivity(), liveBroadcastEntities.get(position).getChannelId(), data.getUserId(), fouse, false, "agora",classStuId,liveBroadcastEntities.get(position).getId(),memberId,liveBroadcastEntities.get(position).getTeacherName(),liveBroadcastEntities.get(position).getImgPath());
    }

    @Override
    public void OnLiveReplayInfoSuccess(List<LiveBroadcastEntity> data) {
    }
}
