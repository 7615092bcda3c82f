/*
 * Implements the empty advertisement contract by handing the view to BasePresenterImpl; it sends
 * no requests of its own.
 */
package com.talrodor.liangongbao.login.presenter;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.login.contacts.AdvertisementContact;

public class AdvertisementPresenter extends BasePresenterImpl<AdvertisementContact.view> implements AdvertisementContact.presenter {

    public AdvertisementPresenter(AdvertisementContact.view mView) {
        super(mView);
    }
}
