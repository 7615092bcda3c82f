/*
 * Pairs an advertisement view and presenter that declare nothing beyond the shared BaseView and
 * BasePresenter contracts.
 */
package com.talrodor.liangongbao.login.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface AdvertisementContact {

    interface view extends BaseView {
    }

    interface presenter extends BasePresenter {

    }

}
