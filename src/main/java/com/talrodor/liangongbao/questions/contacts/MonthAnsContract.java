/*
 * Declares a view that receives a list of MonthBean, or a single MonthShiti with a type string,
 * and a presenter that asks for these by exam id, or by exam code, user id, date and a boolean
 * flag.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.MonthBean;
import com.talrodor.liangongbao.questions.entity.MonthShiti;

import java.util.List;

public interface MonthAnsContract {
    interface v extends BaseView {
        void onGetAnswerList(List<MonthBean> list);
        void onGeteverydayQuestion(MonthShiti shiti, String type);
    }

    interface p extends BasePresenter {
        void getAnswerList(String examId);
        void everydayQuestion(String examCode, String userId, String date, boolean type);
    }
}
