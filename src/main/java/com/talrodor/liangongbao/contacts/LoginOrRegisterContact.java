/*
 * Declares a login or register contract. The presenter fetches a verification image by key and
 * requests an SMS code using the phone number, image code, image key and an int type. It also
 * posts an experience login with device details, calls bindWx with a real name and department, and
 * logs in by token. Each request has its own view callback.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.BindWxEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;

import java.io.InputStream;

public interface LoginOrRegisterContact {

    interface v extends BaseView{
        void onGetSMSVerificationCode(String message);
        void onPostExperienceLogin(UserInfoEntity userInfoEntity);
        /**
         * The image arrives as a raw InputStream rather than as a decoded image.
         */
        void onGetVerficationImage(InputStream is);
        void onBindWx(BindWxEntity bindWxEntity);
        /**
         * Receives the same UserInfoEntity type as onPostExperienceLogin.
         */
        void onLogin(UserInfoEntity userInfoEntity);
    }

    interface p extends BasePresenter{
        void getSMSVerificationCode(String phoneNum,String verfiCode,String imgKey,int type);
        void postExperienceLogin(String phoneNum, int relationId, String verfiCode, String deviceId, String deviceModel, String deviceType);
        void getVerficationImage(String key);
        void bindWx(String realName,String department);
        void login(String loginToken);
    }

}
