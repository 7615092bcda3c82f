/*
 * Reports playback on the player screen to the server: starting a live watch, starting a replay
 * watch and posting watch-log records. Each method guards its input, then runs a Retrofit call
 * from RetrofitFactory with the network subscription on an io thread and results observed on the
 * main thread. On subscription it registers the Disposable through addDisposable and shows the
 * loading dialog, and in onCompleteOronError it hides the dialog again. Success results go
 * straight to the matching view callback.
 */
package com.talrodor.liangongbao.videoplay.live.presenter;

import android.text.TextUtils;

import com.talrodor.liangongbao.common.entity.LiveLogEntity;
import com.talrodor.liangongbao.common.entity.StartLiveWatchEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.videoplay.live.contacts.LivePlayerContacts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LivePlayerPresenters extends BasePresenterImpl<LivePlayerContacts.view> implements LivePlayerContacts.presenter {
    public LivePlayerPresenters(LivePlayerContacts.view view) {
        super(view);
    }

    @Override
    public void startLiveWatch(String classStuId, String liveId, String memberId) {

        // Only classStuId is tested, and liveId and memberId are sent as given, so
        // startLiveWatch("x", null, null) still starts a request.
        if (TextUtils.isEmpty(classStuId)) return;
        RetrofitFactory.getInstance()
                .startLiveWatch(classStuId,liveId,memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on the main thread set by the subscribeOn that follows
                        // doOnSubscribe, which is what lets it open a dialog.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StartLiveWatchEntity>() {
                    @Override
                    protected void onHandleSuccess(StartLiveWatchEntity msgEntities) {
                        // Hands the StartLiveWatchEntity to the screen on the main thread.
                        view.startLiveWatchSuccess(msgEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // The base handling runs first, then the dialog opened at subscription is
                        // hidden.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void startLiveBackWatch(String classStuId, String coursewareId, String memberId, String liveId) {
        // Same rule as startLiveWatch: an empty classStuId stops the call, while coursewareId,
        // memberId and liveId go to the server unchecked.
        if (TextUtils.isEmpty(classStuId)) return;
        RetrofitFactory.getInstance()
                .startLiveBackWatch(classStuId,coursewareId,memberId,liveId)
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
                .subscribe(new BaseObserver<StartLiveWatchEntity>() {
                    @Override
                    protected void onHandleSuccess(StartLiveWatchEntity msgEntities) {
                        view.startLiveBackWatchSuccess(msgEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void liveWatchLog(LiveLogEntity liveLogEntity) {
        // Only null is rejected, so a LiveLogEntity with empty fields is still sent, and each log
        // call also shows the loading dialog while it runs.
        if (liveLogEntity==null) return;
        RetrofitFactory.getInstance()
                .liveWatchLog(liveLogEntity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String msgEntities) {
                        // The server's reply is passed through as a plain String, with no parsing
                        // here.
                        view.liveWatchLogSuccess(msgEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // Hides the dialog from doOnSubscribe once the log request's chain reaches
                        // this hook.
                        getView().dismissLoadingDialog();
                    }
                });
    }

}
