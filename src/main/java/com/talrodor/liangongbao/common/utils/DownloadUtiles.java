/*
 * Turns one VideoDownloadEntity's progress into a field map and posts it to the server through the
 * shared Retrofit client, without waiting for the reply.
 */
package com.talrodor.liangongbao.common.utils;

import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state; the single static method can be called from any thread.
 */
public class DownloadUtiles {

    /**
     * Fire-and-forget report. The result is ignored and failures are dropped silently. The empty
     * error consumer keeps RxJava from raising OnErrorNotImplementedException.
     */
    public static void postDownloadVideoInfo(VideoDownloadEntity d) {
        // Keys are the server's field names; entity values go in as they are, and a null field is
        // sent as null since HashMap accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put("classStuId", d.ClassStuId);//班级Id
        map.put("detailId", d.StuHourDetailId);//章节id
        map.put("coursewareId", d.CoursewareId);//课件id
        map.put("definition", d.bitrate);//清晰度
        map.put("fileSize", d.FileSize);//文件大小
        map.put("downSize", d.DownloadSize);//下载文件大小
        map.put("downRate", d.DownRate);//下载比例
        // This call always reports status 2.
        map.put("downStatus", 2);
        // The member id comes from LocalModle at call time, not from the entity.
        map.put("memberId", LocalModle.getMemberId());
        // subscribeOn moves the request onto an IO thread and observeOn delivers callbacks on the
        // main thread, so this method returns at once.
        RetrofitFactory.getInstance().postDownloadVideoInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity<Integer>>() {
                               @Override
                               public void accept(BaseEntity<Integer> baseEntity) throws Exception {

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {

                               }
                           }
                );
    }
}
