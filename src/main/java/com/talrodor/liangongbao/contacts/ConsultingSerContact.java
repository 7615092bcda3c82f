/*
 * Contract with the same getChannel and onGetChannel pair as ChannelManagerContact, but without
 * the label methods.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ChannelEntity;

public interface ConsultingSerContact {
    interface presenter extends BasePresenter {
        void getChannel(String channelId);
    }

    interface view extends BaseView {
        void onGetChannel(ChannelEntity channelEntity);
    }
}
