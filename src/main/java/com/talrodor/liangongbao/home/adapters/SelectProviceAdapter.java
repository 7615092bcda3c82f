/*
 * Lists areas by name, and colors the one whose name matches the area stored in LocalModle with
 * the accent color co_5177F3; every other name uses co_666666.
 */
package com.talrodor.liangongbao.home.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.AreaEntity;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import java.util.List;

public class SelectProviceAdapter extends BaseQuickAdapter<AreaEntity, BaseViewHolder> {

    public SelectProviceAdapter(int layoutResId, List<AreaEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaEntity item) {
        helper.setText(R.id.tv_shenfen,item.getAreaName());
        // Both branches set a color, so a recycled row never keeps the highlight from an area it
        // showed before.
        if (item.getAreaName().equals(LocalModle.getAreaName())){
            helper.setTextColor(R.id.tv_shenfen,mContext.getResources().getColor(R.color.co_5177F3));
        }else {
            helper.setTextColor(R.id.tv_shenfen,mContext.getResources().getColor(R.color.co_666666));
        }
    }
}
