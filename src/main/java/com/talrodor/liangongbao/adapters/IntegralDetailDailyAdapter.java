/*
 * Binds each daily-answer point record to a row, writing its date, question text and points into
 * the row's views.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.IntegralDetailDailyEntity;

import java.util.List;

/**
 * Point-detail rows of the daily answers: date, question and points.
 */
public class IntegralDetailDailyAdapter extends BaseQuickAdapter<IntegralDetailDailyEntity, BaseViewHolder> {
    public IntegralDetailDailyAdapter(int layoutResId, List<IntegralDetailDailyEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailDailyEntity item) {
        helper.setText(R.id.time, item.taskDate);
        helper.setText(R.id.title, item.quesSubject);
        // The points are joined to an empty string so setText gets text; an int would be read as a
        // string resource id.
        helper.setText(R.id.integral, item.integral + "");
    }
}
