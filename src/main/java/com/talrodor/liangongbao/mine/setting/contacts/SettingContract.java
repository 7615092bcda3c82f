/*
 * Ties the settings screen's presenter requests (linked-account status, unregister and account
 * binding) to the View2 callbacks that deliver their results; SettingPresenter implements it.
 */
package com.talrodor.liangongbao.mine.setting.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.mine.entity.BindWxStatusEntity;

public interface SettingContract {
    interface Presenter extends BasePresenter {
        void getWxStatus(String memberIds);

        void getUnregister(String code);

        void bindWx(String memberIds,String phone,String checkCode,Integer loginType ,String loginKey,String nickName);
    }

    interface View2 extends BaseView {
        void onGetWxStatus(BindWxStatusEntity bindStatusEntity);

        void onGetUnregister();
        void onBindWx(String unionId);
    }
}
