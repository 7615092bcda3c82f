package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.entity.OrderSubsEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.SpecialBean;

import java.util.List;

public interface SpecialAnswerContract {
    interface v extends BaseView {
        void onGetAnswerList(List<SpecialBean> list);
        /**
         * Receives an OrderSubsEntity here rather than a question object as in the sibling
         * contracts, with the knowId that it was asked for.
         */
        void onGeteverydayQuestion(String knowId, OrderSubsEntity entity);
    }

    interface p extends BasePresenter {
        void getAnswerList(String subEntity);
        void everydayQuestion(String subId, String date);
    }
}
