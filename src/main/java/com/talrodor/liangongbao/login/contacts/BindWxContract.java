/*
 * Declares the contract between the bind-Wx screen and its presenter: each request on p is
 * answered through the matching on... callback of v. BindWxPresenter implements p, running the
 * requests off the main thread and calling v back on it.
 */
package com.talrodor.liangongbao.login.contacts;

import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

import java.io.InputStream;

public interface BindWxContract {

    interface v extends BaseView {

        void onBindWx(String str);

        void onLogin(UserInfoEntity userInfoEntity);

        /**
         * Receives the raw byte stream of the image response body, which the view reads itself.
         */
        void onGetVerficationImage(InputStream image);

        void onGetVerification(String s);

        void onGetCheckCode(String s);

    }

    interface p extends BasePresenter {

        void bindWx(String phoneNum, String password,String idnumber, Integer register,String openid,String wxname);

        void login(String openid);

        void getVerficationImage();

        void getVerification(String phoneNum, String s, int status);

        void getCheckCode(String phoneNum);
    }
}
