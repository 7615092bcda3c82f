/*
 * Fetches a task entity for one department employee id and hands it to the rank view, with a
 * loading dialog shown for the length of the request. The network call runs on an IO thread, while
 * the dialog calls and the view update run on the Android main thread.
 */
package com.talrodor.liangongbao.study.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.study.contacts.RankContact;
import com.talrodor.liangongbao.study.entity.NewTaskEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RankPresneter extends BasePresenterImpl<RankContact.v> implements RankContact.p {

    public RankPresneter(RankContact.v view) {
        super(view);
    }

    @Override
    public void getTask(String deptEmpId) {
        // The first subscribeOn puts the request on IO. The later subscribeOn(mainThread) sits
        // below doOnSubscribe, so the subscribe hook that touches the view runs on the main
        // thread.
        RetrofitFactory.getInstance().getNewTask(deptEmpId)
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
                .subscribe(new BaseObserver<NewTaskEntity>() {
                    @Override
                    protected void onHandleSuccess(NewTaskEntity taskEntities) {
                        getView().onGetTask(taskEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
