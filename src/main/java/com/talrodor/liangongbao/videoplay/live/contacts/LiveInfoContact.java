/*
 * Pairs a screen interface with a presenter interface for one live broadcast. Each presenter
 * request has a matching view callback that receives the parsed result.
 */
package com.talrodor.liangongbao.videoplay.live.contacts;

import com.talrodor.liangongbao.common.entity.ConfigEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.videoplay.live.bean.LiveBroadcastEntity;

import java.util.List;

/**
 * <p>描述：类描述 直播信息相关契约类<br>
 */
public interface LiveInfoContact {
    interface view extends BaseView {
        //获取直播数据信息成功
        void OnSuccess(LiveBroadcastEntity liveBroadcastEntity);

        //查询直播回放列表信息接口信息成功
        void OnLiveReplayInfoSuccess(List<LiveBroadcastEntity> liveBroadcastEntityList);

        /**
         * Receives the ConfigEntity fetched by the presenter's getConfig request.
         */
        void ConfigSuccess(ConfigEntity admin);
    }

    /**
     * These methods return void, so their results reach the screen through the view callbacks
     * above.
     */
    interface presenter extends BasePresenter {
        //获取直播数据信息
        void getLiveInfo(String liveId);

        //查询直播回放列表信息接口
        void getLiveReplayInfo(String liveId);

        //查询APP存放配置
        void getConfig();
    }
}
