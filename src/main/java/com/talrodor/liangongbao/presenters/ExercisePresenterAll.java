/*
 * Submits exercise answers through the combined endpoint and loads exam points for a subject. One
 * ExerciseModle is built in the constructor; submitExam always calls its submitExamAll and
 * delivers the ExeResultEntity to ongetSubmitResult, while findExamPoin passes the list of strings
 * to onfindExamPoin. Both requests run on io, report on the main thread, register their
 * subscription with addDisposable, and show a loading dialog that is hidden in onError or
 * onComplete.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.questions.presenters.ExercisePresenter;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ExerciseContactAll;
import com.talrodor.liangongbao.questions.entity.ExeResultEntity;
import com.talrodor.liangongbao.questions.presenters.ExerciseModle;
import com.talrodor.liangongbao.common.network.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class ExercisePresenterAll extends BasePresenterImpl<ExerciseContactAll.view> implements ExerciseContactAll.presenter {

    /**
     * Assigned once in the constructor and shared by submitExam and findExamPoin.
     */
    private ExerciseModle mExerciseModle;

    public ExercisePresenterAll(ExerciseContactAll.view view) {
        super(view);
        mExerciseModle = new ExerciseModle();
    }

    @Override
    public void submitExam(RequestBody requestBody) {

        // No user-flag check here: every submit from this presenter goes to submitExamAll.
        mExerciseModle.submitExamAll(requestBody)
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

    @Override
    public void findExamPoin(String subject) {
        mExerciseModle.findExamPoin(subject)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    protected void onHandleSuccess(List<String> strings) {
                        getView().onfindExamPoin(strings);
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
