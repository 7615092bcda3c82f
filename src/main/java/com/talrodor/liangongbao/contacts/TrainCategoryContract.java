/*
 * Declares a presenter that requests classifications by a root id string and a view that receives
 * a list of TrainCategoryEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.TrainCategoryEntity;

import java.util.List;

public interface TrainCategoryContract {
    interface v extends BaseView {

        void onGetClassification(List<TrainCategoryEntity> data);

    }

    interface p extends BasePresenter {

        /**
         * The root id is a string.
         */
        void getClassification(String rootId);
    }
}
