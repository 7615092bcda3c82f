/*
 * Requests a verification code and then submits the user's answer to it. Each public method first
 * checks its arguments, showing a toast and returning at the first empty one. Only if all pass
 * does it show the loading dialog and send the request. The flag from LocalModle picks which of
 * two model calls is sent, and the result is reported back to the view.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.entity.VerCodeEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.videoplay.contacts.VerificationCodeContract;

//获取并校验验证码
public class VerificationCodePresenter extends BasePresenterImpl<VerificationCodeContract.view> implements VerificationCodeContract.presenter{
    /**
     * Created once in the constructor, so every request made by this presenter goes through the
     * same model instance.
     */
    private VerificationCodeContract.model model;

    public VerificationCodePresenter(VerificationCodeContract.view view) {
        super(view);
        model = new VerificationCodeModel();
    }

    /**
     * Input is checked in order, so for classStuId "" and sectionId "" only the classStuId toast
     * is shown, and neither the loading dialog nor a request is started.
     */
    @Override
    public void getVerCode(String classStuId, String sectionId) {
        if (TextUtils.isEmpty(classStuId)){
            ToastUtils.show("classStuId不能为空！");
            return;
        }
        if (TextUtils.isEmpty(sectionId)){
            ToastUtils.show("sectionId不能为空！");
            return;
        }
        getView().showLoadingDialog();
        // Both branches handle the response in the same way; the flag only changes which model
        // method builds the request.
        if (LocalModle.getIsShaoXingHumanSociety()){
            model.getVerCodeShaoXing(classStuId,sectionId).compose(setThread()).subscribe(new BaseObserver<VerCodeEntity>() {
                @Override
                protected void onHandleSuccess(VerCodeEntity verCodeEntity) {
                    getView().dismissLoadingDialog();
                    getView().onGetVerCodeSuccess(verCodeEntity);
                }

                // The override keeps the base class behaviour by calling super first, then closes
                // the loading dialog opened before the request.
                @Override
                public void onCompleteOronError() {
                    super.onCompleteOronError();
                    getView().dismissLoadingDialog();
                }
            });
        }else {
            model.getVerCode(classStuId,sectionId).compose(setThread()).subscribe(new BaseObserver<VerCodeEntity>() {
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
    }

    /**
     * All four arguments must be non-empty, checked in the order they are declared; the first
     * empty one gets its own toast and stops the call.
     */
    @Override
    public void checkVerCode(String verCode, String bizCode, String studyTime, String stuHourDetailId) {
        if (TextUtils.isEmpty(verCode)){
            ToastUtils.show("verCode不能为空！");
            return;
        }
        if (TextUtils.isEmpty(bizCode)){
            ToastUtils.show("bizCode不能为空！");
            return;
        }
        if (TextUtils.isEmpty(studyTime)){
            ToastUtils.show("studyTime不能为空！");
            return;
        }
        if (TextUtils.isEmpty(stuHourDetailId)){
            ToastUtils.show("stuHourDetailId不能为空！");
            return;
        }
        // The dialog is shown only after validation passes, so an early return never leaves a
        // dialog open.
        getView().showLoadingDialog();
        if (LocalModle.getIsShaoXingHumanSociety()){
            model.checkVerCodeShaoXing(verCode,bizCode,studyTime,stuHourDetailId).compose(setThread()).subscribe(new BaseObserver<String>() {
                @Override
                protected void onHandleSuccess(String verCodeEntity) {
                    getView().dismissLoadingDialog();
                    getView().onCheckVerCodeSuccess();
                }

                @Override
                public void onCompleteOronError() {
                    super.onCompleteOronError();
                    getView().dismissLoadingDialog();
                }
            });
        }else{
            model.checkVerCode(verCode,bizCode,studyTime,stuHourDetailId).compose(setThread()).subscribe(new BaseObserver<String>() {
                @Override
                protected void onHandleSuccess(String verCodeEntity) {
                    getView().dismissLoadingDialog();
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
}
