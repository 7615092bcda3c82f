/*
 * Pairs a presenter that fetches by category id and by special and course ids with a view that
 * receives a SpecialBean list or a single OrderSubsEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.OrderSubsEntity;
import com.talrodor.liangongbao.entity.SpecialBean;

import java.util.List;

public interface SpecialAnswerContract {
    interface v extends BaseView {

        void onGetAnswerList(List<SpecialBean> data);

        void onGeteverydayQuestion(OrderSubsEntity data);
    }

    interface p extends BasePresenter {

        void getAnswerList(String categoryId);

        /**
         * Needs both ids as strings; the view-side result arrives as one OrderSubsEntity, not a
         * list.
         */
        void everydayQuestion(String specialId, String courseId);
    }

}
