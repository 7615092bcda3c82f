/*
 * Returns the score request from RetrofitFactory for an id and member id without subscribing, so
 * the caller chooses the schedulers and the observer.
 */
package com.talrodor.liangongbao.mine.presenters;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.mine.entity.MyScoreEntity;

import io.reactivex.Observable;

public class MyScoreModle {
    public Observable<BaseEntity<MyScoreEntity>> getMyScoreInfo(String id, String memberId){
         return RetrofitFactory.getInstance().getMyScoreInfo(id,memberId);
    }

}
