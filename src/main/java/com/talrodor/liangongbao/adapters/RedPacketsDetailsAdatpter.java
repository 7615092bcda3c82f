/*
 * Shows one prize record per row. Each row has the prize date, a type label, and the prize name in
 * the amount view, whose color depends on prizeType.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.RedPacketsDetailEntity;

import java.util.List;

public class RedPacketsDetailsAdatpter extends BaseQuickAdapter<RedPacketsDetailEntity, BaseViewHolder> {
    public RedPacketsDetailsAdatpter(int layoutResId, List<RedPacketsDetailEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketsDetailEntity item) {
        helper.setText(R.id.time, item.prizeDate);
        // Only an exact "兑奖" (redeem) gets the redeem label and the first color. Any other value,
        // including null, is labelled "中奖" (won) with the second color. Putting the literal first
        // keeps a null prizeType from throwing.
        if ("兑奖".equals(item.prizeType)) {
            helper.setText(R.id.type, "兑奖");
            helper.setTextColor(R.id.amount, 0xFF1DB509);
        } else {
            helper.setText(R.id.type, "中奖");
            helper.setTextColor(R.id.amount, 0xFFFF1F1F);
        }
        // The amount view shows prizeName, not a number.
        helper.setText(R.id.amount, item.prizeName);
    }
}
