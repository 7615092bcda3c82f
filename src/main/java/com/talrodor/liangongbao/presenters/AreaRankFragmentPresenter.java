/*
 * Loads two ranking lists for the rank fragment. getAreaRank calls findByAreaRanks and
 * getIndusRank calls findByDeptRanks, each with a page number and a company id string, and both
 * return lists of AreaRankEntity. The two use separate view callbacks, onGetAreaRank and
 * onGetIndusRank, so the view can tell the lists apart even though the element type is the same.
 * Each request runs on io, shows the loading dialog from the main thread and dismisses it in
 * onCompleteOronError.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.AreaRankFragmentContract;
import com.talrodor.liangongbao.entity.AreaRankEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AreaRankFragmentPresenter extends BasePresenterImpl<AreaRankFragmentContract.v> implements AreaRankFragmentContract.p {
    public AreaRankFragmentPresenter(AreaRankFragmentContract.v baseView) {
        super(baseView);
    }

    /**
     * page is a boxed Integer passed on as is. Nothing here checks it, so a null page reaches
     * findByAreaRanks unchanged.
     */
    @Override
    public void getAreaRank(Integer page, String companyId) {
        RetrofitFactory
                .getInstance()
                .findByAreaRanks(page, companyId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // Uses the String overload of showLoadingDialog rather than the
                        // no-argument form most of the other presenters call.
                        getView().showLoadingDialog("");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AreaRankEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<AreaRankEntity> areaRankEntities) {
                        getView().onGetAreaRank(areaRankEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Same chain as getAreaRank; only the endpoint, findByDeptRanks, and the callback differ.
     * Although the parameter is named companyIds, it is passed on as a single String.
     */
    @Override
    public void getIndusRank(Integer page, String companyIds) {
        RetrofitFactory
                .getInstance()
                .findByDeptRanks(page, companyIds)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AreaRankEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<AreaRankEntity> areaRankEntities) {
                        // Delivered on the main thread through observeOn, as with the area
                        // ranking.
                        getView().onGetIndusRank(areaRankEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
