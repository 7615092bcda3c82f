/*
 * Fetches exam data for the mock-exam purchase screen through two independent requests. Each runs
 * on the io scheduler, shows a loading dialog at subscription and delivers its result on the main
 * thread. getData returns the public mock-exam list to onResult, and getExams returns exam details
 * to onGetExams. Neither method relies on the other having been called first.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.MockExamPurchaseInfoContact;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.PublicMockExamInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MockExamPurchaseInfoPresenter extends BasePresenterImpl<MockExamPurchaseInfoContact.v> implements MockExamPurchaseInfoContact.p {
    public MockExamPurchaseInfoPresenter(MockExamPurchaseInfoContact.v view) {
        super(view);
    }

    /**
     * The three ids go to getPublicMemberExam in the order received, with no member id added from
     * LocalModle.
     */
    @Override
    public void getData(String id,String classstuId,String deptempId) {
        RetrofitFactory.getInstance().getPublicMemberExam(id,classstuId, deptempId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This runs on the thread that calls getData when subscribe is reached, so the
                    // dialog appears before the request moves to the io thread.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PublicMockExamInfoEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<PublicMockExamInfoEntity> entities) {
                        getView().onResult(entities);
                    }
                    // The dialog closes only when the stream completes or fails, not when the
                    // success handler runs.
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
     * Builds the getMemberExam call from the five parameters plus the member id read from
     * LocalModle. The member id sits between memberExamId and deptEmpId, and the final argument is
     * passed as null.
     */
    @Override
    public void getExams(String version, String classStuId, String ruleId, String memberExamId, String deptEmpId) {

        RetrofitFactory.getInstance().getMemberExam(version,classStuId, ruleId,memberExamId,LocalModle.getMemberId(),deptEmpId,null)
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
                    // Despite its name, the list holds ExamInfoEntity items, and it goes straight
                    // to onGetExams without filtering.
                    @Override
                    protected void onHandleSuccess(List<ExamInfoEntity> myAllErrorEntities) {
                        getView().onGetExams(myAllErrorEntities);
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
}
