/*
 * Drives the basic real-name form, which has no image upload. getIdentityEducation fetches an
 * IdentityEducationEntity for the view. checkData checks the ID number length locally before
 * sending six plain string fields through the network layer's checkData. Each request runs on the
 * IO scheduler, shows a loading dialog when subscribed, delivers on the main thread and dismisses
 * the dialog in the observer's closing hook.
 */
package com.talrodor.liangongbao.presenters;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.RealNameInfoContract;
import com.talrodor.liangongbao.entity.IdentityEducationEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RealNameInfoPresenter extends BasePresenterImpl<RealNameInfoContract.view>
        implements RealNameInfoContract.presenter {
    public RealNameInfoPresenter(RealNameInfoContract.view mvpView) {
        super(mvpView);
    }

    @Override
    public void getIdentityEducation() {
        RetrofitFactory.getInstance().getIdentityEducation()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IdentityEducationEntity>() {
                    @Override
                    protected void onHandleSuccess(IdentityEducationEntity s) {
                        getView().getIdentityEducationSuccess(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                })

        ;
    }

    @Override
    public void checkData(String stuName, String homeAddress, String detailedAddress, String identityCode, String identityName, String certiNo) {
        // A null or empty number, or any length other than 18, stops the submission with a toast;
        // for example, a 15-character number is rejected. No other field is checked, so empty
        // names or addresses are still sent.
        if (TextUtils.isEmpty(certiNo) || certiNo.length() != 18) {
            ToastUtils.show("身份证号码格式不正确！");
            return;
        }
        // Arguments are forwarded in this method's parameter order, stuName first and certiNo
        // last, which has to line up with the parameter order of the network call.
        RetrofitFactory.getInstance().checkData(stuName, homeAddress, detailedAddress, identityCode, identityName, certiNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    // The reply string is ignored; the view only learns through checkDataSuccess
                    // that the request succeeded.
                    @Override
                    protected void onHandleSuccess(String o) {
                        getView().checkDataSuccess();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
