/*
 * Fills order rows with order number, goods name, price, quantity, creation and payment times,
 * state text, and a product image that Glide loads with a crossfade.
 */
package com.talrodor.liangongbao.mine.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.mine.entity.MyOrdersEntity;

import java.util.List;

public class MyOrdersAdapter extends BaseQuickAdapter<MyOrdersEntity,BaseViewHolder> {
    public MyOrdersAdapter(int layoutResId, List<MyOrdersEntity> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper,MyOrdersEntity item) {
        helper.setText(R.id.rl1_num, "订单号: " + item.outTradeNo);
        helper.setText(R.id.rl2_title,item.goodsName);
        // Concatenating with "" turns the fee into text, so a numeric fee is never passed to the
        // overload that takes a string resource id.
        helper.setText(R.id.rl2_price_per,""+item.totalFee);
        // Quantity is always shown as one, and the total shows the same totalFee as the unit
        // price.
        helper.setText(R.id.rl2_count, "x1");
        helper.setText(R.id.rl2_creattime, "创建时间: " + item.timeStart);
        helper.setText(R.id.rl2_paytime, "支付时间: " + item.timeEnd);
        helper.setText(R.id.order_all_price, ""+item.totalFee);
        helper.setText(R.id.order_state, item.tradeState);
        // pic_default shows while the image loads and also when the load fails.
        Glide.with(mContext)
                .load(item.defaultImg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.pic_default)
                        .error(R.drawable.pic_default)
                )
                .into((ImageView) helper.getView(R.id.rl2_img));
    }
}
