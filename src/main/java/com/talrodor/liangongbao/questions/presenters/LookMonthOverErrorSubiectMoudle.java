/*
 * Model for monthly question lookups, lookups by task and previews. Each method forwards to
 * RetrofitFactory and returns the Observable without subscribing.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.exam.ExamErrorsEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.MonthShiti;
import com.talrodor.liangongbao.questions.entity.MoonShiti;

import io.reactivex.Observable;

import java.util.List;

public class LookMonthOverErrorSubiectMoudle {



    /**
     * Passes the four arguments unchanged and in the same order to getMonthQuestions.
     */
    public Observable<BaseEntity<MonthShiti>> MonthQuestions(String memberId,String id,String type,boolean isAnew) {
        return RetrofitFactory.getInstance().getMonthQuestions(memberId,id,type,isAnew);
    }

    /**
     * Same as MonthQuestions with empTaskId added before isAnew.
     */
    public Observable<BaseEntity<MoonShiti>> MoonQuestions(String memberId,String id,String type,String empTaskId,boolean isAnew) {
        return RetrofitFactory.getInstance().getMoonQuestions(memberId,id,type,empTaskId,isAnew);
    }

    /**
     * Only the id comes from the caller; the member id is read from LocalModle each time this
     * runs.
     */
    public Observable<BaseEntity<List<ExamErrorsEntity>>> getPreviews(String id) {
        return RetrofitFactory.getInstance().getPreviews(id, LocalModle.getMemberId());
    }
}
