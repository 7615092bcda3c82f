/*
 * Contract for enterprise authentication and settled-info lookup on the common.mvpbase types.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.EnterpriseAuthEntity;
import com.talrodor.liangongbao.common.entity.SettledDeptInfoEntity;

public interface EnterpriseCenterContract {
    interface p extends BasePresenter {
        /**
         * Takes a code, id and name. onPostData takes an EnterpriseAuthEntity.
         */
        void postData(String code, String id, String name);

        void findStuInfo(String id);
    }

    interface v extends BaseView {
        void onPostData(EnterpriseAuthEntity infoEntity);

        void onFindStuInfo(SettledDeptInfoEntity info);
    }
}
