/*
 * Sends one add_delete_classification request with the user id, name, token and type, shows a
 * loading dialog while it runs, and passes the returned AddSubEntity to the view's classificatio
 * callback on the main thread. The request runs on io, and the second subscribeOn(mainThread)
 * makes the dialog appear on the main thread.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.AddSubClassContract;
import com.talrodor.liangongbao.common.entity.AddSubEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 增加删除个人类别
 */
public class AddSubClassPresenter extends BasePresenterImpl<AddSubClassContract.v> implements AddSubClassContract.p {

    public AddSubClassPresenter(AddSubClassContract.v baseView) {
        super(baseView);
    }

    /**
     * type is forwarded as an unchanged String. This presenter does not branch on it; the request
     * receives it as is.
     */
    @Override
    public void addDeleteClassificatio(String userId, String name,String token, String type) {
        RetrofitFactory
                .getInstance()
                .add_delete_classification(userId,name,token,type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Here the dialog is shown before the subscription is registered with
                        // addDisposable. Both steps run on the main thread because of the
                        // subscribeOn(mainThread) that follows.
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddSubEntity>() {
                    @Override
                    protected void onHandleSuccess(AddSubEntity addSubEntity) {
                        getView().classificatio(addSubEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // Closes the dialog opened in doOnSubscribe, after BaseObserver's own
                        // handling in super.
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
