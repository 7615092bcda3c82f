/*
 * Groups a handout presenter, which has two video-list requests, and a view with one course video
 * list callback inside a plain holder class.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

/**
 * 描述：全员讲义
 */
public class HandoutContact {

    public interface presenter extends BasePresenter{
        void getVideoList(String userId, String apikey, String token);
        /**
         * page is a String rather than an int, so paging values are passed as text.
         */
        void getCourseVideoList(String apiKey, String deptId, String courseId, String classId, String page);
    }

    public interface view extends BaseView{
        void onGetCourseVideoList(VideoListEntity videoListEntity);
    }
}
