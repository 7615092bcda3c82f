package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.mine.entity.MyScoreEntity;

import java.util.List;

public interface MyScoreContact {
    interface view extends BaseView {
        /**
         * A view callback despite the get prefix; it receives a list of MyScoreBean items.
         */
        void getMonthlyList(List<MyScoreEntity.MyScoreBean> myScoreInfos);
    }

    interface presenter extends BasePresenter {
        void getMonthlyExam(String examId, boolean isMock);
    }
}
