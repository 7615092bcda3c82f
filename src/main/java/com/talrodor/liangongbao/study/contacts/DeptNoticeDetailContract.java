/*
 * Empty presenter and view interfaces that inherit BasePresenter and BaseView and add no methods.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface DeptNoticeDetailContract {
    interface p extends BasePresenter {

    }

    interface v extends BaseView {

    }
}
