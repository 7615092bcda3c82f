/*
 * Declares a password change request taking the old and new password, answered by onModifyPassword
 * with a string. The public modifiers are implied in interfaces anyway.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;

/**
 * 更改密码
 */
public interface SettingNewPswContact {
    interface p extends BasePresenter {
        public void modifyPassword(String oldPsw, String newPsw);
    }

    interface v extends BaseView {
        public void onModifyPassword(String result);
    }
}
