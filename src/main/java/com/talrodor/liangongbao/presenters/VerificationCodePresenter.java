/*
 * Validates the ids for fetching a verification code and for checking one, runs each request
 * through the model, and reports the result to the view. Both requests take the same path: guard
 * clauses first, then the loading dialog, then the model's observable with setThread() applied,
 * and finally a BaseObserver that forwards success to the view.
 */
package com.talrodor.liangongbao.presenters;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.VerificationCodeContract;
import com.talrodor.liangongbao.entity.VerCodeEntity;
import com.talrodor.liangongbao.modles.VerificationCodeModel;
import com.talrodor.liangongbao.network.BaseObserver;

public class VerificationCodePresenter extends BasePresenterImpl<VerificationCodeContract.view> implements VerificationCodeContract.presenter {

    /**
     * Created with the presenter and used for both requests; it is never replaced.
     */
    private VerificationCodeContract.model model = new VerificationCodeModel();

    public VerificationCodePresenter(VerificationCodeContract.view view) {
        super(view);
    }

    @Override
    public void getVerCode(String classStuId, String sectionId) {
        // TextUtils.isEmpty is true for null as well as for an empty string, so either value stops
        // here with a toast, before any dialog is shown or request is made.
        if (TextUtils.isEmpty(classStuId)) {
            ToastUtils.show("classStuId不能为空！");
            return;
        }
        if (TextUtils.isEmpty(sectionId)) {
            ToastUtils.show("sectionId不能为空！");
            return;
        }
        // Shown only after every check passes. Both onHandleSuccess and onCompleteOronError
        // dismiss it, so closing the dialog does not depend on the success path alone.
        getView().showLoadingDialog();
        model.getVerCode(classStuId, sectionId)
                .compose(setThread())
                .subscribe(new BaseObserver<VerCodeEntity>() {
                    @Override
                    protected void onHandleSuccess(VerCodeEntity verCodeEntity) {
                        getView().dismissLoadingDialog();
                        getView().onGetVerCodeSuccess(verCodeEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void checkVerCode(String verCode, String bizCode, String studyTime, String stuHourDetailId) {
        // The checks run in parameter order and stop at the first empty value, so only one toast
        // appears even when several values are missing.
        if (TextUtils.isEmpty(verCode)) {
            ToastUtils.show("verCode不能为空！");
            return;
        }
        if (TextUtils.isEmpty(bizCode)) {
            ToastUtils.show("bizCode不能为空！");
            return;
        }
        if (TextUtils.isEmpty(studyTime)) {
            ToastUtils.show("studyTime不能为空！");
            return;
        }
        if (TextUtils.isEmpty(stuHourDetailId)) {
            ToastUtils.show("stuHourDetailId不能为空！");
            return;
        }
        getView().showLoadingDialog();
        model.checkVerCode(verCode, bizCode, studyTime, stuHourDetailId)
                .compose(setThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String result) {
                        getView().dismissLoadingDialog();
                        // The server's result string is not passed on; the view only learns that
                        // the check succeeded.
                        getView().onCheckVerCodeSuccess();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
