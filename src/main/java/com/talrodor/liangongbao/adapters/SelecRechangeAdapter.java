/*
 * Renders each recharge option as a card with its name, current price, a struck-through original
 * price and a discount badge. A zero discount shows a single price and hides both the badge and
 * the two-price block. Any other value shows the badge and both prices. The card background and
 * the title and price colours switch between the selected and unselected look according to the
 * item's checked flag.
 */
package com.talrodor.liangongbao.adapters;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.customView.SaleView;
import com.talrodor.liangongbao.entity.RechangeTypeEntity;

import java.util.List;

public class SelecRechangeAdapter extends BaseQuickAdapter<RechangeTypeEntity,BaseViewHolder> {


    public SelecRechangeAdapter(int layoutResId, List<RechangeTypeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechangeTypeEntity item) {
        helper.setText(R.id.rechange_title,item.goodsName);
        helper.setText(R.id.rechange_now_price,"￥ "+item.currentPrice);
        //设置删除线
        TextView tv = helper.getView(R.id.rechange_old_price);
        tv.setText("原价:  ￥"+ item.originalprice);
        // OR-ing in the strike-through bit keeps the paint's other flags, and setting it again on
        // a recycled row changes nothing.
        tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.only_now_price,"￥ "+item.currentPrice);

        SaleView saleView = helper.getView(R.id.saleview);
        if (item.discount==0){//没有优惠
            saleView.setVisibility(View.GONE);
            helper.getView(R.id.only_now_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_two_price).setVisibility(View.GONE);
        }else{
            saleView.setVisibility(View.VISIBLE);
            saleView.setLabelColor(mContext.getResources().getColor(R.color.main_color));
            // The badge shows the raw discount value followed by the suffix, e.g. a discount of 8
            // gives "8折优惠".
            saleView.setLabelText(item.discount+"折优惠");
            saleView.setLabelTextColor(mContext.getResources().getColor(R.color.white));
            helper.getView(R.id.only_now_price).setVisibility(View.GONE);
            helper.getView(R.id.rl_two_price).setVisibility(View.VISIBLE);
        }
        // Each branch sets the background and all three colours, so a recycled card never keeps
        // the previous item's selection look.
        if (item.isChecked){
            helper.getView(R.id.root_view).setBackgroundResource(R.drawable.rechange_select);
            helper.setTextColor(R.id.rechange_title,mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.rechange_now_price,mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.only_now_price,mContext.getResources().getColor(R.color.main_color));
        }else{
            helper.getView(R.id.root_view).setBackgroundResource(R.drawable.rechange_unselect);
            helper.setTextColor(R.id.rechange_title,mContext.getResources().getColor(R.color.main_text_color));
            helper.setTextColor(R.id.rechange_now_price,mContext.getResources().getColor(R.color.main_text_color));
            helper.setTextColor(R.id.only_now_price,mContext.getResources().getColor(R.color.main_text_color));

        }
    }
}
