/*
 * Offers two requests for the mock-exam information screen. getTestInfo loads the exam summary for
 * the stored member's qualification, and startExam fetches exam questions for a given rule and
 * member exam. Both read part of their context from LocalModle when called, run the request on the
 * io scheduler, show a loading dialog when subscribed and deliver results to the view on the main
 * thread.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.MockInfoContact;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.MockInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * MVP模式的p层
 * 模拟考试
 * 考试信息页面
 *
 */
public class MockInfoPresenter extends BasePresenterImpl<MockInfoContact.view> implements MockInfoContact.presenter {

    /**
     * Shared wrapper around the mock-exam endpoints; this presenter uses only its getTestInfo.
     */
    private MockInfoModle mTestInfoModle = new MockInfoModle();

    public MockInfoPresenter(MockInfoContact.view view) {
        super(view);
    }

    /**
     * Every filter comes from LocalModle: the member id plus five fields of the stored local
     * entity. tagType is passed into the slot that MockInfoModle names examType. getLocalEntity is
     * called again for each field rather than once into a local variable.
     */
    @Override
    public void getTestInfo() {
        mTestInfoModle.getTestInfo(LocalModle.getMemberId(),LocalModle.getLocalEntity().qualTypeCode,
                LocalModle.getLocalEntity().jobClassCode,LocalModle.getLocalEntity().operItemCode, LocalModle.getLocalEntity().tagType, LocalModle.getLocalEntity().areaCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MockInfoEntity>() {
                    // The single MockInfoEntity goes straight to onGetTestInfo, and the dialog
                    // stays open until onComplete.
                    @Override
                    protected void onHandleSuccess(MockInfoEntity infoEntity) {
                        getView().onGetTestInfo(infoEntity);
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
     * 开始考试
     * @param ruleId
     * @param memberExamId
     */
    @Override
    public void startExam(String ruleId, String memberExamId) {
        RetrofitFactory.getInstance().getExamInfo(ruleId, memberExamId,LocalModle.getClassStuID())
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
                    // The question list is forwarded even when empty, unlike startZhuAnExam in
                    // MockInfoZhuAnPresenter, which drops empty lists.
                    @Override
                    protected void onHandleSuccess(List<ExamInfoEntity> exerciseEntityList) {
                        getView().onGetExamInfo(exerciseEntityList);
                    }

                    // Closing the dialog on error as well as on completion removes it whichever
                    // way the request ends.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
