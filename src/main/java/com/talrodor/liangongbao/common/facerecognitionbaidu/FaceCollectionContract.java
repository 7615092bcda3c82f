/*
 * Pairs the callbacks a face-collection screen implements (View2) with the requests its presenter
 * accepts. Query results and upload outcomes both come back through View2. Most upload callbacks
 * carry the server result together with the Base64 image that was sent, and several error
 * callbacks return that image as well. Presenter declares the two photo-requirement queries, the
 * failed-recognition report and postFullPhoto.
 */
package com.talrodor.liangongbao.common.facerecognitionbaidu;

import com.talrodor.liangongbao.common.entity.TakePhotoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface FaceCollectionContract {
    interface View2 extends BaseView {
        /**
         * 获取是否需要拍照成功
         * @param takePhotoEntity
         */
        void getTakePhotoSuccess(TakePhotoEntity takePhotoEntity);

        void getEmpIsTakePhotoSuccess(TakePhotoEntity takePhotoEntity);

        /**
         * Called once the failed-recognition report finishes, whether it succeeded or not.
         */
        void getFailFaceRecognition();

        /**
         * 拍照照片上传成功
         *
         * @param result
         */
        void postTakePhotoSuccess(String result, String bitmap);

        /**
         * 拍照照片上传失败
         *
         * @param message
         */
        void postTakePhotoError(String message);

        /**
         * 提交其他照片成功
         */
        void postOtherPhotoSuccess(String result, String bitmap);

        void postOtherPhotoError(String message);

        /**
         * 传送电子签到照片成功
         */
        void postClassSignInPhotoSuccess(String result, String bitmap);

        /**
         * The sign-in, recent-state and answer-question error callbacks also receive the Base64
         * image that failed, so the screen still holds it.
         */
        void postClassSignInPhotoError(String message, String bitmap);

        /**
         * 近期状态照片上传成功
         *
         */
        void postRecentPhotoSuccess(String result, String bitmap);

        void postRecentPhotoError(String message, String bitmap);

        void postSangangPhotoSuccess(String result, String bitmap);

        /**
         * postSangangPhotoError receives transport errors from onError, while
         * postSangangPhotoFailure receives the error text from onHandleError.
         */
        void postSangangPhotoError(String message);

        void postSangangPhotoFailure(String message);

        void postAnswerQuesPhotoSuccess(String result, String bitmap);

        void postAnswerQuesPhotoError(String message, String bitmap);

    }

    interface Presenter extends BasePresenter {
        /**
         * 查询是否需要拍照
         */
        void postTakePhoto(String classStuId);

        void getEmpIsTakePhoto(String deptEmpId);

        void postFailFaceRecognition(String klassId, String stuHourDetailId);

        /**
         * 摄像头拍照照片上传
         *
         * @param path          Base64编码的图片
         */
        void postFullPhoto(String path, String memberId, String classStuId, String stuHourDetailId, String serialno, String photoPoint, String photoType, String imageName);

    }
}
