/*
 * Contract with a single lookup. findStuInfo takes an id, and onFindStuInfo takes a
 * SettledDeptInfoEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.SettledDeptInfoEntity;

public interface EnterpriseInfoContract {
    interface p extends BasePresenter {
        void findStuInfo(String id);
    }

    interface v extends BaseView {
        void onFindStuInfo(SettledDeptInfoEntity info);
    }
}
