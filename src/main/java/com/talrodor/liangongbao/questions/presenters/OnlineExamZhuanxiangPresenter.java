/*
 * Drives the dedicated exam screen. It asks isFullOnlineExam for an IsExamEntity, loads exam info,
 * and fetches question lists for either the activity-based or the full-course exam. Every request
 * runs on the io scheduler and shows the loading dialog and registers its subscription when
 * subscribed. It delivers on the main thread and closes the dialog in onCompleteOronError.
 * startExam and startFullExam both report to onGetExamList, so the view gets the same type from
 * either path. The full-course calls add the student course id kept in LocalModle.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.entity.exam.IsExamEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.OnlineExamZhuanxiangContract;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OnlineExamZhuanxiangPresenter extends BasePresenterImpl<OnlineExamZhuanxiangContract.OnlineExamZhuanxiangView> implements OnlineExamZhuanxiangContract.OnlineExamZhuanxiangPresenter2 {
    public OnlineExamZhuanxiangPresenter(OnlineExamZhuanxiangContract.OnlineExamZhuanxiangView view) {
        super(view);
    }

    @Override
    public void getOnlineExamInfo(String classStuId) {
        // Loads the OnlineExamInfoEntity for classStuId and forwards it to onGetOnlineExamInfo
        // unchanged.
        RetrofitFactory
                .getInstance()
                .onlineExamInfo(classStuId)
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


    @Override
    public void startExam(String deptEmpId, String examId, String activityId) {
        // Builds the activity-based question list by sending deptEmpId, examId and activityId to
        // onlineExamAll. The second subscribeOn, below doOnSubscribe, keeps the dialog call on the
        // main thread while the request itself stays on io.
        RetrofitFactory
                .getInstance()
                .onlineExamAll(deptEmpId, examId, activityId)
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
                .subscribe(new BaseObserver<List<ExamInfoEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<ExamInfoEntity> entities) {
                        getView().onGetExamList(entities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void startFullExam(String  deptEmpId, String examId, String coursePackId) {
        // Builds the full-course question list the same way as startExam, except that coursePackId
        // replaces activityId. LocalModle.getStuCourseId() is also read at call time and sent as a
        // fourth argument.
        RetrofitFactory
                .getInstance()
                .fullOnlineExamAll(deptEmpId, examId, coursePackId, LocalModle.getStuCourseId())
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
                .subscribe(new BaseObserver<List<ExamInfoEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<ExamInfoEntity> entities) {
                        getView().onGetExamList(entities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }



    @Override
    public void startisExam( String deptEmpId,String coursePackId ) {
        // Calls isFullOnlineExam with deptEmpId, coursePackId and the stored student course id.
        // The returned IsExamEntity is passed to onGetIsExam without change.
        RetrofitFactory
                .getInstance()
                .isFullOnlineExam(deptEmpId, coursePackId,LocalModle.getStuCourseId() )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Here the subscription is registered before the dialog is shown, the
                        // reverse of the other methods in this class. Both steps run in the same
                        // subscribe callback, so the order has no effect on the result.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IsExamEntity>() {
                    @Override
                    protected void onHandleSuccess(IsExamEntity result) {
                        getView().onGetIsExam(result);
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

}
