/*
 * MVP contract with the same shape as ExamResultInfoContract: the presenter requests questions by
 * course, chapter and exam id, and the view receives the question beans with a title.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;

import java.util.List;


public interface ExchangeContract {

    interface p extends BasePresenter{
        void everydayQuestion(String courseId, String chapterId,String examId);
    }

    interface v extends BaseView {
        void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> beans, String title);

    }
}
