/*
 * Declares a view that receives a RechangeOrderEntity and a presenter that loads order info from
 * several string parameters or continues a purchase by order id.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.entity.RechangeOrderEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface RechangeOrderContact {
    interface view extends BaseView {
        void onGetOrderInfo(RechangeOrderEntity orderInfo);
    }

    interface presenter extends BasePresenter {
        void getOrderInfo(String subId, String type, String subEntity, String subEntity2, String subEntity1);

        void continueBuy(String orderId, String i);

        /**
         * The parameters run subEntity, subEntity1, subEntity3, subEntity2, subEntity4, so callers
         * must match them by position, not by their numbering.
         */
        void getPublicOrderInfo(String subId, String type, String subEntity, String subEntity1, String subEntity3, String subEntity2, String subEntity4);
    }
}
