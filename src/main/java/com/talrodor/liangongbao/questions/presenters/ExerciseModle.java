/*
 * Thin model for exam submissions and exam-point lookups. Each method passes its argument to the
 * matching call on the shared RetrofitFactory instance and returns that Observable without
 * subscribing, so the presenter chooses threads and subscribes.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.questions.entity.ExeResultEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class ExerciseModle {


    public Observable<BaseEntity<ExeResultEntity>> submitExam(RequestBody requestBody) {
        return RetrofitFactory.getInstance().submitExam(requestBody);
    }

    /**
     * Takes the same request and returns the same result type as submitExam; presenters use this
     * endpoint for combined submissions.
     */
    public Observable<BaseEntity<ExeResultEntity>> submitExamAll(RequestBody requestBody) {
        return RetrofitFactory.getInstance().submitExamAll(requestBody);
    }

    public Observable<BaseEntity<List<String>>> findExamPoin(String examid) {
        return RetrofitFactory.getInstance().getFindExamPoin(examid);
    }

    public Observable<BaseEntity<ExeResultEntity>> submitMonthExam(RequestBody requestBody){
        return RetrofitFactory.getInstance().submitMonthExam(requestBody);
    }
}
