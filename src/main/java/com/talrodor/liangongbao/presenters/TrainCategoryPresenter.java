/*
 * Loads training categories for a token and hands the list to the view through one RxJava
 * pipeline. The request runs on the io scheduler; the subscription is registered and a loading
 * dialog shown as it starts. The list is then delivered on the Android main thread, and the dialog
 * is dismissed in BaseObserver's onCompleteOronError hook.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.TrainCategoryContract;
import com.talrodor.liangongbao.common.entity.TrainCategoryEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TrainCategoryPresenter extends BasePresenterImpl<TrainCategoryContract.v> implements TrainCategoryContract.p {

    public TrainCategoryPresenter(TrainCategoryContract.v view2) {
        super(view2);
    }

    @Override
    public void getClassification(String token) {
        // The caller's token is the only argument to query_classification. The main-thread
        // subscribeOn after doOnSubscribe makes showLoadingDialog run on the main thread, while
        // the request stays on io.
        RetrofitFactory.getInstance().query_classification(token)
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
