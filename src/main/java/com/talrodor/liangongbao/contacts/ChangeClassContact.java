/*
 * Contract for loading the user's classes and a face sign-in result by id, with callbacks for each
 * and a separate save-success callback.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.FaceSiginResultEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;

import java.util.List;

public interface ChangeClassContact {

    interface presenter extends BasePresenter {
        /**
         * Takes an id and a name. onGetMyClazz takes a list of UserInfoEntity.UserBean.
         */
        void getMyClazz(String id, String name);

        void getFaceSiginResult(String id);
    }

    interface view extends BaseView {
        void onGetMyClazz(List<UserInfoEntity.UserBean> list);

        /**
         * No presenter method here mirrors this callback; it takes a single string.
         */
        void onSaveClassSuccess(String succcess);

        void onFaceSiginResult(FaceSiginResultEntity entity);
    }
}
