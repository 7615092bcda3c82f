/*
 * Binds a two-level expandable list of course chapters and their video sections, and runs
 * playback, evaluation and offline download for each section. convert switches on item type.
 * Chapter rows show hours and study rate and toggle expansion. Section rows show watch progress,
 * highlight the current detail, and read the stored download row for the section's vid to label
 * the download button. A section click passes study-order and sign-in gates, then requests two
 * permissions before asking the hosting VideoPlayerActivity to start the video. The download
 * button pauses or resumes a stored download, or creates a new row and starts a Polyv download at
 * bitrate 2. Progress callbacks write the row back through the DAO, update the views only while
 * the holder still shows the same section, and notify a static DownCallBack.
 */
package com.talrodor.liangongbao.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.util.ArrayUtil;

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
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.interfaces.DownCallBack;
import com.talrodor.liangongbao.videoplay.interfaces.onGetClickItem;
import com.easefun.polyvsdk.util.PolyvErrorMessageUtils;
import com.talrodor.liangongbao.videoplay.ui.LessonCommentActivity;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;
import com.talrodor.liangongbao.common.utils.DownloadUtiles;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Items of type LEVEL_ONE must be ChapterEntity and items of type LEVEL_TWO must be SectionEntity,
 * because convert casts on the item type and a mismatch throws ClassCastException.
 */
public class LessonContentsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity ,BaseViewHolder> {

    /**
     * Item type values returned by getItemType; each selects the layout registered in the
     * constructor and the matching branch in convert.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    /**
     * Both listeners are static, so a setter call replaces the listener for every adapter
     * instance; each use is null-checked, so leaving them unset only skips the callback.
     */
    private static onGetClickItem mOnClickItem;
    private static DownCallBack mdownCallBack;
    private VideoDownloadEntityDao downloadEntityDao;
    /**
     * Reassigned on every download-button click rather than kept per row; it holds the downloader
     * for the vid clicked most recently.
     */
    private PolyvDownloader downloader;
    /**
     * Counts granted permissions within one section click; it is reset to 0 before each request
     * and again once it reaches 2.
     */
    private int count = 0;
    /**
     * When true, section clicks are refused with a toast asking the user to sign in again; the
     * host sets it through setFaceSign.
     */
    private boolean isFaceSign = false;

    public void setFaceSign(boolean faceSign) {
        isFaceSign = faceSign;
    }

    public boolean isFaceSign() {
        return isFaceSign;
    }

    /**
     * convert tags the download view with the SectionEntity it binds, keyed by the same view id.
     * Download callbacks outlive the bind, so they compare that tag by reference and touch the
     * views only if the recycled holder still shows this section; once the holder is rebound to
     * another section, the tag is a different object and this returns false.
     */
    private boolean isBoundTo(BaseViewHolder helper, SectionEntity sectionEntity) {
        return helper.getView(R.id.section_down).getTag(R.id.section_down) == sectionEntity;
    }

    /**
     * The DAO comes from the application's shared session, and each item type is mapped to its row
     * layout before any binding happens.
     */
    public LessonContentsAdapter(Context mContext, List<MultiItemEntity> list, String memberCourseId) {
        super(list);
        this.mContext = mContext;
        this.memberCourseId = memberCourseId;
        downloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
        addItemType(LEVEL_ONE, R.layout.level_one);
        addItemType(LEVEL_TWO, R.layout.level_two);
    }
    /**
     * An empty or null value, for a list that is not full-staff, scopes download lookups to the
     * current ClassStuId; an empty value also enables the study-order gate on section clicks.
     */
    private String memberCourseId;
    public static void setOnClickItem(onGetClickItem onClickItem) {
        mOnClickItem = onClickItem;
    }

    public static void setDownCallBack(DownCallBack downCallBack) {
        mdownCallBack = downCallBack;
    }

    /**
     * Read once while the adapter is constructed, so later changes to the stored user are not
     * seen; new download rows copy playSwitch and isMoniter from it.
     */
    UserInfoEntity.UserBean userBean = LocalModle.getLocalEntity();

