/*
 * Sends a scanned PC-login payload and a member id to the server through the RetrofitFactory
 * singleton, then gives the server's string reply to the view. The request runs on an io thread,
 * while the loading dialog and all callbacks run on the main thread.
 */
package com.talrodor.liangongbao.home.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.home.contacts.ConfirmPCLoginContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ConfirmPCLoginPresenter extends BasePresenterImpl<ConfirmPCLoginContact.view> implements ConfirmPCLoginContact.presenter {

    public ConfirmPCLoginPresenter(ConfirmPCLoginContact.view view) {
        super(view);
    }

    @Override
    public void postLoginPC(String extraString, String memberId) {
        // The subscribeOn nearest the source decides where the request runs. The later
        // subscribeOn(mainThread) governs doOnSubscribe, so the dialog below opens on the main
        // thread.
        RetrofitFactory.getInstance().postQRInfo(extraString, memberId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registers the subscription with the base presenter before the dialog
                        // opens, so the base class holds it for the whole request.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onPostLoginPC(s);
                    }

                    // The dialog is closed on both the error path and the completion path, each
                    // time after the base observer's own handling.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
