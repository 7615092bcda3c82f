/*
 * Lists handout attachments, showing each name and a readable size. The preview and download views
 * are registered as child clicks, so a listener set on the adapter handles those taps.
 */
package com.talrodor.liangongbao.videoplay.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.VideoListEntity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 讲义adapter
 */
public class HandoutAdapter extends  BaseQuickAdapter<VideoListEntity.HandoutBean, BaseViewHolder> {

    public HandoutAdapter(int layoutResId, List<VideoListEntity.HandoutBean> data) {
        super(layoutResId, data);
        // data is dereferenced here, so a null list throws a NullPointerException.
        Log.d(TAG, "videoListEntity.notes HandoutAdapter data size ="+data.size());
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListEntity.HandoutBean handoutBean) {
        Log.d(TAG, "videoListEntity.notes HandoutAdapter holder  handoutBean ="+handoutBean.name);
        holder.setText(R.id.tv_title, handoutBean.name);
        holder.setText(R.id.tv_size, attachmentSize(handoutBean.sizeLong));
        holder.addOnClickListener(R.id.tv_preview);
        holder.addOnClickListener(R.id.tv_download);
    }

    /**
     * 附件大小显示计算方法
     */
    public String attachmentSize(long size) {
        String sizeString;
        long KB = 1024;
        long MB = KB * 1024;
        long GB = MB * 1024;
        DecimalFormat df = new DecimalFormat("#.00");
        // Units step by 1024, and "#.00" always prints two decimals: 1536 becomes 1.5 and shows as
        // "1.50KB", and 500 shows as "500.00B". Only zero gets the bare "0B".
        if (size == 0) {
            sizeString = "0B";
        } else if ((size < KB)) {
            sizeString = df.format((double) size) + "B";
        } else if (size < MB) {
            sizeString = df.format((double) size / KB) + "KB";
        } else if (size < GB) {
            sizeString = df.format((double) size / MB) + "MB";
        } else {
            sizeString = df.format((double)size/GB) + "GB";
        }
        return sizeString;
    }
}
