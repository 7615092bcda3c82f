/*
 * Supplies a banner with full-size images, one per NewBannerEntity, each loaded from its imgUrl
 * with pic_default as placeholder and error image. updateData swaps the list contents in place and
 * redraws.
 */
package com.talrodor.liangongbao.home.entity;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<NewBannerEntity, ImageHolder> {

    public ImageAdapter(List<NewBannerEntity> datas) {
        super(datas);
    }

    /**
     * Clearing then adding keeps the same list object the banner base holds; a null argument
     * throws only after the old items are already cleared.
     */
    public void updateData(List<NewBannerEntity> banners) {
        //删除一些旧数据
        mDatas.clear();
        //添加新数据并刷新
        mDatas.addAll(banners);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Pages are built in code rather than from a layout file, and the holder wraps this
        // ImageView.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page and trims the overflow instead of letterboxing.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, NewBannerEntity data, int position, int size) {
        // Loading through the application context keeps the request from being tied to an activity
        // lifecycle.
        Glide.with(App.mContext).load(data.imgUrl)
                .apply(new RequestOptions().
                        placeholder(R.drawable.pic_default).error(R.drawable.pic_default)).
                into(holder.imageView);
    }
}
