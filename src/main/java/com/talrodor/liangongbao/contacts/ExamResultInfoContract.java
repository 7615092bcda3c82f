/*
 * Contract for loading question results as a flat list of ChapterQuestionsBean.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;

import java.util.List;

public interface ExamResultInfoContract {
    interface p extends BasePresenter {
        /**
         * Takes three strings, with no dialog flag. The callback takes the question list and type.
         */
        void everydayQuestion(String a, String type, String b);
    }

    interface v extends BaseView {
        void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questionsBeans, String type);
    }
}
