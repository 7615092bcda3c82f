/*
 * Shows a list of image address strings one picture per row, loading each into the row's
 * rv_item_img with Glide; the caller's row layout must contain that view.
 */
package com.talrodor.liangongbao.study.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;

import java.util.List;

public class DeptNoticeImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DeptNoticeImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The one default picture covers both the wait and a failed or null address, so no cell is
        // left blank.
        Glide.with(mContext).load(item)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
                .into((ImageView) helper.getView(R.id.rv_item_img));

    }
}
