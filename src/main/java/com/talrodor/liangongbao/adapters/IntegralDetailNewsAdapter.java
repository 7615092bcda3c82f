/*
 * Binds each news-reading point record to a row, writing its date, article title and points into
 * the row's views.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.IntegralDetailNewsEntity;

import java.util.List;

/**
 * Point-detail rows of the news read: date, title and points.
 */
public class IntegralDetailNewsAdapter extends BaseQuickAdapter<IntegralDetailNewsEntity, BaseViewHolder> {
    public IntegralDetailNewsAdapter(int layoutResId, List<IntegralDetailNewsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailNewsEntity item) {
        helper.setText(R.id.time, item.taskDate);
        helper.setText(R.id.title, item.title);
        // Points become text via + "", because an int argument to setText would be taken as a
        // string resource id.
        helper.setText(R.id.integral, item.integral + "");
    }
}
