/*
 * Drives the full-staff course screen. It loads the course overview, bit-rate, config values, the
 * department-employee record and online exam info, and confirms proof generation; the view answers
 * each through a matching callback. Every request runs on the io scheduler, registers its
 * Disposable with the base presenter when subscribed, and delivers on the main thread. Several ids
 * come from LocalModle rather than the arguments, so the values stored there at call time decide
 * which records are fetched. Loading-dialog handling differs from method to method, so check each
 * one before relying on the dialog being open or closed.
 */
package com.talrodor.liangongbao.study.presenters;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.entity.BitRateEntity;
import com.talrodor.liangongbao.common.entity.ConfigValueEntity;
import com.talrodor.liangongbao.common.entity.FullCoursePo;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.study.contacts.FullStuffCourseFragmentContact;
import com.talrodor.liangongbao.study.entity.DeptEmpInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Bound to the FullStuffCourseFragmentContact view given to the constructor; every result and
 * dialog call goes to that view through getView().
 */
public class FullStuffCourseFragmentPresenter extends BasePresenterImpl<FullStuffCourseFragmentContact.v> implements FullStuffCourseFragmentContact.p {
    public FullStuffCourseFragmentPresenter(FullStuffCourseFragmentContact.v view) {
        super(view);
    }

    /**
     * Requests the course overview with the department employee id and member id from LocalModle
     * and a fixed third argument of 1. Uses the String overload of showLoadingDialog with empty
     * text, and closes the dialog in the completion hook.
     */
    @Override
    public void getAllData() {
        RetrofitFactory.getInstance().getFullStaffCourseInfo(LocalModle.getdeptEmpId(), LocalModle.getMemberId(), 1)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FullCoursePo>() {
                    @Override
                    protected void onHandleSuccess(FullCoursePo fullCoursePo) {
                        getView().onGetAllData(fullCoursePo);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Shows the dialog on subscribe, but only the two failure overrides below close it. On success
     * the dialog is left as it is when onGetBitRate is called.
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

                    // The message path and the Throwable path each run their base handling first,
                    // then close the dialog.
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
     * Opens no dialog of its own, yet its completion hook still calls dismissLoadingDialog on the
     * view.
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
     * The request is built from the member id and department employee id in LocalModle. A second
     * subscribeOn(mainThread) comes after doOnSubscribe, so the subscription step, and with it the
     * dialog and the disposable registration, runs on the main thread. The io subscribeOn nearer
     * the source still decides where the request itself is made.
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
     * Passes all three ids through as given. The dialog shows on subscribe and closes in the
     * completion hook.
     */
    @Override
    public void confirmGenerateProof(String deptEmpID, String coursePackId, String stcourseId) {
        RetrofitFactory.getInstance().confirmGenerateProof(deptEmpID, coursePackId, stcourseId)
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
                    // server's message is then shown to the user.
                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Adds the student course id from LocalModle as a fourth request argument. Here the dialog is
     * shown before the disposable is added, the reverse of the other methods; both happen in the
     * same callback. As in getDeptEmp, the main-thread subscribeOn after doOnSubscribe runs that
     * callback on the main thread, while the request still runs on io.
     */
    @Override
    public void getOnlineExamInfo(String deptEmpId, String actId, String year) {
        RetrofitFactory.getInstance().fullOnlineExamInfo(deptEmpId, actId, year, LocalModle.getStuCourseId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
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
}
