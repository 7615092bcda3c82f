/*
 * Fetches the course entries for a course id and lesson type through the shared RetrofitFactory
 * client and hands the list to the bound view. The request runs on the io scheduler, and when it
 * starts, its subscription is registered and a loading dialog is opened. Results come back on the
 * Android main thread.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.LessonContentsFragmentContract;
import com.talrodor.liangongbao.common.entity.PublicCourseEntityAll;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LessonContentFragmentPresenter extends BasePresenterImpl<LessonContentsFragmentContract.v> implements LessonContentsFragmentContract.p {
    public LessonContentFragmentPresenter(LessonContentsFragmentContract.v v) {
        super(v);
    }

    @Override
    public void getVideoList(String courseId, String lessonType) {
        // Both arguments are passed to getPublicCourseAll exactly as given.
        RetrofitFactory.getInstance()
                .getPublicCourseAll(courseId, lessonType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PublicCourseEntityAll>>() {
                    @Override
                    protected void onHandleSuccess(List<PublicCourseEntityAll> publicCourseEntityAlls) {
                        getView().onGetVideoList(publicCourseEntityAlls);
                    }

                    // The dialog is closed in this combined completion-or-error hook rather than
                    // in onHandleSuccess, so after a success it stays open until the stream
                    // terminates.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
