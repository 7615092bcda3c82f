/*
 * Binds department ranking rows, putting department name, answered count, unanswered count,
 * integral sum and rank into five text columns. The row at adapter position 0 is coloured
 * main_color and every other row main_text_color.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.DepartmentRankEntity;

import java.util.List;

public class DepartmentRankAdapter extends BaseQuickAdapter<DepartmentRankEntity.DeptInfoBean, BaseViewHolder> {
    public DepartmentRankAdapter(int layoutResId, List<DepartmentRankEntity.DeptInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentRankEntity.DeptInfoBean item) {
        // Both branches set all five colours because a recycled row keeps whatever colour its
        // previous binding gave it.
        if (helper.getAdapterPosition() == 0) {
            helper.setTextColor(R.id.column1, mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.column2, mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.column3, mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.column4, mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.column5, mContext.getResources().getColor(R.color.main_color));
        } else {
            helper.setTextColor(R.id.column1, mContext.getResources().getColor(R.color.main_text_color));
            helper.setTextColor(R.id.column2, mContext.getResources().getColor(R.color.main_text_color));
            helper.setTextColor(R.id.column3, mContext.getResources().getColor(R.color.main_text_color));
            helper.setTextColor(R.id.column4, mContext.getResources().getColor(R.color.main_text_color));
            helper.setTextColor(R.id.column5, mContext.getResources().getColor(R.color.main_text_color));
        }

        helper.setText(R.id.column1, item.deptName);
        // Appending "" turns each value into a String, so the text overload of setText is used.
        helper.setText(R.id.column4, item.integralSum + "");
        helper.setText(R.id.column5, item.rank + "");
        // Columns map as 1 name, 2 answer, 3 notAnswer, 4 integralSum and 5 rank, whatever the
        // order of these calls.
        helper.setText(R.id.column2, item.answer + "");
        helper.setText(R.id.column3, item.notAnswer + "");


    }
}
