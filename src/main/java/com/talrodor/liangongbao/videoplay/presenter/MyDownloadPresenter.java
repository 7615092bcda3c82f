/*
 * Fetches video play rates through MyDowloadMoudle and passes them to MyDownloadContact.view. The
 * request runs on io, its Disposable goes to addDisposable, and results arrive on the main thread.
 * They are handled by a BaseObserver that overrides onComplete, onError and onHandleError directly
 * instead of onCompleteOronError.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import com.talrodor.liangongbao.common.entity.VideoPlayRateEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.videoplay.contacts.MyDownloadContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyDownloadPresenter extends BasePresenterImpl<MyDownloadContact.view> implements  MyDownloadContact.presenter {
    /**
     * Created with the presenter and used for every request. The shown MyDowloadMoudle has no
     * fields, so sharing one instance carries no state between calls.
     */
    private MyDowloadMoudle mMyDowloadMoudle = new MyDowloadMoudle();

    public MyDownloadPresenter(MyDownloadContact.view view) {
        super(view);
    }

    @Override
    public void getVideoPlayRate(String classStuId) {
        mMyDowloadMoudle.getVideoPlayRate(classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<VideoPlayRateEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<VideoPlayRateEntity> videoPlayRateEntities) {
                        getView().onGetVideoPlayRate(videoPlayRateEntities);
                    }

                    // Each ending path closes the dialog itself, since onCompleteOronError is not
                    // overridden here, and each calls super before doing so.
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

                    // On a handled error the view receives null instead of a list, so
                    // onGetVideoPlayRate must accept null.
                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        getView().onGetVideoPlayRate(null);
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
