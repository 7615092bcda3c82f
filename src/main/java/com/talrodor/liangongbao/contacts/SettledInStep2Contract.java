/*
 * Mirrors the postData half of SettledInStep1Contract, with the same success and failure
 * callbacks, but its third argument is uploadFile where step one takes birth.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.EnterpriseAuthEntity;

public interface SettledInStep2Contract {
    interface v extends BaseView {
        void onPostData(EnterpriseAuthEntity data);

        void onPostDataFailed();
    }

     interface p extends  BasePresenter {
        void postData(String val, String userinfo, String uploadFile);
    }
}
