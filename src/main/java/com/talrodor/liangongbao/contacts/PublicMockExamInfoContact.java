/*
 * Declares a mock exam contract with three void requests and three callbacks. getData pairs with
 * onResult, getExams with onGetExams, and getCollecttions with onGetCollecttions, and each
 * callback receives a list of parsed entities.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.MyAllErrorEntity;
import com.talrodor.liangongbao.questions.entity.PublicMockExamInfoEntity;

import java.util.List;

public interface PublicMockExamInfoContact {
    interface v extends BaseView {
        void onGetExams(List<ExamInfoEntity> data);

        void onGetCollecttions(List<MyAllErrorEntity> data);

        void onResult(List<PublicMockExamInfoEntity> data);
    }

    interface p extends BasePresenter {
        void getData(String examId, String courseId, String id);

        void getExams(String examId, String courseId, String type, String mark, String deptId);

        /**
         * courseDeptId is an int here, while every other id in this contract is a string.
         */
        void getCollecttions(String userinfo, int courseDeptId);
    }
}
