/*
 * Declares one void request, postVideoLog, taking a string and a count of seconds, whose view
 * callback onPostVideoLog receives a string.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;

public interface PublicLessonContract {
    interface v extends BaseView {
        void onPostVideoLog(String data);
    }

    interface p extends BasePresenter {
        void postVideoLog(String userinfo, int second);
    }
}
