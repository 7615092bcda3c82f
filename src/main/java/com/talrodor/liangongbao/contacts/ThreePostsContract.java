/*
 * Declares a broad view/presenter pair covering courses, study hours, certificate types, face
 * checks, authentication, bit rate, play and answer logs, banners, graduation rules, class
 * changes, card binding and home data. Most presenter requests take string ids, and most view
 * callbacks receive one entity, a list or an Integer. Two log posts take a prebuilt okhttp3
 * RequestBody, so the caller shapes the request body.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.AuthenticationEntity;
import com.talrodor.liangongbao.entity.BitRateEntity;
import com.talrodor.liangongbao.entity.CertiTypeEntity;
import com.talrodor.liangongbao.entity.CheckOrOutEntity;
import com.talrodor.liangongbao.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.entity.DailyStudyEntity;
import com.talrodor.liangongbao.entity.GraduationExamEntity;
import com.talrodor.liangongbao.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.entity.OrderSubsEntity;
import com.talrodor.liangongbao.entity.RefreshHomeData;
import com.talrodor.liangongbao.entity.SelectCourseEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public interface ThreePostsContract {
    interface v extends BaseView {
        void onGetCourses(List<SelectCourseEntity> selectCourseEntityList);
        void onGetCheckHours(CheckStudyHourEntity checkStudyHourEntity);
        void onGetOnlineExamInfo(OnlineExamInfoEntity onlineExamInfoEntity);
        /**
         * Declared with the concrete ArrayList type, not List, so implementations must supply an
         * ArrayList.
         */
        void getCertiType(ArrayList<CertiTypeEntity> certiTypeEntities);
        void onGetFaceClass(CheckOrOutEntity checkOrOutEntity);
        void onGetAuthentication(AuthenticationEntity authenticationEntity);
        void onPostDailyStudyEntity(DailyStudyEntity dailyStudyEntity);
        void onGetBitRate(BitRateEntity bitRate);
        void onPostVideoPlayLog(Integer integer);
        void onGetBanner(List<String> entities);
        void onFindQuestionsAll(OrderSubsEntity entities);
        void onGetGraduationExamRule(GraduationExamEntity graduationExamEntity);
        void onChangeClass(UserInfoEntity userInfoEntity);
        void onPostAnswerLog(Integer integer);
        /**
         * A view method that takes only a uid string; it shares its name with the presenter's
         * six-argument update.
         */
        void update(String uid);
        /**
         * Carries no data; the only signal is that it was called.
         */
        void onBindCardSuccess();
        void onRefreshHomeData(RefreshHomeData refreshHomeData);

    }
    interface p extends BasePresenter {

        void getCheckFaceHours(String userId);

        void getCertiType();

        void getFaceClass(String studyId);

        void getAuthentication(String studyId);

        void getDailyStudyEntity(String userId);

        void getBitRate(String userId,String courseId);

        /**
         * The RequestBody is built by the caller, so this interface does not fix its content.
         */
        void postVideoPlayLog(RequestBody requestBody);

        void getPicBanner(String userId);

        void getOnlineExamInfo(String categoryId);

        void getGraduationExamRule(String status);

        void findQuestionsAll(String status,String categoryId);

        /**
         * userId is a primitive int here, whereas most other requests in this contract pass user
         * ids as strings.
         */
        void changeClass(int userId,String studyId,String categoryId);

        /**
         * Takes a caller-built RequestBody, like postVideoPlayLog; the view's onPostAnswerLog
         * receives an Integer.
         */
        void postAnswerLog(RequestBody requestBody);

        void postBindCardInfo(String userId, String cardNo, String bankName);

        //更换三大员更新用户信息接口
        void update(String userId, String userName, String mobile, String categoryId, String studyId, String moduleCode);


        /**
         * Pairs with onRefreshHomeData, which receives a RefreshHomeData entity.
         */
        void getHomeData(String userId);

        void getCourses(String userId);
    }
}
