/*
 * Uploads identity-document photos with form fields as multipart requests, in three variants: one
 * with education details, one with address and unit details plus an extra document photo, and a
 * check that sends a document photo with a face photo. Each method first confirms every local file
 * exists; if one is missing it shows a toast and returns without sending anything. It then builds
 * a FORM multipart body, takes its parts and passes that list to the matching RetrofitFactory
 * call. A dialog opens on subscribe and closes in onCompleteOronError, and the response string
 * goes to a view callback.
 */
package com.talrodor.liangongbao.presenters;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.SaveCertiTypeContract;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传证件照片
 */
public class SaveCertiTypePresenter extends BasePresenterImpl<SaveCertiTypeContract.view> implements SaveCertiTypeContract.presenter {
    public SaveCertiTypePresenter(SaveCertiTypeContract.view view) {
        super(view);
    }

    /**
     * Files are checked in the order front, back, face, and the first missing one ends the method.
     * For example, with the front present and the back missing, the user sees the identity-photo
     * toast, and neither the face check nor the upload happens. A null path throws
     * NullPointerException from the File constructor before any toast.
     */
    @Override
    public void saveCertiType(String certiFacePath, String certiBackPath, String faceImgPath, String memberId, String highestEducationCode, String highestEducationName, String identityCode, String identityName, String stuName, String certiNo) {
        File certiFaceFile = new File(certiFacePath);
        if (!certiFaceFile.exists()) {
            ToastUtils.show("身份证照片不存在！");
            return;
        }
        File certiBackFile = new File(certiBackPath);
        if (!certiBackFile.exists()) {
            ToastUtils.show("身份证照片不存在！");
            return;
        }
        File faceImgFile = new File(faceImgPath);
        if (!faceImgFile.exists()) {
            ToastUtils.show("人脸照片不存在！");
            return;
        }
        //使用builder方式创建request
        MultipartBody.Builder builder = new MultipartBody.Builder();
        //设置类型
        builder.setType(MultipartBody.FORM);
        // Part names such as certiNo and fachAuthImgPath are the keys sent in the request, so
        // renaming one changes what the endpoint receives.
        builder
                .addFormDataPart( "memberId",memberId)
                .addFormDataPart("highestEducationCode",highestEducationCode)
                .addFormDataPart("highestEducationName",highestEducationName)
                .addFormDataPart("identityCode",identityCode)
                .addFormDataPart("identityName",identityName)
                .addFormDataPart("stuName",stuName)
                .addFormDataPart("certiNo",certiNo);
        //添加正面照片
        RequestBody requestBodyFace = RequestBody.create(MediaType.parse("multipart/form-data"), certiFaceFile);
        // OkHttp reads each file from disk when the body is written, not here. The part carries
        // the file's own name as its filename and a multipart/form-data content type.
        builder.addFormDataPart("certiFaceImg", certiFaceFile.getName(), requestBodyFace);
        //证件反面照片
        RequestBody requestBodyBack = RequestBody.create(MediaType.parse("multipart/form-data"), certiBackFile);
        builder.addFormDataPart("certiBackImg", certiBackFile.getName(), requestBodyBack);
        //人脸照片
        RequestBody requestBodyFaceImg = RequestBody.create(MediaType.parse("multipart/form-data"), faceImgFile);
        builder.addFormDataPart("fachAuthImgPath", faceImgFile.getName(), requestBodyFaceImg);

        //获取构建好的完整的请求体
        List<MultipartBody.Part> parts = builder.build().parts();

        // builder.build() assembles a MultipartBody only so that its parts() list can be handed to
        // the Retrofit method, which takes parts rather than a whole body.
        RetrofitFactory.getInstance().saveCertiType(parts)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    // doOnSubscribe runs on the thread that calls subscribe, so the dialog opens
                    // on the caller's thread before the io scheduler takes over the network work.
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String content) {
                        getView().saveCertiTypeSuccess(content);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // Closing the dialog here, not in onHandleSuccess, means it is not tied to
                        // a successful result.
                        getView().dismissLoadingDialog();
                    }
                });
    }


    /**
     * 保存证件照片及地址、单位信息
     */
    @Override
    public void saveCertiTypeHn(String certiFacePath, String certiBackPath, String faceImgPath, String certiImgPath, String memberId, String homeAddress, String detailedAddress, String identityCode, String identityName, String stuName, String certiNo, String unitName) {
        // Early exits follow the same order as in saveCertiType, with a fourth check for the
        // document photo. For example, if only certiImgPath is missing, the first three checks
        // pass and the fourth toast ends the method with no request.
        File certiFaceFile = new File(certiFacePath);
        if (!certiFaceFile.exists()) {
            ToastUtils.show("身份证照片不存在！");
            return;
        }
        File certiBackFile = new File(certiBackPath);
        if (!certiBackFile.exists()) {
            ToastUtils.show("身份证照片不存在！");
            return;
        }
        File faceImgFile = new File(faceImgPath);
        if (!faceImgFile.exists()) {
            ToastUtils.show("人脸照片不存在！");
            return;
        }
        File certiImgFile = new File(certiImgPath);
        if (!certiImgFile.exists()) {
            ToastUtils.show("证件照片不存在！");
            return;
        }
        //使用builder方式创建request
        MultipartBody.Builder builder = new MultipartBody.Builder();
        //设置类型
        builder.setType(MultipartBody.FORM);
        // Unlike saveCertiType, this sends unitName, homeAddress and detailedAddress instead of
        // the education code and name, and it adds a fourth file under certiImgPath.
        builder
                .addFormDataPart("unitName", unitName)
                .addFormDataPart("homeAddress", homeAddress)
                .addFormDataPart("detailedAddress", detailedAddress)
                .addFormDataPart("memberId", memberId)
                .addFormDataPart("identityCode", identityCode)
                .addFormDataPart("identityName", identityName)
                .addFormDataPart("stuName", stuName)
                .addFormDataPart("certiNo", certiNo);
        //添加正面照片
        RequestBody requestBodyFace = RequestBody.create(MediaType.parse("multipart/form-data"), certiFaceFile);
        builder.addFormDataPart("certiFaceImg", certiFaceFile.getName(), requestBodyFace);
        //证件反面照片
        RequestBody requestBodyBack = RequestBody.create(MediaType.parse("multipart/form-data"), certiBackFile);
        builder.addFormDataPart("certiBackImg", certiBackFile.getName(), requestBodyBack);
        //人脸照片
        RequestBody requestBodyFaceImg = RequestBody.create(MediaType.parse("multipart/form-data"), faceImgFile);
        builder.addFormDataPart("fachAuthImgPath", faceImgFile.getName(), requestBodyFaceImg);
        //证件照片
        RequestBody requestBodyCertiImg = RequestBody.create(MediaType.parse("multipart/form-data"), certiImgFile);
        builder.addFormDataPart("certiImgPath", certiImgFile.getName(), requestBodyCertiImg);

        //获取构建好的完整的请求体
        List<MultipartBody.Part> parts = builder.build().parts();

        // Success is reported through saveCertiTypeHnSuccess, separate from saveCertiTypeSuccess,
        // so a view can tell the two uploads apart.
        RetrofitFactory.getInstance().saveCertiTypeHn(parts)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String content) {
                        getView().saveCertiTypeHnSuccess(content);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }




    /**
     * 校验人脸照片
     */
    @Override
    public void getcheckCertiFace(String certiTypePath, String faceImgPath) {

        // Only two files are needed here. The document photo is checked first and reuses the
        // identity-photo message, then the face photo is checked; no text fields are sent.
        File certiTypeFile = new File(certiTypePath);
        if (!certiTypeFile.exists()) {
            ToastUtils.show("身份证照片不存在！");
            return;
        }
        File faceImgFile = new File(faceImgPath);
        if (!faceImgFile.exists()) {
            ToastUtils.show("人脸照片不存在！");
            return;
        }
        //使用builder方式创建request
        MultipartBody.Builder builder = new MultipartBody.Builder();
        //设置类型
        builder.setType(MultipartBody.FORM);
        //添加证件照片
        RequestBody requestBodyFace = RequestBody.create(MediaType.parse("multipart/form-data"), certiTypeFile);
        // The part names certiTypeImg and faceImg differ from certiFaceImg and fachAuthImgPath in
        // the upload methods, so the two request shapes are not interchangeable.
        builder.addFormDataPart("certiTypeImg", certiTypeFile.getName(), requestBodyFace);
        //人脸照片
        RequestBody requestBodyFaceImg = RequestBody.create(MediaType.parse("multipart/form-data"), faceImgFile);
        builder.addFormDataPart("faceImg", faceImgFile.getName(), requestBodyFaceImg);

        //获取构建好的完整的请求体
        List<MultipartBody.Part> parts = builder.build().parts();

        RetrofitFactory.getInstance().checkCertiFace(parts)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String content) {
                        // The raw response string goes straight to checkCertiFace; this presenter
                        // does not interpret the result.
                        getView().checkCertiFace(content);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
