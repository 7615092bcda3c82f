/*
 * Connects the exchange-award view to the base presenter. postData has an empty body, so calling
 * it makes no request.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ExchangeAwardContract;

public class ExchangeAwardPresenter extends BasePresenterImpl<ExchangeAwardContract.v> implements ExchangeAwardContract.p {


    public ExchangeAwardPresenter(ExchangeAwardContract.v view) {
        super(view);
    }

    @Override
    public void postData() {

    }


}
