/*
 * Contract for loading monthly question results into a MonthShiti.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.MonthShiti;

public interface ExamMonthResultInfoContract {
    interface p extends BasePresenter {
        /**
         * showDialog appears again in onEverydayQuestion beside type, so the view gets both
         * values.
         */
        void everydayQuestion(String a, String type, String b, boolean showDialog);
    }

    interface v extends BaseView {
        void onEverydayQuestion(MonthShiti questionsBeans, String type, boolean showDialog);
    }
}
