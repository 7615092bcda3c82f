/*
 * Declares a live broadcast contract. The presenter fetches one live by id, a config, and replay
 * info by live id. The view receives a single LiveBroadcastEntity, a ConfigEntity and a list of
 * LiveBroadcastEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ConfigEntity;
import com.talrodor.liangongbao.entity.LiveBroadcastEntity;

import java.util.List;

public interface LiveInfoContact {
    interface view extends BaseView {

        void OnSuccess(LiveBroadcastEntity result);


        void ConfigSuccess(ConfigEntity result);


        /**
         * Replay info arrives as a list, unlike the single entity that OnSuccess takes.
         */
        void OnLiveReplayInfoSuccess(List<LiveBroadcastEntity> result);



    }

    interface presenter extends BasePresenter {
        void getLiveInfo(String liveId);

        void getConfig();

        void getLiveReplayInfo(String liveId);

    }
}
