/*
 * Declares a live player contract. The presenter starts live watching, starts replay watching, and
 * sends a LiveLogEntity watch log. The view gets a StartLiveWatchEntity for either start call and
 * a status string for the log.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.LiveLogEntity;
import com.talrodor.liangongbao.entity.StartLiveWatchEntity;

public interface LivePlayerContacts {

    interface view extends BaseView {

        void startLiveWatchSuccess(StartLiveWatchEntity result);

        void liveWatchLogSuccess(String status);

        void startLiveBackWatchSuccess(StartLiveWatchEntity result);


    }

    interface presenter extends BasePresenter {

        void startLiveWatch(String id, String loginToken, String sub);

        void liveWatchLog(LiveLogEntity liveLogEntity);

        /**
         * Replay start takes a record id plus liveId, userId and courseId instead of a login token
         * and sub.
         */
        void startLiveBackWatch(String id,String liveId,String userId,String courseId);

    }

}
