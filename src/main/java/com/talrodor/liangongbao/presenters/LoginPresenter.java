/*
 * Runs two login-screen requests, an experience login and an identity-code fetch, through a
 * LoginModle created once in the constructor. Each request runs on the io scheduler while the
 * loading dialog is shown, and its result comes back on the main thread. Every subscription is
 * registered with the base class via addDisposable. The dialog closes on completion or error,
 * after the view has received any result.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.LoginContact;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.login.presenter.LoginModle;
import com.talrodor.liangongbao.common.network.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends BasePresenterImpl<LoginContact.view> implements LoginContact.presenter {

    /**
     * Built once per presenter in the constructor; it supplies every observable this class
     * subscribes to.
     */
    private LoginModle mLoginModle;

    public LoginPresenter(LoginContact.view view) {
        super(view);
        mLoginModle = new LoginModle();
    }

    @Override
    public void postExperienceLogin(String deviceNo, int deviceType, String mobile, String appVersion, String imeiNo, String verifyCode) {
        // The later subscribeOn(mainThread) takes effect first during subscription, so the dialog
        // appears on the main thread while the request itself runs on io.
        mLoginModle.postExperienceLogin(deviceNo, deviceType, mobile, appVersion, imeiNo, verifyCode)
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
                .subscribe(new BaseObserver<UserInfoEntity>() {

                    @Override
                    public void onHandleSuccess(UserInfoEntity userInfoEntity) {
                        getView().onPostExperienceLogin(userInfoEntity);
                    }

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
    public void getIdentifyCode(String mobile) {

        // Only the mobile number comes from the caller; the other three arguments to
        // getIdentifyCode are fixed as two empty strings and 0.
        mLoginModle
                .getIdentifyCode(mobile, "", "", 0)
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
                    public void onHandleSuccess(String s) {
                        // Forwards the value to the view's onGetIdentityCode; dismissing the
                        // dialog waits for onComplete.
                        getView().onGetIdentityCode(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver's own onError runs before the dialog closes; the view
                        // receives no other failure signal from this presenter.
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
