/*
 * Declares a phone login contract. The presenter requests an identifying code for a phone number
 * and posts the phone, code, relationId and device details. The view receives a message string and
 * the resulting UserInfoEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;

public interface LoginContact {
    interface presenter extends BasePresenter{
        void getIdentifyCode(String phone);
        void postExperienceLogin(String phoneNum, int relationId, String code, String deviceId, String deviceModel, String deviceType);
    }
    interface view extends BaseView{
        void onGetIdentityCode(String message);
        void onPostExperienceLogin(UserInfoEntity userInfo);
    }
}
