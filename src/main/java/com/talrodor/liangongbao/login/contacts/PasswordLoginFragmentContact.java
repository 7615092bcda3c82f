/*
 * Declares a single round trip: p.loginByPassword takes a name and password, and
 * v.onLoginByPassword receives a LoginByPasswordEntity.
 */
package com.talrodor.liangongbao.login.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;

public interface PasswordLoginFragmentContact {

    interface v extends BaseView {
        void onLoginByPassword(LoginByPasswordEntity loginByPasswordEntity);

    }

    interface p extends BasePresenter {
        void loginByPassword(String name, String pw);
        
    }
}
