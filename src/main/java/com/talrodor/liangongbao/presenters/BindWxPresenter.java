/*
 * Drives the Wx binding flow through three independent calls. getCheckCode requests a code for a
 * phone number. bindWx sends that phone and code together with unionId, type, openId and nickName.
 * login calls loginByPassword with an openId and returns a UserInfoEntity. The presenter keeps no
 * state between these calls, so the view must carry the phone, code and openId from one step to
 * the next. Each call registers its subscription with addDisposable, shows a loading dialog,
 * dismisses it in onCompleteOronError and delivers its result on the Android main thread.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.BindWxContract;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BindWxPresenter extends BasePresenterImpl<BindWxContract.v> implements BindWxContract.p {
    public BindWxPresenter(BindWxContract.v baseView) {
        super(baseView);
    }

    /**
     * 获取验证码
     */
    @Override
    public void getCheckCode(String phone) {
        // The String response goes to onGetCheckCode unchanged, and nothing is kept in the
        // presenter for the later bindWx call.
        RetrofitFactory.getInstance().bindWxCheckCode(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onGetCheckCode(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * 绑定微信
     */
    @Override
    public void bindWx(String phone, String code, String unionId, Integer type, String openId, String nickName) {
        // All six arguments go to bindWxByCode in the order they arrive. This includes the boxed
        // Integer type, which nothing here checks for null.
        RetrofitFactory
                .getInstance()
                .bindWxByCode(phone, code, unionId, type, openId, nickName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        // Delivered on the main thread through observeOn; the String result is
                        // passed to onBindWx as is.
                        getView().onBindWx(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * 登录
     */
    @Override
    public void login(String openId) {
        // Reuses loginByPassword with openId as the third argument and empty strings for the first
        // two. There is no subscribeOn(mainThread) after doOnSubscribe, so the dialog is shown on
        // the thread that calls login; the request still runs on io.
        RetrofitFactory.getInstance().loginByPassword("", "", openId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(UserInfoEntity userInfoEntity) {
                        // The UserInfoEntity is handed to onLogin on the main thread, and this
                        // presenter does not keep it.
                        getView().onLogin(userInfoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
