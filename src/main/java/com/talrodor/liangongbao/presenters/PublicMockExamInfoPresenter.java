/*
 * Backs a public mock-exam screen with three independent requests that fill three view callbacks.
 * Each runs on io(), registers its Disposable and shows the loading dialog at subscription. Each
 * then delivers its list on the main thread. These chains override onComplete and onError
 * separately, each calling super before closing the dialog. Two of the calls read the current
 * member id from LocalModle instead of taking it from the caller.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.PublicMockExamInfoContact;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.MyAllErrorEntity;
import com.talrodor.liangongbao.questions.entity.PublicMockExamInfoEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PublicMockExamInfoPresenter extends BasePresenterImpl<PublicMockExamInfoContact.v> implements PublicMockExamInfoContact.p {

    public PublicMockExamInfoPresenter(PublicMockExamInfoContact.v view) {
        super(view);
    }

    @Override
    public void getData(String memberId, String orderName, String subjectName) {
        // Sends memberId, orderName and subjectName as given and passes the
        // PublicMockExamInfoEntity list to onResult.
        RetrofitFactory.getInstance().getPublicMemberExam(memberId, orderName, subjectName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PublicMockExamInfoEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<PublicMockExamInfoEntity> publicMockExamInfoEntity) {
                        getView().onResult(publicMockExamInfoEntity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getCollecttions(String id, int type) {
        // The member id comes from LocalModle at call time, not from an argument, and the fourth
        // argument is always null. The resulting MyAllErrorEntity list goes to onGetCollecttions.
        RetrofitFactory.getInstance().getErrorExerciseSub(id, type, LocalModle.getMemberId(), null)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MyAllErrorEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<MyAllErrorEntity> myAllErrorEntities) {
                        getView().onGetCollecttions(myAllErrorEntities);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getExams(String id, String examDuration, String memberId, String memberExamId, String num) {
        // Forwards all five caller arguments and also LocalModle.getMemberId(), so both the
        // caller's memberId and the stored member id are sent. The last argument is always null,
        // and num is passed on as a String.
        RetrofitFactory.getInstance().getMemberExam(id, examDuration, memberId, memberExamId, LocalModle.getMemberId(), num, null)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ExamInfoEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<ExamInfoEntity> examInfoEntity) {
                        getView().onGetExams(examInfoEntity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }

                });
    }
}
