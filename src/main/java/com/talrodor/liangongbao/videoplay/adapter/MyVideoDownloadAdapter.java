/*
 * Binds downloaded videos to rows showing file size in MB, watched percentage capped at 100, title
 * and an optional selection checkbox. All binding happens in the payload overload of
 * onBindViewHolder, because the two-argument overload it delegates to does nothing. Taps on the
 * row, its root view and the star icon all pass the entity and its position to the RvItemCallBack.
 * Checkbox taps flip ischecked and redraw every row. setNewData swaps the list and redraws.
 */
package com.talrodor.liangongbao.videoplay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.videoplay.interfaces.RvItemCallBack;
import com.talrodor.liangongbao.videoplay.view.BGAProgressBar;

import java.util.List;

public class MyVideoDownloadAdapter extends RecyclerView.Adapter<MyVideoDownloadAdapter.MyViewHolder> {
    public void setRvItemCallBack(RvItemCallBack mRvItemCallBack) {
        this.mRvItemCallBack = mRvItemCallBack;
    }

    /**
     * Must be set before any row is tapped, because the click handlers call it without a null
     * check.
     */
    public RvItemCallBack mRvItemCallBack;
    /**
     * Held by reference and not copied, so later changes by the caller show up on the next redraw.
     */
    private List<VideoDownloadEntity> mdate;

    public MyVideoDownloadAdapter(List<VideoDownloadEntity> date) {
        mdate = date;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_download, parent, false);

        return new MyViewHolder(view);
    }


    public void setNewData(List<VideoDownloadEntity> date) {
        mdate = date;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, List<Object> payloads) {
        // super calls the empty two-argument overload, so nothing is bound there.
        super.onBindViewHolder(holder, position, payloads);
        VideoDownloadEntity mVideoDownloadEntity = mdate.get(position);
        holder.tv_progress_size.setText(mVideoDownloadEntity.FileSize + "M");
        // Clamps the stored value on the entity itself, not just the text; for example 120 becomes
        // 100.
        if (mVideoDownloadEntity.playRate > 100) {
            mVideoDownloadEntity.playRate = 100;
        }
        holder.tv_progress.setText("已观看 " + mVideoDownloadEntity.playRate + "%");
        // The position is captured at bind time and reported as it was when the row was last
        // bound.
        holder.ll_rootview.setOnClickListener(view -> {
            mRvItemCallBack.rvItemClickListener(mVideoDownloadEntity, position);
        });
        holder.ll_rootview.getRootView().setOnClickListener(view -> {
            mRvItemCallBack.rvItemClickListener(mVideoDownloadEntity, position);
        });


        holder.iv_star.setOnClickListener(view -> {
            mRvItemCallBack.rvItemClickListener(mVideoDownloadEntity, position);
        });
        if (mVideoDownloadEntity.isShowCheckbox) {
            holder.cbx_item.setVisibility(View.VISIBLE);
            holder.cbx_item.setImageResource(mVideoDownloadEntity.ischecked ? R.drawable.check : R.drawable.uncheck);
        } else {
            holder.cbx_item.setVisibility(View.GONE);
        }
        holder.tv_title.setText(mVideoDownloadEntity.VideoName);
        holder.cbx_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips on the entity, and the full redraw rebinds this row so its image
                // matches.
                mVideoDownloadEntity.ischecked = !mVideoDownloadEntity.ischecked;
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mdate.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_star;
        TextView tv_progress_size;
        TextView tv_progress;
        TextView tv_title;
        BGAProgressBar progress;
        LinearLayout ll_rootview;
        ImageView cbx_item;

        MyViewHolder(View itemView) {
            super(itemView);
            iv_star = itemView.findViewById(R.id.iv_star);
            tv_progress_size = itemView.findViewById(R.id.tv_progress_size_undownload);
            tv_progress = itemView.findViewById(R.id.tv_progress);
            tv_title = itemView.findViewById(R.id.tv_title);
            cbx_item = itemView.findViewById(R.id.cbx_item);
            progress = itemView.findViewById(R.id.bb_progress);
            ll_rootview = itemView.findViewById(R.id.ll_rootview);
        }
    }
}
