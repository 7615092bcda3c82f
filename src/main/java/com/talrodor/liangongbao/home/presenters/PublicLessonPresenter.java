/*
 * Reports how long a lesson detail was watched, passes the server's string reply to the view, and
 * keeps a loading dialog up while the request runs. The request runs on the io scheduler and the
 * reply is handled on the main thread.
 */
package com.talrodor.liangongbao.home.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.home.contacts.PublicLessonContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PublicLessonPresenter extends BasePresenterImpl<PublicLessonContract.v> implements PublicLessonContract.p {
    public PublicLessonPresenter(PublicLessonContract.v view) {
        super(view);
    }

    @Override
    public void postVideoLog(String detailId, int learnLength) {
        RetrofitFactory.getInstance()
                .postVideoLog(detailId, learnLength)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is registered with the base presenter so it can be
                        // disposed. The dialog, with an empty message, is shown as soon as the
                        // chain is subscribed, before any reply comes back.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onPostVideoLog(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // onCompleteOronError is the one hook for both endings, so the dialog is
                        // dismissed after success and after failure alike.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();

                    }
                });
    }
}
