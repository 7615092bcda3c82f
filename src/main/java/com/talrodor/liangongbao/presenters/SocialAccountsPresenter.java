/*
 * Sends one request that passes a phone number, a code, a scene, a key and profile details to the
 * server's bindWxByCode call, then reports the WxBindPo reply to the view. The request runs on the
 * io scheduler. The loading dialog is shown and the Disposable registered when the chain is
 * subscribed. The result and the dialog dismissal are delivered on the main thread.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.SocialAccountsContract;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.mine.entity.WxBindPo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SocialAccountsPresenter extends BasePresenterImpl<SocialAccountsContract.v> implements SocialAccountsContract.p {
    public SocialAccountsPresenter(SocialAccountsContract.v view) {
        super(view);
    }

    /**
     * All six arguments go to bindWxByCode in the same order. The reply is handed to onUnbindWx.
     */
    @Override
    public void unBindWx(String phone, String code, String scene, Integer mypk, String empAlias, String empAvatar) {
        RetrofitFactory.getInstance()
                .bindWxByCode(phone,code,scene,mypk,empAlias,empAvatar)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is shown before the Disposable is registered. This chain has
                        // no main-thread subscribeOn, so this runs on the thread that called
                        // unBindWx.
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WxBindPo>() {
                    @Override
                    protected void onHandleSuccess(WxBindPo s) {
                        getView().onUnbindWx(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // The dialog is closed only here, after the base class's handling has run.
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
