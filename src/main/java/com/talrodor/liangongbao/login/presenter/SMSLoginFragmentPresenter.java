/*
 * Drives the SMS login screen by turning each view request into one RetrofitFactory call. Every
 * method except bindWx subscribes on the io scheduler, registers the Disposable with
 * BasePresenterImpl and shows the view's loading dialog when the subscription starts, then
 * observes on the main thread so the view callbacks run there. The two sign-in paths, code login
 * and register, share one success rule: store whether the mobile is 11 characters, and if the
 * response carries a non-empty memberList, open an account-merge dialog on the current activity
 * instead of reporting to the view. Their failures reach the view as onLogin with a null entity.
 */
package com.talrodor.liangongbao.login.presenter;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.network.retroft.ExceptionHelper;
import com.talrodor.liangongbao.common.utils.AccountCombine;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.CollectUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.LoginByPasswordEntity;
import com.talrodor.liangongbao.login.contacts.SMSLoginFragmentContact;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class SMSLoginFragmentPresenter extends BasePresenterImpl<SMSLoginFragmentContact.v>
        implements SMSLoginFragmentContact.p {
    private static final String TAG = "LoginOrRegisterPresnter";

    public SMSLoginFragmentPresenter(SMSLoginFragmentContact.v view) {
        super(view);
    }

    /**
     * Signs in with the mobile number and SMS code, and handles the result as described for the
     * sign-in paths.
     */
    @Override
    public void login(String mobile, String checkCode,String contestShareId) {
        RetrofitFactory.getInstance()
                .logins(mobile, checkCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This runs when the chain is subscribed, not when data arrives. Because
                        // this doOnSubscribe sits below subscribeOn(io), it runs on the thread
                        // that called login, so the dialog is shown from the caller's thread
                        // before the request starts on io.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginByPasswordEntity>() {
                    @Override
                    protected void onHandleSuccess(LoginByPasswordEntity userInfoEntity) {
                        Log.e("----->>>>>>","onHandleSuccess");
                        // The flag is true only when the mobile string has exactly 11 characters:
                        // an 11-character input gives true and a 10-character one gives false. It
                        // is set before the merge check, so both success outcomes record it.
                        LocalModle.setMobileLogin(mobile.length()==11);
                        // With a non-empty memberList the merge dialog takes over, and the early
                        // return skips onLogin and the question fetch, so the view gets no result
                        // from this call. The current activity must be a FragmentActivity, or the
                        // cast throws.
                        if(!Utils.isEmptyList(userInfoEntity.memberList)){
                            FragmentActivity fragmentActivity = (FragmentActivity) ActivityManager.getAppInstance().currentActivity();
                            new AccountCombine().showMergeDialog(fragmentActivity,mobile,userInfoEntity.memberList);
                            return;
                        }
                        getView().onLogin(userInfoEntity);
                        // Runs only on the plain success path, after the view has the entity;
                        // register has no such step.
                        CollectUtil.getInstance().getHttpCollectQues();
                    }

                    @Override
                    public void onCompleteOronError() {
                        // Dismissing here closes the dialog on both success and failure, after the
                        // base class has done its own handling.
                        super.onCompleteOronError();
                        Log.e("----->>>>>>","onCompleteOronError");
                        getView().dismissLoadingDialog();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("----->>>>>>","onError");
                        // The cast selects the LoginByPasswordEntity overload of onLogin, since
                        // the view is also called with a UserInfoEntity in login(memberId). A null
                        // entity tells the view that sign-in failed.
                        getView().onLogin((LoginByPasswordEntity) null);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        Log.e("----->>>>>>","onHandleError");
                        // Server-reported errors take the same null path as transport errors; this
                        // method adds no toast of its own, unlike register.
                        getView().onLogin((LoginByPasswordEntity) null);
                    }
                });
    }

    @Override
    public void register(String mobile, String checkCode, String password) {
        RetrofitFactory.getInstance()
                .newUserRegister(mobile, checkCode, password)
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
                        Log.e("----->>>>>>","onHandleSuccess");
                        LocalModle.setMobileLogin(mobile.length()==11);
                        if(!Utils.isEmptyList(userInfoEntity.memberList)){
                            FragmentActivity fragmentActivity = (FragmentActivity) ActivityManager.getAppInstance().currentActivity();
                            new AccountCombine().showMergeDialog(fragmentActivity,mobile,userInfoEntity.memberList);
                            return;
                        }
                        getView().onLogin(userInfoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        Log.e("----->>>>>>","onCompleteOronError");
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("----->>>>>>","onError");
                        getView().onLogin((LoginByPasswordEntity) null);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        // Shows the server's message before the null entity is reported, so the
                        // user sees why registration failed.
                        ToastUtils.show(msg);
                        Log.e("----->>>>>>","onHandleError");
                        getView().onLogin((LoginByPasswordEntity) null);
                    }
                });
    }

    @Override
    public void getSMSVerificationCode(String phone, String ip, String code, int checkType) {
        RetrofitFactory.getInstance()
                .getIdentifyCode(phone, ip, code, checkType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The later subscribeOn(mainThread) makes the subscription, and so this
                        // callback, run on the main thread. The request still runs on io, because
                        // the subscribeOn nearest the source decides that.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onHandleSuccess(String string) {
                        // onComplete follows the successful item and closes the dialog, so this
                        // method does not need to.
                        getView().onGetSMSVerificationCode(string);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // This observer overrides onError and onComplete rather than
                        // onCompleteOronError, so the dialog has to be dismissed in both.
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void postExperienceLogin(String classStuId, int source, String phoneModel,
                                    String deviceModel, String phoneVersion, String screenPixels) {
        RetrofitFactory.getInstance()
                .experienceLogin(classStuId, source, phoneModel, deviceModel, phoneVersion, screenPixels)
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
                .subscribe(new BaseObserver<UserInfoEntity>() {
                    @Override
                    public void onHandleSuccess(UserInfoEntity entity) {
                        getView().onPostExperienceLogin(entity);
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
    public void bindWx(String token, String openid) {

    }

    @Override
    public void login(String memberId) {
        RetrofitFactory.getInstance()
                .loginByPassword("", "", memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(UserInfoEntity userInfoEntity) {
                        getView().onLogin(userInfoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getVerficationImage(String imei) {
        RetrofitFactory.getInstance()
                .getVerificationImage(imei)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // byteStream reads from the response body, which this code neither buffers
                        // nor closes, so the view takes over reading it.
                        getView().onGetVerficationImage(responseBody.byteStream());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        // The dialog is dismissed first so a failure never leaves it up; the error
                        // then goes to ExceptionHelper for the shared handling.
                        ExceptionHelper.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
