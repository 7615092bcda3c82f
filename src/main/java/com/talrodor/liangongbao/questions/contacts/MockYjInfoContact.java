/*
 * MVP contract extending the mock info flow with an exam list request. The view has three
 * callbacks: one for test info, one for exam info, and one for the fetched exams.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.MockInfoEntity;

import java.util.List;


public interface MockYjInfoContact {

    interface presenter extends BasePresenter {
        void getTestInfo();

        void startExam(String courseId, String examTime);

        /**
         * type is a String here, while ExaminationRulesContact's getExams takes an Integer.
         */
        void getExams(String courseId, String bookId, String publicExamType, String year, String type);
    }

    interface view extends BaseView {
        void onGetTestInfo(MockInfoEntity mockInfoEntity);

        void onGetExamInfo(List<ExamInfoEntity> beans);

        void onGetExams(List<ExamInfoEntity> exams);



    }


}
