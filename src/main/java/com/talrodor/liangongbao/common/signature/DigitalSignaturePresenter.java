/*
 * Sends signature parts to one of two Retrofit endpoints and passes the parsed DigitalSignaturePo
 * to the view. Both methods build the same chain: the request runs on the io scheduler and results
 * are observed on the main thread. When the chain is subscribed, a loading dialog opens and the
 * subscription is handed to addDisposable. The dialog is closed on completion or on error. The two
 * methods differ in the observer: submitDigitalSignatrue uses BaseObserver and shows a toast for
 * errors, while signFileCard uses BaseObserver2 and adds no error handling of its own.
 */
package com.talrodor.liangongbao.common.signature;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.BaseObserver2;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.StringUtilMy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class DigitalSignaturePresenter extends BasePresenterImpl<DigitalSignatureContact.view> implements DigitalSignatureContact.presenter {
    public DigitalSignaturePresenter(DigitalSignatureContact.view view) {
        super(view);
    }

    @Override
    public void submitDigitalSignatrue(List<MultipartBody.Part> partList) {

        RetrofitFactory.getInstance()
                .submitSign(partList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The later subscribeOn(mainThread) runs this callback on the main thread,
                        // so the dialog can be shown here. The earlier subscribeOn(io) still moves
                        // the network call itself onto an io thread.
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DigitalSignaturePo>() {
                    @Override
                    protected void onHandleSuccess(DigitalSignaturePo digitalSignaturePo) {
                        getView().onGetSubmitDigitalSignatrue(digitalSignaturePo);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // The base handling runs first, then the dialog is closed for both the
                        // success and failure paths.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    protected void onHandleError(String message) {
                        // When stringAvalable rejects the server message, a fixed handwriting hint
                        // is shown instead.
                        ToastUtils.show(StringUtilMy.stringAvalable(message) ? message : "识别失败，请按正楷字体书写");
                    }
                });
    }

    @Override
    public void signFileCard(List<MultipartBody.Part> partList) {
        RetrofitFactory.getInstance()
                .signFileCard(partList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This mirrors submitDigitalSignatrue: it runs on the main thread and ties
                        // the request to the presenter's disposables.
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<DigitalSignaturePo>() {
                    @Override
                    protected void onHandleSuccess(DigitalSignaturePo digitalSignaturePo) {
                        getView().onSignFileCard(digitalSignaturePo);

                    }
                    // Without an onHandleError override here, failures only close the dialog plus
                    // whatever BaseObserver2 does itself.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                });
    }
}
