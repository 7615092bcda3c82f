/*
 * Home-page section for the sectioned RecyclerView adapter that shows activity banners: a header
 * row with a "more" link and exactly one content row holding up to three images. When the item
 * holder is created, it picks a layout from showCount and loads the images with Glide. A tap on an
 * image maps its view to list index 0, 1 or 2 and goes through JumpTo. JumpTo rejects activities
 * that have ended or not yet started, then routes by activity id to a screen, to a web view, or
 * back to the host through the EmptInfoHuoDong callback. The host must call setEmptInfoHuoDong
 * before those callback branches can run.
 */
package com.talrodor.liangongbao.section;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.entity.HomeActivityEntity;
import com.talrodor.liangongbao.ui.activity.HomeActivityActivity;
import com.talrodor.liangongbao.ui.activity.KnowledgeContestActivity;
import com.talrodor.liangongbao.home.hot_act.ui.SafetyMonthWebViewActivity;
import com.talrodor.liangongbao.common.webview.WebviewActivity;
import com.talrodor.liangongbao.home.ui.NewHomeFragment;
import com.talrodor.liangongbao.common.utils.DeviceUtils;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.io.Serializable;
import java.util.List;

public class ActivitySection extends Section {
	private Context mContext;
	private List<HomeActivityEntity> activityList;
	private int showCount;
	/**
	 * Host callback used by JumpTo for specific activity ids; it stays null until
	 * setEmptInfoHuoDong is called.
	 */
	private EmptInfoHuoDong emptInfoHuoDong;

	public void setEmptInfoHuoDong(EmptInfoHuoDong emptInfoHuoDong) {
		this.emptInfoHuoDong = emptInfoHuoDong;
	}

	/**
	 * showCount decides how many images show: 1 gives one wide banner, 2 gives two images, and any
	 * other value gives three. For these cases activityList must hold at least 1, 2 or 3 entries
	 * respectively, because indexes are read directly.
	 */
	public ActivitySection(Context mContext, String title, List<HomeActivityEntity> activityList, int showCount) {
		super(new SectionParameters.Builder(R.layout.section_activity)
				.headerResourceId(R.layout.section_header_activity).build());

		this.mContext = mContext;
		this.activityList = activityList;
		this.showCount = showCount;
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
		super.onBindHeaderViewHolder(holder);
		// The cast holds because getHeaderViewHolder always builds a HeaderViewHolder.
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
		// Every banner sits in this single row, so the section always reports one item, whatever
		// the list size.
		return 1;
	}

