/*
 * Connects the home screen's view contract to the network layer. Every method except
 * getCoalCompany starts one request through the RetrofitFactory singleton, runs it on the io
 * scheduler, and passes the parsed result to a matching view callback on the Android main thread.
 * Each subscription is handed to addDisposable from BasePresenterImpl. Most requests also call
 * showLoadingDialog when they subscribe and dismissLoadingDialog in the observer's end hook. The
 * methods touch no state but the view and those disposables, so they can be called in any order,
 * and each call starts a new request with its own callback.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.NewHomeFragmentContract;
import com.talrodor.liangongbao.entity.AreaEntity;
import com.talrodor.liangongbao.entity.AreaInfoEntity;
import com.talrodor.liangongbao.entity.AuthenticationEntity;
import com.talrodor.liangongbao.entity.CertiTypeEntity;
import com.talrodor.liangongbao.entity.ConslutMsgEntity;
import com.talrodor.liangongbao.entity.ConsultBean;
import com.talrodor.liangongbao.entity.DeptInfo;
import com.talrodor.liangongbao.entity.ExamActivitySwitchEntity;
import com.talrodor.liangongbao.entity.FirstLoginEntity;
import com.talrodor.liangongbao.entity.GameEntity;
import com.talrodor.liangongbao.entity.GoldAreaBean;
import com.talrodor.liangongbao.entity.HomeActivityEntity;
import com.talrodor.liangongbao.entity.JoinCompanyActivityEntity;
import com.talrodor.liangongbao.entity.LayoutEntity;
import com.talrodor.liangongbao.entity.NewBannerEntity;
import com.talrodor.liangongbao.entity.PersonType;
import com.talrodor.liangongbao.entity.PortraitEntity;
import com.talrodor.liangongbao.entity.PublicCourseEntity;
import com.talrodor.liangongbao.entity.ShareImgEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter side of the contract; the generic argument types getView() as
 * NewHomeFragmentContract.v, so every callback name below must exist on that interface.
 */
public class NewHomeFragmentPresenter extends BasePresenterImpl<NewHomeFragmentContract.v> implements NewHomeFragmentContract.p {
    /**
     * Hands the view to BasePresenterImpl and keeps no field of its own, so every method below
     * reaches the view only through getView().
     */
    public NewHomeFragmentPresenter(NewHomeFragmentContract.v view) {
        super(view);
    }

