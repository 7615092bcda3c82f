/*
 * Declares a password-login screen's contract: p requests a password login, a one-key login and a
 * version check, and v declares onLoginByPassword and onVersion, the latter receiving an
 * UpdateAppEntity. No view callback is declared for loginOneKey.
 */
package com.talrodor.liangongbao.login.contacts;

import com.talrodor.liangongbao.common.entity.UpdateAppEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;

public interface PasswordLoginContact {

    interface v extends BaseView {
        void onLoginByPassword(LoginByPasswordEntity loginByPasswordEntity);

        void onVersion( UpdateAppEntity entity);
    }

    interface p extends BasePresenter {

        void loginByPassword(String setPassword, String htVersion);

        void loginOneKey(String versionName);

        void version(String htVersion);
    }
}
