/*
 * Declares one presenter with eighteen requests and one view with nineteen callbacks. They cover
 * banners, department switching, news, daily, weekly and monthly questions, tasks, class changes,
 * course packs, study and bit rates, config values, notices, monthly exams and video play logs.
 * Most requests identify the user or item by a login token or an id string. Paging differs per
 * call: news uses a String page, notices an int page, and monthly exams String pageNum and
 * totalPage.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.BitRateEntity;
import com.talrodor.liangongbao.entity.ChangeDeptEmpEntity;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.ConfigValueEntity;
import com.talrodor.liangongbao.entity.CouserPackEntity;
import com.talrodor.liangongbao.entity.DeptEmpInfoEntity;
import com.talrodor.liangongbao.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.entity.ExamInfoEntity;
import com.talrodor.liangongbao.entity.MonthlyQuestionInfoEntity;
import com.talrodor.liangongbao.entity.NewTaskEntity;
import com.talrodor.liangongbao.entity.SafetyNewsEntity;
import com.talrodor.liangongbao.entity.StudyRateEntity;
import com.talrodor.liangongbao.entity.TaskEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.entity.WeeklyQuestionBean;

import java.util.List;

import okhttp3.RequestBody;

public interface NewFullStaffContract {

    interface p extends BasePresenter {
        void getPicBanner(String type);

        /**
         * changeDept and getAllDept both yield lists of UserInfoEntity.EmpBean, through
         * onChangeDept and onGetAllDept.
         */
        void changeDept(String id, String loginToken);

        void changeDeptEmp(String loginToken);

        void getDeptEmp(String loginToken);

        void getSafetyNewsList(String page);


        /**
         * The matching onEveryDayQuestion receives a ChapterQuestionsBean list together with a
         * type string.
         */
        void everydayQuestion(String loginToken, String num, String type);

        void getTask(String loginToken);

        /**
         * classId is an int while the other ids are strings. The result is a full UserInfoEntity,
         * passed to onChangeClass.
         */
        void changeClass(int classId, String id, String loginToken);

        void getCouserPack(String loginToken);


        void getBitRate(String loginToken, String courseId);


        void getConfigValue(String loginToken);


        void getStudyRate(String loginToken);


        /**
         * onGetNotices receives the total page count with each list, which a caller can compare
         * against the int page it requested.
         */
        void getNotices(String id, int page);


        /**
         * onGetAllDept also takes an int type, so one callback can handle results for several
         * types.
         */
        void getAllDept(String id, int type);


        /**
         * pageNum and totalPage are strings here, unlike the int page of getNotices.
         */
        void getMonthlyExam(String id, String pageNum, String totalPage);


        void getMonthlyQuestion(String mockExamId);


        void getWeeklyQuestion(String loginToken, boolean isContinue);

        /**
         * Takes a prebuilt okhttp3 RequestBody, so the caller assembles the log payload.
         * onPostVideoPlayLog receives an Integer.
         */
        void postVideoPlayLog(RequestBody requestBody);

    }

    interface v extends BaseView {
        void onGetMonthlyQuestion(MonthlyQuestionInfoEntity monthlyQuestionInfoEntity);

        void onGetWeeklyQuestion(List<WeeklyQuestionBean> questions);

        void onGetPicBanner(List<String> picBanner);

        void onChangeDept(List<UserInfoEntity.EmpBean> depts);

        void onChangeDeptEmp(ChangeDeptEmpEntity changeDeptEmpEntity);

        void onGetDeptEmp(DeptEmpInfoEntity deptEmpInfoEntity);


        void onGetSafetyNewsList(List<SafetyNewsEntity> safetyNewsEntities);


        /**
         * Takes TaskEntity, whereas onNewGetTask takes NewTaskEntity.
         */
        void onGetTask(TaskEntity taskEntity);

        void onNewGetTask(NewTaskEntity result);

        void onEveryDayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> result, String type);


        void onChangeClass(UserInfoEntity userInfo);


        void onGetCouserPack(CouserPackEntity result);


        void onGetStudyRate(StudyRateEntity result);


        void onGetBitRate(BitRateEntity result);


        void onGetConfigValue(ConfigValueEntity result);

        void onGetNotices(List<DeptNoticeEntity> result, int totalPage);


        void onGetAllDept(List<UserInfoEntity.EmpBean> depts, int type);


        void onGetMonthlyExam(List<ExamInfoEntity> result);


        void onPostVideoPlayLog(Integer result);

    }
}
