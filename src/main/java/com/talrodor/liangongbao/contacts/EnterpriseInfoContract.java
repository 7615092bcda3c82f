package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.SettledDeptInfoEntity;

/**
 * Single lookup by id returning a SettledDeptInfoEntity.
 */
public interface EnterpriseInfoContract {
    interface p extends BasePresenter {
        void findStuInfo(String id);
    }

    interface v extends BaseView {
        void onFindStuInfo(SettledDeptInfoEntity info);
    }
}
