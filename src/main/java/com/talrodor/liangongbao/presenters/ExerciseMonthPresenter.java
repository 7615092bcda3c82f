/*
 * Submits a month exam for the exercise view. The presenter owns an ExerciseModle created in its
 * constructor; submitExam passes the request body to submitMonthExam, runs it on io and delivers
 * the ExeResultEntity to ongetSubmitResult on the main thread. The view shows a loading dialog
 * when the subscription starts and hides it in onError or onComplete.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ExerciseMonthContact;
import com.talrodor.liangongbao.entity.ExeResultEntity;
import com.talrodor.liangongbao.modles.ExerciseModle;
import com.talrodor.liangongbao.network.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ExerciseMonthPresenter extends BasePresenterImpl<ExerciseMonthContact.view> implements ExerciseMonthContact.presenter {

    /**
     * Created once per presenter in the constructor and used for every submitExam call.
     */
    private ExerciseModle mExerciseModle;

    public ExerciseMonthPresenter(ExerciseMonthContact.view view) {
        super(view);
        mExerciseModle = new ExerciseModle();
    }

    @Override
    public void submitExam(RequestBody requestBody) {

        mExerciseModle.submitMonthExam(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExeResultEntity>() {
                    @Override
                    protected void onHandleSuccess(ExeResultEntity exeResultEntity) {
                        getView().ongetSubmitResult(exeResultEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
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
