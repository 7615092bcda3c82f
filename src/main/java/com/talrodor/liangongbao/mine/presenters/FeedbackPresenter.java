/*
 * Posts a feedback body and fetches a list of report strings through the shared network client.
 * Both calls use the same chain: the request runs on the io scheduler, and on subscription the
 * loading dialog is shown and the disposable is registered. The result and the dialog dismissal
 * are delivered on the main thread.
 */
package com.talrodor.liangongbao.mine.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.mine.contacts.FeedbackContact;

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
    public void postFeedback(RequestBody body) {
        // The RequestBody is passed through as given; this presenter does not build or inspect it.
        RetrofitFactory.getInstance().postReports(body)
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
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }


    @Override
    public void getFeedback() {
        // Same chain as postFeedback, except that the success value is a list of strings handed
        // straight to the view.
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
