/*
 * Lists monthly entries as rows showing a date and a status label whose text and colour follow the
 * entry's answer type, and sends taps to the hosting MoonListActivity. Binding tags the clickable
 * layout with the row position, and the listener sends that tag with mPosition, set in the
 * constructor or by setPosition. The context given must be a MoonListActivity, or a click fails on
 * the cast.
 */
package com.talrodor.liangongbao.adapters;

import com.talrodor.liangongbao.questions.adapters.RvvAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.month.MoonBean;
import com.talrodor.liangongbao.ui.activity.MoonListActivity;

import java.util.List;

public class RvvMoonAdapter extends RecyclerView.Adapter<RvvMoonAdapter.ViewHolder> {
    private List<MoonBean.MonthList> mList;
    private Context mContext;
    /**
     * A single index, the same for all rows, passed to the activity on every click.
     */
    private int mPosition;

    public RvvMoonAdapter(Context mContext, List<MoonBean.MonthList> mList, int position) {
        this.mContext = mContext;
        this.mList = mList;
        this.mPosition = position;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener is created once per reused holder, so it learns which row was tapped only
        // through this tag.
        holder.lay_option.setTag(position);
        holder.tvOption.setText(mList.get(position).getDate());
        // Values other than 0 to 3 match no case and leave the label as the holder's previous
        // binding set it.
        switch (mList.get(position).getAnswerType()) {
            case 0:
                holder.textType.setText("未作答");
                holder.textType.setTextColor(mContext.getResources().getColor(R.color.center_left_text_color_gray));
                break;
            case 1:
                holder.textType.setText("已作答");
                holder.textType.setTextColor(mContext.getResources().getColor(R.color.lanse));
                break;
            case 2:
                holder.textType.setText("未开始");
                // Uses the colours saved at holder creation, clearing any colour a previous row
                // applied.
                holder.textType.setTextColor(holder.textTypeColors);
                break;
            case 3:
                holder.textType.setText("已过期");
                holder.textType.setTextColor(mContext.getResources().getColor(R.color.textHonse));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // With a null list the adapter reports no rows.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lay_option)
        LinearLayout lay_option;

        @BindView(R.id.tv_option)
        TextView tvOption;

        @BindView(R.id.textType)
        TextView textType;

        ColorStateList textTypeColors;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Taken before any binding, so it records the colours the layout defined.
            textTypeColors = textType.getTextColors();
            // mPosition is read at click time, so setPosition affects clicks on rows already
            // shown.
            lay_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MoonListActivity) mContext).OnClickListener(mPosition, (int) v.getTag());
                }
            });
        }
    }

}
