/*
 * Drives an online-exam screen through five independent server requests, each obtained from
 * RetrofitFactory.getInstance(). Each request runs on an io() worker and shows the view's loading
 * dialog when it is subscribed. The Disposable of each subscription goes to addDisposable from
 * BasePresenterImpl. The result reaches the view on the Android main thread, and the dialog is
 * then closed in onCompleteOronError. The graduation-exam and human-society calls first convert
 * their own entity lists into ExamInfoEntity, so the view gets one question type from all of those
 * question sources.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.OnlineExamContract;
import com.talrodor.liangongbao.entity.ExamInfoEntity;
import com.talrodor.liangongbao.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.entity.HumanSocEntiy;
import com.talrodor.liangongbao.entity.JLExamInfoEntity;
import com.talrodor.liangongbao.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OnlineExamPresenter extends BasePresenterImpl<OnlineExamContract.v> implements OnlineExamContract.p {

    /**
     * Hands the view to BasePresenterImpl; every callback below reaches it only through getView().
     */
    public OnlineExamPresenter(OnlineExamContract.v view) {
        super(view);
    }

    @Override
    public void getOnlineExamInfo(String serialNo) {
        // Fetches exam info for one serial number; the subscribeOn(io) nearest the source is the
        // one RxJava applies to the request itself.
        RetrofitFactory.getInstance().onlineExamInfo(serialNo)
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

    @Override
    public void startExam(String examId, String memberId) {
        // Same thread layout as getOnlineExamInfo; the question list for one exam and member
        // reaches onGetExamList without any change.
        RetrofitFactory.getInstance()
                .onlineExam(examId, memberId)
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
                    protected void onHandleSuccess(List<ExamInfoEntity> examInfoEntities) {
                        getView().onGetExamList(examInfoEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getGraduationExamQuestionList(String empTaskId, String studentId) {
        // This chain has no subscribeOn(mainThread), so unlike the calls above the lambda runs on
        // the thread that calls this method. Here the disposable is registered before the dialog
        // is shown.
        RetrofitFactory.getInstance()
                .getGraduationExamQuestionList(empTaskId, studentId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JLExamInfoEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<JLExamInfoEntity> entityList) {
                        // Builds a new ExamInfoEntity for each JLExamInfoEntity and keeps the
                        // response order. Fifteen fields are copied; an empty response gives the
                        // view an empty list.
                        List<ExamInfoEntity> data = new ArrayList<>();
                        for (JLExamInfoEntity temp : entityList) {
                            ExamInfoEntity e = new ExamInfoEntity();
                            // The source field is the plural quesOptions and the target is the
                            // singular quesOption. A field added to ExamInfoEntity stays unset
                            // here unless a copy line is also added, and getHumanSociety has its
                            // own copy.
                            e.quesOption = temp.quesOptions;
                            e.answerTime = temp.answerTime;
                            e.empTaskId = temp.empTaskId;
                            e.examDetailId = temp.examDetailId;
                            e.examDuration = temp.examDuration;
                            e.examId = temp.examId;
                            e.isCollection = temp.isCollection;
                            e.memberExamId = temp.memberExamId;
                            e.memberId = temp.memberId;
                            e.quesAnswerS = temp.quesAnswerS;
                            e.quesPicture = temp.quesPicture;
                            e.quesSubject = temp.quesSubject;
                            e.quesType = temp.quesType;
                            e.quesTypeName = temp.quesTypeName;
                            e.serialNo = temp.serialNo;
                            data.add(e);
                        }
                        // The view gets only the converted list, never the JLExamInfoEntity
                        // objects.
                        getView().onGetGraduationExamQuestionList(data);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getHumanSociety(String empTaskId, String studentId) {
        // Takes the same two arguments as getGraduationExamQuestionList but calls a different
        // endpoint, which returns HumanSocEntiy items.
        RetrofitFactory.getInstance()
                .getHumanSociety(empTaskId, studentId)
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
                .subscribe(new BaseObserver<List<HumanSocEntiy>>() {
                    @Override
                    protected void onHandleSuccess(List<HumanSocEntiy> entityList) {
                        // Same fifteen-field copy as in getGraduationExamQuestionList, here from
                        // HumanSocEntiy, and again quesOptions maps to quesOption. The two loops
                        // are separate, so a change to one does not reach the other.
                        List<ExamInfoEntity> data = new ArrayList<>();
                        for (HumanSocEntiy temp : entityList) {
                            ExamInfoEntity e = new ExamInfoEntity();
                            e.quesOption = temp.quesOptions;
                            e.answerTime = temp.answerTime;
                            e.empTaskId = temp.empTaskId;
                            e.examDetailId = temp.examDetailId;
                            e.examDuration = temp.examDuration;
                            e.examId = temp.examId;
                            e.isCollection = temp.isCollection;
                            e.memberExamId = temp.memberExamId;
                            e.memberId = temp.memberId;
                            e.quesAnswerS = temp.quesAnswerS;
                            e.quesPicture = temp.quesPicture;
                            e.quesSubject = temp.quesSubject;
                            e.quesType = temp.quesType;
                            e.quesTypeName = temp.quesTypeName;
                            e.serialNo = temp.serialNo;
                            data.add(e);
                        }
                        getView().onGetHumanSociety(data);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getDeptName(String empTaskId, String studentId) {
        // Calls getDeptNameAndStuName and passes the single GetDeptNameEntity on to onGetDeptName.
        RetrofitFactory.getInstance()
                .getDeptNameAndStuName(empTaskId, studentId)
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
                .subscribe(new BaseObserver<GetDeptNameEntity>() {
                    @Override
                    protected void onHandleSuccess(GetDeptNameEntity getDeptNameEntity) {
                        getView().onGetDeptName(getDeptNameEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

}
