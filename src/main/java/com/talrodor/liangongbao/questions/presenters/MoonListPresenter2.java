/*
 * Backs a MoonListContract2 view with five network requests. The monthly list and the sample-exam
 * list both feed onGetMoonList; the daily questions and the sample-exam questions both feed
 * onGeteverydayQuestion; the last request fetches a sample proof path. Every request runs on io,
 * and its doOnSubscribe registers the subscription with addDisposable and shows a loading dialog
 * on the main thread. Results arrive on the main thread, and the dialog is closed from
 * BaseObserver's onCompleteOronError hook. The methods share only the base presenter's view and
 * can be called in any order.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.entity.SampleProofEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.MoonListContract2;
import com.talrodor.liangongbao.questions.entity.MoonBean2;
import com.talrodor.liangongbao.questions.entity.MoonShiti;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MoonListPresenter2 extends BasePresenterImpl<MoonListContract2.v> implements MoonListContract2.p {

    public MoonListPresenter2(MoonListContract2.v view) {
        super(view);
    }

    @Override
    public void getMoonList(String deptEmpId) {
        // The upstream-most subscribeOn(io) decides where the request runs. The
        // subscribeOn(mainThread) below doOnSubscribe only puts the dialog call on the main
        // thread.
        RetrofitFactory.getInstance().getMoonList2(deptEmpId)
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
                .subscribe(new BaseObserver<List<MoonBean2>>() {
                    @Override
                    protected void onHandleSuccess(List<MoonBean2> been) {
                        getView().onGetMoonList(been);
                    }

                    // The dialog shown in doOnSubscribe is closed here, which keeps
                    // showLoadingDialog and dismissLoadingDialog paired for each request.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void everydayQuestion(String memberId,String deptEmpId, String type,String empTaskId,boolean isAnew) {
        // All five caller values go straight to getMoonQuestions; isAnew is forwarded without
        // being read here.
        RetrofitFactory.getInstance()
                .getMoonQuestions(memberId, deptEmpId, type,empTaskId,isAnew)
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
                .subscribe(new BaseObserver<MoonShiti>() {
                    @Override
                    protected void onHandleSuccess(MoonShiti beanList) {
                        // The second argument is the fixed string "6", the same one
                        // getSampleExamQuestion sends, so the view gets no tag to tell the two
                        // question sources apart.
                        getView().onGeteverydayQuestion(beanList,
                                "6");
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getSampleExamList(String deptEmpId) {
        // Sample exams come back as List<MoonBean2> and reuse onGetMoonList, so the view draws
        // them with the same callback as the monthly list.
        RetrofitFactory.getInstance().getSampleExamList(deptEmpId)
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
                .subscribe(new BaseObserver<List<MoonBean2>>() {
                    @Override
                    protected void onHandleSuccess(List<MoonBean2> been) {
                        getView().onGetMoonList(been);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getSampleExamQuestion(String examEmpId) {
        // Follows the same pipeline as everydayQuestion but is keyed only by examEmpId. Its
        // response type MoonShiti matches, which lets it share the view callback.
        RetrofitFactory.getInstance().getSampleExamQuestion(examEmpId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MoonShiti>() {
                    @Override
                    protected void onHandleSuccess(MoonShiti beanList) {
                        getView().onGeteverydayQuestion(beanList,
                                "6");
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getSampleProof(String examEmpId) {
        // The member id is read from LocalModle at call time; only examEmpId comes from the
        // caller.
        RetrofitFactory.getInstance().getSampleProof(examEmpId, LocalModle.getMemberId()).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SampleProofEntity>() {
                    @Override
                    protected void onHandleSuccess(SampleProofEntity po) {
                        // Only the proofPath field of SampleProofEntity reaches the view; the rest
                        // of the entity is dropped.
                        getView().onGetSampleProof(po.proofPath);
                    }

                    // As in the other methods, super runs first so BaseObserver's handling is kept
                    // before the dialog is dismissed.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
