/*
 * Like PublicSafetyConsultContract, passes the SmartRefreshLayout widget to the presenter, but the
 * request is keyed by enterpriseId and answered with a list of SafetyNewsEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.SafetyNewsEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface SafetyConsultContract {
    interface v extends BaseView {
        void onGetNewsList(List<SafetyNewsEntity> data);
    }

    interface p extends BasePresenter {
        void getNewsList(String enterpriseId, SmartRefreshLayout smartrefresh);
    }
}
