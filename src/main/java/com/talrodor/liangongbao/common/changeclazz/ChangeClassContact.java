/*
 * Declares the contract between the class-selection screen and its presenter: the presenter
 * fetches the class list or a face sign-in result, and the view receives each result through its
 * matching callback.
 */
package com.talrodor.liangongbao.common.changeclazz;

import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.login.bean.FaceSiginResultEntity;

import java.util.List;

public interface ChangeClassContact {
    interface presenter extends BasePresenter {
        void getMyClazz(String memberId, String termNo);

        void getMyClazz(String memberId, String memberId2, String termNo, String loginFlag);

        void getFaceSiginResult(String classStuId);
    }


    interface view extends BaseView {
        void onGetMyClazz(List<UserInfoEntity.UserBean> myClazzEntities);

        void onFaceSiginResult(FaceSiginResultEntity myClazzEntities);

        /**
         * Called after ChangeClassPresenter.saveClass succeeds; that method exists only on the
         * concrete presenter, not on this interface.
         */
        void onSaveClassSuccess(String message);
    }
}
