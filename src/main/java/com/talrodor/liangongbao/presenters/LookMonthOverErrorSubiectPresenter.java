/*
 * Fetches question sets for a member and sends delete and collect requests for single questions.
 * The three query methods go through a LookMonthOverErrorSubiectMoudle model created once in the
 * constructor, while delete and collect call RetrofitFactory directly. Every chain follows the
 * same order: register the Disposable and show the loading dialog in doOnSubscribe, run the
 * request on io, observe on the main thread, pass the result to a view callback, then close the
 * dialog on completion or error. No chain adds subscribeOn(mainThread) after doOnSubscribe, so the
 * dialog is shown on whichever thread calls the method.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.LookMonthOverErrorSubContact;
import com.talrodor.liangongbao.entity.ExamErrorsEntity;
import com.talrodor.liangongbao.entity.MonthShiti;
import com.talrodor.liangongbao.entity.MoonShiti;
import com.talrodor.liangongbao.modles.LookMonthOverErrorSubiectMoudle;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LookMonthOverErrorSubiectPresenter
        extends BasePresenterImpl<LookMonthOverErrorSubContact.view>
        implements LookMonthOverErrorSubContact.presenter {

    /**
     * Set in the constructor and never replaced; it supplies the observables for the query
     * methods, while deleteSubject and collectSubject bypass it.
     */
    private LookMonthOverErrorSubiectMoudle mMoudle;

    public LookMonthOverErrorSubiectPresenter(LookMonthOverErrorSubContact.view view) {
        super(view);
        mMoudle = new LookMonthOverErrorSubiectMoudle();

    }

    @Override
    public void getExamErrors(String subjectType, String memberId, String subjectName, boolean isMonth) {
        // Unlike getExamErrors in the LookOver presenter, only the caller's memberId reaches the
        // model here; the member id stored in LocalModle is not added.
        mMoudle
                .MonthQuestions(subjectType, memberId, subjectName, isMonth)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MonthShiti>() {


                    @Override
                    protected void onHandleSuccess(MonthShiti shiti) {
                        getView().onGetExamErrors(shiti);
                    }

                    // super.onError runs first so BaseObserver's own error handling happens before
                    // the dialog closes.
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
    public void getExamMoonErrors(String subjectType, String memberId, String subjectName, String isMonth, boolean isBoy) {
        // Same flow as getExamErrors, but isMonth arrives as a String and an extra isBoy flag is
        // passed. The result is a MoonShiti delivered to onGetMoonExamErrors.
        mMoudle
                .MoonQuestions(subjectType, memberId, subjectName, isMonth, isBoy)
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
                    protected void onHandleSuccess(MoonShiti shiti) {
                        getView().onGetMoonExamErrors(shiti);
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
    public void getPreviews(String memberId) {
        mMoudle.getPreviews(memberId)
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

    @Override
    public void deleteSubject(String memberId, String questionId) {
        // Sends both the memberId supplied by the caller and the member id held by LocalModle. The
        // latter is read when deleteSubject runs, so it reflects whatever LocalModle holds at that
        // moment.
        RetrofitFactory
                .getInstance()
                .deleteSubject(memberId, questionId, LocalModle.getMemberId())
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
                        // Passes the server's String reply to the view; the dialog is closed
                        // afterwards in onComplete.
                        getView().onDeleteSubject(s);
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
    public void collectSubject(String memberId, String questionId, int IsStore) {
        // IsStore is forwarded unchanged as an int between questionId and the stored member id; no
        // value is checked here.
        RetrofitFactory
                .getInstance()
                .collectSubject(memberId, questionId, IsStore, LocalModle.getMemberId())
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
                        // Hands the reply to onCollectSubject before onComplete closes the dialog,
                        // so the view can act on it while the dialog is still up.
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

}
