/*
 * Declares a recharge choice: the view receives the RechangeTypeEntity list and the id of a new
 * order, and the presenter lists options by user code or creates one.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.entity.RechangeTypeEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

import java.util.List;

public interface SelecRechangeContact {
    interface view extends BaseView {
        void onGetRechangeList(List<RechangeTypeEntity> typeList);

        void onnewRecharge(String orderId);
    }

    interface presneter extends BasePresenter {
        void getRechangeList(String userCode);

        /**
         * price is passed as a String and orderType as an int; every other argument is a String.
         */
        void newRecharge(String userCode, String paperCode, int orderType, String subjectCode, String permissionType, String price, String permissionTimeUnit, String userChannel);
    }
}
