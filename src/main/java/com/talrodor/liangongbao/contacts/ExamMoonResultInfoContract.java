/*
 * Contract for loading question results into a MoonShiti.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.MoonShiti;

public interface ExamMoonResultInfoContract {
    interface p extends BasePresenter {
        /**
         * Differs from the month variant by an extra size string. showDialog appears again in the
         * callback.
         */
        void everydayQuestion(String a, String type, String b, String size, boolean showDialog);
    }

    interface v extends BaseView {
        void onEverydayQuestion(MoonShiti questionsBeans, String type, boolean showDialog);
    }
}
