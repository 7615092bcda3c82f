/*
 * Declares a verification code request taking a phone number and a tag string, answered by
 * onGetVerificode with a string.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;

public interface RegisterContact {
    interface v extends BaseView {
        void onGetVerificode(String result);
    }

    interface p extends BasePresenter {
        void getVerificode(String phoneNumber, String tag);
    }
}
