/*
 * Fetches the entries that match a keyword through getAllDept, as a list of
 * UserInfoEntity.EmpBean, and passes the list to the view. A loading dialog stays open while the
 * request runs. The request runs on io and its results on the main thread, with the subscription
 * registered through addDisposable.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.SelectEnterpriseContacts;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectEnterprisePresenters extends BasePresenterImpl<SelectEnterpriseContacts.view> implements SelectEnterpriseContacts.presenter {
    public SelectEnterprisePresenters(SelectEnterpriseContacts.view view) {
        super(view);
    }

    @Override
    public void getAllEmptInfo(String keyword) {
        // The keyword is passed unchanged, and no member id is sent, unlike the course and
        // recharge searches.
        RetrofitFactory.getInstance().getAllDept(keyword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UserInfoEntity.EmpBean>>() {
                    @Override
                    protected void onHandleSuccess(List<UserInfoEntity.EmpBean> empBeans) {
                        getView().onGetAllEmptInfo(empBeans);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // The dialog opened in doOnSubscribe is closed here rather than in
                        // onHandleSuccess, so closing it does not depend on a successful result.
                        getView().dismissLoadingDialog();
                    }
                });

    }
}
