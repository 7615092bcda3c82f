/*
 * Links a game list screen to its presenter. getGameList delivers entities back through
 * onGetGameList, and postGameLog reports a played game's id, cost time and remark for a user, with
 * the result string returned through onPostGameLog.
 */
package com.talrodor.liangongbao.home.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.home.entity.GameEntity;

import java.util.List;

public interface GameListContract {
    interface v extends BaseView {
        void onGetGameList(List<GameEntity> games);

        void onPostGameLog(String result);
    }

    interface p extends BasePresenter {
        void getGameList();

        void postGameLog(String userId, int gameId, int costTime, String remark);
    }
}
