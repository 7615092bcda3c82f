/*
 * Backs the online exam result screen with four RetrofitFactory requests: two overloads of
 * getOnlineExamInfo, the daily question and the graduation exam rule. Each request runs on the io
 * scheduler and registers its subscription through addDisposable while showing the loading dialog.
 * It observes on the main thread and passes the payload to its own view callback, then closes the
 * dialog in onCompleteOronError. Nothing is kept between calls. LocalModle supplies the stored
 * course id for the three-argument lookup.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.OnlineExamResultContract;
import com.talrodor.liangongbao.questions.entity.GraduationExamHumaEntiy;
import com.talrodor.liangongbao.questions.entity.MoonShiti;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 在线结果Presenter
 */
public class OnlineExamResultPresenter extends BasePresenterImpl<OnlineExamResultContract.OnlineExamResultView> implements
        OnlineExamResultContract.OnlineExamResultPresenter2 {
    public OnlineExamResultPresenter(OnlineExamResultContract.OnlineExamResultView view) {
        super(view);
    }

    @Override
    public void getOnlineExamInfo(String  deptEmpId,String activityId,String year){
        // The full-course variant sends deptEmpId, activityId and year together with the
        // stuCourseId stored in LocalModle, read when the call is made. The result lands in
        // onGetOnlineExamInfo.
        RetrofitFactory.getInstance()
                .fullOnlineExamInfo(deptEmpId,activityId,year, LocalModle.getStuCourseId())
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
                    protected void onHandleSuccess(OnlineExamInfoEntity entity) {
                        getView().onGetOnlineExamInfo(entity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * 每日一题
     */
    @Override
    public void everydayQuestion(String memberId,String deptEmpId,String type ,String empTaskId,boolean isAnew) {
        // Requests the daily question for memberId, deptEmpId, type and empTaskId. isAnew is
        // passed through to getMoonQuestions unchanged.
        RetrofitFactory.getInstance().getMoonQuestions(memberId,deptEmpId,type,empTaskId,isAnew)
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
                        // On every success the view receives the MoonShiti together with the fixed
                        // string "6", whatever type was requested.
                        getView().onGeteverydayQuestion(beanList,"6");
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getOnlineExamInfo(String classStuId) {
        // This overload is keyed only by classStuId and calls onlineExamInfo. It reports to
        // onGetOnlineExamInfoThree instead of onGetOnlineExamInfo, so the view can tell this
        // result from the three-argument one by the callback it arrives on.
        RetrofitFactory
                .getInstance()
                .onlineExamInfo(classStuId)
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
                    protected void onHandleSuccess(OnlineExamInfoEntity entity) {
                        getView().onGetOnlineExamInfoThree(entity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getGraduationExamRule(String classStuId) {
        // Makes the same request as the rule lookup in OnlineExamPresenter. With no
        // subscribeOn(mainThread) after doOnSubscribe, the dialog is shown on the thread that
        // calls this method.
        RetrofitFactory
                .getInstance()
                .getGraduationExamRuleHumam(classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GraduationExamHumaEntiy>() {
                    @Override
                    protected void onHandleSuccess(GraduationExamHumaEntiy graduationExamEntity) {
                        getView().onGetGraduationExamRule(graduationExamEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }


}
