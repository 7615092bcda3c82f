/*
 * Handles the login and registration screen's network calls. Each method builds a Retrofit
 * observable from RetrofitFactory, runs the request on the io scheduler and shows the view's
 * loading dialog as the subscription starts. The result goes to a matching view callback on the
 * main thread. Every method registers its Disposable through the inherited addDisposable inside
 * doOnSubscribe, so the base class holds the subscription before any response arrives. The dialog
 * closes when the stream completes or fails, and because onNext always precedes onComplete, each
 * view result callback runs while the dialog is still showing.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.LoginOrRegisterContact;
import com.talrodor.liangongbao.common.entity.BindWxEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;

import okhttp3.ResponseBody;

public class LoginOrRegisterPresnter extends BasePresenterImpl<LoginOrRegisterContact.v>
        implements LoginOrRegisterContact.p {

    private static final String TAG = "LoginOrRegisterPresnter";

    /**
     * Passes the view to the base class; every callback below reaches it again through getView().
     */
    public LoginOrRegisterPresnter(LoginOrRegisterContact.v view) {
        super(view);
    }

    @Override
    public void getSMSVerificationCode(String phone, String imageCode, final String createTime, int type) {

        // Operator order decides the threads. Subscription travels upstream, so the later
        // subscribeOn(mainThread) applies first and runs doOnSubscribe on the main thread, where
        // the dialog can be touched. The earlier subscribeOn(io) then moves the actual request to
        // the io scheduler, and observeOn(mainThread) brings the result back for the view.
        RetrofitFactory
                .getInstance()
                .getIdentifyCode(phone, imageCode, createTime, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering here, before the request is sent, hands the subscription to
                        // the base class even if no response ever comes.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onHandleSuccess(String s) {
                        // Forwards the success value unchanged to the view; the dialog stays up
                        // until onComplete runs.
                        getView().onGetSMSVerificationCode(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first and the dialog is closed after it;
                        // this presenter gives the view no separate error callback.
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

    @Override
    public void postExperienceLogin(String deviceNo, int deviceType, String mobile, String appVersion,
                                    String imeiNo, String verifyCode) {
        // Same thread arrangement as getSMSVerificationCode: dialog shown on the main thread,
        // request on io, result delivered on the main thread.
        RetrofitFactory
                .getInstance()
                .experienceLogin(deviceNo, deviceType, mobile, appVersion, imeiNo, verifyCode)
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
    public void bindWx(String picUrl, String userName) {
        RetrofitFactory
                .getInstance()
                .bindWx(picUrl, userName)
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
                .subscribe(new BaseObserver<BindWxEntity>() {
                    @Override
                    protected void onHandleSuccess(BindWxEntity bindWxEntity) {
                        getView().onBindWx(bindWxEntity);
                    }

                    // bindWx and login close the dialog in BaseObserver's onCompleteOronError hook
                    // instead of overriding onComplete and onError separately; the base
                    // implementation runs before the dismiss.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void login(String param) {
        // Only param comes from the caller, and the first two arguments to loginByPassword are
        // fixed empty strings. No subscribeOn(mainThread) follows doOnSubscribe in this chain, so
        // the dialog is shown on whichever thread calls login.
        RetrofitFactory
                .getInstance()
                .loginByPassword("","",param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(UserInfoEntity userInfoEntity) {
                        getView().onLogin(userInfoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getVerficationImage(String key) {
        // The image arrives as a raw ResponseBody rather than a typed entity, so a plain Observer
        // takes the place of BaseObserver. As in login, doOnSubscribe runs on the caller's thread.
        RetrofitFactory
                .getInstance()
                .getVerificationImage(key)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // Left empty because doOnSubscribe above has already registered the
                    // Disposable.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The view is handed the body's byte stream as it is; nothing is read or
                        // buffered here.
                        InputStream inputStream = responseBody.byteStream();
                        getView().onGetVerficationImage(inputStream);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only closes the dialog; the view is not told that the image
                        // request failed.
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
