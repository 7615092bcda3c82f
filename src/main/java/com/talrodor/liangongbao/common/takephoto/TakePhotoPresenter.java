/*
 * Runs the network side of the photo screens: each method sends one request through
 * RetrofitFactory on the io scheduler and reports the outcome to the view on the main thread.
 * Every subscription is handed to addDisposable as it starts. The upload methods build a multipart
 * form from the photo file plus ids. They then pick view callbacks using the same source string
 * that chose the form fields, so the two choices must stay in step. Some paths delete the local
 * photo once the server has answered.
 */
package com.talrodor.liangongbao.common.takephoto;

import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.entity.TakePhotoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TakePhotoPresenter extends BasePresenterImpl<TackePhotoContract.v> implements TackePhotoContract.p {

    /**
     * The view is fixed here, and every callback below reaches it through getView().
     */
    public TakePhotoPresenter(TackePhotoContract.v view) {
        super(view);
    }


    /**
     * 如果未打卡人脸识别有没有拍的照片
     */
    @Override
    public void unFullHasPhoto(String classStuId) {

        // The first subscribeOn puts the request on the io scheduler. The second moves the
        // doOnSubscribe step, which shows a dialog, onto the main thread.
        RetrofitFactory.getInstance().getIsTakePhoto(classStuId).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // The dialog shown here as the request starts is closed in onCompleteOronError
                // below.
                getView().showLoadingDialog();
                addDisposable(disposable);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<TakePhotoEntity>() {
            @Override
            protected void onHandleSuccess(TakePhotoEntity resultBean) {
                getView().getUnFullHasPhoto(resultBean);
            }

            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                // super runs first, so the base observer's own completion handling comes before
                // the dialog closes.
                getView().dismissLoadingDialog();
            }
        });
    }

    @Override
    public void getEmpIsTakePhoto(String deptEmpId) {
        // Same chain as unFullHasPhoto, keyed by deptEmpId and answered through
        // getEmpIsTakePhotoSuccess.
        RetrofitFactory.getInstance().getEmpIsTakePhoto(deptEmpId).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                getView().showLoadingDialog();
                addDisposable(disposable);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<TakePhotoEntity>() {
            @Override
            protected void onHandleSuccess(TakePhotoEntity resultBean) {
                getView().getEmpIsTakePhotoSuccess(resultBean);
            }

            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();
            }
        });
    }

    @Override
    public void postFailFaceRecognition(String klassId, String stuHourDetailId) {
        // Whichever of onHandleSuccess and onCompleteOronError runs first calls
        // getFailFaceRecognition, once, so the view goes on whatever the outcome.
        RetrofitFactory.getInstance().postFailFaceRecognition(klassId, stuHourDetailId).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                getView().showLoadingDialog();
                addDisposable(disposable);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            // Each call subscribes a new observer, so this flag starts false for every request and
            // one request never silences the next.
            private boolean continued;

            @Override
            protected void onHandleSuccess(String resultBean) {
                // The dialog is closed here as well as in onCompleteOronError, so it goes away if
                // either one runs.
                getView().dismissLoadingDialog();

                if (!continued) {
                    continued = true;
                    getView().getFailFaceRecognition();
                }
            }

            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();

                if (!continued) {
                    continued = true;
                    getView().getFailFaceRecognition();
                }
            }
        });
    }


    @Override
    public void postFaceRecognitionPhoto(String from, String filePath, String classStuId, String photoType, String stuHourDetailId, String photoTime, String serialno, String photoPoint, String online) {

        final File file = new File(filePath);

        // When the file is missing the method does nothing: no request and no view callback.
        if (file.exists()) {

            MultipartBody.Builder builder = new MultipartBody.Builder();
            // from is compared with equals on itself, so it must not be null. Its value picks both
            // the form fields here and the callbacks in the observer below.
            if (from.equals("Online")) {
                // Online and FaceClassTableActivity send the same fields but hard-code photoType
                // as "3" and "4", ignoring the photoType argument.
                builder.setType(MultipartBody.FORM)
                        .addFormDataPart("classStuId", classStuId)
                        .addFormDataPart("imgName", file.getName())
                        .addFormDataPart("stuHourDetailId", stuHourDetailId)
                        .addFormDataPart("photoTime", photoTime)
                        .addFormDataPart("serialno", serialno)
                        .addFormDataPart("photoPoint", photoPoint)
                        .addFormDataPart("online", online)
                        .addFormDataPart("memberId", LocalModle.getMemberId())
                        .addFormDataPart("photoType", "3");

            } else if (from.equals("FaceClassTableActivity")) {
                builder.setType(MultipartBody.FORM)
                        .addFormDataPart("classStuId", classStuId)
                        .addFormDataPart("imgName", file.getName())
                        .addFormDataPart("stuHourDetailId", stuHourDetailId)
                        .addFormDataPart("photoTime", photoTime)
                        .addFormDataPart("serialno", serialno)
                        .addFormDataPart("photoPoint", photoPoint)
                        .addFormDataPart("online", online)
                        .addFormDataPart("memberId", LocalModle.getMemberId())
                        .addFormDataPart("photoType", "4");

            } else if (from.equals("postRecentPhoto")) {
                // Recent-photo uploads send the caller's photoType but no stuHourDetailId,
                // photoTime, serialno or photoPoint.
                builder.setType(MultipartBody.FORM)
                        .addFormDataPart("classStuId", classStuId)
                        .addFormDataPart("memberId", LocalModle.getMemberId())
                        .addFormDataPart("photoType", photoType)
                        .addFormDataPart("imgName", file.getName())
                        .addFormDataPart("online", online);

                // Writes the form values to the log before the upload.
                Log.e("--eee",
                        "classStuId:" + classStuId +

                                "___memberId:" + LocalModle.getMemberId() +

                                "___photoType:" + photoType +

                                "___imgName:" + file.getName()+
                        "___online:" + online);


            } else if (from.equals("VideoPlayer")) {
                // Video uploads send every field, using the caller's photoType and photoTime.
                builder.setType(MultipartBody.FORM).addFormDataPart("classStuId", classStuId).addFormDataPart("photoType", photoType).addFormDataPart("imgName", file.getName()).addFormDataPart("stuHourDetailId", stuHourDetailId).addFormDataPart("photoTime", photoTime).addFormDataPart("serialno", serialno).addFormDataPart("photoPoint", photoPoint).addFormDataPart("online", online).addFormDataPart("memberId", LocalModle.getMemberId());

            } else if (from.equals("classSignIn")) {
                // Sign-in uploads leave out stuHourDetailId, serialno and photoPoint.
                builder.setType(MultipartBody.FORM).addFormDataPart("classStuId", classStuId).addFormDataPart("photoType", photoType).addFormDataPart("imgName", file.getName()).addFormDataPart("photoTime", photoTime).addFormDataPart("online", online).addFormDataPart("memberId", LocalModle.getMemberId());
            } else if (from.equals("elsePostPhoto")) {
                // Sends no classStuId, only memberId, photoType, imgName and online.
                builder.setType(MultipartBody.FORM).addFormDataPart("memberId", LocalModle.getMemberId()).addFormDataPart("photoType", photoType).addFormDataPart("imgName", file.getName()).addFormDataPart("online", online);
            } else if (from.equals("NewHomeFragment")) {
                // photoTime is the device clock at upload, formatted yyyy-MM-dd HH:mm:ss, and
                // online is fixed to "1". The photoTime and online arguments are ignored here.
                builder.setType(MultipartBody.FORM).addFormDataPart("classStuId", classStuId).addFormDataPart("photoType", photoType).addFormDataPart("imgName", file.getName()).addFormDataPart("stuHourDetailId", stuHourDetailId).addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis())).addFormDataPart("serialno", serialno).addFormDataPart("photoPoint", photoPoint).addFormDataPart("online", "1").addFormDataPart("memberId", LocalModle.getMemberId());
            }

            // The whole file is the body of the photo part. This part is added whatever from
            // holds, so an unmatched from still uploads the photo with no text fields.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // The photo goes in last, after the text fields. It also gives build() the at least
            // one part it needs.
            builder.addFormDataPart("interactPhoto", file.getName(), requestFile);

            // Only the parts are passed on, so the multipart type set above does not travel with
            // them.
            List<MultipartBody.Part> parts = builder.build().parts();


            RetrofitFactory.getInstance().uploadPic(parts).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {

                    // Uploads show no loading dialog, unlike the lookups above.
                    addDisposable(disposable);
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
                @Override
                protected void onHandleSuccess(String data) {
                    // Success is routed by from. FaceClassTableActivity shares the online-quiz
                    // callback and elsePostPhoto shares the sign-in callback, and an unmatched
                    // from gets no callback at all.
                    if (from.equals("Online")) {

                        getView().getResultOnlineQuizPhotoSuccess(filePath, data);
                    } else if (from.equals("FaceClassTableActivity")) {

                        getView().getResultOnlineQuizPhotoSuccess(filePath, data);
                    } else if (from.equals("postRecentPhoto")) {


                        getView().getResultRecentPhotoSuccess(filePath, data);
                    } else if (from.equals("VideoPlayer")) {

                        getView().getResultSangangVideoPhotoSuccess(filePath, data);
                    } else if (from.equals("classSignIn")) {

                        getView().getResultClassSignInPhotoSuccess(filePath, data);
                    } else if (from.equals("elsePostPhoto")) {

                        getView().getResultClassSignInPhotoSuccess(filePath, data);
                    } else if (from.equals("NewHomeFragment")) {

                        // Only NewHomeFragment uploads remove the local photo, on success, server
                        // error and transport failure alike. Other sources keep the file and hand
                        // its path back to the view.
                        if (file.exists()) {
                            file.delete();
                        }
                        getView().getResultStudyPhotoSuccess(data, filePath);
                    }
                }

                @Override
                protected void onHandleError(String msg) {
                    // super runs before routing, so the base observer's own error handling happens
                    // first.
                    super.onHandleError(msg);
                    if (from.equals("Online")) {

                        getView().getResultOnlineQuizPhotoError(filePath, msg);
                    } else if (from.equals("FaceClassTableActivity")) {

                        getView().getResultOnlineQuizPhotoError(filePath, msg);
                    } else if (from.equals("postRecentPhoto")) {

                        getView().getResultRecentPhotoError(filePath, msg);
                    } else if (from.equals("VideoPlayer")) {

                        getView().getResultSangangVideoPhotoFailure(filePath, msg);
                    } else if (from.equals("classSignIn")) {

                        getView().getResultClassSignInPhotoError(filePath, msg);
                    } else if (from.equals("elsePostPhoto")) {

                        getView().getResultClassSignInPhotoError(filePath, msg);
                    } else if (from.equals("NewHomeFragment")) {

                        if (file.exists()) {
                            file.delete();
                        }
                        getView().getResultStudyPhotoError(msg);
                    }

                }


                // Transport failures swap the cause for a fixed retake-photo message for most
                // sources. VideoPlayer gets only the path, and NewHomeFragment gets the
                // Throwable's message, which may be null.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    // The dialog is closed before routing, even though this method never opens
                    // one.
                    getView().dismissLoadingDialog();
                    if (from.equals("Online")) {

                        getView().getResultOnlineQuizPhotoError(filePath, "检测人脸失败,请重新拍摄");
                    } else if (from.equals("FaceClassTableActivity")) {

                        getView().getResultOnlineQuizPhotoError(filePath, "检测人脸失败,请重新拍摄");
                    } else if (from.equals("postRecentPhoto")) {

                        getView().getResultRecentPhotoError(filePath, "检测人脸失败,请重新拍摄");
                    } else if (from.equals("VideoPlayer")) {

                        getView().getResultSangangVideoPhotoError(filePath);
                    } else if (from.equals("classSignIn")) {

                        getView().getResultClassSignInPhotoError(filePath, "检测人脸失败,请重新拍摄");
                    } else if (from.equals("elsePostPhoto")) {

                        getView().getResultClassSignInPhotoError(filePath, "检测人脸失败,请重新拍摄");
                    } else if (from.equals("NewHomeFragment")) {

                        if (file.exists()) {
                            file.delete();
                        }
                        getView().getResultStudyPhotoError(e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void postFullFacePhoto(String imagePath, String memberId, String classStuId, String stuHourDetailId, String serialno, String photoPoint, String photoType) {

        // A missing file shows a toast and returns without any view callback.
        final File file = new File(imagePath);
        if (!file.exists()) {
            ToastUtils.show("文件不存在");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();

        // Type "1" sends memberId but no stuHourDetailId, photoTime, serialno or photoPoint. Any
        // other type sends those, with the device time as photoTime, and no memberId. online is
        // "1" either way.
        if ("1".equals(photoType)) {
            builder.addFormDataPart("classStuId", classStuId);
            builder.addFormDataPart("memberId", memberId);
            builder.addFormDataPart("photoType", photoType);
            builder.addFormDataPart("imgName", file.getName());
            builder.addFormDataPart("online", "1");

            // Both branches end with the photo part, so the form is never empty when built.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("interactPhoto", file.getName(), requestFile);
        } else {

            builder.addFormDataPart("classStuId", classStuId);
            builder.addFormDataPart("stuHourDetailId", stuHourDetailId);
            builder.addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
            builder.addFormDataPart("serialno", serialno);
            builder.addFormDataPart("photoPoint", photoPoint);
            builder.addFormDataPart("photoType", photoType);
            builder.addFormDataPart("imgName", file.getName());
            builder.addFormDataPart("online", "1");
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("interactPhoto", file.getName(), requestFile);

        }
        List<MultipartBody.Part> parts = builder.build().parts();


        // Posts to uploadImg, while quanYuanSign sends the same form to uploadPic.
        RetrofitFactory.getInstance().uploadImg(parts).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String result) {
                // On success the photo is deleted only for type "2". For example, a type "1" photo
                // stays at imagePath, and that path is still handed to the view.
                if ("2".equals(photoType)) {
                    if (file.exists()) {
                        file.delete();
                    }
                }
                getView().getResultFullFacePhotoSuccess(result, imagePath);
            }

            @Override
            protected void onHandleError(String msg) {
                // On any failure the file is deleted before the view is told, so the same path
                // cannot be uploaded again.
                if (file.exists()) {
                    file.delete();
                }
                getView().getResultFullFacePhotoError(msg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (file.exists()) {
                    file.delete();
                }
                // e.getMessage() can be null, so the view may receive a null message.
                getView().getResultFullFacePhotoError(e.getMessage());
            }
        });
    }

    /**
     * 全员拍照到线上培训的 接口
     * 全员拍照上传服务器
     */
    @Override
    public void quanYuanSign(String imagePath, String memberId, String classStuId, String stuHourDetailId, String serialno, String photoPoint, String photoType) {
        // Mirrors postFullFacePhoto field for field, including the toast and early return on a
        // missing file. Only the endpoint differs.
        final File file = new File(imagePath);
        if (!file.exists()) {
            ToastUtils.show("文件不存在");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();

        // Same form rules as postFullFacePhoto: type "1" carries memberId, and other types carry
        // stuHourDetailId, photoTime, serialno and photoPoint.
        if ("1".equals(photoType)) {
            builder.addFormDataPart("classStuId", classStuId);
            builder.addFormDataPart("memberId", memberId);
            builder.addFormDataPart("photoType", photoType);
            builder.addFormDataPart("imgName", file.getName());
            builder.addFormDataPart("online", "1");

            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("interactPhoto", file.getName(), requestFile);
        } else {

            builder.addFormDataPart("classStuId", classStuId);
            builder.addFormDataPart("stuHourDetailId", stuHourDetailId);
            builder.addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
            builder.addFormDataPart("serialno", serialno);
            builder.addFormDataPart("photoPoint", photoPoint);
            builder.addFormDataPart("photoType", photoType);
            builder.addFormDataPart("imgName", file.getName());
            builder.addFormDataPart("online", "1");
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("interactPhoto", file.getName(), requestFile);

        }
        List<MultipartBody.Part> parts = builder.build().parts();


        // uploadPic is also the endpoint that postFaceRecognitionPhoto uses.
        RetrofitFactory.getInstance().uploadPic(parts).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String result) {
                // Deletion rules match postFullFacePhoto: the file is kept on success unless the
                // type is "2", and removed on any failure.
                if ("2".equals(photoType)) {
                    if (file.exists()) {
                        file.delete();
                    }
                }
                getView().getResultFullFacePhotoSuccess(result, imagePath);
            }

            @Override
            protected void onHandleError(String msg) {
                if (file.exists()) {
                    file.delete();
                }
                getView().getResultFullFacePhotoError(msg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (file.exists()) {
                    file.delete();
                }
                getView().getResultFullFacePhotoError(e.getMessage());
            }
        });
    }



}
