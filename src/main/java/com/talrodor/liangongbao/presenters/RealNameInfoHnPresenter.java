/*
 * Backs a real-name form in two steps. getIdentityEducation loads an IdentityEducationEntity from
 * getHnIdentityEducation for the view. checkData validates the entered data, packs seven text
 * fields and an ID document image into a multipart form, and submits it through checkHnData. Both
 * requests run on the IO scheduler, show a loading dialog when subscribed and dismiss it in the
 * observer's closing hook, with results reaching the view on the main thread. Validation runs
 * before any request, so a failed check only shows a toast and never opens the dialog.
 */
package com.talrodor.liangongbao.presenters;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.RealNameInfoHnContract;
import com.talrodor.liangongbao.entity.IdentityEducationEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RealNameInfoHnPresenter extends BasePresenterImpl<RealNameInfoHnContract.view>
        implements RealNameInfoHnContract.presenter {
    public RealNameInfoHnPresenter(RealNameInfoHnContract.view mvpView) {
        super(mvpView);
    }

    /**
     * Takes no arguments; each call starts a new request, and nothing is cached in this presenter.
     */
    @Override
    public void getIdentityEducation() {
        RetrofitFactory.getInstance().getHnIdentityEducation()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IdentityEducationEntity>() {
                    @Override
                    protected void onHandleSuccess(IdentityEducationEntity s) {
                        getView().getIdentityEducationSuccess(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                })

        ;

    }

    @Override
    public void checkData(String certiImgPath, String homeAddress, String detailedAddress, String identityCode, String identityName, String stuName, String certiNo, String unitName) {
        // The file check comes before the ID number check, so a missing image is reported even
        // when the number is also wrong.
        File file = new File(certiImgPath);
        if (!file.exists()) {
            ToastUtils.show("文件不存在");
            return;
        }
        // The ID number must be non-empty and exactly 18 characters long. Only the length is
        // checked: an 18-character string of any content passes, while 17 or 19 characters are
        // rejected. No other text field is validated.
        if (TextUtils.isEmpty(certiNo) || certiNo.length() != 18) {
            ToastUtils.show("身份证号码格式不正确！");
            return;
        }
        // FORM gives the body the multipart/form-data type. The text fields are added in a fixed
        // order, and the file part is appended last.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM)
                .addFormDataPart("unitName", unitName)
                .addFormDataPart("homeAddress", homeAddress)
                .addFormDataPart("detailedAddress", detailedAddress)
                .addFormDataPart("identityCode", identityCode)
                .addFormDataPart("identityName", identityName)
                .addFormDataPart("stuName", stuName)
                .addFormDataPart("certiNo", certiNo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The image goes under the field name certiImgPath, carrying only the file name rather
        // than the full local path.
        builder.addFormDataPart("certiImgPath", file.getName(), requestBody);
        // The built body serves only to collect its parts as a list. checkHnData receives that
        // list rather than the body itself.
        List<MultipartBody.Part> parts = builder.build().parts();
        RetrofitFactory.getInstance().checkHnData(parts)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    // The reply string is not used; checkDataSuccess is called with no payload.
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().checkDataSuccess();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