    /**
     * Sends the token and the five profile fields in a single request and gives the server's
     * string reply to view.update. The values go through unchanged; this method checks none of
     * them for null or empty.
     */
    @Override
    public void update(String token, String name, String chineseName, String englishName, String type, String gender) {
        // subscribeOn(io) moves the request off the caller's thread. doOnSubscribe sits below it,
        // and in RxJava 2 that callback runs on the thread that calls subscribe, not on io. That
        // is why showLoadingDialog may touch the UI here, as long as this method is called from
        // the main thread.
        RetrofitFactory.getInstance().update(token, name,chineseName,englishName,type,gender).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Registering the disposable first means the subscription is held by the base
                    // presenter from the start, before the dialog or any result.
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    // observeOn(mainThread) above places this on the main thread, so the view can
                    // update widgets directly with the result.
                    @Override
                    protected void onHandleSuccess(String result) {
                        getView().update(result);
                    }

                    // End hook of BaseObserver. super runs first, so whatever the base observer
                    // does at this point happens before the dialog opened in doOnSubscribe is
                    // dismissed.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Takes no token. The certificate types come back as an ArrayList and are passed to
     * view.getCertiType exactly as received.
     */
    @Override
    public void getCertiType() {
        RetrofitFactory.getInstance().getCertiType()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<CertiTypeEntity>>(){

                    @Override
                    protected void onHandleSuccess(ArrayList<CertiTypeEntity> result) {
                        // The list is handed over as received; this presenter neither sorts nor
                        // filters it.
                        getView().getCertiType(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }


    /**
     * type is not sent to the server. The observer captures it and hands it back with the result,
     * so the view can tell which call site asked. Example: getJoinCompanyActivity(token, id, 2)
     * ends in onGetJoinCompanyActivity(list, 2).
     */
    @Override
    public void getJoinCompanyActivity(String token, String id, int type) {
        RetrofitFactory.getInstance().isJoinCompanyActivity(token, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JoinCompanyActivityEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<JoinCompanyActivityEntity> joinCompanyActivityEntities) {
                        // type comes from the enclosing method's parameter, captured at the moment
                        // this observer was created, so two overlapping calls each get their own
                        // value back.
                        getView().onGetJoinCompanyActivity(joinCompanyActivityEntities, type);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * No parameters. The person-type list goes to onGetPersonType.
     */
    @Override
    public void getPersonType() {
        RetrofitFactory.getInstance().getPersonType()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PersonType>>() {
                    @Override
                    protected void onHandleSuccess(List<PersonType> personTypes) {
                        getView().onGetPersonType(personTypes);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Works on a list already in memory and makes no request. It keeps only entries whose industry
     * equals 1 and delivers them to the view as one list. Example: entries with industry 1, 3, 1
     * give a two-element list in the original order. An empty input still reaches the view as an
     * empty list. empBeans must not be null, because Observable.just rejects null.
     */
    @Override
    public void getCoalCompany(List<UserInfoEntity.EmpBean> empBeans) {
        // Observable.just emits the whole list as a single item. flatMapIterable then splits it
        // into its elements so that filter can test each one.
        Observable.just(empBeans)
                .flatMapIterable(new Function<List<UserInfoEntity.EmpBean>, Iterable<UserInfoEntity.EmpBean>>() {
                    @Override
                    public Iterable<UserInfoEntity.EmpBean> apply(List<UserInfoEntity.EmpBean> empBeans) throws Exception {
                        // Returns the list itself as the Iterable, so elements are visited in list
                        // order and that order reaches the view.
                        return empBeans;
                    }
                })
                .filter(new Predicate<UserInfoEntity.EmpBean>() {
                    @Override
                    public boolean test(UserInfoEntity.EmpBean empBean) throws Exception {
                        // Reads the field directly, so a null element in the list throws
                        // NullPointerException here.
                        return empBean.industry == 1;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UserInfoEntity.EmpBean>>() {
                    // toList gathers the filtered stream into a Single, so this Consumer receives
                    // the filtered list exactly once. Unlike the network methods, this
                    // subscription is not given to addDisposable and no loading dialog is shown.
                    @Override
                    public void accept(List<UserInfoEntity.EmpBean> empBeans) throws Exception {
                        getView().onGetCoalCompany(empBeans);
                    }
                });
    }

    /**
     * Fetches the department list for the token. It returns that list together with the caller's
     * entitys and type, which pass through untouched. entitys has the same element type that
     * onGetJoinCompanyActivity delivers.
     */
    @Override
    public void getAllPersonCompany(String token, List<JoinCompanyActivityEntity> entitys, int type) {
        RetrofitFactory.getInstance().getAllDept(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UserInfoEntity.EmpBean>>() {
                    @Override
                    protected void onHandleSuccess(List<UserInfoEntity.EmpBean> empBeans) {
                        // Both extra arguments are captured from the method call, so the view
                        // receives exactly the list and type it passed in.
                        getView().onGetAllPersonCompany(empBeans, entitys, type);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Makes the same getAllDept request as getAllPersonCompany and the three methods after this
     * one; only the view callback differs, here onGetAllEmptInfoGoTest. Nothing is cached, so each
     * of these calls goes to the network again.
     */
    @Override
    public void getAllEmptInfoGoTest(String token) {
        RetrofitFactory.getInstance().getAllDept(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UserInfoEntity.EmpBean>>() {
                    @Override
                    protected void onHandleSuccess(List<UserInfoEntity.EmpBean> empBeans) {
                        getView().onGetAllEmptInfoGoTest(empBeans);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Same getAllDept request; the result goes to onGetAllEmptInfoSX, whose name on the view uses
     * a capital X.
     */
    @Override
    public void getAllEmptInfoSx(String token) {
        RetrofitFactory.getInstance().getAllDept(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UserInfoEntity.EmpBean>>() {
                    @Override
                    protected void onHandleSuccess(List<UserInfoEntity.EmpBean> empBeans) {
                        getView().onGetAllEmptInfoSX(empBeans);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Same getAllDept request; the list is routed to onGetAllEmptInfoHuoDong.
     */
    @Override
    public void getAllEmptInfoHuoDong(String token) {
        RetrofitFactory.getInstance().getAllDept(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UserInfoEntity.EmpBean>>() {
                    @Override
                    protected void onHandleSuccess(List<UserInfoEntity.EmpBean> empBeans) {
                        getView().onGetAllEmptInfoHuoDong(empBeans);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Same getAllDept request with the plain onGetAllEmptInfo callback.
     */
    @Override
    public void getAllEmptInfo(String token) {
        RetrofitFactory.getInstance().getAllDept(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UserInfoEntity.EmpBean>>() {
                    @Override
                    protected void onHandleSuccess(List<UserInfoEntity.EmpBean> empBeans) {
                        getView().onGetAllEmptInfo(empBeans);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * The request is getHomeActivity, and the activity list is passed to onGetMoreActivity
     * unchanged.
     */
    @Override
    public void getMoreActivity(String token) {
        RetrofitFactory.getInstance().getHomeActivity(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HomeActivityEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<HomeActivityEntity> result) {
                        getView().onGetMoreActivity(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Calls findUser with the token and hands the AuthenticationEntity to onGetAuthentication.
     */
    @Override
    public void getAuthentication(String token) {
        // This chain has a second subscribeOn, for the main thread, below doOnSubscribe. The
        // subscribeOn(io) nearest the source still decides where the request runs. The later one
        // only makes the doOnSubscribe step, and with it showLoadingDialog, run on the main
        // thread, posted there rather than run inside the subscribe call.
        RetrofitFactory.getInstance().findUser(token)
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
                .subscribe(new BaseObserver<AuthenticationEntity>() {

            @Override
            protected void onHandleSuccess(AuthenticationEntity result) {
                getView().onGetAuthentication(result);
            }

            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();
            }
        });
    }

    /**
     * Both arguments to getMyConslutMsgs are fixed literals rather than caller input, so every
     * call makes the same request. The result goes to onResultConsult, and the chain uses the same
     * second, main-thread subscribeOn as getAuthentication.
     */
    @Override
    public void getMyConslutMsgs() {
        RetrofitFactory.getInstance().getMyConslutMsgs("","")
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
                .subscribe(new BaseObserver<ConslutMsgEntity>() {
                    @Override
                    protected void onHandleSuccess(ConslutMsgEntity result) {
                        getView().onResultConsult(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Uses the String overload of showLoadingDialog, as several later methods do. The end hook
     * still calls the no-argument dismissLoadingDialog.
     */
    @Override
    public void getExamActivitySwitch(String token) {
        // The token is the only request argument; the switch entity goes to
        // onGetExamActivitySwitch.
        RetrofitFactory.getInstance().getExamActivitySwitch(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExamActivitySwitchEntity>() {
                    @Override
                    protected void onHandleSuccess(ExamActivitySwitchEntity entity) {
                        getView().onGetExamActivitySwitch(entity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * No token is sent. The banner list comes from getNewPublicBanner and goes to onGetBanner.
     */
    @Override
    public void getBanner() {
        RetrofitFactory.getInstance().getNewPublicBanner()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<NewBannerEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<NewBannerEntity> result) {
                        getView().onGetBanner(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * At subscribe time only the disposable is registered; this method opens no loading dialog.
     * The end hook still calls dismissLoadingDialog, like the others. The area code is passed
     * through as given.
     */
    @Override
    public void getAreaInfo(String areaCode) {
        RetrofitFactory.getInstance().getAreaInfo(areaCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AreaInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(AreaInfoEntity result) {
                        getView().onGetAreaInfo(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Passes a fixed literal argument, so the layout request never depends on caller state. The
     * layout list goes to onGetLayout.
     */
    @Override
    public void getLayout() {
        RetrofitFactory.getInstance().getLayout("")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<LayoutEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<LayoutEntity> result) {
                        getView().onGetLayout(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Menu data comes from getGoldArea with a fixed literal argument and is delivered to
     * onGeyMenu.
     */
    @Override
    public void getMenu() {
        RetrofitFactory.getInstance().getGoldArea("")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<GoldAreaBean>>() {
                    @Override
                    protected void onHandleSuccess(List<GoldAreaBean> result) {
                        getView().onGeyMenu(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Another fixed-argument request. The consult list from getConsult goes to onGetConsult.
     */
    @Override
    public void getConsult() {
        RetrofitFactory.getInstance().getConsult("")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ConsultBean>>() {
                    @Override
                    protected void onHandleSuccess(List<ConsultBean> result) {
                        getView().onGetConsult(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Unlike the other methods, this one dismisses the dialog by overriding onComplete and onError
     * separately instead of onCompleteOronError. Each override calls super first, so
     * BaseObserver's own handling of the stream's end is kept.
     */
    @Override
    public void getAddNewCount(String token) {
        RetrofitFactory.getInstance().getNewCounts(token)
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
                        getView().onGetAddNewCounts(result);
                    }

                    // Success path: runs after the string result has been delivered through
                    // onHandleSuccess.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    // Error path: the dialog is dismissed here as well, so a failed request leaves
                    // no dialog on screen.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Makes the same getFirstLogin request as getSxFirstLogin below and reports to the same
     * getSxFirstLoginSuccess callback, so the view cannot tell which of the two methods was
     * called.
     */
    @Override
    public void getSxWrongLogin(String token) {
        RetrofitFactory.getInstance().getFirstLogin(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FirstLoginEntity>() {

                    @Override
                    protected void onHandleSuccess(FirstLoginEntity result) {
                        getView().getSxFirstLoginSuccess(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Makes the same getHnFirstLogin request as getHnFirstLogin below and ends in
     * getHnFirstLoginSuccess, so the two methods have the same effect.
     */
    @Override
    public void getHnWrongLogin(String token) {
        RetrofitFactory.getInstance().getHnFirstLogin(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FirstLoginEntity>() {

                    @Override
                    protected void onHandleSuccess(FirstLoginEntity result) {
                        getView().getHnFirstLoginSuccess(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * No token. The full area list goes to getAreaSuccess.
     */
    @Override
    public void getArea() {
        RetrofitFactory.getInstance().getArea()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AreaEntity>>() {

                    @Override
                    protected void onHandleSuccess(List<AreaEntity> result) {
                        getView().getAreaSuccess(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Reads the area for the token's member. Where getArea gives a list, this gives a single
     * AreaEntity, routed to getMemberAreaSuccess.
     */
    @Override
    public void getMemberArea(String token) {
        RetrofitFactory.getInstance().getMemberArea(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AreaEntity>() {

                    @Override
                    protected void onHandleSuccess(AreaEntity result) {
                        getView().getMemberAreaSuccess(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Sends the id and the name of the chosen area exactly as given, so the caller is responsible
     * for passing a matching pair. The server's string reply goes to saveMemberAreaSuccess.
     */
    @Override
    public void saveMemberArea(String token, String areaId, String areaName) {
        RetrofitFactory.getInstance().saveMemberArea(token, areaId, areaName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    protected void onHandleSuccess(String result) {
                        getView().saveMemberAreaSuccess(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Calls getFirstLogin and passes the FirstLoginEntity to getSxFirstLoginSuccess, the same
     * outcome as getSxWrongLogin.
     */
    @Override
    public void getSxFirstLogin(String token) {
        RetrofitFactory.getInstance().getFirstLogin(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FirstLoginEntity>() {

                    @Override
                    protected void onHandleSuccess(FirstLoginEntity result) {
                        getView().getSxFirstLoginSuccess(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Calls getHnFirstLogin and delivers to getHnFirstLoginSuccess, the same outcome as
     * getHnWrongLogin.
     */
    @Override
    public void getHnFirstLogin(String token) {
        RetrofitFactory.getInstance().getHnFirstLogin(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FirstLoginEntity>() {

                    @Override
                    protected void onHandleSuccess(FirstLoginEntity result) {
                        getView().getHnFirstLoginSuccess(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * No token is sent. userType is a request argument, and the observer also captures it and
     * passes it back with the returned UserInfoEntity, so the view sees which type it asked for.
     * Example: changeClass(3, f, d) ends in onChangeClass(entity, 3).
     */
    @Override
    public void changeClass(int userType, String fileName, String departId) {
        RetrofitFactory.getInstance().changeClass(userType, fileName, departId)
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
                    protected void onHandleSuccess(UserInfoEntity entity) {
                        // userType is read from the method's parameter, not from the returned
                        // entity.
                        getView().onChangeClass(entity, userType);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });


    }

    /**
     * The RetrofitFactory call is getCompany, with token, type and deptId in that order. DeptInfo
     * goes to onGetDeptInfo. The chain has the extra main-thread subscribeOn described at
     * getAuthentication.
     */
    @Override
    public void getDeptInfo(String token, String type, String deptId) {
        RetrofitFactory.getInstance().getCompany(token,type,deptId)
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
                .subscribe(new BaseObserver<DeptInfo>() {
                    @Override
                    protected void onHandleSuccess(DeptInfo result) {
                        getView().onGetDeptInfo(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }


    /**
     * Uploads one game result, with score and remark sent as given. No loading dialog is shown or
     * dismissed; only the disposable is registered. The server's reply still reaches
     * onPostGameLog.
     */
    @Override
    public void postGameLog(String token, int gameId, int score,String remark) {
        RetrofitFactory.getInstance().gameLog(token,gameId,score,remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(){
                    @Override
                    protected void onHandleSuccess(String result) {
                        getView().onPostGameLog(result);
                    }

                    // Overrides only to call super, so the base behaviour at the end of the stream
                    // is unchanged and no dialog call is made.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    /**
     * The argument to getGame is the fixed literal "1", so every call asks for the same list. Like
     * postGameLog, it neither opens nor dismisses a dialog.
     */
    @Override
    public void getGameList() {
        RetrofitFactory.getInstance().getGame("1")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<GameEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<GameEntity> result) {
                        getView().onGetGameList(result);
                    }

                    // Only delegates to super; there is no dialog here to dismiss.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    /**
     * No arguments. The ShareImgEntity goes to onShareImg, and the chain has the main-thread
     * subscribeOn described at getAuthentication.
     */
    @Override
    public void shareImg() {
        RetrofitFactory.getInstance().shareImg()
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
                .subscribe(new BaseObserver<ShareImgEntity>() {
                    @Override
                    protected void onHandleSuccess(ShareImgEntity result) {
                        getView().onShareImg(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }



    /**
     * type is sent to getPublicCourse and also returned with the result, so when several types are
     * requested the view knows which list belongs to which. Example: getVideoList(t, 1) ends in
     * onGetVideoList(list, 1).
     */
    @Override
    public void getVideoList(String token, int type) {
        RetrofitFactory.getInstance().getPublicCourse(token,type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PublicCourseEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<PublicCourseEntity> result) {
                        getView().onGetVideoList(result, type);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
    /**
     * Posts one record for the public video with the given id under the token. The string reply
     * goes to onPostVideoLog, and the dialog is closed in the end hook.
     */
    @Override
    public void postVideoLog(String token, int publicVideoId) {
        RetrofitFactory.getInstance().postVideoLog(token,publicVideoId)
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
                        getView().onPostVideoLog(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }


    /**
     * The request is getPortrait, with uDate passed unchanged. The PortraitEntity it returns goes
     * to onGetUserType, bracketed by the same dialog calls as most methods above.
     */
    @Override
    public void getUserType(String uDate) {
        RetrofitFactory.getInstance().getPortrait(uDate)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PortraitEntity>() {
                    @Override
                    protected void onHandleSuccess(PortraitEntity result) {
                        getView().onGetUserType(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });

    }
}
