/*
 * Declares two requests keyed by userId: setPassword pairs with onSettingPassworld and bindPsw
 * with onBindPsw, and each callback receives a string.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;

public interface SettingPasswordContact {
    interface v extends BaseView {
        void onSettingPassworld(String result);

        void onBindPsw(String result);
    }

    interface p extends BasePresenter {
        void setPassword(String userId, String password);

        void bindPsw(String userId, String habit, String remark);
    }
}
