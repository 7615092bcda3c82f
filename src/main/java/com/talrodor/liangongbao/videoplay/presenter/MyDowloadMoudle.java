/*
 * Asks RetrofitFactory for video play rate entries for a classStuId, adding the member id from
 * LocalModle.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.VideoPlayRateEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import io.reactivex.Observable;

import java.util.List;

public class MyDowloadMoudle {
    /**
     * Does no threading or subscribing itself; MyDownloadPresenter adds both.
     */
    public Observable<BaseEntity<List<VideoPlayRateEntity>>> getVideoPlayRate(String classStuId){
        return RetrofitFactory.getInstance().getVideoPlayRate(classStuId,LocalModle.getMemberId());
    }
}
