/*
 * Does the same menu grid binding as the adapter of the same name in this package, but is typed on
 * the GoldAreaBean from the home entity package. Each cell shows the inlet name and a cross-faded
 * image from its URL.
 */
package com.talrodor.liangongbao.adapters;

import com.talrodor.liangongbao.home.adapters.FunctionMenuAdapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.home.entity.GoldAreaBean;

import java.util.List;

public class FunctionMenuAdapter2 extends BaseQuickAdapter<GoldAreaBean, BaseViewHolder> {

    public FunctionMenuAdapter2(int layoutResId, List<GoldAreaBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldAreaBean item) {

        helper.setText(R.id.tv_name, item.getInletName());

        // The cross-fade uses Glide's default duration. pic_default covers a failed load and,
        // since no fallback is set, a null URL too.
        Glide.with(mContext).load(item.getImgUrl()).transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().error(R.drawable.pic_default))
                .into((ImageView) helper.getView(R.id.item_menu));

    }
}
