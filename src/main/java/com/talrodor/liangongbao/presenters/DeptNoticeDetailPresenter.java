/*
 * Presenter for the department notice detail screen that only binds its view through the base
 * class constructor and adds no requests of its own.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.DeptNoticeDetailContract;

public class DeptNoticeDetailPresenter extends BasePresenterImpl<DeptNoticeDetailContract.v> implements DeptNoticeDetailContract.p {
    public DeptNoticeDetailPresenter(DeptNoticeDetailContract.v view) {
        super(view);
    }
}
