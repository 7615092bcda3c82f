/*
 * Uploads multipart parts through the shared network client and returns the server's string reply
 * to the view, together with the caller's request code. An uploading message is shown while the
 * request runs.
 */
package com.talrodor.liangongbao.mine.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.mine.contacts.ModifyUserInfoPicsContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class ModifyUserInfoPicsPresenter extends BasePresenterImpl<ModifyUserInfoPicsContact.view> implements ModifyUserInfoPicsContact.presenter {
    public ModifyUserInfoPicsPresenter(ModifyUserInfoPicsContact.view view) {
        super(view);
    }

    @Override
    public void postUserImgInfo(List<MultipartBody.Part> parts, int requestcode) {
        // The parts are sent exactly as given; the presenter neither checks nor changes them.
        RetrofitFactory.getInstance().postUserImgInfo(parts)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("上传中...");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        // The request code is passed back unchanged, so one view can start several
                        // uploads and tell which one has answered.
                        getView().onPostUserImgInfo(s, requestcode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog is dismissed on error as well as on completion, in each case
                        // after super has run.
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
