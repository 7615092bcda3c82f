/*
 * Sends a video play log to the server and reports the integer the server returns to the video
 * player view, with a loading dialog shown for the length of the request. The first subscribeOn
 * puts the network call on the io scheduler. The later subscribeOn(mainThread) only affects the
 * doOnSubscribe step above it, so the dialog is opened on the main thread. observeOn then delivers
 * the result and the dialog dismissal on the main thread as well.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.videoplay.contacts.VideoPlayerContract;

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
    public void postVideoPlayLogyuan(RequestBody requestBody) {
        RetrofitFactory.getInstance().postCommitVideoLog(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registers the subscription with the base presenter before any result can
                        // arrive, so the base class holds it from the start.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer bean) {
                        // Passes the server's integer through unchanged; this presenter does not
                        // interpret its meaning.
                        getView().onPostVideoPlayLogyuan(bean);

                    }

                    @Override
                    public void onCompleteOronError() {
                        // Calls the base handling first, then closes the dialog opened in
                        // doOnSubscribe, so the dialog is dismissed whether the request completes
                        // or fails.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });

    }
}
