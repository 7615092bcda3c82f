/*
 * Loads the member's class list, reads a face sign-in result and saves a class choice, forwarding
 * each server reply to a ChangeClassContact view callback. Every request is subscribed on the
 * RxJava IO scheduler, shows a blank-message loading dialog at subscribe time, is observed on the
 * Android main thread, and closes that dialog from both onComplete and onError. For the class-list
 * and save calls, the member id is read from LocalModle when the method runs, so it reflects
 * whatever value is stored at that moment.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ChangeClassContact;
import com.talrodor.liangongbao.entity.FaceSiginResultEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 更换班级 逻辑层
 */

public class ChangeClassPresenter extends BasePresenterImpl<ChangeClassContact.view> implements ChangeClassContact.presenter {

    /**
     * getView() in every callback returns the view handed to BasePresenterImpl here.
     */
    public ChangeClassPresenter(ChangeClassContact.view view) {
        super(view);
    }

    //获取我的班级列表
    @Override
    public void getMyClazz(String token, String certify) {
        // The certify argument is forwarded as it is, and the reply is typed as a list of
        // UserInfoEntity.UserBean entries that go straight to onGetMyClazz.
        RetrofitFactory.getInstance().getMyClazz(token, LocalModle.getMemberId(), certify)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Because doOnSubscribe is placed after subscribeOn, this runs on the
                        // calling thread before the request leaves; the disposable is registered
                        // with the base presenter before the dialog appears.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UserInfoEntity.UserBean>>() {
                    @Override
                    protected void onHandleSuccess(List<UserInfoEntity.UserBean> myClazzEntities) {
                        getView().onGetMyClazz(myClazzEntities);
                    }

                    @Override
                    public void onComplete() {
                        // An Rx stream ends with exactly one of onComplete or onError, so both
                        // must dismiss the dialog; dropping either would leave it on screen on
                        // that path.
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }
                });

    }

    @Override
    public void getFaceSiginResult(String token) {
        // Only the token is sent, and the result entity is passed to onFaceSiginResult without any
        // checks.
        RetrofitFactory.getInstance().faceSiginResult(token).
                subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FaceSiginResultEntity>() {
                    @Override
                    protected void onHandleSuccess(FaceSiginResultEntity result) {
                        getView().onFaceSiginResult(result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }
                });
    }

    public void saveClass(String schoolId) {
        RetrofitFactory.getInstance().saveClass(LocalModle.getMemberId()).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String result) {
                        getView().onSaveClassSuccess(result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the dismiss, so the base observer's error
                        // handling still happens on this path.
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
