/*
 * Implements VerificationCodeContract.model by forwarding each call unchanged to RetrofitFactory
 * and returning the Observable without scheduling or subscribing. The methods come in pairs, a
 * plain one and a ShaoXing one with the same parameters, so a presenter picks the endpoint by
 * which method it calls.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.VerCodeEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.videoplay.contacts.VerificationCodeContract;

import io.reactivex.Observable;

public class VerificationCodeModel implements VerificationCodeContract.model {

    @Override
    public Observable<BaseEntity<VerCodeEntity>> getVerCode(String classStuId, String sectionId) {
        return RetrofitFactory.getInstance().getVerCode(classStuId,sectionId);
    }

    @Override
    public Observable<BaseEntity<VerCodeEntity>> getVerCodeShaoXing(String classStuId, String sectionId) {
        return RetrofitFactory.getInstance().getVerCodeShaoXing(classStuId,sectionId);
    }

    /**
     * Arguments keep their order: verCode, bizCode, studyTime, stuHourDetailId. The result wraps a
     * String rather than a VerCodeEntity.
     */
    @Override
    public Observable<BaseEntity<String>> checkVerCode(String verCode, String bizCode, String studyTime,String stuHourDetailId) {
        return RetrofitFactory.getInstance().checkVerCode(verCode,bizCode,studyTime,stuHourDetailId);
    }

    @Override
    public Observable<BaseEntity<String>> checkVerCodeShaoXing(String verCode, String bizCode, String studyTime,String stuHourDetailId) {
        return RetrofitFactory.getInstance().checkVerCodeShaoXing(verCode,bizCode,studyTime,stuHourDetailId);
    }
}
