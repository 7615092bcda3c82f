/*
 * Drives the test list screen with four independent requests: the activity list for a department
 * employee id, an is-exam check and full online exam info for an employee and activity, and the
 * department name for a class-student id. Each request shows a loading dialog when subscribed and
 * moves the network call to an IO thread. Each delivers its single result to a matching view
 * callback on the main thread, then closes the dialog in the observer's end hook. The requests
 * share no state, and each disposable is handed to the base presenter.
 */
package com.talrodor.liangongbao.study.presenters;

import com.talrodor.liangongbao.common.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.common.entity.exam.IsExamEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.study.contacts.TestListContract;
import com.talrodor.liangongbao.study.entity.TestListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TestListPresenter extends BasePresenterImpl<TestListContract.v> implements TestListContract.p {
    public TestListPresenter(TestListContract.v view) {
        super(view);
    }

    @Override
    public void getTestListActivity(String deptEmpId) {
        // Unlike the other three methods, this chain has no subscribeOn(mainThread) after
        // doOnSubscribe, so the dialog is shown on the caller's thread.
        RetrofitFactory.getInstance().getTestList(deptEmpId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TestListEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<TestListEntity> entityList) {
                        getView().onGetTestListActivity(entityList);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * The view gets the raw IsExamEntity through onGetIsExam; no field of it is read here.
     */
    @Override
    public void startisExam(String deptEmpId,String activityId) {
        RetrofitFactory.getInstance().isExam(deptEmpId,activityId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // TestListPresenter.this reaches the outer presenter's getView from inside
                        // the anonymous Consumer, the same method the unqualified calls elsewhere
                        // in this class reach.
                        TestListPresenter.this.getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IsExamEntity>() {
                    @Override
                    protected void onHandleSuccess(IsExamEntity result) {

                        TestListPresenter.this.getView().onGetIsExam(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        TestListPresenter.this.getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Fetches online exam info keyed by both employee and activity, through onlineExamInfoAll
     * rather than the single-key onlineExamInfo used in ThreePostsPresenter.
     */
    @Override
    public void getOnlineExamInfo(String deptEmpId,String activityId) {
        RetrofitFactory.getInstance().onlineExamInfoAll(deptEmpId,activityId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Here the dialog is shown before the disposable is registered. Both calls
                        // run on the main thread because of the subscribeOn(mainThread) below.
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
                        // Base end handling runs first, then the dialog opened in doOnSubscribe is
                        // closed.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Loads department and student names for a class-student id and user type. Unlike the version
     * in ThreePostsPresenter, it stores nothing in LocalModle and only forwards the entity.
     */
    @Override
    public void getDeptName(String classStuId, String userType) {
        RetrofitFactory.getInstance().getDeptNameAndStuName(classStuId, userType)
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
                    protected void onHandleSuccess(GetDeptNameEntity entity) {
                        getView().onGetDeptName(entity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }


}
