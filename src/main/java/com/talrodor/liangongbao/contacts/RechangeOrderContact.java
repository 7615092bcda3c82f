/*
 * Declares an order contract with three void presenter requests but only one view callback,
 * onGetOrderInfo, which receives a RechangeOrderEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.RechangeOrderEntity;

public interface RechangeOrderContact {
    interface view extends BaseView {
        void onGetOrderInfo(RechangeOrderEntity data);
    }

    interface presenter extends BasePresenter {
        void getOrderInfo(String val, String code, String type, String userinfo, String ordOrgId);

        void continueBuy(String remark, String id);

        /**
         * Takes the same five leading arguments as getOrderInfo, in the same order, followed by
         * courseId and id.
         */
        void getPublicOrderInfo(String val, String code, String type, String userinfo, String ordOrgId, String courseId, String id);
    }
}
