/*
 * Pairs a view interface with a presenter interface. The presenter side takes no arguments for its
 * two lookups and a string-keyed map for its submission. The view side receives two entity lists
 * and a single Integer result.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.DeptnatureEntity;
import com.talrodor.liangongbao.common.entity.IndustryEntity;

import java.util.List;
import java.util.Map;

public interface SettledInStep3Contract {
    interface v extends BaseView {

        void onGetIndustry(List<IndustryEntity> datas);

        void onGetDeptnature(List<DeptnatureEntity> datas);

        void onPostData(Integer commonEntity);
    }

    interface p extends BasePresenter {

        void getIndustry();

        void getDeptnature();

        /**
         * This signature does not fix the map's keys or value types, so the caller and the
         * implementing presenter must agree on them.
         */
        void postData(Map<String, Object> map);


    }
}
