/*
 * Declares a contract whose presenter fetches a course list with no arguments. Its view receives
 * the list as FindCourseEntity items.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.FindCourseEntity;

import java.util.List;

public interface MyCourseContact {
    interface view extends BaseView{

        void onGetMyCourseList(List<FindCourseEntity> result);


    }

    interface presenter extends BasePresenter{
        void getMyCourseList();
    }
}
