/*
 * Shows the downloads that are still in progress as list rows, each with downloaded and total size
 * in MB, a status button, a progress bar, an optional selection checkbox, title and teacher.
 * Tapping the status button toggles an entity between downloading (0) and paused (2). Going to
 * paused calls pauseTask; going to downloading calls startOrContinueDownload, whose listener
 * writes progress, completion and failure back into the same entity object and its database row,
 * then redraws the list. The constructor registers the adapter as the fragment's DownCallBack, so
 * outside code can call update() to refresh a row or, after 100 ms, remove it. Rows are found in
 * the database by Vvid and in the list by StuHourDetailId.
 */
package com.talrodor.liangongbao.videoplay.adapter;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DownCallBack;
import com.talrodor.liangongbao.common.utils.DownloadUtiles;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.dao.VideoDownloadEntityDao;
import com.talrodor.liangongbao.videoplay.ui.MyDownloadingFragment;
import com.talrodor.liangongbao.videoplay.view.BGAProgressBar;
import com.talrodor.liangongbao.videoplay.view.player.download.OriginDownloadManager;

import java.util.List;

public class MyDownloadingAdapter extends BaseQuickAdapter<VideoDownloadEntity, BaseViewHolder> implements DownCallBack {


    /**
     * Set through sethandleAllPause and run after every tap on a status button.
     */
    private Runnable runnable;
    /**
     * Fetched once when the adapter is built and used by the progress and failure callbacks;
     * pauseTask looks up its own instance.
     */
    private VideoDownloadEntityDao downloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();

    public void sethandleAllPause(Runnable runnable) {
        this.runnable = runnable;
    }

    public MyDownloadingAdapter(int layoutResId, List<VideoDownloadEntity> data) {
        super(layoutResId, data);
        // Registers this instance with the fragment, so the fragment's update(detileId, type)
        // calls reach this adapter's list.
        MyDownloadingFragment.setDownCallBack(this);
    }

    /**
     * Overwritten on every bind, so it holds the downloaded size of the row bound most recently.
     */
    Double lastSize = 0.0;

