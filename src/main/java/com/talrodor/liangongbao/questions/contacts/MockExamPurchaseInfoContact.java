/*
 * MVP contract for mock exam purchase info: the presenter fetches exams or data by course, book
 * and other filters. The view receives either ExamInfoEntity or PublicMockExamInfoEntity lists.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.PublicMockExamInfoEntity;

import java.util.List;


public interface MockExamPurchaseInfoContact {


    interface v extends BaseView {
        void onGetExams(List<ExamInfoEntity> exams);

        void onResult(List<PublicMockExamInfoEntity> exams);


    }

    interface p extends BasePresenter {

        /**
         * copyUtlt is passed through as a plain String alongside the other filters.
         */
        void getExams(String courseId, String bookId, String year, String expend, String copyUtlt);
        void getData(String courseId,String bookId, String expend);

    }
}
