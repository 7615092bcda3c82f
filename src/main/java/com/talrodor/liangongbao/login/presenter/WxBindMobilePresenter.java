/*
 * Supplies the two verification steps the mobile-binding screen needs: an image code fetched as
 * raw bytes, and an SMS code requested with the phone, ip, entered code and check type. Both
 * follow the same chains as the methods of the same names in SMSLoginFragmentPresenter: subscribe
 * on io, register the Disposable and show the dialog on subscribe, then call the view on the main
 * thread. The image request uses a plain Observer and the SMS request a BaseObserver, and each
 * dismisses the dialog in its own terminal callbacks.
 */
package com.talrodor.liangongbao.login.presenter;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.network.retroft.ExceptionHelper;
import com.talrodor.liangongbao.login.contacts.WxBindMobileContact;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class WxBindMobilePresenter extends BasePresenterImpl<WxBindMobileContact.v>
        implements WxBindMobileContact.p{
    public WxBindMobilePresenter(WxBindMobileContact.v view) {
        super(view);
    }

    @Override
    public void getVerficationImage(String imei) {
        RetrofitFactory.getInstance()
                .getVerificationImage(imei)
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

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // byteStream reads from the response body, which this code neither buffers
                        // nor closes, so the view takes over reading it.
                        getView().onGetVerficationImage(responseBody.byteStream());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismissing first ensures the dialog closes on failure; ExceptionHelper
                        // then applies the shared error handling.
                        getView().dismissLoadingDialog();
                        ExceptionHelper.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getSMSVerificationCode(String phone, String ip, String code, int checkType) {
        RetrofitFactory.getInstance()
                .getIdentifyCode(phone, ip, code, checkType)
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
                    public void onHandleSuccess(String string) {
                        getView().onGetSMSVerificationCode(string);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // onError and onComplete are both overridden here instead of
                        // onCompleteOronError, so each must dismiss the dialog; onComplete follows
                        // a successful onHandleSuccess.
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
