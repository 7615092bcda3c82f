/*
 * Nickname contract with two presenter routes, one sending multipart parts and one sending
 * nickname, member id, file path and sex as strings, both answered by one view callback.
 */
package com.talrodor.liangongbao.mine.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

import java.util.List;

import okhttp3.MultipartBody;

public interface SettingNickNameContact {
    interface p extends BasePresenter {
        void setNickNameOffLine(List<MultipartBody.Part> list);

        void setNickNameOnLine(String nickName,String memberId,String filePath,String sex);
    }

    interface v extends BaseView {
        void onSetNickName(String head);
    }
}
