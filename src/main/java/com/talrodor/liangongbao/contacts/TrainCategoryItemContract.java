/*
 * Has the same shape as TrainCategoryContract: one classification request by root id and one
 * callback receiving a TrainCategoryEntity list.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.TrainCategoryEntity;

import java.util.List;

public interface TrainCategoryItemContract {

    interface v extends BaseView {

        void onGetClassification(List<TrainCategoryEntity> data);

    }

    interface p extends BasePresenter {

        /**
         * Identical in signature to TrainCategoryContract's getClassification.
         */
        void getClassification(String rootId);
    }

}
