/*
 * Fetches a live broadcast's details, its replay list and the app config through the
 * RetrofitFactory client, and reports each result to the bound view. Each request runs on the io
 * scheduler. A second subscribeOn on the main thread makes the subscribe hook, which registers the
 * subscription and opens a loading dialog, run on the UI thread, and results arrive on the main
 * thread. Success callbacks reach the view through the base class's view field cast to
 * LiveInfoContact.view, while the dialog is closed through getView() in onCompleteOronError.
 */
package com.talrodor.liangongbao.presenters;

import android.text.TextUtils;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.LiveInfoContact;
import com.talrodor.liangongbao.entity.ConfigEntity;
import com.talrodor.liangongbao.entity.LiveBroadcastEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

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
    public void getLiveInfo(String id) {
        // TextUtils.isEmpty is true for null or a zero-length string, so such an id returns at
        // once, with no request and no dialog.
        if(TextUtils.isEmpty(id)){
            return;
        }
       RetrofitFactory.getInstance()
               .getLiveInfo(id)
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
               .subscribe(new BaseObserver<LiveBroadcastEntity>() {
                   // Success leaves the dialog open; onCompleteOronError closes it once the stream
                   // ends.
                   @Override
                   protected void onHandleSuccess(LiveBroadcastEntity liveBroadcastEntity) {
                       ((LiveInfoContact.view)view).OnSuccess(liveBroadcastEntity);
                   }

                   @Override
                   public void onCompleteOronError() {
                       super.onCompleteOronError();
                       getView().dismissLoadingDialog();
                   }
               });

    }

    /**
     * Same guard and pipeline as getLiveInfo, but the replay endpoint yields a list of
     * LiveBroadcastEntity, which goes to OnLiveReplayInfoSuccess.
     */
    @Override
    public void getLiveReplayInfo(String id) {
        if(TextUtils.isEmpty(id)){
            return;
        }
        RetrofitFactory.getInstance()
                .getLiveReplayInfo(id)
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
                .subscribe(new BaseObserver<List<LiveBroadcastEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<LiveBroadcastEntity> liveBroadcastEntity) {
                        ((LiveInfoContact.view)view).OnLiveReplayInfoSuccess(liveBroadcastEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Takes no arguments and has no guard, so every call starts a request and opens the dialog.
     */
    @Override
    public void getConfig() {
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
                    // The config result goes to ConfigSuccess, and the dialog is closed afterwards
                    // in onCompleteOronError.
                    @Override
                    protected void onHandleSuccess(ConfigEntity configEntity) {
                        ((LiveInfoContact.view)view).ConfigSuccess(configEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
