/*
 * Lists MoonBean2 exam entries. Each row shows a title, a status, an optional score line, an
 * analysis area and an action button, all set from answerType (0 or 1), isAllowed and isPass. Taps
 * on the action button are forwarded with the row position to the listener registered through
 * onItemClick, and are ignored while none is registered.
 */
package com.talrodor.liangongbao.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.MoonBean2;
import com.talrodor.liangongbao.interfc.OnReyItemClickListener;

import java.util.List;

public class RvMoonAdapter2 extends RecyclerView.Adapter<RvMoonAdapter2.ViewHolder> {

    private List<MoonBean2> mList;
    /**
     * Every row reports this single view type.
     */
    public static final int ITEM_TYPE = 1000;
    private Context mContext;
    /**
     * Stays null until onItemClick is called; taps made before then do nothing.
     */
    private OnReyItemClickListener onReyItemClickListener;

    public RvMoonAdapter2(Context mContext, List<MoonBean2> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.moon_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        holder.tv_Name.setText(mList.get(position).getTitle());
        // Row 0 always starts with the action button visible. Later rows with answerType 0 hide
        // both the button and the score, so only the first untaken entry offers "开始考试" (start
        // exam).
        if (position == 0) {

            holder.tv_Ans.setVisibility(View.VISIBLE);
        } else {
            if (position > 0) {
                if (mList.get(position).getAnswerType() == 0) {
                    holder.tv_Ans.setVisibility(View.GONE);
                    holder.tv_socre.setVisibility(View.GONE);
                }
            }
        }
        // Only answerType 0 and 1 change the status, analysis area and button text.
        switch (mList.get(position).getAnswerType()) {
            case 0:
                // An untaken entry shows "开始考试" on the button and "未考试" (not taken) as a gray
                // status, and hides the analysis area.
                holder.tv_Ans.setText("开始考试");
                holder.Tv_Stuats.setText("未考试");
                holder.Tv_Stuats.setTextColor(mContext.getResources().getColor(R.color.center_left_text_color_gray));
                holder.lljiexi.setVisibility(View.GONE);
                break;
            case 1:
                // A taken entry shows "已考试" (taken) and reveals the analysis area.
                holder.Tv_Stuats.setText("已考试");
                holder.lljiexi.setVisibility(View.VISIBLE);
                // The retake button "再考一次" appears only when isAllowed is 1; any other value hides
                // it.
                if (mList.get(position).getIsAllowed() == 1) {

                    holder.tv_Ans.setText("再考一次");
                    holder.tv_Ans.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_Ans.setVisibility(View.GONE);
                }
                // The score line is made visible here because rows with answerType 0 after
                // position 0 set it to gone.
                holder.tv_socre.setVisibility(View.VISIBLE);
                // isPass 1 marks a pass. For example, a score of 85 shows "最终成绩：85分/合格", and any
                // other isPass value ends in "不合格" (fail).
                if (mList.get(position).getIsPass() == 1) {
                    holder.tv_socre.setText("最终成绩：" + mList.get(position).getScore() + "分/合格");

                } else {
                    holder.tv_socre.setText("最终成绩：" + mList.get(position).getScore() + "分/不合格");
                }
                holder.Tv_Stuats.setTextColor(mContext.getResources().getColor(R.color.lanse));
                break;
        }

        // The listener reads onReyItemClickListener when the tap happens, not when the row is
        // bound. It reports the position captured at bind time.
        holder.tv_Ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onReyItemClickListener != null) {
                    onReyItemClickListener.onItemClick(view, position);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList == null ? 0 : mList.size();

    }

    /**
     * Stores the listener read by every action-button tap. Because taps read the field at click
     * time, a replacement also applies to rows that are already bound.
     */
    public void onItemClick(OnReyItemClickListener onReyItemClickListener) {
        this.onReyItemClickListener = onReyItemClickListener;

    }


    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Name)
        TextView tv_Name;
        @BindView(R.id.tv_socre)
        TextView tv_socre;
        @BindView(R.id.tv_Ans)
        TextView tv_Ans;
        @BindView(R.id.Tv_Stuats)
        TextView Tv_Stuats;
        @BindView(R.id.lljiexi)
        LinearLayout lljiexi;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
