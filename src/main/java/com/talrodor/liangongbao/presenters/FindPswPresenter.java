/*
 * Requests an SMS verification code, checks a code the user typed, and loads an image verification
 * picture for password recovery. The SMS code request and the image request both pass
 * LocalModle.getNoSameCode(), and checkPwdCode passes LocalModle.getMemberId(). Each call shows a
 * loading dialog and registers its disposable when subscribed. It runs on the io scheduler and
 * reports back to the view on the main thread.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.FindPswContact;
import com.talrodor.liangongbao.entity.BindMobileEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class FindPswPresenter extends BasePresenterImpl<FindPswContact.v> implements FindPswContact.p {


    public FindPswPresenter(FindPswContact.v view) {
        super(view);
    }

    @Override
    public void getVerification(String mobile, String remoteIp, int type) {
        // mobile, remoteIp and type are forwarded unchanged from the caller; the reply string goes
        // to onGetVerification.
        RetrofitFactory.getInstance().getIdentifyCode(mobile, LocalModle.getNoSameCode(), remoteIp, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onGetVerification(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void checkPwdCode(String mobile, String code) {
        // Sends the phone number and typed code with the current member id; the parsed
        // BindMobileEntity goes to onCheckPwdCode.
        RetrofitFactory.getInstance().checkPwdCode(mobile, code, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BindMobileEntity>() {
                    @Override
                    protected void onHandleSuccess(BindMobileEntity bindMobileEntity) {
                        getView().onCheckPwdCode(bindMobileEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getVerficationImage() {

        // This endpoint returns a raw ResponseBody rather than a wrapped result, so a plain
        // Observer is used in place of BaseObserver.
        RetrofitFactory.getInstance().getVerificationImage(LocalModle.getNoSameCode())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // Left empty because doOnSubscribe above has already registered the
                    // disposable.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The view receives the body's byte stream, not decoded bytes, so it reads
                        // the image straight from the open response.
                        getView().onGetVerficationImage(responseBody.byteStream());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only close the dialog; the view gets no error callback.
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Completion closes the dialog here as well, since this Observer has no
                        // shared end hook like onCompleteOronError.
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
