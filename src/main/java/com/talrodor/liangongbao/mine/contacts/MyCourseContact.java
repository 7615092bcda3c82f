/*
 * Purchased-course contract: the presenter loads courses by year and course code, a model list, or
 * the course types for a given type. The model and type callbacks both carry lists of
 * PurchasedCoursesTypeEntity.
 */
package com.talrodor.liangongbao.mine.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.mine.entity.MyBuyCourseEntity;
import com.talrodor.liangongbao.mine.entity.PurchasedCoursesTypeEntity;

import java.util.List;

public interface MyCourseContact {
    interface view extends BaseView{
        void onGetMyCourseList(MyBuyCourseEntity list);
        void onGetCourseModel(List<PurchasedCoursesTypeEntity> list);
        void onGetCoursesType(List<PurchasedCoursesTypeEntity> list);
    }
    interface presenter extends BasePresenter{
        void getMyCourseList(String year,String courseCode);
        void getCourseModel();
        void getCoursesType(String type);
    }
}
