/*
 * Declares two ways to set the nickname, one sending a list of OkHttp multipart parts and one
 * sending plain strings including a token. Both share a single view callback, onSetNickName,
 * taking a string.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 更改昵称
 */
public interface SettingNickNameContact {
    interface v extends BaseView {
        public void onSetNickName(String result);
    }

    interface p extends BasePresenter {
        void setNickNameOffLine(List<MultipartBody.Part> parts);

        void setNickNameOnLine(String parameter, String userId, String fileList, String token);
    }
}
