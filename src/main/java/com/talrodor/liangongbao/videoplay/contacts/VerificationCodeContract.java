/*
 * Declares the verification code contract in three layers. View and presenter exchange plain
 * calls, while the model returns RxJava Observables that wrap each result in BaseEntity. The model
 * has a plain and a ShaoXing variant of each call.
 */
package com.talrodor.liangongbao.videoplay.contacts;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.VerCodeEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

import io.reactivex.Observable;

public interface VerificationCodeContract {

    interface presenter extends BasePresenter {
        void getVerCode(String userId, String userPhone);

        void checkVerCode(String userId, String return_uerId, String return_uerPhone, String userVerCode);
    }

    interface view extends BaseView {
        void onGetVerCodeSuccess(VerCodeEntity entity);

        void onCheckVerCodeSuccess();
        void onFile(String message);
    }

    interface model {
        Observable<BaseEntity<VerCodeEntity>> getVerCode(String userId, String userPhone);
        /**
         * Parameter order differs between these calls: checkVerCode puts userId and userPhone
         * before the return_ pair, and checkVerCodeShaoXing puts the return_ pair first. All four
         * are Strings, so swapped arguments still compile and must be checked against each
         * signature.
         */
        Observable<BaseEntity<String>> checkVerCode(String userId, String userPhone, String return_uerId, String return_uerPhone);

        Observable<BaseEntity<VerCodeEntity>> getVerCodeShaoXing(String return_uerId, String return_uerPhone);
        Observable<BaseEntity<String>> checkVerCodeShaoXing(String return_uerId, String return_uerPhone, String userId, String userPhone);

    }
}
