/*
 * Declares two argument-free lookups, one for point detail and one for exchange detail. Both are
 * answered with a list of IntegrationDetailEntity, so that one entity type serves both lists.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.IntegrationDetailEntity;

import java.util.List;

//积分详情
public interface IntegrationDetailContact {
    interface view extends BaseView {
        void onGetIntegrationDetail(List<IntegrationDetailEntity> lst); //获取己方积分详情
        void onGetExchangeIntegrationDetail(List<IntegrationDetailEntity> lst);//获取兑换详情
    }

    interface presenter extends BasePresenter {
        void getIntegrationDetail();

        void getExchangeIntegrationDetail();
    }
}
