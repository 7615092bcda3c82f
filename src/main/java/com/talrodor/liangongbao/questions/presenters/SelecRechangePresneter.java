/*
 * Loads the list of recharge options for a goods type and starts a new recharge for a chosen exam.
 * Both requests run on the io scheduler, register their subscription with the base presenter, show
 * a loading dialog as they start, and report to the view on the main thread. The two methods close
 * the dialog in different ways: getRechangeList overrides onComplete and onError, while
 * newRecharge overrides onCompleteOronError.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.entity.RechangeTypeEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.SelecRechangeContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelecRechangePresneter extends BasePresenterImpl<SelecRechangeContact.view> implements SelecRechangeContact.presneter {
    public SelecRechangePresneter(SelecRechangeContact.view view) {
        super(view);
    }


    @Override
    public void getRechangeList(String goodsType) {
        // The member id comes from LocalModle, not from the caller. newRecharge, by contrast,
        // takes memberId as a parameter.
        RetrofitFactory.getInstance().getRechangeList(goodsType, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RechangeTypeEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<RechangeTypeEntity> typeEntityList) {
                        getView().onGetRechangeList(typeEntityList);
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
    public void newRecharge(String source, String memberId, int examType, String qualTypeCode, String jobClassCode, String operItemCode, String areaCode, String goodsId) {
        // examType is an int here, while the other exam methods in this package pass it as a
        // String. All arguments are forwarded in the order given.
        RetrofitFactory.getInstance().newChangeExam(source,memberId,examType,qualTypeCode,jobClassCode,operItemCode,areaCode,goodsId)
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
                     // The server's string result goes to the view as is, with no parsing.
                     getView().onnewRecharge(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
