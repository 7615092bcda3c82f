/*
 * Contract for adding or deleting a classification, built on the common.mvpbase types.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.AddSubEntity;

public interface AddSubClassContract {

    interface p extends BasePresenter {
        /**
         * Takes four strings. The paired callback is v.classificatio, which takes an AddSubEntity.
         */
        void addDeleteClassificatio(String id, String name, String type, String remo);
    }

    interface v extends BaseView {
        void classificatio(AddSubEntity entity);
    }
}
