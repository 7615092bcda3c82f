/*
 * Sends this screen's network requests and returns the results to the view. Each method gets a
 * request from RetrofitFactory, runs it on the RxJava io scheduler, moves the results to the
 * Android main thread, and passes the decoded entity to a matching HumanSocietyContract view
 * callback. Each subscription is registered with the base presenter through addDisposable as soon
 * as it is subscribed. Nine of the twelve methods show a loading dialog when they subscribe and
 * hide it when the stream ends; getFindByClassStu, postAnswerLog and getPicBanner run without a
 * dialog. Results reach the view only through getView(), so the presenter must keep a view while
 * requests are in flight.
 */
package com.talrodor.liangongbao.study.presenters;

import com.talrodor.liangongbao.common.entity.AreaEntity;
import com.talrodor.liangongbao.common.entity.FirstLoginEntity;
import com.talrodor.liangongbao.common.entity.RefreshHomeData;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.GraduationExamHumaEntiy;
import com.talrodor.liangongbao.study.contacts.HumanSocietyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class HumanSocietyPresenter extends BasePresenterImpl<HumanSocietyContract.v> implements HumanSocietyContract.p {
    private static final String TAG = "ThreePostsPresenter";

    public HumanSocietyPresenter(HumanSocietyContract.v view) {
        super(view);
    }

    @Override
    public void getFindByClassStu(String classId) {
        // Only the class id comes from the caller; the member id is read from LocalModle when the
        // request is built. subscribeOn sits above doOnSubscribe, so the request runs on an io
        // thread while the doOnSubscribe callback runs on whichever thread calls subscribe.
        RetrofitFactory.getInstance().getFindByClassStu(classId, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Registering the Disposable here, at subscription time, gives the base presenter
                // a handle on the request before any result arrives.
                addDisposable(disposable);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RefreshHomeData>() {
                    @Override
                    protected void onHandleSuccess(RefreshHomeData entity) {
                        // observeOn(AndroidSchedulers.mainThread()) above this observer means the
                        // view callback always runs on the main thread, even though the request
                        // itself ran on io.
                        getView().onRefreshHomeData(entity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    @Override
    public void postBindCardInfo(String clsstuid, String memid, String psw) {
        RetrofitFactory.getInstance().postBindInfo(clsstuid, memid, psw).
                subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
                // This runs on the thread that subscribed, not on the io thread, so the dialog
                // appears before the request starts.
                getView().showLoadingDialog("");
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onBindCardSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // This method hides the dialog in onComplete and again in onError instead
                        // of in onCompleteOronError as the other methods do. Each override calls
                        // super first, so the base handling runs before the dialog is hidden.
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Without this call, a failed bind would leave the loading dialog on
                        // screen, because onComplete does not run after an error.
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void postAnswerLog(RequestBody body) {
        // The request body is passed on unchanged. There is no dialog and no end-of-stream hook,
        // so the Integer result goes straight to onPostAnswerLog, and any failure is left entirely
        // to BaseObserver.
        RetrofitFactory.getInstance().postAnswerLog(body)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer result) {
                        getView().onPostAnswerLog(result);
                    }
                });
    }

    @Override
    public void changeClass(int userType, String mobile, String areaCode) {
        // This sends the same changeClass request as changeClassAre, but it reports the result
        // through the one-argument onChangeClass.
        RetrofitFactory.getInstance().changeClass(userType, mobile, areaCode)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
                getView().showLoadingDialog("");
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoEntity>() {

                    @Override
                    protected void onHandleSuccess(UserInfoEntity been) {
                        getView().onChangeClass(been);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // The dialog shown in doOnSubscribe is hidden here after super, so the
                        // base handling runs first.
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getPicBanner(String classStuId) {
        // The first argument to advertisePicture is fixed; only classStuId varies between calls.
        // The list of picture URLs is forwarded to onGetBanner as received.
        RetrofitFactory.getInstance().advertisePicture("", classStuId).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
            }
        }).observeOn(AndroidSchedulers.mainThread())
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
    public void getGraduationExamRule(String classStuId) {
        // This lambda does the same job as the anonymous Consumer used above: it registers the
        // Disposable and shows the dialog on the subscribing thread. It calls the no-argument
        // showLoadingDialog overload.
        RetrofitFactory.getInstance().getGraduationExamRuleHumam(classStuId)
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            addDisposable(disposable);
            getView().showLoadingDialog();
        }).observeOn(AndroidSchedulers.mainThread())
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

    @Override
    public void getArea() {
        // getArea takes no arguments, and the full List<AreaEntity> is handed to getAreaSuccess
        // without filtering.
        RetrofitFactory.getInstance().getArea().subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            addDisposable(disposable);
            getView().showLoadingDialog();
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<AreaEntity>>() {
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

    @Override
    public void getMemberArea(String memberId) {
        // The view receives a single AreaEntity for the given member. Compare getArea, which
        // returns a whole list.
        RetrofitFactory.getInstance().getMemberArea(memberId).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            addDisposable(disposable);
            getView().showLoadingDialog();
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<AreaEntity>() {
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

    @Override
    public void saveMemberArea(String memberId, String areaCode, String areaName) {
        // The success value is a String, even though the parameter is named areaEntities. It is
        // passed to saveMemberAreaSuccess unchanged.
        RetrofitFactory.getInstance().saveMemberArea(memberId, areaCode, areaName).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            addDisposable(disposable);
            getView().showLoadingDialog();
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String areaEntities) {
                getView().saveMemberAreaSuccess(areaEntities);
            }

            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();
            }
        });
    }

    @Override
    public void changeClassAre(int userType, String mobile, String areaCode) {
        // This calls the same RetrofitFactory.changeClass endpoint as changeClass with the same
        // arguments. The only difference is the success callback below.
        RetrofitFactory.getInstance().changeClass(userType, mobile, areaCode)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
                getView().showLoadingDialog("");
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoEntity>() {

                    @Override
                    protected void onHandleSuccess(UserInfoEntity been) {
                        // userType is a method parameter that the anonymous observer captures, so
                        // the view learns which user type the switch was requested for. For
                        // example, a call with userType 2 leads to onChangeClass(been, 2).
                        getView().onChangeClass(been, userType);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getSxFirstLogin(String memberId) {
        // This uses the getFirstLogin endpoint and reports through getSxFirstLoginSuccess.
        // getHnFirstLogin below has the same shape and entity type, but a different endpoint and
        // callback.
        RetrofitFactory.getInstance().getFirstLogin(memberId).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            addDisposable(disposable);
            getView().showLoadingDialog();
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<FirstLoginEntity>() {
            @Override
            protected void onHandleSuccess(FirstLoginEntity areaEntity) {
                getView().getSxFirstLoginSuccess(areaEntity);
            }

            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();
            }
        });
    }

    @Override
    public void getHnFirstLogin(String memberId) {
        // Only the RetrofitFactory method and the view callback differ from getSxFirstLogin. The
        // dialog handling and disposal are the same.
        RetrofitFactory.getInstance().getHnFirstLogin(memberId).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            addDisposable(disposable);
            getView().showLoadingDialog();
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<FirstLoginEntity>() {
            @Override
            protected void onHandleSuccess(FirstLoginEntity areaEntity) {
                getView().getHnFirstLoginSuccess(areaEntity);
            }

            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();
            }
        });
    }
}
