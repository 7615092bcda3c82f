/*
 * Shows one page of live broadcasts for a class student and an optional status filter. It loads
 * the list through LiveListPresenter on first load and on pull-to-refresh, and replaces the
 * adapter's rows on each result. A row tap stores the position and entity, then asks for file
 * access. The access grant comes either straight to getSuccessPermission or back through the
 * activity-result launcher registered in onAttach. Status 0 opens LiveInfoActivity at once. Status
 * 2 first asks for replay info and opens it when that returns. Status 1 fetches config, logs in to
 * the live SDK and launches the cloud-class player.
 */
package com.talrodor.liangongbao.videoplay.live.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.easefun.polyv.livecloudclass.scenes.PLVLCCloudClassActivity;
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller;
import com.easefun.polyv.livecommon.module.config.PLVLiveScene;
import com.easefun.polyv.livecommon.module.modules.player.floating.PLVFloatingPlayerManager;
import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.ConfigEntity;
import com.talrodor.liangongbao.common.entity.PortraitEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.common.utils.ApplyPermissions;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.videoplay.live.adapter.LiveAdapter;
import com.talrodor.liangongbao.videoplay.live.bean.LiveBroadcastEntity;
import com.talrodor.liangongbao.videoplay.live.contacts.LiveListContact;
import com.talrodor.liangongbao.videoplay.live.presenter.LiveListPresenter;
import com.plv.foundationsdk.log.PLVCommonLog;
import com.plv.livescenes.config.PLVLiveChannelType;
import com.plv.livescenes.feature.login.IPLVSceneLoginManager;
import com.plv.livescenes.feature.login.PLVLiveLoginResult;
import com.plv.livescenes.feature.login.PLVSceneLoginManager;
import com.plv.thirdpart.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BaseFragment<LiveListPresenter> implements LiveListContact.view,  LiveAdapter.MyItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fl_nodata)
    FrameLayout fl_nodata;

    /**
     * Wraps the same list instance as liveBroadcastEntities, so OnSuccess edits that list in place
     * and then notifies the adapter.
     */
    private LiveAdapter liveAdapter;
    private List<LiveBroadcastEntity> liveBroadcastEntities;
    private String liveStatus;  //直播状态 0未开始，1直播中，2直播结束 可为空,不传为全部
    private String classStuId;
    /**
     * Created in initViewAndData; each ConfigSuccess uses it to start a login for the clicked
     * channel.
     */
    private IPLVSceneLoginManager loginManager;
    /**
     * Read from local storage when the view is set up; passed to LiveInfoActivity and to the
     * cloud-class launch.
     */
    private String memberId;
    /**
     * Set on every click. The asynchronous config and replay callbacks read the clicked row
     * itself, so a refresh in between does not change which row they act on.
     */
    private int position;
    /**
     * Null until the first tap; ConfigSuccess and OnLiveReplayInfoSuccess read it.
     */
    private LiveBroadcastEntity clickedEntity;
    /**
     * Registered in onAttach because the Activity Result API requires registration before the
     * fragment is started.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;


    /**
     * The arguments Bundle survives fragment recreation; param becomes classStuId, and a null
     * liveStatus means no status filter.
     */
    public static LiveFragment newInstance(String param,String liveStatus) {
        LiveFragment fragment = new LiveFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        args.putString("liveStatus", liveStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //获取权限返回初始化方式回调
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The saved row is handled only when all-files access is granted on API 30
                        // and above; any other result does nothing.
                        if (Environment.isExternalStorageManager() && Build.VERSION.SDK_INT >= 30) {
                            //android 11 动态获取权限回调结果
                            if (liveBroadcastEntities.get(position).getLiveStatus() == 0) {
                                startActivity(new Intent(getActivity(), LiveInfoActivity.class)
                                        .putExtra("liveBroadcastEntity", liveBroadcastEntities.get(position))
                                        .putExtra("classStuId", classStuId)
                                        .putExtra("memberId", memberId));
                            } else if (liveBroadcastEntities.get(position).getLiveStatus() == 2) {
                                getPresenter().getLiveReplayInfo(liveBroadcastEntities.get(position).getId());

                            } else if (liveBroadcastEntities.get(position).getLiveStatus() == 1) {
                                //直播登录
                                getPresenter().getConfig();
                            }
                        }

                    }
                });
    }

    @Override
    public void onItemClick( int position) {
        this.position = position;
        // Stored before the permission request, because the grant can come back later through the
        // launcher callback.
        this.clickedEntity = liveBroadcastEntities.get(position);
        ApplyPermissions.fileAccessPermission(getActivity(), intentActivityResultLauncher, new ApplyPermissions.HandlePermissionStatus() {
            @Override
            public void getSuccessPermission() {
                // Status 0 opens the details page directly, 2 asks for replay info first, 1 asks
                // for config to log in; any other value does nothing.
                if (liveBroadcastEntities.get(position).getLiveStatus() == 0) {
                    startActivity(new Intent(getActivity(), LiveInfoActivity.class)
                            .putExtra("liveBroadcastEntity", liveBroadcastEntities.get(position))
                            .putExtra("classStuId", classStuId)
                            .putExtra("memberId", memberId));
                } else if (liveBroadcastEntities.get(position).getLiveStatus() == 2) {
                    getPresenter().getLiveReplayInfo(liveBroadcastEntities.get(position).getId());

                } else if (liveBroadcastEntities.get(position).getLiveStatus() == 1) {
                    //直播登录
                    getPresenter().getConfig();
                }
            }
            @Override
            public void getFailPermission() {

            }
        });
    }

    @Override
    protected void initViewAndData(View view) {
        loginManager = new PLVSceneLoginManager();
        memberId = LocalModle.getMemberId();
        // The list and adapter exist before any presenter result arrives, so OnSuccess always has
        // a list to fill.
        liveBroadcastEntities = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        liveAdapter = new LiveAdapter(liveBroadcastEntities, getActivity());
        liveAdapter.setMyItemClickListener(this);
        recyclerView.setAdapter(liveAdapter);
        // A missing "liveStatus" argument gives null, which the "all" page relies on.
        liveStatus = getArguments().getString("liveStatus");
        classStuId = getArguments().getString("param");

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once rather than when data returns, and the list is
                // then requested again with the same filters.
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
    protected int getContentViewId() {
        return R.layout.fragment_all_live;
    }


    @Override
    public void OnSuccess(List<LiveBroadcastEntity> data) {
        if (Utils.isEmptyList(data)) {
            fl_nodata.setVisibility(View.VISIBLE);
        } else {
            fl_nodata.setVisibility(View.GONE);
        }
        // Clear and addAll keep the same list instance the adapter holds, instead of replacing it.
        liveBroadcastEntities.clear();
        if (data != null) {
            liveBroadcastEntities.addAll(data);
        }
        liveAdapter.notifyDataSetChanged();
    }


    @Override
    public void ConfigSuccess(ConfigEntity configEntity) {
        // A null config drops the tap silently.
        if (configEntity == null) {
            return;
        }
        PLVFloatingPlayerManager.getInstance().clear(); //登录前先清除悬浮窗
        final String appId = configEntity.getAppId();
        final String appSecret = configEntity.getAppSecret();
        final String userId = configEntity.getUserId();
        // The channel is read when the config arrives, from the last clicked row.
        final String channelId = clickedEntity.getChannelId();


        String userName;
        String avatarUrl;
        PortraitEntity portraitEntity = LocalModle.getPortraitEntity();
        // Missing nickname or portrait falls back to an empty string before being passed to the
        // player.
        userName = Utils.isEmptyStr(portraitEntity.nickName) ? "" : portraitEntity.nickName;
        avatarUrl = Utils.isEmptyStr(portraitEntity.portrait) ? "" : portraitEntity.portrait;


        final String nickName = userName;
        final String aviter = avatarUrl;

        // Login is asynchronous; on success the account is registered with the channel config
        // before the player starts.
        loginManager.loginLiveNew(appId, appSecret, userId, channelId, new IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult>() {
            @Override
            public void onLoginSuccess(PLVLiveLoginResult plvLiveLoginResult) {
                PLVLiveChannelConfigFiller.setupAccount(userId, appId, appSecret);

                PLVLiveChannelType channelTypeNew = plvLiveLoginResult.getChannelTypeNew();
                String langType = plvLiveLoginResult.getLangType();

                // Only channel types the cloud-class scene supports are launched; other types get
                // a toast, and a failed launch shows its error message.
                if (PLVLiveScene.isCloudClassSceneSupportType(channelTypeNew)){
                    PLVLaunchResult launchResult = PLVLCCloudClassActivity.launchLive(getActivity(), channelId, channelTypeNew,memberId,   nickName, aviter, langType);
                    if (!launchResult.isSuccess()) {
                        ToastUtils.showShort(launchResult.getErrorMessage());
                    }
                } else {
                    ToastUtils.showShort(R.string.plv_scene_login_toast_cloudclass_no_support_type);
                }

            }

            @Override
            public void onLoginFailed(String errorMessage, Throwable tr) {
                ToastUtils.showShort(errorMessage);
                PLVCommonLog.e(TAG, "loginLive onLoginFailed:" + tr.getMessage());
            }
        });

    }

    @Override
    public void OnLiveReplayInfoSuccess(List<LiveBroadcastEntity> liveBroadcastEntities) {
        if (liveBroadcastEntities == null || liveBroadcastEntities.size() == 0) {
            return;
        }
        startActivity(new Intent(getActivity(), LiveInfoActivity.class)
                .putExtra("liveBroadcastEntity", clickedEntity)
                .putExtra("classStuId", classStuId)
                .putExtra("memberId", memberId));
    }
}
