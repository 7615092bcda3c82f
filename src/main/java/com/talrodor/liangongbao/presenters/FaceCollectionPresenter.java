/*
 * Asks the server whether a member or an employee has already taken a face photo, and uploads a
 * captured face image as a multipart form. Every request has the same shape. The call comes from
 * RetrofitFactory, a loading dialog is shown and the disposable registered when it is subscribed,
 * results are delivered on the main thread, and the dialog closes when the request ends. Both
 * upload methods decode the image from a Base64 string passed in the path argument and attach it
 * as the interactPhoto part, with imgName as its file name. They report success or failure to the
 * same view callbacks.
 */
package com.talrodor.liangongbao.presenters;

import android.text.TextUtils;

import com.baidu.idl.face.platform.utils.Base64Utils;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.FaceCollectionContract;
import com.talrodor.liangongbao.entity.TakePhotoEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;
import com.talrodor.liangongbao.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FaceCollectionPresenter extends BasePresenterImpl<FaceCollectionContract.v> implements FaceCollectionContract.p {
    public FaceCollectionPresenter(FaceCollectionContract.v view) {
        super(view);
    }

    @Override
    public void postTakePhoto(String memberId) {
        // Student check: the TakePhotoEntity result goes to getTakePhotoSuccess.
        RetrofitFactory.getInstance().getIsTakePhoto(memberId)
                .subscribeOn(Schedulers.io())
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
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void postTakePhoto2(final String filePath, String memberId, String classStuId, String stuHourDetailId, String serialno,
                               String photoPoint, String photoType, String imgName) {
        // An empty or null image string ends the call before any request or dialog, and the view
        // is not notified.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // Only the parts list is used later, so the builder's multipart type is not set here.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // photoType "1" sends the member-level form: classStuId, memberId, photoType, imgName,
        // online and the image. Any other value sends the lesson-level form instead. That form
        // drops memberId and adds stuHourDetailId, serialno, photoPoint and a photoTime stamped
        // with the current device time.
        if ("1".equals(photoType)) {
            builder.addFormDataPart("classStuId", classStuId);
            builder.addFormDataPart("memberId", memberId);
            builder.addFormDataPart("photoType", photoType);
            builder.addFormDataPart("imgName", imgName);
            builder.addFormDataPart("online", "1");
            // filePath is decoded as Base64 text into raw image bytes, not read from disk; the
            // same string is handed back to postTakePhotoSuccess on success.
            builder.addFormDataPart("interactPhoto", imgName
                    , RequestBody.create(MediaType.parse("multipart/form-data")
                            , Base64Utils.decode(filePath, 2)));
        } else {
            builder.addFormDataPart("classStuId", classStuId);
            builder.addFormDataPart("stuHourDetailId", stuHourDetailId);
            builder.addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
            builder.addFormDataPart("serialno", serialno);
            builder.addFormDataPart("photoPoint", photoPoint);
            builder.addFormDataPart("photoType", photoType);
            builder.addFormDataPart("imgName", imgName);
            builder.addFormDataPart("online", "1");
            builder.addFormDataPart("interactPhoto", imgName
                    , RequestBody.create(MediaType.parse("multipart/form-data")
                            , Base64Utils.decode(filePath, 2)));
        }
        // Building the body and then taking its parts hands RetrofitFactory a list of form parts
        // rather than a finished request body.
        List<MultipartBody.Part> parts = builder.build().parts();

        RetrofitFactory.getInstance().uploadImg(parts)
                .subscribeOn(Schedulers.io())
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
                        getView().postTakePhotoSuccess(s,filePath);
                    }

                    @Override
                    public void onCompleteOronError() {
                        getView().dismissLoadingDialog();
                    }

                    // Failures that BaseObserver passes to onHandleError reach the view as a
                    // message string through postTakePhotoError.
                    @Override
                    protected void onHandleError(String message) {
                        getView().postTakePhotoError(message);
                    }
                });
    }

    @Override
    public void getEmpIsTakePhoto(String memberId) {
        // Same flow as postTakePhoto, but it queries the employee endpoint and reports through
        // getEmpIsTakePhotoSuccess.
        RetrofitFactory.getInstance().getEmpIsTakePhoto(memberId)
                .subscribeOn(Schedulers.io())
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

    /**
     * Single-form variant of postTakePhoto2, sent through uploadPic. It always includes the fields
     * of both branches, memberId and stuHourDetailId alike, whatever photoType is, and the
     * photoTime field is stamped from the device clock when the form is built.
     */
    public void uploadPic(final String imgPath, String memberId, String classStuId,
                          String stuHourDetailId, String photoTime, String serialno,
                          String photoPoint, String photoType, String imgName) {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)//表单类型
                .addFormDataPart("classStuId", classStuId)
                .addFormDataPart("photoType", photoType)
                .addFormDataPart("imgName", imgName)
                .addFormDataPart("stuHourDetailId", stuHourDetailId)
                .addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()))
                .addFormDataPart("serialno", serialno)
                .addFormDataPart("photoPoint", photoPoint)
                .addFormDataPart("online", "1")
                .addFormDataPart("memberId", memberId);
        // Attached after all the text fields, so the image is the last part of the form; imgPath
        // is Base64 text decoded to bytes, just like filePath in postTakePhoto2.
        builder.addFormDataPart("interactPhoto", imgName, RequestBody.create(
                MediaType.parse("multipart/form-data")
                , Base64Utils.decode(imgPath, 2)));
        List<MultipartBody.Part> parts = builder.build().parts();

        RetrofitFactory.getInstance().uploadPic(parts)
                .subscribeOn(Schedulers.io())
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
                        // imgPath goes back to the view unchanged, together with the server's
                        // reply string.
                        getView().postTakePhotoSuccess(s,imgPath);
                    }

                    @Override
                    public void onCompleteOronError() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    protected void onHandleError(String message) {
                        getView().postTakePhotoError(message);
                    }
                });
    }
}
