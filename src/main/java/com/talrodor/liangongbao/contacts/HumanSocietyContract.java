/*
 * Collects the widest set of requests among these contracts. It covers profile update, member area
 * save and lookup, area and certificate type lists, banners, courses, class changes,
 * authentication, bit rate and study hour checks. It also covers two separate first-login checks,
 * graduation and online exam info, answer and video logs, daily and home data, card binding, face
 * sign and face class lookups, and sequential practice questions. View callbacks use two naming
 * styles, onX and xSuccess. Not every request has a same-named callback; for example,
 * getCheckFaceHours has no onGetCheckFaceHours, and the nearest view method is onGetCheckHours.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.AreaEntity;
import com.talrodor.liangongbao.entity.AuthenticationEntity;
import com.talrodor.liangongbao.entity.BitRateEntity;
import com.talrodor.liangongbao.entity.CertiTypeEntity;
import com.talrodor.liangongbao.entity.CheckOrOutEntity;
import com.talrodor.liangongbao.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.entity.DailyStudyEntity;
import com.talrodor.liangongbao.entity.FaceSiginResultEntity;
import com.talrodor.liangongbao.entity.FirstLoginEntity;
import com.talrodor.liangongbao.entity.GraduationExamHumaEntiy;
import com.talrodor.liangongbao.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.entity.OrderSubsEntity;
import com.talrodor.liangongbao.entity.RefreshHomeData;
import com.talrodor.liangongbao.entity.SelectCourseEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public interface HumanSocietyContract {
    interface p extends BasePresenter {
        /**
         * Six string parameters in a row, so the compiler cannot catch misordered arguments.
         * Callers must follow the declared order: user id, mobile, nick name, caeate, sex,
         * birthday.
         */
        void update(String userId, String mobile, String nickName,String caeate,String sex,String birthday);
        void saveMemberArea(String userId, String areaId, String areaName);

        void getMemberArea(String userId);

        void getArea();

        void getPicBanner(String type);

        void getCertiType();

        void getCourses(String userId);
        /**
         * This variant adds a role id, while changeClassAre takes a code instead. The view
         * declares two onChangeClass overloads, one of which also takes an int type.
         */
        void changeClass(int courseType,String userId,String roleId);

        void getAuthentication(String userId);

        void changeClassAre(int courseType, String userId,String code);

        void getBitRate(String userId,String type);

        void getCheckFaceHours(String certiId);

        void getSxFirstLogin(String userId);

        void getHnFirstLogin(String userId);

        void getGraduationExamRule(String activityId);//毕业考试规则

        //人力资源-事业单位流程
        void postAnswerLog(RequestBody body);

        void postVideoPlayLog(RequestBody body);

        void getDailyStudyEntity(String userId);

        void getHomeData(String userId);

        /**
         * HomeFragmentContact names this first argument userId, while here it is name. Both are
         * strings, so the compiler accepts either value.
         */
        void postBindCardInfo(String name, String idCard, String iphoneNum);

        /**
         * Mirrors the face sign pair in HomeActivityContact, with the same FaceSiginResultEntity
         * result type.
         */
        void getFaceSiginResult(String userId);

        void getFaceClass(String userId);

        /**
         * Needs both a user id and a chapter practice id; the view receives the result as an
         * OrderSubsEntity.
         */
        void findQuestionsAll(String userId,String chapterPracticeId);

        void getOnlineExamInfo(String activityId);


    }

    interface v extends BaseView {
        void saveMemberAreaSuccess(String data);

        void getMemberAreaSuccess(AreaEntity data);

        void getAreaSuccess(List<AreaEntity> data);

        /**
         * Declared with ArrayList rather than List, so a caller holding another List type must
         * copy it first. It shares its name with the presenter's no-argument getCertiType.
         */
        void getCertiType(ArrayList<CertiTypeEntity> data);

        void onGetBanner(List<String> data);

        void onChangeClass(UserInfoEntity user);

        void onGetCheckHours(CheckStudyHourEntity entity);

        void onGetAuthentication(AuthenticationEntity data);

        void onGetBitRate(BitRateEntity entity);

        void getSxFirstLoginSuccess(FirstLoginEntity entity);

        void getHnFirstLoginSuccess(FirstLoginEntity entity);

        //人力资源-事业单位流程
        void onGetCourses(List<SelectCourseEntity> lstselectCourses);//获取要学习的课程列表

        void onPostDailyStudyEntity(DailyStudyEntity dailyStudy);

        void onRefreshHomeData(RefreshHomeData refreshHomeData);

        void onPostAnswerLog(Integer code);

        void onPostVideoPlayLog(Integer code);

        void onBindCardSuccess();

        /**
         * The view's update takes one string, while the presenter's update takes six, so a class
         * implementing both interfaces ends up with two overloads.
         */
        void update(String val);

        void onChangeClass(UserInfoEntity user, int type);

        void onError(String es);

        void onGetOnlineExamInfo(OnlineExamInfoEntity result);

        void onFaceSiginResult(FaceSiginResultEntity result);

        void onGetFaceClass(CheckOrOutEntity result);

        void onFindQuestionsAll(OrderSubsEntity result);//顺序练习

        void onGetGraduationExamRule(GraduationExamHumaEntiy result);
    }
}
