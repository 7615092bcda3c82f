/*
 * Presenter for the RankContact view that adds nothing to BasePresenterImpl; it only passes the
 * view to the base constructor.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.RankContact;

public class RankPresneter extends BasePresenterImpl<RankContact.v> implements RankContact.p {
    public RankPresneter(RankContact.v mvpView) {
        super(mvpView);
    }
}
