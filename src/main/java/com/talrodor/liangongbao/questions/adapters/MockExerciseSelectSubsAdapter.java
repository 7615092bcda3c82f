/*
 * Binds an answer sheet: one cell per question shows its quesId, styled by quesType, with a flag
 * image when isNew is 1. When built with a listener, tapping a cell reports its 1-based position
 * through the two-argument onGetAnswer with state 1.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.entity.ExamItemEntity;

import java.util.List;

public class MockExerciseSelectSubsAdapter extends BaseQuickAdapter<ExamItemEntity, BaseViewHolder> {
    private MockExerciseAdapter.OnGetSubjectAnswerListener listener;

    public MockExerciseSelectSubsAdapter(int layoutResId, List<ExamItemEntity> data) {
        super(layoutResId, data);
    }

    public MockExerciseSelectSubsAdapter(int layoutResId, List<ExamItemEntity> data,MockExerciseAdapter.OnGetSubjectAnswerListener listener) {
        super(layoutResId, data);
        this.listener=listener;

    }

    @Override
    protected void convert(final BaseViewHolder helper, ExamItemEntity item) {
        TextView tv = helper.getView(R.id.tv);
        ImageView iv_flag_xtsd = helper.getView(R.id.iv_flag_xtsd);
        // Types 0 and 3 share the filled style. A quesType outside 0 to 4 sets no style, so the
        // cell keeps what the view last showed.
        if (item.quesType == 0) {
            tv.setBackgroundResource(R.drawable.shape_circle_1e5adc);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (item.quesType == 1) {
            tv.setBackgroundResource(R.drawable.shape_circle_stroke_1e5adc);
            tv.setTextColor(mContext.getResources().getColor(R.color.co_1E5ADC));
        } else if (item.quesType == 3) {
            tv.setBackgroundResource(R.drawable.shape_circle_1e5adc);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }else if (item.quesType == 4) {
            tv.setBackgroundResource(R.drawable.shape_circle_ff4445);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (item.quesType == 2) {
            tv.setBackgroundResource(R.drawable.shape_circle_stroke_c1cbe0);
            tv.setTextColor(Color.parseColor("#9AA4B0"));
        }
        tv.setText(item.quesId + "");

        if (item.isNew == 1) {
            iv_flag_xtsd.setVisibility(View.VISIBLE);
        } else {
            iv_flag_xtsd.setVisibility(View.GONE);
        }
        // Without a listener no click handler is set, so the cells do nothing when tapped.
        if (listener != null) {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time and shifted by one: the third cell, at
                    // adapter position 2, reports onGetAnswer(3, 1).
                    listener.onGetAnswer(helper.getAdapterPosition()+1,1);
                }
            });
        }
    }

}
