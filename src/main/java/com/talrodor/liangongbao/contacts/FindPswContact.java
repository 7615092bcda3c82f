/*
 * Declares three requests. An image verification code fetch returns a raw InputStream to the view.
 * A code request by mobile, verification code and int type is answered with a string. A code check
 * is answered with a BindMobileEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.BindMobileEntity;

import java.io.InputStream;

public interface FindPswContact {
    interface p extends BasePresenter {
        void getVerficationImage();

        void getVerification(String mobile,String verCode,int type);

        void checkPwdCode(String mobile,String verCode);
    }

    interface v extends BaseView {
        void onGetVerficationImage(InputStream inputStream);

        void onGetVerification(String result);

        void onCheckPwdCode(BindMobileEntity e);
    }
}
