/*
 * Lists monthly exams in a RecyclerView, showing title, date and a status label. The status code
 * picks the label text and color and whether the answer image and the analysis link are visible.
 * Taps on the answer image go to a listener registered through onItemClick, together with the
 * bound position. Taps on the analysis link start the error-review activity directly. The holder
 * keeps the answer image's layout background so that each bind can restore it after a retake row
 * has replaced it.
 */
package com.talrodor.liangongbao.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.talrodor.liangongbao.questions.entity.MonthBean;
import com.talrodor.liangongbao.questions.interfaces.OnReyItemClickListener;
import com.talrodor.liangongbao.questions.ui.MonthLookOverErrorSubjectsActivity;

import java.util.List;

/**
 * 月度考试适配器
 */
public class MonthAnsAdapter extends RecyclerView.Adapter<MonthAnsAdapter.ViewHolder> {

    /**
     * Every position returns this single type, so all rows share one holder layout.
     */
    public static final int ITEM_TYPE = 100;
    private List<MonthBean> mList;
    private OnReyItemClickListener onReyItemClickListener;
    private Context mContext;
//0 未完成。1已完成，2已过期，3补考

    public MonthAnsAdapter(Context context, List<MonthBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.month_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.tv_Name.setText(mList.get(position).getTitle());
        viewHolder.tv_Time.setText(mList.get(position).getDate());
        // The original background is restored first because a recycled holder may still carry the
        // retake drawable set in case 3.
        viewHolder.Im_Ans.setBackground(viewHolder.ansBackground);
        // 0 unfinished with answer image only, 1 done with answer image and analysis link, 2
        // expired with neither, 3 retake with answer image and a distinct background.
        switch (mList.get(position).getStatus()) {
            case 0:
                viewHolder.Im_Ans.setVisibility(View.VISIBLE);
                viewHolder.Tv_Stuats.setText("未完成");
                viewHolder.Tv_Stuats.setTextColor(mContext.getResources().getColor(R.color.center_left_text_color_gray));
                viewHolder.lljiexi.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.Tv_Stuats.setText("已完成");
                viewHolder.Im_Ans.setVisibility(View.VISIBLE);
                viewHolder.lljiexi.setVisibility(View.VISIBLE);
                viewHolder.Tv_Stuats.setTextColor(mContext.getResources().getColor(R.color.lanse));
                break;
            case 2:
                viewHolder.Tv_Stuats.setText("已过期");
                viewHolder.Im_Ans.setVisibility(View.GONE);
                viewHolder.Tv_Stuats.setTextColor(mContext.getResources().getColor(R.color.textHonse));
                viewHolder.lljiexi.setVisibility(View.GONE);
                break;
            case 3:
                viewHolder.Tv_Stuats.setText("补考");
                viewHolder.lljiexi.setVisibility(View.GONE);
                viewHolder.Im_Ans.setVisibility(View.VISIBLE);
                viewHolder.Tv_Stuats.setTextColor(mContext.getResources().getColor(R.color.center_left_text_color_gray));
                viewHolder.Im_Ans.setBackground(mContext.getResources().getDrawable(R.drawable.kaishidatia));
                break;
        }
        // A new listener is created on each bind; it reports the position captured when that bind
        // ran.
        viewHolder.Im_Ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onReyItemClickListener != null){
                    onReyItemClickListener.onItemClick(view,position);
                }
            }
        });
        viewHolder.lljiexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no row data, so every row's analysis link opens the same
                // review screen with type "errorSub".
                Intent intent = new Intent(mContext, MonthLookOverErrorSubjectsActivity.class);
                intent.putExtra("type","errorSub");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount(){
        return mList == null ? 0 : mList.size();
    }

    /**
     * 设置recyclerview点击事件回掉
     * @param onReyItemClickListener
     */
    public void onItemClick(OnReyItemClickListener onReyItemClickListener) {
        // Stores the callback that the answer-image listeners read when tapped; a null value makes
        // those taps do nothing.
        this.onReyItemClickListener = onReyItemClickListener;
    }

    /**
     * 判断当前Item类型
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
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
         /**
          * Captured in the constructor, so it is the background defined by the layout before any
          * bind changes it.
          */
         Drawable ansBackground;
        ViewHolder(View itemView) {
            super(itemView);
            // Must run before Im_Ans is read on the next line, because the binding is what fills
            // that field.
            ButterKnife.bind(this, itemView);
            ansBackground = Im_Ans.getBackground();
        }


    }

}
