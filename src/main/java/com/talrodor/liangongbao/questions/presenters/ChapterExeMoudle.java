/*
 * Thin model that returns error-exercise requests as Observables built by RetrofitFactory. No
 * schedulers are applied here, so whoever subscribes picks the threads. The first two methods add
 * the stored member id from LocalModle themselves.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.entity.MyErrorSubEntity;
import com.talrodor.liangongbao.questions.entity.MyAllErrorEntity;

import io.reactivex.Observable;

import java.util.List;

public class ChapterExeMoudle {
    public Observable<BaseEntity<List<MyAllErrorEntity>>> getAllErrorEntity(String id, int status,String quesNature){
        return RetrofitFactory.getInstance().getErrorExerciseSub(id, status, LocalModle.getMemberId(), quesNature);
    }

    public Observable<BaseEntity<Integer>> postErrSubmit(String id, String quesAnswerC, String quesAnswerS, int questionType, String classStuId, String
            quesId, String quesOption){
        // The stored member id is appended as the last argument; questionType is the only int
        // among the answer fields, the rest are strings.
        return RetrofitFactory.getInstance().postErrSubmit(id, quesAnswerC, quesAnswerS, questionType, classStuId, quesId, quesOption, LocalModle.getMemberId());
    }

    /**
     * Here memberId comes from the caller rather than LocalModle, and quesNature is a nullable
     * Integer passed through unchanged.
     */
    public Observable<BaseEntity<MyErrorSubEntity>> getMyErrorSub(String id, String memberId, int source, Integer quesNature){
        return RetrofitFactory.getInstance().getMyErrorSub(id,memberId,source, quesNature);
    }

}
