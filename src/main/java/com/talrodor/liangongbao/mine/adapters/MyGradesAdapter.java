/*
 * Lists exam results and opens the result screen when a row is tapped. The page string picks the
 * record shape. "2" reads chapter fields (chapterName, examTime, score, chapterDuration,
 * trainStuChapteQuesId); any other value reads exam fields (examName, examStartDate, stuExamScore,
 * examDuration, examId). isPass picks the state: 0 shows no score and the retake icon, 1 shows a
 * pass, and any other value a fail. Rows overlap through negative margins.
 */
package com.talrodor.liangongbao.mine.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.mine.entity.MyScoreEntity;
import com.talrodor.liangongbao.questions.ui.OnlineExamResultActivity;

import java.util.List;

public class MyGradesAdapter extends BaseQuickAdapter<MyScoreEntity.MyScoreBean, BaseViewHolder> {
    /**
     * Passed on as the source tag when a non-chapter result is opened. Chapter results use a fixed
     * tag instead.
     */
    private String fromPage;
    /**
     * "2" switches the adapter to chapter records. It must be non-null, because equals is called
     * on it for every row and on every tap.
     */
    private String page;

    public MyGradesAdapter(int layoutResId, List<MyScoreEntity.MyScoreBean> data, String fromPage, String page) {
        super(layoutResId, data);
        this.fromPage = fromPage;
        this.page = page;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyScoreEntity.MyScoreBean item) {
        if (page.equals("2")) {
            TextView textView = helper.getView(R.id.title);
            // Chapter names may wrap to two lines, while exam names are limited to one. The line
            // count is reset on every bind because views are recycled.
            textView.setMaxLines(2);
            helper.setText(R.id.title, item.chapterName);
        } else {
            TextView textView = helper.getView(R.id.title);
            textView.setMaxLines(1);
            helper.setText(R.id.title, item.examName);
        }
        helper.setText(R.id.exam_date, "考试时间: " + (page.equals("2") ? item.examTime : item.examStartDate));
        if (item.isPass == 0) {
            helper.setImageResource(R.id.exam_action, R.drawable.online_chongxinkaoshi);
            helper.setText(R.id.score_num, "暂无");
            // In BaseViewHolder, setGone(id, false) hides the view. So when isPass is 0, the
            // duration and the pass label disappear and only "暂无" remains.
            helper.setGone(R.id.exam_usetime, false);
            helper.setGone(R.id.score_text, false);
            helper.setTextColor(R.id.score_text, Color.parseColor("#1E5ADC"));
            helper.setTextColor(R.id.score_num, Color.parseColor("#1E5ADC"));
        } else if (item.isPass == 1) {
            helper.setGone(R.id.exam_usetime, true);
            helper.setGone(R.id.score_text, true);
            helper.setImageResource(R.id.exam_action, R.drawable.online_yulan);
            helper.setText(R.id.score_num, page.equals("2") ? item.score : Utils.FormatdNumber(item.stuExamScore));
            // The duration field is chosen by page in the same way as the score, then formatted as
            // minutes and seconds by TimeUtils.getMin_Sec.
            helper.setText(R.id.exam_usetime, "用时: " + TimeUtils.getMin_Sec(page.equals("2") ? item.chapterDuration : item.examDuration));
            helper.setText(R.id.score_text, "合格");
            helper.setTextColor(R.id.score_text, Color.parseColor("#1E5ADC"));
            helper.setTextColor(R.id.score_num, Color.parseColor("#1E5ADC"));
        } else {
            helper.setGone(R.id.exam_usetime, true);
            helper.setGone(R.id.score_text, true);
            helper.setImageResource(R.id.exam_action, R.drawable.online_yulan);
            helper.setText(R.id.score_num, page.equals("2") ? item.score : Utils.FormatdNumber(item.stuExamScore));
            helper.setText(R.id.exam_usetime, "用时: " + TimeUtils.getMin_Sec(page.equals("2") ? item.chapterDuration : item.examDuration));
            helper.setText(R.id.score_text, "不合格");
            helper.setTextColor(R.id.score_text, Color.parseColor("#FF4445"));
            helper.setTextColor(R.id.score_num, Color.parseColor("#FF4445"));
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.container).getLayoutParams();
        // Every row but the first is pulled up by 3dp, and every row extends 3dp below itself, so
        // neighbouring cards overlap by 6dp. The first row is reset to 0 because the params object
        // travels with recycled views.
        if (helper.getLayoutPosition() != 0) {
            layoutParams.topMargin = -Dp2pxUtil.dp2px(3);
        } else {
            layoutParams.topMargin = 0;
        }
        layoutParams.bottomMargin = -Dp2pxUtil.dp2px(3);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (page.equals("2")) {
                    // The item is serialised to JSON with GsonUtil and passed to the result
                    // screen, together with the chapter question id. Exam records pass examId and
                    // fromPage instead.
                    OnlineExamResultActivity.start(mContext, "guangdongMyGrade", "ruleDescription", GsonUtil.parseTypeToString(item), item.trainStuChapteQuesId, "");
                } else {
                    OnlineExamResultActivity.start(mContext, fromPage, "ruleDescription", GsonUtil.parseTypeToString(item), item.examId, "");
                }
            }
        });
    }
}
