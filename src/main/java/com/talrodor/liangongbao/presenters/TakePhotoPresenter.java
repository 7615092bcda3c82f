/*
 * Handles photo checks and photo uploads for a class or a course hour. Two methods ask the server
 * about photo taking, by class id or by company id, and give the TakePhotoEntity to the view. Two
 * others build a multipart form from a local image file and upload it. They report success with
 * the server's string and the file path, or failure with the error text. Each upload first checks
 * that the file exists and shows a toast without making any request if it does not. After an
 * upload the local file may be deleted, depending on the method, the photo type and the outcome.
 */
package com.talrodor.liangongbao.presenters;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.TackePhotoContract;
import com.talrodor.liangongbao.entity.TakePhotoEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;
import com.talrodor.liangongbao.utils.TimeUtils;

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
    public TakePhotoPresenter(TackePhotoContract.v view) {
        super(view);
    }

    /**
     * Queries getIsTakePhoto with the class id and sends no file. The entity goes to
     * getTakePhotoSuccess.
     */
    @Override
    public void postTakePhoto(String classId) {
        RetrofitFactory.getInstance()
                .getIsTakePhoto(classId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is shown before the Disposable is registered. This runs on
                        // the main thread because of the subscribeOn(mainThread) placed after
                        // doOnSubscribe.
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


    /**
     * Same chain as postTakePhoto, but keyed by company id, with the result going to
     * getEmpIsTakePhotoSuccess.
     */
    @Override
    public void getEmpIsTakePhoto(String compId) {
        RetrofitFactory.getInstance()
                .getEmpIsTakePhoto(compId)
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
     * Uploads the image at filePath through uploadImg. str_type decides which form fields are sent
     * and whether the file is removed after a successful upload.
     */
    @Override
    public void postTakePhoto2(final String filePath, String result, final String empId, final String hourId, String type, String no_num, final String str_type) {
        // The File is final so that the observer callbacks below can check for it and delete it
        // after the request ends.
        final File file = new File(filePath);
        // A missing file ends the method with a toast saying the file does not exist. No request
        // is made and no view callback runs, so the loading dialog is never shown.
        if (!file.exists()) {
            ToastUtils.show("文件不存在");
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            // Photo type "1" sends classStuId from empId, memberId from result, and the file. It
            // sends no hour id, time, serial number or photo point, so hourId, type and no_num are
            // ignored on this path.
            if ("1".equals(str_type)) {
                builder.addFormDataPart("classStuId", empId);
                builder.addFormDataPart("memberId", result);
                builder.addFormDataPart("photoType", str_type);
                builder.addFormDataPart("imgName", file.getName());
                builder.addFormDataPart("online", "1");
                // The file body is read from disk only when the request is written, so the file
                // must still exist at that point.
                RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("interactPhoto", file.getName(), fileRQ);

            } else {
                // Any other photo type sends the hour detail id, the current local time as
                // yyyy-MM-dd HH:mm:ss, type as serialno and no_num as photoPoint. result is not
                // sent on this path. For example, str_type "2" takes this branch.
                builder.addFormDataPart("classStuId", empId);
                builder.addFormDataPart("stuHourDetailId", hourId);
                builder.addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
                builder.addFormDataPart("serialno", type);
                builder.addFormDataPart("photoPoint", no_num);
                builder.addFormDataPart("photoType", str_type);
                builder.addFormDataPart("imgName", file.getName());
                builder.addFormDataPart("online", "1");
                RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("interactPhoto", file.getName(), fileRQ);
            }
            // Only the parts are passed on, so the builder's own multipart type, left at its
            // default here, does not reach the call.
            List<MultipartBody.Part> parts = builder.build().parts();
            RetrofitFactory.getInstance()
                    .uploadImg(parts)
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
                        protected void onHandleSuccess(String resultA) {
                            // After a successful upload, the local file is deleted only for photo
                            // type "2". For "1" and any other value it is kept.
                            if ("2".equals(str_type)) {
                                if (file.exists())
                                    file.delete();
                            }

                            // filePath is reported even when the file was just deleted, so the
                            // view receives the path, not necessarily a readable file.
                            getView().postTakePhotoSuccess(resultA, filePath);
                        }

                        @Override
                        public void onCompleteOronError() {
                            // Closes the dialog that was opened in doOnSubscribe.
                            getView().dismissLoadingDialog();
                        }

                        @Override
                        protected void onHandleError(String s) {
                            // On failure the file is deleted for every photo type, unlike on
                            // success, so a failed upload cannot be retried from the same path.
                            if (file.exists())
                                file.delete();

                            getView().postTakePhotoError(s);
                        }
                    });
        }

    }


    /**
     * Uploads through uploadPic with a fixed set of fields. Unlike postTakePhoto2, every listed
     * field is always sent, and the file is deleted after either success or failure.
     */
    public void uploadPic(final String filePath, String memberid, String subid, String hourstu, String type, String serialno, String photoPoint, String photoType) {
        final File file = new File(filePath);
        if (!file.exists()) {
            ToastUtils.show("文件不存在");
        } else {
            // memberId comes from memberid, classStuId from subid and stuHourDetailId from
            // hourstu. photoTime is the current local time in yyyy-MM-dd HH:mm:ss.
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("classStuId", subid)
                    .addFormDataPart("photoType", photoType)
                    .addFormDataPart("imgName", file.getName())
                    .addFormDataPart("stuHourDetailId", hourstu)
                    .addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()))
                    .addFormDataPart("serialno", serialno)
                    .addFormDataPart("photoPoint", photoPoint)
                    .addFormDataPart("online", "1")
                    .addFormDataPart("memberId", memberid);

            RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("interactPhoto", file.getName(), fileRQ);
            // As in postTakePhoto2, only the parts go to the call, so the FORM type set above is
            // not part of what is passed.
            List<MultipartBody.Part> partList = builder.build().parts();

            RetrofitFactory.getInstance()
                    .uploadPic(partList)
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
                            // The local file is always removed after a successful upload here,
                            // whatever the photoType is.
                            if (file.exists()) {
                                file.delete();
                            }
                            getView().postTakePhotoSuccess(s, filePath);
                        }

                        @Override
                        public void onCompleteOronError() {
                            getView().dismissLoadingDialog();
                        }

                        @Override
                        protected void onHandleError(String s) {
                            if (file.exists()) {
                                file.delete();
                            }
                            getView().postTakePhotoError(s);
                        }
                    });
        }

    }
}
