/*
 * Loads the daily question list for the exchange view. everydayQuestion calls getEveryDayQuestions
 * with paper, subject and type on the io scheduler and hands the ChapterQuestionsBean list, with
 * the same type, to the view on the main thread. A loading dialog is shown when the subscription
 * starts and hidden in onCompleteOronError. The subscription is registered with addDisposable on
 * the base presenter.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ExchangeContract;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExchangePresneter extends BasePresenterImpl<ExchangeContract.v> implements ExchangeContract.p {
    public ExchangePresneter(ExchangeContract.v view) {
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
