/*
 * Presenter for the ActivitiesContact view. It only passes the view to BasePresenterImpl and adds
 * no requests of its own.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ActivitiesContact;

public class ActivitiesPresneter extends BasePresenterImpl<ActivitiesContact.v> implements ActivitiesContact.p {
    public ActivitiesPresneter(ActivitiesContact.v baseView) {
        super(baseView);
    }


}
