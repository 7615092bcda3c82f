/*
 * Thin model that returns the course-list observable from the shared network client without
 * subscribing, so the caller picks the schedulers and owns the subscription.
 */
package com.talrodor.liangongbao.mine.presenters;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.MyCourseEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import io.reactivex.Observable;

import java.util.List;

public class MyCourseMoudle {

    public Observable<BaseEntity<List<MyCourseEntity>>> getMyCourseList(String id) {
        // Adds the member id stored in LocalModle alongside the caller's id; nothing is cached
        // here.
        return RetrofitFactory.getInstance().getMyCourse(id, LocalModle.getMemberId());
    }


}
