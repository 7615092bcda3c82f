/*
 * Sends an error report for an exam question. postReport passes exam id, content, email, topical
 * and type to RetrofitFactory's postReport, runs it on io, and delivers the String reply to the
 * view's onPostReport on the main thread. The view shows a loading dialog when the subscription
 * starts and hides it in onError or onComplete. The subscription handle goes to the base presenter
 * through addDisposable.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ExaminationErrorReportContact;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ExaminationErrorReportPresenter extends BasePresenterImpl<ExaminationErrorReportContact.view> implements ExaminationErrorReportContact.presneter {
    public ExaminationErrorReportPresenter(ExaminationErrorReportContact.view view) {
        super(view);
    }

    @Override
    public void postReport(final String examId, final String content, String email, String topical,final String type) {

        RetrofitFactory.getInstance()
                .postReport(examId, content, email, topical, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String data) {
                        getView().onPostReport(data);
                    }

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
