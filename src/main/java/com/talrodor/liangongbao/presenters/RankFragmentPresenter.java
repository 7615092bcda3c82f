/*
 * Fetches ranking data for a fragment in two forms: a per-person list and a single department
 * result, each keyed by a date string, a user id and a page number. Both methods follow the same
 * sequence. The request runs on the IO scheduler, a loading dialog appears when the subscription
 * starts, the result reaches the view on the main thread, and the dialog is dismissed in the
 * observer's closing hook. The two calls share no state in this class beyond what the base
 * presenter keeps.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.RankFragmentContact;
import com.talrodor.liangongbao.entity.DepartmentRankEntity;
import com.talrodor.liangongbao.entity.PersonalRankEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RankFragmentPresenter extends BasePresenterImpl<RankFragmentContact.v> implements RankFragmentContact.p {
    public RankFragmentPresenter(RankFragmentContact.v mvpView) {
        super(mvpView);
    }

    /**
     * dates, userId and page are passed unchanged to getPersonRank. No paging state is kept here,
     * so the caller decides which page to ask for next.
     */
    @Override
    public void getPersonRank(String dates, String userId, int page) {
        RetrofitFactory.getInstance()
                .getPersonRank(dates, userId, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // No subscribeOn follows this operator, so RxJava runs this callback on
                        // whichever thread calls subscribe. getPersonRank should therefore be
                        // called from the main thread for showLoadingDialog to touch the UI.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PersonalRankEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<PersonalRankEntity> personalRankEntityList) {
                        // The list from the base observer is handed to the view as received, with
                        // no sorting or filtering here.
                        getView().onGetPersonRank(personalRankEntityList);
                    }

                    // super runs first so the base observer's end handling is kept. The dialog
                    // shown in doOnSubscribe is then dismissed, pairing the show with a dismiss.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Same flow and the same three arguments as getPersonRank, but the result is a single
     * DepartmentRankEntity rather than a list, and it goes to onGetDepartmentRank.
     */
    @Override
    public void getDepartmentRank(String dates, String userId, int page) {
        RetrofitFactory.getInstance().getDepartmentRank(dates, userId, page).subscribeOn(Schedulers.io())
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
                    protected void onHandleSuccess(DepartmentRankEntity departmentRankEntity) {
                        getView().onGetDepartmentRank(departmentRankEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
