/*
 * Thin data source for study start, study end and recorded-video upload. Each method forwards its
 * arguments to the matching call on the RetrofitFactory singleton and returns the Observable
 * without subscribing, so threading, subscription and result handling stay with the presenter.
 * Each call has a ShaoXing twin that targets the other endpoint family.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.videoplay.contacts.VideoPlayerActivityContract;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Holds no state, so a fresh instance per presenter carries nothing over between screens.
 */
public class VideoPlayerInteractiveModel implements VideoPlayerActivityContract.model {
    @Override
    public Observable<BaseEntity<String>> startStudy(String classStuId, String sectionId) {
        return RetrofitFactory.getInstance().startStudy(classStuId,sectionId);
    }

    @Override
    public Observable<BaseEntity<String>> startStudyShaoXing(String classStuId, String sectionId) {
        return RetrofitFactory.getInstance().startStudyShaoXing(classStuId,sectionId);
    }

    @Override
    public Observable<BaseEntity<String>> endStudyShaoXing(String classStuId, String sectionId) {
        return RetrofitFactory.getInstance().endStudyShaoXing(classStuId,sectionId);
    }

    @Override
    public Observable<BaseEntity<String>> endStudy(String classStuId, String sectionId) {
        return RetrofitFactory.getInstance().endStudy(classStuId,sectionId);
    }

    /**
     * Takes ready-made multipart parts; the presenter builds them, including the file part.
     */
    @Override
    public Observable<BaseEntity<String>> submitRecordVideoUrl(List<MultipartBody.Part> partList) {
        return RetrofitFactory.getInstance().submitRecordVideoUrl(partList);
    }

    @Override
    public Observable<BaseEntity<String>> submitRecordVideoUrlShaoXing(List<MultipartBody.Part> partList) {
        return RetrofitFactory.getInstance().submitRecordVideoUrlShaoXing(partList);
    }
}
