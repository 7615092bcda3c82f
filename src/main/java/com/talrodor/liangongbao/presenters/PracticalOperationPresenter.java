/*
 * Loads a list of PublicCourseEntity for one id through getOperationCourse on an io() thread. At
 * subscription it registers the Disposable and shows the loading dialog. On the main thread it
 * then passes the list to onGetVideoList and closes the dialog in onCompleteOronError.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.PracticalOperationContact;
import com.talrodor.liangongbao.home.entity.PublicCourseEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PracticalOperationPresenter extends BasePresenterImpl<PracticalOperationContact.v> implements PracticalOperationContact.p {

    public PracticalOperationPresenter(PracticalOperationContact.v view) {
        super(view);
    }

    @Override
    public void getVideoList(String id) {
        // With no subscribeOn(mainThread) after doOnSubscribe, the dialog opens on the thread that
        // called getVideoList; the Disposable is registered before that.
        RetrofitFactory.getInstance().getOperationCourse(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PublicCourseEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<PublicCourseEntity> publicCourseEntities) {
                        getView().onGetVideoList(publicCourseEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // Calls super first, then closes the dialog shown in doOnSubscribe.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                })
        ;
    }
}
