/*
 * Declares a profile edit contract. The presenter posts nickname, sex and age for a user id,
 * fetches user info by login token, and uploads multipart image parts with an int type. The view
 * gets a message string, the uploaded image URL and a ModifyUserInfoEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ModifyUserInfoEntity;

import java.util.List;

import okhttp3.MultipartBody;

public interface ModifyUserInfoContact {
    interface presenter extends BasePresenter {
        void postUserInfoOnLine(String id,String nickname,String sex,String age);
        void getUserInfo(String loginToken);
        void postUserImgInfo(List<MultipartBody.Part> parts,int type);
    }

    interface view extends BaseView {
        void onPostUserStrInfo(String message);
        void onPostUserImgInfo(String url);

        void ongetUserInfo(ModifyUserInfoEntity userInfo);

    }
    }
