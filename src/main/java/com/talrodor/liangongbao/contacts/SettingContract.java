/*
 * Declares settings requests. getWxStatus pairs with onGetWxStatus and bindWx with onBindWx, while
 * postAppVersion, which sends a version and a type, pairs with onUpdateApp receiving an
 * UpdateAppEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.BindWxStatusEntity;
import com.talrodor.liangongbao.entity.UpdateAppEntity;

public interface SettingContract {
    interface v extends BaseView {
        void onGetWxStatus(BindWxStatusEntity data);

        void onBindWx(String data);

        void onUpdateApp(UpdateAppEntity data);
    }

    interface p extends BasePresenter {
        void getWxStatus(String userName);

        /**
         * male is a boxed Integer, so it may be passed as null, which an int could not.
         */
        void bindWx(String openId, String unionid, String nickname, Integer male, String headimgurl, String id);

        void postAppVersion(String version, String type);
    }
}
