/*
 * Backs the password login screen with three requests: password login, one-key token login and an
 * app version check. Both login calls schedule on io, register through addDisposable, show a
 * loading dialog around the request and deliver on the main thread. Each then opens
 * AccountCombine's merge dialog when memberList is non-empty, or otherwise hands the entity to
 * onLoginByPassword. The version check shows no dialog and reports through onVersion, passing null
 * from both failure hooks.
 */
package com.talrodor.liangongbao.login.presenter;

import androidx.fragment.app.FragmentActivity;

import com.talrodor.liangongbao.common.entity.UpdateAppEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.AccountCombine;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;
import com.talrodor.liangongbao.login.contacts.PasswordLoginContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PasswordLoginPresenter extends BasePresenterImpl<PasswordLoginContact.v> implements PasswordLoginContact.p {
    private static final String TAG = "LoginOrRegisterPresnter";

    public PasswordLoginPresenter(PasswordLoginContact.v view) {
        super(view);
    }



    /**
     * 密码登陆
     */
    @Override
    public void loginByPassword(final String username, String password) {
        // Placing doOnSubscribe after subscribeOn makes the dialog open on the calling thread
        // before the io work begins.
        RetrofitFactory.getInstance().loginByPassword(username, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginByPasswordEntity>() {
                    @Override
                    protected void onHandleSuccess(LoginByPasswordEntity userInfoEntity) {
                        // Set before branching: an 11-character username stores true, and a
                        // 12-character one stores false.
                        LocalModle.setMobileLogin(username.length()==11);//手机号登录
                        if (!Utils.isEmptyList(userInfoEntity.memberList)) {
                            FragmentActivity activity = (FragmentActivity) ActivityManager.getAppInstance().currentActivity();
                            AccountCombine accountCombine = new AccountCombine();
                            // The merge dialog receives the username exactly as the user typed it.
                            accountCombine.showMergeDialog(activity, username, userInfoEntity.memberList);
                        } else {
                            getView().onLoginByPassword(userInfoEntity);
                        }
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void loginOneKey(String token) {
        // The token is forwarded unchanged, and the result feeds the same view callback as the
        // password login.
        RetrofitFactory.getInstance().loginOneKey(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginByPasswordEntity>() {
                    @Override
                    protected void onHandleSuccess(LoginByPasswordEntity userInfoEntity) {
                        if (!Utils.isEmptyList(userInfoEntity.memberList)) {
                                FragmentActivity activity = (FragmentActivity) ActivityManager.getAppInstance().currentActivity();
                            AccountCombine accountCombine = new AccountCombine();
                            // get(0) runs only after the isEmptyList check fails, supplying the
                            // first member's mobile in place of a typed username.
                            accountCombine.showMergeDialog(activity, userInfoEntity.memberList.get(0).mobile, userInfoEntity.memberList);
                        } else {
                            getView().onLoginByPassword(userInfoEntity);
                        }
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void version(String version) {
        // The version string is sent with a fixed second argument "0". No loading dialog is
        // opened, so onCompleteOronError below has nothing to dismiss.
        RetrofitFactory.getInstance().getAppVersion(version,"0")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateAppEntity>() {
                    @Override
                    protected void onHandleSuccess(UpdateAppEntity po) {
                        // On success the view receives the UpdateAppEntity; the failure hooks
                        // below pass null instead, so onVersion has to accept null.
                        getView().onVersion( po);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the view is told there is no
                        // version result.
                        super.onError(e);
                        getView().onVersion( null);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // This presenter keeps super.onHandleError before reporting null, unlike
                        // the fragment presenter, which replaces it.
                        super.onHandleError(msg);
                        getView().onVersion( null);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }


}
