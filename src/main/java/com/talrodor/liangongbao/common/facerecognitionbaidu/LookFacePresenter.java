/*
 * Runs the face lookup for the view. It subscribes to the network call and registers the
 * subscription with the base presenter. It shows a loading dialog, delivers the entity to the view
 * on the main thread, and hides the dialog when the request completes or fails.
 */
package com.talrodor.liangongbao.common.facerecognitionbaidu;

import com.talrodor.liangongbao.common.entity.LookFaceEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LookFacePresenter extends BasePresenterImpl<LookFaceContact.view> implements LookFaceContact.presenter {
    public LookFacePresenter(LookFaceContact.view base) {
        super(base);
    }

    @Override
    public void lookFace(String classStuId, String deptEmpId) {
        RetrofitFactory.getInstance().lookFace(classStuId, deptEmpId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The disposable is kept so the base presenter can cancel the request
                        // later. Because the later subscribeOn targets the main thread, this
                        // callback runs there, which showing the dialog requires.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<LookFaceEntity>() {
            @Override
            public void onHandleSuccess(LookFaceEntity o) {
                // Only the success path reaches the view here. Any other handling of the result is
                // left to BaseObserver.
                getView().onSuccess(o);
            }


            @Override
            public void onError(Throwable e) {
                // Both terminal paths let the base observer handle the event first, then dismiss
                // the dialog shown at subscribe time.
                super.onError(e);
                getView().dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().dismissLoadingDialog();
            }
        });
    }
}
