/*
 * Loads special-topic answers for a department employee and the daily question set for a knowledge
 * point. Both requests register their subscription with the base presenter and show a loading
 * dialog. A subscribeOn(mainThread) placed after doOnSubscribe puts the dialog on the main thread,
 * while the request runs on io. Both deliver results on the main thread and close the dialog from
 * onCompleteOronError.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.entity.OrderSubsEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.questions.contacts.SpecialAnswerContract;
import com.talrodor.liangongbao.questions.entity.SpecialBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SpecialAnswerPresneter extends BasePresenterImpl<SpecialAnswerContract.v> implements SpecialAnswerContract.p {
    public SpecialAnswerPresneter(SpecialAnswerContract.v view) {
        super(view);
    }


    @Override
    public void getAnswerList(String deptEmpId) {
        // deptEmpId is the only input, and the list of SpecialBean goes to the view unchanged.
        RetrofitFactory.getInstance().getSpecilAnswerList(deptEmpId)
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
                .subscribe(new BaseObserver<List<SpecialBean>>() {
                    @Override
                    protected void onHandleSuccess(List<SpecialBean> been) {
                     getView().onGetAnswerList(been);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void everydayQuestion(String knowId, String version) {
       // knowId and version are forwarded to SpecialQuestions in that order.
       RetrofitFactory.getInstance().SpecialQuestions(knowId,version)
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
                   protected void onHandleSuccess(OrderSubsEntity beanList) {
                    // The lambda captures the knowId parameter and returns it with the response,
                    // so the view can match the result to the knowledge point it asked for.
                    getView().onGeteverydayQuestion(knowId, beanList);
                   }

                   @Override
                   public void onCompleteOronError() {
                       super.onCompleteOronError();
                       getView().dismissLoadingDialog();
                   }
               });
    }


}
