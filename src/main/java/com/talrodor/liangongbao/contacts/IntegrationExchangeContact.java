/*
 * Declares two presenter actions and two view callbacks, none taking arguments, so any data must
 * travel outside these methods.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

//积分兑换
public interface IntegrationExchangeContact
{
    interface  view extends BaseView
    {
        void onPostMyIntegrationExchangeInfo();
        void onGetMyIntegrationInfo();
    }

    interface  presenter extends BasePresenter
    {
        void postMyIntegrationExchangeInfo();
        void getMyIntegrationInfo();
    }
}
