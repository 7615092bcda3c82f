/*
 * Turns exam submissions and exam-point lookups into network calls and reports the results to the
 * ExerciseContact view. Every public method builds the same RxJava chain: the request runs on an
 * IO thread, the subscription goes to addDisposable, a loading dialog is shown, and results are
 * delivered on the Android main thread. Most methods go through ExerciseModle, but submitFullExam
 * and submitGuangdongExam call RetrofitFactory directly. submitExam, submitExamAll, submitFullExam
 * and submitGuangdongExam all report through ongetSubmitResult. moonSubmitExam reports through
 * ongetMoonSubmitResult, and findExamPoin reports through onfindExamPoin.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.ExerciseContact;
import com.talrodor.liangongbao.questions.entity.ExeResultEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class ExercisePresenter extends BasePresenterImpl<ExerciseContact.view> implements ExerciseContact.presenter {

    /**
     * Stateless forwarder to RetrofitFactory. Every method here uses it except submitFullExam and
     * submitGuangdongExam.
     */
    private ExerciseModle mExerciseModle = new ExerciseModle();

    public ExercisePresenter(ExerciseContact.view view) {
        super(view);
    }

    @Override
    public void submitExam(RequestBody requestBody) {
        // The logged-in user's flag picks the endpoint: false sends the body to submitExam, true
        // sends it to submitExamAll. Both branches report to ongetSubmitResult, so the view
        // handles them the same way.
        if (!LocalModle.getUserBean().isJiLinHumanSociety) {
            // subscribeOn moves the network call to an IO thread. observeOn moves every callback
            // below it to the main thread, because those callbacks touch the view.
            mExerciseModle.submitExam(requestBody)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // This callback fires on the thread that calls subscribe, not on the
                            // IO thread, because doOnSubscribe sits below subscribeOn. The
                            // Disposable goes to BasePresenterImpl's addDisposable, which gives
                            // the presenter a handle on the request still in flight.
                            addDisposable(disposable);
                            getView().showLoadingDialog("");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ExeResultEntity>() {
                        @Override
                        protected void onHandleSuccess(ExeResultEntity resultEntity) {
                            getView().ongetSubmitResult(resultEntity);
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
        } else {
            // Same chain as the branch above, aimed at submitExamAll. It behaves like the public
            // submitExamAll method further down.
            mExerciseModle.submitExamAll(requestBody)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addDisposable(disposable);
                            getView().showLoadingDialog("");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ExeResultEntity>() {
                        @Override
                        protected void onHandleSuccess(ExeResultEntity resultEntity) {
                            getView().ongetSubmitResult(resultEntity);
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

    /**
     * Looks up exam points for examid. The server's list of strings goes to onfindExamPoin, and
     * the dialog closes in onError or onComplete as in the other methods.
     */
    @Override
    public void findExamPoin(String examid) {
        mExerciseModle.findExamPoin(examid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    protected void onHandleSuccess(List<String> resultEntity) {
                        getView().onfindExamPoin(resultEntity);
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
     * Monthly submission. Its chain matches the others, but the result goes to
     * ongetMoonSubmitResult rather than ongetSubmitResult, so the view gets it through a separate
     * callback.
     */
    @Override
    public void moonSubmitExam(RequestBody requestBody) {
        mExerciseModle.submitMonthExam(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExeResultEntity>() {
                    @Override
                    protected void onHandleSuccess(ExeResultEntity resultEntity) {
                        getView().ongetMoonSubmitResult(resultEntity);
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
     * Always uses the submitExamAll endpoint, whatever the isJiLinHumanSociety flag that
     * submitExam checks.
     */
    @Override
    public void submitExamAll(RequestBody requestBody) {
        mExerciseModle.submitExamAll(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExeResultEntity>() {
                    @Override
                    protected void onHandleSuccess(ExeResultEntity resultEntity) {
                        getView().ongetSubmitResult(resultEntity);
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
     * Skips ExerciseModle and calls RetrofitFactory.submitExamAll2 directly. The result shares
     * ongetSubmitResult with the other submit paths, so the callback alone doesn't show which
     * endpoint answered.
     */
    @Override
    public void submitFullExam(RequestBody requestBody) {
        RetrofitFactory.getInstance()
                .submitExamAll2(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExeResultEntity>() {
                    @Override
                    protected void onHandleSuccess(ExeResultEntity resultEntity) {
                        getView().ongetSubmitResult(resultEntity);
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
     * Also calls RetrofitFactory directly, this time the submitGuangdongExam endpoint, and reports
     * through ongetSubmitResult.
     */
    @Override
    public void submitGuangdongExam(RequestBody requestBody) {
        RetrofitFactory.getInstance()
                .submitGuangdongExam(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExeResultEntity>() {
                    @Override
                    protected void onHandleSuccess(ExeResultEntity resultEntity) {
                        getView().ongetSubmitResult(resultEntity);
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
