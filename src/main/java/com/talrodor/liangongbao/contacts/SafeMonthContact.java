/*
 * Declares one request, getSafeMonth, taking two strings. Its callback onGetSafeMonthVideoList
 * receives a single VideoListEntity rather than a list.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.VideoListEntity;

public interface SafeMonthContact {
    interface view extends BaseView {
        void onGetSafeMonthVideoList(VideoListEntity data);
    }

    interface presenter extends BasePresenter {
        void getSafeMonth(String userinfo, String id);
    }
}
