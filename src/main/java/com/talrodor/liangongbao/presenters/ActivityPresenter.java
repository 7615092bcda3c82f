/*
 * Presenter behind the activity screens. Each public method sends one RetrofitFactory request, or,
 * in getCoalCompany, filters a list already in hand, and returns the result to the ActivityContact
 * view through a matching onGet callback. The network methods share one pattern: the request runs
 * on the io scheduler, the subscription goes to addDisposable and a loading dialog is shown when
 * it starts, results are delivered on the Android main thread, and the dialog is dismissed in
 * onCompleteOronError after the BaseObserver default runs. Every callback dereferences getView()
 * without a null check. The methods are independent, and none needs another to have run first.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ActivityContact;
import com.talrodor.liangongbao.entity.AreaInfoEntity;
import com.talrodor.liangongbao.entity.DeptInfo;
import com.talrodor.liangongbao.common.entity.JoinCompanyActivityEntity;
import com.talrodor.liangongbao.common.entity.PersonType;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ActivityPresenter extends BasePresenterImpl<ActivityContact.v> implements ActivityContact.p {
    public ActivityPresenter(ActivityContact.v baseView) {
        super(baseView);
    }

    /**
     * 获取部门信息
     *
     * @param token      令牌
     * @param page       页数
     * @param size       条数
     */
    @Override
    public void getDeptInfo(String token, String page, String size) {
        // The first subscribeOn(io) puts the request itself on the io scheduler. The later
        // subscribeOn(mainThread) makes the subscribe step run on the main thread, and with it the
        // doOnSubscribe that shows the dialog, while observeOn(mainThread) moves the result there.
        RetrofitFactory.getInstance().getCompany(token, page, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Hands the subscription to the base presenter's addDisposable as soon as
                        // it exists, before any response can arrive.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DeptInfo>() {
                    @Override
                    protected void onHandleSuccess(DeptInfo deptInfo) {
                        // Runs on the main thread because of observeOn, so the view can update
                        // widgets directly with the DeptInfo page.
                        getView().onGetDeptInfo(deptInfo);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // Calls super first so that BaseObserver's own closing handling runs
                        // before the dialog opened in doOnSubscribe is dismissed.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });

    }

    /**
     * 获取地区信息
     *
     * @param token 令牌
     */
    @Override
    public void getAreaInfo(String token) {
        // Uses the same threading as getDeptInfo: the request runs on io, and the dialog and
        // result are on the main thread. Only the endpoint and the AreaInfoEntity result type
        // differ.
        RetrofitFactory.getInstance().getAreaInfo(token)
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
                .subscribe(new BaseObserver<AreaInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(AreaInfoEntity areaInfoEntity) {
                        getView().onGetAreaInfo(areaInfoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * 获取全部部门信息
     *
     * @param token 令牌
     */
    @Override
    public void getAllEmptInfoHuoDong(String token) {
        // There is no second subscribeOn(mainThread) here, so the doOnSubscribe callback that
        // shows the dialog runs on whichever thread calls this method. It should therefore be
        // called from the main thread. The request itself still runs on io.
        RetrofitFactory.getInstance().getAllDept(token)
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
                        getView().onGetAllEmptInfoHuoDong(empBeans);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Sends the same getAllDept request as getAllEmptInfoHuoDong. The difference is that the view
     * receives the employee list together with entitys and type exactly as passed in; both are
     * declared final so the observer can capture them.
     */
    @Override
    public void getAllPersonCompany(String token, final List<JoinCompanyActivityEntity> entitys, final int type) {

        RetrofitFactory.getInstance().getAllDept(token)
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
                        // entitys and type pass through unchanged; the presenter neither reads nor
                        // modifies them.
                        getView().onGetAllPersonCompany(empBeans, entitys, type);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });

    }

    /**
     * 获取产煤行业的部门信息
     *
     * @param entityList
     */
    @Override
    public void getCoalCompany(List<UserInfoEntity.EmpBean> entityList) {
        // Works purely in memory. Observable.just wraps the given list, flatMapIterable with an
        // identity function emits its elements one by one, and toList gathers those that pass the
        // filter back into one list. entityList must not be null, because Observable.just rejects
        // null.
        Observable.just(entityList)
                .flatMapIterable(new Function<List<UserInfoEntity.EmpBean>, List<UserInfoEntity.EmpBean>>() {
                    @Override
                    public List<UserInfoEntity.EmpBean> apply(List<UserInfoEntity.EmpBean> list) throws Exception {
                        return list;
                    }
                })
                .filter(new Predicate<UserInfoEntity.EmpBean>() {
                    @Override
                    public boolean test(UserInfoEntity.EmpBean empBean) throws Exception {
                        // Keeps only beans whose industry field equals 1. For beans with industry
                        // 1, 3, 1, the view receives a list of the first and third. An input with
                        // no match, or an empty input, yields an empty list rather than no
                        // callback.
                        return empBean.industry == 1;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UserInfoEntity.EmpBean>>() {
                    // Unlike the network methods, this subscription shows no loading dialog and is
                    // not passed to addDisposable.
                    @Override
                    public void accept(List<UserInfoEntity.EmpBean> empBeans) throws Exception {
                        getView().onGetCoalCompany(empBeans);
                    }
                });
    }

    /**
     * 获取人员类型
     */
    @Override
    public void getPersonType() {
        // The only network call in this class that takes no token. Threading is as in
        // getAllEmptInfoHuoDong, so the dialog is shown on the calling thread while the request
        // runs on io.
        RetrofitFactory.getInstance().getPersonType()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PersonType>>() {
                    @Override
                    protected void onHandleSuccess(List<PersonType> personTypes) {
                        getView().onGetPersonType(personTypes);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * 参与企业活动
     *
     * @param token
     * @param activityId
     */
    @Override
    public void getJoinCompanyActivity(String token, String activityId, final int type) {
        // type is not sent with the request. It is captured and handed back alongside the
        // JoinCompanyActivityEntity list in onGetJoinCompanyActivity.
        RetrofitFactory.getInstance().isJoinCompanyActivity(token, activityId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JoinCompanyActivityEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<JoinCompanyActivityEntity> entityList) {
                        getView().onGetJoinCompanyActivity(entityList, type);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });

    }
}
