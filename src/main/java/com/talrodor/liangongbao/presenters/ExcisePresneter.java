/*
 * Posts a practice answer log for the exercise view. postEverydayQuestion sends a caller-built
 * RequestBody to RetrofitFactory's questionLog on the io scheduler and gives the QuestionLogEntity
 * reply to onPostEverydayQuestion on the main thread. A loading dialog spans the request, opened
 * in doOnSubscribe and closed in onCompleteOronError. The subscription is handed to addDisposable
 * in the base presenter.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ExciseContract;
import com.talrodor.liangongbao.entity.QuestionLogEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ExcisePresneter extends BasePresenterImpl<ExciseContract.v> implements ExciseContract.p {
    public ExcisePresneter(ExciseContract.v view) {
        super(view);
    }

    @Override
    public void postEverydayQuestion(RequestBody requestBody) {
        RetrofitFactory.getInstance()
                .questionLog(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<QuestionLogEntity>() {
                    @Override
                    protected void onHandleSuccess(QuestionLogEntity questionLogEntity) {
                        getView().onPostEverydayQuestion(questionLogEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
