/*
 * Searches courses by keyword for the stored member id, with a loading dialog open during the
 * request. It also posts a video play log whose integer result goes to the view. Both calls run on
 * io, register the subscription with addDisposable and return on the main thread, but only the
 * course search uses the dialog.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.SelectCourseContact;
import com.talrodor.liangongbao.entity.SelectCourseEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class SelectCoursePresenter extends BasePresenterImpl<SelectCourseContact.view> implements SelectCourseContact.presenter {

    public SelectCoursePresenter(SelectCourseContact.view view) {
        super(view);
    }

    @Override
    public void getCourses(String keyword) {
            // LocalModle.getMemberId() is read when the request is built, so the search is tied to
            // whichever member is stored at that moment.
            RetrofitFactory.getInstance().getCourses(keyword, LocalModle.getMemberId())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addDisposable(disposable);
                            getView().showLoadingDialog();
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<SelectCourseEntity>>() {
                        @Override
                        protected void onHandleSuccess(List<SelectCourseEntity> selectCourseEntities) {
                            getView().onGetCourses(selectCourseEntities);
                        }

                        @Override
                        public void onCompleteOronError() {
                            super.onCompleteOronError();
                            getView().dismissLoadingDialog();
                        }
                    });
    }

    @Override
    public void postVideoPlayLog(RequestBody body) {
        // The first argument is the current epoch milliseconds, turned into a decimal string by
        // string concatenation. The caller's RequestBody is sent as given.
        RetrofitFactory.getInstance().postCommonVideoLog(System.currentTimeMillis()+"",body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // No loading dialog is opened for this call, so none has to be closed when
                        // it ends.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer integer) {
                       // The Integer result is passed to onPostVideoPlayLog as received.
                       getView().onPostVideoPlayLog(integer);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }
}
