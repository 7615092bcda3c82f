/*
 * Loads paged consulting channel data and a count of new items for a consulting screen. Each has
 * its own network request on the io scheduler, with results delivered on the main thread. Both
 * requests show a loading dialog on subscription and close it on completion or error. getChannel
 * also carries the caller's SmartRefreshLayout through to the view, so the refresh state can be
 * ended on either outcome.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ConsultingFragmentContact;
import com.talrodor.liangongbao.entity.ConsultingEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ConsultingFragmentPresenter extends BasePresenterImpl<ConsultingFragmentContact.view> implements ConsultingFragmentContact.presenter {
    public ConsultingFragmentPresenter(ConsultingFragmentContact.view view) {
        super(view);
    }

    /**
     * page and rows are passed through as strings exactly as given; the SmartRefreshLayout is only
     * handed back to the view and is not touched here.
     */
    @Override
    public void getChannel(String memberId, String parentCode, String page, String rows, final SmartRefreshLayout mRefreshLayout) {
        RetrofitFactory.getInstance().getConsultingSer(memberId, parentCode, page, rows)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // With no subscribeOn(mainThread) in this chain, this callback fires on the
                    // thread that calls getChannel, so the dialog is shown on the caller's thread
                    // rather than on io.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ConsultingEntity>() {
                    @Override
                    protected void onHandleSuccess(ConsultingEntity consultingEntity) {
                        getView().onGetChannel(consultingEntity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().onRefreshCompleted(mRefreshLayout);
                        getView().dismissLoadingDialog();
                    }

                    // The refresh layout is reported as finished on error as well as on
                    // completion, so the view gets onRefreshCompleted on both outcomes.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onRefreshCompleted(mRefreshLayout);
                        getView().dismissLoadingDialog();
                    }

                });
    }

    /**
     * Follows the same pattern without the refresh layout: the new-item count arrives as a raw
     * string and is passed unchanged to onGetAddNewCounts.
     */
    @Override
    public void getAddNewCount(String userCode) {
        RetrofitFactory.getInstance().getNewCounts(userCode).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onGetAddNewCounts(s);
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
