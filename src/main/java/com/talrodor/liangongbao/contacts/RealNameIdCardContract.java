/*
 * Declares a certificate type check whose view has separate success and failure callbacks, each
 * receiving a string, so both outcomes pass through the view.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;

public interface RealNameIdCardContract {
    interface view extends BaseView {
        void checkCertiTypeSuccess(String result);

        void checkCertiTypeFail(String result);
    }

    interface presenter extends BasePresenter {
        void checkCertiType(String typeId);
    }
}
