/*
 * Wraps six RetrofitFactory calls for the video and exam screen, each subscribed on the io
 * scheduler and observed on the main thread. Every request registers its Disposable with
 * addDisposable from doOnSubscribe, then hands the entity unwrapped by BaseObserver to a matching
 * view callback. Four of the requests also bracket the call with the loading dialog; getBitRate
 * and postVideoPlayLog run without one. getSureInfo also maps one specific error message to its
 * own view callback.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.VideoAndExaContract;
import com.talrodor.liangongbao.common.entity.BitRateEntity;
import com.talrodor.liangongbao.mine.entity.ModifyUserInfoEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class VideoAndExaPresenter extends BasePresenterImpl<VideoAndExaContract.v> implements VideoAndExaContract.p {



    public VideoAndExaPresenter(VideoAndExaContract.v view) {
        super(view);
    }

    @Override
    public void getOnlineExamInfo(String cid, String hid) {
        // The first subscribeOn(Schedulers.io()) decides where the network call runs. The later
        // subscribeOn(mainThread) only moves the subscription above it, so the doOnSubscribe
        // callback that touches the view runs on the main thread.
        RetrofitFactory.getInstance()
                .onlineExamInfoAll(cid,hid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OnlineExamInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(OnlineExamInfoEntity onlineExamInfoEntity) {
                        getView().onGetOnlineExamInfo(onlineExamInfoEntity);

                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getSureInfo(String memberId) {
        // There is no second subscribeOn here, so the doOnSubscribe callback runs on whichever
        // thread calls getSureInfo, and that thread is the one that shows the dialog.
        RetrofitFactory.getInstance().sureInfo(memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SureInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(SureInfoEntity sureInfoEntity) {
                        getView().onGetSureInfo(sureInfoEntity);
                    }



                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    protected void onHandleError(String e) {
                        // super runs first, so the base error handling still happens; the extra
                        // view callback below is added on top of it.
                        super.onHandleError(e);
                        if(e==null){
                            return;
                        }
                        // Only this exact text triggers onGetIdNull. Any other message, or a null
                        // one, gets only the base handling.
                        if ("身份证号为空".equals(e)){
                            getView().onGetIdNull();
                        }

                    }
                });
    }

    @Override
    public void getGenerateProof(String id) {
        RetrofitFactory.getInstance().generateProof(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onGetGenerateProof(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getUserInfo(String memberId) {
        // Sends the given memberId together with the id that LocalModle.getMemberId() returns.
        RetrofitFactory.getInstance().getModifyUserInfo(memberId, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog("");
                        addDisposable(disposable);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ModifyUserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(ModifyUserInfoEntity entity) {
                        getView().ongetUserInfo(entity);
                    }

                    // Unlike the other requests in this class, this one closes the dialog from
                    // onComplete and onError directly instead of from onCompleteOronError, each
                    // after calling super.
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
    public void getBitRate(String classStuId, String packId) {
        // No loading dialog is shown for this request, and failures get only BaseObserver's own
        // handling.
        RetrofitFactory.getInstance().getBitRate(classStuId, packId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BitRateEntity>() {
                    @Override
                    protected void onHandleSuccess(BitRateEntity entity) {
                        getView().onGetBitRate(entity);

                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    @Override
    public void postVideoPlayLog(RequestBody body) {
        // The first argument is the current time in milliseconds written as a decimal string; a
        // clock reading of 1234 ms, for example, is sent as "1234".
        RetrofitFactory.getInstance().postCommonVideoLog(""+System.currentTimeMillis(),body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer integer) {
                        getView().onPostVideoPlayLog(integer);
                    }
                });

    }
}
