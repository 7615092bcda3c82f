/*
 * Presenter for the advertisement view. It only binds the view through the base.mvpbase
 * BasePresenterImpl constructor and sends no requests.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.AdvertisementContact;

public class AdvertisementPresenter extends BasePresenterImpl<AdvertisementContact.view> implements AdvertisementContact.presenter {
    public AdvertisementPresenter(AdvertisementContact.view baseView) {
        super(baseView);
    }
}
