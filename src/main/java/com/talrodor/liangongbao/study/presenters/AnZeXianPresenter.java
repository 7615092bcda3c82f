/*
 * Presents a study home screen's remote data: each method sends one request through
 * RetrofitFactory, runs it on the io scheduler, switches to the Android main thread and hands the
 * decoded result to one view callback. Every subscription is passed to addDisposable as it starts.
 * Most calls show a loading dialog when subscribed and dismiss it in the observer's completion
 * hooks. The methods keep no state of their own beyond the view held by BasePresenterImpl, so they
 * can be called in any order, and their results arrive independently.
 */
package com.talrodor.liangongbao.study.presenters;

import com.talrodor.liangongbao.common.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.common.entity.RefreshHomeData;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.GraduationExamEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.study.contacts.AnZeXianContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Presenter side of AnZeXianContract; the view given to the constructor is stored by the base
 * class and fetched with getView() inside each callback, so callbacks run against whatever view
 * the base presenter holds when the reply arrives.
 */
public class AnZeXianPresenter extends BasePresenterImpl<AnZeXianContract.v> implements AnZeXianContract.p {
    private static final String TAG = "AnZeXianPresenter";

    public AnZeXianPresenter(AnZeXianContract.v baseView) {
        super(baseView);
    }

    @Override
    public void getFindByClassStu(String classId) {
        // The member id is read from LocalModle when the request is built, so it is the stored id
        // at call time. No loading dialog is shown or dismissed for this request.
        RetrofitFactory.getInstance()
                .getFindByClassStu(classId, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This step runs when the chain is subscribed, before the request is sent;
                        // no subscribeOn follows it, so it runs on the thread that called the
                        // presenter method, and the same holds for the other methods except
                        // getOnlineExamInfo.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RefreshHomeData>() {
                    @Override
                    protected void onHandleSuccess(RefreshHomeData homeData) {
                        getView().onRefreshHomeData(homeData);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    @Override
    public void postBindCardInfo(String clsstuid, String memid, String yzsjs) {
        // The dialog is dismissed from separate onComplete and onError overrides, each after its
        // super call, rather than from onCompleteOronError; the String result is not passed on,
        // and onBindCardSuccess gets no arguments.
        RetrofitFactory.getInstance()
                .postBindInfo(clsstuid, memid, yzsjs)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // Shown on the caller's thread, since no subscribeOn follows this step, so
                        // postBindCardInfo has to be called from the main thread for the dialog to
                        // be shown there.
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onBindCardSuccess();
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
    public void changeClass(int userType, String mobile, String areaCode) {
        // Sends user type, mobile and area code and hands the returned user info to onChangeClass.
        // The dialog is closed in onCompleteOronError after the base handling has run.
        RetrofitFactory.getInstance()
                .changeClass(userType, mobile, areaCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(UserInfoEntity been) {
                        getView().onChangeClass(been);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getPicBanner(String class_stu_id) {
        // The first argument to advertisePicture is always an empty string here; only class_stu_id
        // changes between calls. The URL list reaches onGetBanner unchanged.
        RetrofitFactory.getInstance()
                .advertisePicture("", class_stu_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    protected void onHandleSuccess(List<String> picUrls) {
                        getView().onGetBanner(picUrls);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    @Override
    public void getOnlineExamInfo(String class_stu_id) {
        // Two subscribeOn calls appear. RxJava lets the one nearest the source decide where the
        // request runs, so the network call stays on io. The later mainThread one decides where
        // this doOnSubscribe step runs, so showLoadingDialog runs on the main thread whichever
        // thread calls the method.
        RetrofitFactory.getInstance()
                .onlineExamInfo(class_stu_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Here the dialog is shown before the subscription is registered, the
                        // reverse of the order used in the other methods.
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OnlineExamInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(OnlineExamInfoEntity been) {
                        getView().onGetOnlineExamInfo(been);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void postAnswerLog(RequestBody requestBody) {
        // No dialog and no completion hook: the request body is sent as the caller built it, and
        // only the Integer result is forwarded to onPostAnswerLog.
        RetrofitFactory.getInstance()
                .postAnswerLog(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer integer) {
                        getView().onPostAnswerLog(integer);
                    }
                });
    }

    @Override
    public void getGraduationExamRule(String class_stu_id) {
        // Shows the dialog on subscribe, forwards the graduation exam rules on success and closes
        // the dialog in onCompleteOronError after the base handling.
        RetrofitFactory.getInstance()
                .getGraduationExamRules(class_stu_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GraduationExamEntity>() {
                    @Override
                    protected void onHandleSuccess(GraduationExamEntity examEntity) {
                        getView().onGetGraduationExamRule(examEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getCheckFaceHours(String classStuId) {
        // Calls the getCheckStudyHours endpoint and forwards the CheckStudyHourEntity to
        // onGetCheckHours. The dialog handling is the same as in getGraduationExamRule.
        RetrofitFactory.getInstance()
                .getCheckStudyHours(classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckStudyHourEntity>() {
                    @Override
                    protected void onHandleSuccess(CheckStudyHourEntity entity) {
                        getView().onGetCheckHours(entity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
