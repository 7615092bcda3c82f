/*
 * Fills numbered rows for ExamBean items with a status icon, an exam name, a date, a formatted
 * score and a verdict in brackets. status picks the look: 0 shows no score, 1 shows a pass, and
 * other values show a fail. It sets no margins and no click handling, so any taps must be handled
 * by the host through the base adapter's listeners.
 */
package com.talrodor.liangongbao.questions.adapters;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.questions.entity.ExamBean;

import java.util.List;

public class OnlineExamZhuanxiangAdatper extends BaseQuickAdapter<ExamBean, BaseViewHolder> {

    public OnlineExamZhuanxiangAdatper(int layoutResId, @Nullable List<ExamBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamBean item) {
        // Numbering is one-based from the adapter position.
        helper.setText(R.id.pos, "" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.title, item.examName);
        helper.setText(R.id.exam_date, "考试时间: " + item.examDate);
        // Each branch sets both images and the visibility of exam_usetime and score_text, so
        // recycled rows carry no state over from a previous item.
        if (item.status == 0) {
            helper.setImageResource(R.id.status, R.drawable.online_weijiaojuan);
            helper.setImageResource(R.id.exam_action, R.drawable.online_chongxinkaoshi);
            helper.setText(R.id.score_num, "暂无");
            helper.setGone(R.id.exam_usetime, false);
            helper.setGone(R.id.score_text, false);
            helper.setTextColor(R.id.score_text, 0xFF05A0EE);
            helper.setTextColor(R.id.score_num, 0xFF05A0EE);

        } else if(item.status == 1) {
            helper.setGone(R.id.exam_usetime, true);
            helper.setGone(R.id.score_text, true);
            helper.setImageResource(R.id.status, R.drawable.online_yijiaojuan);
            helper.setImageResource(R.id.exam_action, R.drawable.online_yulan);
            // The score goes through Utils.FormatdNumber, as in OnlineExamAdatper.
            helper.setText(R.id.score_num, Utils.FormatdNumber(item.score));
            helper.setText(R.id.exam_usetime, "用时: " + TimeUtils.getMin_Sec((int)item.examDuration));
            // The verdict labels here are wrapped in brackets, unlike the other adapters.
            helper.setText(R.id.score_text, "(合格)");
            helper.setTextColor(R.id.score_text, 0xFF05A0EE);
            helper.setTextColor(R.id.score_num, 0xFF05A0EE);

        } else {
            helper.setGone(R.id.exam_usetime, true);
            helper.setGone(R.id.score_text, true);
            helper.setImageResource(R.id.status, R.drawable.online_yijiaojuan);
            helper.setImageResource(R.id.exam_action, R.drawable.online_yulan);
            helper.setText(R.id.score_num, Utils.FormatdNumber(item.score));
            helper.setText(R.id.exam_usetime, "用时: " + TimeUtils.getMin_Sec((int)item.examDuration));
            helper.setText(R.id.score_text, "(不合格)");
            helper.setTextColor(R.id.score_text, 0xFFC0392B);
            helper.setTextColor(R.id.score_num, 0xFFC0392B);
        }

    }
}
