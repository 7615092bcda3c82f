/*
 * Thin model that returns the chapter practice request as an Observable, inserting the stored
 * member id from LocalModle between version and deptEmpId; it applies no schedulers, so the
 * subscriber chooses the threads.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;

import io.reactivex.Observable;

public class ChapterExerciseListModle {
   public Observable<BaseEntity<ChapterProcticeEntity>> getChapterProcticeList(String classStuId, String version, String deptEmpId){
       return RetrofitFactory.getInstance().getchapterSub(classStuId,version, LocalModle.getMemberId(),deptEmpId);
    }
}
