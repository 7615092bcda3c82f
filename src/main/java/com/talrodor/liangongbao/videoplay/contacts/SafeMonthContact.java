/*
 * Declares a contract in which the presenter fetches a video list by user ID and user code, and
 * the view receives the result as one VideoListEntity.
 */
package com.talrodor.liangongbao.videoplay.contacts;

import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface SafeMonthContact {

    interface presenter extends BasePresenter {
        void getSafeMonth(String userId, String userCode);
    }

    /**
     * 视图接口
     */
    interface view extends BaseView {
        void onGetSafeMonthVideoList(VideoListEntity videoListEntity);
    }
}
