/*
 * Loads training categories for a member id and passes the resulting list to the view. A single
 * RxJava pipeline requests query_classification on the io scheduler, registers the subscription
 * through addDisposable and shows a loading dialog as the subscription starts. It then delivers
 * the list on the Android main thread and dismisses the dialog in BaseObserver's
 * onCompleteOronError hook.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.TrainCategoryItemContract;
import com.talrodor.liangongbao.common.entity.TrainCategoryEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TrainCategoryItemPresenter extends BasePresenterImpl<TrainCategoryItemContract.v> implements TrainCategoryItemContract.p {

    public TrainCategoryItemPresenter(TrainCategoryItemContract.v view2) {
        super(view2);
    }

    @Override
    public void getClassification(String memberId) {
        // memberId is the only argument sent. The subscribeOn(mainThread) after doOnSubscribe
        // keeps the dialog call on the main thread, while the request stays on io.
        RetrofitFactory.getInstance().query_classification(memberId)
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
                .subscribe(new BaseObserver<List<TrainCategoryEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<TrainCategoryEntity> data) {
                        // The list is forwarded unchanged; null or empty lists are not checked
                        // here.
                        getView().onGetClassification(data);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
