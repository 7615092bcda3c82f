/*
 * Both the view and the presenter declare the same no-argument onGetIntegrationsRank, so a class
 * implementing both has a single method satisfying each.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

//我的勋章
public interface IntegrationsRankContact {

    interface  view extends BaseView {
        void onGetIntegrationsRank();
    }

    interface  presenter extends BasePresenter {
        void onGetIntegrationsRank();
    }
}
