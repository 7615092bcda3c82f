/*
 * Fetches the detail entries for one red packet order and hands them to the view. getData sends
 * the order id through prizeChange on the IO scheduler, shows a loading dialog when subscribed,
 * delivers the list on the main thread, and dismisses the dialog in the observer's closing hook.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.RedPacketsDetailsContract;
import com.talrodor.liangongbao.entity.RedPacketsDetailEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RedPacketsDetailsPresenter extends BasePresenterImpl<RedPacketsDetailsContract.v> implements RedPacketsDetailsContract.p {

    public RedPacketsDetailsPresenter(RedPacketsDetailsContract.v mvpView) {
        super(mvpView);
    }

    @Override
    public void getData(String orderid) {
        RetrofitFactory.getInstance().prizeChange(orderid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // A subscribeOn(mainThread) sits below this callback, so RxJava runs it on the
                    // main thread. Showing the dialog here therefore works even if getData is
                    // called from a background thread.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RedPacketsDetailEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<RedPacketsDetailEntity> redPacketsDetailEntities) {
                        // The list is passed on as received from the base observer, with no
                        // sorting or filtering in this presenter.
                        getView().onGetData(redPacketsDetailEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
