/*
 * Loads exam question lists from several endpoints and pushes each one to the view on the main
 * thread. Both startExam overloads and startFullExam deliver a List of ExamInfoEntity to
 * onGetExamList. getHumanSociety converts its HumanSocEntiy results into ExamInfoEntity before
 * reporting through onGetHumanSociety, and getExams reports through onGetExams. Each method that
 * issues a request shows a loading dialog when the subscription starts, registers the disposable
 * with the base presenter, and dismisses the dialog once the stream ends.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.entity.HumanSocEntiy;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.ExaminationRulesContact;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExaminationRulesPresenter extends BasePresenterImpl<ExaminationRulesContact.view> implements ExaminationRulesContact.presenter {
    public ExaminationRulesPresenter(ExaminationRulesContact.view mView) {
        super(mView);
    }

    @Override
    public void startExam(String classStuId, String examId) {
        // The dialog is shown before the disposable is registered, the reverse of the order in
        // getExams; the subscribeOn after doOnSubscribe puts both steps on the main thread while
        // the request stays on io.
        RetrofitFactory.getInstance().onlineExam(classStuId, examId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ExamInfoEntity>>() {

                    @Override
                    protected void onHandleSuccess(List<ExamInfoEntity> entities) {
                        // startFullExam and the three-argument startExam feed the same
                        // onGetExamList callback.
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
    public void getHumanSociety(String classStuId, String ruleId) {
        // Same threading and dialog handling as startExam, but the result needs converting before
        // it reaches the view.
        RetrofitFactory.getInstance().getHumanSociety(classStuId, ruleId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HumanSocEntiy>>() {
                    @Override
                    protected void onHandleSuccess(List<HumanSocEntiy> humanSocEntiys) {
                        // Builds one ExamInfoEntity per HumanSocEntiy, in the order the server
                        // returned them; an empty response gives the view an empty list.
                        List<ExamInfoEntity> examInfoEntities = new ArrayList<>();
                        for (HumanSocEntiy humanSocEntiy : humanSocEntiys) {
                            ExamInfoEntity examInfoEntity = new ExamInfoEntity();
                            // The source field is quesOptions and the target is quesOption; only
                            // these fifteen fields are assigned, so every other ExamInfoEntity
                            // field keeps whatever the new instance started with.
                            examInfoEntity.quesOption = humanSocEntiy.quesOptions;
                            examInfoEntity.answerTime = humanSocEntiy.answerTime;
                            examInfoEntity.empTaskId = humanSocEntiy.empTaskId;
                            examInfoEntity.examDetailId = humanSocEntiy.examDetailId;
                            examInfoEntity.examDuration = humanSocEntiy.examDuration;
                            examInfoEntity.examId = humanSocEntiy.examId;
                            examInfoEntity.isCollection = humanSocEntiy.isCollection;
                            examInfoEntity.memberExamId = humanSocEntiy.memberExamId;
                            examInfoEntity.memberId = humanSocEntiy.memberId;
                            examInfoEntity.quesAnswerS = humanSocEntiy.quesAnswerS;
                            examInfoEntity.quesPicture = humanSocEntiy.quesPicture;
                            examInfoEntity.quesSubject = humanSocEntiy.quesSubject;
                            examInfoEntity.quesType = humanSocEntiy.quesType;
                            examInfoEntity.quesTypeName = humanSocEntiy.quesTypeName;
                            examInfoEntity.serialNo = humanSocEntiy.serialNo;
                            examInfoEntities.add(examInfoEntity);
                        }
                        getView().onGetHumanSociety(examInfoEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getGraduationExamQuestionList(String classStuId, String ruleId) {

    }

    @Override
    public void startFullExam(String deptEmpId, String examId, String coursePackId) {
        // Adds the stored course id from LocalModle.getStuCourseId() as a fourth argument the
        // caller does not supply.
        RetrofitFactory.getInstance().fullOnlineExamAll(deptEmpId, examId, coursePackId, LocalModle.getStuCourseId())
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                getView().showLoadingDialog();
                addDisposable(disposable);
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ExamInfoEntity>>() {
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
    public void startExam(String deptEmpId, String examId, String activityId) {

        // Three-argument overload: same flow and the same onGetExamList callback as the
        // two-argument startExam, but it calls onlineExamAll with a deptEmpId and an activityId.
        RetrofitFactory.getInstance().onlineExamAll(deptEmpId, examId, activityId)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                getView().showLoadingDialog();
                addDisposable(disposable);
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ExamInfoEntity>>() {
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
    public void getExams(String version, String classStuId, String ruleId, String memberExamId, String deptEmpId, Integer isHighFrequency) {
        // The member id is taken from LocalModle, not from the caller; isHighFrequency is an
        // Integer and is forwarded unchanged.
        RetrofitFactory.getInstance().getMemberExam(version, classStuId, ruleId, memberExamId, LocalModle.getMemberId(), deptEmpId, isHighFrequency)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ExamInfoEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<ExamInfoEntity> myAllErrorEntities) {
                        getView().onGetExams(myAllErrorEntities);
                    }

                    // The dialog is closed from separate onComplete and onError overrides instead
                    // of onCompleteOronError, each calling super first.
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
}
