/*
 * Loads the video list from getSafeMothVideoList for a member and activity and gives its data to
 * SafeMonthContact.view. Unlike the other presenters in this package, it subscribes with two plain
 * Consumers, not a BaseObserver. It therefore receives the whole BaseEntity and unwraps its data
 * field itself.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.videoplay.contacts.SafeMonthContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SafeMonthFragmentPresenter extends BasePresenterImpl<SafeMonthContact.view> implements  SafeMonthContact.presenter{
    public SafeMonthFragmentPresenter(SafeMonthContact.view view) {
        super(view);
    }

    @Override
    public void getSafeMonth(String memberId,String activityId) {
        // The second subscribeOn(mainThread) after doOnSubscribe puts showLoadingDialog on the
        // main thread, while the request stays on io.
        RetrofitFactory.getInstance().getSafeMothVideoList(memberId,activityId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity<VideoListEntity>>() {
                    // The data field is handed over without inspection, and only then is the
                    // dialog closed.
                    @Override
                    public void accept(BaseEntity<VideoListEntity> baseEntity) throws Exception {
                        getView().onGetSafeMonthVideoList(baseEntity.data);
                        getView().dismissLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    // On any error the dialog is closed and the view gets no callback and no
                    // message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
