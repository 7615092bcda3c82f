/*
 * Declares a single weekly-question request and its list callback, both matching TaskContacts'
 * weekly members.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.month.WeeklyQuestionBean;

import java.util.List;

public interface WeeklyExeciseDetailContract {
    interface p extends BasePresenter {
        /**
         * Same parameters as TaskContacts' getWeeklyQuestion.
         */
        void getWeeklyQuestion(String userId,boolean flag);
    }

    interface v extends BaseView {
        void onGetWeeklyQuestion(List<WeeklyQuestionBean> weeklyQuestionBeans);
    }

}
