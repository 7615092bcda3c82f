package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;

/**
 * Contract between the award exchange presenter and view; neither side passes any data.
 */
public interface ExchangeAwardContract {
    interface p extends BasePresenter {
        void postData();
    }

    interface v extends BaseView {
        void onPostData();
    }
}
