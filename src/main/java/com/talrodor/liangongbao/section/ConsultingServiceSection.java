/*
 * Home-page section with a header holding a "more" link and one content row that embeds a vertical
 * nested RecyclerView of ConsultBean items through ConsultingAdapter. On an item click, it first
 * reports the position to the host through ConsullInterface. It then opens WebviewHTMLActivity
 * with the item's content when jumpAddress is empty, or WebviewActivity with jumpAddress
 * otherwise. The context passed in must be an AppCompatActivity, because the constructor casts it.
 */
package com.talrodor.liangongbao.section;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.adapters.ConsultingAdapter;
import com.talrodor.liangongbao.home.entity.ConsultBean;
import com.talrodor.liangongbao.ui.activity.ConsultingSerActivity;
import com.talrodor.liangongbao.common.webview.WebviewActivity;
import com.talrodor.liangongbao.ui.activity.WebviewHTMLActivity;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class ConsultingServiceSection extends Section {
	private Context mContext;
	private List<ConsultBean> GameList;
	private AppCompatActivity appCompatActivity;
	private ConsultingAdapter consultAdapter;
	/**
	 * Must be set through setFunctionlInterface before any item is tapped, since every click calls
	 * it first.
	 */
	private ConsullInterface functionlInterface;

	private SafeGame safeGame;

	public void setFunctionlInterface(ConsullInterface functionlInterface) {
		this.functionlInterface = functionlInterface;
	}

	public void SetSafeGame(SafeGame safeGame) {
		this.safeGame = safeGame;
	}

	public ConsultingServiceSection(Context mContext, String title, List<ConsultBean> list) {
		super(new SectionParameters.Builder(R.layout.section_game)
				.headerResourceId(R.layout.section_item_consult_header).build());

		this.mContext = mContext;
		this.GameList = list;
		// Throws ClassCastException if the context is not an AppCompatActivity, for example an
		// application context.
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

	@Override
	public int getContentItemsTotal() {
		// One row hosts the whole nested list, so the section size does not depend on how many
		// items there are.
		return 1;
	}

	@Override
	public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
	}

	@Override
	public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder) {
		super.onBindEmptyViewHolder(holder);
	}

	/**
	 * Replaces only the list this section reads on clicks; the ConsultingAdapter created in
	 * ItemHolder was given the list held at that time.
	 */
	public void setData(List<ConsultBean> list) {
		this.GameList = list;
	}

	class ItemHolder extends RecyclerView.ViewHolder {
		private final View rootView;

		private RecyclerView recyclerView;

		public ItemHolder(View view) {
			super(view);
			rootView = view;

			recyclerView = rootView.findViewById(R.id.recyclerView);

			LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
			layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			recyclerView.setLayoutManager(layoutManager);
			// The adapter is stored in a section field, so each newly created ItemHolder replaces
			// the reference.
			consultAdapter = new ConsultingAdapter(GameList, mContext);

			recyclerView.setAdapter(consultAdapter);

			consultAdapter.setOnItemClickListener(new ConsultingAdapter.OnItemClickListener() {
				@Override
				public void onClick(int pos) {

					// The position is reported before the empty checks, so the host hears about
					// the click even when no page opens.
					functionlInterface.DoNewCounts(pos);
					// Example: with jumpAddress "" and a non-empty content, WebviewHTMLActivity
					// opens with the content passed as the url extra. If both are empty, nothing
					// opens.
					if (GameList.get(pos).getJumpAddress().isEmpty()) {
						if (!GameList.get(pos).getContent().isEmpty()) {
							Intent intent = new Intent(mContext, WebviewHTMLActivity.class);
							intent.putExtra("url", GameList.get(pos).getContent()).putExtra("from", "newhome").putExtra("title", GameList.get(pos).getTitle());
							mContext.startActivity(intent);
						}
					} else {
						if (!GameList.get(pos).getJumpAddress().isEmpty()) {
							// A non-empty jumpAddress always takes precedence over content and
							// opens the standard web view.
							Intent intent = new Intent(mContext, WebviewActivity.class);
							intent.putExtra("url", GameList.get(pos).getJumpAddress()).putExtra("from", "newhome").putExtra("title", GameList.get(pos).getTitle());
							mContext.startActivity(intent);
						}

					}
				}
			});

		}


	}

	private class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private final View rootView;
		private TextView tv_game_more;

		HeaderViewHolder(View view) {
			super(view);
			rootView = view;
			tv_game_more = rootView.findViewById(R.id.tv_game_more);
			tv_game_more.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			int id = view.getId();
			// Only tv_game_more has this listener, so this check is the single route to the full
			// consulting list.
			if (id == R.id.tv_game_more) {
				mContext.startActivity(new Intent(mContext, ConsultingSerActivity.class));
			}
		}
	}

	public interface SafeGame {
		void getPresenInter(int pos, String moudlName);
	}

	/**
	 * Host callback that receives the tapped item's position in the nested list.
	 */
	public interface ConsullInterface {
		void DoNewCounts(int pos);
	}
}
