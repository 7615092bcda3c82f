/*
 * Pairs the player screen with a presenter that reports playback to the server: starting a live
 * watch, starting a replay watch and sending watch-log records. Each request is answered by a
 * matching view callback.
 */
package com.talrodor.liangongbao.videoplay.live.contacts;

import com.talrodor.liangongbao.common.entity.LiveLogEntity;
import com.talrodor.liangongbao.common.entity.StartLiveWatchEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

/**
 * <p>描述：类描述 直播信息相关契约类<br>
 */
public interface LivePlayerContacts {
    interface view extends BaseView {
        //开始直播成功
        void startLiveWatchSuccess(StartLiveWatchEntity startLiveWatchEntity);
        //开始直播回放成功
        void startLiveBackWatchSuccess(StartLiveWatchEntity startLiveWatchEntity);
        //播放报表接口成功
        void liveWatchLogSuccess(String result);
    }

    /**
     * The replay call takes a coursewareId as well as the ids the live call takes, and the log
     * call sends a whole LiveLogEntity.
     */
    interface presenter extends BasePresenter {
        //开始直播接口
        void startLiveWatch(String classStuId,String liveId,String memberId);
        //开始直播回放
        void startLiveBackWatch(String classStuId,String coursewareId,String memberId,String liveId);
        //播放报表接口
        void liveWatchLog(LiveLogEntity liveLogEntity);
    }
}
