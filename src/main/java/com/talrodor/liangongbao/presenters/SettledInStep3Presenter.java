/*
 * Runs three server requests for an enrollment step: posting a map of department and employee
 * data, and loading the department nature list and the industry list. Each method uses the same
 * chain: the request runs on the io scheduler, doOnSubscribe registers the Disposable with the
 * base presenter and shows the loading dialog, the result is observed on the main thread, and
 * onCompleteOronError hides the dialog. Each result goes to its own view callback unchanged. The
 * methods keep no state of their own and can be called in any order.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.SettledInStep3Contract;
import com.talrodor.liangongbao.common.entity.DeptnatureEntity;
import com.talrodor.liangongbao.common.entity.IndustryEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class SettledInStep3Presenter extends BasePresenterImpl<SettledInStep3Contract.v> implements SettledInStep3Contract.p {
    public SettledInStep3Presenter(SettledInStep3Contract.v view) {
        super(view);
    }

    /**
     * Sends the caller's map unchanged through addDeptAndEmp and gives the Integer the server
     * returns to onPostData.
     */
    @Override
    public void postData(Map<String, Object> morenjsonObj) {
        RetrofitFactory.getInstance()
                .addDeptAndEmp(morenjsonObj)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This callback runs on the main thread because of the subscribeOn(mainThread)
                    // placed after doOnSubscribe. The earlier subscribeOn(io) still decides where
                    // the request itself runs, because the subscribeOn nearest the source wins.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering the Disposable lets the base presenter cancel the request
                        // later. It is done before the dialog is shown, so the request is tracked
                        // even if showing the dialog fails.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer integer) {
                        getView().onPostData(integer);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // The base class's handling runs first. Then the dialog opened in
                        // doOnSubscribe is closed, and this is the only place in the chain that
                        // closes it.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Takes no arguments and hands the list from deptnature to onGetDeptnature as received,
     * whether it is empty or not.
     */
    @Override
    public void getDeptnature() {
        RetrofitFactory.getInstance()
                .deptnature()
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
                .subscribe(new BaseObserver<List<DeptnatureEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<DeptnatureEntity> deptnatureEntities) {
                        getView().onGetDeptnature(deptnatureEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Same chain as getDeptnature, but it loads the industry list and reports it to onGetIndustry.
     */
    @Override
    public void getIndustry() {
        RetrofitFactory.getInstance()
                .industry()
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
                .subscribe(new BaseObserver<List<IndustryEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<IndustryEntity> industryEntities) {
                        getView().onGetIndustry(industryEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
