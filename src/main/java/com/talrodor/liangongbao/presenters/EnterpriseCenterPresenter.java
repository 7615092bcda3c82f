/*
 * Drives an enterprise center screen: it loads the stored department info by id and submits an
 * enterprise authentication with a name, credit code and contact phone. Both requests run on the
 * io scheduler, show a loading dialog from a subscription callback on the main thread, and deliver
 * results on the main thread. The two chains close the dialog at different points: findStuInfo in
 * BaseObserver's onCompleteOronError hook, and postData in its success and error handlers.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.EnterpriseCenterContract;
import com.talrodor.liangongbao.common.entity.EnterpriseAuthEntity;
import com.talrodor.liangongbao.common.entity.SettledDeptInfoEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class EnterpriseCenterPresenter extends BasePresenterImpl<EnterpriseCenterContract.v> implements EnterpriseCenterContract.p {
    public EnterpriseCenterPresenter(EnterpriseCenterContract.v view) {
        super(view);
    }

    @Override
    public void findStuInfo(String id) {

        RetrofitFactory.getInstance().findStuInfo(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This runs on the main thread because the subscribeOn(mainThread) after it
                    // decides where subscription callbacks fire.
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

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * The three strings go to adminAuth in the order deptName, creditCode, infoPhone, and the
     * reply is an EnterpriseAuthEntity.
     */
    @Override
    public void postData(String deptName, String creditCode, String infoPhone) {

        RetrofitFactory.getInstance().adminAuth(deptName, creditCode, infoPhone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EnterpriseAuthEntity>() {
                    // The view receives the result before the dialog is dismissed, so onPostData
                    // runs while the dialog is still showing.
                    @Override
                    protected void onHandleSuccess(EnterpriseAuthEntity enterpriseAuthEntity) {
                        getView().onPostData(enterpriseAuthEntity);
                        getView().dismissLoadingDialog();
                    }

                    // Failures reported to onHandleError close the dialog after the superclass
                    // handling; this presenter gives the view no separate error callback.
                    @Override
                    public void onHandleError(String message) {
                        super.onHandleError(message);
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
