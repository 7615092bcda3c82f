/*
 * Declares a presenter interface with one unbinding request and a view interface that receives a
 * WxBindPo result.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.mine.entity.WxBindPo;

public interface SocialAccountsContract {

    interface p extends BasePresenter {

        /**
         * Five fields are strings, but userId is a boxed Integer, so null can be passed.
         */
        void unBindWx(String unionId, String newNickName, String headImg, Integer userId, String deviceId, String userAgent);
    }

    interface v extends BaseView {

        void onUnbindWx(WxBindPo data);
    }

}
