/*
 * Fetches channel data and sends requests that delete or add student labels, forwarding each
 * server reply to a ChannelManagerContact view callback. All three methods follow the same
 * pipeline. Each builds the call from RetrofitFactory, runs it on the RxJava IO scheduler,
 * registers the Disposable and shows an empty-message loading dialog when subscribed, delivers on
 * the Android main thread, and closes the dialog from onComplete and onError. The only state
 * shared between calls is held in BasePresenterImpl: the attached view and the disposables handed
 * to addDisposable.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ChannelManagerContact;
import com.talrodor.liangongbao.entity.ChannelEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ChannelManagerPresenter extends BasePresenterImpl<ChannelManagerContact.view> implements ChannelManagerContact.presenter {

    public ChannelManagerPresenter(ChannelManagerContact.view view) {
        super(view);
    }

    @Override
    public void getChannel(String token) {
        // The token is the only input, and a single ChannelEntity reply is passed to onGetChannel.
        RetrofitFactory.getInstance()
                .getChannel(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Because doOnSubscribe follows subscribeOn, this runs on the subscribing
                        // thread before the request is made, so the dialog is up before any
                        // network work begins.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChannelEntity>() {
                    @Override
                    protected void onHandleSuccess(ChannelEntity channelEntities) {
                        getView().onGetChannel(channelEntities);
                    }

                    @Override
                    public void onComplete() {
                        // Exactly one of onComplete or onError ends the stream, so both close the
                        // dialog; a change to one should be mirrored in the other.
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getDelStuLabel(RequestBody requestBody) {
        // The caller builds the whole okhttp RequestBody, so its content type and fields are
        // decided outside this presenter; the string reply goes to onGetStuLabel.
        RetrofitFactory.getInstance()
                .getdelStuLabel(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onGetStuLabel(s);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getAddStuLabel(String labelName, Long acquisitionVideoId) {
        // labelName and the boxed Long acquisitionVideoId are handed to the request exactly as
        // received, with no check here for null or empty values.
        RetrofitFactory.getInstance()
                .getAddStuLabel(labelName, acquisitionVideoId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        // Because observeOn comes before subscribe, the raw string reply reaches
                        // onGetAddLabel on the Android main thread.
                        getView().onGetAddLabel(s);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base error handling first and then closes the dialog that was
                        // opened at subscribe time.
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }
                });

    }
}
