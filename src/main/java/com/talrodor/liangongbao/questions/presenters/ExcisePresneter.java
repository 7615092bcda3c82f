/*
 * Posts a prepared request body to the questionLog endpoint and returns the resulting
 * QuestionLogEntity to the view's onPostEverydayQuestion. The call runs on io, the loading dialog
 * is shown on the main thread when the subscription starts, and onCompleteOronError closes the
 * dialog after the base observer's own handling.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.questions.contacts.ExciseContract;
import com.talrodor.liangongbao.questions.entity.QuestionLogEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ExcisePresneter extends BasePresenterImpl<ExciseContract.v> implements ExciseContract.p {

    public ExcisePresneter(ExciseContract.v mView) {
        super(mView);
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
                    protected void onHandleSuccess(QuestionLogEntity questionLogEntities) {
                        getView().onPostEverydayQuestion(questionLogEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
