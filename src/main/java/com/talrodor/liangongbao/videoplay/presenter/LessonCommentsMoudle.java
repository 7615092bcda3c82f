/*
 * Thin model that returns the RetrofitFactory Observables for reading and posting lesson comments.
 * It adds no schedulers and never subscribes, so threading and subscription are left to the
 * presenter that uses it.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.LessonCommentEntity;
import com.talrodor.liangongbao.common.entity.LessonCommentListEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.Observable;

public class LessonCommentsMoudle {

    /**
     * Each Observable emits the BaseEntity wrapper, and callers subscribe to it with a
     * BaseObserver of the inner type.
     */
    public Observable<BaseEntity<LessonCommentListEntity>> getLessionComments(String type, String memberId, String classStuId, String coursePackId, String chapterId) {
        return RetrofitFactory.getInstance().getLessionComments(type, memberId, classStuId, coursePackId, chapterId);
    }

    public Observable<BaseEntity<Integer>> postLessionComments(LessonCommentEntity lessonCommentEntity) {
        return RetrofitFactory.getInstance().postLessionComments(lessonCommentEntity);
    }
}
