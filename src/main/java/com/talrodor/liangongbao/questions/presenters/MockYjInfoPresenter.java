/*
 * Presents mock-exam data to a MockYjInfoContact view through three independent network requests:
 * the test info for the current class student, the question list that starts an exam, and a
 * member's exam records. Each call runs its request on the io scheduler. While it shows a loading
 * dialog, it registers the subscription with the base presenter via addDisposable. It then
 * delivers the result to one view callback on the Android main thread. The base presenter's view
 * is the only shared state, and the calls need no fixed order.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.MockYjInfoContact;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.MockInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MockYjInfoPresenter extends BasePresenterImpl<MockYjInfoContact.view> implements MockYjInfoContact.presenter {

    /**
     * Source of the test-info request; one instance is created with each presenter.
     */
    private MockInfoModle mTestInfoModle = new MockInfoModle();

    public MockYjInfoPresenter(MockYjInfoContact.view view) {
        super(view);
    }

    @Override
    public void getTestInfo() {
        // The class student id is read from LocalModle at call time rather than passed by the
        // caller. No subscribeOn follows doOnSubscribe, so the dialog callback runs on the thread
        // that calls this method and assumes a main-thread caller. The request itself runs on io.
        mTestInfoModle.getTestJyInfo(LocalModle.getClassStuID())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MockInfoEntity>() {
            @Override
            protected void onHandleSuccess(MockInfoEntity testInfoEntity) {
                getView().onGetTestInfo(testInfoEntity);
            }

            // onComplete and onError are exclusive terminal events in RxJava, so the dialog is
            // dismissed once however the request ends. Each override calls super first so
            // BaseObserver's own handling still runs.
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

    @Override
    public void startExam(String ruleId, String memberExamId) {
        // Unlike getExams, the class student id here comes from LocalModle; ruleId and
        // memberExamId come from the caller.
        RetrofitFactory.getInstance().getExamInfo(ruleId, memberExamId, LocalModle.getClassStuID())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ExamInfoEntity>>() {
            @Override
            protected void onHandleSuccess(List<ExamInfoEntity> exerciseEntityList) {
                // The whole list goes to onGetExamInfo; the dialog is not dismissed here but waits
                // for the terminal event.
                getView().onGetExamInfo(exerciseEntityList);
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

    @Override
    public void getExams(String version, String classStuId, String ruleId,
                         String memberExamId, String deptEmpId) {
        // classStuId is taken from the caller while the member id is read from LocalModle; the
        // last argument of getMemberExam is a literal null.
        RetrofitFactory.getInstance().getMemberExam(version, classStuId,
                ruleId, memberExamId, LocalModle.getMemberId(), deptEmpId, null)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ExamInfoEntity>>() {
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
