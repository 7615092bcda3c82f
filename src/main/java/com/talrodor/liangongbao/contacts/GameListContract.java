/*
 * Declares a fetch of the game list, returned as a list of GameEntity. It also declares posting
 * one game log of user id, int game id, int score and a correct-rate string, answered with a
 * string result.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.GameEntity;

import java.util.List;

public interface GameListContract {
    interface p extends BasePresenter {
        void getGameList();

        void postGameLog(String userId,int gameId,int score,String resonCorrectRate);
    }

    interface v extends BaseView {
        void onGetGameList(List<GameEntity> games);

        void onPostGameLog(String result);
    }
}
