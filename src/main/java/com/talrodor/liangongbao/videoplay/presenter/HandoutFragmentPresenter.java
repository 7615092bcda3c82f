/*
 * Loads video lists for the HandoutContact view. One request uses member, class student, employee,
 * member course and course pack. The other uses class student, class course and course nature,
 * with the member id taken from LocalModle. Both deliver through onGetCourseVideoList and pass
 * null there when onHandleError fires, so the view has one entry point for both requests and their
 * failures. Each opens a loading dialog on subscribe and closes it from the success, end and error
 * hooks.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.contacts.HandoutContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HandoutFragmentPresenter extends BasePresenterImpl<HandoutContact.view> implements HandoutContact.presenter {

    public HandoutFragmentPresenter(HandoutContact.view view) {
        super(view);
    }

    @Override
    public void getCourseVideoList(final String memberId, final String classStuId, final String deptEmpId, final String memberCourseId, final String coursePackId) {
        // The second subscribeOn(mainThread) below moves the subscription, and with it the
        // doOnSubscribe dialog call, onto the main thread. The earlier subscribeOn(io) still
        // decides where the request itself runs, because the subscribeOn nearest the source sets
        // that thread.
        RetrofitFactory.getInstance().getCourseVideoList(memberId,classStuId,deptEmpId,memberCourseId,coursePackId)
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
                .subscribe(new BaseObserver<VideoListEntity>() {
                    @Override
                    protected void onHandleSuccess(VideoListEntity listEntity) {
                        getView().onGetCourseVideoList(listEntity);
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // super is not called, so this override replaces the base observer's
                        // handling of the message, and the view receives null as the failure
                        // signal.
                        getView().dismissLoadingDialog();
                        getView().onGetCourseVideoList(null);
                    }
                });
    }

    @Override
    public void getVideoList(String classStuId, String classCourseId, String courseNature) {
        // The member id comes from LocalModle at call time instead of from a parameter.
        RetrofitFactory.getInstance().getVideoList(classStuId,classCourseId, LocalModle.getMemberId(),courseNature)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoListEntity>() {
                    @Override
                    protected void onHandleSuccess(VideoListEntity listEntity) {
                        // Here the dialog is dismissed before the list is delivered, the reverse
                        // order of getCourseVideoList, so no dialog is open while the view handles
                        // the list.
                        getView().dismissLoadingDialog();
                        getView().onGetCourseVideoList(listEntity);
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        getView().dismissLoadingDialog();
                        getView().onGetCourseVideoList(null);
                    }
                });
    }
}
