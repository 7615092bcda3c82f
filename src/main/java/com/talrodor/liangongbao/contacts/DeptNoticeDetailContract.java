/*
 * Empty contract for a notice detail screen; its presenter and view declare no methods.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;

public interface DeptNoticeDetailContract {
    interface p extends BasePresenter {

    }

    interface v extends BaseView {

    }
}
