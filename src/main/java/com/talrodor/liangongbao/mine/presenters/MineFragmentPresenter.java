/*
 * Drives the remote calls behind the mine fragment: user info, the user's portrait entity, a
 * manual PDF link and a customer-service URL. Each call goes through the shared network client on
 * the io scheduler and delivers its result on the main thread. On subscription it registers its
 * disposable and shows a loading dialog, and it dismisses the dialog when the stream ends. Only
 * getUserType writes shared state, storing the portrait entity in LocalModle.
 */
package com.talrodor.liangongbao.mine.presenters;

import com.talrodor.liangongbao.common.entity.PortraitEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.contacts.MineFragmentContacts;
import com.talrodor.liangongbao.mine.entity.ModifyUserInfoEntity;
import com.talrodor.liangongbao.mine.entity.PdfEntity;
import com.talrodor.liangongbao.questions.presenters.ChapterExeMoudle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MineFragmentPresenter extends BasePresenterImpl<MineFragmentContacts.view> implements MineFragmentContacts.presenter {
    private ChapterExeMoudle mChapterExeMoudle = new ChapterExeMoudle();


    public MineFragmentPresenter(MineFragmentContacts.view view) {
        super(view);
    }

    @Override
    public void getTask(String deptEmpId) {
    }

    @Override
    public void getUserInfo(String classStuId) {
        // The member id is read from LocalModle at call time and sent together with the class
        // student id.
        RetrofitFactory.getInstance().getModifyUserInfo(classStuId, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Here the dialog is shown before the disposable is registered; the order
                        // does not affect what the view receives.
                        getView().showLoadingDialog("");
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ModifyUserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(ModifyUserInfoEntity modifyUserInfoContact) {
                        getView().ongetUserInfo(modifyUserInfoContact);
                    }

                    @Override
                    public void onComplete() {
                        // Dismissal is split across onComplete and onError, and each calls super
                        // first so the base observer's own handling still runs.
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

    @Override
    public void getUserType(String memberId) {
        RetrofitFactory.getInstance().getPortrait(memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PortraitEntity>() {
                    @Override
                    protected void onHandleSuccess(PortraitEntity entity) {
                        // A null entity is not stored, but the view is still called with null and
                        // has to cope with it.
                        if (entity != null) {
                            LocalModle.setPortraitEntity(entity);
                        }
                        getView().onGetUserType(entity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getPDF() {
        // The literal "APP" is passed unchanged to getPDF.
        RetrofitFactory.getInstance().getPDF("APP").
                subscribeOn(Schedulers.io()).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PdfEntity>() {
                    @Override
                    protected void onHandleSuccess(PdfEntity pdfUrl) {
                        // Only the manualAPP field reaches the view; the rest of the PdfEntity is
                        // dropped.
                        getView().onGetPDF(pdfUrl.manualAPP);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });

    }

    @Override
    public void getCustomerService() {
        // The stored member id is sent, and the second argument is always null.
        RetrofitFactory.getInstance().getCustomerService(LocalModle.getMemberId(), null)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String url) {
                        getView().onGetCustomerService(url);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
