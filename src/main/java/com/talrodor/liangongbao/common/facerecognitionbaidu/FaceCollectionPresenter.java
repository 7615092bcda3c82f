/*
 * Sends face-photo queries and uploads through RetrofitFactory and turns each outcome into a call
 * on the View2 it was built with. Every request follows the same Rx chain: the network call runs
 * on an io thread, while subscription side effects and results run on the main thread. Each
 * Disposable is passed to addDisposable. Uploads take the image as Base64 text, decode it into
 * bytes for an "interactPhoto" multipart part placed alongside metadata fields, and hand the same
 * Base64 text back to the view. uploadPic uses a source tag to pick both the form fields and the
 * callbacks.
 */
package com.talrodor.liangongbao.common.facerecognitionbaidu;

import android.text.TextUtils;
import android.util.Base64;

import com.baidu.idl.face.platform.utils.Base64Utils;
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

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FaceCollectionPresenter extends BasePresenterImpl<FaceCollectionContract.View2>
        implements FaceCollectionContract.Presenter {

    public FaceCollectionPresenter(FaceCollectionContract.View2 view2) {
        super(view2);
    }


    @Override
    public void postTakePhoto(String classStuId) {
        // Asks whether the student with this classStuId must take a photo, and passes the entity
        // to getTakePhotoSuccess. Of the two subscribeOn calls, the one nearest the source puts
        // the request on io. The later mainThread one makes doOnSubscribe, and so
        // showLoadingDialog, run on the main thread.
        RetrofitFactory.getInstance().getIsTakePhoto(classStuId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TakePhotoEntity>() {
                    @Override
                    protected void onHandleSuccess(TakePhotoEntity takePhotoEntity) {
                        getView().getTakePhotoSuccess(takePhotoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // The dialog opened in doOnSubscribe is closed here rather than in
                        // onHandleSuccess.
                        getView().dismissLoadingDialog();
                    }
                });
    }


    @Override
    public void getEmpIsTakePhoto(String deptEmpId) {
        // Same chain as postTakePhoto, keyed by deptEmpId, reporting to getEmpIsTakePhotoSuccess.
        RetrofitFactory.getInstance().getEmpIsTakePhoto(deptEmpId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TakePhotoEntity>() {
                    @Override
                    protected void onHandleSuccess(TakePhotoEntity takePhotoEntity) {
                        getView().getEmpIsTakePhotoSuccess(takePhotoEntity);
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
        // Reports a failed recognition for this class and lesson detail. The result string is not
        // passed on; the view only hears getFailFaceRecognition.
        RetrofitFactory.getInstance().postFailFaceRecognition(klassId, stuHourDetailId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    // This path dismisses the dialog and calls getFailFaceRecognition, and
                    // onCompleteOronError does so only when this path has not already run.
                    private boolean handled;

                    @Override
                    protected void onHandleSuccess(String s) {
                        handled = true;
                        getView().dismissLoadingDialog();
                        getView().getFailFaceRecognition();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        if (!handled) {
                            getView().dismissLoadingDialog();
                            getView().getFailFaceRecognition();
                        }
                    }
                });
    }


    @Override
    public void postFullPhoto(String filePath, String memberId, String classStuId, String stuHourDetailId, String serialno, String photoPoint, String photoType, String imgName) {
        // Empty or null Base64 input returns at once, with no dialog and no view callback.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        // Type "1" sends only member-level fields. Any other type sends lesson fields plus a
        // photoTime in yyyy-MM-dd HH:mm:ss form.
        if ("1".equals(photoType)) {
            requestBodyBuilder.addFormDataPart("classStuId", classStuId);
            requestBodyBuilder.addFormDataPart("memberId", memberId);
            requestBodyBuilder.addFormDataPart("photoType", photoType);
            requestBodyBuilder.addFormDataPart("imgName", imgName);
            requestBodyBuilder.addFormDataPart("online", "1");
            // filePath holds Base64 text, not a path. It is decoded with NO_WRAP into the raw
            // image bytes that become the part body, with imgName as the part's file name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    Base64Utils.decode(filePath, Base64.NO_WRAP));
            requestBodyBuilder.addFormDataPart("interactPhoto",imgName, requestBody);
        } else {
            requestBodyBuilder.addFormDataPart("classStuId", classStuId);
            requestBodyBuilder.addFormDataPart("stuHourDetailId", stuHourDetailId);
            // photoTime is read from the device clock when the body is built, not when the server
            // receives it.
            requestBodyBuilder.addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
            requestBodyBuilder.addFormDataPart("serialno", serialno);
            requestBodyBuilder.addFormDataPart("photoPoint", photoPoint);
            requestBodyBuilder.addFormDataPart("photoType", photoType);
            requestBodyBuilder.addFormDataPart("imgName", imgName);
            requestBodyBuilder.addFormDataPart("online", "1");
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), Base64Utils.decode(filePath, Base64.NO_WRAP));
            requestBodyBuilder.addFormDataPart("interactPhoto", imgName,requestBody);
        }
        // Only the list of parts is handed to uploadImg; the built body itself is discarded.
        List<MultipartBody.Part> partList = requestBodyBuilder.build().parts();
        RetrofitFactory.getInstance().uploadImg(partList).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().postTakePhotoSuccess(s, filePath);
                    }
                    @Override
                    public void onCompleteOronError() {
                        // The dialog is closed here; results reach the view through
                        // onHandleSuccess and onHandleError.
                        getView().dismissLoadingDialog();
                    }


                    @Override
                    protected void onHandleError(String errorMessage) {
                        // The error text goes straight to postTakePhotoError; this request has no
                        // separate callback for transport errors.
                        getView().postTakePhotoError(errorMessage);
                    }

                });
    }



    /**
     * Uploads a photo for the screen named by from, which must be non-null because it is compared
     * with equals. The tag chooses the form fields here and the callback in each result handler.
     * An unmatched tag sends only the photo part and triggers no callback. No loading dialog is
     * shown on this path.
     */
    public void uploadPic(String from, String filePath, String classStuId, String stuHourDetailId, String photoTime, String serialno, String photoPoint, String photoType, String imageName) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        // The home upload forwards the caller's photoType and photoTime unchanged.
        if (from.equals("NewHomeFragment")) {//首页拍照上传
            requestBodyBuilder.setType(MultipartBody.FORM)
                    .addFormDataPart("classStuId", classStuId)
                    .addFormDataPart("photoType", photoType) //1首页2视频3在线学习4课程表
                    .addFormDataPart("imgName", imageName)
                    .addFormDataPart("stuHourDetailId", stuHourDetailId)
                    .addFormDataPart("photoTime", photoTime)
                    .addFormDataPart("serialno", serialno)
                    .addFormDataPart("photoPoint", photoPoint)
                    .addFormDataPart("online", "1")
                    .addFormDataPart("memberId", LocalModle.getMemberId());
        } else if (from.equals("elsePostPhoto")) {//首页上头像
            // The member photo sends no class or lesson fields, and photoType is fixed to "1"
            // whatever the caller passed.
            requestBodyBuilder.setType(MultipartBody.FORM)
                    .addFormDataPart("memberId", LocalModle.getMemberId())
                    .addFormDataPart("photoType", "1")
                    .addFormDataPart("imgName", imageName)
                    .addFormDataPart("online", "1");
        } else if (from.equals("VideoPlayer")) {//视频拍照上传
            // The video upload fixes photoType to "2" but otherwise uses the caller's values, as
            // the home case does.
            requestBodyBuilder.setType(MultipartBody.FORM)
                    .addFormDataPart("classStuId", classStuId)
                    .addFormDataPart("photoType", "2") //2视频//1首页3在线学习4课程表
                    .addFormDataPart("imgName", imageName)
                    .addFormDataPart("stuHourDetailId", stuHourDetailId)
                    .addFormDataPart("photoTime", photoTime)
                    .addFormDataPart("serialno", serialno)
                    .addFormDataPart("photoPoint", photoPoint)
                    .addFormDataPart("online", "1")
                    .addFormDataPart("memberId", LocalModle.getMemberId());
        } else if (from.equals("Online")) {//在线学习上传
            // The online and class-table uploads ignore the classStuId and photoTime arguments:
            // they read classStuId from LocalModle and stamp the current time. They differ only in
            // photoType, "3" versus "4".
            requestBodyBuilder.setType(MultipartBody.FORM)
                    .addFormDataPart("classStuId", LocalModle.getClassStuID())
                    .addFormDataPart("imgName", imageName)
                    .addFormDataPart("stuHourDetailId", stuHourDetailId)
                    .addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()))
                    .addFormDataPart("serialno", serialno)
                    .addFormDataPart("photoPoint", photoPoint)
                    .addFormDataPart("online", "1")
                    .addFormDataPart("memberId", LocalModle.getMemberId())
                    .addFormDataPart("photoType", "3");

        } else if (from.equals("FaceClassTableActivity")) {//课程表上传
            requestBodyBuilder.setType(MultipartBody.FORM)
                    .addFormDataPart("classStuId", LocalModle.getClassStuID())
                    .addFormDataPart("imgName", imageName)
                    .addFormDataPart("stuHourDetailId", stuHourDetailId)
                    .addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()))
                    .addFormDataPart("serialno", serialno)
                    .addFormDataPart("photoPoint", photoPoint)
                    .addFormDataPart("online", "1")
                    .addFormDataPart("memberId", LocalModle.getMemberId())
                    .addFormDataPart("photoType", "4");

        } else if (from.equals("classSignIn")) {//电子签到
            // Sign-in sends no lesson, serial or point fields and stamps the current time.
            requestBodyBuilder.setType(MultipartBody.FORM)
                    .addFormDataPart("classStuId", classStuId)
                    .addFormDataPart("photoType", photoType)
                    .addFormDataPart("imgName", imageName)
                    .addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()))
                    .addFormDataPart("online", "1")
                    .addFormDataPart("memberId", LocalModle.getMemberId());


        } else if (from.equals("postRecentPhoto")) {//近期状态照片
            // The recent-state photo sends only member fields and the caller's photoType.
            requestBodyBuilder.setType(MultipartBody.FORM)
                    .addFormDataPart("memberId", LocalModle.getMemberId())
                    .addFormDataPart("photoType", photoType)
                    .addFormDataPart("imgName", imageName)
                    .addFormDataPart("online", "1");
        }

        // The photo part is added after the source fields in every case, so it is always the last
        // part in the list.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                Base64Utils.decode(filePath, Base64.NO_WRAP));
        requestBodyBuilder.addFormDataPart("interactPhoto",imageName, requestBody);
        List<MultipartBody.Part> partList = requestBodyBuilder.build().parts();
        // This goes to the service's uploadPic, not to the uploadImg that postFullPhoto uses.
        RetrofitFactory.getInstance().uploadPic(partList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Unlike the other requests, subscribing here only registers the
                        // Disposable.
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        // Online and FaceClassTableActivity both report to
                        // postAnswerQuesPhotoSuccess; every other tag has its own callback.
                        if (from.equals("NewHomeFragment")) {
                            getView().postTakePhotoSuccess(s, filePath);
                        } else if (from.equals("elsePostPhoto")) {
                            getView().postOtherPhotoSuccess(s, filePath);
                        } else if (from.equals("VideoPlayer")) {
                            getView().postSangangPhotoSuccess(s, filePath);
                        } else if (from.equals("Online")) {
                            getView().postAnswerQuesPhotoSuccess(s, filePath);
                        } else if (from.equals("FaceClassTableActivity")) {
                            getView().postAnswerQuesPhotoSuccess(s, filePath);
                        } else if (from.equals("classSignIn")) {
                            getView().postClassSignInPhotoSuccess(s, filePath);
                        } else if (from.equals("postRecentPhoto")) {
                            getView().postRecentPhotoSuccess(s, filePath);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // onError passes the exception message only for the home and video tags.
                        // The others show a fixed retake-photo prompt, and the answer, sign-in and
                        // recent tags also get the Base64 image back.
                        if (from.equals("NewHomeFragment")) {
                            getView().postTakePhotoError(e.getMessage());
                        } else if (from.equals("elsePostPhoto")) {
                            getView().postOtherPhotoError("检测人脸失败,请重新拍摄");
                        } else if (from.equals("VideoPlayer")) {
                            getView().postSangangPhotoError(e.getMessage());
                        } else if (from.equals("Online")) {
                            getView().postAnswerQuesPhotoError("检测人脸失败,请重新拍摄", filePath);
                        } else if (from.equals("FaceClassTableActivity")) {
                            getView().postAnswerQuesPhotoError("检测人脸失败,请重新拍摄", filePath);
                        } else if (from.equals("classSignIn")) {
                            getView().postClassSignInPhotoError("检测人脸失败,请重新拍摄", filePath);
                        } else if (from.equals("postRecentPhoto")) {
                            getView().postRecentPhotoError("检测人脸失败,请重新拍摄", filePath);
                        }
                    }

                    @Override
                    protected void onHandleError(String error) {
                        // onHandleError forwards the given error text for every tag. Here the
                        // video tag goes to postSangangPhotoFailure, which lets the view tell it
                        // apart from the postSangangPhotoError sent by onError.
                        if (from.equals("NewHomeFragment")) {
                            getView().postTakePhotoError(error);
                        } else if (from.equals("elsePostPhoto")) {
                            getView().postOtherPhotoError(error);
                        } else if (from.equals("VideoPlayer")) {
                            getView().postSangangPhotoFailure(error);
                        } else if (from.equals("Online")) {
                            getView().postAnswerQuesPhotoError(error, filePath);
                        } else if (from.equals("FaceClassTableActivity")) {
                            getView().postAnswerQuesPhotoError(error, filePath);
                        } else if (from.equals("classSignIn")) {
                            getView().postClassSignInPhotoError(error, filePath);
                        } else if (from.equals("postRecentPhoto")) {
                            getView().postRecentPhotoError(error, filePath);
                        }
                    }
                });
    }


}
