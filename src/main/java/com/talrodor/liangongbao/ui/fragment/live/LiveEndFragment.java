/*
 * Lists a class's ended live sessions (status "2"). A tap saves the row's index and asks the
 * presenter for that row's replay info. OnLiveReplayInfoSuccess then opens LiveInfoActivity with
 * the row at the saved index, but only if the reply is non-empty. ConfigSuccess sets up the SDK
 * clients and starts the player, reading the same saved index.
 */
package com.talrodor.liangongbao.ui.fragment.live;

import android.content.Intent;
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
import com.talrodor.liangongbao.videoplay.live.ui.LiveInfoActivity;
import com.talrodor.liangongbao.ui.activity.live.LivePlayerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已结束直播
 */

public class LiveEndFragment extends BaseFragment<LiveListPresenter> implements LiveListContact.view, LiveAdapter.MyItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private LiveAdapter liveAdapter;
    private List<LiveBroadcastEntity> liveBroadcastEntities;
    /**
     * Sent unchanged with each list request, both from firstLoad and from pull-to-refresh.
     */
    private String liveStatus="2";//已结束
    private String classStuId;
    private String memberId;
    /**
     * Index of the last tapped row, set in onItemClick. Both callbacks read it against the list as
     * it stands when they run.
     */
    private int position;

    /**
     * Stores the class id under "param", the key initViewAndData reads.
     */
    public static LiveEndFragment newInstance(String param) {
        LiveEndFragment fragment = new LiveEndFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(int position) {
        this.position=position;
        // Only the row id is sent. The page opens in OnLiveReplayInfoSuccess.
        getPresenter().getLiveReplayInfo(liveBroadcastEntities.get(position).getId());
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
                // The spinner is hidden at once, before the reload returns.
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
        // Clearing first means a null reply empties the list rather than keeping the old rows.
        liveBroadcastEntities.clear();
        if (data != null) {
            liveBroadcastEntities.addAll(data);
        }
        liveAdapter.notifyDataSetChanged();
    }

    @Override
    public void ConfigSuccess(ConfigEntity data) {
        boolean fouse = false;
        // fouse is true only when the saved row's scene is exactly "alone". null or any other
        // value gives false.
        if ("alone".equals(liveBroadcastEntities.get(position).getLiveScene())) {
            fouse = true;
        }
        // 初始化直播相关sdk（使用之前必须初始化）
        String appid =data.getAppId();
        String appsecret = data.getAppSecret();
        // The app id and secret from the reply go to all three Polyv clients before the player is
        // started.
        PolyvLinkMicClient.getInstance().setAppIdSecret(appid, appsecret);
        PolyvLiveSDKClient.getInstance().setAppIdSecret(appid, appsecret);
        PolyvVodSDKClient.getInstance().initConfig(appid, appsecret);

        LivePlayerActivity.startActivityForLiveWithParticipant(getActivity(), liveBroadcastEntities.get(position).getChannelId(), data.getUserId(), fouse, false, "agora",classStuId,liveBroadcastEntities.get(position).getId(),memberId,liveBroadcastEntities.get(position).getTeacherName(),liveBroadcastEntities.get(position).getImgPath());
    }

    /**
     * 回放信息
     */
    @Override
    public void OnLiveReplayInfoSuccess(List<LiveBroadcastEntity> data) {
        // Only the reply's size is checked. The extras use the local row at position, not the
        // returned data.
        if (data==null||data.size()==0) {
            return;
        }
        startActivity(new Intent(getActivity(), LiveInfoActivity.class).putExtra("liveBroadcastEntity",liveBroadcastEntities.get(position)).putExtra("classStuId",classStuId).putExtra("memberId",memberId));
    }
}
