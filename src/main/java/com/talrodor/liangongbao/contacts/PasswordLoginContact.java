/*
 * Declares a login contract. Its presenter offers password login by phone and password, plus a
 * oneLogin entry that needs an Android Context, and the view's one callback receives a
 * LoginByPasswordEntity.
 */
package com.talrodor.liangongbao.contacts;

import android.content.Context;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.LoginByPasswordEntity;

public interface PasswordLoginContact {
    interface v extends BaseView {
        void onLoginByPassword(LoginByPasswordEntity result);
    }

    interface p extends BasePresenter {
        void loginByPassword(String phone, String psw);

        void oneLogin(Context context);
    }
}
