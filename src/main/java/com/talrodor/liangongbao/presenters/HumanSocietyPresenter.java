/*
 * Issues the network requests the human-society screens need and hands each parsed result back to
 * the view through the HumanSocietyContract callbacks. Every public method follows one pipeline:
 * take an Observable from the RetrofitFactory singleton, run the request on the io scheduler, pass
 * the subscription to addDisposable as soon as it is subscribed, switch to the Android main
 * thread, and subscribe with a BaseObserver whose onHandleSuccess forwards the payload to a
 * matching view method. Most requests also open a loading dialog at subscribe time and close it
 * when the stream ends. The two log uploads and the home-data, daily-study and banner calls never
 * touch the dialog. The presenter keeps no per-request state of its own, so the methods can be
 * called in any order and several requests can be in flight at once.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.HumanSocietyContract;
import com.talrodor.liangongbao.entity.AreaEntity;
import com.talrodor.liangongbao.entity.AuthenticationEntity;
import com.talrodor.liangongbao.entity.BitRateEntity;
import com.talrodor.liangongbao.entity.CertiTypeEntity;
import com.talrodor.liangongbao.entity.CheckOrOutEntity;
import com.talrodor.liangongbao.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.entity.DailyStudyEntity;
import com.talrodor.liangongbao.entity.FaceSiginResultEntity;
import com.talrodor.liangongbao.entity.FirstLoginEntity;
import com.talrodor.liangongbao.entity.GraduationExamHumaEntiy;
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

/**
 * Implements the presenter side of HumanSocietyContract for view type v. Every result path goes
 * through getView(), so callbacks reach the view given to the constructor.
 */
public class HumanSocietyPresenter extends BasePresenterImpl<HumanSocietyContract.v> implements HumanSocietyContract.p {
    private static final String TAG = "ThreePostsPresenter";

    /**
     * Passes the view to BasePresenterImpl; getView() reads it back in every callback below.
     */
    public HumanSocietyPresenter(HumanSocietyContract.v view) {
        super(view);
    }

