/*
 * Declares fetching an image verification code as an InputStream and requesting a mobile code with
 * mobile, image code and int type, answered with a string. These two methods mirror the first two
 * in FindPswContact.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;

import java.io.InputStream;

public interface GetMobileVerifCodeContact {
    interface p extends BasePresenter {
        void getVerficationImage();

        void getMobileCode(String mobile,String verCode,int type);
    }

    interface v extends BaseView {
        void onGetVerficationImage(InputStream inputStream);

        void onGetMobileCode(String result);
    }
}
