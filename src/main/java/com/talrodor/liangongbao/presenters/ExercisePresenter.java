/*
 * Submits exercise answers and loads exam points for the exercise view. The presenter builds one
 * ExerciseModle in its constructor and both methods call it. submitExam reads the current user's
 * isJiLinHumanSociety flag from LocalModle to choose between submitExam and submitExamAll; either
 * way the ExeResultEntity reaches ongetSubmitResult on the main thread. findExamPoin requests a
 * list of strings for a subject and passes it to onfindExamPoin. Each request runs on io,
 * registers its subscription with addDisposable, and keeps a loading dialog up until onError or
 * onComplete.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ExerciseContact;
import com.talrodor.liangongbao.entity.ExeResultEntity;
import com.talrodor.liangongbao.modles.ExerciseModle;
import com.talrodor.liangongbao.network.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class ExercisePresenter extends BasePresenterImpl<ExerciseContact.view> implements ExerciseContact.presenter {

    /**
     * Shared by both submit branches and findExamPoin; it is assigned once in the constructor and
     * never replaced.
     */
    private ExerciseModle mExerciseModle;

    public ExercisePresenter(ExerciseContact.view view) {
        super(view);
        mExerciseModle = new ExerciseModle();
    }

    @Override
    public void submitExam(RequestBody requestBody) {
        // The flag is read on each call, so a change to the stored user takes effect on the next
        // submit. Example: a user with isJiLinHumanSociety false goes to submitExam, and one with
        // it true goes to submitExamAll; both end in the same view callback.
        if (!LocalModle.getUserBean().isJiLinHumanSociety) {
            mExerciseModle.submitExam(requestBody)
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
                        protected void onHandleSuccess(ExeResultEntity exeResultEntity) {
                            getView().ongetSubmitResult(exeResultEntity);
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
            // Same pipeline as the branch above with only the model call changed, so the view
            // cannot tell the two endpoints apart from the callback.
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
                        protected void onHandleSuccess(ExeResultEntity exeResultEntity) {
                            getView().ongetSubmitResult(exeResultEntity);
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

    @Override
    public void findExamPoin(String subject) {
        mExerciseModle.findExamPoin(subject)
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
                    protected void onHandleSuccess(List<String> strings) {
                        getView().onfindExamPoin(strings);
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
