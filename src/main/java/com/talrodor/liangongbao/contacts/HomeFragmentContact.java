/*
 * Declares the home fragment requests: banners by type and company, selectable courses, daily
 * study data and home refresh data. It also covers answer and video play logs sent as prebuilt
 * RequestBody values, a class change and card binding. onBindCardSuccess takes no arguments, so it
 * only signals that binding succeeded.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.study.contacts.HumanSocietyContract;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.DailyStudyEntity;
import com.talrodor.liangongbao.common.entity.RefreshHomeData;
import com.talrodor.liangongbao.study.entity.SelectCourseEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;

import java.util.List;

import okhttp3.RequestBody;

public interface HomeFragmentContact {
    interface view extends BaseView{
        void onGetCourses(List<SelectCourseEntity> lstselectCourses);

        void onPostDailyStudyEntity(DailyStudyEntity dailyStudy);

        void onRefreshHomeData(RefreshHomeData refreshHomeData);

        /**
         * The code is a boxed Integer, so an implementation can receive null and must check before
         * unboxing.
         */
        void onPostAnswerLog(Integer code);

        void onPostVideoPlayLog(Integer code);

        void onChangeClass(UserInfoEntity user);

        void onBindCardSuccess();

        void onGetPicBanner(List<String> picBanners);
    }

    interface presenter extends BasePresenter{
        void getPicBanner(String type,String companyId);

        void getCourses(String userId);

        void getDailyStudyEntity(String userId);

        void getHomeData(String userId);

        void postAnswerLog(RequestBody body);

        void postVideoPlayLog(RequestBody body);

        /**
         * Unlike the HomeActivityContact version, this takes no mobile, and the matching view
         * onChangeClass receives the user without an int type.
         */
        void changeClass(int courseType,String userId);

        /**
         * All three parameters are strings, so swapped arguments compile.
         */
        void postBindCardInfo(String userId,String idCard,String iphoneNum);

    }
}
