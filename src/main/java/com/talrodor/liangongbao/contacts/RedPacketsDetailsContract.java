/*
 * Declares one request keyed by a moneyExpire string, whose view callback receives a list of
 * RedPacketsDetailEntity. The base types come from common.mvpbase.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.RedPacketsDetailEntity;

import java.util.List;

public interface RedPacketsDetailsContract {
    interface v extends BaseView {
        void onGetData(List<RedPacketsDetailEntity> data);
    }

    interface p extends BasePresenter {
        void getData(String moneyExpire);
    }
}
