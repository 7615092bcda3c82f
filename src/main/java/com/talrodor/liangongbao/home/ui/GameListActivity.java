/*
 * Lists interactive course games in a two-column grid loaded through the presenter, and opens a
 * tapped game's URL in WebviewActivity for a result. Each open and each return is logged through
 * postGameLog with a flag of 0 or 1, the game's 1-based position and its id. mGamePos and mGameId
 * keep the position and id between those two calls. After the first return, mIsBack makes every
 * log response reload the list.
 */
package com.talrodor.liangongbao.home.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.webview.WebviewActivity;
import com.talrodor.liangongbao.home.adapters.GameAdapter;
import com.talrodor.liangongbao.home.contacts.GameListContract;
import com.talrodor.liangongbao.home.entity.GameEntity;
import com.talrodor.liangongbao.home.presenters.GameListPresenter;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GameListActivity extends BaseActivityNew<GameListContract.p> implements GameListContract.v {

    @BindView(R.id.rv)
    RecyclerView mRvGame;

    private GameAdapter mGameAdapter;
    /**
     * Used for click lookups; onGetGameList replaces it with the presenter's list, so it matches
     * what the adapter shows.
     */
    private List<GameEntity> mGameEntities = new ArrayList<>();
    /**
     * Saved on click so the return log in onActivityResult reports the same game.
     */
    private String mGameId;
    private int mGamePos;
    /**
     * Set on the first return and never cleared.
     */
    private boolean mIsBack;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_game;
    }

    @Override
    public GameListContract.p initPresenter() {
        return new GameListPresenter(this);
    }

    @Override
    public String setTitle() {
        return "交互式课程";
    }

    @Override
    public View replaceView() {
        return mRvGame;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        mRvGame.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        GridSpacingItemDecoration mGridSpacingItemDecoration = new GridSpacingItemDecoration(2, Utils.dp2px(this, 10.0F), false);
        mRvGame.addItemDecoration(mGridSpacingItemDecoration);
        mGameAdapter = new GameAdapter(R.layout.item_game, mGameEntities, false);
        mRvGame.setAdapter(mGameAdapter);
        mGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A game without a URL is neither opened nor logged.
                if (mGameEntities.size() <= 0 || TextUtils.isEmpty(mGameEntities.get(position).GameUrl)) {
                    ToastUtils.show("未找到相应的链接");
                    return;
                }
                mGamePos = position;
                mGameId = mGameEntities.get(position).ID;
                // Flag 0 marks opening, and the position is sent 1-based; for example, the third
                // tile (position 2) is logged as 3.
                getPresenter().postGameLog(LocalModle.getMemberId(), 0, mGamePos + 1, mGameId);
                // Request code 310 is the value onActivityResult checks.
                startActivityForResult(new Intent(GameListActivity.this, WebviewActivity.class)
                        .putExtra("url", mGameEntities.get(position).GameUrl)
                        .putExtra("from", "game")
                        .putExtra("title", mGameEntities.get(position).GameName), 310);
            }
        });
        getPresenter().getGameList();
    }

    @Override
    public void onPostGameLog(String s) {
        // The list reloads only after a return; an open-log response before any return does
        // nothing.
        if (mIsBack) {
            getPresenter().getGameList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code matters, so any result code, including a cancel, counts as a
        // return.
        if (requestCode == 310) {
            mIsBack = true;
            // Flag 1 logs the return with the position and id saved when the game was opened.
            getPresenter().postGameLog(LocalModle.getMemberId(), 1, mGamePos + 1, mGameId);
        }
    }

    @Override
    public void onGetGameList(List<GameEntity> data) {
        // A null or empty list shows the empty state and keeps the previous data.
        if (com.talrodor.liangongbao.common.utils.Utils.isEmptyList(data)) {
            showEmpty();
        } else {
            showLoadSuccess();
            mGameEntities = data;
            mGameAdapter.setNewData(data);
        }
    }
}
