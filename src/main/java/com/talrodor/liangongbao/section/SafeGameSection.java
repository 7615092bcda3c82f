/*
 * Shows a header with a more link above one item holding a horizontal list of safety games, and
 * starts a game in a web view when one is tapped. The item holder builds the list and its adapter
 * from GameList; setData swaps the field and pushes the list into that adapter once it exists. A
 * tap with a usable game url first reports the position and game ID to the SafeGame callback, then
 * starts WebviewActivity for a result through the host activity; a tap without one shows a toast.
 */
package com.talrodor.liangongbao.section;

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
import com.talrodor.liangongbao.home.adapters.GameAdapter;
import com.talrodor.liangongbao.home.entity.GameEntity;
import com.talrodor.liangongbao.home.ui.GameListActivity;
import com.talrodor.liangongbao.common.webview.WebviewActivity;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class SafeGameSection extends Section {


    private List<GameEntity> GameList;

    private Context mContext;
    private GameAdapter gameAdapter;
    private SafeGame safeGame;
    /**
     * Host activity used for startActivityForResult; the constructor casts the given Context, so
     * the section must be built with an AppCompatActivity or construction throws
     * ClassCastException.
     */
    private AppCompatActivity appCompatActivity;

    public void SetSafeGame(SafeGameSection.SafeGame safeGame) {
        this.safeGame = safeGame;
    }

    public SafeGameSection(Context context, String title, List<GameEntity> gameEntities) {
        super(new SectionParameters.Builder(R.layout.section_game)
                .headerResourceId(R.layout.section_item_game_header)
                .build());
        this.mContext = context;
        this.GameList = gameEntities;
        appCompatActivity = (AppCompatActivity) mContext;
    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindHeaderViewHolder(holder);
    }



    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }


    /**
     * Nothing to bind here, because the row is set up in the ItemHolder constructor.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindEmptyViewHolder(holder);
    }


    @Override
    public int getContentItemsTotal() {
        return 1;
    }


    /**
     * Swaps the field and hands the new list to the adapter, so the click handler's positions
     * index the same list the row shows.
     */
    public void setData(List<GameEntity> gameEntities) {
        this.GameList = gameEntities;
        if (gameAdapter != null) {
            gameAdapter.setNewData(gameEntities);
        }
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        private RecyclerView recyclerView;

        public ItemHolder(View itemView) {
            super(itemView);
            rootView = itemView;


            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);

            // Built over GameList as it is when the holder is created; until then gameAdapter is
            // null, which setData checks.
            gameAdapter = new GameAdapter(R.layout.section_item_game, GameList);
            recyclerView.setAdapter(gameAdapter);
            gameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The game must have a non-empty GameUrl; an empty list or a missing url falls
                    // through to the toast instead. safeGame has no null check, so SetSafeGame
                    // must be called before a valid game can be tapped.
                    if (GameList.size() > 0&&!TextUtils.isEmpty(GameList.get(position).GameUrl)) {
                        safeGame.getPresenInter(position,GameList.get(position).ID);
                        Intent intent = new Intent(mContext, WebviewActivity.class);
                        intent.putExtra("url", GameList.get(position).GameUrl).putExtra("from", "game")
                                .putExtra("title", GameList.get(position).GameName);
                        // Request code 310 identifies this launch when the result comes back to
                        // the host activity.
                        appCompatActivity.startActivityForResult(intent,310);
                    } else {
                        ToastUtils.show("未找到相应的链接");
                    }
                }
            });


        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View rootView;
        private TextView tv_game_more;

        HeaderViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            tv_game_more = (TextView) itemView.findViewById(R.id.tv_game_more);
            tv_game_more.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_game_more) {

                mContext.startActivity(new Intent(mContext, GameListActivity.class));
            }
        }
    }


    /**
     * Told which game was opened, as its position in GameList and the game's ID, before the web
     * view starts.
     */
    public interface SafeGame {
        void getPresenInter(int position, String gameID);
    }


}
