/*
 * Drives the password-recovery verification flow against the RetrofitFactory API: fetching the
 * image code picture, requesting an SMS code, checking the entered code and merging accounts. Each
 * request runs on the io scheduler, registers its Disposable through addDisposable, shows a
 * loading dialog when subscribed, and reports on the main thread through FindPswContact.View2.
 * getVerficationImage and getVerification both send LocalModle.getNoSameCode(), so the typed image
 * code travels with the same value that fetched the picture. checkPwdCode uses isAccountCombine to
 * pick one of two endpoints and the matching view callback overload.
 */
package com.talrodor.liangongbao.mine.setting.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.network.retroft.ExceptionHelper;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.BindMobileEntity;
import com.talrodor.liangongbao.mine.setting.contacts.FindPswContact;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class FindPswPresenter extends BasePresenterImpl<FindPswContact.View2> implements FindPswContact.Presenter {
    public FindPswPresenter(FindPswContact.View2 view) {
        super(view);
    }

    @Override
    public void getVerification(String phoneNum, String imageCode, int type) {
        // This chain has no subscribeOn(mainThread) after doOnSubscribe, so the subscribe side
        // effects, including showLoadingDialog, run on the thread that calls this method.
        RetrofitFactory.getInstance()
                .getIdentifyCode(phoneNum, LocalModle.getNoSameCode(), imageCode, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog("");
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
    public void checkPwdCode(boolean isAccountCombine, String phoneNum, String pwdCode, String username) {
        // With isAccountCombine false, the code is checked against the stored member id and the
        // server returns a BindMobileEntity; with it true, the code is checked together with
        // username and a plain string comes back. For example, checkPwdCode(true, phone, code,
        // name) ends in onCheckPwdCode(String), while checkPwdCode(false, ...) ends in
        // onCheckPwdCode(BindMobileEntity).
        if (!isAccountCombine) {
            RetrofitFactory.getInstance()
                    .checkPwdCode(phoneNum, pwdCode,LocalModle.getMemberId())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BindMobileEntity>() {
                        @Override
                        protected void onHandleSuccess(BindMobileEntity entity) {
                            getView().onCheckPwdCode(entity);
                        }

                        @Override
                        public void onCompleteOronError() {
                            super.onCompleteOronError();
                            getView().dismissLoadingDialog();
                        }
                    });
        } else {
            RetrofitFactory.getInstance()
                    .verifyCheckCode(phoneNum,pwdCode,username)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        protected void onHandleSuccess(String s) {
                            getView().onCheckPwdCode(s);
                        }

                        @Override
                        public void onCompleteOronError() {
                            super.onCompleteOronError();
                            getView().dismissLoadingDialog();
                        }
                    });
        }
    }

    @Override
    public void getVerficationImage() {
        RetrofitFactory.getInstance()
                .getVerificationImage(LocalModle.getNoSameCode())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The view receives the body's own stream, not a copy, so reading and
                        // closing it is left to the view.
                        getView().onGetVerficationImage(responseBody.byteStream());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed here because onComplete is not called after
                        // onError; ExceptionHelper then reports the failure.
                        getView().dismissLoadingDialog();
                        ExceptionHelper.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void mergeUserInfo(String memberIds, String toId, String newMobile) {
        // Passes the server's string to onGetMergeUserInfo unchanged.
        RetrofitFactory.getInstance()
                .mergeUserInfo(memberIds,toId,newMobile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String str) {
                        getView().onGetMergeUserInfo(str);
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
