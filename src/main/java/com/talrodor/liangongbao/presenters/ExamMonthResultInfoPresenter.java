/*
 * Loads a month question set for the exam-result view. everydayQuestion asks RetrofitFactory's
 * MonthQuestions call for the paper, subject, type and isAnew flag, runs the request on the io
 * scheduler and delivers the MonthShiti result on the main thread. A loading dialog opens as the
 * subscription starts and closes in onCompleteOronError. The subscription handle is passed to the
 * base presenter through addDisposable.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.questions.contacts.ExamMonthResultInfoContract;
import com.talrodor.liangongbao.questions.entity.MonthShiti;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ExamMonthResultInfoPresenter extends BasePresenterImpl<ExamMonthResultInfoContract.v> implements ExamMonthResultInfoContract.p {
    public ExamMonthResultInfoPresenter(ExamMonthResultInfoContract.v view) {
        super(view);
    }

    @Override
    public void everydayQuestion(String paperId, String subject, final String type, final boolean isAnew) {
        RetrofitFactory.getInstance()
                .MonthQuestions(paperId, subject, type, isAnew)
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
                .subscribe(new BaseObserver<MonthShiti>() {
                    @Override
                    protected void onHandleSuccess(MonthShiti monthShiti) {
                        getView().onEverydayQuestion(monthShiti,type,isAnew);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
