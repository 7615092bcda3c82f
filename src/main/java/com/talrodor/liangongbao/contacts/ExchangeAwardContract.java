/*
 * Pairs a presenter postData request with a view onPostData callback; neither takes arguments, so
 * no data crosses this contract.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface ExchangeAwardContract {
    interface p extends BasePresenter {
        void postData();
    }

    interface v extends BaseView {
        void onPostData();
    }
}
