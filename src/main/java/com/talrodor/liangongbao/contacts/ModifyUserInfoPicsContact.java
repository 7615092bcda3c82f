/*
 * Declares an image upload contract: the presenter sends multipart parts with an int type. Unlike
 * ModifyUserInfoContact's callback, the view callback carries the type along with the URL.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;

import java.util.List;

import okhttp3.MultipartBody;

public interface ModifyUserInfoPicsContact {

    interface presenter extends BasePresenter {

        void postUserImgInfo(List<MultipartBody.Part> parts,int type);
    }

    interface view extends BaseView {
        void onPostUserImgInfo(String url,int type);
    }
    }
