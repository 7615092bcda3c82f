/*
 * Declares an SMS-login fragment's contract: p requests a verification image, an SMS code, login,
 * registration, Wx binding and postExperienceLogin, and v receives results through its on...
 * callbacks. login and onLogin are both overloaded, so a login may answer with a UserInfoEntity or
 * a LoginByPasswordEntity. No view callback is declared for register.
 */
package com.talrodor.liangongbao.login.contacts;

import com.talrodor.liangongbao.common.entity.BindWxEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;

import java.io.InputStream;

public interface SMSLoginFragmentContact {

    interface v extends BaseView {
        void onLogin(UserInfoEntity response);

        void onLogin(LoginByPasswordEntity loginResult);

        void onGetVerficationImage(InputStream inputStream);

        void onGetSMSVerificationCode(String result);

        void onBindWx(BindWxEntity response);

        void onPostExperienceLogin(UserInfoEntity s);
    }

    interface p extends BasePresenter {
        void login(String memberId);

        void login(String mobile,String password,String Code);

        void getVerficationImage(String phoneNum);

        void getSMSVerificationCode(String mobile,String Code,String verifcode, int type);

        void bindWx(String openid,String token);

        void register(String mobile,String password,String Code);

        void postExperienceLogin(String account,int type,String token,String oauReturnOpenid,String oauReturnNickname,String oauInfo);
    }
}
