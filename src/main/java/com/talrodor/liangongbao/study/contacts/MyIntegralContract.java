/*
 * Handles daily questions and task data. The presenter requests daily questions for a user, class
 * and id, plus the user's tasks. The view gets the question list and a NewTaskEntity.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.study.entity.NewTaskEntity;

import java.util.List;

public interface MyIntegralContract {
    interface p extends BasePresenter {
        void everydayQuestion(String userId,String classid,String id);

        void getTask(String userId);
    }

    interface v extends BaseView {
        /**
         * The class id comes with the question list, so the view knows which class the questions
         * belong to.
         */
        void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questionsBeans, String classId);

        void onGetTask(NewTaskEntity taskEntity);
    }
}
