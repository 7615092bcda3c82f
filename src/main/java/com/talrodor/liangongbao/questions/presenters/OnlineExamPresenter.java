/*
 * Turns requests from the exam screen into RetrofitFactory calls and passes each reply back to the
 * view. Every method follows one pattern. The request runs on the io scheduler, and the
 * subscription is registered through addDisposable, usually while the loading dialog is shown. The
 * reply is observed on the Android main thread, and a BaseObserver subclass forwards it to a view
 * callback and then closes the dialog. Two question-list calls first convert their own entity
 * types into ExamInfoEntity. When getData is called with isHighFrequency true, getData and
 * checkHighFrequency share one dialog, opened by the first and closed by the second.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.common.entity.HumanSocEntiy;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.OnlineExamContract;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.GraduationExamHumaEntiy;
import com.talrodor.liangongbao.questions.entity.JLExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.PublicMockExamInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields. The view given to the constructor goes to BasePresenterImpl and is read back
 * through getView() in every callback.
 */
public class OnlineExamPresenter extends BasePresenterImpl<OnlineExamContract.v> implements OnlineExamContract.p {
    public OnlineExamPresenter(OnlineExamContract.v view) {
        super(view);
    }

    @Override
    public void startExam(String classStuId, String examId) {
        // Fetches the question list for classStuId and examId and hands it to onGetExamList
        // unchanged. The first subscribeOn(io), nearest the source, decides where the request
        // runs. The second subscribeOn(mainThread), placed below doOnSubscribe, makes the dialog
        // be shown on the main thread.
        RetrofitFactory
                .getInstance()
                .onlineExam(classStuId, examId)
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
                        // The base handling runs first, then the dialog is closed. This override
                        // is where every method here except getData and checkHighFrequency closes
                        // its dialog.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getGraduationExamQuestionList(String classStuId, String ruleId) {
        // Unlike startExam, there is no subscribeOn(mainThread) after doOnSubscribe. The dialog is
        // therefore shown on whatever thread calls this method.
        RetrofitFactory
                .getInstance()
                .getGraduationExamQuestionList(classStuId, ruleId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JLExamInfoEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<JLExamInfoEntity> examInfoEntities) {
                        // Copies each JLExamInfoEntity into a new ExamInfoEntity so the view gets
                        // the same type that startExam delivers. An empty reply yields an empty
                        // list for the view.
                        List<ExamInfoEntity> list = new ArrayList<>();
                        for (JLExamInfoEntity entity : examInfoEntities) {
                            ExamInfoEntity entity1=new ExamInfoEntity();
                            // The source field is plural (quesOptions) and the target is singular
                            // (quesOption). The other fourteen copied fields keep the same name on
                            // both sides.
                            entity1.quesOption=entity.quesOptions;
                            entity1.answerTime=entity.answerTime;
                            entity1.empTaskId=entity.empTaskId;
                            entity1.examDetailId=entity.examDetailId;
                            entity1.examDuration=entity.examDuration;
                            entity1.examId=entity.examId;
                            entity1.isCollection=entity.isCollection;
                            entity1.memberExamId=entity.memberExamId;
                            entity1.memberId=entity.memberId;
                            entity1.quesAnswerS=entity.quesAnswerS;
                            entity1.quesPicture=entity.quesPicture;
                            entity1.quesSubject=entity.quesSubject;
                            entity1.quesType=entity.quesType;
                            entity1.quesTypeName=entity.quesTypeName;
                            entity1.serialNo=entity.serialNo;
                            list.add(entity1);
                        }
                        getView().onGetGraduationExamQuestionList(list);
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
        // Uses the same field-by-field conversion as getGraduationExamQuestionList, applied to
        // HumanSocEntiy and delivered to onGetHumanSociety. Here the dialog is shown on the main
        // thread, as in startExam.
        RetrofitFactory
                .getInstance()
                .getHumanSociety(classStuId, ruleId)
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
                    protected void onHandleSuccess(List<HumanSocEntiy> examInfoEntities) {
                        List<ExamInfoEntity> list = new ArrayList<>();
                        for (HumanSocEntiy entiy : examInfoEntities) {
                            ExamInfoEntity entity=new ExamInfoEntity();
                            // Any ExamInfoEntity field not assigned in this loop keeps whatever
                            // the no-argument constructor leaves in it. Adding a field to the
                            // entity means adding a line here and in the JLExamInfoEntity loop.
                            entity.quesOption=entiy.quesOptions;
                            entity.answerTime=entiy.answerTime;
                            entity.empTaskId=entiy.empTaskId;
                            entity.examDetailId=entiy.examDetailId;
                            entity.examDuration=entiy.examDuration;
                            entity.examId=entiy.examId;
                            entity.isCollection=entiy.isCollection;
                            entity.memberExamId=entiy.memberExamId;
                            entity.memberId=entiy.memberId;
                            entity.quesAnswerS=entiy.quesAnswerS;
                            entity.quesPicture=entiy.quesPicture;
                            entity.quesSubject=entiy.quesSubject;
                            entity.quesType=entiy.quesType;
                            entity.quesTypeName=entiy.quesTypeName;
                            entity.serialNo=entiy.serialNo;
                            list.add(entity);
                        }
                        getView().onGetHumanSociety(list);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getDeptName(String classStuId, String userType) {
        // Calls getDeptNameAndStuName with classStuId and userType. The single GetDeptNameEntity
        // is passed to onGetDeptName without change.
        RetrofitFactory
                .getInstance()
                .getDeptNameAndStuName(classStuId, userType)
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
                    protected void onHandleSuccess(GetDeptNameEntity entities) {
                        getView().onGetDeptName(entities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }


    @Override
    public void getOnlineExamInfo(String classStuId) {
        // Loads the OnlineExamInfoEntity for classStuId into onGetOnlineExamInfo. getMockExamInfo
        // uses the same callback, so the view cannot tell the two sources apart by callback alone.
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
    public void getGraduationExamRule(String classStuId) {
        // Calls getGraduationExamRuleHumam and forwards the GraduationExamHumaEntiy to
        // onGetGraduationExamRule. As in getGraduationExamQuestionList, the dialog appears on the
        // calling thread.
        RetrofitFactory
                .getInstance()
                .getGraduationExamRuleHumam(classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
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
    public void getMockExamInfo() {
        // classStuId and memberId are not parameters. They are read from LocalModle when this
        // method runs, so the values stored at that moment are the ones sent.
        RetrofitFactory.getInstance()
                .mockExamRecord(LocalModle.getClassStuID(), LocalModle.getMemberId())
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

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, the view receives null through
                        // onGetOnlineExamInfo. That callback must therefore accept null as well as
                        // a loaded entity.
                        getView().onGetOnlineExamInfo(null);
                    }

                });
    }

    /**
     * 获取公共模考信息
     */
    @Override
    public void getData(String id, String classstuId, String deptempId, final boolean isHighFrequency) {
        // Fetches public mock-exam records for id, classstuId and deptempId. It passes them to
        // onResult together with isHighFrequency, which is declared final because the anonymous
        // observer reads it.
        RetrofitFactory.getInstance()
                .getPublicMemberExam(id, classstuId, deptempId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // Uses the String overload of showLoadingDialog, unlike the other methods
                        // in this class.
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PublicMockExamInfoEntity>>() {

                    @Override
                    protected void onHandleSuccess(List<PublicMockExamInfoEntity> entities) {
                        getView().onResult(entities, isHighFrequency);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // When isHighFrequency is true, the dialog stays up on success:
                        // checkHighFrequency dismisses it without ever showing one.
                        if (!isHighFrequency) {
                            getView().dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error closes the dialog whatever isHighFrequency is. A failed load
                        // with the flag set therefore does not rely on checkHighFrequency to close
                        // it.
                        getView().dismissLoadingDialog();
                    }

                });
    }

    /**
     * 调用高频接口
     */
    @Override
    public void checkHighFrequency(String classStuId, String memberExamId, String ruleId) {
        // Sends the high-frequency check for classStuId, memberExamId and ruleId. It shows no
        // dialog of its own, but onComplete, onError and onHandleError each dismiss one. On
        // success the returned string is ignored and only onCheckHighFrequency is called.
        RetrofitFactory.getInstance()
                .checkHighFrequency(classStuId, memberExamId, ruleId)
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
                    protected void onHandleSuccess(String str) {
                        getView().onCheckHighFrequency();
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
                        // A failure surfaces as a toast of the exception's message, after the
                        // dialog is dismissed.
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        getView().dismissLoadingDialog();
                        // A failure reported through onHandleError also closes the dialog and
                        // shows msg as a toast. The user therefore sees the message whichever
                        // failure path BaseObserver takes.
                        ToastUtils.show(msg);
                    }
                });
    }
}
