/*
 * Fetches a "moon" question set for the exam-result view. everydayQuestion sends paper, subject,
 * type, userId and the isAnew flag through RetrofitFactory's MoonQuestions, runs the call on io
 * and hands the MoonShiti result to the view on the main thread. The view shows a loading dialog
 * as the subscription starts and hides it in onCompleteOronError. The subscription is registered
 * with the base presenter through addDisposable.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ExamMoonResultInfoContract;
import com.talrodor.liangongbao.entity.MoonShiti;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ExamMoonResultInfoPresenter extends BasePresenterImpl<ExamMoonResultInfoContract.v> implements ExamMoonResultInfoContract.p {

    public ExamMoonResultInfoPresenter(ExamMoonResultInfoContract.v view) {
        super(view);
    }

    @Override
    public void everydayQuestion(String paperId, String subject, final String type, String userId, final boolean isAnew) {
        RetrofitFactory.getInstance()
                .MoonQuestions(paperId, subject, type, userId, isAnew)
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
                .subscribe(new BaseObserver<MoonShiti>() {
                    @Override
                    protected void onHandleSuccess(MoonShiti shiti) {
                        getView().onEverydayQuestion(shiti, type, isAnew);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
