/*
 * Fetches the channel list for the current member and hands the resulting ChannelEntity to the
 * view. A loading dialog is shown on subscription and closed when the request completes or fails.
 * The network call runs on the io scheduler and results are observed on the main thread.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ConsultingSerContact;
import com.talrodor.liangongbao.entity.ChannelEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ConsultingSerPresenter extends BasePresenterImpl<ConsultingSerContact.view> implements ConsultingSerContact.presenter {
    public ConsultingSerPresenter(ConsultingSerContact.view view) {
        super(view);
    }

    /**
     * The member id sent with the request is read from LocalModle.getMemberId() at the moment this
     * method runs.
     */
    @Override
    public void getChannel(String memberId) {
        RetrofitFactory.getInstance().getChannel(LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This fires on the thread that called getChannel, since no later subscribeOn
                    // moves it, so the dialog opens on the caller's thread.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChannelEntity>() {
                    @Override
                    protected void onHandleSuccess(ChannelEntity channelEntity) {
                        getView().onGetChannel(channelEntity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    // Error and completion both close the dialog after the base handling runs.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
