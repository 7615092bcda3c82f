/*
 * Binds safety news rows with title, message source and release time. A divider line is hidden
 * only on the last row.
 */
package com.talrodor.liangongbao.study.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.study.entity.SafetyNewsEntity;

import java.util.List;

public class SimpleSafetyAdapter extends BaseQuickAdapter<SafetyNewsEntity,BaseViewHolder> {
    public SimpleSafetyAdapter(int layoutResId, List<SafetyNewsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafetyNewsEntity item) {
        helper.setText(R.id.title,item.title);
        helper.setText(R.id.publisher,item.msgSource);
        helper.setText(R.id.time,item.releaseTime);
        // 首页最后一条不显示分割线
        if (helper.getLayoutPosition() == mData.size()-1){
            helper.setGone(R.id.line,false );
        }else {
            helper.setGone(R.id.line,true );
        }
    }
}
