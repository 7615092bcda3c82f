/*
 * Fetches the answer list for a deptEmpId and hands it to the view as a List of Bean. The network
 * call runs on the io scheduler. The loading dialog is shown on the main thread when the
 * subscription starts. The result reaches onGetAnswerList on the main thread, and the dialog is
 * closed from onCompleteOronError.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.questions.contacts.AnswerListContract;
import com.talrodor.liangongbao.questions.entity.Bean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AnswerListPresenter extends BasePresenterImpl<AnswerListContract.v> implements AnswerListContract.p {

    public AnswerListPresenter(AnswerListContract.v mView) {
        super(mView);
    }

    @Override
    public void getAnswerList(String deptEmpId) {

        RetrofitFactory.getInstance()
                .getAnswerList(deptEmpId)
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
                .subscribe(new BaseObserver<List<Bean>>() {
                    @Override
                    protected void onHandleSuccess(List<Bean> beanList) {
                        getView().onGetAnswerList(beanList);
                    }
                    @Override
                    public void onCompleteOronError() {
                        // super runs first so the base observer's handling is kept before the
                        // dialog opened in doOnSubscribe is dismissed.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
