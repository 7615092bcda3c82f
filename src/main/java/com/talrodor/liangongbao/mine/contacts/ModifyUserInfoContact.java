/*
 * Contract for editing user details: the presenter uploads image parts, posts one field, or loads
 * details by student id, and each of these has its own view callback.
 */
package com.talrodor.liangongbao.mine.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.mine.entity.ModifyUserInfoEntity;

import java.util.List;

import okhttp3.MultipartBody;

public interface ModifyUserInfoContact {
    interface presenter extends BasePresenter{
        void postUserImgInfo(List<MultipartBody.Part> list, int type);
        /**
         * Sends one field at a time as a Key and value pair, and the outcome comes back as a
         * string through onPostUserStrInfo.
         */
        void postUserInfoOnLine(String memberId,String Key,String value,String stuId);
        void getUserInfo(String stuId);
    }
    interface view extends BaseView{
        void onPostUserImgInfo(String path);
        void onPostUserStrInfo(String str);
        void ongetUserInfo(ModifyUserInfoEntity info);
    }
}
