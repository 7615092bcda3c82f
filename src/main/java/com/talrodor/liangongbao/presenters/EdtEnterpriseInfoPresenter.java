/*
 * Backs an enterprise-info editing screen with four independent server calls: loading the stored
 * department info, submitting edited fields as a map, and fetching the department nature and
 * industry lists. Each call runs its request on the io scheduler. A subscription callback on the
 * main thread registers the disposable and shows a loading dialog. Results are observed on the
 * main thread and go to a matching view callback, and every chain closes the dialog from
 * BaseObserver's onCompleteOronError hook. The calls share no state besides the view and the base
 * class's disposable tracking, so they can be made in any order.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.EdtEnterpriseInfoContract;
import com.talrodor.liangongbao.common.entity.DeptnatureEntity;
import com.talrodor.liangongbao.common.entity.EdtEnterpriseInfoEntity;
import com.talrodor.liangongbao.common.entity.IndustryEntity;
import com.talrodor.liangongbao.common.entity.SettledDeptInfoEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class EdtEnterpriseInfoPresenter extends BasePresenterImpl<EdtEnterpriseInfoContract.v> implements EdtEnterpriseInfoContract.p {
    public EdtEnterpriseInfoPresenter(EdtEnterpriseInfoContract.v view) {
        super(view);
    }

    /**
     * The id is passed straight to findStuInfo, and the reply arrives as a SettledDeptInfoEntity
     * for onFindStuInfo.
     */
    @Override
    public void findStuInfo(String id) {
        RetrofitFactory.getInstance().findStuInfo(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This callback runs on the main thread because the subscribeOn(mainThread)
                    // below it governs where subscription side effects happen. The earlier
                    // subscribeOn(io) keeps the network call off the main thread.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SettledDeptInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(SettledDeptInfoEntity settledDeptInfoEntity) {
                        getView().onFindStuInfo(settledDeptInfoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * The caller builds the map's keys and values, and the map is passed unchanged to
     * updateDeptInfo; the server's reply reaches onPostData as an EdtEnterpriseInfoEntity.
     */
    @Override
    public void postData(Map<String, Object> map) {
        RetrofitFactory.getInstance().updateDeptInfo(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EdtEnterpriseInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(EdtEnterpriseInfoEntity edtEnterpriseInfoEntity) {
                        getView().onPostData(edtEnterpriseInfoEntity);
                    }

                    // Dialog dismissal follows the superclass hook, as in the other three
                    // requests.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Takes no arguments and yields the department nature list; the list received in
     * onHandleSuccess is handed to onGetDeptnature as the same reference, with no filtering.
     */
    @Override
    public void getDeptnature() {
        RetrofitFactory.getInstance().deptnature()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<DeptnatureEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<DeptnatureEntity> deptnatureEntities) {
                        getView().onGetDeptnature(deptnatureEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });

    }

    /**
     * Same shape as getDeptnature, but for the industry list delivered to onGetIndustry.
     */
    @Override
    public void getIndustry() {
        RetrofitFactory.getInstance().industry()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<IndustryEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<IndustryEntity> industryEntities) {
                        getView().onGetIndustry(industryEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
