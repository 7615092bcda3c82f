/*
 * Fills numbered score rows with a status icon, an exam name, a start date, a score and a pass or
 * fail label. isPass picks the look: 0 shows no score yet, 1 shows a pass, and any other value
 * shows a fail. Taps on the exam_action image go through the library's child-click mechanism to
 * whatever listener the host registers.
 */
package com.talrodor.liangongbao.questions.adapters;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.mine.entity.MyScoreEntity;

import java.util.List;

public class MyScoreAdapter extends BaseQuickAdapter<MyScoreEntity.MyScoreBean, BaseViewHolder> {


    public MyScoreAdapter(int layoutResId, @Nullable List<MyScoreEntity.MyScoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyScoreEntity.MyScoreBean item) {
        // The row number is the adapter position plus one, so the first row shows "1".
        helper.setText(R.id.pos, "" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.title, item.examName);
        helper.setText(R.id.exam_date, "考试时间: " + item.examStartDate);
        // Registering exam_action sends its clicks to the adapter's OnItemChildClickListener with
        // the clicked view and position. Without this call the image click reaches no listener.
        helper.addOnClickListener(R.id.exam_action);
        // Each branch sets both images and both visibilities, so a recycled holder never keeps the
        // status icon or the hidden views from a previous row.
        if (item.isPass == 0) {
            helper.setImageResource(R.id.status, R.drawable.online_weijiaojuan);
            helper.setImageResource(R.id.exam_action, R.drawable.online_chongxinkaoshi);
            helper.setText(R.id.score_num, "暂无");
            helper.setGone(R.id.exam_usetime, false);
            helper.setGone(R.id.score_text, false);
            helper.setTextColor(R.id.score_text, 0xFF05A0EE);
            helper.setTextColor(R.id.score_num, 0xFF05A0EE);

        } else if(item.isPass == 1) {
            helper.setGone(R.id.exam_usetime, true);
            helper.setGone(R.id.score_text, true);
            helper.setImageResource(R.id.status, R.drawable.online_yijiaojuan);
            helper.setImageResource(R.id.exam_action, R.drawable.online_yulan);
            // stuExamScore is shown exactly as concatenated, with no rounding, unlike the
            // formatted scores in the other adapters.
            helper.setText(R.id.score_num, "" + item.stuExamScore);
            helper.setText(R.id.exam_usetime, "用时: " + TimeUtils.getMin_Sec(item.examDuration));
            helper.setText(R.id.score_text, "合格");
            helper.setTextColor(R.id.score_text, 0xFF05A0EE);
            helper.setTextColor(R.id.score_num, 0xFF05A0EE);

        } else {
            helper.setGone(R.id.exam_usetime, true);
            helper.setGone(R.id.score_text, true);
            helper.setImageResource(R.id.status, R.drawable.online_yijiaojuan);
            helper.setImageResource(R.id.exam_action, R.drawable.online_yulan);
            helper.setText(R.id.score_num, "" + item.stuExamScore);
            helper.setText(R.id.exam_usetime, "用时: " + TimeUtils.getMin_Sec(item.examDuration));
            helper.setText(R.id.score_text, "不合格");
            // The fail branch uses its own colour for both the verdict and the score. The other
            // two branches share one colour.
            helper.setTextColor(R.id.score_text, 0xFFC0392B);
            helper.setTextColor(R.id.score_num, 0xFFC0392B);

        }
    }
}
