/*
 * Sends password changes for the password-setting screen. Both methods use the same chain:
 * subscribe on io, register the Disposable and show the loading dialog, deliver on the main
 * thread, pass the server string to the view on success and dismiss the dialog in
 * onCompleteOronError on either outcome. bindPsw takes the member id from its caller, while
 * setPassword reads it from LocalModle, so that id must already be stored before setPassword is
 * called.
 */
package com.talrodor.liangongbao.login.presenter;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.contacts.SettingPasswordContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SettingPswPresenter  extends BasePresenterImpl<SettingPasswordContact.v> implements SettingPasswordContact.p {
    public SettingPswPresenter(SettingPasswordContact.v view) {
        super(view);
    }

    @Override
    public void bindPsw(String pwdKey, String memberId, String password) {
        RetrofitFactory.getInstance()
                .savePassword(pwdKey,memberId,password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The later subscribeOn(mainThread) makes this callback run on the main
                        // thread, while the request still runs on the io scheduler set just above
                        // it.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onBindPsw(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // Closing the dialog here covers both success and failure.
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void setPassword(String mobile, String password) {
        RetrofitFactory.getInstance()
                .setPassword(mobile, password, LocalModle.getMemberId())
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
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onSettingPassworld(s);
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
