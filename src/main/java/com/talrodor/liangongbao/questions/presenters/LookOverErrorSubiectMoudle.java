/*
 * Forwards exam-error and preview lookups to RetrofitFactory. getExamErrors takes the member id
 * from its caller, while getPreviews reads it from LocalModle.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.exam.ExamErrorsEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import io.reactivex.Observable;

import java.util.List;

public class LookOverErrorSubiectMoudle{

    public Observable<BaseEntity<List<ExamErrorsEntity>>> getExamErrors(String id, String memberId) {
        return RetrofitFactory.getInstance().getExamErrors(id,memberId);
    }

    public Observable<BaseEntity<List<ExamErrorsEntity>>> getPreviews(String id) {
        return RetrofitFactory.getInstance().getPreviews(id, LocalModle.getMemberId());

    }
}
