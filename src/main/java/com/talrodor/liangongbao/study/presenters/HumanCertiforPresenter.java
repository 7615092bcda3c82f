/*
 * Fetches certificate data for one class student: the proof list and the certificate details, each
 * through its own request that hands the parsed entity to the view. Both requests run on the io
 * scheduler, register their Disposable on subscribe, and deliver on the main thread; neither shows
 * a loading dialog. The two calls share nothing besides the view and the base presenter's
 * disposable registration.
 */
package com.talrodor.liangongbao.study.presenters;

import com.talrodor.liangongbao.common.entity.CerDetailEntity;
import com.talrodor.liangongbao.common.entity.ProofEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.study.contacts.HumanCertiforContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Bound to the HumanCertiforContract view given to the constructor; results reach it through
 * getView().
 */
public class HumanCertiforPresenter extends BasePresenterImpl<HumanCertiforContract.v> implements HumanCertiforContract.p {

    public HumanCertiforPresenter(HumanCertiforContract.v view) {
        super(view);
    }

    /**
     * Requests the proof list for the given class student id. The main-thread subscribeOn after
     * doOnSubscribe moves only the subscription step onto the main thread; the request still runs
     * on io.
     */
    @Override
    public void getProof(String classStuId) {
        RetrofitFactory.getInstance().getProofListRs(classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProofEntity>() {
                    @Override
                    protected void onHandleSuccess(ProofEntity proofEntity) {
                        getView().onGetProof(proofEntity);
                    }

                    // Adds nothing to the base completion handling, since this request opened no
                    // dialog to close.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    /**
     * Same structure as getProof, but it asks for certificate details and passes classStuId
     * through unchanged.
     */
    @Override
    public void getCerDetail(String classStuId) {

        RetrofitFactory.getInstance().getCertificateDetails(classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CerDetailEntity>() {
                    @Override
                    protected void onHandleSuccess(CerDetailEntity cerDetailEntity) {
                        getView().onGetCerDetail(cerDetailEntity);
                    }

                    // Only defers to the base hook; the view gets no separate completion or
                    // failure callback from this request.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }
}
