/*
 * Fetches a list of live broadcasts, the app config and a broadcast's replay list through the
 * RetrofitFactory client, passing each result to the bound view. All three methods share one
 * pattern. The request runs on the io scheduler. A main-thread subscribeOn makes the subscribe
 * hook, which registers the subscription and shows the loading dialog, run on the UI thread, and
 * results are delivered on the main thread. Results go through the base class's view field cast to
 * LiveListContact.view, and the dialog closes in onCompleteOronError after success or failure.
 */
package com.talrodor.liangongbao.presenters;

import android.text.TextUtils;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.LiveListContact;
import com.talrodor.liangongbao.entity.ConfigEntity;
import com.talrodor.liangongbao.entity.LiveBroadcastEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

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
    public void getLiveList(String id,String memberId) {
        // Only id is checked. A null or empty id skips the request entirely, while memberId is
        // sent as given, even if it is empty or null.
        if(TextUtils.isEmpty(id)){
            return;
        }
       // Example: getLiveList("", m) returns before any dialog opens, while getLiveList("7", null)
       // still calls the endpoint with a null member id.
       RetrofitFactory.getInstance()
               .getLiveList(id,memberId)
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
                   // Success does not close the dialog; that happens in onCompleteOronError.
                   @Override
                   protected void onHandleSuccess(List<LiveBroadcastEntity> liveBroadcastEntity) {
                       ((LiveListContact.view)view).OnSuccess(liveBroadcastEntity);
                   }

                   @Override
                   public void onCompleteOronError() {
                       super.onCompleteOronError();
                       getView().dismissLoadingDialog();
                   }
               });

    }

    /**
     * No guard is needed here, since the config call takes no input. The result is delivered to
     * ConfigSuccess.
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
                    @Override
                    protected void onHandleSuccess(ConfigEntity configEntity) {
                        ((LiveListContact.view)view).ConfigSuccess(configEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Same guard as getLiveList, applied to the replay id; the resulting list goes to
     * OnLiveReplayInfoSuccess.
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
                        ((LiveListContact.view)view).OnLiveReplayInfoSuccess(liveBroadcastEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
