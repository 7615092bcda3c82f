/*
 * Loads monthly question sets, question sets by task and previews for the error-review screen, and
 * lets the user collect a question. Loading goes through LookMonthOverErrorSubiectMoudle, but
 * collectSubject calls RetrofitFactory directly. Every call runs on an IO thread, registers its
 * Disposable with addDisposable, shows a loading dialog, and reports on the main thread. Each
 * dialog closes in onError or onComplete, whichever ends the stream.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.entity.exam.ExamErrorsEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.LookMonthOverErrorSubContact;
import com.talrodor.liangongbao.questions.entity.MonthShiti;
import com.talrodor.liangongbao.questions.entity.MoonShiti;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LookMonthOverErrorSubiectPresenter extends BasePresenterImpl<LookMonthOverErrorSubContact.view> implements LookMonthOverErrorSubContact.presenter {

    /**
     * Stateless forwarder used by every loading method. collectSubject bypasses it.
     */
    private LookMonthOverErrorSubiectMoudle mMoudle = new LookMonthOverErrorSubiectMoudle();

    public LookMonthOverErrorSubiectPresenter(LookMonthOverErrorSubContact.view view) {
        super(view);
    }


    /**
     * The deptEmpId argument is passed to MonthQuestions as its id parameter. The MonthShiti that
     * comes back is handed whole to onGetExamErrors.
     */
    @Override
    public void getExamErrors(String memberId,String deptEmpId,String type,boolean isAnew) {
        mMoudle.MonthQuestions(memberId,deptEmpId,type,isAnew)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This runs on the subscribing thread because it sits below subscribeOn,
                        // so the dialog opens on the caller's thread before the IO work starts.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MonthShiti>() {
                               @Override
                               protected void onHandleSuccess(MonthShiti examErrorsEntityList) {
                                   getView().onGetExamErrors(examErrorsEntityList);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   getView().dismissLoadingDialog();
                               }

                               @Override
                               public void onComplete() {
                                   super.onComplete();
                                   getView().dismissLoadingDialog();
                               }
                           }

                );
    }

    /**
     * Works like getExamErrors but also sends empTaskId. The MoonShiti result goes to
     * onGetMoonExamErrors, so the view gets it through its own callback.
     */
    @Override
    public void getExamMoonErrors(String memberId, String deptEmpId, String type, String empTaskId, boolean isAnew) {
        mMoudle.MoonQuestions(memberId,deptEmpId,type,empTaskId,isAnew)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MoonShiti>() {
                               @Override
                               protected void onHandleSuccess(MoonShiti examErrorsEntityList) {
                                   getView().onGetMoonExamErrors(examErrorsEntityList);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   getView().dismissLoadingDialog();
                               }

                               @Override
                               public void onComplete() {
                                   super.onComplete();
                                   getView().dismissLoadingDialog();
                               }
                           }

                );
    }

    /**
     * Sends only the exam id; the model adds the member id from LocalModle.
     */
    @Override
    public void getPreviews(String examID) {
        mMoudle.getPreviews(examID)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ExamErrorsEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<ExamErrorsEntity> examErrorsEntities) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * LocalModle's member id is inserted between kaoshiid and keyOption in the request, so callers
     * never pass it. The String the server returns goes to onCollectSubject.
     */
    @Override
    public void collectSubject(String classStuId, String quesId, int kaoshiid, String keyOption, String quesAnswerC, String quesAnswerS) {
        RetrofitFactory.getInstance()
                .collectSubject(classStuId, quesId, kaoshiid, LocalModle.getMemberId(), keyOption, quesAnswerC, quesAnswerS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onCollectSubject(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void deleteSubject(String classStuId, String quesId) {

    }
}
