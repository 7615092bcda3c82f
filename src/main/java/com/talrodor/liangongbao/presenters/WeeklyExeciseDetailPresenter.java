/*
 * Loads the question list for one weekly challenge and passes it to the view, with the loading
 * dialog shown from subscription until onCompleteOronError. The request runs on the io scheduler,
 * results are observed on the main thread, and the Disposable is registered with addDisposable.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.WeeklyExeciseDetailContract;
import com.talrodor.liangongbao.common.entity.month.WeeklyQuestionBean;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.app.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WeeklyExeciseDetailPresenter extends BasePresenterImpl<WeeklyExeciseDetailContract.v> implements WeeklyExeciseDetailContract.p {


    public WeeklyExeciseDetailPresenter(WeeklyExeciseDetailContract.v view) {
        super(view);
    }

    @Override
    public void getWeeklyQuestion(String challengeId, boolean isCompetition) {
        // Besides the challenge id and the competition flag, the request carries the app's version
        // name, read through App.mContext, and null as its last argument.
        RetrofitFactory.getInstance().getWeeklyQuestion(challengeId, isCompetition, AppUtils.getVersionName(App.mContext), null)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // With no second subscribeOn, this callback runs on the thread that calls
                    // getWeeklyQuestion, and that thread shows the dialog.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<WeeklyQuestionBean>>() {
                    @Override
                    protected void onHandleSuccess(List<WeeklyQuestionBean> weeklyQuestionBeen) {
                        // The presenter adds no check of its own, so whatever list onHandleSuccess
                        // receives, empty or not, is forwarded as it is.
                        getView().onGetWeeklyQuestion(weeklyQuestionBeen);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
