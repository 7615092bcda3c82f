/*
 * Drives the home, study, exam and profile features of one view by turning each RetrofitFactory
 * request into an RxJava pipeline that ends in a single view callback. Every method subscribes on
 * the io scheduler, passes the subscription's Disposable to addDisposable and observes on the
 * Android main thread, so BaseObserver's onHandleSuccess can safely touch the view. Calls that
 * block the user show a loading dialog at subscribe time and dismiss it in the observer's terminal
 * hooks. Log uploads, home data, daily study and the banner run with no dialog. Several requests
 * read the member id from LocalModle when they run instead of taking it from the caller.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ThreePostsContract;
import com.talrodor.liangongbao.entity.AuthenticationEntity;
import com.talrodor.liangongbao.entity.BitRateEntity;
import com.talrodor.liangongbao.entity.CertiTypeEntity;
import com.talrodor.liangongbao.entity.CheckOrOutEntity;
import com.talrodor.liangongbao.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.entity.DailyStudyEntity;
import com.talrodor.liangongbao.entity.GraduationExamEntity;
import com.talrodor.liangongbao.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.entity.OrderSubsEntity;
import com.talrodor.liangongbao.entity.RefreshHomeData;
import com.talrodor.liangongbao.entity.SelectCourseEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class ThreePostsPresenter extends BasePresenterImpl<ThreePostsContract.View2> implements ThreePostsContract.Presenter {

    private static final String TAG = "ThreePostsPresenter";

    /**
     * The view goes to BasePresenterImpl; getView() in every callback below reaches it there.
     */
    public ThreePostsPresenter(ThreePostsContract.View2 view) {
        super(view);
    }

    @Override
    public void getAuthentication(String token) {
        // Fetches the user's authentication record. The subscribeOn(mainThread) after
        // doOnSubscribe moves the subscription, and the showLoadingDialog call with it, onto the
        // main thread. The subscribeOn(io) nearest the source still keeps the network call on io.
        RetrofitFactory.getInstance()
                .findUser(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Called as the subscription starts, before the request is scheduled on
                        // io, so registration and the dialog both come before any result.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AuthenticationEntity>() {
                    @Override
                    protected void onHandleSuccess(AuthenticationEntity result) {
                        // Runs on the main thread because of the observeOn above.
                        getView().onGetAuthentication(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void postAnswerLog(RequestBody body) {
        // Uploads an answer log without a dialog, so the user is never blocked. There is no
        // terminal override, so only a successful Integer result reaches the view.
        RetrofitFactory.getInstance()
                .postAnswerLog(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
        .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer result) {
                        // The Integer is forwarded unchanged; onPostAnswerLog decides what it
                        // means.
                        getView().onPostAnswerLog(result);
                    }
                });
    }

    @Override
    public void postVideoPlayLog(RequestBody body) {
        // The first argument is the current time in epoch milliseconds as a decimal string. It is
        // taken when the observable is built here, before the io thread sends the request.
        RetrofitFactory.getInstance().postCommonVideoLog(System.currentTimeMillis()+"", body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer result) {
                        getView().onPostVideoPlayLog(result);
                    }
                });
    }

    @Override
    public void getHomeData(String token) {
        // The member id comes from LocalModle when this method runs, not from the caller, so it
        // reflects whatever member is stored at that moment. The refresh is silent, with no
        // dialog.
        RetrofitFactory.getInstance().getHomeData(token, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RefreshHomeData>() {
                    @Override
                    protected void onHandleSuccess(RefreshHomeData data) {
                        getView().onRefreshHomeData(data);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // Only defers to BaseObserver; no dialog was shown, so there is nothing to
                        // dismiss.
                        super.onCompleteOronError();
                    }
                });
    }

    @Override
    public void getDailyStudyEntity(String token) {
        // Same silent pattern as getHomeData, again reading the member id from LocalModle at call
        // time.
        RetrofitFactory.getInstance()
                .getDailyStudy(token, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DailyStudyEntity>() {
                    @Override
                    protected void onHandleSuccess(DailyStudyEntity result) {
                        // The entity goes to onPostDailyStudyEntity unchanged on the main thread.
                        getView().onPostDailyStudyEntity(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    @Override
    public void getCourses(String token) {
        // Loads the member's selectable courses; the member id is read from LocalModle, and the
        // dialog uses the String overload of showLoadingDialog.
        RetrofitFactory.getInstance()
                .getCourses(token, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SelectCourseEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<SelectCourseEntity> data) {
                        getView().onGetCourses(data);
                    }

                    // The dialog is closed here and in onError rather than in onCompleteOronError.
                    // Both overrides are needed because a Retrofit observable ends in either
                    // onComplete or onError. Each calls super first so BaseObserver's handling
                    // still runs.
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
    public void postBindCardInfo(String name, String token, String phoneNo) {
        // name, token and phoneNo are passed through to postBindInfo in the same order they
        // arrive.
        RetrofitFactory.getInstance()
                .postBindInfo(name, token, phoneNo)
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
                    protected void onHandleSuccess(String result) {
                        // The String payload is dropped; the view only learns that the call
                        // succeeded.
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
    public void changeClass(int classId, String jsessionid, String memberProfessionId) {
        // Switches the member's class using a session id instead of a token; the view receives the
        // UserInfoEntity the server returns.
        RetrofitFactory.getInstance().changeClass(classId, jsessionid, memberProfessionId)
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
                    protected void onHandleSuccess(UserInfoEntity result) {
                        getView().onChangeClass(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getPicBanner(String token) {
        // Fetches banner entries silently; the first argument is fixed as an empty string and only
        // the token varies between calls.
        RetrofitFactory.getInstance()
                .advertisePicture("", token)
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
                    protected void onHandleSuccess(List<String> result) {
                        // The list of strings goes to the view unchanged.
                        getView().onGetBanner(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    @Override
    public void getOnlineExamInfo(String token) {
        // Uses the main-thread-subscribe variant, so the dialog is shown on the main thread. Here
        // the dialog is shown before the subscription is registered.
        RetrofitFactory.getInstance().onlineExamInfo(token)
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
                    protected void onHandleSuccess(OnlineExamInfoEntity data) {
                        getView().onGetOnlineExamInfo(data);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void findQuestionsAll(String token, String memberId) {
        // Same pipeline as getOnlineExamInfo, but the member id comes from the caller rather than
        // from LocalModle.
        RetrofitFactory.getInstance().findQuestionsAll(token, memberId)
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
                .subscribe(new BaseObserver<OrderSubsEntity>() {
                    @Override
                    protected void onHandleSuccess(OrderSubsEntity data) {
                        getView().onFindQuestionsAll(data);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getFaceClass(String token) {
        // Loads face check-in and check-out class data. There is no second subscribeOn, so the
        // dialog is shown on the thread that calls this method.
        RetrofitFactory.getInstance().getClassCheckOrOut(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckOrOutEntity>() {
                    @Override
                    protected void onHandleSuccess(CheckOrOutEntity data) {
                        getView().onGetFaceClass(data);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getBitRate(String token, String memberId) {
        // Bit rate data for the given member, with the same pipeline shape as getFaceClass.
        RetrofitFactory.getInstance().getBitRate(token, memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BitRateEntity>() {
                    @Override
                    protected void onHandleSuccess(BitRateEntity bitRateEntity) {
                        getView().onGetBitRate(bitRateEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getGraduationExamRule(String token) {
        // Lambda form of the same pipeline. Inside a lambda, this is the presenter itself, so
        // this.addDisposable makes the same call that the anonymous Consumer classes above reach
        // through their enclosing instance.
        RetrofitFactory.getInstance().getGraduationExamRules(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    this.addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GraduationExamEntity>() {
                    @Override
                    protected void onHandleSuccess(GraduationExamEntity data) {
                        getView().onGetGraduationExamRule(data);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getCertiType() {
        // Needs no token or member id. The result arrives as an ArrayList and is handed to the
        // view's getCertiType.
        RetrofitFactory.getInstance().getCertiType()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    this.addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<CertiTypeEntity>>() {
                    @Override
                    protected void onHandleSuccess(ArrayList<CertiTypeEntity> result) {
                        getView().getCertiType(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void update(String name, String idCard, String validtyFor, String TypeId, String imgUrl, String memberId) {
        // Six strings are passed straight through in the same order. None is checked for null or
        // empty here, so any validation rests with the caller or the server.
        RetrofitFactory.getInstance().update(name,idCard,validtyFor,TypeId,imgUrl,memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    this.addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String result) {
                        // The server's String reply is forwarded as-is.
                        getView().update(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getCheckFaceHours(String memberId) {
        // Keyed only by member id, with no token, and otherwise the same dialog-wrapped pipeline
        // as the methods above.
        RetrofitFactory.getInstance().getCheckStudyHours(memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    this.addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckStudyHourEntity>() {
                    @Override
                    protected void onHandleSuccess(CheckStudyHourEntity result) {
                        getView().onGetCheckHours(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
