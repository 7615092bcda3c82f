/*
 * Declares a video and exam view/presenter pair. The presenter requests exam info, bit rate, user
 * info, confirmation info and a generated proof by string ids, and it posts a caller-built
 * RequestBody log. The view receives matching entities, an Integer, a string, or a no-argument
 * callback.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.study.contacts.ThreePostsContract;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.BitRateEntity;
import com.talrodor.liangongbao.mine.entity.ModifyUserInfoEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;

import okhttp3.RequestBody;

public interface VideoAndExaContract {
    interface v extends BaseView {
        void onGetOnlineExamInfo(OnlineExamInfoEntity onlineExamInfoEntity);
        void onGetBitRate(BitRateEntity bitRate);
        void onPostVideoPlayLog(Integer integer);
        void ongetUserInfo(ModifyUserInfoEntity baseEntity);
        /**
         * Takes no arguments, so only the fact of the call reaches the view.
         */
        void onGetIdNull();
        void onGetSureInfo(SureInfoEntity sureInfoEntity);
        void onGetGenerateProof(String s);
    }
    interface p extends BasePresenter {
        /**
         * Takes a category id and a department name, matching TestListContract's version.
         */
        void getOnlineExamInfo(String categoryId,String deptName);
        void getBitRate(String userId,String courseId);
        void postVideoPlayLog(RequestBody requestBody);
        void getUserInfo(String id);
        void getSureInfo(String id);
        /**
         * Its view-side counterpart receives only a String.
         */
        void getGenerateProof(String userId);
    }
}
