/*
 * Fills one ranking row per PersonalRankEntity. Ranks 1 to 3 with a positive integral sum show a
 * medal image in place of the rank number. Every other row shows the rank as text. Student name,
 * department and the rounded integral sum fill the remaining columns.
 */
package com.talrodor.liangongbao.study.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.PersonalRankEntity;

import java.util.List;

public class PersonalRankAdapter extends BaseQuickAdapter<PersonalRankEntity,BaseViewHolder> {
    public PersonalRankAdapter(int layoutResId, List<PersonalRankEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalRankEntity item) {
        // Rank alone is not enough: a rank of 1 to 3 with zero points falls through to the
        // plain-number branch. Every branch sets both ll_iv and column1 visibility because
        // recycled holders keep whatever state the previous item left.
        if (item.rank == 1 && item.integralSum>0){
            helper.setVisible(R.id.ll_iv,true);
            helper.setGone(R.id.column1,false);
            helper.setImageResource(R.id.iv_rank, R.drawable.fragment_no1);
        }else if (item.rank == 2 && item.integralSum>0){
            helper.setVisible(R.id.ll_iv,true);
            helper.setGone(R.id.column1,false);
            helper.setImageResource(R.id.iv_rank,R.drawable.fragment_no2);
        }
        else if (item.rank == 3 && item.integralSum>0){
            helper.setVisible(R.id.ll_iv,true);
            helper.setGone(R.id.column1,false);
            helper.setImageResource(R.id.iv_rank,R.drawable.fragment_no3);
        }else {
            helper.setGone(R.id.ll_iv,false);
            helper.setVisible(R.id.column1,true);
            helper.setText(R.id.column1,""+item.rank);
        }
        helper.setText(R.id.column2,item.stuName);
        helper.setText(R.id.column3,item.deptName);
        // "%.0f" rounds to a whole number with half-up rounding in the default locale, e.g. 87.6
        // becomes "88" and 87.4 becomes "87".
        helper.setText(R.id.column4, String.format("%.0f",item.integralSum));


    }
}
