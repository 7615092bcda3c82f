/*
 * Shows a list of weekly answer entries, each with a date and a status label whose text and color
 * come from answerType. A row tap does not send the row's own position. Instead, the holder's
 * click listener sends the adapter-wide mPosition, set through the constructor or setPosition, to
 * the hosting AnswerListActivity, together with the answerType stored as the row's tag.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.entity.Bean;
import com.talrodor.liangongbao.questions.ui.AnswerListActivity;

import java.util.List;

public class RvvAdapter extends RecyclerView.Adapter<RvvAdapter.ViewHolder> {
    private Context mContext;
    private List<Bean.WeekListBean> mList;
    private int type;
    private int mPosition;

    public RvvAdapter(Context mContext, List<Bean.WeekListBean> list, int mPosition) {
        this.mContext = mContext;
        this.mList = list;
        this.mPosition = mPosition;
    }

    /**
     * Affects later taps on every row, since all click listeners read this field at tap time.
     */
    public void setPosition(int position) {
        this.mPosition = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The tag carries answerType to the click listener created in the ViewHolder, which has no
        // bean of its own.
        holder.lay_option.setTag(mList.get(position).getAnswerType());
        holder.tvOption.setText(mList.get(position).getDate());
        type = mList.get(position).getAnswerType();
        // Values outside 0 to 3 keep the text and color of whichever row last used this holder.
        switch (mList.get(position).getAnswerType()) {
            case 0://未作答
                holder.textType.setText("未作答");
                holder.textType.setTextColor(mContext.getResources().getColor(R.color.center_left_text_color_gray));
                break;
            case 1://已作答
                holder.textType.setText("已作答");
                holder.textType.setTextColor(mContext.getResources().getColor(R.color.lanse));
                break;
            case 2://未开始
                holder.textType.setText("未开始");
                holder.textType.setTextColor(holder.defaultTypeColors);
                break;
            case 3://已过期
                holder.textType.setText("已过期");
                holder.textType.setTextColor(mContext.getResources().getColor(R.color.textHonse));
                break;
            default:
                break;
        }


    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_option)
        TextView tvOption;
        @BindView(R.id.textType)
        TextView textType;
        @BindView(R.id.lay_option)
        LinearLayout lay_option;
        /**
         * Captured before any bind changes the color, so case 2 can restore the layout's original
         * color on a recycled holder.
         */
        ColorStateList defaultTypeColors;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultTypeColors = textType.getTextColors();
            lay_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AnswerListActivity) mContext).OnClickListener(mPosition, (Integer) v.getTag());
                    Log.d("mPosition", "" + mPosition + ";" + v.getTag());
                }
            });
        }

    }
}
