/*
 * Binds a list of live broadcast entries to RecyclerView rows, each showing title, teacher, skill,
 * cover image, a status-dependent button and start and end times. onBindViewHolder picks labels,
 * button background and which timestamps to show from the entry's liveStatus. Only the join button
 * is clickable; its taps go through MyHolder to the listener set with setMyItemClickListener,
 * which receives the row's layout position.
 */
package com.talrodor.liangongbao.videoplay.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.videoplay.live.bean.LiveBroadcastEntity;

import java.util.List;

public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.MyHolder> {
    private List<LiveBroadcastEntity> liveBroadcastEntities;
    private Context context;
    /**
     * Optional; stays null until setMyItemClickListener is called, and taps are ignored while it
     * is null.
     */
    private MyItemClickListener myItemClickListener;

    public interface MyItemClickListener {
        void onItemClick(int pos);
    }

    public LiveAdapter(List<LiveBroadcastEntity> liveBroadcastEntities, Context context) {
        this.liveBroadcastEntities = liveBroadcastEntities;
        this.context = context;
    }

    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    public LiveAdapter.MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //绑定view布局
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_live_list, viewGroup, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int i) {
        // Reads from the list reference stored by the constructor; i is always below the size
        // reported by getItemCount.
        LiveBroadcastEntity liveBroadcastEntity = liveBroadcastEntities.get(i);
        holder.tvTitle.setText(liveBroadcastEntity.getLiveName());
        holder.tvTeacher.setText("讲师：" + liveBroadcastEntity.getTeacherName());
        holder.tvQualifications.setText("资质：" + liveBroadcastEntity.getSkillName());
        // head_img is shown while the cover loads and again if loading fails.
        Glide.with(context).load(liveBroadcastEntity.getImgPath()).
                apply(new RequestOptions().placeholder(R.drawable.head_img).
                        error(R.drawable.head_img)).into(holder.userAvg);
        // Rows are recycled, so the end-time view is hidden first and only status 2 turns it back
        // on.
        holder.tvEndTime.setVisibility(View.GONE);
        /**
         *  0：等待直播
         *  1：直播中
         *  2：回放
         */

        switch (liveBroadcastEntity.getLiveStatus()) {
            // Status 0 shows the scheduled liveDate as the start time, formatted with the pattern
            // yyyy.MM.dd HH:mm. Any liveStatus other than 0, 1 or 2 matches no case, so the
            // status, button and start-time views keep whatever a recycled row last showed.
            case 0:
                holder.tvStatus.setText("等待直播");
                holder.tvJoin.setText("立即查看");

                holder.tvJoin.setBackgroundResource(R.drawable.shape_live_status_two);
                holder.tvTime.setText("开播时间：" + TimeUtils.millis2String("yyyy.MM.dd HH:mm", liveBroadcastEntity.getLiveDate()));

                break;
            case 1:
                holder.tvStatus.setText("直播中");
                holder.tvJoin.setText("立即进入");

                holder.tvJoin.setBackgroundResource(R.drawable.shape_live_status_one);
                // A liveStartTime of 0 is treated as unset, so the scheduled liveDate is shown
                // instead.
                if (liveBroadcastEntity.getLiveStartTime() != 0) {
                    holder.tvTime.setText("开播时间：" + TimeUtils.millis2String("yyyy.MM.dd HH:mm", liveBroadcastEntity.getLiveStartTime()));
                } else {
                    holder.tvTime.setText("开播时间：" + TimeUtils.millis2String("yyyy.MM.dd HH:mm", liveBroadcastEntity.getLiveDate()));
                }


                break;
            case 2:
                holder.tvStatus.setText("\u00A0" + "已结束");
                holder.tvJoin.setText("立即回看");

                holder.tvJoin.setBackgroundResource(R.drawable.shape_live_status_three);
                // Shown here but hidden again below when liveEndTime is 0, the unset value.
                holder.tvEndTime.setVisibility(View.VISIBLE);
                // Same start-time fallback as status 1.
                if (liveBroadcastEntity.getLiveStartTime() != 0) {
                    holder.tvTime.setText("开播时间：" + TimeUtils.millis2String("yyyy.MM.dd HH:mm", liveBroadcastEntity.getLiveStartTime()));
                } else {
                    holder.tvTime.setText("开播时间：" + TimeUtils.millis2String("yyyy.MM.dd HH:mm", liveBroadcastEntity.getLiveDate()));
                }

                if (liveBroadcastEntity.getLiveEndTime() != 0) {
                    holder.tvEndTime.setText("结束时间：" + TimeUtils.millis2String("yyyy.MM.dd HH:mm", liveBroadcastEntity.getLiveEndTime()));
                } else {
                    holder.tvEndTime.setVisibility(View.GONE);
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView.
        return liveBroadcastEntities != null ? liveBroadcastEntities.size() : 0;
    }

    /**
     * Inner (non-static) class so onClick can read the adapter's current listener.
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvTitle;
        private TextView tvTeacher;
        private TextView tvQualifications;
        private TextView tvStatus;
        private TextView tvTime;
        private TextView tvJoin;
        private ImageView userAvg;
        private TextView tvEndTime;

        public MyHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTeacher = itemView.findViewById(R.id.tv_teacher);
            tvQualifications = itemView.findViewById(R.id.tv_qualifications);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvJoin = itemView.findViewById(R.id.tv_join);
            userAvg = itemView.findViewById(R.id.user_avg);
            tvEndTime = itemView.findViewById(R.id.tv_end_time);

            // Only the join button gets the listener; taps elsewhere on the row do nothing here.
            tvJoin.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (myItemClickListener != null) {
                // getLayoutPosition is the position as currently laid out, which can differ from
                // the adapter position while updates are pending.
                myItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
