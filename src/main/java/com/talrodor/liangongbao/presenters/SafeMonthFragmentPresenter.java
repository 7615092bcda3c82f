/*
 * Loads the safety-month video list for a given year and month id and passes its data to the view,
 * with a loading dialog open while the request runs. The network call runs on the io scheduler,
 * and the view callbacks run on the Android main thread. The subscription is registered through
 * addDisposable so the base presenter can track it.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.SafeMonthContact;
import com.talrodor.liangongbao.entity.BaseEntity;
import com.talrodor.liangongbao.entity.VideoListEntity;
import com.talrodor.liangongbao.modles.VideoPlayerModle;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SafeMonthFragmentPresenter extends BasePresenterImpl<SafeMonthContact.view> implements SafeMonthContact.presenter {

    public VideoPlayerModle mVideoPlayerModle = new VideoPlayerModle();

    public SafeMonthFragmentPresenter(SafeMonthContact.view view) {
        super(view);
    }

    @Override
    public void getSafeMonth(String year, String monthId) {
        // The second subscribeOn(mainThread), placed below doOnSubscribe, means the subscribe call
        // reaches doOnSubscribe on the main thread, so showLoadingDialog touches the view there.
        // The upstream subscribeOn(io) still moves the network call itself onto an io thread.
        RetrofitFactory.getInstance().getSafeMothVideoList(year, monthId)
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
                               @Override
                               public void accept(final BaseEntity<VideoListEntity> entity) throws Exception {
                                   // entity.data is handed over as received, with no null check,
                                   // before the dialog is closed.
                                   getView().onGetSafeMonthVideoList(entity.data);
                                   getView().dismissLoadingDialog();

                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On failure only the dialog is hidden. The view gets no list
                                // callback, so it keeps whatever it showed before.
                                getView().dismissLoadingDialog();
                            }
                        });
    }


}
