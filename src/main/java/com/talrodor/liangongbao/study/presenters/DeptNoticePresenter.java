/*
 * Loads the notice list for a department employee. getNotices sends deptEmpId and a type to the
 * getDeptNotice endpoint on the io scheduler, shows a loading dialog when subscribed, delivers the
 * list to onGetNotices on the main thread and hides the dialog in onCompleteOronError.
 */
package com.talrodor.liangongbao.study.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.study.contacts.DeptNoticeContract;
import com.talrodor.liangongbao.study.entity.DeptNoticeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DeptNoticePresenter extends BasePresenterImpl<DeptNoticeContract.v> implements DeptNoticeContract.p {
    public DeptNoticePresenter(DeptNoticeContract.v baseView) {
        super(baseView);
    }

    @Override
    public void getNotices(String deptEmpId,int type) {
        // deptEmpId and type are passed through without any check; the caller decides both values.
        RetrofitFactory.getInstance()
                .getDeptNotice(deptEmpId,type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // Runs on the calling thread, since no subscribeOn follows this step, so
                        // getNotices has to be called from the main thread for the dialog to work.
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<DeptNoticeEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<DeptNoticeEntity> entities) {
                        getView().onGetNotices(entities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
