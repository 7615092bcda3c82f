/*
 * Declares a one-request registration contract: getVerificode on p takes a phone number and a
 * code, and v declares onGetVerificode with a string.
 */
package com.talrodor.liangongbao.login.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface RegisterContact {

    interface v extends BaseView {
        void onGetVerificode(String s);
    }

    interface p extends BasePresenter{
        void getVerificode(String phoneNum,String verifcode);

    }
}
