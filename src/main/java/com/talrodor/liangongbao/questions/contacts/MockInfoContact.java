/*
 * MVP contract for mock test info: the presenter loads test info or starts an exam for a course
 * and exam time. The view receives a MockInfoEntity or a List of ExamInfoEntity.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.MockInfoEntity;

import java.util.List;


public interface MockInfoContact {

    interface presenter extends BasePresenter {
        void getTestInfo();

        /**
         * examTime is passed as a String.
         */
        void startExam(String courseId, String examTime);
    }

    interface view extends BaseView {
        void onGetTestInfo(MockInfoEntity mockInfoEntity);

        void onGetExamInfo(List<ExamInfoEntity> beans);


    }
}
