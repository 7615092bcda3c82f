/*
 * Shows each training category as one row, with its class name in the title view of the layout
 * given at construction.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.TrainCategoryEntity;

import java.util.List;

public class TrainCategoryAdapter extends BaseQuickAdapter<TrainCategoryEntity, BaseViewHolder> {
    public TrainCategoryAdapter(int layoutResId, List<TrainCategoryEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainCategoryEntity item) {
        helper.setText(R.id.title, item.trainClassName);
    }
}
