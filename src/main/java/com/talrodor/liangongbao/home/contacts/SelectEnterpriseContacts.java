/*
 * Links the enterprise selection screen to its presenter: getAllEmptInfo requests a user's
 * enterprise entries, and the view receives them as a list of UserInfoEntity.EmpBean.
 */
package com.talrodor.liangongbao.home.contacts;

import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

import java.util.List;

public interface SelectEnterpriseContacts {
    interface view extends BaseView{
        void onGetAllEmptInfo(List<UserInfoEntity.EmpBean> empBeanList);
    }

    interface presenter extends BasePresenter{
        void getAllEmptInfo(String userId);
    }
}
