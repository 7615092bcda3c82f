/*
 * Loads live-broadcast lists for a list screen: live lists for a class-student id and status,
 * replay lists for a live id, and the app config. Every method wraps a Retrofit call from
 * RetrofitFactory in the same RxJava chain, subscribed on an io thread for the network.
 * doOnSubscribe is moved to the main thread so it can register the subscription via addDisposable
 * and show the loading dialog. The chain is observed on the main thread so the view callback and
 * the dialog dismissal run there.
 */
package com.talrodor.liangongbao.videoplay.live.presenter;

import android.text.TextUtils;

import com.talrodor.liangongbao.common.entity.ConfigEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.videoplay.live.bean.LiveBroadcastEntity;
import com.talrodor.liangongbao.videoplay.live.contacts.LiveListContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LiveListPresenter extends BasePresenterImpl<LiveListContact.view> implements LiveListContact.presenter {
    public LiveListPresenter(LiveListContact.view view) {
        super(view);
    }

    @Override
    public void getLiveList(String classStuId, String liveStatus) {

        // Only classStuId is checked. getLiveList(null, "a") returns without a request, while
        // getLiveList("a", null) goes out with liveStatus passed as given.
        if (TextUtils.isEmpty(classStuId)) return;
        RetrofitFactory.getInstance()
                .getLiveList(classStuId,liveStatus)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Called on the main thread because the
                        // subscribeOn(AndroidSchedulers.mainThread()) placed after this operator
                        // governs where subscription happens from here. The upstream
                        // subscribeOn(Schedulers.io()) keeps the request itself off the main
                        // thread.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<LiveBroadcastEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<LiveBroadcastEntity> msgEntities) {
                        // Receives the parsed list on the main thread, and an empty list is passed
                        // on as it is.
                        view.OnSuccess(msgEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // Calls the base behaviour before hiding the dialog shown in
                        // doOnSubscribe.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getConfig() {
        // There is no argument and so no guard: each call sends a request and shows the dialog.
        RetrofitFactory.getInstance()
                .getConfig()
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
                .subscribe(new BaseObserver<ConfigEntity>() {
                    @Override
                    protected void onHandleSuccess(ConfigEntity msgEntities) {
                        view.ConfigSuccess(msgEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getLiveReplayInfo(String liveId) {
        // A null or empty liveId returns at once, leaving the view untouched and no dialog shown.
        if (TextUtils.isEmpty(liveId)) return;
        RetrofitFactory.getInstance()
                .getLiveReplayInfo(liveId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<LiveBroadcastEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<LiveBroadcastEntity> msgEntities) {
                        view.OnLiveReplayInfoSuccess(msgEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // Without this dismissal the dialog from doOnSubscribe would stay visible
                        // after the replay request's chain reaches this hook.
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
