/*
 * Declares a view that receives a list of PublicCourseEntityAll and a presenter that requests that
 * list by login token and topCataId. Both interfaces extend the common.mvpbase base types.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.PublicCourseEntityAll;

import java.util.List;

public interface LessonContentsFragmentContract {
    interface v extends BaseView{

        void onGetVideoList(List<PublicCourseEntityAll> result);
    }
    interface  p extends BasePresenter{
        void getVideoList(String loginToken, String topCataId);



    }
}
