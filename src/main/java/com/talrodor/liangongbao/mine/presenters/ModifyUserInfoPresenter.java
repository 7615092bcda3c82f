/*
 * Handles user-info editing: it loads user info, uploads multipart parts and posts the nickname,
 * name and portrait fields, all through the shared network client. Each call registers its
 * disposable and shows a loading dialog on subscription. It then dismisses the dialog in both
 * onComplete and onError after calling super. Results arrive on the main thread, and two different
 * requests share the onPostUserImgInfo callback.
 */
package com.talrodor.liangongbao.mine.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.contacts.ModifyUserInfoContact;
import com.talrodor.liangongbao.mine.entity.ModifyUserInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class ModifyUserInfoPresenter extends BasePresenterImpl<ModifyUserInfoContact.view> implements ModifyUserInfoContact.presenter {

    public ModifyUserInfoPresenter(ModifyUserInfoContact.view view) {
        super(view);
    }

    @Override
    public void getUserInfo(String classStuId) {
        // Same request as MineFragmentPresenter.getUserInfo, with the member id read from
        // LocalModle at call time.
        RetrofitFactory.getInstance().getModifyUserInfo(classStuId, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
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
    public void postUserImgInfo(List<MultipartBody.Part> parts, int type) {
        RetrofitFactory.getInstance().postUserImgInfo(parts)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        // For example, type 0 sends the reply to onPostUserStrInfo, while 1 or any
                        // other value sends it to onPostUserImgInfo.
                        if (type == 0) {
                            getView().onPostUserStrInfo(s);
                        } else {
                            getView().onPostUserImgInfo(s);
                        }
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

    @Override
    public void postUserInfoOnLine(String memberId, String nickName, String name, String portrait) {
        // The four strings go to the network client as given, with no null or empty checks here.
        RetrofitFactory.getInstance().postUserImgInfoOnline(memberId, nickName, name, portrait)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        // Reuses the image-upload callback, so the view receives this reply the
                        // same way as an upload with a non-zero type.
                        getView().onPostUserImgInfo(s);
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
