/*
 * Fetches a DigitalSignaturePo, either with no argument or for a given class student id, and hands
 * it to the view. Both methods build the same chain and report through the one callback
 * onGetDigitalSignatrue, so the view cannot tell which request produced a given result.
 */
package com.talrodor.liangongbao.mine.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.signature.DigitalSignaturePo;
import com.talrodor.liangongbao.mine.contacts.MineSignatureContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MineSignaturePresenter extends BasePresenterImpl<MineSignatureContact.view> implements MineSignatureContact.presenter {

    public MineSignaturePresenter(MineSignatureContact.view view) {
        super(view);
    }

    @Override
    public void getDigitalSignatrue() {
        RetrofitFactory.getInstance().getLetterSign()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is shown before the disposable is registered, inside the
                        // subscription step.
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DigitalSignaturePo>() {
                    @Override
                    protected void onHandleSuccess(DigitalSignaturePo po) {
                        getView().onGetDigitalSignatrue(po);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getClassDigitalSignatrue(String classStuId) {
        // Differs from getDigitalSignatrue only in the network call and its class student id
        // argument.
        RetrofitFactory.getInstance().getNewLetter(classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DigitalSignaturePo>() {
                    @Override
                    protected void onHandleSuccess(DigitalSignaturePo po) {
                        // Same view callback as getDigitalSignatrue.
                        getView().onGetDigitalSignatrue(po);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // The dialog is dismissed in the base observer's onCompleteOronError hook.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
