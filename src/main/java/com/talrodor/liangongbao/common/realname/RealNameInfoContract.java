/*
 * Pairs the info screen with its presenter: the presenter loads the education and identity code
 * lists and checks the entered data, answering through getIdentityEducationSuccess and
 * checkDataSuccess.
 */
package com.talrodor.liangongbao.common.realname;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface RealNameInfoContract {
    interface presenter extends BasePresenter {
        void getIdentityEducation();

        /**
         * The activity passes the selected codes and names plus the trimmed name and ID text.
         */
        void checkData(String educationCode, String educationName, String identityCode,
          String identityName, String etNameString, String etIdCardString);
    }

    interface view extends BaseView {
        void getIdentityEducationSuccess(IdentityEducationEntity identityEducationEntity);

        void checkDataSuccess();
    }
}
