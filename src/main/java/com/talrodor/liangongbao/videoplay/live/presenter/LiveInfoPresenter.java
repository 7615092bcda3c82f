/*
 * Fetches data for one live broadcast screen and hands it to the view: the broadcast itself, its
 * replay list and the app config. Each method builds an RxJava chain on a Retrofit call obtained
 * from RetrofitFactory. The network subscription runs on an io thread, while the loading dialog
 * and the results run on the main thread. The dialog is shown when the chain is subscribed and
 * hidden in onCompleteOronError, and each subscription is registered through addDisposable from
 * BasePresenterImpl.
 */
package com.talrodor.liangongbao.videoplay.live.presenter;

import android.text.TextUtils;

import com.talrodor.liangongbao.common.entity.ConfigEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.videoplay.live.bean.LiveBroadcastEntity;
import com.talrodor.liangongbao.videoplay.live.contacts.LiveInfoContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LiveInfoPresenter extends BasePresenterImpl<LiveInfoContact.view> implements LiveInfoContact.presenter {
    public LiveInfoPresenter(LiveInfoContact.view view) {
        super(view);
    }

    @Override
    public void getLiveInfo(String liveId) {

        // TextUtils.isEmpty is true for null and for zero-length text, so getLiveInfo(null)
        // returns at once: no request, no loading dialog and no view callback.
        if (TextUtils.isEmpty(liveId)) return;
        RetrofitFactory.getInstance()
                .getLiveInfo(liveId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs on the main thread because of the
                    // subscribeOn(AndroidSchedulers.mainThread()) placed after this operator. The
                    // earlier subscribeOn(Schedulers.io()) still moves the network request itself
                    // to an io thread.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveBroadcastEntity>() {
                    @Override
                    protected void onHandleSuccess(LiveBroadcastEntity msgEntities) {
                        // Forwards the parsed entity to the screen on the main thread, which
                        // observeOn sets.
                        view.OnSuccess(msgEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // The base handling runs first, then the dialog opened in doOnSubscribe is
                        // hidden so it does not stay on screen after this hook.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getLiveReplayInfo(String liveId) {
        // Same guard and chain as getLiveInfo. Only the Retrofit call and the callback differ:
        // OnLiveReplayInfoSuccess, which receives a list.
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
                        // The list goes to the view as received; nothing here checks it for null
                        // or empty.
                        view.OnLiveReplayInfoSuccess(msgEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getConfig() {
        // getConfig takes no argument and so has no guard: every call starts a request and shows
        // the loading dialog.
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
}
