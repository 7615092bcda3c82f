/*
 * Builds a menu grid in which each entry shows its inlet name and an image loaded from its URL
 * with a cross-fade.
 */
package com.talrodor.liangongbao.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.GoldAreaBean;

import java.util.List;

public class FunctionMenuAdapter extends BaseQuickAdapter<GoldAreaBean, BaseViewHolder> {

    public FunctionMenuAdapter(int layoutResId, List<GoldAreaBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldAreaBean item) {

        helper.setText(R.id.tv_name, item.getInletName());

        // Only an error drawable is set, so a failed load, and with no fallback set also a null
        // URL, ends on pic_default.
        Glide.with(mContext).load(item.getImgUrl()).transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().error(R.drawable.pic_default))
                .into((ImageView) helper.getView(R.id.item_menu));

    }
}
