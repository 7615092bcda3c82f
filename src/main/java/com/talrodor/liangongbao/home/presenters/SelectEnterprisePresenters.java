/*
 * Requests the list of EmpBean entries tied to a member id from the Retrofit service and passes it
 * unchanged to the view. A loading dialog is shown from subscription until the request ends.
 * Network work runs on the io scheduler and the view is called on the Android main thread.
 */
package com.talrodor.liangongbao.home.presenters;

import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.home.contacts.SelectEnterpriseContacts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectEnterprisePresenters extends BasePresenterImpl<SelectEnterpriseContacts.view> implements SelectEnterpriseContacts.presenter {
    public SelectEnterprisePresenters(SelectEnterpriseContacts.view view) {
        super(view);
    }

    //所有的企业消息
    @Override
    public void getAllEmptInfo(String memberid) {
        RetrofitFactory.getInstance()
                .getAllDept(memberid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering the disposable lets the base presenter cancel the request.
                        // The dialog appears when the chain is subscribed, so it is visible before
                        // the data arrives.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UserInfoEntity.EmpBean>>() {
                    @Override
                    protected void onHandleSuccess(List<UserInfoEntity.EmpBean> datas) {
                        getView().onGetAllEmptInfo(datas);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // Dismissal sits in the shared end hook, so a failed request does not
                        // leave the dialog on screen.
                        getView().dismissLoadingDialog();
                    }
                });
    }


}
