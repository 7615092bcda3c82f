/*
 * Contract for two rankings, by area and by industry, that share the same arguments and the same
 * AreaRankEntity list result type.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.AreaRankEntity;

import java.util.List;

public interface AreaRankFragmentContract {
    interface p extends BasePresenter {
        /**
         * time is a boxed Integer, so the signature accepts null as well as a number.
         */
        void getAreaRank(Integer time, String companyId);

        void getIndusRank(Integer time, String companyId);
    }

    interface v extends BaseView {
        void onGetAreaRank(List<AreaRankEntity> ranks);

        void onGetIndusRank(List<AreaRankEntity> ranks);
    }
}
