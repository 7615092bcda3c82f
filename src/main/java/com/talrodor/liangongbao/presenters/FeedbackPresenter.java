/*
 * Posts a user feedback report and fetches a list of strings from the reports endpoint. Both
 * methods follow one pattern: register the disposable and show a loading dialog on subscribe, run
 * the call on the io scheduler, and deliver the result to the view on the main thread. They close
 * the dialog in onCompleteOronError after the base handling.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.FeedbackContact;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class FeedbackPresenter extends BasePresenterImpl<FeedbackContact.view> implements FeedbackContact.presenter {
    public FeedbackPresenter(FeedbackContact.view view) {
        super(view);
    }

    @Override
    public void postFeedback(RequestBody requestBody) {
        // The caller builds the whole request body, so field names and encoding are decided
        // outside this class; the server's reply string is passed to onPostFeedback.
        RetrofitFactory.getInstance().postReports(requestBody)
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
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onPostFeedback(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // super runs first so BaseObserver's own end handling finishes before the
                        // dialog is closed.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getFeedback() {
        // Takes no arguments; the returned list of strings is passed to onGetFeedbck unchanged.
        RetrofitFactory.getInstance().getReports()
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
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    protected void onHandleSuccess(List<String> strings) {
                        // The list object from the server goes straight to the view with no
                        // filtering or copying here.
                        getView().onGetFeedbck(strings);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
