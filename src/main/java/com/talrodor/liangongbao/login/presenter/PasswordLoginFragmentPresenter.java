/*
 * Runs password login for the login fragment and reports failures itself as centred toasts. Like
 * the other login presenters, it calls RetrofitFactory on io, registers the Disposable, shows a
 * loading dialog on subscribe and hides it in onCompleteOronError. It records in LocalModle
 * whether the username has mobile length, then either opens the account merge dialog or notifies
 * the view. A direct login also starts a questionnaire fetch through CollectUtil.
 */
package com.talrodor.liangongbao.login.presenter;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.AccountCombine;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.CollectUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;
import com.talrodor.liangongbao.login.contacts.PasswordLoginFragmentContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PasswordLoginFragmentPresenter extends BasePresenterImpl<PasswordLoginFragmentContact.v> implements PasswordLoginFragmentContact.p {
    private static final String TAG = "PasswordLoginFragmentPresenter";
    public PasswordLoginFragmentPresenter(PasswordLoginFragmentContact.v view) {
        super(view);
    }
    /**
     * 密码登陆
     */
    @Override
    public void loginByPassword(final String username, String password) {
        // The dialog opens on the calling thread because doOnSubscribe follows subscribeOn; the
        // response is observed on the main thread, where the toasts below are built.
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
                        // An 11-character username stores true and any other length stores false,
                        // before the branch decides between merging and direct login.
                        LocalModle.setMobileLogin(username.length()==11);//手机号登录
                        if (!Utils.isEmptyList(userInfoEntity.memberList)) {
                            FragmentActivity activity = (FragmentActivity) ActivityManager.getAppInstance().currentActivity();
                            AccountCombine accountCombine = new AccountCombine();
                            accountCombine.showMergeDialog(activity, username, userInfoEntity.memberList);
                        } else {
                            // The view is notified first, then the questionnaire fetch starts; the
                            // merge-dialog path skips the fetch entirely.
                            getView().onLoginByPassword(userInfoEntity);
                            CollectUtil.getInstance().getHttpCollectQues();//拉取问卷
                        }
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base observer's own handling still
                        // happens, then the exception message is shown.
                        super.onError(e);
                        // With a current activity, the toast is built on it and centred; with
                        // none, ToastUtils shows the message without the gravity change.
                        Activity activity = ActivityManager.getAppInstance().currentActivity();//activity==null时 直接传 toast
                        if (activity != null) {
                            Toast toast = Toast.makeText(activity,e.getMessage(), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else {
                            ToastUtils.show(e.getMessage());
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // super.onHandleError is not called, so this centred toast replaces
                        // whatever the base observer would do with a server error message.
                        Activity activity = ActivityManager.getAppInstance().currentActivity();//activity==null时 直接传 toast
                        if (activity != null) {
                            Toast toast = Toast.makeText(activity,msg, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
}
