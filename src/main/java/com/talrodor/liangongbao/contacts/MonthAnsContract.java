/*
 * Declares a monthly answer contract. The presenter fetches a MonthBean list by login token and
 * requests questions by paper and chapter with an isAll flag. The view receives the list, and a
 * MonthShiti with a type string.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.MonthBean;
import com.talrodor.liangongbao.entity.MonthShiti;

import java.util.List;

public interface MonthAnsContract {
    interface v extends BaseView{

        void onGetAnswerList(List<MonthBean> result);

        void onGeteverydayQuestion(MonthShiti result,String type);

    }
    interface p extends BasePresenter{
        void getAnswerList(String loginToken);

        void everydayQuestion(String loginToken, String paperId, String chapterId,boolean isAll);


    }
}
