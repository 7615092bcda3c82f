/*
 * Loads the test list, the exam state of a record, online exam info and department names, and
 * hands each result to the view. Each public method builds a RetrofitFactory request, runs it on
 * the io scheduler and registers the subscription through addDisposable. It shows a loading dialog
 * when the subscription starts, then switches to the Android main thread so BaseObserver's
 * onHandleSuccess can call the matching view callback. The dismiss call sits in the
 * onCompleteOronError override, paired with the show call made at subscription.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.TestListContract;
import com.talrodor.liangongbao.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.entity.IsExamEntity;
import com.talrodor.liangongbao.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.entity.TestListEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TestListPresenter extends BasePresenterImpl<TestListContract.View2> implements TestListContract.Presenter {

    /**
     * The view goes to the BasePresenterImpl constructor; the pipelines below reach it only
     * through getView().
     */
    public TestListPresenter(TestListContract.View2 view2) {
        super(view2);
    }

    @Override
    public void getTestListActivity(String token) {
        // With no second subscribeOn after doOnSubscribe, the loading dialog is shown on whichever
        // thread calls this method, so the caller's thread is the one that touches the view there.
        RetrofitFactory.getInstance().getTestList(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscribeOn(io) above calls onSubscribe before it schedules the
                        // request, so the dialog is up before any result can arrive.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TestListEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<TestListEntity> testListEntities) {
                        // The list is handed over exactly as received; null or empty lists are not
                        // checked here.
                        getView().onGetTestListActivity(testListEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // super runs first so BaseObserver's own handling still happens before the
                        // dialog is dismissed.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void startisExam(String token, String recordId) {
        // The extra subscribeOn(mainThread) placed after doOnSubscribe makes the subscription, and
        // so showLoadingDialog, run on the main thread even if this is called from a background
        // thread. The subscribeOn(io) nearest the source still decides where the request runs.
        RetrofitFactory.getInstance()
                .isExam(token, recordId)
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
                        // Reaches the view on the main thread because of the observeOn above.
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
    public void getOnlineExamInfo(String token, String deptId) {
        // Same main-thread-subscribe pipeline as startisExam, keyed by department id; here the
        // dialog is shown before the subscription is registered.
        RetrofitFactory.getInstance().onlineExamInfoAll(token, deptId)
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
                    protected void onHandleSuccess(OnlineExamInfoEntity data) {
                        getView().onGetOnlineExamInfo(data);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getDeptName(String token, String memberId) {
        // Looks up department and student name for a member; onGetDeptName receives the entity
        // untouched.
        RetrofitFactory.getInstance().getDeptNameAndStuName(token, memberId)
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
                    protected void onHandleSuccess(GetDeptNameEntity data) {
                        getView().onGetDeptName(data);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
