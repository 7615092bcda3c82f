/*
 * Declares a live list contract. The presenter fetches lives filtered by type and title, a config,
 * and replay info for one live id. The view receives lists of LiveBroadcastEntity for both live
 * and replay results, plus a ConfigEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ConfigEntity;
import com.talrodor.liangongbao.entity.LiveBroadcastEntity;

import java.util.List;

public interface LiveListContact {
    interface view extends BaseView {

        /**
         * Takes a list here, where LiveInfoContact's OnSuccess takes one entity.
         */
        void OnSuccess(List<LiveBroadcastEntity> result);


        void ConfigSuccess(ConfigEntity result);


        void OnLiveReplayInfoSuccess(List<LiveBroadcastEntity> result);



    }

    interface presenter extends BasePresenter {
        void getLiveList(String type,String title);

        void getConfig();
        void getLiveReplayInfo(String liveId);
    }
}
