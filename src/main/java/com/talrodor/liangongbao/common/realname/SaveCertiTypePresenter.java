/*
 * Uploads real-name verification data to the server as multipart form parts and reports the
 * outcome to the bound view. Each public method first checks that every image path points to an
 * existing file. If one is missing, it shows a toast and returns without sending anything.
 * Otherwise it builds text and file parts, subscribes to the matching RetrofitFactory call on the
 * io scheduler, and shows a loading dialog while the request runs. Results are delivered on the
 * Android main thread, and the dialog is then dismissed.
 */
package com.talrodor.liangongbao.common.realname;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SaveCertiTypePresenter extends BasePresenterImpl<SaveCertiTypeContract.view> implements SaveCertiTypeContract.presenter {
    public SaveCertiTypePresenter(SaveCertiTypeContract.view view) {
        super(view);
    }

    /**
     * Sends seven text fields and three images: ID front, ID back and face. The server's reply
     * string goes to the view's saveCertiTypeSuccess.
     */
    @Override
    public void saveCertiType(String certiFaceImg, String certiBackImg, String fachAuthImgPath, String memberId, String highestEducationCode, String highestEducationName, String identityCode, String identityName, String stuName, String certiNo) {
        // Files are checked in order (ID front, ID back, face) and the first missing one stops the
        // call. Both ID checks show the same toast, so the message does not say which side is
        // missing.
        File certiFaceImgFile = new File(certiFaceImg);
        if (!certiFaceImgFile.exists()) {
            ToastUtils.show("身份证照片不存在！");
            return;
        }
        File certiBackImgFile = new File(certiBackImg);
        if (!certiBackImgFile.exists()) {
            ToastUtils.show("身份证照片不存在！");
            return;
        }
        File fachAuthImgPathFile = new File(fachAuthImgPath);
        if (!fachAuthImgPathFile.exists()) {
            ToastUtils.show("人脸照片不存在！");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM)
                .addFormDataPart("memberId", memberId)
                .addFormDataPart("highestEducationCode", highestEducationCode)
                .addFormDataPart("highestEducationName", highestEducationName)
                .addFormDataPart("identityCode", identityCode)
                .addFormDataPart("identityName", identityName)
                .addFormDataPart("stuName", stuName)
                .addFormDataPart("certiNo", certiNo);
        // Each image becomes a file part whose form name is fixed and whose filename is the file's
        // own name. The request body reads the file contents when the request is written, not
        // here.
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), certiFaceImgFile);
        builder.addFormDataPart("certiFaceImg", certiFaceImgFile.getName(), requestBody1);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), certiBackImgFile);
        builder.addFormDataPart("certiBackImg", certiBackImgFile.getName(), requestBody2);
        RequestBody requestBody3 = RequestBody.create(MediaType.parse("multipart/form-data"), fachAuthImgPathFile);
        builder.addFormDataPart("fachAuthImgPath", fachAuthImgPathFile.getName(), requestBody3);

        // Only the list of parts is handed on. Each part already carries its own form-data header,
        // so the builder is used just to create those parts.
        List<MultipartBody.Part> parts = builder.build().parts();

        // Because doOnSubscribe sits below subscribeOn, its callback runs on the thread that calls
        // subscribe, not on the io thread. Registering the disposable lets the base presenter
        // track the subscription, and the loading dialog appears before the request starts.
        RetrofitFactory.getInstance().saveCertiType(parts).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().saveCertiTypeSuccess(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // The base handler runs first, then the loading dialog opened in
                        // doOnSubscribe is closed.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * A variant of saveCertiType that needs four images, adding certiImgPath. It replaces the
     * education fields with unitName, homeAddress and detailedAddress, and reports through
     * saveCertiTypeHnSuccess.
     */
    @Override
    public void saveCertiTypeHn(String certiFaceImg, String certiBackImg, String fachAuthImgPath, String certiImgPath, String memberId, String homeAddress, String detailedAddress, String identityCode, String identityName, String stuName, String certiNo, String unitName) {
        File certiFaceImgFile = new File(certiFaceImg);
        if (!certiFaceImgFile.exists()) {
            ToastUtils.show("身份证照片不存在！");
            return;
        }
        File certiBackImgFile = new File(certiBackImg);
        if (!certiBackImgFile.exists()) {
            ToastUtils.show("身份证照片不存在！");
            return;
        }
        File fachAuthImgPathFile = new File(fachAuthImgPath);
        if (!fachAuthImgPathFile.exists()) {
            ToastUtils.show("人脸照片不存在！");
            return;
        }
        File certiImgPathFile = new File(certiImgPath);
        if (!certiImgPathFile.exists()) {
            ToastUtils.show("证件照片不存在！");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM)
                .addFormDataPart("unitName", unitName)
                .addFormDataPart("homeAddress", homeAddress)
                .addFormDataPart("detailedAddress", detailedAddress)
                .addFormDataPart("memberId", memberId)
                .addFormDataPart("identityCode", identityCode)
                .addFormDataPart("identityName", identityName)
                .addFormDataPart("stuName", stuName)
                .addFormDataPart("certiNo", certiNo);
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), certiFaceImgFile);
        builder.addFormDataPart("certiFaceImg", certiFaceImgFile.getName(), requestBody1);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), certiBackImgFile);
        builder.addFormDataPart("certiBackImg", certiBackImgFile.getName(), requestBody2);
        RequestBody requestBody3 = RequestBody.create(MediaType.parse("multipart/form-data"), fachAuthImgPathFile);
        builder.addFormDataPart("fachAuthImgPath", fachAuthImgPathFile.getName(), requestBody3);
        RequestBody requestBody4 = RequestBody.create(MediaType.parse("multipart/form-data"), certiImgPathFile);
        builder.addFormDataPart("certiImgPath", certiImgPathFile.getName(), requestBody4);

        List<MultipartBody.Part> parts = builder.build().parts();

        RetrofitFactory.getInstance().saveCertiTypeHn(parts).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().saveCertiTypeHnSuccess(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Sends only the ID front and face images, with no text fields, and passes the server's data
     * to the view's checkCertiFace.
     */
    @Override
    public void getcheckCertiFace(String certiFaceImg, String fachAuthImgPath) {
        File certiFaceFile = new File(certiFaceImg);
        if (!certiFaceFile.exists()) {
            ToastUtils.show("身份证照片不存在！");
            return;
        }
        File fachAuthFile = new File(fachAuthImgPath);
        if (!fachAuthFile.exists()) {
            ToastUtils.show("人脸照片不存在！");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), certiFaceFile);
        // The server receives these images under certiTypeImg and faceImg, not the names the save
        // calls use.
        builder.addFormDataPart("certiTypeImg", certiFaceFile.getName(), requestBody1);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), fachAuthFile);
        builder.addFormDataPart("faceImg", fachAuthFile.getName(), requestBody2);
        List<MultipartBody.Part> parts = builder.build().parts();
        RetrofitFactory.getInstance().checkCertiFace(parts).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String data) {
                        getView().checkCertiFace(data);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

}
