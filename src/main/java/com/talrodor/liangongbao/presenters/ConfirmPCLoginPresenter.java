/*
 * Sends a scanned QR code with a member id to the server to confirm a PC login, keeping a loading
 * dialog up while the request is in flight. The server's string reply goes to the view through
 * onPostLoginPC, and the dialog is closed on both completion and error.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ConfirmPCLoginContact;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ConfirmPCLoginPresenter extends BasePresenterImpl<ConfirmPCLoginContact.view> implements ConfirmPCLoginContact.presenter {

    public ConfirmPCLoginPresenter(ConfirmPCLoginContact.view view) {
        super(view);
    }

    @Override
    public void postLoginPC(String qRcode,String memberId) {
        RetrofitFactory.getInstance().postQRInfo(qRcode,memberId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This runs on the main thread because of the subscribeOn(mainThread) placed
                    // after it, so the dialog can be shown here while the network call itself
                    // still runs on io.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onPostLoginPC(s);
                    }

                    // Both terminal callbacks close the dialog after the BaseObserver handling, so
                    // it is closed whichever way the request ends.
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