    @Override
    protected void convert(final BaseViewHolder holder, final VideoDownloadEntity entity) {
        // This is the default speed text; the status branches below replace it, and any other
        // status keeps it.
        holder.setText(R.id.tv_speed, entity.DownloadSize + "M");
        lastSize = entity.DownloadSize;
        holder.setText(R.id.tv_progress_size_undownload, entity.FileSize + "M");
        // 0: downloading, 2: paused, 3: not started
        if (entity.DownStatus == 0) {
            holder.setText(R.id.tv_download_status, "暂停");
            holder.setText(R.id.tv_speed, entity.getDownloadSize() + "M");
        } else if (entity.DownStatus == 2) {
            holder.setText(R.id.tv_download_status, "继续");
            holder.setText(R.id.tv_speed, "已暂停");
        } else if (entity.DownStatus == 3) {
            holder.setText(R.id.tv_download_status, "未开始");
            holder.setText(R.id.tv_speed, "0M");
        }

        // Only statuses 0 and 2 toggle. A status 3 (not started) row changes nothing, but the
        // runnable still runs.
        holder.getView(R.id.tv_download_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.DownStatus == 0) {
                    entity.DownStatus = 2;
                    holder.setText(R.id.tv_download_status, "继续");
                    holder.setText(R.id.tv_speed, "已暂停");
                    pauseTask(entity);
                } else if (entity.DownStatus == 2) {
                    entity.DownStatus = 0;
                    holder.setText(R.id.tv_download_status, "暂停");
                    holder.setText(R.id.tv_speed, entity.getDownloadSize() + "M");
                    startOrContinueDownload(holder, entity);
                }
                if (runnable != null) {
                    runnable.run();
                }

            }
        });
        if (entity.DownRate == 2) {
            ((BGAProgressBar) holder.getView(R.id.bb_progress)).setProgress(mContext.getResources().getColor(R.color.co_1E5ADC));
        }
        ((BGAProgressBar) holder.getView(R.id.bb_progress)).setProgress(entity.DownRate);
        // The checkbox is shown only when the entity's isShowCheckbox flag is set, and its image
        // follows ischecked.
        if (entity.isShowCheckbox) {
            holder.getView(R.id.cbx_item).setVisibility(View.VISIBLE);
            if (entity.ischecked) {
                ((ImageView) holder.getView(R.id.cbx_item)).setImageResource(R.drawable.check);
            } else {
                ((ImageView) holder.getView(R.id.cbx_item)).setImageResource(R.drawable.uncheck);
            }
        } else {
            holder.getView(R.id.cbx_item).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_title, entity.VideoName);
        holder.setText(R.id.tv_teacher, "主讲人: " + entity.VideoTeacher);
        holder.getView(R.id.cbx_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and swaps the image in place without rebinding the row, so the
                // list is not redrawn.
                entity.ischecked = !entity.ischecked;
                ((ImageView) holder.getView(R.id.cbx_item)).setImageResource(entity.ischecked ? R.drawable.check : R.drawable.uncheck);
            }
        });

    }

    /**
     * 继续或开始下载
     */
    private void startOrContinueDownload(final BaseViewHolder holder, final VideoDownloadEntity entity) {

        // A videoSourceType of 0 selects the POLYV core and any other value selects CCVOD. The
        // listener keeps this holder and entity, so its callbacks write to this object even if the
        // row is rebound.
        OriginDownloadManager.getInstance().startOrContinueDownload((Activity) mContext, entity.videoSourceType == 0 ? OriginDownloadManager.DownloadCoreType.POLYV : OriginDownloadManager.DownloadCoreType.CCVOD,
                entity.Vvid, LocalModle.getUserId(), LocalModle.getApiKey(), new OriginDownloadManager.OriginDownloadListener() {
                    @Override
                    public void onProgress(String vid, long current, long total) {
                        Log.e("-->>1", current + "__" + total + "__" + entity.FileSize);
                        // Returning early when total is 0 avoids dividing by zero in the
                        // percentage below.
                        if (total == 0) return;
                        // Integer percentage; for example current 31,457,280 of total 125,829,120
                        // bytes gives 25.
                        int progress = (int) ((current * 100) / total);//	当前进度
                        // FileSize is filled in only when it is still unknown, as whole MB
                        // truncated by integer division; for example 125,829,120 bytes gives 120.
                        if (entity.FileSize==0.0){
                            entity.FileSize = (int) (total / 1024 / 1024);
                        }
                        // Derived from the percentage rather than from bytes; for example 25% of
                        // 120 MB gives 30 MB.
                        entity.DownloadSize =(int) (progress *entity.FileSize/100); //下载大小
                        entity.DownRate = progress;
                        entity.DownStatus = 0;
                        LogUtils.e("onDownload", entity.DownRate + "");
                        // The entity borrows the stored row's id so update() overwrites that row.
                        // With no row for this Vvid, nothing is written.
                        VideoDownloadEntity video = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(entity.Vvid)).build().unique();
                        if (video != null) {
                            entity.id = video.id;
                            downloadEntityDao.update(entity);
                        }


                        ((BGAProgressBar) holder.getView(R.id.bb_progress)).setProgress(entity.DownRate);
                        // The bar is set directly first, then the whole list is redrawn so every
                        // row reflects the changed entities.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onSuccess(String vid) {
                        Log.e("-->>1", "完成");
                        // Status 1 marks the download complete. insertOrReplace writes the entity
                        // even when it has no stored row, and then the entity is reported through
                        // DownloadUtiles and dropped from this list.
                        entity.DownStatus = 1;
                        entity.DownRate = 100;
                        downloadEntityDao.insertOrReplace(entity);
                        DownloadUtiles.postDownloadVideoInfo(entity);
                        getData().remove(entity);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String vid, int code, String msg) {
                        Log.e("-->>1", "失败 " + code + " " + msg);
                        ToastUtils.show("下载失败：" + msg + "(error code " + code + ")");
                        // A failure leaves the entity paused, so its button offers to continue.
                        // Unlike the progress lookup, this one also matches ClassStuId.
                        entity.DownStatus = 2;
                        VideoDownloadEntity video = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(entity.Vvid),
                                VideoDownloadEntityDao.Properties.ClassStuId.eq(entity.ClassStuId)).build().unique();
                        if (video != null) {
                            entity.id = video.id;
                            downloadEntityDao.update(entity);
                        }
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * 暂停下载
     */
    private void pauseTask(VideoDownloadEntity entity) {
        // Uses the same core selection as startOrContinueDownload.
        OriginDownloadManager.getInstance().pauseTask(entity.videoSourceType == 0 ? OriginDownloadManager.DownloadCoreType.POLYV : OriginDownloadManager.DownloadCoreType.CCVOD,
                entity.Vvid);
        VideoDownloadEntityDao downloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
        VideoDownloadEntity video = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(entity.Vvid)).build().unique();
        if (video != null) {
            // The click handler has already set the entity's status to 2; update() writes the
            // entity's fields under the stored row's id.
            video.DownStatus = 2;
            entity.id = video.id;
            downloadEntityDao.update(entity);
        }
    }

    /**
     * Shared by update() and the delayed removal it posts.
     */
    private int notifyPos;

    @Override
    public void update(final String detileId, int type) {
        LogUtils.e("update", "detileId:" + detileId + ",type:" + type);
        // A result of -2 means no row has that StuHourDetailId.
        notifyPos = getVideoDownloadEntityPositionByID(detileId);
        if (notifyPos == -2) {
            LogUtils.e("update", "没找到");
            return;
        }
        // Type 0 refreshes the row with payload 1 and then the whole list; any other type removes
        // the row.
        if (type == 0) {
            notifyItemChanged(notifyPos, 1);
            notifyDataSetChanged();
        } else {
            synchronized (MyDownloadingAdapter.class) {
                // new Handler() binds to the calling thread's Looper, so update() needs a thread
                // that has one. The position is found again after 100 ms and bounds-checked, since
                // the list may have changed in the meantime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyPos = getVideoDownloadEntityPositionByID(detileId);
                        LogUtils.e("update", mData.size() + "   " + notifyPos);
                        if (!Utils.isEmptyList(mData) && notifyPos >= 0 && mData.size() > notifyPos) {
                            mData.remove(notifyPos);
                            notifyItemRemoved(notifyPos);
                        }
                    }
                }, 100);
            }
        }
    }

    /**
     * Linear search that returns the first matching index, or -2 when no item matches, which is
     * also the result for an empty list.
     */
    public int getVideoDownloadEntityPositionByID(String detileId) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).StuHourDetailId.equals(detileId)) {
                return i;
            }
        }
        return -2;
    }
}
