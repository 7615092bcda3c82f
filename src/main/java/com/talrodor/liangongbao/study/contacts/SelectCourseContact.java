/*
 * Course selection contract: the presenter requests courses for a semester string, and the view
 * gets them as a list.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.study.entity.SelectCourseEntity;

import java.util.List;

public interface SelectCourseContact {
    interface view extends BaseView {
        void onGetCourses(List<SelectCourseEntity> selectCourseEntities);
    }

    interface presenter extends BasePresenter {
        /**
         * The semester is passed as text.
         */
        void getCourses(String semester);
    }

}
