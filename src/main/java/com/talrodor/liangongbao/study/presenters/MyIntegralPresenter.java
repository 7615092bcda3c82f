/*
 * Fetches a list of questions and a task entity for the MyIntegralContract view. Both methods
 * chain RxJava the same way: register the Disposable and show a loading dialog on subscription,
 * deliver the result on the main thread, and hide the dialog in onCompleteOronError. Both also add
 * a second subscribeOn after doOnSubscribe.
 */
package com.talrodor.liangongbao.study.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.study.contacts.MyIntegralContract;
import com.talrodor.liangongbao.study.entity.NewTaskEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyIntegralPresenter extends BasePresenterImpl<MyIntegralContract.v> implements MyIntegralContract.p{

    public MyIntegralPresenter(MyIntegralContract.v view) {
        super(view);
    }

    @Override
    public void everydayQuestion(String memberId, String deptEmpId, String type) {
        // The second subscribeOn(AndroidSchedulers.mainThread()) after doOnSubscribe moves the
        // subscribe step, and with it showLoadingDialog, onto the main thread whatever thread
        // calls this method. The earlier subscribeOn(Schedulers.io()) is nearer the source, so the
        // request itself still runs on io.
        RetrofitFactory.getInstance().getEveryDayQuestions(memberId,deptEmpId,type)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
                getView().showLoadingDialog();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>() {

                    @Override
                    protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> beanList) {
                        // The type argument is passed back alongside the list, so the view can
                        // tell which kind of question request produced it.
                        getView().onEverydayQuestion(beanList,type);

                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getTask(String deptEmpId) {
        // This chain has the same shape as everydayQuestion, including the second subscribeOn. The
        // NewTaskEntity is forwarded to onGetTask as received.
        RetrofitFactory.getInstance().getNewTask(deptEmpId)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
                getView().showLoadingDialog();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<NewTaskEntity>() {

                    @Override
                    protected void onHandleSuccess(NewTaskEntity taskEntities) {
                        getView().onGetTask(taskEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
