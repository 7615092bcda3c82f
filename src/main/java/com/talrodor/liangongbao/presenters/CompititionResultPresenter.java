/*
 * Builds a shareable competition-result image off the main thread, saves it to a file path and,
 * separately, fetches share content from the server, reporting both to the view. Each call wraps
 * its work in an RxJava chain. The chain's subscription is registered through addDisposable, a
 * loading dialog opens on subscribe, and the dialog is hidden when the work ends. The image path
 * reaches the view through onSuccess and the share content through onGetShareNews.
 */
package com.talrodor.liangongbao.presenters;

import android.content.Context;
import android.util.Log;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.CompititionResultContract;
import com.talrodor.liangongbao.questions.view.ShareCompititionResView;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.ui.activity.CompititionResultActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CompititionResultPresenter extends BasePresenterImpl<CompititionResultContract.v> implements CompititionResultContract.p {

    public CompititionResultPresenter(CompititionResultContract.v view) {
        super(view);
    }

    @Override
    public void geneImg(final Context context, String time, int resid, String desc, int
            score, String resule, String desc2) {
        // The emitter sends a single path with onNext and never calls onComplete, so the success
        // consumer runs once per successful render and nothing signals completion.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Building the view, filling it with setInfo, rendering it with createImage and
                // saving the file all run on the io thread chosen by the first subscribeOn.
                ShareCompititionResView shareCompititionResView = new ShareCompititionResView(context);
                shareCompititionResView.setInfo(time,resid,desc,score,resule,desc2);
                String path = CompititionResultActivity.saveImage(shareCompititionResView.createImage());
                Log.e("onSuccess","subscribe-->"+path);
                e.onNext(path);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            // A later subscribeOn(mainThread) sits below this doOnSubscribe, so this callback
            // fires on the main thread, where the loading dialog can be opened. The io subscribeOn
            // above still decides where the image work runs.
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
                getView().showLoadingDialog();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) throws Exception {
                Log.e("onSuccess","accept-->"+path);

                getView().dismissLoadingDialog();
                getView().onSuccess(path);
            }
        }, new Consumer<Throwable>() {
            // On failure only the dialog is dismissed; onSuccess is not called and the throwable
            // is not passed to the view.
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().dismissLoadingDialog();
            }
        });
    }

    /**
     * Uses the same threading as geneImg: the request runs on io, the dialog opens on the main
     * thread, and results arrive on the main thread through observeOn.
     */
    @Override
    public void getShareNews(String shareId) {
        RetrofitFactory.getInstance().getShares_new(shareId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onGetShareNews(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
