/*
 * A variant of the online-exam presenter bound to OnlineExamContractAll. getOnlineExamInfo repeats
 * the version in OnlineExamPresenter, while startExam also sends a subject name through
 * onlineExamAll. Both chains run the request on io() and open the loading dialog on the main
 * thread at subscription. They register the Disposable through addDisposable, then deliver the
 * result and close the dialog on the main thread.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.questions.presenters.OnlineExamPresenter;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.OnlineExamContractAll;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OnlineExamPresenterAll extends BasePresenterImpl<OnlineExamContractAll.v> implements OnlineExamContractAll.p {

    public OnlineExamPresenterAll(OnlineExamContractAll.v view) {
        super(view);
    }

    @Override
    public void getOnlineExamInfo(String serialNo) {
        RetrofitFactory.getInstance().onlineExamInfo(serialNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OnlineExamInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(OnlineExamInfoEntity onlineExamInfoEntity) {
                        getView().onGetOnlineExamInfo(onlineExamInfoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void startExam(String examId, String memberId, String subjectName) {
        RetrofitFactory.getInstance()
                .onlineExamAll(examId, memberId, subjectName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ExamInfoEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<ExamInfoEntity> examInfoEntities) {
                        getView().onGetExamList(examInfoEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

}
