/*
 * Declares callbacks and requests for choosing an exam type, switching exams, trial questions,
 * free mock access, activity registration and card binding. Every presenter request takes only
 * strings. The view receives a code type entity, int status codes, an order entity or plain
 * messages. Failed registration and failed binding each get their own callback with no arguments.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.entity.OrderSubsEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ExamCodeTypeEntity;

public interface SelectedExamTypeContacts {
    interface v extends BaseView {
        void onGetCodeType(ExamCodeTypeEntity code);

        /**
         * Reports only an int status; this interface does not fix which values it may take.
         */
        void onChangeExam(int status);

        void examTryQuestionSuccess(OrderSubsEntity entity);

        void onGetMockFree(String paid, int status);

        void onRegistExamActivity(String message);

        void onRegistExamActivityFail();

        void onBindCard(String tip);

        void onBindCardFailed();
    }

    interface p extends BasePresenter{
        void getCodeType(String examId);
        void changeExam(String userCode,String type,String examType,String newExamCode,String newExamType, String remind);
        void examTryQuestion(String userCode,String sevingCode,String tryUpPeopleNum,String sevingName, String remind);
        void getMockFree(String userCode,String code,String name,String totalSecond,String num,String rindUrl);
        void registExamActivity(String userId, String examId, String amount, String s, String couponCode, String invitationCode);
        void onlineBindCard(String userId, String examId, String orderNo, String account, String outID, String thenceMoney, String goodsId);
    }
}
