/*
 * Fetches question summaries and the favourites list and reports them to the view.
 * getMyErrorSubInfo goes through the MyErrorSubmodle held by this presenter, while getCollecttions
 * calls RetrofitFactory directly. Both run on io, register their subscription with addDisposable,
 * show a loading dialog with an empty message when subscribed, and deliver results on the main
 * thread. The dialog is dismissed from onComplete and from onError, each after calling super.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.contacts.MyErrorSubContact;
import com.talrodor.liangongbao.mine.entity.MyErrorSubEntity;
import com.talrodor.liangongbao.mine.presenters.MyErrorSubmodle;
import com.talrodor.liangongbao.questions.entity.MyAllErrorEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads the wrong-answer (source 0) or favourites (source 1) summary, and the full favourites list,
 * for WrongtopicFragment and CollectionFragment.
 */
public class MyErrorSubPresenter extends BasePresenterImpl<MyErrorSubContact.view> implements MyErrorSubContact.presenter {
    /**
     * Created once with the presenter and reused for every getMyErrorSubInfo call.
     */
    private MyErrorSubmodle mSubmodle = new MyErrorSubmodle();

    public MyErrorSubPresenter(MyErrorSubContact.view view) {
        super(view);
    }

    @Override
    public void getMyErrorSubInfo(String classStuId, String memberId, int source) {
        // source is passed through unchanged, so this one request serves both summaries named in
        // the class comment.
        mSubmodle.getMyErrorSub(classStuId, memberId, source)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // This view's showLoadingDialog takes a message; an empty one is passed
                        // here and in getCollecttions.
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyErrorSubEntity>() {
                    @Override
                    protected void onHandleSuccess(MyErrorSubEntity myErrorSubEntity) {
                        getView().onGetMyErrorSub(myErrorSubEntity);
                    }

                    // A normal end and a failure each clear the dialog; a failure sends nothing
                    // else to the view.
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

    @Override
    public void getCollecttions(String classStuId, int type) {
        // The member id is read from LocalModle at call time rather than taken from the caller,
        // and the fourth argument is null on every call from here.
        RetrofitFactory.getInstance().getErrorExerciseSub(classStuId, type, LocalModle.getMemberId(), null)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MyAllErrorEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<MyAllErrorEntity> myAllErrorEntities) {
                        getView().onGetCollecttions(myAllErrorEntities);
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
