/*
 * Requests one page of notices for a department and delivers the list to the view, showing a
 * loading dialog while the request runs. The request is made on the io scheduler, results are
 * observed on the main thread, and the dialog is closed from BaseObserver's onCompleteOronError
 * hook.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.DeptNoticeContract;
import com.talrodor.liangongbao.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DeptNoticePresenter extends BasePresenterImpl<DeptNoticeContract.v> implements DeptNoticeContract.p {
    public DeptNoticePresenter(DeptNoticeContract.v view) {
        super(view);
    }

    /**
     * The page number goes to the server as an int, unchanged. No paging state is kept in the
     * presenter, so the caller must track which page to ask for next.
     */
    @Override
    public void getNotices(String deptId, int page) {
        RetrofitFactory.getInstance().getDeptNotice(deptId, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<DeptNoticeEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<DeptNoticeEntity> deptNoticeEntities) {
                        getView().onGetNotices(deptNoticeEntities);
                    }

                    // The superclass hook runs first, then the dialog is closed.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
