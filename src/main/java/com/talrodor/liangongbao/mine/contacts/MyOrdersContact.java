/*
 * Order list contract: the presenter loads orders for one member id, and the view receives them as
 * a list of MyOrdersEntity items.
 */
package com.talrodor.liangongbao.mine.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.mine.entity.MyOrdersEntity;

import java.util.List;

public interface MyOrdersContact {
    interface presenter extends BasePresenter{
        void getOrders(String memberId);
    }
    interface view extends BaseView{
        void onGetOrders(List<MyOrdersEntity> list);
    }
}
