/*
 * Declares the password-change requests: a normal change needs the old password and a
 * weak-password change takes only the new one. Both are answered through onModifyPassword.
 */
package com.talrodor.liangongbao.mine.setting.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface SettingNewPswContact {
    interface Presenter extends BasePresenter{
        void modifyPassword(String oldPsw,String newPsw);
        void modifyWeakPassword(String password);
    }

    interface View2 extends BaseView{
        void onModifyPassword(String s);
    }
}
