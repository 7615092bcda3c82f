/*
 * Fetches the coupon list and passes it to the view, reading the response through BaseObserver2
 * rather than BaseObserver. The dialog is shown on subscription and dismissed on completion or
 * error. On error the view also receives null, so it gets a list callback after both success and
 * failure.
 */
package com.talrodor.liangongbao.mine.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver2;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.mine.contacts.MyCouponContact;
import com.talrodor.liangongbao.mine.entity.MyCouponEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyCouponPresenter extends BasePresenterImpl<MyCouponContact.view> implements MyCouponContact.presenter {
    public MyCouponPresenter(MyCouponContact.view view) {
        super(view);
    }

    @Override
    public void getCouponList() {
        RetrofitFactory.getInstance().getMyCoupon()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog("");
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<List<MyCouponEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<MyCouponEntity> myOrsersEntities) {
                        // The list is handed over as delivered, without filtering or sorting.
                        getView().onGetCouponList(myOrsersEntities);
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
                        // Called after the dismissal, with null in place of a list, so the view's
                        // handler must accept a null argument.
                        getView().onGetCouponList(null);
                    }
                });
    }
}
