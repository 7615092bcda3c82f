/*
 * Sends a lesson's viewing time to the server. postVideoLog passes an hour id and an int study
 * time on io() and shows a loading dialog at subscription. On the main thread it hands the
 * server's String reply to onPostVideoLog, then closes the dialog.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.PublicLessonContract;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PublicLessonPresenter extends BasePresenterImpl<PublicLessonContract.v> implements PublicLessonContract.p {


    public PublicLessonPresenter(PublicLessonContract.v view) {
        super(view);
    }

    @Override
    public void postVideoLog(String hourId, int studyTime) {
        // studyTime goes to the request exactly as given; no conversion or range check happens
        // here.
        RetrofitFactory.getInstance().postVideoLog(hourId, studyTime)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // The Disposable is registered before the dialog opens, on the thread that
                        // called postVideoLog.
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
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

}
