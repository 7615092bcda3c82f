/*
 * Declares a real-name info contract. getIdentityEducation pairs with getIdentityEducationSuccess
 * carrying an IdentityEducationEntity, and checkData sends six strings and pairs with
 * checkDataSuccess, which takes no arguments.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.IdentityEducationEntity;

public interface RealNameInfoContract {
    interface view extends BaseView {
        void  getIdentityEducationSuccess(IdentityEducationEntity educationEntity);

        void  checkDataSuccess();
    }

    interface presenter extends BasePresenter {
        void getIdentityEducation();

        void   checkData(String idCard, String name, String eduCode, String schoolName, String major, String remarks1);
    }
}
