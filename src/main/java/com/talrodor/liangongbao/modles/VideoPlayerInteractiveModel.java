/*
 * Model for the video player's interactive contract. Each method passes its arguments unchanged to
 * the RetrofitFactory instance and returns that Observable; nothing is cached, retried or kept
 * here.
 */
package com.talrodor.liangongbao.modles;

import com.talrodor.liangongbao.contacts.VideoPlayerInteractiveContract;
import com.talrodor.liangongbao.entity.BaseEntity;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public class VideoPlayerInteractiveModel implements VideoPlayerInteractiveContract.model {

    @Override
    public Observable<BaseEntity<String>> startStudy(String videoId, String userId) {
        return RetrofitFactory.getInstance().startStudy(videoId,userId);
    }

    @Override
    public Observable<BaseEntity<String>> endStudy(String videoId, String userId) {
        return RetrofitFactory.getInstance().endStudy(videoId,userId);
    }

    /**
     * The multipart parts are forwarded exactly as the caller built them, and an empty list is
     * passed on as is.
     */
    @Override
    public Observable<BaseEntity<String>> submitRecordVideoUrl(List<MultipartBody.Part> parts) {
        return RetrofitFactory.getInstance().submitRecordVideoUrl(parts);
    }
}
