/*
 * Contract for confirming a PC login: p.postLoginPC takes a user id and a url string, and
 * v.onPostLoginPC takes a url string.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;

public interface ConfirmPCLoginContact {
    interface presenter extends BasePresenter {
        void postLoginPC(String userId, String url);
    }

    interface view extends BaseView {
        void onPostLoginPC(String url);
    }
}
