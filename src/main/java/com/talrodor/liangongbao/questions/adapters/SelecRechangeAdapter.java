/*
 * Binds each RechangeTypeEntity to a row through BaseQuickAdapter's convert callback. Each row
 * shows the goods name, the current price, and the original price with a strike-through. A
 * discount of 0 shows a single price. Any other discount shows a discount badge and both prices.
 * Checked items get a light blue background and main-color text, and unchecked items get white and
 * the normal text color. Each branch sets every view it touches, so recycled rows never keep state
 * from a previous item.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.RechangeTypeEntity;

import java.util.List;

public class SelecRechangeAdapter extends BaseQuickAdapter<RechangeTypeEntity, BaseViewHolder> {


    public SelecRechangeAdapter(int layoutResId, List<RechangeTypeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechangeTypeEntity item) {
        helper.setText(R.id.rechange_title, item.goodsName);
        helper.setText(R.id.rechange_now_price, "￥ " + item.currentPrice);
        TextView rechange_old_price = helper.getView(R.id.rechange_old_price);
        rechange_old_price.setText("原价:  ￥" + item.originalprice);
        // Strike-through is added to the paint's existing flags. Every bind sets it
        // again, so recycled rows stay struck through.
        rechange_old_price.getPaint().setFlags(rechange_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.only_now_price, "￥ " + item.currentPrice);
        TextView tv_subtitle = helper.getView(R.id.tv_subtitle);
        // A discount of 0 means no discount. Both branches set all three visibilities, so a
        // recycled row that had shown a discount loses its badge and two-price block.
        if (item.discount == 0) {
            tv_subtitle.setVisibility(View.GONE);
            helper.getView(R.id.only_now_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_two_price).setVisibility(View.GONE);
        } else {
            tv_subtitle.setVisibility(View.VISIBLE);
            // The badge background depends only on the adapter position at bind time: position 0
            // gets the ff9d34 shape and every other row gets fe6060. A discount of 8 shows "8折优惠".
            tv_subtitle.setBackgroundResource(helper.getAdapterPosition() == 0 ? R.drawable.shape_solid_ff9d34_rt_lb_8 : R.drawable.shape_solid_fe6060_rt_lb_8);
            tv_subtitle.setText(item.discount + "折优惠");
            helper.getView(R.id.only_now_price).setVisibility(View.GONE);
            helper.getView(R.id.rl_two_price).setVisibility(View.VISIBLE);
        }


        // The same background and the same three text views are set in both branches, so a
        // recycled row cannot keep another item's highlight.
        if (item.isChecked) {
            helper.getView(R.id.root_view).setBackgroundColor(Color.parseColor("#EFF6FD"));
            helper.setTextColor(R.id.rechange_title, mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.rechange_now_price, mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.only_now_price, mContext.getResources().getColor(R.color.main_color));
        } else {
            helper.getView(R.id.root_view).setBackgroundColor(Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.rechange_title, mContext.getResources().getColor(R.color.main_text_color));
            helper.setTextColor(R.id.rechange_now_price, mContext.getResources().getColor(R.color.main_text_color));
            helper.setTextColor(R.id.only_now_price, mContext.getResources().getColor(R.color.main_text_color));
        }


    }
}
