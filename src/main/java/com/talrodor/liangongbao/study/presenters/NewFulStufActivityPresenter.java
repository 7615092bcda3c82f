/*
 * Loads course data and confirms proof generation for the NewFulStufActivityContact view. Both
 * methods run their request on io, register the Disposable and show a loading dialog at
 * subscription, deliver the result on the main thread, and hide the dialog in onCompleteOronError.
 * Only confirmGenerateProof adds its own error handling.
 */
package com.talrodor.liangongbao.study.presenters;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.entity.FullCoursePo;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.contacts.NewFulStufActivityContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NewFulStufActivityPresenter extends BasePresenterImpl<NewFulStufActivityContact.View2> implements NewFulStufActivityContact.Presenter {

    public NewFulStufActivityPresenter(NewFulStufActivityContact.View2 view) {
        super(view);
    }

    @Override
    public void getAllData() {
        // Both ids are read from LocalModle when the call is made, not passed in, so they must be
        // stored there before getAllData runs. The third argument is always the literal 1.
        RetrofitFactory.getInstance().getFullStaffCourseInfo(LocalModle.getdeptEmpId(), LocalModle.getMemberId(),1)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
                getView().showLoadingDialog("");
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FullCoursePo>() {
                    @Override
                    protected void onHandleSuccess(FullCoursePo userInfoEntity) {
                        getView().onGetAllData(userInfoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void confirmGenerateProof(String deptEmpId, String coursePackId, String stuCourseId) {
        // All three ids come from the caller and are sent to confirmGenerateProof unchanged. The
        // resulting SureInfoEntity goes to onConfirmGenerateProof.
        RetrofitFactory.getInstance().confirmGenerateProof(deptEmpId,coursePackId,stuCourseId)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
                getView().showLoadingDialog();
            }
        }).observeOn(AndroidSchedulers.mainThread())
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
                        super.onHandleError(msg);
                        // After BaseObserver's own handling in super, the error message is also
                        // shown as a toast through ToastUtils. getAllData does not do this.
                        ToastUtils.show(msg);
                    }
                });
    }
}
