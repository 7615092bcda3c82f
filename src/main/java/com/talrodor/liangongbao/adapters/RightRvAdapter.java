/*
 * Binds each RightEntity to a row whose name text is colored by its selection flag. The divider
 * line is hidden on the last row.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.RightEntity;

import java.util.List;

public class RightRvAdapter extends BaseQuickAdapter<RightEntity, BaseViewHolder> {
    public RightRvAdapter(int layoutResId, List<RightEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightEntity item) {
        // With 3 items, only position 2 hides the line. Both branches set visibility, so recycled
        // rows are kept correct.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }
        // Selected rows use main_color and others use main_text_color. Setting the color in both
        // branches stops a recycled view from keeping the previous row's highlight.
        if (item.isSelected) {
            helper.setTextColor(R.id.name, mContext.getResources().getColor(R.color.main_color));
        } else {
            helper.setTextColor(R.id.name, mContext.getResources().getColor(R.color.main_text_color));
        }
        helper.setText(R.id.name, item.operItemName);
    }
}
