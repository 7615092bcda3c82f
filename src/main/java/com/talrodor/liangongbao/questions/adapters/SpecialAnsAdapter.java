/*
 * RecyclerView adapter that inflates the special_adapter layout for each SpecialBean and shows its
 * title. The holder's views are injected by Butter Knife when the holder is created. A tap on the
 * LLSpecial container is forwarded, with the bound position, to an OnReyItemClickListener
 * registered through onItemClick. A null list is treated as empty.
 */
package com.talrodor.liangongbao.questions.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.entity.SpecialBean;
import com.talrodor.liangongbao.questions.interfaces.OnReyItemClickListener;

import java.util.List;

public class SpecialAnsAdapter extends RecyclerView.Adapter<SpecialAnsAdapter.ViewHolder> {

    private Context mContext;
    private List<SpecialBean> mList;
    /**
     * Set through onItemClick and possibly null. It is read at click time, so registering it after
     * rows are bound still takes effect.
     */
    private OnReyItemClickListener onReyItemClickListener;

    public SpecialAnsAdapter(Context context, List<SpecialBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflated against the parent for its layout params, but attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.special_adapter, viewGroup, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_Name.setText(mList.get(position).getTitle());
        // Passes the position that was captured when this row was bound.
        holder.LLSpecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReyItemClickListener != null) {
                    onReyItemClickListener.onItemClick(v, position);
                }
            }
        });
        holder.lljiexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0, so RecyclerView binds nothing and never calls mList.get.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Despite its name, this only stores the listener; it triggers no click.
     */
    public void onItemClick(OnReyItemClickListener itemClickListener) {
        this.onReyItemClickListener = itemClickListener;
    }

    public static final int ITEM_TYPE = 100;

    /**
     * Every position returns the same ITEM_TYPE of 100, so all rows share one view type and one
     * pool of recycled holders.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE;
    }

    /**
     * The fields are package-private so the generated binding class can assign them during
     * ButterKnife.bind.
     */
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
