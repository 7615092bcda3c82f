/*
 * Runs the settings screen's account-status and unregister requests through RetrofitFactory and
 * reports them to SettingContract.View2. Each chain performs its request on io and, through the
 * second subscribeOn, registers its Disposable and shows the loading dialog on the main thread. It
 * then delivers results on the main thread and hides the dialog in onCompleteOronError.
 */
package com.talrodor.liangongbao.mine.setting.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.mine.entity.BindWxStatusEntity;
import com.talrodor.liangongbao.mine.setting.contacts.SettingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingPresenter extends BasePresenterImpl<SettingContract.View2> implements SettingContract.Presenter {
    public SettingPresenter(SettingContract.View2 view) {
        super(view);
    }

    @Override
    public void getWxStatus(String memberIds) {
        // Uses the memberIds argument, not the id stored in LocalModle, so the caller chooses
        // whose status is read; the entity goes to the view as received.
        RetrofitFactory.getInstance()
                .bindStatus(memberIds)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BindWxStatusEntity>() {
                    @Override
                    protected void onHandleSuccess(BindWxStatusEntity bindWxStatusEntity) {
                        getView().onGetWxStatus(bindWxStatusEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getUnregister(String code) {
        RetrofitFactory.getInstance()
                .unregister(code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    protected void onHandleSuccess(Object o) {
                        getView().dismissLoadingDialog();
                        getView().onGetUnregister();
                    }
                });
    }

    @Override
    public void bindWx(String memberIds, String phone, String checkCode, Integer loginType, String loginKey, String nickName) {

    }
}