    /**
     * Looks up the user record for user_type through findUser and passes the AuthenticationEntity
     * to onGetAuthentication, with the loading dialog open while the request runs.
     */
    @Override
    public void getAuthentication(String user_type) {
        RetrofitFactory.getInstance()
                .findUser(user_type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription reaches addDisposable in doOnSubscribe, which fires
                        // before the request is scheduled on io, so it is registered before any
                        // response can arrive.
                        addDisposable(disposable);
                        // This runs on the main thread because of the subscribeOn(mainThread) that
                        // follows doOnSubscribe. Subscription travels upstream, so the main-thread
                        // hop happens before this callback and the io hop after it. The request
                        // itself still executes on io, because the subscribeOn closest to the
                        // source decides where the source runs.
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AuthenticationEntity>() {
                    @Override
                    protected void onHandleSuccess(AuthenticationEntity authenticationEntity) {
                        getView().onGetAuthentication(authenticationEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // The dialog is closed here rather than in onHandleSuccess so that it also
                        // closes when the request fails. This relies on BaseObserver invoking
                        // onCompleteOronError when the stream terminates; super runs first so the
                        // base handling is kept.
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Uploads an answer-log body without any dialog and forwards the Integer status to
     * onPostAnswerLog. No terminal hook is overridden, so on failure the view gets no callback
     * from this presenter, and only BaseObserver's default handling runs.
     */
    @Override
    public void postAnswerLog(RequestBody requestBody) {
        RetrofitFactory.getInstance()
                .postAnswerLog(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // No subscribeOn follows this doOnSubscribe, so it runs on whichever
                        // thread calls postAnswerLog. Only the subscription is registered here;
                        // nothing touches the view.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer status) {
                        getView().onPostAnswerLog(status);
                    }
                });
    }

    /**
     * Uploads a video-play log with no dialog and passes the returned status to
     * onPostVideoPlayLog.
     */
    @Override
    public void postVideoPlayLog(RequestBody requestBody) {
        RetrofitFactory.getInstance()
                .postCommonVideoLog(System.currentTimeMillis() + "", requestBody)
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
                    protected void onHandleSuccess(Integer status) {
                        // Only the status reaches the view; the request body is not echoed back.
                        getView().onPostVideoPlayLog(status);
                    }
                });
    }

    /**
     * Fetches home data for user_type together with the member id that LocalModle returns at the
     * moment of the call. A member change made after the request starts does not affect this
     * request, only later calls.
     */
    @Override
    public void getHomeData(String user_type) {
        RetrofitFactory.getInstance()
                .getHomeData(user_type, LocalModle.getMemberId())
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
                    protected void onHandleSuccess(RefreshHomeData refreshHomeData) {
                        // The whole RefreshHomeData object goes to onRefreshHomeData unchanged;
                        // any splitting into screen sections happens in the view.
                        getView().onRefreshHomeData(refreshHomeData);
                    }

                    // This override only delegates to BaseObserver. No dialog was opened for this
                    // request, so there is nothing to close.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    /**
     * Loads the daily-study summary for user_type and the current member id, then hands it to
     * onPostDailyStudyEntity. No dialog is shown, so this can run alongside a dialog-driven
     * request without closing that request's dialog.
     */
    @Override
    public void getDailyStudyEntity(String user_type) {
        RetrofitFactory
                .getInstance()
                .getDailyStudy(user_type, LocalModle.getMemberId())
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
                    protected void onHandleSuccess(DailyStudyEntity dailyStudyEntity) {
                        getView().onPostDailyStudyEntity(dailyStudyEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // Only the base termination handling runs here, matching the dialog-free
                        // setup above.
                        super.onCompleteOronError();
                    }
                });

    }

    /**
     * Loads the selectable course list for user_type and the current member id and returns it to
     * onGetCourses. Unlike most methods here, the dialog is closed in separate onComplete and
     * onError overrides rather than in onCompleteOronError.
     */
    @Override
    public void getCourses(String user_type) {
        RetrofitFactory.getInstance()
                .getCourses(user_type, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // Without a following subscribeOn(mainThread), this callback and the view
                        // call inside it run on the thread that calls getCourses. The method must
                        // therefore be called from the main thread for the dialog to be shown
                        // there.
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SelectCourseEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<SelectCourseEntity> selectCourseEntity) {
                        getView().onGetCourses(selectCourseEntity);
                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete runs before the dismissal, so BaseObserver's completion
                        // handling happens first. The success callback has already fired by this
                        // point.
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path closes the same dialog, so a failed course load never
                        // leaves it open. onGetCourses is not called in that case.
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Sends the token, user type and phone to postBindInfo with the loading dialog open.
     */
    @Override
    public void postBindCardInfo(String token, String user_type, String user_phone) {
        RetrofitFactory.getInstance()
                .postBindInfo(token, user_type, user_phone)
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
                        // The String returned by the server is not passed on. The view only learns
                        // that binding succeeded, through onBindCardSuccess with no arguments.
                        getView().onBindCardSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the dialog is dismissed. On failure
                        // onBindCardSuccess is never called, so the view's success-only state
                        // stays unchanged.
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Switches the user's class through the changeClass endpoint and returns the updated
     * UserInfoEntity through the single-argument onChangeClass. changeClassAre sends the identical
     * request but reports back differently.
     */
    @Override
    public void changeClass(int user_type, String user_id, String user_name) {
        RetrofitFactory
                .getInstance()
                .changeClass(user_type, user_id, user_name)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // The single-argument showLoadingDialog overload is used here, as in
                        // getCourses and postBindCardInfo. The zero-argument form appears in the
                        // other methods.
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(UserInfoEntity userInfoEntity) {
                        getView().onChangeClass(userInfoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }


    /**
     * Fetches the banner picture list for advertiseName and passes the list of strings to
     * onGetBanner without a dialog. The first argument to advertisePicture is always an empty
     * string here, and only the name varies between calls.
     */
    @Override
    public void getPicBanner(String advertiseName) {
        RetrofitFactory.getInstance().advertisePicture("", advertiseName)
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
                               protected void onHandleSuccess(List<String> s) {
                                   getView().onGetBanner(s);
                               }

                               @Override
                               public void onCompleteOronError() {
                                   // Only the base handling runs. If the request fails,
                                   // onGetBanner is not called, and the view keeps whatever banner
                                   // list it already had.
                                   super.onCompleteOronError();
                               }
                           }
                );
    }

    /**
     * Fetches exam information for paperId and passes it to onGetOnlineExamInfo. Like
     * getAuthentication, this chain adds subscribeOn(mainThread) after doOnSubscribe, so the
     * dialog is opened on the main thread whichever thread calls this.
     */
    @Override
    public void getOnlineExamInfo(String paperId) {
        RetrofitFactory.getInstance()
                .onlineExamInfo(paperId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Here the dialog is shown before the subscription is registered. The
                        // order does not affect the request, which has not yet been scheduled on
                        // io when this callback runs.
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OnlineExamInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(OnlineExamInfoEntity onlineExamInfoEntity) {
                        getView().onGetOnlineExamInfo(onlineExamInfoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Loads all questions for user_Name and paperId and hands the OrderSubsEntity result to
     * onFindQuestionsAll. Dialog handling and threading are the same as in getOnlineExamInfo,
     * including the main-thread subscribeOn after doOnSubscribe.
     */
    @Override
    public void findQuestionsAll(String user_Name, String paperId) {
        RetrofitFactory.getInstance()
                .findQuestionsAll(user_Name, paperId)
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
                    protected void onHandleSuccess(OrderSubsEntity questionsAllEntity) {
                        getView().onFindQuestionsAll(questionsAllEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // Closing the dialog here covers both a finished and a failed question
                        // load, assuming BaseObserver calls this hook in both cases.
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Fetches the check-in or check-out record for id through getClassCheckOrOut and hands the
     * CheckOrOutEntity to onGetFaceClass.
     */
    @Override
    public void getFaceClass(String id) {
        RetrofitFactory.getInstance()
                .getClassCheckOrOut(id)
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
                    protected void onHandleSuccess(CheckOrOutEntity faceCardEntity) {
                        getView().onGetFaceClass(faceCardEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Requests the BitRateEntity for id and type, with type passed through as given, and forwards
     * it to onGetBitRate while the dialog is open.
     */
    @Override
    public void getBitRate(String id, String type) {
        RetrofitFactory.getInstance()
                .getBitRate(id, type)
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

    /**
     * Fetches the graduation exam rules for type through getGraduationExamRuleHumam. The lambda
     * given to doOnSubscribe behaves the same as the anonymous Consumer used in the other methods.
     */
    @Override
    public void getGraduationExamRule(String type) {
        RetrofitFactory.getInstance()
                .getGraduationExamRuleHumam(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GraduationExamHumaEntiy>() {
                    @Override
                    protected void onHandleSuccess(GraduationExamHumaEntiy graduationExamRuleEntiy) {
                        getView().onGetGraduationExamRule(graduationExamRuleEntiy);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Sends a Base64-encoded face image to faceSiginResult and returns the FaceSiginResultEntity
     * to onFaceSiginResult. This is the only method that also pushes an error message to the view.
     */
    @Override
    public void getFaceSiginResult(String faceBase64) {
        RetrofitFactory.getInstance()
                .faceSiginResult(faceBase64)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FaceSiginResultEntity>() {
                    @Override
                    protected void onHandleSuccess(FaceSiginResultEntity faceSiginResultEntity) {
                        getView().onFaceSiginResult(faceSiginResultEntity);
                    }

                    @Override
                    public void onComplete() {
                        // Completion only closes the dialog; the result was already delivered in
                        // onHandleSuccess.
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                        // After the dialog closes, the view receives a fixed Chinese message
                        // asking the user to retry later. The exception itself is not shown to the
                        // view, so every failure cause produces the same text.
                        getView().onError("请求失败，请稍后重试！");
                    }
                });
    }

    /**
     * Loads the certificate-type list, typed as an ArrayList rather than a List, and hands it to
     * the view's getCertiType while the dialog is open.
     */
    @Override
    public void getCertiType() {
        RetrofitFactory.getInstance()
                .getCertiType()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseObserver<ArrayList<CertiTypeEntity>>() {

                    @Override
                    protected void onHandleSuccess(ArrayList<CertiTypeEntity> certiTypeEntities) {
                        getView().getCertiType(certiTypeEntities);

                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Sends token, user type, user id, phone, idcard and area to RetrofitFactory.update in that
     * order. All six are Strings, so swapping two arguments would still compile and would send the
     * wrong fields; the order must match the factory method.
     */
    @Override
    public void update(String token, String user_type, String user_id, String user_phone, String idcard,
                       String area) {
        RetrofitFactory.getInstance()
                .update(token, user_type, user_id, user_phone, idcard, area)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        // The server's String reply is forwarded unchanged to view.update.
                        getView().update(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();

                    }
                });
    }

    /**
     * Loads the full area list and passes it to getAreaSuccess. The dialog stays open until the
     * stream ends.
     */
    @Override
    public void getArea() {
        RetrofitFactory.getInstance()
                .getArea()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseObserver<List<AreaEntity>>() {

                    @Override
                    protected void onHandleSuccess(List<AreaEntity> areaEntities) {
                        getView().getAreaSuccess(areaEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Fetches the area recorded for member_id as a single AreaEntity and passes it to
     * getMemberAreaSuccess.
     */
    @Override
    public void getMemberArea(String member_id) {
        RetrofitFactory.getInstance()
                .getMemberArea(member_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AreaEntity>() {
                    @Override
                    protected void onHandleSuccess(AreaEntity areaEntity) {
                        getView().getMemberAreaSuccess(areaEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Saves area for member_id, authorised by token, and forwards the server's String reply to
     * saveMemberAreaSuccess.
     */
    @Override
    public void saveMemberArea(String token, String member_id, String area) {
        RetrofitFactory.getInstance()
                .saveMemberArea(token, member_id, area)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().saveMemberAreaSuccess(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Issues exactly the same changeClass request as changeClass, but reports through the
     * two-argument onChangeClass, which gives the view the requested user_type alongside the
     * result.
     */
    @Override
    public void changeClassAre(int user_type, String user_id, String user_name) {


        RetrofitFactory
                .getInstance()
                .changeClass(user_type, user_id, user_name)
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
                    protected void onHandleSuccess(UserInfoEntity userInfoEntity) {
                        // user_type comes from the method parameter captured by the anonymous
                        // observer. The value echoed back is therefore the one that was sent, not
                        // one read from the response.
                        getView().onChangeClass(userInfoEntity, user_type);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Runs the first-login check through getFirstLogin and reports to getSxFirstLoginSuccess.
     * getHnFirstLogin returns the same entity type, but from a different endpoint and through a
     * different callback, so the view can tell the two results apart only by which callback fires.
     */
    @Override
    public void getSxFirstLogin(String token) {
        RetrofitFactory.getInstance()
                .getFirstLogin(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FirstLoginEntity>() {
                    @Override
                    protected void onHandleSuccess(FirstLoginEntity firstLoginEntity) {
                        getView().getSxFirstLoginSuccess(firstLoginEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Runs the first-login check through getHnFirstLogin, with the same dialog handling as
     * getSxFirstLogin, and reports to getHnFirstLoginSuccess.
     */
    @Override
    public void getHnFirstLogin(String token) {
        RetrofitFactory.getInstance()
                .getHnFirstLogin(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FirstLoginEntity>() {
                    @Override
                    protected void onHandleSuccess(FirstLoginEntity firstLoginEntity) {
                        getView().getHnFirstLoginSuccess(firstLoginEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Passes format unchanged to getCheckStudyHours and returns the CheckStudyHourEntity to
     * onGetCheckHours. No formatting or checking happens in this presenter.
     */
    @Override
    public void getCheckFaceHours(String format) {
        RetrofitFactory.getInstance()
                .getCheckStudyHours(format)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckStudyHourEntity>() {
                    @Override
                    protected void onHandleSuccess(CheckStudyHourEntity checkStudyHourEntity) {
                        getView().onGetCheckHours(checkStudyHourEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // The dialog closes on both success and failure, matching every other
                        // dialog-driven request in this class.
                        getView().dismissLoadingDialog();
                    }
                });
    }

}
