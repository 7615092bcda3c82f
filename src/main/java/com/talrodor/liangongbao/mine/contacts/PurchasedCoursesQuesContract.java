/*
 * Question statistics contract keyed by a student class id, pairing one presenter request with one
 * view callback that carries a PurchasedCoursesQuestionEntity.
 */
package com.talrodor.liangongbao.mine.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.dao.PurchasedCoursesQuestionEntity;

public interface PurchasedCoursesQuesContract {

    interface p extends BasePresenter {
        void getQuesStatistics(String classStuId);
    }

    interface v extends BaseView {
        void onGetQuesStatistics(PurchasedCoursesQuestionEntity po);
    }
}
