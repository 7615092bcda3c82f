/*
 * Declares an exam error review contract for two paper kinds. getExamErrors yields a MonthShiti,
 * and getExamMoonErrors, which adds a chapterId, yields a MoonShiti. The presenter can also
 * collect or delete a question by its user question id and question id, each reported to the view
 * as a string, and request previews by id.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.MonthShiti;
import com.talrodor.liangongbao.entity.MoonShiti;

public interface LookMonthOverErrorSubContact {

    interface view extends BaseView{

        void onGetExamErrors(MonthShiti examErrors);

        void onGetMoonExamErrors(MoonShiti moonShiti);


        void onCollectSubject(String s);

        void onDeleteSubject(String s);
    }
    interface presenter extends BasePresenter{
        void getExamErrors(String loginToken,String id, String paperId,boolean isAll);

        void getExamMoonErrors(String loginToken,String id, String paperId, String chapterId,boolean isAll);

        void collectSubject(String userQuestionId,String questionId,int type);

        void deleteSubject(String userQuestionId,String questionId);

        void getPreviews(String id);

    }
}
