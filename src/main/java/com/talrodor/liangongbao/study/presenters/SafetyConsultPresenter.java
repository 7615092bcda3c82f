/*
 * Loads the safety news list for a department employee id and passes it to the consult view. It
 * then hands the caller's pull-to-refresh layout back through onRefreshCompleted so the view can
 * end the refresh. No loading dialog is shown, and the layout is passed through untouched.
 */
package com.talrodor.liangongbao.study.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.study.contacts.SafetyConsultContract;
import com.talrodor.liangongbao.study.entity.SafetyNewsEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 安全咨询Presenter
 */

public class SafetyConsultPresenter extends BasePresenterImpl<SafetyConsultContract.v> implements SafetyConsultContract.p {
    public SafetyConsultPresenter(SafetyConsultContract.v view) {
        super(view);
    }

    @Override
    public void getNewsList(String deptEmpId, final SmartRefreshLayout swipeRefreshLayout) {

        RetrofitFactory.getInstance().getSafetyNews(deptEmpId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Only registers the disposable. With no subscribeOn after this hook, it
                        // runs on the thread that calls getNewsList.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SafetyNewsEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<SafetyNewsEntity> entityList) {
                        getView().onGetNewsList(entityList);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().onRefreshCompleted(swipeRefreshLayout);
                    }
                });
    }
}
