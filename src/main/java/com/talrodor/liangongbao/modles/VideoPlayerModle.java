/*
 * Fetches video lists through the RetrofitFactory instance and returns its Observable as is; the
 * class keeps no state and implements no contract.
 */
package com.talrodor.liangongbao.modles;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.Observable;

public class VideoPlayerModle  {

    public Observable<BaseEntity<VideoListEntity>> getVideoList(String classId, String userId, String token, String unique_no) {
        return RetrofitFactory.getInstance().getVideoList(classId, userId, token, unique_no);
    }

    /**
     * Sends only the class id, while getVideoList also sends the user id, token and unique_no.
     */
    public Observable<BaseEntity<VideoListEntity>> getVideoList2(String classId) {
        return RetrofitFactory.getInstance().getVideoList2(classId);
    }
}
