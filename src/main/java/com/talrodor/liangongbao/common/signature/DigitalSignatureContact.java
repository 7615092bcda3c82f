/*
 * Pairs the signature screen's view and presenter. Each presenter method uploads multipart parts
 * to one endpoint, and its success comes back through the matching view callback.
 */
package com.talrodor.liangongbao.common.signature;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

import java.util.List;

import okhttp3.MultipartBody;

public interface DigitalSignatureContact {
    interface view extends BaseView {
        void onGetSubmitDigitalSignatrue(DigitalSignaturePo po);
        void onSignFileCard(DigitalSignaturePo po);
    }

    interface presenter extends BasePresenter {
        void submitDigitalSignatrue(List<MultipartBody.Part> partList);
        void signFileCard(List<MultipartBody.Part> partList);
    }
}
