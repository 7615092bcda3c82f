/*
 * Posts a video play log body and hands the server's Integer result to the view, with the loading
 * dialog shown while the request runs. The network call runs on the io scheduler. The
 * doOnSubscribe callback, which registers the Disposable and shows the dialog, runs on the main
 * thread because of the second subscribeOn.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.VideoPlayerContract;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class VideoPlayerPresenter extends BasePresenterImpl<VideoPlayerContract.v> implements VideoPlayerContract.p {

    public VideoPlayerPresenter(VideoPlayerContract.v view) {
        super(view);
    }

    @Override
    public void postVideoPlayLogyuan(RequestBody body) {
        RetrofitFactory.getInstance()
                .postCommitVideoLog(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    // onPostVideoPlayLogyuan receives the Integer exactly as BaseObserver delivers
                    // it.
                    @Override
                    protected void onHandleSuccess(Integer integer) {
                        getView().onPostVideoPlayLogyuan(integer);

                    }

                    // Only this hook dismisses the dialog; onHandleSuccess leaves it open.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
