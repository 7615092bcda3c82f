/*
 * Loads the recharge options that match a keyword for the stored member, and submits a new
 * recharge request. Each request is wrapped in a loading dialog. Both requests run on io, register
 * their subscription with addDisposable, and deliver results on the main thread to a view
 * callback.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.SelecRechangeContact;
import com.talrodor.liangongbao.entity.RechangeTypeEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelecRechangePresneter extends BasePresenterImpl<SelecRechangeContact.view> implements SelecRechangeContact.presneter {

    public SelecRechangePresneter(SelecRechangeContact.view view) {
        super(view);
    }

    @Override
    public void getRechangeList(String keyword) {
        // The member id comes from LocalModle here, whereas newRecharge takes memberId as an
        // argument, so this search uses whichever member is stored locally at call time.
        RetrofitFactory.getInstance().getRechangeList(keyword,LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RechangeTypeEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<RechangeTypeEntity> rechangeTypeEntities) {
                        getView().onGetRechangeList(rechangeTypeEntities);
                    }

                    // The dialog is closed from both terminal events. RxJava delivers only one of
                    // onComplete or onError per stream, so the dialog is dismissed once, whichever
                    // way the request ends.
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

    @Override
    public void newRecharge(String memberId, String phone, int isNewPhone, String equipmentId, String equipmentName, String realName, String address, String schoolId) {
        // The subscribeOn(mainThread) below doOnSubscribe makes showLoadingDialog run on the main
        // thread, while the upstream subscribeOn(io) keeps the network call itself on io.
        RetrofitFactory.getInstance()
                .newChangeExam(memberId, phone, isNewPhone, equipmentId, equipmentName, realName, address, schoolId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(){
                    @Override
                    protected void onHandleSuccess(String s) {
                        // The response string is handed to onnewRecharge unchanged.
                        getView().onnewRecharge(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
