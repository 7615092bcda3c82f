/*
 * Declares an exam type selection contract with six void requests and eight view callbacks. Card
 * binding and exam activity registration each have a success callback and a separate failure
 * callback taking no arguments, so failures reach the view without data. onGetMockFree instead
 * receives a message and an int code together in one method.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ExamCodeTypeEntity;
import com.talrodor.liangongbao.entity.OrderSubsEntity;

public interface SelectedExamTypeContacts {
    interface v extends BaseView {
        /**
         * Receives a plain int as the result paired with changeExam.
         */
        void onChangeExam(int data);

        void onBindCard(String data);

        void onGetCodeType(ExamCodeTypeEntity data);

        void onBindCardFailed();

        void onGetMockFree(String msg, int code);

        void onRegistExamActivity(String data);

        void onRegistExamActivityFail();

        void examTryQuestionSuccess(OrderSubsEntity result);

    }

    interface p extends BasePresenter {
        void changeExam(String val, String userinfo, String etpId, String cardValue, String name, String id);

        void onlineBindCard(String code, String deptId, String value, String cardCode, String cardPsd, String userinfo, String token);

        void getCodeType(String id);

        void getMockFree(String userinfo, String examId, String etpId, String code, String userName, String userCode);

        void registExamActivity(String userinfo, String isUpdate, String deptId, String val, String etpId, String etpName);

        void examTryQuestion(String userinfo, String examId, String examCode, String examName, String areaName);

    }
}
