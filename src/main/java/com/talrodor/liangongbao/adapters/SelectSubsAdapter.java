/*
 * Draws an exam answer-sheet grid where each cell shows a question id coloured by its state code,
 * with white text for codes 0, 1, 3 and 4 and grey for 2. An optional listener passed to the
 * three-argument constructor receives the tapped cell's 1-based position and a fixed 1.
 */
package com.talrodor.liangongbao.adapters;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.entity.ExamItemEntity;
import com.talrodor.liangongbao.common.interfaces.OnGetSubjectAnswerListener;

import java.util.List;

public class SelectSubsAdapter extends BaseQuickAdapter<ExamItemEntity,BaseViewHolder> {
    /**
     * Stays null with the two-argument constructor, and then no cell gets a click handler.
     */
    private OnGetSubjectAnswerListener listener;

    public SelectSubsAdapter(int layoutResId, List<ExamItemEntity> data) {
        super(layoutResId, data);
    }

    public SelectSubsAdapter(int layoutResId, List<ExamItemEntity> data, OnGetSubjectAnswerListener listener) {
        super(layoutResId, data);
        this.listener=listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ExamItemEntity item) {
        TextView textView = helper.getView(R.id.tv);
        // Codes other than 0 to 4 change neither the background nor the colour, so a recycled cell
        // keeps the previous item's look.
        if (item.quesType==0){
            textView.setBackgroundResource(R.drawable.bg_sele_sub_done);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else if (item.quesType==1){
            textView.setBackgroundResource(R.drawable.bg_sele_sub_doing);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else if (item.quesType==3){
            textView.setBackgroundResource(R.drawable.bg_sele_sub_right);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else if (item.quesType==4){
            textView.setBackgroundResource(R.drawable.bg_sele_sub_error);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else if (item.quesType==2){
            textView.setBackgroundResource(R.drawable.bg_sele_sub_undo);
            textView.setTextColor(mContext.getResources().getColor(R.color.main_gray_999999));
        }

        // The empty-string prefix makes this a text value rather than a resource id for setText.
        textView.setText(""+item.quesId);

        if (listener!=null){
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getAdapterPosition is read when the cell is tapped, so the first cell
                    // reports 1; a row with no position (-1) would report 0.
                    listener.onGetAnswer(helper.getAdapterPosition()+1,1);
                }
            });

        }
    }
}
