/*
 * Both nested interfaces declare no members and only extend the base view and presenter types.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;

public interface RankContact {
    interface v extends BaseView {

    }

    interface p extends BasePresenter {

    }
}
