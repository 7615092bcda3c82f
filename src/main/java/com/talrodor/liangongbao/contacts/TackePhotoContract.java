/*
 * Declares photo operations. The presenter has one check and two submit variants. The view
 * receives a TakePhotoEntity on either fetch path, and separate success and error callbacks that
 * carry strings.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.TakePhotoEntity;

public interface TackePhotoContract {
    interface p extends BasePresenter {
        void getEmpIsTakePhoto(String userId);
        /**
         * Unlike postTakePhoto, this carries every record field as a separate string instead of
         * just a user id.
         */
        void postTakePhoto2(String id, String type, String name, String phone, String photo, String address, String remark);
        void postTakePhoto(String userId);
    }

    interface v extends BaseView {
        void getTakePhotoSuccess(TakePhotoEntity takePhotoEntity);
        void getEmpIsTakePhotoSuccess(TakePhotoEntity takePhotoEntity);
        void postTakePhotoError(String msg);

        /**
         * Success reports both a message and a code string, while the error callback carries only
         * a message.
         */
        void postTakePhotoSuccess(String msg,String code);
    }
}
