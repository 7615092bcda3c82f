/*
 * Applies the same banner behaviour to a list of plain image URL strings, reusing ImageHolder.
 * Each page is a full-size cropped ImageView, and updateData replaces the list contents in place
 * and redraws.
 */
package com.talrodor.liangongbao.study.adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.entity.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageThreePostsAdapter extends BannerAdapter<String, ImageHolder> {

    public ImageThreePostsAdapter(List<String> datas) {
        super(datas);
    }

    /**
     * The list object is kept and refilled; a null argument throws only after the old items are
     * already cleared.
     */
    public void updateData(List<String> banners) {
        //删除一些旧数据
        mDatas.clear();
        //添加新数据并刷新
        mDatas.addAll(banners);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page is built in code, with no layout file, and sized to fill its parent.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // dontAnimate shows the image with no transition. placeholder and error both use
        // pic_default, and Glide is bound to the application context.
        Glide.with(App.mContext).load(data).dontAnimate()
                .placeholder(R.drawable.pic_default)
                .error(R.drawable.pic_default)
                .into(holder.imageView);
    }
}
