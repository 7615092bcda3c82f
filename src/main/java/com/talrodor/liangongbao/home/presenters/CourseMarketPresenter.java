/*
 * Binds a course-market view to the base presenter and adds no requests of its own.
 */
package com.talrodor.liangongbao.home.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.home.contacts.CourseMarketContract;

public class CourseMarketPresenter extends BasePresenterImpl<CourseMarketContract.v> implements CourseMarketContract.p {

    public CourseMarketPresenter(CourseMarketContract.v view) {
        super(view);
    }
}
