/*
 * Drives the game course screen with the same request pattern as the full-staff course presenter:
 * each request runs on the io scheduler, registers its Disposable on subscribe, delivers on the
 * main thread, and answers through one view callback. It loads the game course overview, bit-rate,
 * config values and the department-employee record, confirms proof generation, and posts a game
 * log entry. The game log and config calls show no loading dialog; the others show one on
 * subscribe. The overview and employee-record requests take the member and department employee ids
 * from LocalModle.
 */
package com.talrodor.liangongbao.study.presenters;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.entity.BitRateEntity;
import com.talrodor.liangongbao.common.entity.ConfigValueEntity;
import com.talrodor.liangongbao.common.entity.GameCourseEntity;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.contacts.GameCourseFragmentContact;
import com.talrodor.liangongbao.study.entity.DeptEmpInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Bound to the GameCourseFragmentContact view given to the constructor; every callback reaches it
 * through getView().
 */
public class GameCourseFragmentPresenter extends BasePresenterImpl<GameCourseFragmentContact.v> implements GameCourseFragmentContact.p {
    public GameCourseFragmentPresenter(GameCourseFragmentContact.v view) {
        super(view);
    }

    /**
     * Loads the overview with LocalModle's department employee and member ids; unlike the
     * full-staff request there is no third argument. Shows the dialog with empty text and closes
     * it in the completion hook.
     */
    @Override
    public void getAllData() {
        RetrofitFactory.getInstance().getGameCourseInfo(LocalModle.getdeptEmpId(), LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GameCourseEntity>() {
                    @Override
                    protected void onHandleSuccess(GameCourseEntity gameCourseEntity) {
                        getView().onGetAllData(gameCourseEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Posts one log entry with the four values as given and hands the server's String reply to
     * onPostGameLog. No dialog is shown or closed, and the completion override adds nothing beyond
     * the base behaviour. The main-thread subscribeOn after doOnSubscribe moves only the
     * subscription step; the request still runs on io.
     */
    @Override
    public void postGameLog(String memberId, int playType, int gameType, String gameId) {
        RetrofitFactory.getInstance().gameLog(memberId, playType, gameType, gameId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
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
     * Shows the dialog on subscribe, but only the two failure overrides close it. On success the
     * dialog is left as it is when onGetBitRate is called.
     */
    @Override
    public void getBitRate(String deptEmpId, String classStuId) {
        RetrofitFactory.getInstance().getBitRate(deptEmpId, classStuId)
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

                    // Both failure paths run the base handling first, then close the dialog.
                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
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
     * Opens no dialog itself, but its completion hook calls dismissLoadingDialog on the view.
     */
    @Override
    public void getConfigValue(String deptEmpId) {
        RetrofitFactory.getInstance().getConfigValue(deptEmpId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ConfigValueEntity>() {
                    @Override
                    protected void onHandleSuccess(ConfigValueEntity configValueEntity) {
                       getView().onGetConfigValue(configValueEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Uses the member id and department employee id from LocalModle for the request. The
     * subscribeOn(mainThread) after doOnSubscribe runs the dialog and the disposable registration
     * on the main thread. The earlier io subscribeOn still decides where the network call runs.
     */
    @Override
    public void getDeptEmp(String memberId) {
        RetrofitFactory.getInstance().getDeptEmp(LocalModle.getMemberId(),LocalModle.getdeptEmpId())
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
                .subscribe(new BaseObserver<DeptEmpInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(DeptEmpInfoEntity deptEmpInfoEntity) {
                        getView().onGetDeptEmp(deptEmpInfoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Sends an empty string as the third id where the full-staff presenter passes a student course
     * id, so only the employee and course pack ids vary here.
     */
    @Override
    public void confirmGenerateProof(String deptEmpId, String coursePackId) {
        RetrofitFactory.getInstance().confirmGenerateProof(deptEmpId, coursePackId,"")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SureInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(SureInfoEntity sureInfoEntity) {
                       getView().onConfirmGenerateProof(sureInfoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    // The toast follows super, so the base error handling runs first and the
                    // server message is then shown.
                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        ToastUtils.show(msg);
                    }
                });
    }

    @Override
    public void getOnlineExamInfo(String deptEmpId, String actId) {

    }
}
