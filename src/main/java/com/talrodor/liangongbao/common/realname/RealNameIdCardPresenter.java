/*
 * Uploads one ID-card image for checking and reports the outcome to the view. checkCertiTypeUI3
 * checks that the file exists, packs certiType and the image into multipart parts, and sends them
 * through the RetrofitFactory service on an IO thread, with callbacks on the main thread. The
 * loading dialog is shown on subscription and dismissed in onCompleteOronError. The subscription
 * is registered with the base presenter via addDisposable. checkCertiType has an empty body.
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

public class RealNameIdCardPresenter extends BasePresenterImpl<RealNameIdCardContract.view> implements RealNameIdCardContract.presenter {
    public RealNameIdCardPresenter(RealNameIdCardContract.view view) {
        super(view);
    }

    @Override
    public void checkCertiType(String path) {
    }

    @Override
    public void checkCertiTypeUI3(String path, int type, int certiType) {
        File file = new File(path);
        // For a missing file, a toast is shown and the method returns before any request, so no
        // loading dialog appears and neither view callback fires.
        if (!file.exists()){
            ToastUtils.show("文件不存在");
            return;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("certiType", String.valueOf(certiType));
        // One body serves both sides; only the form part name differs between faceImg and backImg.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //type=0为正面 ，其他为反面
        if(type==0) builder.addFormDataPart("faceImg", file.getName(), fileBody);
        else builder.addFormDataPart("backImg", file.getName(), fileBody);

        // The multipart body is built only to extract its parts list, which is what the service
        // method takes.
        List<MultipartBody.Part> list = builder.build().parts();
        RetrofitFactory.getInstance()
                .checkCertiTypeUI3(list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Because this sits after subscribeOn, it runs on the subscribing thread
                    // rather than the IO thread, so the disposable is tracked and the dialog shown
                    // before the request starts.
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RealNmeEntity>() {
                    @Override
                    protected void onHandleSuccess(RealNmeEntity pdfEntity) {
                        getView().checkCertiTypeSuccess(pdfEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // The dialog opened in doOnSubscribe is dismissed here, after the base
                        // class's own handling.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // After the base class handles the message, the view gets the same text
                        // through checkCertiTypeFail.
                        super.onHandleError(msg);
                        getView().checkCertiTypeFail(msg);
                    }
                });
    }
}
