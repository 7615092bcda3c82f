/*
 * Declares the chapter exercise contract. The presenter fetches exercises by type and chapter ID,
 * or assessment questions either by user ID or by type, subject and title. The view gets back
 * either a whole ChapterProcticeEntity or a list of its QuestionBean items.
 */
package com.talrodor.liangongbao.videoplay.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;

import java.util.List;

public interface ChapterExeListContact {

    interface view extends BaseView {
        void onGetExerciseList(ChapterProcticeEntity entity);

        void onGetAssessmentQuestion(List<ChapterProcticeEntity.QuestionBean> entity);
    }

    interface presenter extends BasePresenter {
        void getChapterExe(String type, String chapterId);

        void getAssessmentQuestion(String userId);

        void getFullAssessmentQuestion(String type, String testSubject, String testTitle);
    }
}
