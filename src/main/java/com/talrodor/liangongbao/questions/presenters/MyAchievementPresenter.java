/*
 * Fetches exam and score data for a MyScoreContact view. getMonthlyExam picks one of two endpoints
 * by isSampleExam and sends either result to the same getMonthlyList callback, with null on
 * failure. startExam loads an exam's questions and getScoreInfo loads a score summary. Each
 * request runs on io, registers its subscription and shows a loading dialog in doOnSubscribe,
 * delivers on the main thread, and dismisses the dialog on completion or error. The score summary
 * goes through a MyScoreModle instance; the other requests go through RetrofitFactory directly.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.mine.entity.MyScoreEntity;
import com.talrodor.liangongbao.mine.presenters.MyScoreModle;
import com.talrodor.liangongbao.questions.contacts.MyScoreContact;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyAchievementPresenter extends BasePresenterImpl<MyScoreContact.view> implements MyScoreContact.presenter {

    /**
     * Used only by getScoreInfo; created once with the presenter.
     */
    private MyScoreModle mMyScoreModle = new MyScoreModle();

    public MyAchievementPresenter(MyScoreContact.view view) {
        super(view);
    }

    @Override
    public void getMonthlyExam(String deptEmpId,boolean isSampleExam) {
        // false selects monthlyExam and true selects sampleExamRecord. Both yield
        // List<MyScoreEntity.MyScoreBean>, so the view can tell the source apart only by the flag
        // it passed.
        if (!isSampleExam) {
            RetrofitFactory.getInstance().monthlyExam(deptEmpId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addDisposable(disposable);
                            getView().showLoadingDialog("");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<MyScoreEntity.MyScoreBean>>() {
                @Override
                protected void onHandleSuccess(List<MyScoreEntity.MyScoreBean> myScoreEntity) {
                    getView().getMonthlyList(myScoreEntity);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().getMonthlyList(null);
                    getView().dismissLoadingDialog();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    getView().dismissLoadingDialog();
                }
            });
        } else {
            // The second argument 8 is passed to sampleExamRecord as is; unlike monthlyExam, this
            // endpoint takes it alongside deptEmpId.
            RetrofitFactory.getInstance().sampleExamRecord(deptEmpId, 8)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addDisposable(disposable);
                            getView().showLoadingDialog("");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<MyScoreEntity.MyScoreBean>>() {
                @Override
                protected void onHandleSuccess(List<MyScoreEntity.MyScoreBean> myScoreEntity) {
                    getView().getMonthlyList(myScoreEntity);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().getMonthlyList(null);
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
     * Starts the online exam examId for the class student and passes its questions to
     * onGetExamList.
     */
    @Override
    public void startExam(String classStuId, String examId) {
        // classStuId is supplied by the caller here, not read from LocalModle. The doOnSubscribe
        // callback runs on the calling thread, since no subscribeOn follows it.
        RetrofitFactory.getInstance().onlineExam(classStuId, examId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ExamInfoEntity>>() {
            @Override
            protected void onHandleSuccess(List<ExamInfoEntity> examInfoEntities) {
                // The list is handed over on the main thread; the dialog stays up until
                // onComplete.
                getView().onGetExamList(examInfoEntities);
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
     * Loads the pass-rate summary and exam list of the class student and passes it to
     * getMyExemsInfo.
     */
    @Override
    public void getScoreInfo(String classStuId, String memberId) {
        // Both ids come from the caller; MyScoreModle supplies the observable for the request.
        mMyScoreModle.getMyScoreInfo(classStuId, memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MyScoreEntity>() {
            @Override
            protected void onHandleSuccess(MyScoreEntity myScoreEntity) {
                getView().getMyExemsInfo(myScoreEntity);
            }

            // Unlike getMonthlyExam, a failure here only closes the dialog; getMyExemsInfo is not
            // called.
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
