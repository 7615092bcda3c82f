/*
 * Fetches identity and education options and submits a real-name check built from plain strings,
 * with no file upload, reporting each result to the contract view. Both requests run on the io
 * scheduler and show a loading dialog from the calling thread. They deliver results on the main
 * thread and dismiss the dialog once the stream ends either way.
 */
package com.talrodor.liangongbao.common.realname;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RealNameInfoPresenter extends BasePresenterImpl<RealNameInfoContract.view> implements
        RealNameInfoContract.presenter {

    public RealNameInfoPresenter(RealNameInfoContract.view view) {
        super(view);
    }

    @Override
    public void getIdentityEducation() {
        RetrofitFactory.getInstance().getIdentityEducation().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IdentityEducationEntity>() {
                    @Override
                    protected void onHandleSuccess(IdentityEducationEntity identityEducationEntity) {
                        // Reports through getIdentityEducationSuccess, a different view callback
                        // from the one the other presenter uses for the same request.
                        getView().getIdentityEducationSuccess(identityEducationEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void checkData(String educationCode, String educationValue, String personCode,
                          String personCardType, String name, String certificateNumber) {
        // A null or empty value, or any length other than 18, stops with a toast before the
        // request, so no dialog is shown.
        if (TextUtils.isEmpty(certificateNumber) || certificateNumber.length() != 18) {
            ToastUtils.show("身份证号码格式不正确！");
            return;
        }
        // All six strings go to the request as given; only the ID number is checked here.
        RetrofitFactory.getInstance().checkData(educationCode, educationValue, personCode, personCardType,
                name, certificateNumber).subscribeOn(Schedulers.io())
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
                        // Runs on completion or error, so the dialog never outlives the request.
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
