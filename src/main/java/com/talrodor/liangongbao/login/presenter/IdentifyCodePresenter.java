/*
 * Drives the identity and mobile screens by turning view requests into RetrofitFactory network
 * calls and passing the results back to IdentifyCodeContact.view. Its four operations share one
 * pattern: requesting a verification code, binding a mobile, changing a mobile, and logging in
 * with a code. Each call runs on the io scheduler, its Disposable goes to addDisposable from the
 * base presenter, and results reach the main thread through a BaseObserver. Three operations wrap
 * the call in a loading dialog that opens on subscribe and closes in onCompleteOronError. The code
 * login shows no dialog and may instead open an account merge dialog when the server returns
 * members.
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
import com.talrodor.liangongbao.login.bean.BindMobileEntity;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;
import com.talrodor.liangongbao.login.contacts.IdentifyCodeContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class IdentifyCodePresenter extends BasePresenterImpl<IdentifyCodeContact.view> implements IdentifyCodeContact.presenter {

    //登陆  注册相关
    private LoginModle mLoginModle;

    /**
     * The view goes to BasePresenterImpl, and every callback below reads it back through getView;
     * a LoginModle is also built for each presenter.
     */
    public IdentifyCodePresenter(IdentifyCodeContact.view view) {
        super(view);
        mLoginModle = new LoginModle();
    }


    @Override
    public void getVerificode(String idcard, String mobile) {
        // The request runs on io. Because doOnSubscribe sits below subscribeOn, its callback runs
        // on the thread that called this method, so the dialog opens there before any network work
        // starts. observeOn then moves results to the main thread, where the view can be touched.
        RetrofitFactory.getInstance().register(idcard, mobile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The Disposable is passed to addDisposable before the dialog is shown, so
                        // it is recorded even if showing the dialog fails.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String po) {
                        // The server's string reply goes to the view unchanged; nothing here
                        // parses or checks it.
                        getView().onGetVerificode(po);

                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // Dismissal is placed in this hook rather than in onHandleSuccess, pairing
                        // it with the showLoadingDialog call in doOnSubscribe.
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void bindMobile(String idCard, String mobile, String checkCode) {

        // Besides the id card, mobile and code, the request carries the member id read from
        // LocalModle at the moment of the call, not when the presenter was built.
        RetrofitFactory.getInstance().bindMobile(idCard, mobile, checkCode, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BindMobileEntity>() {
                    @Override
                    protected void onHandleSuccess(BindMobileEntity po) {
                        getView().onbindMobile(po);

                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void modifyMobile(String mobile, String checkCode, String memberId) {
        // Unlike bindMobile, the member id here comes from the caller rather than from LocalModle.
        RetrofitFactory.getInstance().modifyMobile(mobile, checkCode, memberId)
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
                    protected void onHandleSuccess(String po) {
                            getView().onModifyMobile(po);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * No loading dialog is shown for this login, so neither doOnSubscribe nor onCompleteOronError
     * touches the view.
     */
    @Override
    public void getUserIn(final String mobile, String checkCode, String contestShareId) {
        RetrofitFactory.getInstance().logins(mobile, checkCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginByPasswordEntity>() {
                    @Override
                    protected void onHandleSuccess(LoginByPasswordEntity userInfoEntity) {
                        // A non-empty memberList sends the flow to AccountCombine's merge dialog
                        // with the entered mobile, and onResult is not called. Otherwise, as
                        // Utils.isEmptyList decides, the entity goes straight to the view's
                        // onResult.
                        if (!Utils.isEmptyList(userInfoEntity.memberList)) {
                            // The current activity must be a FragmentActivity, or this cast throws
                            // a ClassCastException.
                            FragmentActivity activity = (FragmentActivity) ActivityManager.getAppInstance().currentActivity();
                            AccountCombine accountCombine = new AccountCombine();
                            accountCombine.showMergeDialog(activity, mobile, userInfoEntity.memberList);
                        } else {
                            getView().onResult(userInfoEntity);
                        }

                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }
}
