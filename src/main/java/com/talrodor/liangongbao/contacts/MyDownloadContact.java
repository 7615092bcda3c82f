/*
 * Declares a contract whose presenter requests video play rates by login token. Its view receives
 * them as a list of VideoPlayRateEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.VideoPlayRateEntity;

import java.util.List;

public interface MyDownloadContact {
    interface view extends BaseView{

        void onGetVideoPlayRate(List<VideoPlayRateEntity> result);


    }

    interface presenter extends BasePresenter{
        void getVideoPlayRate(String loginToken);

    }
}
