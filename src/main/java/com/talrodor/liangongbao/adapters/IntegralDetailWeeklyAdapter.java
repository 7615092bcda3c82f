/*
 * Binds each weekly-exercise point record to a row, showing its date, questions answered,
 * questions correct, accuracy and points.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.IntegralDetailWeeklyEntity;

import java.util.List;

/**
 * Point-detail rows of the weekly exercise: date, answered, correct, accuracy and points.
 */
public class IntegralDetailWeeklyAdapter extends BaseQuickAdapter<IntegralDetailWeeklyEntity, BaseViewHolder> {
    public IntegralDetailWeeklyAdapter(int layoutResId, List<IntegralDetailWeeklyEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailWeeklyEntity item) {
        helper.setText(R.id.time, item.taskDate);
        // Counts are converted to strings so that setText does not treat them as string resource
        // ids.
        helper.setText(R.id.done_number, item.answerNum + "");
        helper.setText(R.id.right_number, item.correctNum + "");
        // The accuracy is printed as stored with "%" added; for example, a value printing as 80
        // shows as 80%.
        helper.setText(R.id.right_rite, item.accuracy + "%");
        helper.setText(R.id.integral, item.integral + "");
    }
}
