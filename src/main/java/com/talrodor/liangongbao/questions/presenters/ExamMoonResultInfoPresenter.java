/*
 * Requests question data as a MoonShiti and returns it to the view on the main thread.
 * everydayQuestion forwards member, department-employee, type, task id and isAnew to
 * getMoonQuestions, then echoes type and isAnew back through onEverydayQuestion.
 * getSampleExamQuestion fetches by examEmpId and reports through onGeteverydayQuestion with the
 * type fixed as "6". Both methods show a loading dialog when the subscription starts, register the
 * disposable with the base presenter, and dismiss the dialog from onCompleteOronError.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.questions.contacts.ExamMoonResultInfoContract;
import com.talrodor.liangongbao.questions.entity.MoonShiti;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ExamMoonResultInfoPresenter extends BasePresenterImpl<ExamMoonResultInfoContract.v> implements ExamMoonResultInfoContract.p {
    public ExamMoonResultInfoPresenter(ExamMoonResultInfoContract.v mView) {
        super(mView);
    }

    @Override
    public void everydayQuestion(String memberId, String deptEmpId, final String type, String empTaskId, final boolean isAnew) {

        RetrofitFactory.getInstance()
                .getMoonQuestions(memberId, deptEmpId, type, empTaskId, isAnew)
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
                .subscribe(new BaseObserver<MoonShiti>() {

                    @Override
                    protected void onHandleSuccess(MoonShiti beanList) {
                        getView().onEverydayQuestion(beanList,type,isAnew);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // Base handling runs first, then the dialog shown in doOnSubscribe is
                        // closed.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getSampleExamQuestion(String examEmpId) {

        RetrofitFactory.getInstance()
                .getSampleExamQuestion(examEmpId)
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
                .subscribe(new BaseObserver<MoonShiti>() {

                    @Override
                    protected void onHandleSuccess(MoonShiti beanList) {
                        getView().onGeteverydayQuestion(beanList,"6");
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
