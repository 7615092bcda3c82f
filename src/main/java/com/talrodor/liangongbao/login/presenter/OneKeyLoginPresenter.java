/*
 * Logs a user in either with a username and password or with a one-key token, then routes the
 * outcome. When the response lists member accounts, AccountCombine's merge dialog opens over the
 * current activity; otherwise the view receives onLoginByPassword. Both calls run on io and
 * register their Disposable through addDisposable. Each shows a loading dialog when subscribed and
 * hides it in onCompleteOronError, with results observed on the main thread. Only the password
 * path records in LocalModle whether the login used a mobile-length username.
 */
package com.talrodor.liangongbao.login.presenter;

import androidx.fragment.app.FragmentActivity;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.AccountCombine;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;
import com.talrodor.liangongbao.login.contacts.OneKeyLoginFragmentContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OneKeyLoginPresenter extends BasePresenterImpl<OneKeyLoginFragmentContact.v> implements OneKeyLoginFragmentContact.p {
    private static final String TAG = "LoginOrRegisterPresnter";

    public OneKeyLoginPresenter(OneKeyLoginFragmentContact.v view) {
        super(view);
    }



    /**
     * 密码登陆
     */
    @Override
    public void loginByPassword(final String username, String password) {
        // doOnSubscribe sits below subscribeOn, so the dialog opens on the calling thread, while
        // the request itself runs on io and results return on the main thread.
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
                        // The flag comes from the username length alone: an 11-character name
                        // stores true, and a 10- or 12-character one stores false. It is written
                        // before the branch, so it is set even when the merge dialog appears.
                        LocalModle.setMobileLogin(username.length()==11);//手机号登录
                        if (!Utils.isEmptyList(userInfoEntity.memberList)) {
                            FragmentActivity activity = (FragmentActivity) ActivityManager.getAppInstance().currentActivity();
                            AccountCombine accountCombine = new AccountCombine();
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
        // The token is sent as is. The response uses the same entity type as loginByPassword, so
        // both share one success shape and one view callback.
        RetrofitFactory.getInstance().loginOneKey(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // This call uses the no-argument showLoadingDialog overload, where the
                        // password login passes an empty string.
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
                            // With no username available here, the first member's mobile is given
                            // to the merge dialog; get(0) is reached only after the isEmptyList
                            // check fails.
                            accountCombine.showMergeDialog(activity, userInfoEntity.memberList.get(0).mobile, userInfoEntity.memberList);
                        } else {
                            // One-key success reuses onLoginByPassword, so this callback alone
                            // does not tell the view which login method was used.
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


}
