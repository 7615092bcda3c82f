/*
 * Empty contract whose presenter and view extend the base.mvpbase interfaces, not the
 * common.mvpbase ones.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;

public interface AdvertisementContact {
    interface presenter extends BasePresenter {

    }

    interface view extends BaseView {

    }
}
