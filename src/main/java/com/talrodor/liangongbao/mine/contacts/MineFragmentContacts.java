/*
 * Presenter-view contract for the personal page. Each of the five presenter requests has a
 * matching view callback: a PDF URL, the newest task, user details, the user type as a
 * PortraitEntity, and a customer service number.
 */
package com.talrodor.liangongbao.mine.contacts;

import com.talrodor.liangongbao.common.entity.PortraitEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.mine.entity.ModifyUserInfoEntity;
import com.talrodor.liangongbao.study.entity.NewTaskEntity;

public interface MineFragmentContacts {
    interface view extends BaseView{
        void onGetPDF(String url);
        void onNewGetTask(NewTaskEntity info);//获取最新的任务
        void ongetUserInfo(ModifyUserInfoEntity info);
        void onGetUserType(PortraitEntity type);
        void onGetCustomerService(String number);
    }
    interface presenter extends BasePresenter{
        void getPDF();
        //最新获取任务
        void getTask(String memberId);
        void getUserInfo(String memberId);
        void getUserType(String memberId);
        void getCustomerService();
    }
}
