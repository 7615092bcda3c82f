/*
 * Lists special-practice entries, showing each entry's title in a row inflated from
 * special_adapter. ButterKnife binds each row's views when its holder is built. A tap on the
 * LLSpecial layout goes to the listener registered through onItemClick, together with the bound
 * position. A tap on the lljiexi layout opens MonthLookOverErrorSubjectsActivity with the extra
 * "type" set to "errorSub".
 */
package com.talrodor.liangongbao.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.SpecialBean;
import com.talrodor.liangongbao.interfc.OnReyItemClickListener;
import com.talrodor.liangongbao.ui.activity.MonthLookOverErrorSubjectsActivity;

import java.util.List;

public class SpecialAnsAdapter extends RecyclerView.Adapter<SpecialAnsAdapter.ViewHolder> {

    private Context mContext;
    private List<SpecialBean> mList;
    public static final int ITEM_TYPE = 100;
    /**
     * Row-tap listener; it stays null until onItemClick is called, and row taps are ignored until
     * then.
     */
    private OnReyItemClickListener onReyItemClickListener;


    public SpecialAnsAdapter(Context context, List<SpecialBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the RecyclerView attaches the row itself while the
        // parent still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.special_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the name view is filled; the time, image and status views keep whatever the layout
        // or a recycled row holds.
        holder.tv_Name.setText(mList.get(position).getTitle());
        holder.LLSpecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the position captured when this row was bound.
                if (onReyItemClickListener != null)
                    onReyItemClickListener.onItemClick(v, position);
            }
        });
        holder.lljiexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is the same for every row and carries nothing from the tapped entry.
                Intent intent = new Intent(mContext, MonthLookOverErrorSubjectsActivity.class);
                intent.putExtra("type","errorSub");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Registers the row-tap listener; it does not dispatch a click itself.
     */
    public void onItemClick(OnReyItemClickListener onReyItemClickListener) {
        this.onReyItemClickListener = onReyItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row returns the same type, so onCreateViewHolder can ignore viewType.
        return ITEM_TYPE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Name)
        TextView tv_Name;
        @BindView(R.id.tv_Time)
        TextView tv_Time;
        @BindView(R.id.Im_Ans)
        ImageView Im_Ans;
        @BindView(R.id.Tv_Stuats)
        TextView Tv_Stuats;
        @BindView(R.id.lljiexi)
        LinearLayout lljiexi;
        @BindView(R.id.LLSpecial)
        LinearLayout LLSpecial;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
