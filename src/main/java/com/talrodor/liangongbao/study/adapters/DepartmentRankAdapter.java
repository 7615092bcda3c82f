/*
 * Fills department ranking rows with the rank, department name, answer count, not-answer count and
 * integral sum. Ranks 1 to 3 with a positive integral sum show a medal image in place of the rank
 * number, and every other row shows the rank as text.
 */
package com.talrodor.liangongbao.study.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.DepartmentRankEntity;

import java.util.List;

public class DepartmentRankAdapter extends BaseQuickAdapter<DepartmentRankEntity.DeptInfoBean, BaseViewHolder> {
    public DepartmentRankAdapter(int layoutResId, List<DepartmentRankEntity.DeptInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentRankEntity.DeptInfoBean item) {
        // A top-three rank with an integralSum of 0 or less falls through to the text branch, so a
        // department with no points never shows a medal.
        if(item.rank==1&& item.integralSum>0){
            helper.setVisible(R.id.rl_iv,true);
            helper.setGone(R.id.column1,false);
            helper.setImageResource(R.id.iv_rank,R.drawable.fragment_no1);

        }else if(item.rank==2&& item.integralSum>0){
            helper.setVisible(R.id.rl_iv,true);
            helper.setGone(R.id.column1,false);
            helper.setImageResource(R.id.iv_rank,R.drawable.fragment_no2);

        }else if(item.rank==3&& item.integralSum>0){
            helper.setVisible(R.id.rl_iv,true);
            helper.setGone(R.id.column1,false);
            helper.setImageResource(R.id.iv_rank,R.drawable.fragment_no3);

        }else {
            // Every branch sets the visibility of both rl_iv and column1, because a recycled row
            // may still show the previous item's medal or number.
            helper.setGone(R.id.rl_iv,false);
            helper.setVisible(R.id.column1,true);
            helper.setText(R.id.column1,""+item.rank);
        }
        helper.setText(R.id.column2,item.deptName);
        helper.setText(R.id.column3,""+item.answer);
        helper.setText(R.id.column4,""+item.notAnswer);
        helper.setText(R.id.column5,""+item.integralSum);
    }
}
