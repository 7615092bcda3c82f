/*
 * Two presenter requests, one with no arguments and one taking a course pack id, both report back
 * through the same view callback with a DigitalSignaturePo.
 */
package com.talrodor.liangongbao.mine.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.signature.DigitalSignaturePo;

public interface MineSignatureContact {
    interface view extends BaseView{
        void onGetDigitalSignatrue(DigitalSignaturePo info);
    }
    interface presenter extends BasePresenter{
        void getDigitalSignatrue();
        void getClassDigitalSignatrue(String coursePackId);
    }
}
