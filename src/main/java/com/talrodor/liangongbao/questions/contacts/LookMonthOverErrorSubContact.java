/*
 * MVP contract for reviewing wrong answers. The presenter fetches errors, collects or deletes a
 * question, and loads previews from a URL. The view receives a MonthShiti or a MoonShiti depending
 * on the error request, and a message string after collecting or deleting.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.MonthShiti;
import com.talrodor.liangongbao.questions.entity.MoonShiti;


public interface LookMonthOverErrorSubContact {

    interface presenter extends BasePresenter {
        void getExamErrors(String courseId, String chapterId, String examId, boolean isFirst);

        void collectSubject(String subjectId, String userId, int type, String couseId, String chapterId, String examId);

        void deleteSubject(String subjectId, String userId);

        void getPreviews(String url);

        /**
         * Takes an extra leading string s before the same ids and isFirst that getExamErrors
         * takes.
         */
        void getExamMoonErrors(String s, String courseId, String chapterId, String examId, boolean isFirst);
    }

    interface view extends BaseView {
        void onGetExamErrors(MonthShiti monthShiti);

        void onCollectSubject(String message);

        void onDeleteSubject(String message);

        void onGetMoonExamErrors(MoonShiti moonShiti);
    }
}
