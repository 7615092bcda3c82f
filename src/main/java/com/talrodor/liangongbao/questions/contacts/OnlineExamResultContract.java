/*
 * Declares an exam result screen's view, which receives exam info through two separate callbacks,
 * a MoonShiti with a user code, and graduation exam rules. The presenter requests these by string
 * codes, and one request also takes a boolean flag.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.GraduationExamHumaEntiy;
import com.talrodor.liangongbao.questions.entity.MoonShiti;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;

public interface OnlineExamResultContract {
    interface OnlineExamResultView extends BaseView {
        void onGetOnlineExamInfo(OnlineExamInfoEntity onlineExamInfo);

        void onGetOnlineExamInfoThree(OnlineExamInfoEntity answerList);

        void onGeteverydayQuestion(MoonShiti shiti, String userCode);

        void onGetGraduationExamRule(GraduationExamHumaEntiy rule);
    }

    interface OnlineExamResultPresenter2 extends BasePresenter {
        /**
         * Overloads the one-argument getOnlineExamInfo below; the caller picks this form by also
         * passing mock and paper codes.
         */
        void getOnlineExamInfo(String examCode, String mockCode, String paperCode);

        void getOnlineExamInfo(String examCode);

        void everydayQuestion(String examCode, String userCode, String date, String mockCode, boolean type);

        void getGraduationExamRule(String examId);
    }
}
