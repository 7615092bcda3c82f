/*
 * Declares the upload requests and their result callbacks for the final real-name step. Every
 * argument and every callback payload is a String.
 */
package com.talrodor.liangongbao.common.realname;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

/**
 * Last real-name step: uploads the ID photos and the headshot taken on RealNameTakePhotoActivity.
 */
public interface SaveCertiTypeContract {
    interface presenter extends BasePresenter {
        /**
         * Takes ten String parameters in a fixed order. Neighbouring code and name pairs share a
         * type, so the compiler cannot catch a swap.
         */
        void saveCertiType(String certiFaceImg, String certiBackImg, String fachAuthImgPath, String memberId,
                           String highestEducationCode, String highestEducationName, String identityCode,
                           String identityName, String stuName, String certiNo);

        /**
         * Differs from saveCertiType by adding certiImgPath, homeAddress, detailedAddress and
         * unitName and dropping both education fields, for twelve Strings in all.
         */
        void saveCertiTypeHn(String certiFaceImg, String certiBackImg, String fachAuthImgPath, String certiImgPath,
                             String memberId, String homeAddress, String detailedAddress, String identityCode,
                             String identityName, String stuName, String certiNo, String unitName);

        /**
         * Takes two of the same image arguments that saveCertiType receives.
         */
        void getcheckCertiFace(String certiFaceImg, String fachAuthImgPath);
    }

    interface view extends BaseView {
        void saveCertiTypeSuccess(String data);

        void saveCertiTypeHnSuccess(String data);

        void checkCertiFace(String path);
    }
}
