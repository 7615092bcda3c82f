/*
 * Binds notices to rows showing the title, the issuing department and the release time, and hides
 * the divider on the last row.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.DeptNoticeEntity;

import java.util.List;

public class SimpleNoticeAdapter extends BaseQuickAdapter<DeptNoticeEntity, BaseViewHolder> {
    /**
     * Row type code given at construction and checked in convert.
     */
    private int mType;

    public SimpleNoticeAdapter(int layoutResId, List<DeptNoticeEntity> data,int type) {
        super(layoutResId, data);
        mType=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptNoticeEntity item) {
        helper.setText(R.id.title, item.title);
        if (mType==0){
            helper.setText(R.id.publisher,item.deptName);
        }else{
            helper.setText(R.id.publisher,item.deptName);
        }
        helper.setText(R.id.time, item.releaseTime);
        // setGone(id, false) hides the divider; with 5 items only position 4 equals size-1, so
        // only the last row loses its line.
        if (helper.getLayoutPosition()==mData.size()-1){
            helper.setGone(R.id.line,false);
        }else{
            helper.setGone(R.id.line,true);
        }


    }
}
