/*
 * Declares one request, getAllEmptInfo, taking a single string. Its callback receives a list of
 * UserInfoEntity.EmpBean, the same shape NewHomeFragmentContract uses.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.UserInfoEntity;

import java.util.List;

public interface SelectEnterpriseContacts {
    interface view extends BaseView {
        void onGetAllEmptInfo(List<UserInfoEntity.EmpBean> data);
    }

    interface presenter extends BasePresenter {
        void getAllEmptInfo(String userinfo);
    }
}
