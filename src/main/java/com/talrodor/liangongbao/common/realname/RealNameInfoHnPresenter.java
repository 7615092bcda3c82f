/*
 * Validates real-name form input, sends it to the backend through RetrofitFactory and passes each
 * result back to the contract view. Every request follows one pattern: the work runs on the io
 * scheduler, the subscription is registered with the base presenter, a loading dialog is shown,
 * results arrive on the main thread, and the dialog is dismissed when the stream ends either way.
 * The two submit methods build a multipart form that carries an image file. One of them checks the
 * ID number length first, and the other chooses between a short and a full field set.
 */
package com.talrodor.liangongbao.common.realname;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RealNameInfoHnPresenter extends BasePresenterImpl<RealNameInfoHnContract.view> implements
        RealNameInfoHnContract.presenter {

    public RealNameInfoHnPresenter(RealNameInfoHnContract.view view) {
        super(view);
    }

    @Override
    public void getIdentityEducation() {
        // doOnSubscribe sits below subscribeOn, so it runs on the calling thread before the switch
        // to io. addDisposable lets the base presenter cancel the request later.
        RetrofitFactory.getInstance().getIdentityEducation().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IdentityEducationEntity>() {
                    @Override
                    protected void onHandleSuccess(IdentityEducationEntity identityEducationEntity) {
                        // Success goes to onGetIdentityEducation here, while
                        // getHnIdentityEducation reports through getHnIdentityEducationSuccess, so
                        // the view can tell which request answered.
                        getView().onGetIdentityEducation(identityEducationEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // Dismissing here covers both completion and error, so the dialog shown at
                        // subscribe never stays up after the stream ends.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
    /**
     * 河南身份学历实时认证api
     */
    @Override
    public void getHnIdentityEducation() {
        RetrofitFactory.getInstance().getHnIdentityEducation().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IdentityEducationEntity>() {
                    @Override
                    protected void onHandleSuccess(IdentityEducationEntity identityEducationEntity) {
                        getView().getHnIdentityEducationSuccess(identityEducationEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * 实时身份学历认证河南
     */
    @Override
    public void checkData(String filePath, String address, String DetailedAddress, String educationCode,
                          String educationValue, String personCode, String personCardType, String name,
                          String certificateNumber,String unitName) {
        File file = new File(filePath);
        // A missing file ends the call with a toast before the other fields are checked and before
        // any request is made, so no dialog appears.
        if (!file.exists()) {
            ToastUtils.show("文件不存在");
            return;
        }
        // TextUtils.isEmpty treats null as empty, so null never reaches length(). Only exactly 18
        // characters pass: for example, a 17-character number is rejected with a toast.
        if (TextUtils.isEmpty(certificateNumber) || certificateNumber.length() != 18) {
            ToastUtils.show("身份证号码格式不正确！");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM)
                .addFormDataPart("unitName", unitName)
                .addFormDataPart("homeAddress", address)
                .addFormDataPart("detailedAddress", DetailedAddress)
                .addFormDataPart("identityName", personCardType)
                .addFormDataPart("identityCode", personCode)
                .addFormDataPart("identityName", personCardType)
                .addFormDataPart("stuName", name)
                .addFormDataPart("certiNo", certificateNumber);
        // The education name part is left out entirely, rather than sent empty, when
        // educationValue is null or empty.
        if(!TextUtils.isEmpty(educationValue)) {
            builder.addFormDataPart("highestEducationName",educationValue);
        }
        // The file is attached under the field certiImgPath, using the file's own name as the
        // upload file name.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("certiImgPath", file.getName(), body);
        // Only the parts are taken from the built body, because the RetrofitFactory call takes a
        // list of parts rather than a finished body.
        List<MultipartBody.Part> parts = builder.build().parts();
        RetrofitFactory.getInstance().checkHnData(parts).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        // The String payload is ignored; the view only learns that the submission
                        // succeeded.
                        getView().checkDataSuccess();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void checkShaoXingData(String filePath, String address, String DetailedAddress, String educationCode, String educationValue,
                                  String personCode, String personCardType, String name,
                                  String certificateNumber, String unitName, String isHumanSociety, String type) {
        // Unlike checkData, this path does not check the ID number length.
        File file = new File(filePath);
        if (!file.exists()) {
            ToastUtils.show("文件不存在");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Either of two flags selects the short form: the flag stored in LocalModle, or the
        // literal "isHumanSociety" passed in. Calling equals on the literal is null-safe. For
        // example, with isHumanSociety = "isHumanSociety" the request carries only memberId,
        // humanSociety set to type, and the image.
        if (LocalModle.getIsShaoXingHumanSociety() || "isHumanSociety".equals(isHumanSociety)) {
            builder.setType(MultipartBody.FORM)
                    .addFormDataPart("memberId", LocalModle.getMemberId())
                    .addFormDataPart("humanSociety", type);
        } else {
            // Otherwise the full personal field set is sent, including highestEducationName even
            // when educationValue is empty.
            builder.setType(MultipartBody.FORM)
                    .addFormDataPart("memberId", LocalModle.getMemberId())
                    .addFormDataPart("unitName", unitName)
                    .addFormDataPart("homeAddress", address)
                    .addFormDataPart("detailedAddress", DetailedAddress)
                    .addFormDataPart("highestEducationName",educationValue)
                    .addFormDataPart("identityName", personCardType)
                    .addFormDataPart("identityCode", personCode)
                    .addFormDataPart("identityName", personCardType)
                    .addFormDataPart("stuName", name)
                    .addFormDataPart("certiNo", certificateNumber);
        }
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The image part is appended after the branch, so both field sets include it.
        builder.addFormDataPart("certiImgPath", file.getName(), body);
        List<MultipartBody.Part> parts = builder.build().parts();
        // This path submits through checkData, whereas the other submit method uses checkHnData.
        RetrofitFactory.getInstance().checkData(parts).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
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
