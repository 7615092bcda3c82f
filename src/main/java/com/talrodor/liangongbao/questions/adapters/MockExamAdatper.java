/*
 * Binds each ExamBean as a result card showing name, start time, score and pass state, with the
 * action icon switching between retake and preview. Cards overlap: every row after the first is
 * pulled up by 7dp, and every row's bottom margin is pulled in by 7dp. Row 0 keeps the layout's
 * own top margin, which is cached on the first bind. Tapping a card serialises the bean with
 * GsonUtil and opens OnlineExamResultActivity with it.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.questions.entity.ExamBean;
import com.talrodor.liangongbao.questions.ui.OnlineExamResultActivity;

import java.util.List;

public class MockExamAdatper extends BaseQuickAdapter<ExamBean, BaseViewHolder> {
    private String fromPage;
    /**
     * Top margin read from the inflated layout on the first bind, before this adapter changes it.
     * It is null until then, and it is put back onto row 0 so the first card is not pulled upward.
     */
    private Integer layoutTopMargin;
    public MockExamAdatper(int layoutResId, List<ExamBean> data, String fromPage) {
        super(layoutResId, data);
        this.fromPage = fromPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExamBean item) {

        helper.setText(R.id.title, item.examName);
        helper.setText(R.id.exam_date, "考试时间: " + item.startDate);

        // isPass 0 hides the time and pass label and shows no score. 1 and every other value show
        // score and time, differing only in label and colour: 1 gives 合格 in #1E5ADC, anything else
        // gives 不合格 in #FF4445.
        if (item.isPass == 0) {
            helper.setImageResource(R.id.exam_action, R.drawable.online_chongxinkaoshi);
            helper.setText(R.id.score_num, "暂无");
            helper.setGone(R.id.exam_usetime, false);
            helper.setGone(R.id.score_text, false);
            helper.setTextColor(R.id.score_text, Color.parseColor("#1E5ADC"));
            helper.setTextColor(R.id.score_num, Color.parseColor("#1E5ADC"));
        } else if (item.isPass == 1) {
            helper.setGone(R.id.exam_usetime, true);
            helper.setGone(R.id.score_text, true);
            helper.setImageResource(R.id.exam_action, R.drawable.online_yulan);
            helper.setText(R.id.score_num, Utils.FormatdNumber(item.score));
            helper.setText(R.id.exam_usetime, "用时: " + item.minute + "分" + item.second + "秒");
            helper.setText(R.id.score_text, "合格");
            helper.setTextColor(R.id.score_text, Color.parseColor("#1E5ADC"));
            helper.setTextColor(R.id.score_num, Color.parseColor("#1E5ADC"));

        } else {
            helper.setGone(R.id.exam_usetime, true);
            helper.setGone(R.id.score_text, true);
            helper.setImageResource(R.id.exam_action, R.drawable.online_yulan);
            helper.setText(R.id.score_num, Utils.FormatdNumber(item.score));
            helper.setText(R.id.exam_usetime, "用时: " + item.minute + "分" + item.second + "秒");
            helper.setText(R.id.score_text, "不合格");
            helper.setTextColor(R.id.score_text, Color.parseColor("#FF4445"));
            helper.setTextColor(R.id.score_num, Color.parseColor("#FF4445"));
        }

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) helper.getView(R.id.container).getLayoutParams();
        if (layoutTopMargin == null) {
            layoutTopMargin = lp.topMargin;
        }
        // The top margin is set on every bind, not only for non-first rows, so a recycled card
        // that moves to row 0 loses its negative offset.
        if (helper.getLayoutPosition() != 0) {
            lp.topMargin = -Dp2pxUtil.dp2px(7);

        } else {
            lp.topMargin = layoutTopMargin;
        }
        lp.bottomMargin = -Dp2pxUtil.dp2px(7);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies duration into examDuration before serialising, so the JSON handed on
                // carries it. The same serialised bean fills both string arguments.
                item.examDuration = item.duration;
                OnlineExamResultActivity.start(mContext,fromPage,GsonUtil.parseTypeToString(item),GsonUtil.parseTypeToString(item),item.id,"");
            }
        });
    }


}
