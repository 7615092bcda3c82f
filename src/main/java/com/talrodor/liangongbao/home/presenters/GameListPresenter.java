/*
 * Loads the game list and posts game-play logs for a game-list view. Each call makes one
 * RetrofitFactory request that runs on an io thread and delivers on the main thread. Both methods
 * hand their subscription to the base presenter. Only the list load shows a loading dialog, which
 * closes after the base completion-or-error hook runs. The two calls share no state, so they can
 * run in any order or overlap.
 */
package com.talrodor.liangongbao.home.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.home.contacts.GameListContract;
import com.talrodor.liangongbao.home.entity.GameEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GameListPresenter extends BasePresenterImpl<GameListContract.v> implements GameListContract.p {

    public GameListPresenter(GameListContract.v view) {
        super(view);
    }

    @Override
    public void getGameList() {
        // The fixed "1" is passed to the game endpoint unchanged, and the view receives the
        // List<GameEntity> exactly as BaseObserver delivers it.
        RetrofitFactory.getInstance()
                .getGame("1")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<GameEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<GameEntity> gameEntities) {
                        getView().onGetGameList(gameEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Logs one play event without a loading dialog, so the screen is not blocked. The server's
     * string reply goes to onPostGameLog, and the hook override only defers to the base class.
     */
    @Override
    public void postGameLog(String memberId, int playType, int gameType, String gameId) {
        RetrofitFactory.getInstance().gameLog(memberId, playType, gameType, gameId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onPostGameLog(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }
}
