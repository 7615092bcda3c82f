/*
 * Fetches the everyday question list for a member, department-employee and type, and hands it to
 * the view as ChapterQuestionsBean items. The request runs on io, the loading dialog opens on the
 * main thread at subscription, the list arrives on the main thread at onEverydayQuestion together
 * with the requested type, and onCompleteOronError closes the dialog.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.questions.contacts.ExamResultInfoContract;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExamResultInfoPresenter extends BasePresenterImpl<ExamResultInfoContract.v> implements ExamResultInfoContract.p {

    public ExamResultInfoPresenter(ExamResultInfoContract.v mView) {
        super(mView);
    }

    @Override
    public void everydayQuestion(String memberId, String deptEmpId, final String type) {

        RetrofitFactory.getInstance()
                .getEveryDayQuestions(memberId, deptEmpId, type)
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
                    protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> beanList) {
                        getView().onEverydayQuestion(beanList,type);
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
