/*
 * Drives the main mock-exam page. getZhuAnMockInfo loads the mock exams available to a class
 * student, and startZhuAnExam fetches the questions for one rule. Both requests run on the io
 * scheduler, show a loading dialog on subscription and report to the view on the main thread. The
 * dialog is closed on completion or error.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.MockZhuAnInfoContact;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.MockZhuAnInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * MVP模式的p层
 * 模拟考试 主页面
 *
 */
public class MockInfoZhuAnPresenter extends BasePresenterImpl<MockZhuAnInfoContact.view> implements MockZhuAnInfoContact.presenter {

    /**
     * Only getTestZhuAnInfo of this model is used here.
     */
    private MockInfoModle mTestInfoModle = new MockInfoModle();

    public MockInfoZhuAnPresenter(MockZhuAnInfoContact.view view) {
        super(view);
    }

    /**
     * The id parameter is passed as the classStuId argument of getTestZhuAnInfo, together with the
     * member id read from LocalModle at call time.
     */
    @Override
    public void getZhuAnMockInfo(String id) {
        mTestInfoModle.getTestZhuAnInfo(id, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MockZhuAnInfoEntity>>() {
                    // The exam list is forwarded as received, whether empty or not.
                    @Override
                    protected void onHandleSuccess(List<MockZhuAnInfoEntity> mockInfoEntities) {
                        getView().onGetZhuAnMockInfo(mockInfoEntities);
                    }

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

    /**
     * 开始考试
     * @param ruleId
     * @param classStuId
     */
    @Override
    public void startZhuAnExam(String ruleId, String classStuId) {
        RetrofitFactory.getInstance().getZhuAnExamInfo(ruleId, classStuId,LocalModle.getMemberId())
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
                    protected void onHandleSuccess(List<ExamInfoEntity> exerciseEntityList) {
                        // The unbraced if guards only the view call. An empty reply such as []
                        // means onGetExamInfo is never called, but the dialog is still dismissed
                        // in onComplete, so the view gets no callback at all for that attempt.
                        if (!Utils.isEmptyList(exerciseEntityList))
                        getView().onGetExamInfo(exerciseEntityList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure only closes the dialog here. Any other error reaction is left to
                        // super.onError in BaseObserver.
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
