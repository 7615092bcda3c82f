/*
 * Groups the daily, weekly and monthly question requests and the monthly exam request into one
 * presenter interface. Each request has a matching view callback. The daily and monthly question
 * callbacks receive single entities. The weekly and exam callbacks receive lists.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.EveryDayQuestionEntity;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.common.entity.month.MonthlyQuestionInfoEntity;
import com.talrodor.liangongbao.common.entity.month.WeeklyQuestionBean;

import java.util.List;

public interface TaskContacts {
    interface p extends BasePresenter {
        void getEveryDayQuestion(String userId);
        /**
         * The boolean flag is passed through unchanged. This exact signature also appears in
         * WeeklyExeciseDetailContract's presenter.
         */
        void getWeeklyQuestion(String userId,boolean flag);
        /**
         * Keyed by a study id, unlike the daily and weekly requests, which take a user id.
         */
        void getMonthlyQuestion(String studyId);
        //根据年月获取月考接口月度考试
        void getMonthlyExam(String stuId,String year,String month);
    }

    interface v extends BaseView {
        void onGetEveryDayQuestion(EveryDayQuestionEntity everyDayQuestionEntities);
        /**
         * The weekly result is a list of WeeklyQuestionBean, the same type and shape the weekly
         * exercise detail view receives.
         */
        void onGetWeeklyQuestion(List<WeeklyQuestionBean> weeklyQuestionBeans);
        void onGetMonthlyQuestion(MonthlyQuestionInfoEntity monthlyQuestionInfoEntity);
        //根据年月获取月考接口月度考试
        void onGetMonthlyExam(List<ExamInfoEntity> list);
    }
}
