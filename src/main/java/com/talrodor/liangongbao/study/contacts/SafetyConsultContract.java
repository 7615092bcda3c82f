/*
 * News list contract: the presenter fetches safety news by speId, and the view gets a
 * SafetyNewsEntity list.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.study.entity.SafetyNewsEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface SafetyConsultContract {
    interface p extends BasePresenter {
        /**
         * Also takes the SmartRefreshLayout, so the presenter gets a direct handle on that widget.
         */
        void getNewsList(String speId,SmartRefreshLayout refreshLayout);

    }

    interface v extends BaseView {
        void onGetNewsList(List<SafetyNewsEntity> s);

    }
}
