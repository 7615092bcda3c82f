/*
 * Fetches two kinds of question data for a special-answer screen: the list of answers for one
 * answer id, and a question set for a member at a given time. Both methods use the same chain: the
 * request runs on the io scheduler, the Disposable is registered and the loading dialog shown on
 * subscription, the result is observed on the main thread, and then the dialog is dismissed. Each
 * result goes unchanged to its own view callback. The two calls share nothing beyond the base
 * presenter.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.SpecialAnswerContract;
import com.talrodor.liangongbao.entity.OrderSubsEntity;
import com.talrodor.liangongbao.entity.SpecialBean;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SpecialAnswerPresneter extends BasePresenterImpl<SpecialAnswerContract.v> implements SpecialAnswerContract.p {
    public SpecialAnswerPresneter(SpecialAnswerContract.v view) {
        super(view);
    }

    /**
     * Passes answerId to getSpecilAnswerList and gives the list of SpecialBean to onGetAnswerList.
     */
    @Override
    public void getAnswerList(String answerId) {
        RetrofitFactory.getInstance()
                .getSpecilAnswerList(answerId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This runs on the main thread because of the subscribeOn(mainThread) that
                    // follows doOnSubscribe, so showLoadingDialog reaches the view from the main
                    // thread.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SpecialBean>>() {
                    @Override
                    protected void onHandleSuccess(List<SpecialBean> specialBeans) {
                        getView().onGetAnswerList(specialBeans);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }


    /**
     * Both arguments go to SpecialQuestions in the order received. The reply is a single
     * OrderSubsEntity, not a list, and it is handed to onGeteverydayQuestion.
     */
    @Override
    public void everydayQuestion(String memberID,String time) {
        RetrofitFactory.getInstance()
                .SpecialQuestions(memberID,time)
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
                .subscribe(new BaseObserver<OrderSubsEntity>() {
                    @Override
                    protected void onHandleSuccess(OrderSubsEntity everyDayQuestionEntities) {
                        getView().onGeteverydayQuestion(everyDayQuestionEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // The dialog shown on subscription is closed here, after the base class's
                        // handling.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
