/*
 * Declares a recharge contract whose presenter interface is named presneter. getRechangeList pairs
 * with onGetRechangeList, and newRecharge, whose eight arguments include payType as the only int,
 * pairs with onnewRecharge receiving a string.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.RechangeTypeEntity;

import java.util.List;

public interface SelecRechangeContact {
    interface view extends BaseView {
        void onGetRechangeList(List<RechangeTypeEntity> data);

        void onnewRecharge(String data);
    }

    interface presneter extends BasePresenter {
        void getRechangeList(String userinfo);

        void newRecharge(String val, String enterpriseId, int payType, String name, String userAccount, String deptId, String enterpriseName, String god);
    }
}
