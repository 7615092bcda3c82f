/*
 * Declares the IdentifyCode screen's contract: p sends code, login, mobile-change and
 * mobile-binding requests, and v takes each result through its on... methods. The two onResult
 * overloads let a login answer arrive as either a UserInfoEntity or a LoginByPasswordEntity, with
 * Java choosing the overload from the argument's static type.
 */
package com.talrodor.liangongbao.login.contacts;

import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.login.bean.BindMobileEntity;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;

public interface IdentifyCodeContact {

    interface view extends BaseView {

        void onResult(UserInfoEntity response);

        void onResult(LoginByPasswordEntity response);

        void onGetVerificode(String result);

        void onModifyMobile(String s);

        void onbindMobile(BindMobileEntity entity);
    }

    interface presenter extends BasePresenter {

        void getVerificode(String phoneNum,String codecode);

        void modifyMobile(String phoneNum, String oldPhone, String password);

        void getUserIn(String mobile, String password,String codecode);
        
        void bindMobile(String phoneNum, String password, String idnumber);

    }

}
