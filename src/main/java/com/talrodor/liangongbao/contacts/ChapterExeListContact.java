/*
 * Contract for loading a chapter exercise list and assessment questions on the base.mvpbase types.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;

import java.util.List;

public interface ChapterExeListContact {

    interface presenter extends BasePresenter {
        /**
         * Takes two strings. onGetExerciseList takes the whole ChapterProcticeEntity.
         */
        void getChapterExe(String fidelity, String type);

        void getAssessmentQuestion(String selectSubjectId);
    }

    interface view extends BaseView {
        void onGetExerciseList(ChapterProcticeEntity entity);

        /**
         * Takes QuestionBean items, the type one level above the ChapterQuestionsBean used by the
         * question callbacks in ChapterExeContact.
         */
        void onGetAssessmentQuestion(List<ChapterProcticeEntity.QuestionBean> questionBeanList);
    }
}
