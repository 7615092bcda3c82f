/*
 * MVP contract for a month result screen: the presenter requests questions by course, chapter and
 * exam id, and the view receives a MonthShiti together with a year string and the isFirst flag.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.MonthShiti;


public interface ExamMonthResultInfoContract {

    interface p extends BasePresenter {
        /**
         * The request takes no year, yet the view callback receives one.
         */
        void everydayQuestion(String courseId, String chapterId, String examId, boolean isFirst);

    }


    interface v extends BaseView {
        void onEverydayQuestion(MonthShiti shiti, String year, boolean isFirst);

    }
}
