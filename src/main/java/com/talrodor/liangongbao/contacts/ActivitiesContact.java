/*
 * Empty contract pairing a presenter type p and a view type v from common.mvpbase; neither
 * declares methods.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface ActivitiesContact  {
    interface p extends BasePresenter {

    }

    interface v extends BaseView {

    }
}
