/*
 * Lets a public lesson screen report watch time for a section through postVideoLog, with the
 * server's reply arriving as a string in onPostVideoLog.
 */
package com.talrodor.liangongbao.home.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface PublicLessonContract {
    interface v extends BaseView {
        void onPostVideoLog(String result);
    }

    interface p extends BasePresenter {
        void postVideoLog(String sectionId, int duration);
    }
}
