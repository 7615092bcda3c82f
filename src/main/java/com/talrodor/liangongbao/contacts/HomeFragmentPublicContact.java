/*
 * Declares the public home page requests, each answered by one view callback with the matching
 * entity or list. They are a video list by user, banners with no arguments, a video log by user
 * and int course type, a user type lookup by mobile and an exam activity switch by user.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.month.ExamActivitySwitchEntity;
import com.talrodor.liangongbao.common.entity.PortraitEntity;
import com.talrodor.liangongbao.home.entity.PublicCourseEntity;

import java.util.List;

public interface HomeFragmentPublicContact {
    interface p extends BasePresenter {
        void getVideoList(String userId);
        void getBanner();

        void postVideoLog(String userId, int courseType);
        void getUserType(String mobile);
        void getExamActivitySwitch(String userId);
    }

    interface v extends BaseView {
        void onGetVideoList(List<PublicCourseEntity> publicCourses);

        void onGetBanner(List<String> picBanners);
        /**
         * The log result is a String here, not the Integer used by HomeFragmentContact, so shared
         * handling needs a conversion.
         */
        void onPostVideoLog(String code);

        void onGetUserType(PortraitEntity portraitEntity);

        void onGetExamActivitySwitch(ExamActivitySwitchEntity entity);
    }
}
