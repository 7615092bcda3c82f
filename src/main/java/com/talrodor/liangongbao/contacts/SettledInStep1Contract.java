/*
 * Declares the first settling-in step. The view has onPostData with an EnterpriseAuthEntity for
 * postData success and an argument-less onPostDataFailed for failure, while findStuInfo pairs with
 * onFindStuInfo carrying a SettledDeptInfoEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.EnterpriseAuthEntity;
import com.talrodor.liangongbao.common.entity.SettledDeptInfoEntity;

public interface SettledInStep1Contract {
    interface v extends BaseView {
        void onPostData(EnterpriseAuthEntity data);

        void onPostDataFailed();

        void onFindStuInfo(SettledDeptInfoEntity data);
    }

    interface p extends BasePresenter {
        void postData(String val, String userinfo, String birth);

        void findStuInfo(String userinfo);
    }
}
