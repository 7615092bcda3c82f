/*
 * Sends password changes to the server and reports the outcome as a message string to
 * SettingNewPswContact.View2. A normal change sends the old and new passwords with the stored
 * member id. A weak-password change sends only the new one and may replace the stored login token
 * with one returned by the server. Both show a loading dialog on subscribe and hide it in
 * onCompleteOronError.
 */
package com.talrodor.liangongbao.mine.setting.presenters;

import android.text.TextUtils;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.entity.WeakPwModify;
import com.talrodor.liangongbao.mine.setting.contacts.SettingNewPswContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingNewPswPresenter extends BasePresenterImpl<SettingNewPswContact.View2> implements SettingNewPswContact.Presenter {
    public SettingNewPswPresenter(SettingNewPswContact.View2 view) {
        super(view);
    }

    @Override
    public void modifyPassword(String oldPsw, String newPsw) {
        RetrofitFactory.getInstance()
                .modifyPassword(oldPsw, newPsw, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        // The server's string is passed straight to the view as the message.
                        getView().onModifyPassword(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void modifyWeakPassword(String password) {
        RetrofitFactory.getInstance()
                .modifyWeakPassword(password, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WeakPwModify>() {
                    @Override
                    protected void onHandleSuccess(WeakPwModify weakPwModify) {
                        // A null or empty token leaves the token already in LocalModle in place,
                        // and only a non-empty one replaces it. The view then gets a fixed success
                        // message rather than anything from the server.
                        String token = weakPwModify.token;
                        if (!TextUtils.isEmpty(token)){
                            LocalModle.setToken(token);}
                        getView().onModifyPassword("修改成功");
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
