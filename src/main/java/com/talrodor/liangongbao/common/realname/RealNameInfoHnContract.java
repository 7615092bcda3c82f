/*
 * Declares the requests a real-name presenter accepts and the callbacks a view must implement to
 * receive their results. The view receives an IdentityEducationEntity through either of two
 * callbacks, and checkDataSuccess reports success with no payload. The form values cross the
 * interface as plain strings.
 */
package com.talrodor.liangongbao.common.realname;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

/**
 * Real-name form (Henan / Shaoxing variants): loads the identity and education code lists and
 * submits the form with its headshot.
 */
public interface RealNameInfoHnContract {
    interface presenter extends BasePresenter {
        void getIdentityEducation();

        void getHnIdentityEducation();

        /**
         * All ten parameters are Strings, so the compiler cannot catch two adjacent values passed
         * in swapped order, for example educationCode and educationValue. Callers must keep this
         * exact order.
         */
        void checkData(String filePath, String address, String DetailedAddress, String educationCode,
                       String educationValue, String personCode, String personCardType, String name,
                       String certificateNumber, String unitName);

        /**
         * Takes the same first ten parameters, in the same order, as checkData, followed by
         * isHumanSociety and type.
         */
        void checkShaoXingData(String filePath, String address, String DetailedAddress, String educationCode,
                               String educationValue, String personCode, String personCardType, String name,
                               String certificateNumber, String unitName, String isHumanSociety, String type);
    }

    interface view extends BaseView {
        void onGetIdentityEducation(IdentityEducationEntity identityEducationEntity);

        void getHnIdentityEducationSuccess(IdentityEducationEntity identityEducationEntity);

        void checkDataSuccess();
    }
}
