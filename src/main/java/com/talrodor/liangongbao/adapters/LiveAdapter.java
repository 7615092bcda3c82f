/*
 * Binds live broadcast entries into RecyclerView rows: title, teacher, qualification, a cover
 * image loaded by Glide, and a block whose status label, join button style and time lines depend
 * on the entry's live status. The list and context come in through the constructor, and the click
 * listener is set afterwards. Each holder routes taps on its join button to that listener, passing
 * the row's layout position, so the caller looks up the entry itself.
 */
package com.talrodor.liangongbao.adapters;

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
import com.talrodor.liangongbao.entity.LiveBroadcastEntity;
import com.talrodor.liangongbao.utils.TimeUtils;

import java.util.List;

public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.MyHolder>{
    /**
     * Held by reference and not copied; getItemCount treats null as zero rows, and
     * onBindViewHolder indexes it by position.
     */
    private List<LiveBroadcastEntity> liveBroadcastEntities;
    /**
     * Optional; while it is null, taps on the join button do nothing.
     */
    private MyItemClickListener myItemClickListener;
    private Context context;

    public LiveAdapter(List<LiveBroadcastEntity> liveBroadcastEntities, Context context) {
        this.liveBroadcastEntities = liveBroadcastEntities;
        this.context = context;
    }

    /**
     * Holders read the field when a tap happens, so rows that already exist also use a listener
     * set later.
     */
    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_list, parent, false);
        return new LiveAdapter.MyHolder(view);

    }
    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        LiveBroadcastEntity liveBroadcastEntity = liveBroadcastEntities.get(position);

        holder.tvTitle.setText(liveBroadcastEntity.getLiveName());
        holder.tvTeacher.setText("讲师："+liveBroadcastEntity.getTeacherName());
        holder.tvQualifications.setText("资质："+liveBroadcastEntity.getSkillName());
        // head_img shows while the cover loads and also when the load fails.
        Glide.with(context)
                .load(liveBroadcastEntity.getImgPath())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.head_img)
                        .error(R.drawable.head_img)
                )
                .into(holder.userAvg);

        // Hidden on every bind because holders are recycled; only the ended case (status 2) can
        // show it again.
        holder.tvEndTime.setVisibility(View.GONE);
        // Status 0 shows the scheduled liveDate, 1 shows the actual start time, and 2 shows the
        // start time plus an optional end time.
        switch (liveBroadcastEntity.getLiveStatus()){
            case 0:
                holder.tvStatus.setText("等待直播");
                holder.tvJoin.setText("立即查看");
                holder.tvJoin.setBackgroundResource(R.drawable.shape_live_status_two);
                holder.tvTime.setText("开播时间："+ TimeUtils.millis2String("yyyy.MM.dd HH:mm",liveBroadcastEntity.getLiveDate()));
                break;
            case 1:
                holder.tvStatus.setText("直播中");
                holder.tvJoin.setText("立即进入");
                holder.tvJoin.setBackgroundResource(R.drawable.shape_live_status_one);
                // A zero start time means none was recorded, so the scheduled liveDate is shown
                // instead, formatted as "yyyy.MM.dd HH:mm".
                if (liveBroadcastEntity.getLiveStartTime()!=0){
                    holder.tvTime.setText("开播时间："+ TimeUtils.millis2String("yyyy.MM.dd HH:mm",liveBroadcastEntity.getLiveStartTime()));
                } else {
                    holder.tvTime.setText("开播时间："+ TimeUtils.millis2String("yyyy.MM.dd HH:mm",liveBroadcastEntity.getLiveDate()));
                }

                break;
            case 2:
                holder.tvStatus.setText("\u00a0已结束");
                holder.tvJoin.setText("立即回看");
                holder.tvJoin.setBackgroundResource(R.drawable.shape_live_status_three);
                holder.tvEndTime.setVisibility(View.VISIBLE);
                if (liveBroadcastEntity.getLiveStartTime()!=0){
                    holder.tvTime.setText("开播时间："+ TimeUtils.millis2String("yyyy.MM.dd HH:mm",liveBroadcastEntity.getLiveStartTime()));
                } else {
                    holder.tvTime.setText("开播时间："+ TimeUtils.millis2String("yyyy.MM.dd HH:mm",liveBroadcastEntity.getLiveDate()));
                }
                // A zero end time hides the end line again, after it was made visible above.
                if (liveBroadcastEntity.getLiveEndTime()!=0){
                    holder.tvEndTime.setText("结束时间："+TimeUtils.millis2String("yyyy.MM.dd HH:mm",liveBroadcastEntity.getLiveEndTime()));
                } else {
                    holder.tvEndTime.setVisibility(View.GONE);
                }
                break;

        }



    }

    @Override
    public int getItemCount() {
        int count = liveBroadcastEntities != null ? liveBroadcastEntities.size() : 0;
        return count;
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView tvTitle,tvTeacher,tvQualifications,tvStatus,tvTime,tvJoin,tvEndTime;
        private ImageView userAvg;

        public MyHolder(View itemView) {
            super(itemView);
            tvTitle =  itemView.findViewById(R.id.tv_title);
            tvTeacher = itemView.findViewById(R.id.tv_teacher);
            tvQualifications = itemView.findViewById(R.id.tv_qualifications);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvJoin = itemView.findViewById(R.id.tv_join);
            userAvg = itemView.findViewById(R.id.user_avg);
            tvEndTime = itemView.findViewById(R.id.tv_end_time);
            // Only the join button is clickable, not the whole row.
            tvJoin.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (myItemClickListener != null) {
                // getLayoutPosition is the position in the layout as currently drawn, which can
                // lag the adapter position while updates are pending.
                myItemClickListener.onItemClick(getLayoutPosition());
            }
        }


    }

    public interface MyItemClickListener {
        void onItemClick(int position);
    }
}
