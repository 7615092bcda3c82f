/*
 * Pairs a view and a presenter for confirming a PC login: postLoginPC sends a QR code value
 * together with a user id, and the view receives the outcome as a string through onPostLoginPC.
 */
package com.talrodor.liangongbao.home.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface ConfirmPCLoginContact {
    interface view extends BaseView{
        void onPostLoginPC(String result);
    }

    interface presenter extends BasePresenter{
        void postLoginPC(String qrCode,String userId);
    }
}
