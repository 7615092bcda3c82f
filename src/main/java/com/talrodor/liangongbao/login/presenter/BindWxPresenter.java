/*
 * Runs the bind-Wx screen's requests through RetrofitFactory with RxJava: getCheckCode, login,
 * getVerficationImage and getVerification each run the call on an io thread, show a loading dialog
 * and register the Disposable with the base presenter when subscribed, and pass a successful
 * result to a view callback on the main thread. The dialog is hidden again once the request
 * completes or fails. getVerficationImage and getVerification both send LocalModle.getNoSameCode()
 * with the request.
 */
package com.talrodor.liangongbao.login.presenter;

import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.network.retroft.ExceptionHelper;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.contacts.BindWxContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class BindWxPresenter extends BasePresenterImpl<BindWxContract.v> implements BindWxContract.p {
    public BindWxPresenter(BindWxContract.v mView) {
        super(mView);
    }


    /**
     * Requests a check code for phoneNum and forwards the string reply to onGetCheckCode.
     */
    @Override
    public void getCheckCode(String phoneNum) {
        RetrofitFactory.getInstance()
                .bindWxCheckCode(phoneNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // A second subscribeOn(AndroidSchedulers.mainThread()) sits below this
                    // doOnSubscribe, so subscription, and with it this callback, happens on the
                    // main thread; the earlier subscribeOn(Schedulers.io()) is nearest the source
                    // and still decides that the request itself runs on io.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onGetCheckCode(s);
                    }

                    // Runs the base handling first and then hides the dialog shown in
                    // doOnSubscribe.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void bindWx(String phoneNum, String password, String idnumber, Integer register, String openid, String wxname) {
    }

    /**
     * Logs in by openid alone: loginByPassword gets empty strings for its first two arguments, and
     * the UserInfoEntity reply goes to onLogin.
     */
    @Override
    public void login(String openid) {
        RetrofitFactory.getInstance()
                .loginByPassword("", "", openid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // With no main-thread subscribeOn below it, this callback runs on whichever
                    // thread calls login, unlike the one in getCheckCode.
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

    /**
     * Fetches the verification image with a plain Observer rather than BaseObserver, so the
     * ResponseBody itself reaches onNext and success, error and completion are all handled in this
     * method.
     */
    @Override
    public void getVerficationImage() {
        RetrofitFactory.getInstance()
                .getVerificationImage(LocalModle.getNoSameCode())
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
                        getView().onGetVerficationImage(responseBody.byteStream());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure hides the dialog and shows the error. The view gets no callback.
                        getView().dismissLoadingDialog();
                        ExceptionHelper.handleException(e);
                    }

                    // RxJava calls onComplete after onNext, so the dialog stays up until the view
                    // has received the stream.
                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Requests a code for phoneNum, sending LocalModle.getNoSameCode() between phoneNum and the
     * caller's s and status, which pass through unchanged; the string reply goes to
     * onGetVerification.
     */
    @Override
    public void getVerification(String phoneNum, String s, int status) {
        RetrofitFactory.getInstance()
                .getIdentifyCode(phoneNum, LocalModle.getNoSameCode(), s, status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    // This s is the server reply; it hides the method's own s parameter inside the
                    // callback.
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onGetVerification(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

}
