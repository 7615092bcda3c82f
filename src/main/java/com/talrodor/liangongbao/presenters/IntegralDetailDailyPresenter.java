/*
 * Fetches four kinds of point detail for one task through the shared RetrofitFactory service and
 * hands each result to the matching view callback. Every method builds the same chain. The request
 * runs on the io scheduler, and the subscription is registered with addDisposable and the loading
 * dialog shown. Results then move to the main thread, where a BaseObserver subclass delivers
 * success, reports failure through onNetError and dismisses the dialog in onCompleteOronError. The
 * methods share no state here, so each call shows and dismisses the dialog on its own.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.entity.IntegralDetailDailyEntity;
import com.talrodor.liangongbao.common.entity.IntegralDetailMonthlyEntity;
import com.talrodor.liangongbao.common.entity.IntegralDetailNewsEntity;
import com.talrodor.liangongbao.common.entity.IntegralDetailWeeklyEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.contacts.IntegralDetailDailyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter for the point-detail lists: the daily, weekly, monthly and news details of one task.
 * A request that fails in transport goes to onNetError.
 */
public class IntegralDetailDailyPresenter extends BasePresenterImpl<IntegralDetailDailyContract.v> implements IntegralDetailDailyContract.p {
    /**
     * The view goes to BasePresenterImpl; the callbacks below reach it only through getView.
     */
    public IntegralDetailDailyPresenter(IntegralDetailDailyContract.v view) {
        super(view);
    }

    @Override
    public void getEveryDayQuestionDetail(String taskId) {
        // No subscribeOn follows doOnSubscribe, so its accept callback runs on the thread that
        // calls this method, not on io; calling from the main thread keeps showLoadingDialog on
        // the UI thread.
        RetrofitFactory.getInstance()
                .getEveryDayQuestionDetail(taskId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The request's Disposable is handed to the base presenter, which is the
                        // only place this class keeps it.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<IntegralDetailDailyEntity>>() {
                    // Because of observeOn(mainThread), this callback and the two below run on the
                    // main thread, so they can touch the view directly.
                    @Override
                    protected void onHandleSuccess(List<IntegralDetailDailyEntity> data) {
                        getView().onGetEveryDayQuestionDetail(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the base observer's own error handling
                        // happens before the view is told about the network failure.
                        super.onError(e);
                        getView().onNetError();
                    }

                    @Override
                    public void onCompleteOronError() {
                        // Dismissal hangs on this base-class hook rather than on separate
                        // onComplete and onError overrides.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Same chain as getEveryDayQuestionDetail, but the server answers with one
     * IntegralDetailWeeklyEntity rather than a list, so BaseObserver is typed to the single
     * object.
     */
    @Override
    public void getWeeklyQuestionDetail(String taskId) {
        RetrofitFactory.getInstance()
                .getWeeklyQuestionDetail(taskId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IntegralDetailWeeklyEntity>() {
                    @Override
                    protected void onHandleSuccess(IntegralDetailWeeklyEntity data) {
                        getView().onGetWeeklyQuestionDetail(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onNetError();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Same chain again, with a single IntegralDetailMonthlyEntity as the result.
     */
    @Override
    public void getMonthlyQuestionDetail(String taskId) {
        RetrofitFactory.getInstance()
                .getMonthlyQuestionDetail(taskId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IntegralDetailMonthlyEntity>() {
                    @Override
                    protected void onHandleSuccess(IntegralDetailMonthlyEntity data) {
                        getView().onGetMonthlyQuestionDetail(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onNetError();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Same chain with a list result, as in the daily detail; only the endpoint and the view
     * callback differ.
     */
    @Override
    public void getNewsDetail(String taskId) {
        RetrofitFactory.getInstance()
                .getNewsDetail(taskId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<IntegralDetailNewsEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<IntegralDetailNewsEntity> data) {
                        getView().onGetNewsDetail(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onNetError();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
