/*
 * Requests a registration verification code from an id card number and a mobile by calling
 * RetrofitFactory.register on io. The Disposable is registered and a loading dialog opens on
 * subscribe, then onCompleteOronError dismisses it. The server's string reply reaches the view's
 * onGetVerificode on the main thread.
 */
package com.talrodor.liangongbao.login.presenter;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.login.contacts.RegisterContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenterImpl<RegisterContact.v> implements RegisterContact.p {

    public RegisterPresenter(RegisterContact.v view) {
        super(view);
    }


    @Override
    public void getVerificode(String idcard, String mobile) {
        // doOnSubscribe follows subscribeOn, so the dialog opens on the calling thread while the
        // request runs on io.
        RetrofitFactory.getInstance().register(idcard, mobile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The Disposable is recorded before the dialog is shown, the same order
                        // the other presenters use.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String po) {
                        // The reply string is passed on unchanged; interpreting it is left to the
                        // view.
                        getView().onGetVerificode(po);

                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
