/*
 * Contract for phone login, check-code retrieval and account binding, with one view callback per
 * presenter request.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.UserInfoEntity;

public interface BindWxContract {
    interface p extends BasePresenter {
        void login(String phone);

        void getCheckCode(String phone);

        /**
         * Takes phone and code together with the profile fields nickName, openid and avatar.
         * softType is a boxed Integer, and the callback onBindWx takes only a message string.
         */
        void bindWx(String phone, String code, String nickName, Integer softType, String openid, String avatar);

    }

    interface v extends BaseView {
        void onLogin(UserInfoEntity infoEntity);

        void onGetCheckCode(String msg);

        void onBindWx(String msg);
    }
}
