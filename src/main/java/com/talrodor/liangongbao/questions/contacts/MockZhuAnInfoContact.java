/*
 * Declares the view and presenter sides of a screen showing mock info: the view receives lists of
 * MockZhuAnInfoEntity and ExamInfoEntity, and the presenter takes string exam ids.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.MockZhuAnInfoEntity;

import java.util.List;

public interface MockZhuAnInfoContact {
    interface view extends BaseView {
        void onGetZhuAnMockInfo(List<MockZhuAnInfoEntity> entity);

        void onGetExamInfo(List<ExamInfoEntity> entities);
    }

    interface presenter extends BasePresenter {
        void getZhuAnMockInfo(String examId);

        /**
         * Takes a mock id as well as the exam id, unlike getZhuAnMockInfo, which needs only the
         * exam id.
         */
        void startZhuAnExam(String examId, String mockId);
    }
}
