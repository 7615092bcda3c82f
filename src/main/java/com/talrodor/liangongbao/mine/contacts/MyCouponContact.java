/*
 * Minimal coupon contract: the presenter request takes no arguments, and the view gets the whole
 * list of coupon entities at once.
 */
package com.talrodor.liangongbao.mine.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.mine.entity.MyCouponEntity;

import java.util.List;

public interface MyCouponContact {
    interface presenter extends BasePresenter{
        void getCouponList();
    }
    interface view extends BaseView{
        void onGetCouponList(List<MyCouponEntity> list);
    }
}
