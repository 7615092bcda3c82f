/*
 * Loads the daily question list for the exam-result view. everydayQuestion requests
 * getEveryDayQuestions for a paper, subject and type, subscribes on io, and delivers the list of
 * ChapterQuestionsBean items on the main thread together with the requested type. A loading dialog
 * covers the call from subscription until onCompleteOronError, and the subscription is handed to
 * addDisposable on the base presenter.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ExamResultInfoContract;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExamResultInfoPresenter extends BasePresenterImpl<ExamResultInfoContract.v> implements ExamResultInfoContract.p {

    public ExamResultInfoPresenter(ExamResultInfoContract.v view) {
        super(view);
    }

    @Override
    public void everydayQuestion(String paperId, String subject, final String type) {
        RetrofitFactory.getInstance()
                .getEveryDayQuestions(paperId, subject, type)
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
                .subscribe(new BaseObserver<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>() {

                    @Override
                    protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questions) {
                        getView().onEverydayQuestion(questions, type);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
