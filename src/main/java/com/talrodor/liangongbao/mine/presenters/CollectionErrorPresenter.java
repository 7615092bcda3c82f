/*
 * Fetches a MyErrorSubEntity for a class student and member and passes it to the view. When the
 * source argument is 1, it also rebuilds the app-wide collect data from the question ids in that
 * entity. The request runs on the io scheduler and its callbacks run on the main thread. Each
 * subscription's disposable is handed to the base presenter. The loading dialog is shown only on a
 * first load, but it is dismissed on every completion or error.
 */
package com.talrodor.liangongbao.mine.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.utils.CollectUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.mine.contacts.CollectionErrorContact;
import com.talrodor.liangongbao.mine.entity.MyErrorSubEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CollectionErrorPresenter extends BasePresenterImpl<CollectionErrorContact.view> implements CollectionErrorContact.presenter {
    /**
     * Model that builds the request observable; one instance serves every call of this presenter.
     */
    private MyErrorSubmodle mSubmodle = new MyErrorSubmodle();


    public CollectionErrorPresenter(CollectionErrorContact.view view) {
        super(view);
    }

    @Override
    public void getMyErrorSubInfo(String classStuId, String memberId, int source, boolean firstLoad) {
        mSubmodle.getMyErrorSub(classStuId, memberId, source)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The disposable is registered as soon as subscription starts, before any
                        // result can arrive.
                        addDisposable(disposable);
                        // Later loads skip the dialog, but onComplete and onError still call
                        // dismissLoadingDialog.
                        if (firstLoad)
                            getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyErrorSubEntity>() {
                    @Override
                    protected void onHandleSuccess(MyErrorSubEntity myAllErrorEntities) {
                        // The view is notified first, even with a null entity, and only then is
                        // the collect data touched.
                        getView().onGetMyErrorSub(myAllErrorEntities);
                        if (source == 1) {
                            // A null body clears the collected set rather than leaving the
                            // previous ids in place.
                            if (myAllErrorEntities == null) {
                                CollectUtil.getInstance().resetCollectData(new ArrayList<String>());
                                return;
                            }
                            // The groups are merged in the order radios, judges, multis, cases.
                            // For example, 2 radios and 1 case give a list of 3 ids, and any
                            // repeated id is kept as it appears.
                            List<String> list = new ArrayList<>();
                            List<MyErrorSubEntity.ErrorBean> tempList = new ArrayList<>();
                            if (!Utils.isEmptyList(myAllErrorEntities.radios)) {
                                tempList.addAll(myAllErrorEntities.radios);
                            }
                            if (!Utils.isEmptyList(myAllErrorEntities.judges)) {
                                tempList.addAll(myAllErrorEntities.judges);
                            }
                            if (!Utils.isEmptyList(myAllErrorEntities.multis)) {
                                tempList.addAll(myAllErrorEntities.multis);
                            }
                            if (!Utils.isEmptyList(myAllErrorEntities.cases)) {
                                tempList.addAll(myAllErrorEntities.cases);
                            }
                            // When every group is empty, the collect data is reset to an empty set.
                            if (!Utils.isEmptyList(tempList)) {
                                for (MyErrorSubEntity.ErrorBean bean : tempList) {
                                    list.add(bean.quesId);
                                }
                            }
                            // Replaces the collect data with exactly these ids instead of adding
                            // to it.
                            CollectUtil.getInstance().resetCollectData(list);

                        }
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
}
