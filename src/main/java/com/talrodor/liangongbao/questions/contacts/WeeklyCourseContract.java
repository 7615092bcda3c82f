/*
 * Declares a presenter that requests weekly course data by exam id and a view that receives it as
 * a single WeeklyCoursePo, even though the callback is named onGetAnswerList.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.study.entity.WeeklyCoursePo;

public interface WeeklyCourseContract {
    interface WeeklyCourseView extends BaseView {
        void onGetAnswerList(WeeklyCoursePo answerList);
    }

    interface WeeklyCoursePresenter2 extends BasePresenter {
        void getAnswerList(String examId);
    }
}
