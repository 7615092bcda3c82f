/*
 * Sends a report about a question and passes the server's string reply to the
 * ExaminationErrorReportContact view. The report carries the member, class student, problem type,
 * question id and description. The request runs on the io scheduler while a loading dialog is
 * shown, and the reply and the dismissal are handled on the Android main thread.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.videoplay.contacts.ExaminationErrorReportContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ExaminationErrorReportPresenter extends BasePresenterImpl<ExaminationErrorReportContact.view> implements ExaminationErrorReportContact.presneter {


    public ExaminationErrorReportPresenter(ExaminationErrorReportContact.view view) {
        super(view);
    }

    @Override
    public void postReport(String memberId, String classStuId, String problemType, String quesId, String problemDesc) {
        RetrofitFactory.getInstance().postReport(memberId, classStuId, problemType, quesId, problemDesc)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This callback runs on the thread that called postReport, because it
                        // comes after subscribeOn(io).
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        // The reply string goes to the view unchanged.
                        getView().onPostReport(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both error and completion dismiss the dialog, so it closes however the
                        // stream ends.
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
