/*
 * Shows a class's live sessions in a pull-to-refresh list and sends each tap by the row's live
 * status. Lists come from LiveListPresenter and arrive in OnSuccess, which refills the list that
 * the adapter draws. Status 0 opens LiveInfoActivity at once. Statuses 2 and 1 send a request, and
 * the page opens later from OnLiveReplayInfoSuccess or ConfigSuccess.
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
 * 全部直播
 */

public class AllLiveFragment extends BaseFragment<LiveListPresenter> implements LiveListContact.view, LiveAdapter.MyItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private LiveAdapter liveAdapter;
    /**
     * The same list object is handed to LiveAdapter, so it is always cleared and refilled in
     * place, never reassigned.
     */
    private List<LiveBroadcastEntity> liveBroadcastEntities;
    /**
     * Never assigned here, so every list request sends null as the status, where the other tabs
     * send a fixed one.
     */
    private String liveStatus;
    /**
     * Class id read from the "param" argument in initViewAndData, sent with each list request and
     * passed to every screen opened from a tap.
     */
    private String classStuId;
    private String memberId;
    /**
     * The last clicked row itself, read by ConfigSuccess and OnLiveReplayInfoSuccess, so it is
     * set before any request goes out.
     */
    private LiveBroadcastEntity clickedEntity;

    /**
     * Stores the class id under "param", the key initViewAndData reads back.
     */
    public static AllLiveFragment newInstance(String param) {
        AllLiveFragment fragment = new AllLiveFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * position indexes the list as OnSuccess last filled it. Status 0 needs no request, while 2
     * and 1 only start one. Any other status just saves the row and opens nothing.
     */
    @Override
    public void onItemClick(int position) {
        this.clickedEntity = liveBroadcastEntities.get(position);
        if (liveBroadcastEntities.get(position).getLiveStatus() == 0) {//待直播
            startActivity(new Intent(getActivity(), LiveInfoActivity.class).putExtra("liveBroadcastEntity", liveBroadcastEntities.get(position))
                    .putExtra("classStuId", classStuId)
                    .putExtra("memberId", memberId));
        } else if (liveBroadcastEntities.get(position).getLiveStatus() == 2) {//已结束
            getPresenter().getLiveReplayInfo(liveBroadcastEntities.get(position).getId());
        } else if (liveBroadcastEntities.get(position).getLiveStatus() == 1) {//直播中
            // getConfig takes no row, so ConfigSuccess learns the channel only from clickedEntity.
            getPresenter().getConfig();
        }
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
                // The spinner is hidden as soon as the pull starts, not when data comes back. The
                // reload sends the same arguments as firstLoad.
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
        // The list is cleared first, so a null reply leaves it empty. The adapter then redraws
        // everything.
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
        // A null config opens nothing and leaves the SDK clients untouched.
        if (data == null) {
            return;
        }
        boolean fouse = false;
        // fouse is true only for an exact "alone" scene. Any other value, null included, leaves it
        // false.
        if ("alone".equals(clickedEntity.getLiveScene())) {
            fouse = true;
        }
        // 初始化直播相关sdk（使用之前必须初始化）
        String appid = data.getAppId();
        String appsecret = data.getAppSecret();
        // All three Polyv clients get the same app id and secret before the player starts.
        PolyvLinkMicClient.getInstance().setAppIdSecret(appid, appsecret);
        PolyvLiveSDKClient.getInstance().setAppIdSecret(appid, appsecret);
        PolyvVodSDKClient.getInstance().initConfig(appid, appsecret);

        // The row saved at click time is used, so a refresh between the click and this
        // callback does not change which row that is.
        LivePlayerActivity.startActivityForLiveWithParticipant(getActivity(), clickedEntity.getChannelId(), data.getUserId(), fouse, false, "agora", classStuId, clickedEntity.getId(), memberId, clickedEntity.getTeacherName(), clickedEntity.getImgPath());
    }

    /**
     * 回放信息
     */
    @Override
    public void OnLiveReplayInfoSuccess(List<LiveBroadcastEntity> data) {
        // The returned list only has to be non-empty; the page opens with the row saved at click
        // time, not with the returned data.
        if (data == null || data.size() == 0) {
            return;
        }
        startActivity(new Intent(getActivity(), LiveInfoActivity.class).putExtra("liveBroadcastEntity", clickedEntity)
                .putExtra("classStuId", classStuId)
                .putExtra("memberId", memberId));
    }
}
