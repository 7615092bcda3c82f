/*
 * Adapter that binds one WeeklyQuestionBean per row of a weekly exercise list. convert first
 * styles the row from the timeOut state (0, 1 or 2), choosing the background, the status image and
 * whether img_detail and done_status are shown. It then fills the text fields with counts and
 * percentages. The done_status colour is picked from the isComplete string.
 */
package com.talrodor.liangongbao.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.month.WeeklyQuestionBean;

import java.util.List;

public class WeeklyExeciseDetailAdapter extends BaseQuickAdapter<WeeklyQuestionBean, BaseViewHolder> {

    /**
     * The layout passed in must contain every view id that convert writes to, including root,
     * status, img_detail and done_status.
     */
    public WeeklyExeciseDetailAdapter(int layoutResId, List<WeeklyQuestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeeklyQuestionBean item) {
        // Only timeOut 0, 1 and 2 are styled. Any other value leaves background, status image and
        // visibility as last set on the reused holder.
        if (item.timeOut == 0) {
            helper.setBackgroundRes(R.id.root, R.drawable.bg_uning);
            helper.setImageResource(R.id.status, R.drawable.yiguoqi);
            helper.setGone(R.id.img_detail, true);
            helper.setGone(R.id.done_status, true);
        } else if (item.timeOut == 1) {
            helper.setGone(R.id.img_detail, true);
            helper.setGone(R.id.done_status, true);
            helper.setBackgroundRes(R.id.root, R.drawable.bg_ing);
            helper.setImageResource(R.id.status, R.drawable.jinxingzhong);
        } else if (item.timeOut == 2) {
            // Only state 2 (not started) hides the detail image and the completion status.
            helper.setGone(R.id.img_detail, false);
            helper.setGone(R.id.done_status, false);
            helper.setBackgroundRes(R.id.root, R.drawable.bg_uning);
            helper.setImageResource(R.id.status, R.drawable.weikaishi);
        }
        // Text is set on every row regardless of state, so each bind overwrites the recycled
        // values.
        helper.setText(R.id.title, item.week);
        helper.setText(R.id.time, item.date);
        helper.setText(R.id.task_num, "任务数:  " + item.taskNum);
        helper.setText(R.id.done_number, "答题数:  " + item.completeNum);
        // The completion text is wrapped in brackets, e.g. isComplete "未完成" shows as "(未完成)".
        helper.setText(R.id.done_status, "(" + item.isComplete + ")");
        // The literal goes first so a null isComplete takes the else branch instead of throwing.
        if ("未完成".equals(item.isComplete)) {
            helper.setTextColor(R.id.done_status, mContext.getResources().getColor(R.color.color_ff3939));
        }else{
            helper.setTextColor(R.id.done_status, mContext.getResources().getColor(R.color.color_04e0bf));
        }
        helper.setText(R.id.right_number, "正确数:  " + item.correctNum);
        // The percentage sign is appended to the raw value, e.g. correct 80 gives "正确率:  80%".
        helper.setText(R.id.right_rite, "正确率:  " + item.correct + "%");
    }
}
