/*
 * Pairs a view interface of result callbacks with a presenter interface of photo checks and
 * uploads. The presenter sends a request, then reports back through the matching view method with
 * the server's data or an error message. Most callbacks also carry the local photo path, so the
 * view knows which picture the result belongs to.
 */
package com.talrodor.liangongbao.common.takephoto;

import com.talrodor.liangongbao.common.entity.TakePhotoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface TackePhotoContract {

    /**
     * TakePhotoPresenter calls these after observeOn(mainThread), so implementations may touch
     * widgets directly.
     */
    interface v extends BaseView {
        /**
         * 判断是否有权限拍摄
         */
        void getUnFullHasPhoto(TakePhotoEntity resultBean);

        /**
         * 获取员工是否有打卡授权
         */
        void getEmpIsTakePhotoSuccess(TakePhotoEntity resultBean);

        /**
         * 获取打卡结果
         *
         * @param imgPath 拍照路径
         */
        void getResultFullFacePhotoSuccess(String data, String imgPath);

        /**
         * 获取打卡结果（错误）
         */
        void getResultFullFacePhotoError(String msg);

        /**
         * 获取人脸识别结果
         *
         * @param imgPath 拍照路径
         * @param data    返回值
         */
        void getResultOnlineQuizPhotoSuccess(String imgPath, String data);

        /**
         * 获取人脸识别结果(失败，人脸识别不匹配)
         *
         * @param imgPath 拍照路径
         * @param msg     错误信息
         */
        void getResultOnlineQuizPhotoError(String imgPath, String msg);

        /**
         * 获取近照上传结果
         *
         * @param imgPath 拍照路径
         */
        void getResultRecentPhotoSuccess(String imgPath, String data);

        /**
         * 获取近照上传结果(失败，人脸识别不匹配)
         *
         * @param imgPath 拍照路径
         * @param msg     错误信息
         */
        void getResultRecentPhotoError(String imgPath, String msg);

        /**
         * 获取三干知识巡检上传结果
         *
         * @param imgPath 拍照路径
         */
        void getResultSangangVideoPhotoSuccess(String imgPath, String data);

        /**
         * @param imgPath 拍照路径
         */
        void getResultSangangVideoPhotoFailure(String imgPath, String msg);

        /**
         * Takes only the path. The presenter calls it when a video upload fails at the transport
         * level, while the failure method above carries the server's message.
         */
        void getResultSangangVideoPhotoError(String imgPath);

        /**
         * 打卡上传成功
         *
         * @param imgPath 拍照路径
         */
        void getResultClassSignInPhotoSuccess(String imgPath, String data);

        /**
         * 打卡上传失败
         *
         * @param imgPath 拍照路径
         * @param msg     错误信息
         */
        void getResultClassSignInPhotoError(String imgPath, String msg);

        /**
         * 上课拍照打卡
         */
        void getResultStudyPhotoSuccess(String data, String imgPath);

        /**
         * The message is either the server's text or a Throwable's getMessage(), which can be
         * null.
         */
        void getResultStudyPhotoError(String msg);

        /**
         * Carries no result. It is the signal to move on after postFailFaceRecognition, whether
         * that request succeeded or not.
         */
        void getFailFaceRecognition();

    }

    /**
     * Each method starts one network call and answers only through the view callbacks above.
     */
    interface p extends BasePresenter {

        /**
         * 如果未打卡人脸识别有没有拍的照片
         */
        void unFullHasPhoto(String classStuId);

        void getEmpIsTakePhoto(String deptEmpId);

        /**
         * The view hears back from this request only through getFailFaceRecognition.
         */
        void postFailFaceRecognition(String klassId, String stuHourDetailId);

        /**
         * 1.上课打卡
         * 2.小视频
         * 3.课后在线小测
         * 4.最近拍照
         * 5.其他
         */
        void postFaceRecognitionPhoto(String from, String filePath, String classStuId, String photoType, String stuHourDetailId, String photoTime, String serialno, String photoPoint, String s);

        /**
         * Answers through getResultFullFacePhotoSuccess, whose data argument comes before the
         * path, the reverse of most success callbacks here. photoType "1" sends a smaller form
         * than other types.
         */
        void postFullFacePhoto(String imagePath, String memberId, String classStuId, String stuHourDetailId, String serialno, String photoPoint, String photoType);

        /**
         * Builds the same form as postFullFacePhoto and reports through the same callbacks, but
         * posts to another upload endpoint.
         */
        void quanYuanSign(String imagePath, String memberId, String classStuId, String stuHourDetailId, String serialno, String photoPoint, String photoType);
    }
}
