/*
 * Renders each ExamItemEntity as a numbered cell whose background and text color follow quesType.
 * If a listener was supplied, a tap reports which question was chosen. With the two-argument
 * constructor the listener stays null and the cells have no click handling.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.entity.ExamItemEntity;
import com.talrodor.liangongbao.questions.interfaces.OnGetMonthSubjectAnswerListener;

import java.util.List;


public class SelectMonthSubsAdapter extends BaseQuickAdapter<ExamItemEntity, BaseViewHolder> {

    /**
     * Null unless the three-argument constructor is used; convert checks for null before attaching
     * a click handler.
     */
    private OnGetMonthSubjectAnswerListener listener;

    public SelectMonthSubsAdapter(int layoutResId, List<ExamItemEntity> data) {
        super(layoutResId, data);
    }

    public SelectMonthSubsAdapter(int layoutResId, List<ExamItemEntity> data, OnGetMonthSubjectAnswerListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ExamItemEntity item) {
        // quesType values 0, 1, 3 and 4 get white text, and 2 gets gray. Any other value matches
        // no branch, so the cell keeps whatever background and color its recycled view last had.
        TextView tv = helper.getView(R.id.tv);
        //quesType   0  已做 ， 1 当前， 2末选中，3  对，4 错误
        if (item.quesType == 0) {
            tv.setBackgroundResource(R.drawable.bg_sele_sub_done);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (item.quesType == 1) {
            tv.setBackgroundResource(R.drawable.bg_sele_sub_doing);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (item.quesType == 3) {
            tv.setBackgroundResource(R.drawable.bg_sele_sub_right);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (item.quesType == 4) {
            tv.setBackgroundResource(R.drawable.bg_sele_sub_error);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (item.quesType == 2) {
            tv.setBackgroundResource(R.drawable.bg_sele_sub_undo);
            tv.setTextColor(mContext.getResources().getColor(R.color.main_gray_999999));
        }

        // Concatenating with a string passes text to setText, so quesId is displayed as its value.
        tv.setText("" + item.quesId);


        if (listener != null) {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not when the row was bound, and
                    // is made one-based: the cell at adapter position 0 reports 1. The second
                    // argument is always 1.
                    listener.onGetAnswer(helper.getAdapterPosition() + 1, 1);
                }
            });
        }
    }
}
