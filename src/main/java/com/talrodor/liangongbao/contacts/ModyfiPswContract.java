/*
 * Declares a password change contract whose presenter takes the old and new password. Its view
 * adds no methods beyond BaseView.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface ModyfiPswContract {
    interface v extends BaseView {

    }

    interface p extends BasePresenter {
        void modifyPsw(String oldPsw,String newPsw);
    }
}
