/*
 * Shows the nested SubordinateBeanX entries of a training category, one row each, with each
 * entry's class name in the title view of the layout given at construction.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.TrainCategoryEntity;

import java.util.List;

public class TrainCategoryItemAdapter extends BaseQuickAdapter<TrainCategoryEntity.SubordinateBeanX, BaseViewHolder> {
    public TrainCategoryItemAdapter(int layoutResId, List<TrainCategoryEntity.SubordinateBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainCategoryEntity.SubordinateBeanX item) {
        helper.setText(R.id.title,item.trainClassName);
    }
}
