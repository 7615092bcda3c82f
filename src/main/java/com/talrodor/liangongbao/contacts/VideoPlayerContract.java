/*
 * Declares a single-request pair: the presenter posts a caller-built RequestBody, and the view
 * receives an Integer.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;

import okhttp3.RequestBody;

public interface VideoPlayerContract {
    interface p extends BasePresenter {

        /**
         * The caller decides the body's content and media type; this interface does not.
         */
        void postVideoPlayLogyuan(RequestBody postVideoLogyuan);
    }

    interface v extends BaseView {


        void onPostVideoPlayLogyuan(Integer integer);
    }

}
