/*
 * Serves the verification-code contract's model by passing each request unchanged to the
 * RetrofitFactory instance and returning its Observable: one call requests a code for a phone and
 * type, the other checks a code along with a device id.
 */
package com.talrodor.liangongbao.modles;

import com.talrodor.liangongbao.contacts.VerificationCodeContract;
import com.talrodor.liangongbao.entity.BaseEntity;
import com.talrodor.liangongbao.entity.VerCodeEntity;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.Observable;

public class VerificationCodeModel implements VerificationCodeContract.model {

    @Override
    public Observable<BaseEntity<VerCodeEntity>> getVerCode(String phone, String type) {
        return RetrofitFactory.getInstance().getVerCode(phone,type);
    }

    @Override
    public Observable<BaseEntity<String>> checkVerCode(String phone, String verCode, String devicid, String type) {
        return RetrofitFactory.getInstance().checkVerCode(phone,verCode,devicid,type);
    }


}
