/*
 * Draws a sequence of daily score entries, each showing its date and "+integral". The connector
 * lines are trimmed at the ends: the first entry hides its left line and gets the filled
 * background, the last hides its right line, and middle entries keep both.
 */
package com.talrodor.liangongbao.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.EveryDayQuestionEntity;

import java.util.List;

public class DailyStudyDataAdapter extends BaseQuickAdapter<EveryDayQuestionEntity.RuleBean, BaseViewHolder> {
    public DailyStudyDataAdapter(int layoutResId, List<EveryDayQuestionEntity.RuleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EveryDayQuestionEntity.RuleBean item) {
        // With a single entry, position 0 takes the first branch, so that entry keeps its right
        // line and the filled background.
        int pos = helper.getAdapterPosition();
        if (pos == 0) {
            helper.getView(R.id.line_left).setVisibility(View.GONE);
            helper.getView(R.id.line_right).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_score).setBackgroundResource(R.drawable.bg_item_daily_fill);
        } else if (pos != mData.size() - 1) {
            helper.getView(R.id.line_left).setVisibility(View.VISIBLE);
            helper.getView(R.id.line_right).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_score).setBackgroundResource(R.drawable.bg_item_daily_not_fill);

        } else {
            helper.getView(R.id.line_left).setVisibility(View.VISIBLE);
            helper.getView(R.id.line_right).setVisibility(View.GONE);
            helper.getView(R.id.item_score).setBackgroundResource(R.drawable.bg_item_daily_not_fill);
        }
        helper.setText(R.id.item_date, item.date);
        // integral is joined after "+", so a value of 5 shows as "+5".
        helper.setText(R.id.item_score, "+" + item.integral);
    }

}
