/*
 * Declares the MVP pair for ID-card checks: the presenter takes an image path with a side and a
 * certificate type, and the view gets either the parsed entity or an error message.
 */
package com.talrodor.liangongbao.common.realname;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface RealNameIdCardContract {
    interface presenter extends BasePresenter {
        void checkCertiType(String path);
        void checkCertiTypeUI3(String path, int type, int certiType);
    }

    interface view extends BaseView {
        void checkCertiTypeSuccess(RealNmeEntity pdfEntity);
        void checkCertiTypeFail(String msg);
    }
}
