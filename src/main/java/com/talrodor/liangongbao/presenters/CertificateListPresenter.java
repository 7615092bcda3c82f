/*
 * Loads the list of certificate (proof) applications, asks the server to generate a certificate
 * for a member, and fetches the user's profile, passing each result to a CertificateListContact
 * view callback. Each method builds one RetrofitFactory request, runs it on the RxJava IO
 * scheduler, shows a loading dialog when subscribed, switches to the Android main thread and hands
 * the result to the matching view method. The presenter keeps no state of its own. The view and
 * the disposables registered through addDisposable are held by BasePresenterImpl.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.CertificateListContact;
import com.talrodor.liangongbao.common.entity.CertificateListEntity;
import com.talrodor.liangongbao.mine.entity.ModifyUserInfoEntity;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 证件申请列表 业务逻辑层
 */

public class CertificateListPresenter extends BasePresenterImpl<CertificateListContact.v> implements CertificateListContact.p {
    /**
     * The view goes straight to BasePresenterImpl, and every callback below reads it back through
     * getView().
     */
    public CertificateListPresenter(CertificateListContact.v view2) {
        super(view2);
    }

    @Override
    public void getProofList(String token) {
        // The token is the only input, and the returned list is passed unchanged to
        // onGetProofList.
        RetrofitFactory.getInstance().getProofList(token).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe sits after subscribeOn, so this runs on the thread that
                        // calls subscribe, before the request starts; the disposable is handed to
                        // the base presenter first and only then is the dialog shown.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CertificateListEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<CertificateListEntity> certificateListEntity) {
                        getView().onGetProofList(certificateListEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // The base hook runs first and then the dialog opened at subscribe time is
                        // closed, so the dialog is dismissed from this one override rather than
                        // from separate success and error paths.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });


    }

    @Override
    public void confirmGenerateProof(String token, String memberId, String proofTypeId) {
        // All three values are forwarded as given, and a successful reply reaches
        // onConfirmGenerateProof.
        RetrofitFactory.getInstance().confirmGenerateProof(token, memberId, proofTypeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SureInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(SureInfoEntity sureInfoEntity) {
                        getView().onConfirmGenerateProof(sureInfoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // Base error handling runs for every message. Only the exact server text
                        // for an empty ID number also triggers onGetIdNull; a null message or any
                        // other wording gets the base handling alone.
                        super.onHandleError(msg);
                        if (msg != null && "身份证号为空".equals(msg)) {
                            getView().onGetIdNull();
                        }

                    }
                });
    }

    @Override
    public void getUserInfo(String token) {
        // Unlike the other two calls, the member id is read from LocalModle at call time instead
        // of being passed in, and the dialog is shown with an empty message.
        RetrofitFactory.getInstance().getModifyUserInfo(token, LocalModle.getMemberId()).
                subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog("");
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ModifyUserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(ModifyUserInfoEntity userBean) {
                        getView().ongetUserInfo(userBean);
                    }

                    @Override
                    public void onComplete() {
                        // This call closes the dialog from onComplete and onError separately
                        // instead of onCompleteOronError, so each terminal path has to keep its
                        // own dismiss.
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
