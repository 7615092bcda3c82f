/*
 * Declares an exam error review contract. The presenter fetches errors for one id as a list of
 * ExamErrorsEntity, and collects or deletes a question by user question id and question id. It can
 * also request previews. Collect and delete each return a string to the view.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ExamErrorsEntity;

import java.util.List;

public interface LookOverErrorSubContact {
    interface view extends BaseView{

        void onGetExamErrors(List<ExamErrorsEntity> examErrors);


        void onCollectSubject(String s);

        void onDeleteSubject(String s);
    }
    interface presenter extends BasePresenter{
        void getExamErrors(String id);

        void collectSubject(String userQuestionId,String questionId,int type);

        void deleteSubject(String userQuestionId,String questionId);

        void getPreviews(String id);

    }
}
