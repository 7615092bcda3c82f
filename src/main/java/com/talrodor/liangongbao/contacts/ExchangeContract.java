/*
 * Declares the presenter and view halves for one request keyed by user id, order id and order
 * name. The view receives a list of nested chapter question beans plus a notice type string.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;

import java.util.List;

public interface ExchangeContract {
    interface p extends BasePresenter {
        void everydayQuestion(String userId,String orderId,String orderName);
    }

    interface v extends BaseView {
        void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> chapterQuestions, String noticeType);
    }
}
