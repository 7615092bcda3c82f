/*
 * Declares a login fragment's contract in which p offers loginByPassword and a token-based
 * loginOneKey, while v declares only onLoginByPassword to receive a LoginByPasswordEntity.
 */
package com.talrodor.liangongbao.login.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;

public interface OneKeyLoginFragmentContact {

    interface v extends BaseView {
        void onLoginByPassword(LoginByPasswordEntity loginByPasswordEntity);
    }

    interface p extends BasePresenter {
        void loginByPassword(String name, String pw);
        void loginOneKey(String token);
    }
}
