/*
 * Declares a course contract. getCourses pairs with onGetCourses, which takes a list of
 * SelectCourseEntity, and postVideoPlayLog takes a ready-built OkHttp RequestBody, so the caller
 * builds the payload. Its callback receives a boxed Integer.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.SelectCourseEntity;

import java.util.List;

import okhttp3.RequestBody;

public interface SelectCourseContact {
    interface view extends BaseView {
        void onGetCourses(List<SelectCourseEntity> data);

        void onPostVideoPlayLog(Integer data);
    }

    interface presenter extends BasePresenter {
        void getCourses(String userinfo);

        void postVideoPlayLog(RequestBody body);
    }
}
