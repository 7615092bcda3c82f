/*
 * Sends a phone number and a code through the register request and returns the server's string
 * reply to the view via onGetVerificode. The call runs on the IO scheduler, with a loading dialog
 * shown on subscription and dismissed in the observer's closing hook on the main thread.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.RegisterContact;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenterImpl<RegisterContact.v> implements RegisterContact.p {

    public RegisterPresenter(RegisterContact.v mvpView) {
        super(mvpView);
    }

    /**
     * Neither phone nor code is checked here; both go to register unchanged, so any format check
     * has to happen before this call.
     */
    @Override
    public void getVerificode(String phone, String code) {
        RetrofitFactory.getInstance().register(phone, code)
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
                        getView().onGetVerificode(s);
                    }

                    // super runs first, then the dialog opened in doOnSubscribe is closed, keeping
                    // the show and dismiss paired.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });

    }


}
