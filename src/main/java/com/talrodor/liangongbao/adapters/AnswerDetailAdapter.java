/*
 * Binds one answer record per row, showing its completion time and, as text, the totals of
 * questions answered, correct answers, points and bonus points.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.AnswerDetailEntity;

import java.util.List;

public class AnswerDetailAdapter extends BaseQuickAdapter<AnswerDetailEntity, BaseViewHolder> {

    public AnswerDetailAdapter(int layoutResId, List<AnswerDetailEntity> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerDetailEntity item) {

        // CompleteTime is shown exactly as the entity holds it; no date parsing or formatting
        // happens here.
        helper.setText(R.id.date, item.CompleteTime);


        helper.setText(R.id.count, String.valueOf(item.SumTotalQues));//答题总数
        helper.setText(R.id.in_count, String.valueOf(item.SumCorrectQues));//正确答题数
        helper.setText(R.id.integration_count, String.valueOf(item.Integral));//积分
        helper.setText(R.id.integration_sele, String.valueOf(item.PrizeIntegral));//奖励积分


    }

}
