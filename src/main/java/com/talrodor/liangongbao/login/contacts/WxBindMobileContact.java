/*
 * Declares the contract for a screen that fetches a verification image and requests an SMS code: v
 * receives the image as an InputStream and the SMS result as a string.
 */
package com.talrodor.liangongbao.login.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

import java.io.InputStream;

public interface WxBindMobileContact {

    interface v extends BaseView {
        void onGetSMSVerificationCode(String result);

        void onGetVerficationImage(InputStream inputStream);
    }

    interface p extends BasePresenter {
        void getSMSVerificationCode(String mobile, String Code, String verifcode, int type);

        void getVerficationImage(String phoneNum);
    }
}
