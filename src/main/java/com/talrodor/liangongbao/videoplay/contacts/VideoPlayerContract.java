/*
 * Declares presenter p, which posts a prebuilt OkHttp RequestBody, and view v, which receives an
 * Integer result through onPostVideoPlayLogyuan.
 */
package com.talrodor.liangongbao.videoplay.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

import okhttp3.RequestBody;

public interface VideoPlayerContract {

    interface v extends BaseView {

        void onPostVideoPlayLogyuan(Integer responseBody);
    }

    interface p extends BasePresenter {

        void postVideoPlayLogyuan(RequestBody body);
    }
}
