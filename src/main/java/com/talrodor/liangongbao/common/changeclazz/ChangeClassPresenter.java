/*
 * Runs the class-related network calls from RetrofitFactory and hands their results to the
 * ChangeClassContact.view. All four methods share one pipeline. The request runs on the io
 * scheduler, the subscription is registered with addDisposable, and a loading dialog is shown.
 * Results are observed on the Android main thread, the success value goes to one view callback,
 * and the dialog is dismissed on either completion or error.
 */
package com.talrodor.liangongbao.common.changeclazz;

import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.FaceSiginResultEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChangeClassPresenter extends BasePresenterImpl<ChangeClassContact.view> implements ChangeClassContact.presenter {
    public ChangeClassPresenter(ChangeClassContact.view view) {
        super(view);
    }

    @Override

    public void getMyClazz(String s, String areaCode) {
      RetrofitFactory.getInstance().getMyClazz(s, LocalModle.getMemberId(), areaCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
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

                    // onComplete and onError both dismiss the dialog, so it closes whether the
                    // request succeeds or fails; each calls super first so BaseObserver still runs
                    // its own handling.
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

    @Override
    public void getMyClazz(String s, String memberId, String areaCode, String deptId) {
        RetrofitFactory.getInstance().getMyClazz(s, memberId, areaCode, deptId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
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
    public void getFaceSiginResult(String classStuId) {
        RetrofitFactory.getInstance().faceSiginResult(classStuId)
                .subscribeOn(Schedulers.io())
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
                    protected void onHandleSuccess(FaceSiginResultEntity faceSiginResultEntity) {
                        getView().onFaceSiginResult(faceSiginResultEntity);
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

    /**
     * Not part of ChangeClassContact.presenter, so callers need the concrete type; the server's
     * String result goes unchanged to onSaveClassSuccess.
     */
    public void saveClass(String memberId) {
        RetrofitFactory.getInstance().saveClass(memberId)
                .subscribeOn(Schedulers.io())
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
                    protected void onHandleSuccess(String message) {
                        getView().onSaveClassSuccess(message);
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

}
