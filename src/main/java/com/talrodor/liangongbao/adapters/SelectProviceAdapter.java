/*
 * Lists area names and colours the name matching the area stored in LocalModle in the highlight
 * colour, with every other name in grey. The item's area name must be non-null, since equals is
 * called on it.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.AreaEntity;

import java.util.List;

public class SelectProviceAdapter extends BaseQuickAdapter <AreaEntity,BaseViewHolder> {
    public SelectProviceAdapter(int layoutResId, List<AreaEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaEntity item) {

        helper.setText(R.id.tv_shenfen,item.getAreaName());
        if (item.getAreaName().equals(LocalModle.getAreaName())){
            helper.setTextColor(R.id.tv_shenfen,mContext.getResources().getColor(R.color.co_5177F3));
        }
        else{
            helper.setTextColor(R.id.tv_shenfen,mContext.getResources().getColor(R.color.co_666666));

        }
    }
}
