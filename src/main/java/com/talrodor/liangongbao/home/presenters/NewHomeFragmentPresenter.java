/*
 * Drives a home screen by firing independent server requests through the RetrofitFactory singleton
 * and passing each typed result to one matching callback on the view. Every request runs on an io
 * thread and delivers on the main thread, and its Disposable goes to the base presenter's
 * addDisposable. Most methods show a loading dialog at subscription and close it in
 * onCompleteOronError; postGameLog, getGameList and getMsgs show none. The presenter keeps no
 * fields of its own, so calls need no order, though overlapping calls each open and close the
 * view's dialog separately.
 */
package com.talrodor.liangongbao.home.presenters;

import com.talrodor.liangongbao.common.entity.AreaEntity;
import com.talrodor.liangongbao.common.entity.FirstLoginEntity;
import com.talrodor.liangongbao.common.entity.LayoutEntity;
import com.talrodor.liangongbao.common.entity.PortraitEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.BaseObserver2;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.contacts.NewHomeFragmentContract;
import com.talrodor.liangongbao.home.entity.CourseMarketEntity;
import com.talrodor.liangongbao.home.entity.GameEntity;
import com.talrodor.liangongbao.home.entity.GoldAreaBean;
import com.talrodor.liangongbao.home.entity.HomeActivityEntity;
import com.talrodor.liangongbao.home.entity.MsgEntity;
import com.talrodor.liangongbao.home.entity.NewBannerEntity;
import com.talrodor.liangongbao.home.entity.PublicCourseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NewHomeFragmentPresenter extends BasePresenterImpl<NewHomeFragmentContract.v> implements NewHomeFragmentContract.p {
    public NewHomeFragmentPresenter(NewHomeFragmentContract.v view) {
        super(view);
    }

    /**
     * Records one play event without a loading dialog. The server's string reply goes to
     * onPostGameLog, and the hook override adds nothing to the base behaviour.
     */
    @Override
    public void postGameLog(String memberId, int playType, int gameType, String gameId) {
        // The request runs on io because the subscribeOn nearest the source wins. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe step onto the main thread.
        RetrofitFactory.getInstance().gameLog(memberId, playType, gameType, gameId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onPostGameLog(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    /**
     * Fetches the game list with the fixed argument "1" and passes it to onGetGameList. Unlike
     * GameListPresenter's version, it shows no loading dialog.
     */
    @Override
    public void getGameList() {
        RetrofitFactory.getInstance()
                .getGame("1")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<GameEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<GameEntity> gameEntities) {
                        getView().onGetGameList(gameEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }


    /**
     * Requests class data for the given user type, mobile and area code while a loading dialog
     * shows, then returns the UserInfoEntity to onChangeClass.
     */
    @Override
    public void changeClass(int userType, String mobile, String areaCode) {

        RetrofitFactory.getInstance().changeClass(userType, mobile, areaCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // No subscribeOn follows this step, so this lambda runs on whichever thread
                    // called the method, not on io. Call the method from the main thread, since it
                    // opens a dialog.
                    addDisposable(disposable);
                    getView().showLoadingDialog("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(UserInfoEntity userInfoEntities) {
                        // The observer captures userType from the method's own argument, so
                        // changeClass(2, …) reaches onChangeClass(entity, 2) and the view knows
                        // which type was requested.
                        getView().onChangeClass(userInfoEntities, userType);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Hits the same changeClass endpoint with the same three arguments as changeClass. Only the
     * view callback differs, and business is never sent to the server.
     */
    @Override
    public void anzexianClasslist(int userType, String mobile, String areaCode, int business) {
        RetrofitFactory.getInstance().changeClass(userType, mobile, areaCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(UserInfoEntity userInfoEntities) {
                        // Both userType and business are echoed from this call's arguments, which
                        // lets the view tell this result apart from one that came through
                        // changeClass.
                        getView().onAnzexianClassList(userInfoEntities, userType, business);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Loads public courses while the dialog shows. The type is sent to the server and also handed
     * back with the list, so the view can tell which request a list answers when several are in
     * flight.
     */
    @Override
    public void getPublicCourse(String id, int type) {
        RetrofitFactory.getInstance().getPublicCourse(id, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PublicCourseEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<PublicCourseEntity> publicCourseEntities) {
                        getView().onGetPublicCourse(publicCourseEntities, type);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Reports a playback position for a video detail id, shows the dialog during the call and
     * forwards the server's message string to onPostVideoLog.
     */
    @Override
    public void postVideoLog(String detailId, int currentPoint) {
        RetrofitFactory.getInstance().postVideoLog(detailId, currentPoint)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String msg) {
                        getView().onPostVideoLog(msg);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();

                    }
                });
    }

    /**
     * Loads banner entries with no arguments, shows the dialog meanwhile and forwards the list to
     * onGetBanner.
     */
    @Override
    public void getBanner() {
        RetrofitFactory.getInstance().getNewPublicBanner()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<NewBannerEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<NewBannerEntity> urls) {
                        getView().onGetBanner(urls);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Fetches the member's PortraitEntity, stores it in LocalModle when present, then passes it to
     * onGetUserType.
     */
    @Override
    public void getUserType(String memberId) {
        RetrofitFactory.getInstance().getPortrait(memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PortraitEntity>() {
                    @Override
                    protected void onHandleSuccess(PortraitEntity been) {
                        // A null result is not stored, so this call leaves whatever LocalModle
                        // already holds. The view is still called, though, and must accept null.
                        if (been != null) {
                            LocalModle.setPortraitEntity(been);
                        }
                        getView().onGetUserType(been);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Loads the activity list for one department employee id. From here on, the dialog opens
     * through the no-argument showLoadingDialog overload rather than the empty-string one.
     */
    @Override
    public void getMoreActivity(String deptEmpId) {
        RetrofitFactory.getInstance().getHomeActivity(deptEmpId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HomeActivityEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<HomeActivityEntity> entityList) {
                        getView().onGetMoreActivity(entityList);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Loads every department employee record for the member through getAllDept and sends the list
     * to onGetAllEmptInfo.
     */
    @Override
    public void getAllEmptInfo(String memberId) {
        RetrofitFactory.getInstance().getAllDept(memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UserInfoEntity.EmpBean>>() {
                    @Override
                    protected void onHandleSuccess(List<UserInfoEntity.EmpBean> empBeanList) {
                        getView().onGetAllEmptInfo(empBeanList);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Makes the same getAllDept request as getAllEmptInfo. The only difference is that the list
     * goes to onGetAllEmptInfoSX, so the view can act differently on the same data.
     */
    @Override
    public void getAllEmptInfoSx(String memberId) {
        RetrofitFactory.getInstance().getAllDept(memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UserInfoEntity.EmpBean>>() {
                    @Override
                    protected void onHandleSuccess(List<UserInfoEntity.EmpBean> empBeanList) {
                        getView().onGetAllEmptInfoSX(empBeanList);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Loads the full area list, which needs no member id, and passes it to getAreaSuccess.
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
     * Loads the single area recorded for a member and passes it to getMemberAreaSuccess.
     */
    @Override
    public void getMemberArea(String memberId) {
        RetrofitFactory.getInstance().getMemberArea(memberId)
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
     * Sends the member's area code and area name to the server, then forwards the reply string to
     * saveMemberAreaSuccess.
     */
    @Override
    public void saveMemberArea(String memberId, String areaCode, String areaName) {
        RetrofitFactory.getInstance().saveMemberArea(memberId, areaCode, areaName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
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

    /**
     * Queries the getFirstLogin endpoint for the member and forwards the FirstLoginEntity to
     * getSxFirstLoginSuccess.
     */
    @Override
    public void getSxFirstLogin(String memberId) {
        RetrofitFactory.getInstance().getFirstLogin(memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FirstLoginEntity>() {
                    @Override
                    protected void onHandleSuccess(FirstLoginEntity areaEntities) {
                        getView().getSxFirstLoginSuccess(areaEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Works like getSxFirstLogin but uses the getHnFirstLogin endpoint and the
     * getHnFirstLoginSuccess callback; both deliver the same FirstLoginEntity type.
     */
    @Override
    public void getHnFirstLogin(String memberId) {
        RetrofitFactory.getInstance().getHnFirstLogin(memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FirstLoginEntity>() {
                    @Override
                    protected void onHandleSuccess(FirstLoginEntity areaEntities) {
                        getView().getHnFirstLoginSuccess(areaEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Requests the layout list with an empty-string argument and forwards it to onGetLayout.
     */
    @Override
    public void getLayout() {
        RetrofitFactory.getInstance().getLayout("")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<LayoutEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<LayoutEntity> lisLayout) {
                        getView().onGetLayout(lisLayout);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Reads the getGoldArea endpoint, passing an empty string, and forwards the List<GoldAreaBean>
     * to onGetMenu.
     */
    @Override
    public void getMenu() {
        RetrofitFactory.getInstance().getGoldArea("")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<GoldAreaBean>>() {
                    @Override
                    protected void onHandleSuccess(List<GoldAreaBean> lisLayout) {
                        getView().onGetMenu(lisLayout);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Loads the course market through BaseObserver2 rather than BaseObserver. Every outcome ends
     * in onGetCourseMarket: the entity on success, null on either failure path.
     */
    @Override
    public void courseMarket() {
        RetrofitFactory.getInstance().getCourseMarket()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<CourseMarketEntity>() {
                    @Override
                    protected void onHandleSuccess(CourseMarketEntity courseMarketEntity) {
                        getView().onGetCourseMarket(courseMarketEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    // Replaces the base onError without calling super, so the view receives null.
                    // onCompleteOronError is then invoked by hand, because otherwise nothing in
                    // this observer would close the loading dialog after an error.
                    @Override
                    public void onError(Throwable e) {
                        getView().onGetCourseMarket(null);
                        onCompleteOronError();
                    }

                    // On the error path that carries a message string, the view also receives
                    // null; this override does not touch the dialog itself.
                    @Override
                    protected void onHandleError(String msg) {
                        getView().onGetCourseMarket(null);
                    }

                });
    }

    /**
     * Loads the current member's messages and sends the list to onResult, with no dialog and no
     * completion-hook override.
     */
    @Override
    public void getMsgs() {
        // The member id is read from LocalModle at call time, so the request uses whichever member
        // is stored then; "1" is passed unchanged.
        RetrofitFactory.getInstance().getMyMsgs(LocalModle.getMemberId(), "1")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MsgEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<MsgEntity> msgEntities) {
                        getView().onResult(msgEntities);
                    }
                });
    }
}
