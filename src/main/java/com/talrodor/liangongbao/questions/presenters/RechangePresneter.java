/*
 * Requests payment order data from the server in three ways. All three methods hand their
 * RechangeOrderEntity to the view's single onGetOrderInfo callback, so the view cannot tell which
 * call produced the order. Each request runs on the io scheduler and registers its subscription
 * with the base presenter. Each shows a loading dialog as it starts. Results are delivered on the
 * main thread, and the dialog is closed from both terminal events.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.entity.RechangeOrderEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.questions.contacts.RechangeOrderContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RechangePresneter extends BasePresenterImpl<RechangeOrderContact.view> implements RechangeOrderContact.presenter {

    public RechangePresneter(RechangeOrderContact.view view) {
        super(view);
    }


    /**
     * All five arguments go to getRechangeOrder unchanged. The amount travels as the string
     * total_fee, so this method does no number formatting.
     */
    @Override
    public void getOrderInfo(String classStuId, String memberId, String total_fee, String trade_type, String goods) {
        RetrofitFactory.getInstance().getRechangeOrder(classStuId,memberId,total_fee,trade_type,goods)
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

                    // An Rx stream ends with exactly one of onComplete or onError. Closing the
                    // dialog in both overrides ensures it is hidden however the request ends.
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
     * Builds an order from the exam selection codes and a goodsId rather than a class-student id
     * and a fee. The result still reaches the view through onGetOrderInfo.
     */
    @Override
    public void getPublicOrderInfo(String memberId, String qualTypeCode, String jobClassCode, String operItemCode, String examType, String areaCode, String goodsId) {
        RetrofitFactory.getInstance().getPublicRechangeOrder(memberId,qualTypeCode,jobClassCode,operItemCode,examType,areaCode,goodsId)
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
     * Sends only a source and an existing orderId, and gets back an order entity in the same shape
     * as the other two methods.
     */
    @Override
    public void continueBuy(String source, String orderId) {
        RetrofitFactory.getInstance().continueBuy( source, orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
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
