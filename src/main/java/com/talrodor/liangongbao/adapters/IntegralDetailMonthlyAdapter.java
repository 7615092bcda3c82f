/*
 * Binds each monthly-exam point record to a row, writing its date, exam name, score and points
 * into the row's views.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.IntegralDetailMonthlyEntity;

import java.util.List;

/**
 * Point-detail rows of the monthly exam: date, exam, score and points.
 */
public class IntegralDetailMonthlyAdapter extends BaseQuickAdapter<IntegralDetailMonthlyEntity, BaseViewHolder> {
    public IntegralDetailMonthlyAdapter(int layoutResId, List<IntegralDetailMonthlyEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailMonthlyEntity item) {
        helper.setText(R.id.time, item.taskDate);
        helper.setText(R.id.title, item.examName);
        // Score and points are turned into strings first, since passing an int to setText would
        // look it up as a string resource id.
        helper.setText(R.id.score, item.score + "");
        helper.setText(R.id.integral, item.integral + "");
    }
}
