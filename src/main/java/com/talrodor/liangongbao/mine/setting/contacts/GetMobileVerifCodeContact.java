/*
 * Declares the two requests for sending a mobile code, an image code picture and an SMS code that
 * takes the typed image code, and the View2 callbacks that receive each result.
 */
package com.talrodor.liangongbao.mine.setting.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

import java.io.InputStream;

public interface GetMobileVerifCodeContact {
    interface Presenter extends BasePresenter{
        void getMobileCode(String phoneNum, String imageCode, int type);

        void getVerficationImage();
    }

    interface View2 extends BaseView{
        void onGetMobileCode(String msg);

        void onGetVerficationImage(InputStream imgStream);
    }
}
