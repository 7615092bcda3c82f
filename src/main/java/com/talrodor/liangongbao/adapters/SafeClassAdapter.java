/*
 * Binds course-section rows: the title, watched time over total time, the teacher, the watched
 * percentage with a matching colour, the thumbnail, and a download label whose state comes from a
 * local download table. convert looks up the stored download row for the section's video id,
 * copies its rate and status onto the section, and sets the label text. A click on the label calls
 * downVideo, which either pauses a running download or starts one through the Polyv downloader.
 * Each progress, success or failure event writes to both the table row and the section, and
 * notifies the static callback. The row view is updated only while isBoundTo still matches.
 * Another click asks for the phone-state and storage permissions, and hands the section to the
 * host activity once both are granted.
 */
package com.talrodor.liangongbao.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.interfaces.DownCallBack;
import com.talrodor.liangongbao.polyvPlayer.PolyvErrorMessageUtils;
import com.talrodor.liangongbao.videoplay.ui.LessonCommentActivity;
import com.talrodor.liangongbao.ui.activity.VideoPlayerAllActivity;
import com.talrodor.liangongbao.common.utils.DownloadUtiles;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SafeClassAdapter extends BaseQuickAdapter<SectionEntity, BaseViewHolder> {
    /**
     * Used by convert and the failure and success lookups. It is filled from the same session call
     * as downloadEntityDao, so both fields reach the same table.
     */
    private VideoDownloadEntityDao dao = App.getDaoSession().getVideoDownloadEntityDao();
    /**
     * Used for the writes (insertOrReplace, delete) from downVideo and its listeners.
     */
    private VideoDownloadEntityDao downloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
    /**
     * Each downVideo call replaces this field. The failure handlers call deleteVideo on whichever
     * downloader the field holds when they run.
     */
    private PolyvDownloader downloader;
    /**
     * Static, so one callback is shared by every adapter instance. Each call site skips it while
     * it is null.
     */
    private static DownCallBack mdownCallBack;
    /**
     * Counts granted permissions within a request; reset at each request and once it reaches 2.
     */
    private int count = 0;
    /**
     * Replaces the callback for all instances, including downloads already running.
     */
    public static void setDownCallBack(DownCallBack downCallBack) {
        mdownCallBack = downCallBack;
    }
    public SafeClassAdapter(int layoutResId, List<SectionEntity> data) {
        super(layoutResId, data);
    }
    /**
     * Guards views against recycling: a progress event can arrive after the holder has been
     * rebound to another section. Example: layout position 5 with one header gives pos 4. The
     * check is true only if getData().get(4) is this same object (reference equality), not an
     * equal copy.
     */
    private boolean isBoundTo(BaseViewHolder helper, SectionEntity sectionEntity) {
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        return pos >= 0 && pos < getData().size() && getData().get(pos) == sectionEntity;
    }
    @Override
    protected void convert(BaseViewHolder helper, final SectionEntity sectionEntity) {

        helper.setText(R.id.section_title, sectionEntity.coursewareName);
        // Clamps the entity itself, so a stored point past the end shows as total/total rather
        // than, say, 620/600. Later binds see the clamped value.
        if (sectionEntity.videoCurrPoint >= sectionEntity.videoTime) {
            sectionEntity.videoCurrPoint = sectionEntity.videoTime;
        }
        helper.setText(R.id.section_time,
                TimeUtils.secondToMin_Sec(sectionEntity.videoCurrPoint) + "/" + TimeUtils.secondToMin_Sec(sectionEntity.videoTime));
        helper.setText(R.id.section_teacher, "主讲人：" + sectionEntity.teacherName);

        TextView section_status = helper.getView(R.id.section_status);
        section_status.setText("已观看" + sectionEntity.playRate + "%");
        // The colour is keyed to playRate, as the text is.
        if (sectionEntity.playRate == 100) {
            section_status.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            section_status.setTextColor(mContext.getResources().getColor(R.color.main_gray));
        }

        // attachmentId is the Glide load source. The same default drawable serves as both the
        // placeholder and the error image.
        Glide.with(mContext).load(sectionEntity.attachmentId)
                .transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions()
                .placeholder(R.drawable.pic_default).error(R.drawable.pic_default))
                .into((ImageView) helper.getView(R.id.level_two_thumb));
        VideoDownloadEntity uniqueLocal;
        // Full staff match on vid alone; others also match on the class student id. limit(1)
        // keeps the first row when more than one matches.
        try {
            if (LocalModle.isFullStaff()) {
                uniqueLocal = dao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID)).limit(1).unique();
            } else {
                uniqueLocal = dao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID),
                        VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).limit(1).unique();
            }
        } catch (Exception e) {
            ToastUtils.show("视频Vid不能为null!");
            return;
        }

        // With no stored row, the section keeps its own DownRate and DownStatus.
        if (uniqueLocal != null) {

            sectionEntity.DownRate = uniqueLocal.DownRate;
            sectionEntity.DownStatus = uniqueLocal.DownStatus;
        }

        // Status codes as shown by the labels: 1 is complete (disabled), 0 is downloading with a
        // percentage, 2 is paused and 3 is not started. Any other value leaves the label as the
        // recycled holder set it.
        if (1 == sectionEntity.DownStatus) {
            helper.setText(R.id.section_down, "下载完成");
            ((TextView) helper.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_gray));
            helper.getView(R.id.section_down).setEnabled(false);
        } else if (sectionEntity.DownStatus == 0) {
            ((TextView) helper.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_color));
            helper.getView(R.id.section_down).setEnabled(true);
            Log.e(TAG, "convert: " + sectionEntity.DownRate);
            helper.setText(R.id.section_down, "下载中" + sectionEntity.DownRate + "%");
        } else if (2 == sectionEntity.DownStatus) {
            ((TextView) helper.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_color));
            helper.getView(R.id.section_down).setEnabled(true);
            helper.setText(R.id.section_down, "暂停下载");
        } else if (3 == sectionEntity.DownStatus) {
            ((TextView) helper.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_color));
            helper.getView(R.id.section_down).setEnabled(true);
            helper.setText(R.id.section_down, "开始下载");
        }

        //电话和文件读写权限
        helper.getView(R.id.tv_level_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取权限
                count = 0;
                // The cast requires the adapter's context to be a VideoPlayerAllActivity; any
                // other context throws ClassCastException when clicked.
                RxPermissions rxPermissions = new RxPermissions((VideoPlayerAllActivity) mContext);
                //权限的请求
                rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE,//电话
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // count is an instance field, so it is shared by all rows. A new
                                // click resets it, even if an earlier request is still pending.
                                if (permission.granted) {
                                    // `permission.name` is granted !
                                    Log.e(TAG, permission.name + " is granted.");
                                    count++;
                                    if (count == 2) {
                                        count = 0;
                                        ((VideoPlayerAllActivity) mContext).setInteractBeanlist(sectionEntity, 7);
                                    }
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // Denied permission without ask never again
                                    Log.e(TAG, permission.name + " is denied. More info should be provided.");
                                } else {
                                    // Denied permission with ask never again
                                    // Need to go to the settings
                                    Log.e(TAG, permission.name + " is denied.");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.show("请开启文件储存和电话权限!!!");
                            }
                        });
            }
        });
        // The evaluation button is enabled only when the video is fully watched and evalStatus is
        // not 1. Every other case shows it grey and disabled.
        if (sectionEntity.playRate == 100) {
            if (sectionEntity.evalStatus == 1) {
                ((TextView) helper.getView(R.id.section_proctice)).setTextColor(mContext.getResources().getColor(R.color.main_gray));
                helper.getView(R.id.section_proctice).setBackgroundResource(R.drawable.bg_less_no_comment);
                helper.getView(R.id.section_proctice).setEnabled(false);
                helper.setText(R.id.section_proctice, "已评价");
            } else {
                ((TextView) helper.getView(R.id.section_proctice)).setTextColor(mContext.getResources().getColor(R.color.main_color));
                helper.getView(R.id.section_proctice).setBackgroundResource(R.drawable.bg_lesson_comment);
                helper.getView(R.id.section_proctice).setEnabled(true);
                helper.setText(R.id.section_proctice, "评  价");
            }
        } else {
            helper.getView(R.id.section_proctice).setBackgroundResource(R.drawable.bg_less_no_comment);
            helper.getView(R.id.section_proctice).setEnabled(false);
            helper.setText(R.id.section_proctice, "评  价");
            ((TextView) helper.getView(R.id.section_proctice)).setTextColor(mContext.getResources().getColor(R.color.main_gray));
        }
        // Hidden regardless of the state set above. That state and the listener below matter only
        // if something makes the view visible again.
        helper.setVisible(R.id.section_proctice, false);//课程评价总功能
        helper.getView(R.id.section_proctice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started with request code 200, so the result returns to the host activity's
                // onActivityResult.
                Intent intent = new Intent(mContext, LessonCommentActivity.class);
                intent.putExtra("detailId", sectionEntity.detailId);
                intent.putExtra("coursePackId", sectionEntity.packId);
                intent.putExtra("chapterId", sectionEntity.chapterId);
                ((Activity) mContext).startActivityForResult(intent, 200);
                ((Activity) mContext).overridePendingTransition(R.anim.in, 0);
            }
        });
        // An effectively final copy is needed so the anonymous listener can capture it. It stays
        // as found at bind time: a row written later by downVideo reaches this listener only after
        // the item is bound again.
        VideoDownloadEntity finalUniqueLocal = uniqueLocal;
        helper.getView(R.id.section_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Off Wi-Fi this only warns; the download still proceeds.
                if (!NetworkUtil.isWifi(mContext)) {
                    ToastUtils.show("正在非wifi网络下载!");
                }
                downVideo(finalUniqueLocal, sectionEntity, helper);
            }
        });
    }
    /**
     * Branches on whether a stored row exists. With a row, it pauses a running download or resumes
     * one, updating that row. Without a row, it builds a new row from the section, starts the
     * download, and saves the row on each progress event.
     */
    private void downVideo(final VideoDownloadEntity uniqueLocal, final SectionEntity sectionEntity, BaseViewHolder helper) {
        if (uniqueLocal != null) {//下载实体不空
            // The bitrate 2 here matches the one passed to deleteVideo and stored in new rows.
            downloader = PolyvDownloaderManager.getPolyvDownloader(uniqueLocal.Vvid, 2);
            // Status 2 is written to the row, the section and the label before stop() is called.
            // The saved state is therefore paused even if stop produces no further events.
            if (uniqueLocal.DownStatus == 0) {//正在下载中  做成暂停
                LogUtils.e("status", "数据库有数据-->暂停下载");
                uniqueLocal.DownStatus = 2;
                sectionEntity.DownStatus = 2;
                helper.setText(R.id.section_down, "暂停下载");
                downloadEntityDao.insertOrReplace(uniqueLocal);
                downloader.stop();
            } else if (uniqueLocal.DownStatus == 2 || uniqueLocal.DownStatus == 3 || uniqueLocal.DownStatus == 1) {
                LogUtils.e("status", "数据库有数据-->准备下载");
                // Each start sets a new listener on the downloader, replacing any earlier one.
                downloader.setPolyvDownloadProressListener2(new IPolyvDownloaderProgressListener2() {
                    @Override
                    public void onDownload(long current, long total) {
                        // Integer percentage: 30 of 120 units gives 3000 / 120 = 25. A total of 0
                        // would make this long division throw.
                        int progress = (int) (current * 100 / total);
                        LogUtils.e("status", "数据库有数据-->下载中--》" + progress + "%");
                        // Scales the stored FileSize by the percentage: progress 25 with a
                        // FileSize of 120 gives 30. The result is in the same unit as FileSize.
                        uniqueLocal.DownloadSize = (int) (progress * uniqueLocal.FileSize / 100.00);
                        uniqueLocal.DownRate = progress;
                        uniqueLocal.DownStatus = 0;
                        sectionEntity.DownStatus = 0;
                        sectionEntity.DownRate = uniqueLocal.DownRate;
                        // The data and table updates below happen whether or not the holder is
                        // still bound; only the text update is skipped.
                        if (isBoundTo(helper, sectionEntity)) {
                            helper.setText(R.id.section_down, "下载中" + sectionEntity.DownRate + "%");
                        }
                        downloadEntityDao.insertOrReplace(uniqueLocal);
                        if (mdownCallBack != null) {
                            // The second argument mirrors the status: 0 while downloading, 1 on
                            // success.
                            mdownCallBack.update(sectionEntity.detailId, 0);
                        }

                    }
                    @Override
                    public void onDownloadSuccess(int bitrate) {
                        LogUtils.e("status", "数据库有数据-->下载完成--》");
                        if (isBoundTo(helper, sectionEntity)) {
                            ((TextView) helper.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_gray));
                            helper.getView(R.id.section_down).setEnabled(false);
                            helper.setText(R.id.section_down, "下载完成");
                        }
                        // The completed state, with DownloadSize equal to FileSize, is written to
                        // the table before the callback and before the report is posted.
                        uniqueLocal.DownStatus = 1;
                        uniqueLocal.DownRate = 100;
                        uniqueLocal.DownloadSize = uniqueLocal.FileSize;
                        sectionEntity.DownStatus = 1;
                        sectionEntity.DownRate = uniqueLocal.DownRate;

                        downloadEntityDao.insertOrReplace(uniqueLocal);
                        if (mdownCallBack != null) {
                            mdownCallBack.update(sectionEntity.detailId, 1);
                        }
                        DownloadUtiles.postDownloadVideoInfo(uniqueLocal);
                    }
                    @Override
                    public void onDownloadFail(PolyvDownloaderErrorReason reason) {
                        String msg = sectionEntity.sectionName + PolyvErrorMessageUtils.getDownloaderErrorMessage(reason.getType());
                        LogUtils.e("onDownloadFail", msg + "(error code " + reason.getType().getCode() + ")");
                        // The paused status is set in memory only and never saved. If a matching
                        // row exists, the row and the downloaded video are then deleted, so the
                        // next bind finds no row.
                        uniqueLocal.DownStatus = 2;
                        sectionEntity.DownStatus = 2;
                        if (uniqueLocal.Vvid != null) {
                            VideoDownloadEntity unique = null;
                            if (LocalModle.isFullStaff()) {
                                // Unlike the lookup in convert, this query has no limit(1), and
                                // greenDAO's unique() throws when more than one row matches.
                                unique = dao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID)).unique();
                            } else {
                                unique = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(uniqueLocal.Vvid),
                                        VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                            }
                            if (unique != null) {
                                downloadEntityDao.delete(unique);
                                downloader.deleteVideo(uniqueLocal.Vvid, 2);
                            }
                        } else {
                            ToastUtils.show("vid不可以为null");
                        }
                    }
                });
                //下载实体不空的情况
                downloader.start(mContext);

            }
        } else {//数据库下载数据为空
            downloader = PolyvDownloaderManager.getPolyvDownloader(sectionEntity.vVID, 2);
            // Loads the video info asynchronously. When it arrives, fileSize is set in whole
            // megabytes (52,428,800 bytes gives 50). Progress events that fire earlier use
            // whatever fileSize held before.
            Video.loadVideo(sectionEntity.vVID, new PolyvVideoVOLoadedListener() {
                @Override
                public void onloaded(Video video) {
                    if (video == null) {
                        return;
                    }
                    sectionEntity.fileSize = video.getFileSizeMatchVideoType(2) / 1024L / 1024L;
                }
            });
            LogUtils.e("status", "数据库无数据-->" + sectionEntity.vVID);
            helper.setText(R.id.section_down, "下载中");
            // The new row is saved only from inside onDownload or onDownloadSuccess; no write
            // happens before the downloader reports.
            final VideoDownloadEntity uniqueLocal1 = new VideoDownloadEntity();
            // ClassStuId is filled from getdeptEmpId, while the lookups in convert and
            // onDownloadSuccess compare ClassStuId with getClassStuID.
            uniqueLocal1.ClassStuId = LocalModle.getdeptEmpId();
            uniqueLocal1.logType = sectionEntity.logType;
            uniqueLocal1.StuHourDetailId = sectionEntity.detailId;
            uniqueLocal1.CoursewareId = sectionEntity.coursewareId;
            uniqueLocal1.Vvid = sectionEntity.vVID;
            uniqueLocal1.bitrate = 2;
            // With no section name the courseware name is used; otherwise the name is the section
            // name and section content joined by a space.
            if (TextUtils.isEmpty(sectionEntity.sectionName)) {
                uniqueLocal1.VideoName = sectionEntity.coursewareName;
            } else {
                uniqueLocal1.VideoName = sectionEntity.sectionName + " " + sectionEntity.sectionContent;
            }
            uniqueLocal1.VideoTeacher = sectionEntity.teacherName;
            uniqueLocal1.playCount = sectionEntity.playCount;
            // Interacts are stored as a Gson string, or as an empty string when the list is null
            // or empty.
            if (sectionEntity.interacts != null && sectionEntity.interacts.size() > 0) {
                uniqueLocal1.interacts = GsonUtil.parseTypeToString(sectionEntity.interacts);
            } else {
                uniqueLocal1.interacts = "";
            }
            uniqueLocal1.attachmentId = sectionEntity.attachmentId;
            uniqueLocal1.classId = "";
            uniqueLocal1.videoLength = sectionEntity.videoTime;
            //课程预览 人脸识别 控制部分
            LogUtils.e("=====update", LocalModle.getEmpEntity().emp_faceRecognitionDeptCodeSwitch + "," + LocalModle.getEmpEntity().isDetectLive);
            uniqueLocal1.setFaceRecognitionAreaSwitch(LocalModle.getEmpEntity().emp_faceRecognitionDeptCodeSwitch);
            // The live-detection flag comes from the host activity, so the same
            // VideoPlayerAllActivity cast applies here.
            uniqueLocal1.setDetectLive(((VideoPlayerAllActivity) mContext).isDetectLive);
            uniqueLocal1.setQiye(true);

            uniqueLocal1.setDeptEmpId(LocalModle.getdeptEmpId());

            downloader.setPolyvDownloadProressListener2(new IPolyvDownloaderProgressListener2() {

                @Override
                public void onDownload(long current, long total) {
                    int progress = (int) (current * 100 / total);
                    LogUtils.e("status", "数据库无数据-->" + progress + "%");
                    // Here DownloadSize scales the section's fileSize from Video.loadVideo, not
                    // the row's own FileSize. The row's FileSize is set from the downloader's
                    // total on the next line.
                    uniqueLocal1.DownloadSize = (int) (progress * sectionEntity.fileSize / 100.00);
                    uniqueLocal1.DownRate = progress;

                    uniqueLocal1.DownStatus = 0;
                    // Whole megabytes by integer division: a total of 125,829,120 bytes gives 120.
                    uniqueLocal1.FileSize = total / 1024L / 1024L;
                    sectionEntity.DownStatus = 0;
                    sectionEntity.DownRate = uniqueLocal1.DownRate;
                    if (isBoundTo(helper, sectionEntity)) {
                        helper.setText(R.id.section_down, "下载中" + sectionEntity.DownRate + "%");
                    }
                    //每下载一次 存一次数据库
                    downloadEntityDao.insertOrReplace(uniqueLocal1);
                    if (mdownCallBack != null) {
                        mdownCallBack.update(sectionEntity.detailId, 0);
                    }
                }
                @Override
                public void onDownloadSuccess(int bitrate) {
                    LogUtils.e("status", "数据库无数据-->下载完成");
                    if (isBoundTo(helper, sectionEntity)) {
                        helper.setText(R.id.section_down, "下载完成");
                        ((TextView) helper.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_gray));
                        helper.getView(R.id.section_down).setEnabled(false);
                    }
                    uniqueLocal1.DownStatus = 1;
                    uniqueLocal1.DownRate = 100;
                    sectionEntity.DownStatus = 1;
                    // If a row with this vid and getClassStuID exists, DownloadSize takes its
                    // FileSize. Otherwise DownloadSize keeps the last value from onDownload.
                    VideoDownloadEntity size = dao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID), VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                    if (size != null) {
                        uniqueLocal1.DownloadSize = size.FileSize;
                    }
                    sectionEntity.DownRate = uniqueLocal1.DownRate;
                    downloadEntityDao.insertOrReplace(uniqueLocal1);
                    if (mdownCallBack != null) {
                        mdownCallBack.update(sectionEntity.detailId, 1);
                    }
                    DownloadUtiles.postDownloadVideoInfo(uniqueLocal1);
                }
                @Override
                public void onDownloadFail(PolyvDownloaderErrorReason reason) {

                    String msg = sectionEntity.sectionName + PolyvErrorMessageUtils.getDownloaderErrorMessage(reason.getType());
                    String s = msg + "(error code " + reason.getType().getCode() + ")";
                    // The toast is chosen by a substring of the formatted error text: a network
                    // hint if the substring is found, a storage-permission hint otherwise.
                    if (s.contains("前视频下载出错")) {
                        ToastUtils.show("请查看网络状态或重新下载！");
                    } else {
                        ToastUtils.show("请打开存储权限！");
                    }
                    LogUtils.e("onDownloadFail", s);
                    uniqueLocal1.DownStatus = 2;
                    sectionEntity.DownStatus = 2;

                    if (sectionEntity.vVID != null) {
                        // Matches on vid alone for every user type. unique() throws if more than
                        // one row has this vid.
                        VideoDownloadEntity first = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID)).build().unique();
                        if (first != null) {
                            downloadEntityDao.delete(first);
                            downloader.deleteVideo(sectionEntity.vVID, 2);
                        }
                    } else {
                        ToastUtils.show("vid不可以为null");
                    }
                }
            });
            //下载实体为空的情况
            downloader.start(mContext);

        }
    }
}
