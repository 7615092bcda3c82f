/*
 * MVP contract for a result screen built on MoonShiti: the presenter requests questions by course,
 * chapter, exam id and year, or sample exam questions by course. The view exposes two callbacks
 * that receive a MoonShiti with a year.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.MoonShiti;


public interface ExamMoonResultInfoContract {


    interface p extends BasePresenter {
        /**
         * year and isFirst appear again as arguments of onEverydayQuestion.
         */
        void everydayQuestion(String courseId, String chapterId, String examId, String year, boolean isFirst);

        void getSampleExamQuestion(String coursId);

    }


    interface v extends BaseView {
        void onEverydayQuestion(MoonShiti shiti, String year, boolean isFirst);
        /**
         * Differs from onEverydayQuestion only by having no isFirst flag.
         */
        void  onGeteverydayQuestion(MoonShiti shiti, String year);

    }


}
