/*
 * Ties a notice detail view to the base presenter; it adds no requests and no state beyond what
 * BasePresenterImpl provides.
 */
package com.talrodor.liangongbao.study.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.study.contacts.DeptNoticeDetailContract;

public class DeptNoticeDetailPresenter extends BasePresenterImpl<DeptNoticeDetailContract.v>implements DeptNoticeDetailContract.p {
    public DeptNoticeDetailPresenter(DeptNoticeDetailContract.v baseView) {
        super(baseView);
    }

}
