/*
 * Fills exam rows from ExamBean items, using status in the same three-way split: 0 has no score, 1
 * is a pass, and other values are a fail. Row numbers depend on fromPage. Top and bottom margins
 * are pulled in as in the other record lists. One adapter-wide field remembers the first
 * container's top margin, which is given back to position 0. Tapping a row serializes its item to
 * JSON and opens OnlineExamResultActivity with fromPage and examId.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.graphics.Color;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.questions.entity.ExamBean;
import com.talrodor.liangongbao.questions.ui.OnlineExamResultActivity;

import java.util.List;

public class OnlineExamAdatper extends BaseQuickAdapter<ExamBean, BaseViewHolder> {

    /**
     * This field names the screen that hosts the list. It decides whether rows are numbered and is
     * passed on to the result screen.
     */
    private String fromPage;

    /**
     * This field is null until the first bind. After that, one value is shared by every holder of
     * this adapter.
     */
    private Integer firstTopMargin;

    public OnlineExamAdatper(int layoutResId, @Nullable List<ExamBean> data, String fromPage) {
        super(layoutResId, data);
        this.fromPage = fromPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamBean item) {
        // fromPage must not be null, because equals is called on it. Rows are numbered only when
        // the host is none of the three listed pages.
        if (!fromPage.equals("OnlineExamActivity") && !fromPage.equals("OnlineExamAllPepleActivity") && !fromPage.equals("MyGradesFragment")) {
            helper.setText(R.id.pos, "" + (helper.getAdapterPosition() + 1));
        }
        helper.setText(R.id.title, item.examName);
        helper.setText(R.id.exam_date, "考试时间: " + item.examDate);
        if (item.status == 0) {
            helper.setImageResource(R.id.exam_action, R.drawable.online_chongxinkaoshi);
            helper.setText(R.id.score_num, "暂无");
            helper.setGone(R.id.exam_usetime, false);
            helper.setGone(R.id.score_text, false);
            helper.setTextColor(R.id.score_text, Color.parseColor("#1E5ADC"));
            helper.setTextColor(R.id.score_num, Color.parseColor("#1E5ADC"));

        } else if(item.status == 1) {
            helper.setGone(R.id.exam_usetime, true);
            helper.setGone(R.id.score_text, true);
            helper.setImageResource(R.id.exam_action, R.drawable.online_yulan);
            // Utils.FormatdNumber produces the score text. The pass and fail branches format it
            // the same way.
            helper.setText(R.id.score_num, Utils.FormatdNumber(item.score));
            // examDuration is cast to int before it is turned into the "用时" time text.
            helper.setText(R.id.exam_usetime, "用时: " + TimeUtils.getMin_Sec((int)item.examDuration));
            helper.setText(R.id.score_text, "合格");
            helper.setTextColor(R.id.score_text, Color.parseColor("#1E5ADC"));
            helper.setTextColor(R.id.score_num, Color.parseColor("#1E5ADC"));

        } else {
            helper.setGone(R.id.exam_usetime, true);
            helper.setGone(R.id.score_text, true);
            helper.setImageResource(R.id.exam_action, R.drawable.online_yulan);
            helper.setText(R.id.score_num, Utils.FormatdNumber(item.score));
            helper.setText(R.id.exam_usetime, "用时: " + TimeUtils.getMin_Sec((int)item.examDuration));
            helper.setText(R.id.score_text, "不合格");
            helper.setTextColor(R.id.score_text, Color.parseColor("#FF4445"));
            helper.setTextColor(R.id.score_num, Color.parseColor("#FF4445"));
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)helper.getView(R.id.container).getLayoutParams();
        // The margin is captured once, from whichever container is bound first. Every later row at
        // position 0 gets that value back.
        if (firstTopMargin == null)
            firstTopMargin = layoutParams.topMargin;
        // Positions other than 0 get minus 7dp in pixels, so each row pulls into the one above it.
        if (helper.getLayoutPosition() != 0)
            layoutParams.topMargin = -Dp2pxUtil.dp2px(7);
        else
            layoutParams.topMargin = firstTopMargin;
        layoutParams.bottomMargin = -Dp2pxUtil.dp2px(7);

        // A new listener is attached on every bind, replacing the old one. This way a recycled
        // view always opens the item it currently shows.
        helper.itemView.setOnClickListener(v -> {
            // status is copied into isPass before serializing, so the JSON sent on also carries
            // the verdict under isPass.
            item.isPass = item.status;
            Log.e("---<<>>", fromPage + "__" + GsonUtil.parseTypeToString(item));
            // The same JSON string is passed twice, along with fromPage, examId and an empty final
            // argument.
            OnlineExamResultActivity.start(mContext, fromPage, GsonUtil.parseTypeToString(item), GsonUtil.parseTypeToString(item), item.examId, "");
        });
    }

}
