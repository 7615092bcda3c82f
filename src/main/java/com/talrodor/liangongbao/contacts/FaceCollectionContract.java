/*
 * Declares face photo upload and photo-status lookup. The presenter uploads a photo string alone
 * or with person details, and checks status by user id. The view gets success with data and an
 * image id, an error message, or a TakePhotoEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.TakePhotoEntity;

public interface FaceCollectionContract {
    interface p extends BasePresenter {
        void postTakePhoto(String photo);

        void getEmpIsTakePhoto(String userId);

        /**
         * All eight parameters are strings, so the compiler cannot catch arguments passed out of
         * order.
         */
        void postTakePhoto2(String empId,String name,String  img,String org,String cardNo, String mobile, String tag, String personType);
    }

    interface v extends BaseView {
        void postTakePhotoSuccess(String data,String imageId);
        void postTakePhotoError(String msg);
        void getTakePhotoSuccess(TakePhotoEntity entity);
        void getEmpIsTakePhotoSuccess(TakePhotoEntity entity);
    }
}
