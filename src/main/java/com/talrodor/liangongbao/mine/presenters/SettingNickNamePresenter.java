/*
 * Sends profile updates for the SettingNickNameContact view in two forms: a list of multipart
 * parts, or separate member id, nickname, name and portrait strings. Both methods run the request
 * on the io scheduler and register the subscription and show the loading dialog as it starts.
 * Then, on the main thread, they pass the server's status string to onSetNickName and dismiss the
 * dialog on error or completion.
 */
package com.talrodor.liangongbao.mine.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.mine.contacts.SettingNickNameContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class SettingNickNamePresenter extends BasePresenterImpl<SettingNickNameContact
        .v> implements SettingNickNameContact.p {

    public SettingNickNamePresenter(SettingNickNameContact.v view) {
        super(view);
    }

    @Override
    public void setNickNameOffLine(List<MultipartBody.Part> parts) {
        // The parts are forwarded exactly as the caller built them, and this method adds no fields
        // of its own, not even the member id.
        RetrofitFactory.getInstance().postUserImgInfo(parts)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String statu) {
                        // Both methods use this same callback, so the view cannot tell from it
                        // which form was sent.
                        getView().onSetNickName(statu);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Dismissing in both onError and onComplete closes the dialog whichever
                        // way the stream ends, since RxJava delivers only one of the two.
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void setNickNameOnLine(String memberId, String nickName, String name,
                                  String portrait) {
        // All four strings go to the endpoint as given, and here portrait travels as a plain
        // string rather than inside multipart parts.
        RetrofitFactory.getInstance().postUserImgInfoOnline(memberId, nickName, name,
                portrait).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
                getView().showLoadingDialog("");
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String statu) {
                        getView().onSetNickName(statu);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
