package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.study.entity.WeeklyCoursePo;

public interface WeeklyCourseContract {
    interface v extends BaseView {
        /**
         * Receives a single WeeklyCoursePo, not a list.
         */
        void onGetAnswerList(WeeklyCoursePo answerList);
    }

    interface p extends BasePresenter {
        void getAnswerList(String examId);
    }
}
