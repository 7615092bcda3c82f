/*
 * Declares a contract in which the presenter fetches video play rates for a user ID and the view
 * receives them as a list of VideoPlayRateEntity.
 */
package com.talrodor.liangongbao.videoplay.contacts;

import com.talrodor.liangongbao.common.entity.VideoPlayRateEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

import java.util.List;

public interface MyDownloadContact {

    interface presenter extends BasePresenter {
        void getVideoPlayRate(String userId);
    }

    /**
     * 视图接口
     */
    interface view extends BaseView {
        void onGetVideoPlayRate(List<VideoPlayRateEntity> list);
    }
}
