/*
 * Loads the order list for one class student id and the member id stored in LocalModle, then
 * passes it to the MyOrdersContact view. The request runs on the io scheduler and results return
 * on the main thread. A loading dialog covers the time from subscription until completion or
 * error.
 */
package com.talrodor.liangongbao.mine.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.contacts.MyOrdersContact;
import com.talrodor.liangongbao.mine.entity.MyOrdersEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyOrdersPresenter extends BasePresenterImpl<MyOrdersContact.view> implements MyOrdersContact.presenter{
    public MyOrdersPresenter(MyOrdersContact.view view) {
        super(view);
    }

    @Override
    public void getOrders(String classstuid) {
        // The member id is read from LocalModle at call time, and classstuid is passed as given.
        RetrofitFactory.getInstance().getMyOrsers(classstuid, LocalModle.getMemberId())
                .
                        subscribeOn(Schedulers.io())
                //執行 網路請求前得操作
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Here the dialog is shown before the disposable is registered, the
                        // reverse of the other presenters. Both steps still happen on the
                        // subscribing thread before the request starts.
                        getView().showLoadingDialog("");
                        addDisposable(disposable);
                    }
                })
                //觀察者的執行現場
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MyOrdersEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<MyOrdersEntity> myOrsersEntities) {
                        // The list reaches the view as the observer received it.
                        getView().onGetOrders(myOrsersEntities);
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
