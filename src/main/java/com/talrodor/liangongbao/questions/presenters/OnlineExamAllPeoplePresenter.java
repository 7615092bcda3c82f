/*
 * Checks whether a department employee may take the full online exam for a course pack, and loads
 * that exam's info. Each result goes to an OnlineExamAllPeopleContract view. Both requests add the
 * student course id read from LocalModle and run on io. Each shows a loading dialog from
 * doOnSubscribe on the main thread, delivers on the main thread, and closes the dialog from
 * BaseObserver's onCompleteOronError hook. The two calls share no state beyond the view, and the
 * check result is handed to the view rather than used to gate the info request.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.entity.exam.IsExamEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.OnlineExamAllPeopleContract;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OnlineExamAllPeoplePresenter extends BasePresenterImpl<OnlineExamAllPeopleContract
        .v> implements OnlineExamAllPeopleContract.p {

    public OnlineExamAllPeoplePresenter(OnlineExamAllPeopleContract.v view) {
        super(view);
    }

    @Override
    public void startExam(String deptEmpId, String examId, String activityId) {

    }

    @Override
    public void startisExam(String deptEmpId, String coursePackId) {
        // deptEmpId and coursePackId come from the caller; the third argument is the stored
        // student course id.
        RetrofitFactory.getInstance().isFullOnlineExam(deptEmpId, coursePackId, LocalModle.getStuCourseId())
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
                .subscribe(new BaseObserver<IsExamEntity>() {
                    @Override
                    protected void onHandleSuccess(IsExamEntity result) {
                        // The IsExamEntity goes to the view unchanged; deciding what to do with it
                        // is left to onGetIsExam.
                        getView().onGetIsExam(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getOnlineExamInfo(String deptEmpId, String activityId, String year) {
        // year is forwarded with activityId and the stored student course id; none of them is
        // checked here.
        RetrofitFactory.getInstance().fullOnlineExamInfo(deptEmpId, activityId, year, LocalModle.getStuCourseId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Here the dialog is shown before addDisposable is called, the reverse of
                        // the order in startisExam.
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
}
