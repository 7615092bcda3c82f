/*
 * Fetches safety news of one type and passes the list to the view. Afterwards it asks the view to
 * end the pull-to-refresh on the same SmartRefreshLayout the caller passed in. No loading dialog
 * is used, and the subscription is registered through addDisposable.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.SafetyConsultContract;
import com.talrodor.liangongbao.entity.SafetyNewsEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SafetyConsultPresenter extends BasePresenterImpl<SafetyConsultContract.v> implements SafetyConsultContract.p{
    public SafetyConsultPresenter(SafetyConsultContract.v view) {
        super(view);
    }

    @Override
    public void getNewsList(String newsType, SmartRefreshLayout swipeRefreshLayout) {
        // Network work runs on io and results are observed on the main thread, so the getView()
        // calls below happen on the UI thread.
        RetrofitFactory.getInstance().getSafetyNews(newsType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SafetyNewsEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<SafetyNewsEntity> safetyNewsEntities) {
                        getView().onGetNewsList(safetyNewsEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // The layout argument is captured by the anonymous observer and handed
                        // back here. The refresh is ended from onCompleteOronError rather than
                        // onHandleSuccess, so it does not depend on a successful result arriving.
                        getView().onRefreshCompleted(swipeRefreshLayout);
                    }
                });
    }
}
