/*
 * Fetches the answer detail list for a token and hands it to the view's onGetAnswers callback. The
 * request runs on the io scheduler. The loading dialog, shown when the subscription starts, and
 * the result both go through the Android main thread, and the dialog is dismissed in
 * onCompleteOronError.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.AnswerDetailContract;
import com.talrodor.liangongbao.entity.AnswerDetailEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AnswerDetailPresenter extends BasePresenterImpl<AnswerDetailContract.v> implements AnswerDetailContract.p {
    public AnswerDetailPresenter(AnswerDetailContract.v baseView) {
        super(baseView);
    }

    /**
     * 获取答题列表详情
     *
     * @param token 令牌
     */
    @Override
    public void getAnswers(String token) {
        // The second subscribeOn(mainThread) moves the doOnSubscribe step, and so
        // showLoadingDialog, onto the main thread. The request itself stays on io because the
        // first subscribeOn is closest to the source.
        RetrofitFactory
                .getInstance()
                .getAnswerDetailInfo(token)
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
                .subscribe(new BaseObserver<List<AnswerDetailEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<AnswerDetailEntity> answerDetailEntities) {
                        // Receives the whole AnswerDetailEntity list as BaseObserver delivers it,
                        // with no filtering or paging here.
                        getView().onGetAnswers(answerDetailEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });

    }
}
