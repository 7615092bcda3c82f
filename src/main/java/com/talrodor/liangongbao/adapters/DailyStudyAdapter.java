/*
 * Shows the answer options of a daily question as a list of strings and styles each option against
 * the current selection. The caller gives the correct answer through setStandardPos and may preset
 * the chosen one with setSeledAns. Tapping an option stores it as the selection, reports it to the
 * OnGetDailyStudyAnswerListener and redraws the whole list.
 */
package com.talrodor.liangongbao.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.interfc.OnGetDailyStudyAnswerListener;
import com.talrodor.liangongbao.common.utils.LogUtils;

import java.util.List;

public class DailyStudyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OnGetDailyStudyAnswerListener mListener;
    /**
     * Both start empty, and an empty seledAns means nothing is chosen yet, so every option is
     * drawn with the zhengchang style.
     */
    private String standardAns = "";
    private String seledAns = "";

    public void setListener(OnGetDailyStudyAnswerListener listener) {
        mListener = listener;
    }

    public DailyStudyAdapter(int layoutResId, List data, OnGetDailyStudyAnswerListener listener) {
        super(layoutResId, data);
        mListener = listener;
    }

    public void setSeledAns(String seledAns) {
        this.seledAns = seledAns;
    }

    /**
     * Takes the text of the correct answer, which convert compares with each option using equals.
     */
    public void setStandardPos(String standardAns) {
        this.standardAns = standardAns;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.ques_body);
        LogUtils.e("每日一题adpter", "seledAns-->" + seledAns + "  standardAns-->" + standardAns + "   item-->" + item);
        // The checks run in this order, so once a choice exists the correct option always gets
        // zhengque first. For example, with standard "B" and chosen "C", B gets zhengque, C gets
        // cuowu and the rest get zhengchang; choosing "B" leaves only B highlighted.
        if (TextUtils.isEmpty(seledAns)) {
            textView.setTextColor(App.mContext.getResources().getColor(R.color.main_text_color));
            textView.setBackgroundResource(R.drawable.zhengchang);
        } else if (standardAns.equals(item)) {
            textView.setBackgroundResource(R.drawable.zhengque);
            textView.setTextColor(App.mContext.getResources().getColor(R.color.white));
        } else if (seledAns.equals(item)) {
            textView.setBackgroundResource(R.drawable.cuowu);
            textView.setTextColor(App.mContext.getResources().getColor(R.color.white));

        } else {
            textView.setBackgroundResource(R.drawable.zhengchang);
            textView.setTextColor(App.mContext.getResources().getColor(R.color.main_text_color));
        }


        helper.setText(R.id.ques_body, item);
        // The click handler is attached only if a listener exists at bind time, and the inner
        // check repeats that test when the click happens.
        if (mListener != null) {
            helper.getView(R.id.ques_body).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        seledAns = item;
                        mListener.onGetAnswer(item);
                        // Rebinding every row applies the new seledAns to all options, not only
                        // the tapped one.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }


}
