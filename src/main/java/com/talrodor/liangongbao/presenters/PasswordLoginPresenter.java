/*
 * Handles two login routes that end in the same view callback. loginByPassword sends phone and
 * password straight to the server. oneLogin first asks the JVerification SDK for a token and, only
 * on result code 6000, exchanges that token through loginOneKey. Both server calls run on io() and
 * register their Disposable with addDisposable. Each shows a loading dialog at subscription, then
 * on the main thread passes a LoginByPasswordEntity to onLoginByPassword before closing the
 * dialog.
 */
package com.talrodor.liangongbao.presenters;

import android.content.Context;
import android.util.Log;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.PasswordLoginContact;
import com.talrodor.liangongbao.entity.LoginByPasswordEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PasswordLoginPresenter extends BasePresenterImpl<PasswordLoginContact.v> implements PasswordLoginContact.p {

    public PasswordLoginPresenter(PasswordLoginContact.v view) {
        super(view);
    }

    @Override
    public void loginByPassword(String phone, String defaultPassword) {
        // No subscribeOn(mainThread) follows doOnSubscribe, so the dialog opens on the thread that
        // calls loginByPassword.
        RetrofitFactory.getInstance().loginByPassword(phone, defaultPassword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // Uses the overload that takes an empty-string argument, while loginOneKey
                        // calls the one that takes none.
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginByPasswordEntity>() {
                    @Override
                    protected void onHandleSuccess(LoginByPasswordEntity loginByPasswordEntity) {
                        getView().onLoginByPassword(loginByPasswordEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                })
        ;
    }

    @Override
    public void oneLogin(Context context) {
        // Builds the settings passed to loginAuth below.
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);
        // 15 * 1000 gives 15000 for setTimeout.
        settings.setTimeout(15 * 1000);
        // The outcome arrives in onResult. Any code other than 6000 is only logged with its
        // description under TAG; no dialog opens and no view callback follows.
        JVerificationInterface.loginAuth(context, settings, new VerifyListener() {
            @Override
            public void onResult(int code, String desc, String token) {
                if (code == 6000) {
                    loginOneKey(token);
                } else {
                    Log.d(TAG, "code=" + code + ", message=" + desc);
                }
            }
        });
    }

    /**
     * Used only in the log line of oneLogin's failure branch.
     */
    private static final String TAG = "LoginOrRegisterPresnter";

    /**
     * Private and reached only from onResult after code 6000, carrying the token the SDK returned.
     */
    private void loginOneKey(String token) {
        RetrofitFactory.getInstance().loginOneKey(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginByPasswordEntity>() {
                    @Override
                    protected void onHandleSuccess(LoginByPasswordEntity loginByPasswordEntity) {
                        // Reports through the same onLoginByPassword as password login, so the
                        // view handles the result of either route alike.
                        getView().onLoginByPassword(loginByPasswordEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

}
