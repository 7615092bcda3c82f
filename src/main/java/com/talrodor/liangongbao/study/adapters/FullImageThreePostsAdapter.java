/*
 * Supplies the Banner with pages, one per AdvertisementEntity. onCreateHolder builds a bare
 * ImageView that fills the page, and onBindView loads the entity's imgUrl into it with Glide.
 */
package com.talrodor.liangongbao.study.adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.entity.ImageHolder;
import com.talrodor.liangongbao.login.bean.AdvertisementEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner of the all-staff study page: each advertisement's imgUrl in a full-size, cropped ImageView.
 */
public class FullImageThreePostsAdapter extends BannerAdapter<AdvertisementEntity, ImageHolder> {

    public FullImageThreePostsAdapter(List<AdvertisementEntity> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP scales the image to cover the whole page and cuts off what overflows on one
        // axis.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, AdvertisementEntity data, int position, int size) {
        // dontAnimate shows the loaded image without a fade. pic_default is shown while loading
        // and is kept if the load fails, so a failed page looks like a pending one.
        Glide.with(App.mContext).load(data.imgUrl).dontAnimate()
                .placeholder(R.drawable.pic_default)
                .error(R.drawable.pic_default)
                .into(holder.imageView);
    }
}
