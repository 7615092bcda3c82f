/*
 * Home-page section with no header layout that shows one fixed row of three tappable entries. Two
 * entries open ZhuAnShiActivity with a web page URL built from the stored memberId and token plus
 * a classify value, and the third opens XiAnShiActivity. The section holds no data; the only state
 * it keeps is the context used to start the screens.
 */
package com.talrodor.liangongbao.section;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.ui.activity.XiAnShiActivity;
import com.talrodor.liangongbao.home.ui.ZhuAnShiActivity;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class BuySection extends Section {
	private Context mContext;


	public BuySection(Context mContext, String title) {
		super(new SectionParameters.Builder(R.layout.section_buy)
				.build());

		this.mContext = mContext;

	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
		super.onBindHeaderViewHolder(holder);
		HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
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
		// The section always reports a single row, which holds all three entries.
		return 1;
	}

	@Override
	public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
	}

	@Override
	public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder) {
		super.onBindEmptyViewHolder(holder);
	}


	class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private final View rootView;
		/**
		 * These are the three tappable entries; each one is routed by its view id in onClick.
		 */
		private LinearLayout layout_eva,layout_register,layout_fire;

		public ItemHolder(View view) {
			super(view);
			rootView = view;

			layout_eva = rootView.findViewById(R.id.layout_eva);
			layout_register = rootView.findViewById(R.id.layout_register);
			layout_fire = rootView.findViewById(R.id.layout_fire);

			layout_eva.setOnClickListener(this);
			layout_register.setOnClickListener(this);
			layout_fire.setOnClickListener(this);

		}

		@Override
		public void onClick(View view) {
			switch (view.getId()) {
				case R.id.layout_eva:
					Intent intent = new Intent(mContext, ZhuAnShiActivity.class);
					// The assessor page gets classify=17, and the memberId and token are read from
					// LocalModle at tap time, so they reflect the current login.
					intent.putExtra("url", "https://js.training.example/app/safetyAssessor/index.html?memberId=" + LocalModle.getMemberId() +
                            "&token=" + LocalModle.getToken()+"&classify=17");
					mContext.startActivity(intent);
					break;
				case R.id.layout_fire:
					// This entry opens its screen with no extras.
					mContext.startActivity(new Intent(mContext, XiAnShiActivity.class));

					break;
				case R.id.layout_register:
					Intent intent2 = new Intent(mContext, ZhuAnShiActivity.class);

					// The same pattern applies here, with the lesson page and classify=10.
					intent2.putExtra("url", "https://js.training.example/app/safelesson/index.html?memberId=" + LocalModle.getMemberId() +
                            "&token=" + LocalModle.getToken()+"&classify=10");
					mContext.startActivity(intent2);
					break;
				default:
					break;
			}
		}

	}

	/**
	 * Holds only the root view; its click handler is empty and no listener is registered on it.
	 */
	private class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private final View rootView;

		HeaderViewHolder(View view) {
			super(view);
			rootView = view;
		}

		@Override
		public void onClick(View view) {
		}
	}

}
