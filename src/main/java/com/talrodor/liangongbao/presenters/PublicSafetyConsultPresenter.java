/*
 * Loads the public safety news list for a screen and ties the request to a pull-to-refresh layout.
 * getNewsList runs the network call on the IO scheduler and hands the parsed ConslutMsgEntity to
 * the view's onGetNewsList on the main thread. It asks the view to finish the refresh on the given
 * layout twice: when the subscription starts, and again after the base observer's closing hook.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.PublicSafetyConsultContract;
import com.talrodor.liangongbao.common.entity.ConslutMsgEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 公安安全资讯页面逻辑层
 */
public class PublicSafetyConsultPresenter
        extends BasePresenterImpl<PublicSafetyConsultContract.v>
        implements PublicSafetyConsultContract.p {

    public PublicSafetyConsultPresenter(PublicSafetyConsultContract.v mvpView) {
        super(mvpView);
    }

    /**
     * 获取咨询信息
     */
    @Override
    public void getNewsList(String categoryId, SmartRefreshLayout swipeRefreshLayout) {
        // The first subscribeOn keeps the request itself on the IO scheduler. The later
        // subscribeOn(mainThread) sits below doOnSubscribe, so RxJava runs that subscribe callback
        // on the main thread, where the view can be touched.
        RetrofitFactory.getInstance()
                .getMyConslutMsgs("", "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The Disposable goes to the base presenter's addDisposable before any
                        // view call. The refresh layout is then told to finish as soon as the
                        // request starts.
                        addDisposable(disposable);
                        getView().onRefreshCompleted(swipeRefreshLayout);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ConslutMsgEntity>() {
                    @Override
                    protected void onHandleSuccess(ConslutMsgEntity conslutMsgEntity) {
                        getView().onGetNewsList(conslutMsgEntity);

                    }

                    // super runs first so the base observer's own end handling is kept, then the
                    // refresh is ended on the same layout that was passed into getNewsList.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().onRefreshCompleted(swipeRefreshLayout);

                    }
                });
    }


}
