/*
 * Runs the home screen's requests through RetrofitFactory with RxJava, each subscribed on an io
 * thread with results observed on the main thread. getEveryDayQuestion, getDeptEmpInfo,
 * changeClass and getFaceSiginResult show a loading dialog while running and pass results to a
 * view callback, echoing caller arguments where the view needs them. getAD also reports to the
 * view but shows no dialog. The other four calls show no dialog and only write to LocalModle, to
 * the database session from App.getDaoSession(), to HuoDeApplication, or to the server.
 */
package com.talrodor.liangongbao.login.presenter;

import com.baidu.idl.face.platform.utils.Base64Utils;
import com.bokecc.vod.HuoDeApplication;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.entity.EveryDayQuestionEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.entity.CcVideoInfo;
import com.talrodor.liangongbao.login.bean.AdvertisementEntity;
import com.talrodor.liangongbao.login.bean.FaceSiginResultEntity;
import com.talrodor.liangongbao.login.contacts.HomeActivityContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class HomeActivityPresenter extends BasePresenterImpl<HomeActivityContact.v> implements HomeActivityContact.p {

    public HomeActivityPresenter(HomeActivityContact.v mView) {
        super(mView);
    }

    /**
     * Fetches the question for memberId; type is final so the anonymous observer can capture it
     * and hand it back with the entity, e.g. getEveryDayQuestion(id, 1) ends in
     * onGetEveryDayQuestion(entity, 1).
     */
    @Override
    public void getEveryDayQuestion(String memberId, final int type) {
        RetrofitFactory.getInstance()
                .getEveryDayQuestion(memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EveryDayQuestionEntity>() {
                    @Override
                    protected void onHandleSuccess(EveryDayQuestionEntity entity) {
                        getView().onGetEveryDayQuestion(entity, type);
                    }

                    // Calls the base handling first, then hides the dialog shown when the request
                    // was subscribed.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Fetches the list through getAllDept and passes it to onGetDeptEmpInfo as received; no null
     * or empty check happens here.
     */
    @Override
    public void getDeptEmpInfo(String memberId) {
        RetrofitFactory.getInstance()
                .getAllDept(memberId)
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
                    protected void onHandleSuccess(List<UserInfoEntity.EmpBean> empBeanList) {
                        getView().onGetDeptEmpInfo(empBeanList);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * The interface names these parameters position, id, phoneNum and isSame. userType, account
     * and code go to changeClass in that order, and userType and isddd, both final for capture,
     * come back unchanged: changeClass(2, "acc", "c", true) ends in onChangeClass(been, 2, true).
     */
    @Override
    public void changeClass(final int userType, String account, String code, final boolean isddd) {
        RetrofitFactory.getInstance()
                .changeClass(userType, account, code)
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
                        getView().onChangeClass(been, userType, isddd);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Fetches the ad list with getAds; no dialog is shown, and doOnSubscribe only registers the
     * Disposable.
     */
    @Override
    public void getAD(String deptId, String stuCode) {
        RetrofitFactory.getInstance()
                .getAds()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AdvertisementEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<AdvertisementEntity> advertisementEntity) {
                        // A list that passes the Utils.isEmptyList check goes to the view
                        // unchanged; nothing is stored here in that case.
                        if (!Utils.isEmptyList(advertisementEntity)) {
                            getView().onGetAd(advertisementEntity);
                        } else {
                            // An empty result clears the stored ad first, so a previously stored
                            // ad is not left behind, then tells the view there is none.
                            LocalModle.setAD(null);
                            getView().onGetAd(null);
                        }
                    }

                    // On failure the view still gets onGetAd(null) after the base handling, but
                    // the stored ad is left as it was, unlike the empty case.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onGetAd(null);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * stuCode is final so the observer can return it with the result; this observer overrides
     * onComplete and onError rather than onCompleteOronError, and each of the two hides the
     * dialog.
     */
    @Override
    public void getFaceSiginResult(final String stuCode) {
        RetrofitFactory.getInstance()
                .faceSiginResult(stuCode)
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
                    protected void onHandleSuccess(final FaceSiginResultEntity faceSiginResultEntity) {
                        // The view gets the same stuCode that started the request, e.g.
                        // getFaceSiginResult("s1") answers with onFaceSiginResult(entity, "s1").
                        getView().onFaceSiginResult(faceSiginResultEntity,stuCode);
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

    /**
     * Posts requestBody without a dialog. On success deleteAll removes every row of the
     * OnlineLogEntity table; on error nothing is deleted, so the stored rows stay in the database.
     */
    @Override
    public void doUpLoadOnLineLog(RequestBody requestBody) {
        RetrofitFactory.getInstance()
                .PostOnlineLog(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(final String str) {
                        // Runs on the main thread, because the success callback is observed there.
                        App.getDaoSession().getOnlineLogEntityDao().deleteAll();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Posts appInfo with no dialog and no view callback.
     */
    @Override
    public void doPostLoginInfo(Map appInfo) {

        RetrofitFactory.getInstance()
                .postLoginInfo(appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        //目前什么也不做
                    }
                });
    }

    /**
     * Stores the server's source type in LocalModle. Both failure paths store 2 instead: onError
     * for an exception in the stream, onHandleError for an error BaseObserver reports. A reply of
     * 1 stores 1; a dropped connection stores 2.
     */
    @Override
    public void getVideoSourceType() {
        RetrofitFactory.getInstance()
                .getVideoSourceType()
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
                    protected void onHandleSuccess(final Integer sourceType) {
                        LocalModle.setVideoSourceType(sourceType);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // 2 replaces whatever value was stored before.
                        LocalModle.setVideoSourceType(2);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        LocalModle.setVideoSourceType(2);
                    }
                });
    }

    /**
     * Decodes and stores each of the three fields on its own; an empty field skips its setter, so
     * the value stored earlier stays, e.g. an empty verificationCode still lets apiKey and userId
     * be updated.
     */
    @Override
    public void getCcVideoInfo() {
        RetrofitFactory.getInstance()
                .getCcVideoInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CcVideoInfo>() {
                    @Override
                    protected void onHandleSuccess(final CcVideoInfo info) {
                        // values arrive Base64-encoded without line wrapping (flag 2)
                        if (!Utils.isEmptyStr(info.apiKey)) {
                            // new String(byte[]) builds the text with the platform default
                            // charset.
                            LocalModle.setApiKey(new String(Base64Utils.decode(info.apiKey, 2)));
                        }
                        if (!Utils.isEmptyStr(info.userId)) {
                            LocalModle.setUserId(new String(Base64Utils.decode(info.userId, 2)));
                        }
                        if (!Utils.isEmptyStr(info.verificationCode)) {
                            LocalModle.setVerificationCode(new String(Base64Utils.decode(info.verificationCode, 2)));
                        }
                        // External storage is set up only when both apiKey and userId are
                        // non-empty; the verificationCode check does not affect it.
                        if (!Utils.isEmptyStr(info.apiKey) && !Utils.isEmptyStr(info.userId)) {
                            HuoDeApplication.getInstance().initExternalStorage(info.userId, info.apiKey);
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
