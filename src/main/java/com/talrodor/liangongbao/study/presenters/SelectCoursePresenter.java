/*
 * Requests the course list for a class-student id together with the member id stored in
 * LocalModle, and delivers the list to the course selection view. A loading dialog opens when the
 * request is subscribed and closes in the observer's end hook.
 */
package com.talrodor.liangongbao.study.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.contacts.SelectCourseContact;
import com.talrodor.liangongbao.study.entity.SelectCourseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectCoursePresenter extends BasePresenterImpl<SelectCourseContact.view> implements SelectCourseContact.presenter {
    public SelectCoursePresenter(SelectCourseContact.view view) {
        super(view);
    }

    @Override
    public void getCourses(String classStuId) {
        // The member id is read from LocalModle each time this runs, not passed in by the caller.
        RetrofitFactory.getInstance().getCourses(classStuId,LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // No subscribeOn(mainThread) follows this hook, so the dialog is shown on
                        // the thread that called getCourses.
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SelectCourseEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<SelectCourseEntity> entities) {
                        getView().onGetCourses(entities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
