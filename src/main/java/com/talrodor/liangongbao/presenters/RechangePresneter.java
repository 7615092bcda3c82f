/*
 * Loads recharge order data for a view through three requests that share one result path.
 * getOrderInfo filters orders by status, type, month, user and case number. getPublicOrderInfo
 * queries with its own set of seven filters. continueBuy sends an order id and a second id. Each
 * response is a RechangeOrderEntity passed to the same onGetOrderInfo, so the view cannot tell
 * from the callback which request produced it. Unlike the other presenters here, this one
 * dismisses the loading dialog by overriding onComplete and onError directly rather than a
 * combined closing hook.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.RechangeOrderContact;
import com.talrodor.liangongbao.entity.RechangeOrderEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RechangePresneter extends BasePresenterImpl<RechangeOrderContact.view> implements RechangeOrderContact.presenter {
    public RechangePresneter(RechangeOrderContact.view mvpView) {
        super(mvpView);
    }

    /**
     * All five filters go to getRechangeOrder unchanged. The parameter order here puts status
     * before type, while getPublicOrderInfo puts type first, so callers must follow each
     * signature.
     */
    @Override
    public void getOrderInfo(String status, String type, String month, String userId, String caseNo) {
        RetrofitFactory.getInstance().getRechangeOrder(status, type, month, userId, caseNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RechangeOrderEntity>() {
                    @Override
                    protected void onHandleSuccess(RechangeOrderEntity rechangeOrderEntity) {
                        getView().onGetOrderInfo(rechangeOrderEntity);

                    }

                    // An RxJava stream ends with exactly one of onComplete or onError, so
                    // dismissing in both covers the normal and the failed end. Each override calls
                    // super first to keep the base observer's handling.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    // On failure this override does not call onGetOrderInfo; it only closes the
                    // dialog.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * The seven filters go to getPublicRechangeOrder in this method's order. myself, time and
     * orderContent appear only here, yet results share onGetOrderInfo with getOrderInfo.
     */
    @Override
    public void getPublicOrderInfo(String type, String myself, String status, String userId, String caseNo, String time, String orderContent) {
        RetrofitFactory.getInstance().getPublicRechangeOrder(type, myself, status, userId, caseNo, time, orderContent)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RechangeOrderEntity>() {
                    @Override
                    protected void onHandleSuccess(RechangeOrderEntity rechangeOrderEntity) {
                        getView().onGetOrderInfo(rechangeOrderEntity);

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

    /**
     * Sends orderID and id to continueBuy. The reply is a RechangeOrderEntity delivered through
     * the same onGetOrderInfo as the order queries.
     */
    @Override
    public void continueBuy(String orderID, String id) {
        RetrofitFactory.getInstance().continueBuy(orderID, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // The extra subscribeOn(mainThread) below this callback makes RxJava run it on
                    // the main thread whatever the calling thread is. The first subscribeOn still
                    // keeps the request on the IO scheduler.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RechangeOrderEntity>() {
                    @Override
                    protected void onHandleSuccess(RechangeOrderEntity rechangeOrderEntity) {
                        getView().onGetOrderInfo(rechangeOrderEntity);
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

}
