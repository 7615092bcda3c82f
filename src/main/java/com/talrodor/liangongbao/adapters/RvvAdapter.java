/*
 * Shows weekly entries as rows, each with its date and a coloured status label chosen from its
 * answer type, and passes row taps to the hosting AnswerListActivity. onBindViewHolder stores each
 * row's position as a tag on the clickable layout, and the listener reads it back along with
 * mPosition, which the constructor and setPosition set. The context must be an AnswerListActivity,
 * or the cast on click fails.
 */
package com.talrodor.liangongbao.adapters;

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
import com.talrodor.liangongbao.entity.Bean;
import com.talrodor.liangongbao.ui.activity.AnswerListActivity;

import java.util.List;

public class RvvAdapter extends RecyclerView.Adapter<RvvAdapter.ViewHolder> {
    private List<Bean.WeekListBean> mList;
    private Context mContext;
    /**
     * One outer index shared by every row and sent with each click; only the constructor and
     * setPosition change it.
     */
    private int mPosition;
    /**
     * Overwritten on each bind, so it holds only the answer type of the row bound most recently.
     */
    private int type;

    public RvvAdapter(Context mContext, List<Bean.WeekListBean> mList, int position) {
        this.mContext = mContext;
        this.mList = mList;
        this.mPosition = position;
    }

    public void setPosition(int position){
        mPosition = position;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are reused for different positions, so the listener set once per holder reads
        // the current position from this tag at click time.
        holder.lay_option.setTag(position);
        holder.tvOption.setText(mList.get(position).getDate());
        type = mList.get(position).getAnswerType();
        // An answer type outside 0 to 3 matches no case, so the label keeps the text and colour
        // left by the holder's previous binding.
        switch (mList.get(position).getAnswerType()){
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
                // Restores the colour captured when the holder was created, undoing a colour set
                // for another row earlier.
                holder.textType.setTextColor(holder.defaultTypeColors);
                break;
            case 3:
                holder.textType.setText("已过期");
                holder.textType.setTextColor(mContext.getResources().getColor(R.color.textHonse));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than failing.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lay_option)
        LinearLayout lay_option;

        @BindView(R.id.tv_option)
        TextView tvOption;

        @BindView(R.id.textType)
        TextView textType;

        ColorStateList defaultTypeColors;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read before any binding recolours the label, so it keeps the layout's own text
            // colours for case 2.
            defaultTypeColors = textType.getTextColors();
            // mPosition is read when the row is clicked, not when the listener is made, so a later
            // setPosition changes what is sent; the tag cast relies on onBindViewHolder having run
            // first.
            lay_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AnswerListActivity) mContext).OnClickListener(mPosition, (int) v.getTag());
                    Log.d("mPosition",mPosition+";"+v.getTag());

                }
            });
        }
    }

}
