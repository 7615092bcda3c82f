/*
 * Presenter for the ranking fragment: it requests personal and department rankings through
 * RetrofitFactory on the io scheduler and delivers them to RankFragmentContact.v on the main
 * thread. Each call registers its subscription with addDisposable, shows the loading dialog at
 * subscribe time and dismisses it in onCompleteOronError.
 */
package com.talrodor.liangongbao.study.presenters;

import com.talrodor.liangongbao.common.entity.DepartmentRankEntity;
import com.talrodor.liangongbao.common.entity.PersonalRankEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.study.contacts.RankFragmentContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.annotation.Nullable;

public class RankFragmentPresenter extends BasePresenterImpl<RankFragmentContact.v> implements RankFragmentContact.p {
    public RankFragmentPresenter(RankFragmentContact.v view) {
        super(view);
    }

    /**
     * Requests the personal ranking. The nullable type and incloud values are passed to the
     * Retrofit call unchanged, so leaving one out is up to the caller, and the list goes to
     * onGetPersonRankNew.
     */
    @Override
    public void getPersonRankNew(String deptEmpId, String data, @Nullable Integer type, @Nullable String incloud) {
        RetrofitFactory.getInstance()
                .getPersonRankNew(deptEmpId, data, type, incloud)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PersonalRankEntity>>() {

                    @Override
                    protected void onHandleSuccess(List<PersonalRankEntity> personalRankEntities) {
                        getView().onGetPersonRankNew(personalRankEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Requests the personal ranking with a required int type. The result goes to a separate
     * callback, onGetPersonRank, so the view can keep it apart from the onGetPersonRankNew data.
     */
    @Override
    public void getPersonRank(String deptEmpId, String date, int type) {
        RetrofitFactory.getInstance()
                .getPersonRank(deptEmpId, date, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PersonalRankEntity>>() {

                    @Override
                    protected void onHandleSuccess(List<PersonalRankEntity> personalRankEntities) {
                        getView().onGetPersonRank(personalRankEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Requests the department ranking with a nullable type and delivers one DepartmentRankEntity,
     * not a list, to onGetDepartmentRankNew.
     */
    @Override
    public void getDepartmentRankNew(String deptEmpId, String date, @Nullable Integer type) {
        RetrofitFactory.getInstance()
                .getDepartmentRankNew(deptEmpId, date, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DepartmentRankEntity>() {

                    @Override
                    protected void onHandleSuccess(DepartmentRankEntity personalRankEntities) {
                        getView().onGetDepartmentRankNew(personalRankEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
