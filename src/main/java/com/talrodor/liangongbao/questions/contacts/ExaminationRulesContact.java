/*
 * MVP contract for an exam rules screen. The presenter can start a regular or full exam, and can
 * fetch society, general or graduation exam lists. The view exposes four callbacks, each receiving
 * a List of ExamInfoEntity.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;

import java.util.List;


public interface ExaminationRulesContact {


    interface presenter extends BasePresenter {
        void startExam(String courseId, String examId);

        /**
         * An overload of startExam that also takes the exam name.
         */
        void startExam(String courseId, String examId, String examName);

        void getHumanSociety(String courseId, String examId);

        /**
         * type is a boxed Integer, so callers may pass null; all other filters are Strings.
         */
        void getExams(String courseId, String bookId, String expend, String publicExamType, String year, Integer type);

        void startFullExam(String courseId, String examId, String examName);

        void getGraduationExamQuestionList(String courseId, String examId);
    }

    interface view extends BaseView {


        void onGetHumanSociety(List<ExamInfoEntity> exams);

        void onGetExams(List<ExamInfoEntity> exams);


        void onGetExamList(List<ExamInfoEntity> exams);

        void onGetGraduationExamQuestionList(List<ExamInfoEntity> examLists);

    }
}
