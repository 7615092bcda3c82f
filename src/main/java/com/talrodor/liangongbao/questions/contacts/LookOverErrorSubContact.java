/*
 * MVP contract for reviewing wrong answers by course. The presenter fetches exam errors or one
 * user's error detail, collects or deletes a question, loads previews, and fetches mock exam
 * errors by type. The view receives the entity lists, the detail, and message strings.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.entity.exam.ExamErrorsEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.mine.entity.MyErrorSubEntity;

import java.util.List;


public interface LookOverErrorSubContact {


    interface presenter extends BasePresenter {
        void getExamErrors(String courseId);

        /**
         * questionId is an int, while the other ids are Strings.
         */
        void getMyErrorSubInfo(String courseId, String userId, int questionId);

        void collectSubject(String subjectId, String userId, int type, String couseId, String chapterId, String examId);

        void deleteSubject(String subjectId, String userId);

        void getPreviews(String url);

        /**
         * 模拟考试的错题资料包括历史
         *
         * @param courseId
         * @param type
         */
        void getExamWrongThisTime(String courseId, String type);

    }


    interface view extends BaseView {
        void onGetExamErrors(List<ExamErrorsEntity> examErrorsEntities);

        void onGetMyErrorSub(MyErrorSubEntity myErrorSubEntity);

        void onCollectSubject(String message);

        void onDeleteSubject(String message);

    }
}
