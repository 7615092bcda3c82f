package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.MyOrdersEntity;

import java.util.List;

public interface MyOrdersContact {
    interface view extends BaseView{

        /**
         * Orders arrive as a list, which may be empty.
         */
        void onGetOrders(List<MyOrdersEntity> result);


    }

    interface presenter extends BasePresenter{
        void getOrders(String loginToken);

    }
}
