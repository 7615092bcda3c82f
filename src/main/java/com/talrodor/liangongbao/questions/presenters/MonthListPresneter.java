/*
 * Loads the monthly answer list for one department employee and hands it to a MonthAnsContract
 * view, wrapping the request in a loading dialog.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.questions.contacts.MonthAnsContract;
import com.talrodor.liangongbao.questions.entity.MonthBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MonthListPresneter extends BasePresenterImpl<MonthAnsContract.v> implements MonthAnsContract.p{
    public MonthListPresneter(MonthAnsContract.v view) {
        super(view);
    }

    @Override
    public void getAnswerList(String deptEmpId) {
        // The first subscribeOn keeps the request on io. The later subscribeOn(mainThread) moves
        // only the subscription step, so the doOnSubscribe callback that shows the dialog runs on
        // the main thread whatever thread calls this method.
        RetrofitFactory.getInstance().getMonthAnswerList(deptEmpId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MonthBean>>() {
                    @Override
                    protected void onHandleSuccess(List<MonthBean> been) {
                        getView().onGetAnswerList(been);
                    }

                    // The dialog is dismissed from BaseObserver's onCompleteOronError hook instead
                    // of separate onComplete and onError overrides; super is called first to keep
                    // the base behaviour.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }


    @Override
    public void everydayQuestion(String memberId, String deptEmpId, String type, boolean isAnew) {

    }
}
