/*
 * Image-only upload contract whose view callback returns the picture type with the path, so a
 * result can be matched to the type passed to postUserImgInfo.
 */
package com.talrodor.liangongbao.mine.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

import java.util.List;

import okhttp3.MultipartBody;

public interface ModifyUserInfoPicsContact {
    interface presenter extends BasePresenter{
        void postUserImgInfo(List<MultipartBody.Part> list, int type);
    }
    interface view extends BaseView{
        void onPostUserImgInfo(String path,int picType);
    }
}
