/*
 * Lists department names one per row, showing the line view on the final row only and removing it
 * from layout on every other row.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.DeptInfo;

import java.util.List;

public class SelectCompanyNameAdapter extends BaseQuickAdapter<DeptInfo.CompanyBean,BaseViewHolder> {
    public SelectCompanyNameAdapter(int layoutResId, List<DeptInfo.CompanyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptInfo.CompanyBean item) {
        helper.setText(R.id.title,item.deptName);
        // setGone(id, false) makes the view visible, so the last row is the one that keeps its
        // line.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }
    }
}
