/*
 * Uploads an image of an identity document for a real-name check. checkCertiType first makes sure
 * the path points to an existing file. It then wraps the file as a single multipart part and sends
 * it on the IO scheduler. The server's string reply goes to checkCertiTypeSuccess and an error
 * message goes to checkCertiTypeFail, with a loading dialog shown on subscribe and dismissed in
 * the closing hook.
 */
package com.talrodor.liangongbao.presenters;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.RealNameIdCardContract;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RealNameIdCardPresenter extends BasePresenterImpl<RealNameIdCardContract.view>
        implements RealNameIdCardContract.presenter {
    public RealNameIdCardPresenter(RealNameIdCardContract.view mvpView) {
        super(mvpView);
    }

    @Override
    public void checkCertiType(String certiTypeImgPath) {
        // A missing file stops here with a toast. No request is made and no dialog is shown, so
        // the view gets neither the success nor the failure callback.
        File file = new File(certiTypeImgPath);
        if (!file.exists()) {
            ToastUtils.show("文件不存在");
            return;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is sent under the form field name certiTypeImg with only the file's own name.
        // For example, a path ending in card.jpg yields the filename card.jpg. Renaming the field
        // changes what the request carries.
        MultipartBody.Part part = MultipartBody.Part.createFormData("certiTypeImg", file.getName(), requestBody);
        RetrofitFactory.getInstance().checkCertiType(part)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().checkCertiTypeSuccess(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    // super keeps the base observer's own error handling. The message is then
                    // passed to checkCertiTypeFail so the view can react to a rejected upload.
                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        getView().checkCertiTypeFail(msg);
                    }
                })

        ;
    }
}
