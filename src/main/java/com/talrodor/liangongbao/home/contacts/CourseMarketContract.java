/*
 * Declares the view and presenter roles for the course market, adding nothing beyond BaseView and
 * BasePresenter.
 */
package com.talrodor.liangongbao.home.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface CourseMarketContract {
    interface v extends BaseView {

    }

    interface p extends BasePresenter {

    }
}
