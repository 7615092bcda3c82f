/*
 * Declares login and mobile binding: code login with device and third-party details, password
 * login, verification code request, mobile binding and mobile change. The two login paths report
 * through overloaded onResult callbacks, one taking a UserInfoEntity and the other a
 * LoginByPasswordEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.BindMobileEntity;
import com.talrodor.liangongbao.entity.LoginByPasswordEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;

public interface IdentifyCodeContact {

    interface  view extends BaseView{
        void onResult(UserInfoEntity data);

        void onGetVerificode(String result);

        void onbindMobile(BindMobileEntity result);

        /**
         * Java picks the onResult overload by the argument's static type. A bare null matches both
         * overloads and fails to compile, so a null result must be cast to one entity type.
         */
        void onResult(LoginByPasswordEntity loginByPassword);

        void onModifyMobile(String result);
    }

    interface  presenter extends BasePresenter{
        /**
         * Seven string parameters plus an int login type, so misordered strings still compile.
         */
        void getUserInfo(String code,String mobile,String IMEI,int loginType,String openId,String platformUrl,String loginName,String loginImg);

        void getVerificode(String mobile, String verificodeType);

        void bindMobile(String mobile, String loginName, String loginImg );

        void getUserIn(String user,String psw,String IMEI);

        void modifyMobile(String mobile,String sessionId,String code);
    }
}
