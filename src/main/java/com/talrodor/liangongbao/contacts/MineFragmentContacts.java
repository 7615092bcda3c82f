/*
 * Declares a personal page contract with four requests, each taking a login token. They fetch user
 * info, tasks, collections filtered by an int type, and the user type. The view has one callback
 * per request, receiving ModifyUserInfoEntity, NewTaskEntity, a list of MyAllErrorEntity and
 * PortraitEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ModifyUserInfoEntity;
import com.talrodor.liangongbao.entity.MyAllErrorEntity;
import com.talrodor.liangongbao.entity.NewTaskEntity;
import com.talrodor.liangongbao.entity.PortraitEntity;

import java.util.List;

public interface MineFragmentContacts {
    interface presenter extends BasePresenter {
        void getUserInfo(String loginToken);
        void getTask(String loginToken);

        void getCollecttions(String loginToken, int type);

        void getUserType(String loginToken);
    }

    interface view extends BaseView {

        void ongetUserInfo(ModifyUserInfoEntity userInfo);

        void onNewGetTask(NewTaskEntity result);


        void onGetCollecttions(List<MyAllErrorEntity> result);


        void onGetUserType(PortraitEntity result);

    }
}