    /**
     * Called for each row bind, including rebinds triggered by expand, collapse and
     * notifyItemChanged. All listeners are set again on every bind, so they always capture the
     * current holder and item.
     */
    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case LEVEL_ONE:
                final ChapterEntity chapterEntity = (ChapterEntity) item;
                helper.setText(R.id.chapter_title, chapterEntity.chapterName + " " + chapterEntity.chapterContent);
                helper.setText(R.id.chapter_hours, "学时:" + chapterEntity.chapterAlreadyHour + "/" + chapterEntity.chapterShouldHour);
                helper.setProgress(R.id.round_progress, chapterEntity.studyRate);
                // The arrow reflects the expansion state at bind time; expand and collapse notify
                // the adapter, so the row rebinds and the icon follows.
                helper.setImageResource(R.id.chapter_img, chapterEntity.isExpanded() ? R.drawable.open : R.drawable.close);
                helper.getView(R.id.tv_level_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 未允许学习的章节不能展开
                        if (LocalModle.getUserBean().isJiLinHumanSociety && !chapterEntity.isAllowWatch()) {
                            // A blocked chapter neither expands nor collapses; the click is handed
                            // to the static listener instead, if one is set.
                            if (mOnClickItem != null) {
                                mOnClickItem.onClickItems();
                            }
                            return;
                        }
                        // getAdapterPosition returns -1 while the holder is being removed or is
                        // not yet laid out, so the guard avoids expanding or collapsing the wrong
                        // index. expand and collapse with animate true insert or remove the
                        // chapter's sub-items after pos.
                        int pos = helper.getAdapterPosition();
                        if (pos >= 0) {
                            if (chapterEntity.isExpanded()) {
                                collapse(pos, true);
                            } else {
                                expand(pos, true);
                            }
                        }
                    }
                });
                break;
            case LEVEL_TWO:
                final SectionEntity sectionEntity = (SectionEntity) item;
                // The tag is set first in the branch so that callbacks from downloads started
                // earlier through this holder see the new section and stop writing to its views.
                helper.getView(R.id.section_down).setTag(R.id.section_down, sectionEntity);
                Log.e("========", "SxSectionEntity:" + sectionEntity.toString());
                // setGone with false hides the download button when downloads are switched off
                // locally.
                if (LocalModle.getCloseDownload()) {
                    helper.setGone(R.id.section_down, false);
                }

                helper.setText(R.id.section_title, sectionEntity.sectionName + "  " + sectionEntity.sectionContent);
                // Both values are seconds, formatted by TimeUtils as current position over total
                // length.
                helper.setText(R.id.section_time, TimeUtils.secondToMin_Sec(sectionEntity.videoCurrPoint) + "/" + TimeUtils.secondToMin_Sec(sectionEntity.videoTime));
                helper.setText(R.id.section_teacher, "主讲人：" + sectionEntity.teacherName);
                TextView status = helper.getView(R.id.section_status);
                status.setText("已观看" + sectionEntity.playRate + "%");

                // Only exactly 100 percent gets the main color; any lower rate is grey.
                if (sectionEntity.playRate==100){
                    status.setTextColor(mContext.getResources().getColor(R.color.main_color));
                }else {
                    status.setTextColor(mContext.getResources().getColor(R.color.main_gray_999999));
                }

                // attachmentId is passed to Glide as the thumbnail model; the default picture
                // shows while loading and on failure, with a cross-fade when the image arrives.
                RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.pic_default).error(R.drawable.pic_default);
                Glide.with(mContext).load(sectionEntity.attachmentId)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(requestOptions). into((ImageView) helper.getView(R.id.level_two_thumb));

                // Highlights the section whose detailId equals the stored current detail id.
                // equals is called on sectionEntity.detailId, so that field must be non-null.
                if (sectionEntity.detailId.equals(LocalModle.getDetailId())) {
                    helper.getView(R.id.re_right).setBackgroundColor(mContext.getResources().getColor(R.color.tiem_bg));
                } else {
                    helper.getView(R.id.re_right).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }


                // The stored download row decides the button label. A list that is not full-staff
                // and has no memberCourseId matches on vid and current ClassStuId; otherwise vid
                // alone decides. Any exception from the lookup, which the toast attributes to a
                // null vid, is reported and treated as no stored row.
                VideoDownloadEntity uniqueLocal;
                try {
                    if (!LocalModle.isFullStaff() && TextUtils.isEmpty(memberCourseId)) { // 非全员培训列表时按ClassStuId查询
                        uniqueLocal = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID),
                                VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                    } else {
                        uniqueLocal = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID)).unique();
                    }

                } catch (Exception e) {
                    ToastUtils.show("视频Vid不能为null!");
                    uniqueLocal = null;
                }
                if (uniqueLocal != null) {
                    Log.e("========", "DownStatus:" + uniqueLocal.DownStatus);
                    // Status codes as this adapter uses them: 0 downloading, 1 complete, 2 paused,
                    // 3 ready to start. Only a complete download disables the button. Any other
                    // value leaves the button as it was last bound.
                    if (1 == uniqueLocal.DownStatus) {
                        helper.setText(R.id.section_down, "下载完成");
                        ((TextView) helper.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_gray_999999));
                        helper.getView(R.id.section_down).setEnabled(false);
                    } else if (uniqueLocal.DownStatus == 0) {

                        ((TextView) helper.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_color));
                        helper.getView(R.id.section_down).setEnabled(true);
                        // The percentage comes from the in-memory sectionEntity.DownRate that the
                        // progress callbacks update, not from the stored row.
                        helper.setText(R.id.section_down, "下载中" + sectionEntity.DownRate + "%");
                    } else if (2 == uniqueLocal.DownStatus) {//暂停下载
                        ((TextView) helper.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_color));
                        helper.getView(R.id.section_down).setEnabled(true);
                        helper.setText(R.id.section_down, "暂停下载");
                    } else if (3 == uniqueLocal.DownStatus) {
                        ((TextView) helper.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_color));
                        helper.getView(R.id.section_down).setEnabled(true);
                        helper.setText(R.id.section_down, "开始下载");
                    }
                } else {
                    // With no stored row, the button shows the same start label as status 3.
                    Log.e("========", "unique=null");
                    ((TextView) helper.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_color));
                    helper.getView(R.id.section_down).setEnabled(true);
                    helper.setText(R.id.section_down, "开始下载");
                }

                // A section click passes three gates in order, and the first gate that matches
                // shows its toast and stops. Only then are the permissions requested.
                helper.getView(R.id.tv_level_two).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The study-order gate applies only to the JiLin human-society user when
                        // memberCourseId is empty, so member-course lists skip it.
                        if (LocalModle.getUserBean().isJiLinHumanSociety && !sectionEntity.allowWatch && TextUtils.isEmpty(memberCourseId)) {
                            ToastUtils.show("请按顺序学习");
                            return;
                        }

                        // Applies only when the Shanxi human-society check and the stored flag "1"
                        // both hold and the section is not allowed to be watched.
                        if (LocalModle.isShanxiHumanSocetiy() && "1".equals(LocalModle.getIsHumanSociety()) && !sectionEntity.allowWatch) {
                            ToastUtils.show("测试不通过，请继续答题！");
                            return;
                        }

                        if (isFaceSign) {
                            ToastUtils.show("您已超过规定8小时限制，请重新签到!");
                            return;
                        }

                        // Resets the counter so that grants left over from an earlier, partly
                        // denied click cannot complete this one.
                        count = 0;
                        // mContext must be a VideoPlayerActivity here; the cast throws
                        // ClassCastException for any other context.
                        RxPermissions rxPermissions = new RxPermissions((VideoPlayerActivity) mContext);
                        // requestEach emits one Permission per requested name, so a full grant
                        // produces two emissions.
                        rxPermissions
                                .requestEach(Manifest.permission.READ_PHONE_STATE
                                        ,Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.granted) {
                                            Log.e(TAG, permission.name + " is granted.");
                                            count++;
                                            // Playback starts only after both grants. For example,
                                            // if phone state is granted (count 1) and storage is
                                            // denied, the count stays at 1 and nothing starts; the
                                            // next click resets it.
                                            if (count == 2) {
                                                count = 0;
                                                ((VideoPlayerActivity) mContext).starVideo(sectionEntity, 1);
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
                                        // Runs only if the permission stream errors. A denial is
                                        // not an error: it arrives in the first consumer and is
                                        // just logged.
                                        ToastUtils.show("请开启文件储存和电话权限!!!");
                                    }
                                });


                    }
                });


                // The evaluation button is enabled only for a fully watched section with
                // evalStatus other than 1; evalStatus 1 shows the evaluated label and stays
                // disabled.
                if (sectionEntity.playRate == 100) {
                    if (sectionEntity.evalStatus == 1) {
                        ((TextView) helper.getView(R.id.section_proctice)).setTextColor(mContext.getResources().getColor(R.color.main_gray_999999));
                        helper.getView(R.id.section_proctice).setBackgroundResource(R.drawable.bg_less_no_comment);
                        helper.getView(R.id.section_proctice).setEnabled(false);
                        helper.setText(R.id.section_proctice, "已评价");
                    }else {
                        ((TextView) helper.getView(R.id.section_proctice)).setTextColor(mContext.getResources().getColor(R.color.main_color));
                        helper.getView(R.id.section_proctice).setBackgroundResource(R.drawable.bg_lesson_comment);
                        helper.getView(R.id.section_proctice).setEnabled(true);
                        helper.setText(R.id.section_proctice, "评  价");
                    }
                }else {
                    helper.getView(R.id.section_proctice).setBackgroundResource(R.drawable.bg_less_no_comment);
                    helper.getView(R.id.section_proctice).setEnabled(false);
                    helper.setText(R.id.section_proctice, "评  价");
                    ((TextView) helper.getView(R.id.section_proctice)).setTextColor(mContext.getResources().getColor(R.color.main_gray_999999));
                }
                // The listener is attached on every bind, but a disabled view does not deliver
                // clicks, so it fires only in the enabled case above.
                helper.getView(R.id.section_proctice).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The comment screen gets the detail, pack and chapter ids and is opened
                        // with request code 200, so the host activity sees the result in
                        // onActivityResult. mContext must be an Activity for these casts.
                        Intent intent = new Intent(mContext, LessonCommentActivity.class);
                        intent.putExtra("detailId", sectionEntity.detailId);
                        intent.putExtra("coursePackId", sectionEntity.packId);
                        intent.putExtra("chapterId", sectionEntity.chapterId);
                        ((Activity) mContext).startActivityForResult(intent, 200);
                        ((Activity) mContext).overridePendingTransition(R.anim.in, 0);
                    }
                });


                // Re-reads the stored row at click time instead of using the one read at bind
                // time, because callbacks may have changed it since.
                helper.getView(R.id.section_down).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Only a warning; the download still goes ahead on a non-wifi network.
                        if (!NetworkUtil.isWifi(mContext)) {
                            ToastUtils.show("正在非wifi网络下载!");
                        }
                        VideoDownloadEntity unique1;
                        try {
                            if (!LocalModle.isFullStaff() && TextUtils.isEmpty(memberCourseId)) {
                                unique1 = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID),
                                        VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                            } else {
                                unique1 = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID)).unique();
                            }
                        } catch (Exception e) {
                            // A failing lookup aborts the click, and the button state stays
                            // unchanged.
                            ToastUtils.show("视频Vid不能为null!");
                            return;
                        }
                        if (unique1 != null) {
                            LogUtils.e("status", "数据库有数据-->" + sectionEntity.vVID);
                            // Bitrate 2 matches the value every new row records, so the same
                            // downloader is found again.
                            downloader = PolyvDownloaderManager.getPolyvDownloader(unique1.Vvid, 2);
                            // An active download is paused: the row is saved as status 2 before
                            // stop, so a rebind shows the paused label even if stop reports
                            // nothing.
                            if (unique1.DownStatus == 0) {
                                LogUtils.e("status", "数据库有数据-->暂停下载");
                                helper.setText(R.id.section_down, "暂停下载");
                                unique1.DownStatus = 2;
                                downloadEntityDao.insertOrReplace(unique1);
                                downloader.stop();
                            } else if (unique1.DownStatus == 2 || unique1.DownStatus == 3 || unique1.DownStatus == 1) {

                                LogUtils.e("status", "数据库有数据-->准备下载");
                                helper.setText(R.id.section_down, "下载中");
                                // Status 0 is only set in memory here; it reaches the database
                                // with the first progress or success callback.
                                unique1.DownStatus = 0;

                                // The anonymous listener captures this final reference and keeps
                                // mutating and saving the same row object across callbacks.
                                final VideoDownloadEntity finalUniqueLocal = unique1;
                                downloader.setPolyvDownloadProressListener2(new IPolyvDownloaderProgressListener2() {
                                    @Override
                                    public void onDownloadSuccess(int total) {
                                        LogUtils.e("status", "数据库有数据-->下载完成--》");
                                        if (isBoundTo(helper, sectionEntity)) {
                                            ((TextView) helper.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_gray_999999));
                                            helper.getView(R.id.section_down).setEnabled(false);
                                            helper.setText(R.id.section_down, "下载完成");
                                        }
                                        finalUniqueLocal.DownStatus = 1;
                                        finalUniqueLocal.DownRate = 100;
                                        // On success the downloaded size is set to the full
                                        // FileSize, the rate to 100 and the status to complete.
                                        finalUniqueLocal.DownloadSize = finalUniqueLocal.FileSize;
                                        // The in-memory DownRate and the row refresh are skipped
                                        // when the holder is at layout position 0, or at -1 when
                                        // it is not laid out; the rebind uses payload 2.
                                        if (helper.getLayoutPosition() > 0) {
                                            sectionEntity.DownRate = finalUniqueLocal.DownRate;
                                            if (isBoundTo(helper, sectionEntity)) {
                                                notifyItemChanged(helper.getAdapterPosition(), 2);
                                            }
                                        }
                                        // The row is saved whether or not the holder still shows
                                        // this section, so the stored state stays current even
                                        // after scrolling away.
                                        downloadEntityDao.insertOrReplace(finalUniqueLocal);
                                        if (mdownCallBack != null) {
                                            mdownCallBack.update(sectionEntity.detailId, 1);
                                        }
                                        //像服务器发送视频下载信息
                                        DownloadUtiles.postDownloadVideoInfo(finalUniqueLocal);

                                    }

                                    @Override
                                    public void onDownload(long current, long total) {

                                        // Multiplying the long current by 100 before dividing
                                        // keeps integer precision. For example, 52428800 of
                                        // 104857600 gives 50. A total of 0 throws
                                        // ArithmeticException in this division.
                                        int i = (int) (current * 100 / total);
                                        LogUtils.e("status", "数据库有数据-->下载中--》" + i + "%");
                                        if (isBoundTo(helper, sectionEntity)) {
                                            helper.setText(R.id.section_down, "下载中" + i + "%");
                                        }
                                        // The size is derived from the percentage and the row's
                                        // FileSize, truncated to int: at 50 percent with FileSize
                                        // 120, DownloadSize becomes 60.
                                        finalUniqueLocal.DownloadSize = (int) (i * finalUniqueLocal.FileSize / 100d);
                                        finalUniqueLocal.DownRate = i;
                                        finalUniqueLocal.DownStatus = 0;
                                        if (helper.getLayoutPosition() > 0) {
                                            sectionEntity.DownRate = finalUniqueLocal.DownRate;
                                            if (isBoundTo(helper, sectionEntity)) {
                                                notifyItemChanged(helper.getAdapterPosition(), 2);
                                            }
                                        }
                                        downloadEntityDao.insertOrReplace(finalUniqueLocal);
                                        if (mdownCallBack != null) {
                                            mdownCallBack.update(sectionEntity.detailId, 0);
                                        }

                                    }

                                    @Override
                                    public void onDownloadFail(PolyvDownloaderErrorReason reason) {
                                        // On failure the status is set to 2 in memory, but the
                                        // stored row and local video are then deleted, so the next
                                        // bind shows the start label.
                                        LogUtils.e("onDownloadFail", ((SectionEntity) item).sectionName + PolyvErrorMessageUtils.getDownloaderErrorMessage(reason.getType()));
                                        finalUniqueLocal.DownStatus = 2;
                                        if (finalUniqueLocal.Vvid != null) {
                                            //下载失败，删除数据库的视频下载，以及本地保存的视频
                                            VideoDownloadEntity VideoDownloadEntity;
                                            // The same scoping rule as the bind-time lookup picks
                                            // which stored row to delete.
                                            if (!LocalModle.isFullStaff() && TextUtils.isEmpty(memberCourseId)) {
                                                VideoDownloadEntity = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(finalUniqueLocal.Vvid),
                                                        VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                                            } else {
                                                VideoDownloadEntity = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID)).
                                                        unique();
                                            }
                                            if (VideoDownloadEntity != null) {
                                                downloadEntityDao.delete(VideoDownloadEntity);
                                                downloader.deleteVideo(finalUniqueLocal.Vvid, 2);
                                            }
                                        } else {
                                            ToastUtils.show("vid不可以为null");
                                        }
                                    }
                                });
                                // The listener is attached before start, so no progress event is
                                // emitted without it.
                                downloader.start(mContext);
                            }
                        } else {

                            // A new download uses bitrate 2 for the downloader, the same value the
                            // stored row records.
                            downloader = PolyvDownloaderManager.getPolyvDownloader(sectionEntity.vVID, 2);
                            // loadVideo completes asynchronously. Until it does, progress ticks
                            // compute sizes from whatever sectionEntity.fileSize already held.
                            Video.loadVideo(sectionEntity.vVID, new PolyvVideoVOLoadedListener() {
                                @Override
                                public void onloaded(Video videoVO) {
                                    // A null result leaves fileSize unchanged.
                                    if (null == videoVO) {
                                        return;
                                    }

                                    // Dividing twice by 1024 truncates; for example 157286400
                                    // becomes 150.
                                    sectionEntity.fileSize = videoVO.getFileSizeMatchVideoType(2) / 1024 / 1024;
                                }
                            });
                            LogUtils.e("status", "数据库无数据-->" + sectionEntity.vVID);
                            helper.setText(R.id.section_down, "下载中");
                            // The new row is built from the section's fields but not inserted
                            // until the first progress or success callback.
                            final VideoDownloadEntity entity = new VideoDownloadEntity();
                            // With no user captured at construction, playSwitch and isMoniter keep
                            // their defaults.
                            if (userBean != null) {
                                entity.playSwitch = userBean.playSwitch;
                                entity.isMoniter = userBean.isMoniter;
                            }
                            entity.ClassStuId = sectionEntity.ClassStuId;
                            entity.logType = sectionEntity.logType;
                            entity.StuHourDetailId = sectionEntity.detailId;
                            entity.CoursewareId = sectionEntity.coursewareId;
                            entity.Vvid = sectionEntity.vVID;
                            // Stored so that resume and delete use the same bitrate as the
                            // downloader obtained above.
                            entity.bitrate = 2;
                            entity.VideoName = sectionEntity.sectionName + " " + sectionEntity.sectionContent;
                            entity.VideoTeacher = sectionEntity.teacherName;
                            entity.playCount = sectionEntity.playCount;
                            // Interactions are stored as a Gson-serialized string, or an empty
                            // string when the list is null or empty.
                            if (sectionEntity.interacts != null && sectionEntity.interacts.size() > 0) {
                                entity.interacts = GsonUtil.parseTypeToString(sectionEntity.interacts);
                            } else {
                                entity.interacts = "";
                            }
                            entity.attachmentId = sectionEntity.attachmentId;
                            if (LocalModle.getLocalEntity() == null) {
                                entity.classId = "";
                            } else {
                                entity.classId = LocalModle.getLocalEntity().classId;
                            }
                            entity.videoLength = sectionEntity.videoTime;
                            // If the local entity is null, the field access throws and the catch
                            // stores false; the same pattern fills the live-detection flag below.
                            try {
                                if (!ArrayUtil.isEmpty(LocalModle.getLocalEntity().faceRecognitionAreaSwitch)) {
                                    entity.setFaceRecognitionAreaSwitch(LocalModle.getLocalEntity().faceRecognitionAreaSwitch);
                                }
                            } catch (Exception e) {
                                entity.setFaceRecognitionAreaSwitch(false);
                                e.printStackTrace();
                            }

                            try {
                                if (!ArrayUtil.isEmpty(LocalModle.getLocalEntity().isDetectLive)) {
                                    entity.setDetectLive(LocalModle.getLocalEntity().isDetectLive);
                                }
                            } catch (Exception e) {
                                entity.setDetectLive(false);
                                e.printStackTrace();
                            }
                            downloader.setPolyvDownloadProressListener2(new IPolyvDownloaderProgressListener2() {
                                @Override
                                public void onDownloadSuccess(int total) {
                                    LogUtils.e("status", "数据库无数据-->下载完成");
                                    if (isBoundTo(helper, sectionEntity)) {
                                        helper.setText(R.id.section_down, "下载完成");
                                        ((TextView) helper.getView(R.id.section_down)).setTextColor(mContext.getResources().getColor(R.color.main_gray_999999));
                                        helper.getView(R.id.section_down).setEnabled(false);
                                    }
                                    entity.DownStatus = 1;
                                    entity.DownRate = 100;
                                    // The file size is copied from the stored row found by vid and
                                    // current ClassStuId. When no row is found, DownloadSize keeps
                                    // the value from the last progress tick.
                                    VideoDownloadEntity unique = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID),
                                            VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                                    if (unique != null) {
                                        entity.DownloadSize = unique.FileSize;
                                    }
                                    if (helper.getLayoutPosition() > 0) {
                                        sectionEntity.DownRate = entity.DownRate;
                                        if (isBoundTo(helper, sectionEntity)) {
                                            notifyItemChanged(helper.getAdapterPosition(), 2);
                                        }
                                    }
                                    // The DownRate 100 and status 1 set above reach the database
                                    // here, together with the success callback to the host.
                                    downloadEntityDao.insertOrReplace(entity);
                                    if (mdownCallBack != null) {
                                        mdownCallBack.update(sectionEntity.detailId, 1);
                                    }
                                    //像服务器发送视频下载信息
                                    DownloadUtiles.postDownloadVideoInfo(entity);
                                }

                                @Override
                                public void onDownload(long current, long total) {

                                    int i = (int) (current * 100 / total);
                                    LogUtils.e("status", "数据库无数据-->" + i + "%");
                                    if (isBoundTo(helper, sectionEntity)) {
                                        helper.setText(R.id.section_down, "下载中" + i + "%");
                                    }
                                    // The size uses the section's fileSize, and FileSize is
                                    // refreshed on every tick, so both pick up the value loadVideo
                                    // supplies once it arrives.
                                    entity.DownloadSize = (int) (i * sectionEntity.fileSize / 100d);
                                    entity.DownRate = i;
                                    entity.DownStatus = 0;
                                    entity.FileSize = sectionEntity.fileSize;
                                    if (helper.getLayoutPosition() > 0) {
                                        sectionEntity.DownRate = entity.DownRate;
                                        if (isBoundTo(helper, sectionEntity)) {
                                            notifyItemChanged(helper.getAdapterPosition(), 2);
                                        }
                                    }
                                    // The insert or replace on each tick creates the row on the
                                    // first tick and overwrites it afterwards.
                                    downloadEntityDao.insertOrReplace(entity);
                                    if (mdownCallBack != null) {
                                        mdownCallBack.update(sectionEntity.detailId, 0);
                                    }
                                }


                                @Override
                                public void onDownloadFail(PolyvDownloaderErrorReason reason) {

                                    // Unlike the resume path, this path also shows the error text
                                    // in a toast.
                                    String errorMessage = ((SectionEntity) item).sectionName + PolyvErrorMessageUtils.getDownloaderErrorMessage(reason.getType());
                                    ToastUtils.show(errorMessage);
                                    LogUtils.e("onDownloadFail", errorMessage);
                                    entity.DownStatus = 2;
                                    if (sectionEntity.vVID != null) {
                                        //下载失败，删除数据库的视频下载，以及本地保存的视频
                                        VideoDownloadEntity VideoDownloadEntity;
                                        // Uses the same scoping rule to find the row to remove,
                                        // then deletes both the row and the local video for this
                                        // vid at bitrate 2.
                                        if (!LocalModle.isFullStaff() && TextUtils.isEmpty(memberCourseId)) {
                                            VideoDownloadEntity = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID),
                                                    VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                                        } else {
                                            VideoDownloadEntity = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(sectionEntity.vVID))
                                                    .build().unique();
                                        }
                                        if (VideoDownloadEntity != null) {
                                            downloadEntityDao.delete(VideoDownloadEntity);
                                            downloader.deleteVideo(sectionEntity.vVID, 2);
                                        }
                                    } else {
                                        ToastUtils.show("vid不可以为null");
                                    }
                                }
                            });
                            // Started after the listener is attached, so the first progress event
                            // also creates the stored row.
                            downloader.start(mContext);
                        }
                    }
                });


                break;
        }

    }
}
