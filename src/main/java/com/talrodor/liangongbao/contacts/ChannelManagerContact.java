/*
 * Contract for loading a channel and adding or removing its labels, each with a view callback.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ChannelEntity;

import okhttp3.RequestBody;

public interface ChannelManagerContact {

    interface presenter extends BasePresenter {
        void getChannel(String channelId);

        /**
         * Here channelId is a boxed Long, while getChannel takes its channel id as a String.
         */
        void getAddStuLabel(String labelNames, Long channelId);

        /**
         * Takes a ready-built OkHttp RequestBody, so the caller must assemble the payload.
         */
        void getDelStuLabel(RequestBody body);
    }

    interface view extends BaseView {
        void onGetChannel(ChannelEntity channelEntity);

        void onGetAddLabel(String s);

        void onGetStuLabel(String s);
    }
}
