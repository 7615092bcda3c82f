/*
 * Wraps the RetrofitFactory request for an error submission entity, passing id, member id and
 * source through and always sending null as the fourth argument.
 */
package com.talrodor.liangongbao.mine.presenters;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.mine.entity.MyErrorSubEntity;

import io.reactivex.Observable;

public class MyErrorSubmodle {

    public Observable<BaseEntity<MyErrorSubEntity>> getMyErrorSub(String id, String memberId,int source){
        return RetrofitFactory.getInstance().getMyErrorSub(id,memberId,source,null);
    }

}
