/*
 * Loads the list of course sections for a class fragment and passes them to the view. getVideoList
 * forwards its single argument to getPublicCourseAll on the IO scheduler and delivers the list of
 * SectionEntity to onGetVideoList on the main thread. The request is wrapped in a loading dialog.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.videoplay.contacts.SelfClassFragmentContract;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SafeClassFragmentPresenter extends BasePresenterImpl<SelfClassFragmentContract.v> implements SelfClassFragmentContract.p {
    public SafeClassFragmentPresenter(SelfClassFragmentContract.v mvpView) {
        super(mvpView);
    }

    /**
     * The argument is passed through unchanged. Nothing is cached here, so each call starts a new
     * request.
     */
    @Override
    public void getVideoList(String some) {
        RetrofitFactory.getInstance().getPublicCourseAll(some).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // No subscribeOn follows this operator, so this callback runs on the thread
                    // that calls getVideoList. Calling from the main thread keeps
                    // showLoadingDialog on the UI thread.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SectionEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<SectionEntity> sectionEntities) {
                        getView().onGetVideoList(sectionEntities);
                    }

                    // The dialog is closed after the base observer's end handling runs through
                    // super.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
