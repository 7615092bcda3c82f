/*
 * Declares a news list request whose presenter method is handed the SmartRefreshLayout widget
 * itself, so the presenter side holds a view object. The view callback gets one ConslutMsgEntity
 * rather than a list.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.ConslutMsgEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface PublicSafetyConsultContract {
    interface v extends BaseView {
        void onGetNewsList(ConslutMsgEntity data);
    }

    interface p extends BasePresenter {
        void getNewsList(String userinfo, SmartRefreshLayout smartrefresh);
    }
}
