/*
 * Contract for submitting an examination error report.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;

public interface ExaminationErrorReportContact {
    interface presneter extends BasePresenter {
        /**
         * isPoneNumber is a String, not a boolean. onPostReport takes the outcome as a string.
         */
        void postReport(String id, String type, String content, String isPoneNumber, String number);
    }

    interface view extends BaseView {
        void onPostReport(String s);
    }
}
