/*
 * Contract for a consulting list plus a count of new items for a user.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ConsultingEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface ConsultingFragmentContact {
    interface presenter extends BasePresenter {
        /**
         * All filters, including time and type, are strings, and the refresh layout is passed in
         * alongside them.
         */
        void getChannel(String channelId, String moblie, String type, String time, SmartRefreshLayout smartRefreshLayout);

        void getAddNewCount(String userId);
    }

    interface view extends BaseView {
        void onGetChannel(ConsultingEntity consultingEntity);

        void onGetAddNewCounts(String s);
    }
}
