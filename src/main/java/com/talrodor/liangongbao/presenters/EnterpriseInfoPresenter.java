/*
 * Loads the stored department info for a given id and passes it to the view, with a loading dialog
 * shown while the request runs. The request runs on the io scheduler, the subscription callback
 * that opens the dialog runs on the main thread, and results are observed on the main thread.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.EnterpriseInfoContract;
import com.talrodor.liangongbao.common.entity.SettledDeptInfoEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class EnterpriseInfoPresenter extends BasePresenterImpl<EnterpriseInfoContract.v> implements EnterpriseInfoContract.p {
    public EnterpriseInfoPresenter(EnterpriseInfoContract.v view) {
        super(view);
    }

    @Override
    public void findStuInfo(String id) {
        RetrofitFactory.getInstance().findStuInfo(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Registering the disposable here hands the request to the presenter base, and
                    // the dialog opens on the main thread because of the subscribeOn(mainThread)
                    // that follows.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SettledDeptInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(SettledDeptInfoEntity settledDeptInfoEntity) {
                        getView().onFindStuInfo(settledDeptInfoEntity);
                    }

                    // The dialog is closed only from this hook, after the superclass handling.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
