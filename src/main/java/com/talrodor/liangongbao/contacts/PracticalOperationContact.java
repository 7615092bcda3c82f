/*
 * Declares one request, getVideoList, taking a single string, answered by a view callback that
 * receives a list of home.entity PublicCourseEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.home.entity.PublicCourseEntity;

import java.util.List;

public interface PracticalOperationContact {
    interface p extends BasePresenter {
        void getVideoList(String userinfo);
    }

    interface v extends BaseView {
        void onGetVideoList(List<PublicCourseEntity> data);
    }
}
