/*
 * Sends one lookFace request with a token and a key through RetrofitFactory and hands the
 * resulting LookFaceEntity to the view's onSuccess. The request runs on io. The loading dialog is
 * shown on the main thread when the subscription starts and closed on completion or error.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.LookFaceContact;
import com.talrodor.liangongbao.entity.LookFaceEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LookFacePresenter extends BasePresenterImpl<LookFaceContact.view> implements LookFaceContact.presenter {

    public LookFacePresenter(LookFaceContact.view view) {
        super(view);
    }


    @Override
    public void lookFace(String token, String key) {
        // Because the later subscribeOn(mainThread) governs doOnSubscribe, the dialog call happens
        // on the main thread while the request stays on io.
        RetrofitFactory.getInstance().lookFace(token,key)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LookFaceEntity>() {

                    @Override
                    public void onHandleSuccess(LookFaceEntity modelEntity) {
                        getView().onSuccess(modelEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first and the dialog is closed afterwards, so both
                        // end paths leave the screen without a dialog.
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
