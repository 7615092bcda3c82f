/*
 * Declares a password-setting contract: p offers setPassword and bindPsw, and v declares
 * onSettingPassworld and onBindPsw, each taking a string result.
 */
package com.talrodor.liangongbao.login.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface SettingPasswordContact {

    interface v extends BaseView {
        void onSettingPassworld(String s);

        void onBindPsw(String result);
    }

    interface p extends BasePresenter {
        void setPassword(String setPassword, String htVersion);

        void bindPsw(String version, String setPassword, String htVersion);
    }
}
