/*
 * Requests an image code picture and an SMS code for a phone number, both keyed by
 * LocalModle.getNoSameCode(), so the picture and the typed imageCode share one value. Each call
 * runs its network request on io, registers its Disposable and shows a loading dialog on
 * subscribe, and returns results on the main thread through GetMobileVerifCodeContact.View2.
 */
package com.talrodor.liangongbao.mine.setting.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.network.retroft.ExceptionHelper;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.setting.contacts.GetMobileVerifCodeContact;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class GetMobileVerifCodePresenter extends BasePresenterImpl<GetMobileVerifCodeContact.View2> implements GetMobileVerifCodeContact.Presenter {
    public GetMobileVerifCodePresenter(GetMobileVerifCodeContact.View2 view) {
        super(view);
    }

    @Override
    public void getMobileCode(String phoneNum, String imageCode, int status) {
        RetrofitFactory.getInstance()
                .getIdentifyCode(phoneNum, LocalModle.getNoSameCode(), imageCode, status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog("");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseObserver<String>() {
                            @Override
                            protected void onHandleSuccess(String s) {
                                getView().onGetMobileCode(s);
                            }

                            @Override
                            public void onCompleteOronError() {
                                super.onCompleteOronError();
                                getView().dismissLoadingDialog();
                            }
                        });
    }

    @Override
    public void getVerficationImage() {
        RetrofitFactory.getInstance()
                .getVerificationImage(LocalModle.getNoSameCode())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The view gets the body's own stream, so it is responsible for reading
                        // and closing it.
                        getView().onGetVerficationImage(responseBody.byteStream());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        ExceptionHelper.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
