/*
 * Declares the exam error report contract: presneter posts a report made of type, user, exam,
 * class and text content as Strings, and the view gets the response back as a String.
 */
package com.talrodor.liangongbao.videoplay.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface ExaminationErrorReportContact {
    interface presneter extends BasePresenter {

        void postReport(String type, String userId, String examId, String classId, String content);

    }
    interface view extends BaseView {

        void onPostReport(String responseBody);

    }
}
