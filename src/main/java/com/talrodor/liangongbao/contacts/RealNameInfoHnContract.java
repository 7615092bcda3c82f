/*
 * Has the same request and callback shape as RealNameInfoContract, except that checkData takes
 * eight strings, adding phoneNumber and emailNo after remarks1. checkDataSuccess again carries no
 * data.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.IdentityEducationEntity;

public interface RealNameInfoHnContract {
    interface view extends BaseView {
        void  getIdentityEducationSuccess(IdentityEducationEntity educationEntity);

        void  checkDataSuccess();
    }

    interface presenter extends BasePresenter {
        void getIdentityEducation();

        void   checkData(String idCard, String name, String eduCode, String schoolName, String major, String remarks1, String phoneNumber, String emailNo);
    }
}
