/*
 * Declares three layers. The model returns RxJava Observables wrapping BaseEntity results. The
 * presenter takes the same arguments as the model. The view receives a VerCodeEntity on fetch, a
 * bare signal on a successful check, or a message string.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.BaseEntity;
import com.talrodor.liangongbao.entity.VerCodeEntity;

import io.reactivex.Observable;

public interface VerificationCodeContract {
    interface model {
        Observable<BaseEntity<VerCodeEntity>> getVerCode(String mobile, String type);
        /**
         * Checking needs the mobile, the code, the type and a birthDay string; its BaseEntity
         * wraps a String payload.
         */
        Observable<BaseEntity<String>> checkVerCode(String mobile, String verCode, String type, String birthDay);
    }
    interface view extends BaseView {
        void onGetVerCodeSuccess(VerCodeEntity verCodeEntity);
        /**
         * Carries no data, unlike the fetch callback.
         */
        void onCheckVerCodeSuccess();
        /**
         * Receives only a message string.
         */
        void onFile(String message);
    }
    interface presenter extends BasePresenter {
        void getVerCode(String mobile, String type);
        void checkVerCode(String mobile, String verCode, String type, String birthDay);
    }
}
