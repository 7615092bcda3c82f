/*
 * Requests the month list for one deptEmpId and passes the List<MoonBean> to the view. A loading
 * dialog shows while the request is in flight and is dismissed in onCompleteOronError.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.entity.month.MoonBean;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.contacts.MoonListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads the months of the monthly exam (每月一考) for MoonListActivity.
 */
public class MoonListPresenter extends BasePresenterImpl<MoonListContract.v> implements MoonListContract.p {

    public MoonListPresenter(MoonListContract.v view) {
        super(view);
    }

    @Override
    public void getMoonList(String deptEmpId) {
        RetrofitFactory.getInstance().getMoonList(deptEmpId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Subscription travels upstream, so the later subscribeOn(mainThread) switches
                    // to the main thread before this callback runs and showLoadingDialog stays on
                    // the UI thread; the earlier subscribeOn(io) then moves the network call
                    // itself to io.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MoonBean>>() {
                    @Override
                    protected void onHandleSuccess(List<MoonBean> been) {
                        getView().onGetMoonList(been);
                    }

                    // Only this hook and onHandleSuccess are overridden, with no onError override,
                    // so a failed request reaches the view only through whatever the base observer
                    // does.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
