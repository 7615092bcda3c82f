/*
 * Shows a banner carousel as the section header, with an empty single item below it, and opens a
 * screen for whichever banner is tapped. initBanner fills the banner from a list of
 * NewBannerEntity and runs both when the header holder is created and on every header bind, so
 * setData reaches the screen on the next bind. Taps are routed by the entry's redirect url.
 */
package com.talrodor.liangongbao.section;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.entity.ImageAdapter;
import com.talrodor.liangongbao.home.entity.NewBannerEntity;
import com.talrodor.liangongbao.ui.activity.HotWebViewActivity;
import com.talrodor.liangongbao.home.ui.ShareRankActivity;
import com.talrodor.liangongbao.common.webview.WebviewActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class HeaderSection extends Section {


    /**
     * Banner entries; they must not be null when the header holder is created or bound, since
     * initBanner calls size on them.
     */
    private List<NewBannerEntity> imageUrls;

    private Context mContext;

    public HeaderSection(Context context, String title, List<NewBannerEntity> newBannerEntityies) {
        // item_null is the layout for the single content item, which binds nothing; the banner
        // lives in the header.
        super(new SectionParameters.Builder(R.layout.item_null)
                .headerResourceId(R.layout.header_banner)
                .build());
        this.mContext = context;
        this.imageUrls = newBannerEntityies;
    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindHeaderViewHolder(holder);
        HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
        // Each bind re-applies the adapter, indicator, click listener and start to the holder's
        // banner, using the current imageUrls.
        initBanner(imageUrls, 0, viewHolder.mBnnaer);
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
     * Only replaces the field. The banner picks up the new list when the header is bound again.
     */
    public void setData(List imageUrls) {
        this.imageUrls = imageUrls;
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        private final View rootView;


        public ItemHolder(View itemView) {
            super(itemView);
            rootView = itemView;

        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;

        private Banner mBnnaer;

        HeaderViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            mBnnaer = (Banner) itemView.findViewById(R.id.banner);
            // The banner is set up when the header holder is created, using imageUrls as it is at
            // that moment, so that list must not be null here. A later setData reaches the
            // banner when the header is bound again.
            initBanner(imageUrls, 0, mBnnaer);


        }
    }


    /**
     * imagetype is not read here. The click listener captures bannerIntimageUrls, so taps index
     * the list passed to the latest call, not later values of imageUrls.
     */
    public void initBanner(final List<NewBannerEntity> bannerIntimageUrls, int imagetype, Banner banner) {

        List<String> NURL = new ArrayList<>();
        for (int i = 0; i < bannerIntimageUrls.size(); i++) {
            NURL.add(bannerIntimageUrls.get(i).imgUrl);
        }
        banner.setAdapter(new ImageAdapter(bannerIntimageUrls));
        banner.setIndicator(new CircleIndicator(mContext));
        banner.setBannerGalleryEffect(18, 10);
        // Routing order: an empty or null url does nothing, and any url containing boutarticle
        // opens HotWebViewActivity. The exact string activity.contest.personrank opens
        // ShareRankActivity. Anything else opens WebviewActivity with the url, a fixed title and
        // home_banner as from.
        banner.setOnBannerListener((data, position) -> {
            String redirectUrl = bannerIntimageUrls.get(position).redirectUrl;
            if (TextUtils.isEmpty(redirectUrl)) {
                return;
            }
            if (redirectUrl.contains("boutarticle")) {
                mContext.startActivity(new Intent(mContext, HotWebViewActivity.class).putExtra("url", redirectUrl));

            } else if (redirectUrl.equals("activity.contest.personrank")) {
                Intent intent = new Intent(mContext, ShareRankActivity.class);
                mContext.startActivity(intent);
            } else {
                mContext.startActivity(new Intent(mContext, WebviewActivity.class).putExtra("url", redirectUrl).putExtra("from", "home_banner")
                        .putExtra("title", "详情"));
            }
        });
        banner.start();
    }




}
