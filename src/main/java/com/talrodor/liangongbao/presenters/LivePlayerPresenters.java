/*
 * Starts watching a live stream or its replay, and uploads a watch log, through the
 * RetrofitFactory client, reporting each result to the bound view. All three requests run on the
 * io scheduler and deliver results on the main thread. Each registers its subscription and shows a
 * loading dialog from a subscribe hook that a second subscribeOn places on the main thread.
 * Results reach the view through the base class's view field cast to LivePlayerContacts.view, and
 * the dialog is closed in onCompleteOronError.
 */
package com.talrodor.liangongbao.presenters;

import android.text.TextUtils;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.LivePlayerContacts;
import com.talrodor.liangongbao.entity.LiveLogEntity;
import com.talrodor.liangongbao.entity.StartLiveWatchEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;
import com.talrodor.liangongbao.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LivePlayerPresenters extends BasePresenterImpl<LivePlayerContacts.view> implements LivePlayerContacts.presenter {
    public LivePlayerPresenters(LivePlayerContacts.view view) {
        super(view);
    }

    @Override
    public void startLiveWatch(String id, String liveId,String token) {
        // Only id is guarded: a null or empty id returns with no request, while liveId and token
        // are passed as given.
        if(TextUtils.isEmpty(id)){
            return;
        }
       RetrofitFactory.getInstance()
               .startLiveWatch(id,liveId,token)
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
                   protected void onHandleSuccess(StartLiveWatchEntity startLiveWatchEntity) {
                       ((LivePlayerContacts.view)view).startLiveWatchSuccess(startLiveWatchEntity);
                   }

                   @Override
                   public void onCompleteOronError() {
                       super.onCompleteOronError();
                       getView().dismissLoadingDialog();
                   }
               });

    }

    /**
     * Same as startLiveWatch with an extra backId, which is not checked. Success goes to
     * startLiveBackWatchSuccess.
     */
    @Override
    public void startLiveBackWatch(String id, String liveId,String token,String backId) {
        if(TextUtils.isEmpty(id)){
            return;
        }
        RetrofitFactory.getInstance()
                .startLiveBackWatch(id,liveId,token,backId)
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
                    protected void onHandleSuccess(StartLiveWatchEntity startLiveWatchEntity) {
                        ((LivePlayerContacts.view)view).startLiveBackWatchSuccess(startLiveWatchEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });

    }

    @Override
    public void liveWatchLog(LiveLogEntity entity) {
        // A null entity returns before any request is made or dialog opened.
        if(entity == null){
            return;
        }
        // Before upload, the first log entry's play end time is set from System.currentTimeMillis,
        // formatted with a pattern giving the date and a 24-hour time to the second. For get(0) to
        // succeed, getLogs() must hold at least one entry.
        entity.getLogs().get(0).setPlayEndTime(TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss",System.currentTimeMillis()));
        // Only the first entry's end time is set here; any other entries are sent as the caller
        // left them.
        RetrofitFactory.getInstance()
                .liveWatchLog(entity)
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
                .subscribe(new BaseObserver<String>() {
                    // The String reply is forwarded to liveWatchLogSuccess as received, and the
                    // dialog is closed afterwards in onCompleteOronError.
                    @Override
                    protected void onHandleSuccess(String s) {
                        ((LivePlayerContacts.view)view).liveWatchLogSuccess(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
