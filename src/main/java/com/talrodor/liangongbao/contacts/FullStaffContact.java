/*
 * Gathers the requests for a department-oriented screen: notices by department and page, task,
 * study rate, monthly and weekly questions, monthly exams, a presentation url, picture banners,
 * department employee info and an employee change. Each of the ten presenter methods has a
 * matching on-prefixed view callback whose parameter carries the result type. An implementation
 * must therefore supply all ten methods on each side.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.ChangeDeptEmpEntity;
import com.talrodor.liangongbao.study.entity.DeptEmpInfoEntity;
import com.talrodor.liangongbao.study.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.common.entity.month.MonthlyQuestionInfoEntity;
import com.talrodor.liangongbao.common.entity.StudyRateEntity;
import com.talrodor.liangongbao.common.entity.TaskEntity;
import com.talrodor.liangongbao.common.entity.month.WeeklyQuestionBean;

import java.util.List;

public interface FullStaffContact {
    interface p extends BasePresenter {

        /**
         * Paging is by an int index; the contract does not fix whether counting starts at zero or
         * one.
         */
        void getNotices(String deptId,int pageIndex);

        void getTask(String userId);

        void getStudyRate(String userId);

        void getMonthlyQuestion(String userId);

        /**
         * Results arrive as a list of ExamInfoEntity, not the MonthlyQuestionInfoEntity that
         * getMonthlyQuestion's callback uses.
         */
        void getMonthlyExam(String userId,String orderId,String type);

        /**
         * The boolean needOrder is passed through with nothing else declared, so its effect is
         * decided entirely by the implementing presenter.
         */
        void getWeeklyQuestion(String userId,boolean needOrder);

        void getPresentation(String deptId);

        void getPicBanner(String type);

        void getDeptEmp(String deptId);

        void changeDeptEmp(String userId);
    }

    interface v extends BaseView {
        void onGetNotices(List<DeptNoticeEntity> lstnotices);

        void onGetTask(TaskEntity task);

        void onGetStudyRate(StudyRateEntity studyRate);

        void onGetMonthlyQuestion(MonthlyQuestionInfoEntity monthQuestion);

        void onGetMonthlyExam(List<ExamInfoEntity> lstexam);

        void onGetWeeklyQuestion(List<WeeklyQuestionBean> lstweekly);

        /**
         * Receives only a url string, not an entity.
         */
        void onGetPresentation(String url);

        void onGetPicBanner(List<String> picBanners);

        void onGetDeptEmp(DeptEmpInfoEntity deptEmp);

        void onChangeDeptEmp(ChangeDeptEmpEntity changeDeptEmp);
    }

}
