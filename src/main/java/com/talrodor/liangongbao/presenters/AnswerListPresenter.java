/*
 * Loads the answer list for a token and passes it to the view's onGetAnswerList callback on the
 * Android main thread. It builds on the base.mvpbase presenter and the network package's
 * RetrofitFactory and BaseObserver. The flow is the usual one: the request runs on io, a loading
 * dialog is shown on subscribe, and the dialog is dismissed in onCompleteOronError.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.AnswerListContract;
import com.talrodor.liangongbao.entity.Bean;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AnswerListPresenter extends BasePresenterImpl<AnswerListContract.v> implements AnswerListContract.p {
    public AnswerListPresenter(AnswerListContract.v baseView) {
        super(baseView);
    }

    /**
     * 获取答题列表
     *
     * @param token 令牌
     */
    @Override
    public void getAnswerList(String token) {
        RetrofitFactory
                .getInstance()
                .getAnswerList(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is registered with addDisposable before the dialog is
                        // shown. Both steps run on the main thread because of the
                        // subscribeOn(mainThread) that follows.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Bean>>() {
                    @Override
                    protected void onHandleSuccess(List<Bean> beanList) {
                        // Bean items are passed through as received, and the presenter keeps no
                        // reference to the list.
                        getView().onGetAnswerList(beanList);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
