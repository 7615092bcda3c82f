/*
 * Fills exam record rows with a title, a start date and a result that depends on isPass: 0 shows
 * no score and hides the time and verdict, 1 shows a pass, and any other value shows a fail. After
 * the content is set, convert adjusts the container margins so that each row after the first is
 * pulled up into the one above it. A per-view tag caches the margin from the layout, so a recycled
 * view gets that margin back when it is bound at position 0.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.graphics.Color;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.mine.entity.MyScoreEntity;

import java.text.DecimalFormat;
import java.util.List;

public class MoonExamRecordAdapter extends BaseQuickAdapter<MyScoreEntity.MyScoreBean, BaseViewHolder> {


    public MoonExamRecordAdapter(int layoutResId, @Nullable List<MyScoreEntity.MyScoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyScoreEntity.MyScoreBean item) {
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.exam_date, "考试时间: " + item.startDate);
        // Each branch sets the visibility of exam_usetime and score_text because holders are
        // recycled, and a view hidden by an isPass 0 row would otherwise stay hidden for the next
        // item.
        if (item.isPass == 0) {
            helper.setImageResource(R.id.exam_action, R.drawable.online_chongxinkaoshi);
            helper.setText(R.id.score_num, "暂无");
            helper.setGone(R.id.exam_usetime, false);
            helper.setGone(R.id.score_text, false);
            helper.setTextColor(R.id.score_text, Color.parseColor("#1E5ADC"));
            helper.setTextColor(R.id.score_num, Color.parseColor("#1E5ADC"));

        } else if(item.isPass == 1) {
            helper.setGone(R.id.exam_usetime, true);
            helper.setGone(R.id.score_text, true);
            helper.setImageResource(R.id.exam_action, R.drawable.online_yulan);
            // score must parse as a double, or parseDouble throws. The "##0" pattern keeps no
            // fraction and rounds half-even, so "87.5" becomes "88" and "86.5" becomes "86".
            helper.setText(R.id.score_num, new DecimalFormat("##0").format(Double.parseDouble(item.score)));
            helper.setText(R.id.exam_usetime, "用时: " + TimeUtils.getMin_Sec(item.duration));
            helper.setText(R.id.score_text, "合格");
            helper.setTextColor(R.id.score_text, Color.parseColor("#1E5ADC"));
            helper.setTextColor(R.id.score_num, Color.parseColor("#1E5ADC"));

        } else {
            helper.setGone(R.id.exam_usetime, true);
            helper.setGone(R.id.score_text, true);
            helper.setImageResource(R.id.exam_action, R.drawable.online_yulan);
            helper.setText(R.id.score_num, new DecimalFormat("##0").format(Double.parseDouble(item.score)));
            helper.setText(R.id.exam_usetime, "用时: " + TimeUtils.getMin_Sec(item.duration));
            helper.setText(R.id.score_text, "不合格");
            helper.setTextColor(R.id.score_text, Color.parseColor("#FF4445"));
            helper.setTextColor(R.id.score_num, Color.parseColor("#FF4445"));
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.container).getLayoutParams();
        // The tag is stored under the container's own id and holds the top margin the view had on
        // its first bind, before any -7dp overwrite. A reused view can read it back later.
        Object originalTopMargin = helper.getView(R.id.container).getTag(R.id.container);
        // The margin is cached only on the first bind of each view. Later binds find the tag and
        // keep the value from the layout.
        if (originalTopMargin == null) {
            originalTopMargin = layoutParams.topMargin;
            helper.getView(R.id.container).setTag(R.id.container, originalTopMargin);
        }
        // Rows after the first get a top margin of minus the pixel value Dp2pxUtil.dp2px gives for
        // 7. Position 0 gets its cached margin, because a recycled view may still carry the
        // negative value.
        if (helper.getLayoutPosition() != 0) {
            layoutParams.topMargin = -Dp2pxUtil.dp2px(7);
        } else {
            layoutParams.topMargin = (Integer) originalTopMargin;
        }
        // The bottom margin is set on every row, the first included, so neighbouring rows overlap
        // from both sides.
        layoutParams.bottomMargin = -Dp2pxUtil.dp2px(7);

    }

}
