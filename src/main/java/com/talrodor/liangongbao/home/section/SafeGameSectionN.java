/*
 * Shows a titled horizontal list of GameEntity items. A tap on an item with a game URL reports the
 * item to a SafeGame callback and then opens WebviewActivity for a result. The "more" text opens
 * GameListActivity. The context must be an AppCompatActivity, since the constructor casts it in
 * order to start activities for a result.
 */
package com.talrodor.liangongbao.home.section;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.webview.WebviewActivity;
import com.talrodor.liangongbao.home.adapters.GameAdapter;
import com.talrodor.liangongbao.home.entity.GameEntity;
import com.talrodor.liangongbao.home.ui.GameListActivity;

import java.util.List;

public class SafeGameSectionN {

    private Context mContext;
    private List<GameEntity> GameList;
    private TextView tv_game_more, tv_title;
    private RecyclerView recyclerView;
    private String title;
    private GameAdapter gameAdapter;
    private SafeGame safeGame;
    private AppCompatActivity appCompatActivity;

    public void SetSafeGame(SafeGame safeGame1) {
        this.safeGame = safeGame1;
    }


    public SafeGameSectionN(Context context, RecyclerView mRecyclerView, TextView tv_more, TextView tv_title, String title, List<GameEntity> gameList) {
        mContext = context;
        this.GameList = gameList;
        recyclerView = mRecyclerView;
        tv_game_more = tv_more;
        this.tv_title = tv_title;
        this.title = title;
        // The cast throws ClassCastException for any context that is not an AppCompatActivity,
        // such as an application context.
        appCompatActivity = (AppCompatActivity) context;
        initView();
    }

    /**
     * Replaces both the field and the adapter data, so the click handler below indexes the same
     * list the user sees.
     */
    public void setData(List<GameEntity> imageurl) {
        GameList = imageurl;
        gameAdapter.setNewData(imageurl);
    }

    private void initView() {
        tv_title.setText(title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        gameAdapter = new GameAdapter(R.layout.section_item_game, GameList, true);
        recyclerView.setAdapter(gameAdapter);
        gameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Requires a non-empty list and a non-empty GameUrl for the tapped item; otherwise
                // a toast reports that no link was found. safeGame has no null check, so
                // SetSafeGame must be called before any tap on an item that has a URL.
                if(GameList.size()>0 && !TextUtils.isEmpty(GameList.get(position).GameUrl)){
                    safeGame.getPresenInter(position,GameList.get(position).ID);
                    Intent intent = new Intent(mContext, WebviewActivity.class);
                    intent.putExtra("url", GameList.get(position).GameUrl)
                            .putExtra("from", "game").putExtra("title",GameList.get(position).GameName);
                    // The result comes back to this activity's onActivityResult with request code
                    // 310. The extras carry the game URL, a "game" origin marker and the game name
                    // as title.
                    appCompatActivity.startActivityForResult(intent,310);
                }else {
                    ToastUtils.show("未找到相应的链接");
                }
            }
        });

        tv_game_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain start: unlike the item taps, no result is expected here.
                mContext.startActivity(new Intent(mContext, GameListActivity.class));
            }
        });

    }

    public interface SafeGame {
        void getPresenInter(int pos,String ID);
    }

}
