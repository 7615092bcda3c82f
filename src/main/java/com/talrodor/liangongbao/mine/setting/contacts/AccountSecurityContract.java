/*
 * Pairs the account-security presenter's requests (unregister, the linked-account list, unbinding
 * and phone binding) with the View2 callbacks that receive their results.
 */
package com.talrodor.liangongbao.mine.setting.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.mine.entity.WxBindPo;

import java.util.List;

public interface AccountSecurityContract {
    interface Presenter extends BasePresenter {
        void getUnregister(String code);

        void getBindList();

        void unbindWx(String memberIds);

        void bindPhone(String memberIds,String phone,String checkCode,Integer loginType ,String loginKey,String nickName);
    }

    interface View2 extends BaseView {
        void onGetUnregister();

        /**
         * AccountSecurityPresenter passes null here when the list request fails, so
         * implementations must handle a null list.
         */
        void onGetBindList(List<WxBindPo> bindStatusEntity);

        void onUnbindWx();

        void onBindPhone();
    }
}
