/*
 * Runs the account-security requests through the shared RetrofitFactory client, each as an RxJava
 * chain that does its network work on the io scheduler and delivers results on the Android main
 * thread. Every chain registers its Disposable with the base class through addDisposable when
 * subscribed, shows a loading dialog, and hides it in onCompleteOronError. Results reach the view
 * only through the AccountSecurityContract.View2 callbacks, and the current member id is read from
 * LocalModle rather than passed in.
 */
package com.talrodor.liangongbao.mine.setting.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.entity.WxBindPo;
import com.talrodor.liangongbao.mine.setting.contacts.AccountSecurityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AccountSecurityPresenter extends BasePresenterImpl<AccountSecurityContract.View2> implements AccountSecurityContract.Presenter {
    public AccountSecurityPresenter(AccountSecurityContract.View2 view) {
        super(view);
    }

    @Override
    public void getUnregister(String code) {
        // The second subscribeOn(mainThread) sits below doOnSubscribe, so the subscription side
        // effects, including showLoadingDialog, run on the main thread. The first subscribeOn
        // still keeps the request itself on io.
        RetrofitFactory.getInstance()
                .unregister(code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    protected void onHandleSuccess(Object o) {
                        getView().dismissLoadingDialog();
                        getView().onGetUnregister();
                    }
                });
    }

    @Override
    public void getBindList() {
        // Queries the linked accounts for the member id stored in LocalModle.
        RetrofitFactory.getInstance()
                .getBindList(LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<WxBindPo>>() {
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    protected void onHandleSuccess(List<WxBindPo> bindWxStatusEntities) {
                        getView().onGetBindList(bindWxStatusEntities);
                    }

                    // Both failure paths hand the view null, so the view gets a callback on
                    // failure too and must treat null as no data. This override does not call
                    // super, so any error handling in BaseObserver's onError is skipped.
                    @Override
                    public void onError(Throwable e) {
                        getView().onGetBindList(null);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        getView().onGetBindList(null);
                    }
                });
    }

    @Override
    public void unbindWx(String bindId) {
        RetrofitFactory
                .getInstance()
                .unbindWx(bindId, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    getView().showLoadingDialog();
                    addDisposable(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onUnbindWx();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void bindPhone(String memberIds, String phone, String checkCode, Integer loginType, String loginKey, String nickName) {
    }
}