	/**
	 * Nothing is bound here. The views are filled once in the ItemHolder constructor from the list
	 * held at that time.
	 */
	@Override
	public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
	}

	@Override
	public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder) {
		super.onBindEmptyViewHolder(holder);
	}


	class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private final View rootView;

		private ImageView ac_one, ac_two, ac_three;

		private LinearLayout ac_double;

		public ItemHolder(View view) {
			super(view);
			rootView = view;

			ac_one = rootView.findViewById(R.id.ac_one);
			ac_two = rootView.findViewById(R.id.ac_two);
			ac_three = rootView.findViewById(R.id.ac_three);

			ac_double = rootView.findViewById(R.id.ac_double);

			ac_one.setOnClickListener(this);
			ac_two.setOnClickListener(this);
			ac_three.setOnClickListener(this);


			// The first image spans the full width and is one third of the screen width tall; for
			// example, a 1080 px wide screen gives a height of 360 px.
			ac_one.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (DeviceUtils.getScreenWidthPixels(mContext) / 3d)));

			// In the single-banner case every pass loads into ac_one, so the image of the last
			// entry is the one that stays. The other branches read fixed indexes on every pass.
			// With an empty list, no image is loaded and the views keep their layout defaults.
			for (HomeActivityEntity activity : activityList) {
				if (showCount == 1) {
					ac_double.setVisibility(View.GONE);
					ac_three.setVisibility(View.GONE);
					ac_two.setVisibility(View.GONE);

					// Only the single-banner layout uses activityImg; the multi-image layouts use
					// smallImg.
					Glide.with(mContext)
							.load(activity.getActivityImg())
							.apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
							.into(ac_one);


				} else if (showCount == 2) {
					ac_double.setVisibility(View.VISIBLE);
					ac_two.setVisibility(View.VISIBLE);
					ac_three.setVisibility(View.GONE);

					Glide.with(mContext)
							.load(activityList.get(0).getSmallImg())
							.apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
							.into(ac_one);
					Glide.with(mContext)
							.load(activityList.get(1).getSmallImg())
							.apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
							.into(ac_two);
				} else {
					ac_double.setVisibility(View.VISIBLE);
					ac_two.setVisibility(View.VISIBLE);
					ac_three.setVisibility(View.VISIBLE);

					Glide.with(mContext)
							.load(activityList.get(0).getSmallImg())
							.apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
							.into(ac_one);

					Glide.with(mContext)
							.load(activityList.get(1).getSmallImg())
							.apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
							.into(ac_two);

					Glide.with(mContext)
							.load(activityList.get(2).getSmallImg())
							.apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
							.into(ac_three);
				}

			}

		}

		@Override
		public void onClick(View v) {
			// Each image view maps to a list position: ac_one to 0, ac_two to 1, ac_three to 2.
			switch (v.getId()) {
				case R.id.ac_one:
					JumpTo(0);
					break;
				case R.id.ac_two:
					JumpTo(1);
					break;
				case R.id.ac_three:
					JumpTo(2);
					break;
			}
		}


	}

	private class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private final View rootView;

		private TextView tv_ac_more;

		HeaderViewHolder(View view) {
			super(view);
			rootView = view;
			tv_ac_more = rootView.findViewById(R.id.tv_ac_more);

			tv_ac_more.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {

			Intent intent = new Intent(mContext, HomeActivityActivity.class);
			// The cast succeeds only if the list implementation is Serializable, as ArrayList is;
			// otherwise it throws ClassCastException before the screen opens.
			intent.putExtra("activityList", (Serializable) activityList);

			mContext.startActivity(intent);

		}
	}

	/**
	 * A lateStatus of 1 shows an "ended" toast and a lateStatus of 2 shows a "not started" toast;
	 * both return early. Otherwise the activity id picks the route, the first matching id wins,
	 * and any unmatched id opens the generic web view with from set to "home_banner".
	 */
	private void JumpTo(int i) {
		if(activityList.get(i).getLateStatus() == 1){
			ToastUtils.show("该活动已结束");
			return;
		}
		if(activityList.get(i).getLateStatus() == 2){
			ToastUtils.show("该活动未开始");
			return;
		}
		if ("544a646d-75f0-11e9-b5be-d094660ce646".equals(activityList.get(i).getId())) {
			// The contest screen opens when either the area name or the department name is stored.
			// Only when both are empty does the host get asked for department info instead.
			if (TextUtils.isEmpty(LocalModle.getCompititionAreaName()) && TextUtils.isEmpty(LocalModle.getCompititionDeptName())) {
				emptInfoHuoDong.getDeptInfo();
			} else {
				mContext.startActivity(new Intent(mContext, KnowledgeContestActivity.class));
			}

		} else if ("544a646d-75f0-11e9-b5be-d094660ce648".equals(activityList.get(i).getId())) {

			String activityContent = activityList.get(i).getActivityContent();
			// The activity content is passed as the second callback argument, which the interface
			// names url.
			emptInfoHuoDong.getAllEmptInfoHuoDong("544a646d-75f0-11e9-b5be-d094660ce648", activityContent);

		} else if ("544a646d-75f0-11e9-b5be-d094660ce649".equals(activityList.get(i).getId())) {
			String activityContent = activityList.get(i).getActivityContent();
			emptInfoHuoDong.getAllEmptInfoHuoDong("544a646d-75f0-11e9-b5be-d094660ce649", activityContent);

		} else if (NewHomeFragment.COAL_ACTIVITY_ID.equals(activityList.get(i).getId())) {

			// The coal activity id maps to type 1 and the safety activity id maps to type 2 in the
			// host callback.
			emptInfoHuoDong.getEmptInfoHuoDong(1);

		} else if (NewHomeFragment.SAFE_ACTIVITY_ID.equals(activityList.get(i).getId())) {

			emptInfoHuoDong.getEmptInfoHuoDong(2);

		} else if("1395329452038524928".equals(activityList.get(i).getId())) {
			//安全月活动
			Intent intent = new Intent(mContext, SafetyMonthWebViewActivity.class);
			// Appends memberId, token and mobile from LocalModle to the activity URL as query
			// parameters, starting with "?".
			String realUrl = activityList.get(i).getActivityUrl() + "?memberId=" + LocalModle.getMemberId() + "&token=" + LocalModle.getToken() + "&mobile=" + LocalModle.getMobile();
			intent.putExtra("url", realUrl);
			mContext.startActivity(intent);
			Log.d("activityList", activityList.get(i).getActivityUrl());
		}else {
			mContext.startActivity(new Intent(mContext, WebviewActivity.class)
					.putExtra("url", activityList.get(i).getActivityUrl())
					.putExtra("from", "home_banner")
					.putExtra("title", "详情")
			);
		}
	}

	/**
	 * Callbacks the host implements so that JumpTo can hand off activities needing host-side data
	 * or dialogs.
	 */
	public interface EmptInfoHuoDong {
		void getAllEmptInfoHuoDong(String zyh, String url);
		void getEmptInfoHuoDong(int type);

		void getDeptInfo();
	}


}
