/*
 * Binds a two-level lesson list for monthly training. Chapter rows show only a title, and section
 * rows show watch progress, teacher, thumbnail, a download button and an evaluation button. Each
 * section's download state is read from the VideoDownloadEntity table by Vvid, and also by class
 * student id unless the user is full staff. A download click starts, pauses or resumes a Polyv
 * downloader; its callbacks write the row back, update the view only while the holder still shows
 * that section, and report to a static DownCallBack. A title click requests two permissions and
 * then hands the section to the hosting VideoPlayerSafeMonthActivity, which the context must be.
 */
package com.talrodor.liangongbao.adapters;

import android.Manifest;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.Video;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.vo.listener.PolyvVideoVOLoadedListener;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.dao.VideoDownloadEntityDao;
import com.talrodor.liangongbao.entity.ChapterEntity;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.interfaces.DownCallBack;
import com.talrodor.liangongbao.polyvPlayer.PolyvErrorMessageUtils;
import com.talrodor.liangongbao.ui.activity.VideoPlayerSafeMonthActivity;
import com.talrodor.liangongbao.common.utils.DownloadUtiles;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

/*月培训多级列表适配器*/
public class LessonContentsMonthAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Used for the lookups by Vvid. downloadEntityDao below comes from the same session getter and
     * does most of the writes and deletes.
     */
    private VideoDownloadEntityDao dao = App.getDaoSession().getVideoDownloadEntityDao();
    ;
    /**
     * Reassigned on every download click to the downloader for the clicked Vvid at bitrate 2. The
     * failure callbacks read this field, not a captured copy, when they delete the local video.
     */
    private PolyvDownloader downloader;
    /**
     * Static, so one callback is shared by every adapter instance. Progress reports it with status
     * 0 and completion with 1, each time with the section's detailId; null means no report is
     * made.
     */
    private static DownCallBack mdownCallBack;
    private VideoDownloadEntityDao downloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
    /**
     * Counts granted permission results within one title click and is reset at the start of each
     * click.
     */
    private int count = 0;
    /**
     * First level Node
     */
    public static final int LEVEL_ONE = 1;
    /**
     * Second level Node
     */
    public static final int LEVEL_TWO = 2;

    /**
     * Registers the two item types, so each item's getItemType picks level_one or level_two as its
     * row layout. mContext is set here because colors, Glide and the activity casts all use it.
     */
    public LessonContentsMonthAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        mContext = context;
        addItemType(LEVEL_ONE, R.layout.level_one);
        addItemType(LEVEL_TWO, R.layout.level_two);
    }


    /**
     * Replaces the shared static callback for all instances; pass null to stop the reports.
     */
    public static void setDownCallBack(DownCallBack downCallBack) {
        mdownCallBack = downCallBack;
    }

    /**
     * Tells the async download callbacks whether the holder still shows this exact item, since the
     * RecyclerView may have recycled it for another row. The adapter position minus the header
     * rows gives the data index, and that index must hold the same object. Example: with one
     * header and adapter position 3, index 2 is checked. A detached holder reports a negative
     * position and fails.
     */
    private boolean isBoundTo(BaseViewHolder holder, MultiItemEntity item) {
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();
        return holder.getAdapterPosition() >= 0 && position >= 0 && position < getData().size() && getData().get(position) == item;
    }

    /**
     * Called for each bound row. The casts below assume LEVEL_ONE items are ChapterEntity and
     * LEVEL_TWO items are SectionEntity.
     */
    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case LEVEL_ONE:
                final ChapterEntity lv1 = (ChapterEntity) item;
                holder.setText(R.id.chapter_title, lv1.chapterName + " " + lv1.chapterContent);
                // Chapter rows hide the image, hours and progress views of level_one, leaving only
                // the name and content.
                holder.setVisible(R.id.chapter_img, false);
                holder.setVisible(R.id.chapter_hours, false);
                holder.setVisible(R.id.round_progress, false);
                break;
            case LEVEL_TWO:
                final SectionEntity lv = (SectionEntity) item;
                holder.setText(R.id.section_title, lv.sectionName + "  " + lv.sectionContent);

                // Clamps the watched point so the time label never shows more than the video
                // length. This writes back into the section entity. Example: point 130 and time
                // 120 shows 120 over 120.
                if (lv.videoCurrPoint >= lv.videoTime) {
                    lv.videoCurrPoint = lv.videoTime;
                }
                holder.setText(R.id.section_time, TimeUtils.secondToMin_Sec(lv.videoCurrPoint) + "/" + TimeUtils.secondToMin_Sec(lv.videoTime));
                holder.setText(R.id.section_teacher, "主讲人：" + lv.teacherName);
                TextView status = (TextView) holder.getView(R.id.section_status);
                // playRate is shown as a whole percentage, and only exactly 100 turns the label
                // main_color.
                status.setText("已观看" + lv.playRate + "%");
                if (lv.playRate == 100) {
                    status.setTextColor(mContext.getResources().getColor(R.color.main_color));
                } else {
                    status.setTextColor(mContext.getResources().getColor(R.color.main_gray));
                }
                // attachmentId is passed to Glide as the image source. pic_default shows while the
                // image loads and also when loading fails.
                Glide.with(mContext)
                        .load(lv.attachmentId)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.pic_default)
                                .error(R.drawable.pic_default))
                        .into((ImageView) holder.getView(R.id.level_two_thumb));
                VideoDownloadEntity uniqueLocal;

                // Any exception from the query shows the toast. This includes unique() finding
                // more than one row. The row is then bound as if no download row were stored.
                try {
                    // Full staff rows match by Vvid alone. Other users also need the current class
                    // student id, so a row stored under another class student id does not match.
                    if (LocalModle.isFullStaff()) {
                        uniqueLocal = dao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(lv.vVID)).unique();
                    } else {
                        uniqueLocal = dao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(lv.vVID),
                                VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                    }
                } catch (Exception e) {
                    ToastUtils.show("视频Vid不能为null!");
                    uniqueLocal = null;
                }


                // Status codes used here are 0 downloading, 1 done, 2 paused and 3 not started.
                // Any other value matches no branch and leaves the button as the holder's previous
                // bind set it.
                if (uniqueLocal != null) {//判断本地数据库是否已经下载
                    if (1 == uniqueLocal.DownStatus) {//已经下载完成
                        holder.setText(R.id.section_down, "下载完成");
                        ((TextView) holder.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_gray));
                        holder.getView(R.id.section_down).setEnabled(false);
                    } else if (uniqueLocal.DownStatus == 0) {//下载中
                        ((TextView) holder.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_color));
                        holder.getView(R.id.section_down).setEnabled(true);
                        // The percent comes from the section's DownRate, which the progress
                        // callbacks keep current, and not from the stored row.
                        holder.setText(R.id.section_down, "下载中" + lv.DownRate + "%");
                    } else if (2 == uniqueLocal.DownStatus) {//暂停下载
                        ((TextView) holder.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_color));
                        holder.getView(R.id.section_down).setEnabled(true);
                        holder.setText(R.id.section_down, "暂停下载");
                    } else if (3 == uniqueLocal.DownStatus) {//开始下载
                        ((TextView) holder.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_color));
                        holder.getView(R.id.section_down).setEnabled(true);
                        holder.setText(R.id.section_down, "开始下载");
                    }
                } else {
                    ((TextView) holder.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_color));
                    // No stored row, so the button offers a fresh download.
                    holder.getView(R.id.section_down).setEnabled(true);
                    holder.setText(R.id.section_down, "开始下载");
                }
                // The listener is set again on each bind and captures this section, so a recycled
                // holder opens the section it currently shows.
                holder.getView(R.id.tv_level_two).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        count = 0;
                        // The cast needs the context to be VideoPlayerSafeMonthActivity. With any
                        // other context, the click throws here.
                        RxPermissions rxPermissions = new RxPermissions((VideoPlayerSafeMonthActivity) mContext); // where this is an Activity or Fragment instance
                        // Denials are only logged, so the section stays closed until both
                        // permissions are granted.
                        rxPermissions.requestEach(
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(final Permission permission) throws Exception {
                                        if (permission.granted) {
                                            // `permission.name` is granted !
                                            Log.e(TAG, permission.name + " is granted.");
                                            // requestEach emits one result per requested
                                            // permission. The section opens only once two grants
                                            // have been counted. count is reset on each click.
                                            count++;
                                            if (count == 2) {
                                                count = 0;
                                                ((VideoPlayerSafeMonthActivity) mContext).setInteractBeanlist(lv, 1);
                                            }
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            Log.e(TAG, permission.name + " is denied. More info should be provided.");
                                        } else {
                                            Log.e(TAG, permission.name + " is denied.");
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Runs only if the permission stream itself errors, not on
                                        // a plain denial.
                                        ToastUtils.show("请开启文件储存和电话权限!!!");
                                    }
                                });

                    }

                });

                // Evaluation is enabled only when the video is fully watched and not yet
                // evaluated. evalStatus 1 shows it as done, and below 100 percent the button stays
                // disabled and gray.
                if (lv.playRate == 100) {
                    if (lv.evalStatus == 1) {//已评价
                        ((TextView) holder.getView(R.id.section_proctice)).setTextColor(mContext.getResources().getColor(R.color.main_gray));
                        holder.getView(R.id.section_proctice).setBackgroundResource(R.drawable.bg_less_no_comment);
                        holder.getView(R.id.section_proctice).setEnabled(false);
                        holder.setText(R.id.section_proctice, "已评价");
                    } else {
                        ((TextView) holder.getView(R.id.section_proctice)).setTextColor(mContext.getResources().getColor(R.color.main_color));
                        holder.getView(R.id.section_proctice).setBackgroundResource(R.drawable.bg_lesson_comment);
                        holder.getView(R.id.section_proctice).setEnabled(true);
                        holder.setText(R.id.section_proctice, "评  价");
                    }
                } else {
                    holder.getView(R.id.section_proctice).setBackgroundResource(R.drawable.bg_less_no_comment);
                    holder.getView(R.id.section_proctice).setEnabled(false);
                    holder.setText(R.id.section_proctice, "评  价");
                    ((TextView) holder.getView(R.id.section_proctice)).setTextColor(mContext.getResources().getColor(R.color.main_gray));
                }
                // An enabled evaluation button only shows a not-supported toast. Taps on a
                // disabled button do not reach this listener.
                holder.getView(R.id.section_proctice).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.show("暂不支持评价");
                    }
                });

                holder.getView(R.id.section_down).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // User type 0 with class status 0 is stopped before any download work.
                        // Other user types skip this check.
                        if (LocalModle.getUserType() == 0) {
                            int status = LocalModle.getLocalEntity().classStatus;
                            if (status == 0) {
                                ToastUtils.show("课程到期");
                                return;
                            }
                        }

                        // A non-wifi network only raises a warning, and the download still goes
                        // ahead.
                        boolean wifi = NetworkUtil.isWifi(mContext);
                        if (!wifi) {
                            ToastUtils.show("正在非wifi网络下载!");
                        }

                        // The row is queried again at click time instead of reusing the bind-time
                        // row, so a state stored by an earlier callback is seen. A failing query,
                        // including more than one matching row, ends the click.
                        VideoDownloadEntity uniqueLocal;
                        try {
                            if (LocalModle.isFullStaff()) {
                                uniqueLocal = dao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(lv.vVID)).unique();
                            } else {
                                uniqueLocal = dao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(lv.vVID),
                                        VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                            }
                        } catch (Exception e) {
                            ToastUtils.show("视频Vid不能为null!");
                            return;
                        }

                        if (uniqueLocal != null) {//判断本地数据库是否已经下载
                            LogUtils.e("status", "数据库有数据-->" + lv.vVID);
                            // Bitrate 2 matches the bitrate stored in new rows and the one passed
                            // to deleteVideo.
                            downloader = PolyvDownloaderManager.getPolyvDownloader(uniqueLocal.Vvid, 2);
                            // A running download is paused. Status 2 is stored before the
                            // downloader stops.
                            if (uniqueLocal.DownStatus == 0) {
                                LogUtils.e("status", "数据库有数据-->暂停下载");
                                holder.setText(R.id.section_down, "暂停下载");
                                uniqueLocal.DownStatus = 2;
                                downloadEntityDao.insertOrReplace(uniqueLocal);
                                downloader.stop();
                            } else if (uniqueLocal.DownStatus == 2 || uniqueLocal.DownStatus == 3 || uniqueLocal.DownStatus == 1) {
                                LogUtils.e("status", "数据库有数据-->准备下载");
                                holder.setText(R.id.section_down, "下载中");
                                uniqueLocal.DownStatus = 0;
                                // The listener keeps writing this one row object through this
                                // captured copy.
                                VideoDownloadEntity finalUniqueLocal = uniqueLocal;
                                downloader.setPolyvDownloadProressListener2(new IPolyvDownloaderProgressListener2() {
                                    @Override
                                    public void onDownload(long current, long total) {
                                        // Percent of bytes done, computed in long so that current
                                        // times 100 cannot overflow an int. Example: 30 of 120
                                        // gives 25.
                                        int i = (int) (1L * current * 100 / total);
                                        LogUtils.e("status", "数据库有数据-->下载中--》" + i + "%");
                                        if (isBoundTo(holder, lv)) {
                                            holder.setText(R.id.section_down, "下载中" + i + "%");
                                        }
                                        // Size done, in the row's FileSize units and truncated.
                                        // Example: FileSize 120 at 25 percent stores 30.
                                        finalUniqueLocal.DownloadSize = (int) (i * finalUniqueLocal.FileSize / 100.0);
                                        finalUniqueLocal.DownRate = i;
                                        finalUniqueLocal.DownStatus = 0;

                                        // The rate is copied onto the section, and a partial
                                        // rebind is requested with payload 2, only when the layout
                                        // position is above 0. At position 0 the section's
                                        // DownRate is not updated here.
                                        if (holder.getLayoutPosition() > 0) {
                                            lv.DownRate = finalUniqueLocal.DownRate;
                                            notifyItemChanged(holder.getAdapterPosition(), 2);
                                        }

                                        // Each progress step rewrites the whole row, so the table
                                        // holds the latest rate if the app stops mid-download.
                                        downloadEntityDao.insertOrReplace(finalUniqueLocal);
                                        if (mdownCallBack != null) {
                                            mdownCallBack.update(lv.detailId, 0);
                                        }
                                    }

                                    @Override
                                    public void onDownloadSuccess(int i) {
                                        //下载成功
                                        LogUtils.e("status", "数据库有数据-->下载完成--》");
                                        // Only a holder that still shows this section switches to
                                        // the disabled completed state. Otherwise the next bind
                                        // reads status 1 from the table.
                                        if (isBoundTo(holder, lv)) {
                                            TextView text = (TextView) holder.getView(R.id.section_down);
                                            text.setTextColor(mContext.getResources().getColor(R.color.main_gray));
                                            holder.getView(R.id.section_down).setEnabled(false);
                                            holder.setText(R.id.section_down, "下载完成");
                                        }
                                        finalUniqueLocal.DownStatus = 1;
                                        finalUniqueLocal.DownRate = 100;
                                        // A finished row counts its full FileSize as downloaded.
                                        finalUniqueLocal.DownloadSize = finalUniqueLocal.FileSize;
                                        if (holder.getLayoutPosition() > 0) {
                                            lv.DownRate = finalUniqueLocal.DownRate;
                                            notifyItemChanged(holder.getAdapterPosition(), 2);
                                        }
                                        downloadEntityDao.insertOrReplace(finalUniqueLocal);
                                        if (mdownCallBack != null) {
                                            mdownCallBack.update(lv.detailId, 1);
                                        }

                                        //上报下载数据
                                        DownloadUtiles.postDownloadVideoInfo(finalUniqueLocal);
                                    }

                                    @Override
                                    public void onDownloadFail(PolyvDownloaderErrorReason polyvDownloaderErrorReason) {
                                        //下载失败
                                        String toastMsg = ((SectionEntity) item).sectionName + PolyvErrorMessageUtils.getDownloaderErrorMessage(polyvDownloaderErrorReason.getType());//显示错误原因
                                        LogUtils.e("onDownloadFail", toastMsg + "(error code " + polyvDownloaderErrorReason.getType().getCode() + ")");
                                        ToastUtils.show(toastMsg);
                                        // Status 2 is set only on the in-memory row. The matching
                                        // stored row, if found, is then deleted along with the
                                        // local video, so the next bind shows start download.
                                        finalUniqueLocal.DownStatus = 2;
                                        if (finalUniqueLocal.Vvid != null) {
                                            VideoDownloadEntity build;
                                            // Full staff look up the row by the section's vVID
                                            // through dao. Other users look it up by the row's
                                            // Vvid and the class student id.
                                            if (LocalModle.isFullStaff()) {
                                                build = dao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(lv.vVID)).unique();
                                            } else {
                                                build = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(finalUniqueLocal.Vvid),
                                                        VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                                            }

                                            if (build != null) {
                                                downloadEntityDao.delete(build);
                                                // deleteVideo runs on the downloader field, which
                                                // holds the downloader of the latest click.
                                                downloader.deleteVideo(finalUniqueLocal.Vvid, 2);//*****  准备删除本地视频*****//
                                            }
                                        } else {
                                            ToastUtils.show("vid不可以为null");
                                        }
                                    }
                                });
                                downloader.start(mContext);
                            }
                        } else {
                            // No stored row means a new download. Its row is not written until the
                            // first progress callback.
                            downloader = PolyvDownloaderManager.getPolyvDownloader(lv.vVID, 2);
                            // Loads the video info asynchronously and keeps its bitrate-2 size in
                            // whole megabytes, using integer division. Example: 52,428,800 bytes
                            // gives 50. Progress reads lv.fileSize on each step, so steps before
                            // this returns use the section's earlier value.
                            Video.loadVideo(lv.vVID, new PolyvVideoVOLoadedListener() {
                                @Override
                                public void onloaded(Video video) {
                                    if (video == null) {
                                        return;
                                    }
                                    lv.fileSize = video.getFileSizeMatchVideoType(2) / 1024 / 1024;
                                }
                            });
                            LogUtils.e("status", "数据库无数据-->" + lv.vVID);
                            holder.setText(R.id.section_down, "下载中");
                            // The new row is filled from the section fields. Size, rate and status
                            // are set later by the callbacks.
                            final VideoDownloadEntity entity = new VideoDownloadEntity();
                            entity.ClassStuId = lv.ClassStuId;
                            entity.logType = lv.logType;
                            entity.StuHourDetailId = lv.detailId;
                            entity.CoursewareId = lv.coursewareId;
                            entity.Vvid = lv.vVID;
                            entity.bitrate = 2;
                            entity.VideoName = lv.sectionName + " " + lv.sectionContent;
                            entity.VideoTeacher = lv.teacherName;
                            entity.playCount = lv.playCount;
                            // Interactions are stored as a JSON string when the list has entries.
                            // A null or empty list stores an empty string.
                            if (lv.interacts != null) {
                                if (lv.interacts.size() > 0) {
                                    entity.interacts = GsonUtil.parseTypeToString(lv.interacts);
                                } else {
                                    entity.interacts = "";
                                }
                            } else {
                                entity.interacts = "";
                            }

                            entity.attachmentId = lv.attachmentId;
                            entity.classId = "";
                            entity.videoLength = lv.videoTime;
                            downloader.setPolyvDownloadProressListener2(new IPolyvDownloaderProgressListener2() {
                                @Override
                                public void onDownload(long current, long total) {
                                    //下载进度
                                    int i = (int) (1L * current * 100 / total);
                                    LogUtils.e("status", "数据库无数据-->" + i + "%");
                                    if (isBoundTo(holder, lv)) {
                                        holder.setText(R.id.section_down, "下载中" + i + "%");
                                    }
                                    // Uses lv.fileSize, so sizes follow whatever loadVideo has
                                    // set. Example: fileSize 50 at 40 percent stores 20.
                                    entity.DownloadSize = (int) (i * lv.fileSize / 100.0);
                                    entity.DownRate = i;
                                    entity.DownStatus = 0;
                                    entity.FileSize = lv.fileSize;
                                    if (holder.getLayoutPosition() > 0) {
                                        lv.DownRate = entity.DownRate;
                                        notifyItemChanged(holder.getAdapterPosition(), 2);
                                    }

                                    // The first progress step is the first time this row reaches
                                    // the table, and each later step writes it again.
                                    downloadEntityDao.insertOrReplace(entity);
                                    if (mdownCallBack != null) {
                                        mdownCallBack.update(lv.detailId, 0);
                                    }
                                }

                                @Override
                                public void onDownloadSuccess(int quality) {
                                    //下载成功
                                    LogUtils.e("status", "数据库无数据-->下载完成");
                                    if (isBoundTo(holder, lv)) {
                                        holder.setText(R.id.section_down, "下载完成");
                                        TextView text = (TextView) holder.getView(R.id.section_down);
                                        text.setTextColor(mContext.getResources().getColor(R.color.main_gray));
                                        holder.getView(R.id.section_down).setEnabled(false);
                                    }
                                    entity.DownStatus = 1;
                                    entity.DownRate = 100;
                                    // The completed size comes from the stored row for this Vvid
                                    // and class student id, with no full-staff case. When no row
                                    // matches, DownloadSize keeps its last progress value.
                                    VideoDownloadEntity unique = dao.queryBuilder().where(
                                            VideoDownloadEntityDao.Properties.Vvid.eq(lv.vVID),
                                            VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID()))
                                            .unique();
                                    if (unique != null) {
                                        entity.DownloadSize = unique.FileSize;
                                    }
                                    if (holder.getLayoutPosition() > 0) {
                                        lv.DownRate = entity.DownRate;
                                        notifyItemChanged(holder.getAdapterPosition(), 2);
                                    }

                                    downloadEntityDao.insertOrReplace(entity);
                                    if (mdownCallBack != null) {
                                        mdownCallBack.update(lv.detailId, 1);
                                    }

                                    //上报下载数据
                                    DownloadUtiles.postDownloadVideoInfo(entity);
                                }

                                @Override
                                public void onDownloadFail(PolyvDownloaderErrorReason polyvDownloaderErrorReason) {
                                    //下载失败
                                    String toastMsg = ((SectionEntity) item).sectionName + PolyvErrorMessageUtils.getDownloaderErrorMessage(polyvDownloaderErrorReason.getType());//显示错误原因
                                    // On this path the error code goes into the toast as well as
                                    // the log.
                                    toastMsg += "(error code " + polyvDownloaderErrorReason.getType().getCode() + ")";
                                    ToastUtils.show(toastMsg);
                                    LogUtils.e("onDownloadFail", toastMsg);
                                    // Set only in memory, because the matching row is deleted
                                    // below if found.
                                    entity.DownStatus = 2;
                                    if (lv.vVID != null) {
                                        // Full staff match on Vvid alone. Others also match the
                                        // current class student id.
                                        VideoDownloadEntity build;
                                        if (LocalModle.isFullStaff()) {
                                            build = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(lv.vVID)).build().unique();
                                        } else {
                                            build = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(lv.vVID),
                                                    VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).build().unique();
                                        }
                                        // Removing both the row and the local video lets the next
                                        // bind offer a fresh start.
                                        if (build != null) {
                                            downloadEntityDao.delete(build);
                                            downloader.deleteVideo(lv.vVID, 2);//*****  准备删除本地视频*****//
                                        }
                                    } else {
                                        ToastUtils.show("vid不可以为null");
                                    }
                                }
                            });

                            // start runs after the listener is set, so the first progress step
                            // reaches it.
                            downloader.start(mContext);
                        }
                    }
                });
        }
    }
}
