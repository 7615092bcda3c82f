/*
 * Declares the verification-code flow: fetch an image code, request an SMS code with it, check the
 * entered code, and merge accounts. Each presenter request is answered by a matching View2
 * callback.
 */
package com.talrodor.liangongbao.mine.setting.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.login.bean.BindMobileEntity;

import java.io.InputStream;

public interface FindPswContact {
    interface Presenter extends BasePresenter{
        void getVerification(String phoneNum, String imageCode,int type);

        void checkPwdCode(boolean isAccountCombine,String phoneNum, String pwdCode,String username);

        void getVerficationImage();

        void mergeUserInfo(String memberIds,String toId,String newMobile);
    }

    interface View2 extends BaseView{
        void onGetVerification(String msg);
        /**
         * There are two overloads: FindPswPresenter calls this String form after the
         * account-combine check and the BindMobileEntity form after the plain check.
         */
        void onCheckPwdCode(String msg);
        void onCheckPwdCode(BindMobileEntity bindMobileEntity);
        void onGetVerficationImage(InputStream imgStream);
        void onGetMergeUserInfo(String unionId);
    }
}
