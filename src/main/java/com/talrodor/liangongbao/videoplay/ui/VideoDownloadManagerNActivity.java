/*
 * Lists a course's chapters and sections, lets the user tick sections, and downloads the ticked
 * ones through OriginDownloadManager, keeping one VideoDownloadEntity row per download. onResume
 * copies the chapter list from the App object and marks sections that already have a row for the
 * current account as downloaded. The adapter callback keeps the select-all button in step with the
 * chapter ticks. The download button collects the ticked sections and asks for storage access,
 * then a confirm dialog calls downLoadVideo for each one. downLoadVideo pauses or resumes an
 * existing row, or creates a new row, and the listener callbacks keep the row's progress and
 * status in the database.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.IDialog;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.DownloadUtiles;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.SDUtiles;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.dao.VideoDownloadEntityDao;
import com.talrodor.liangongbao.videoplay.adapter.VideoDownloadManagerAdapter;
import com.talrodor.liangongbao.videoplay.view.BGAProgressBar;
import com.talrodor.liangongbao.videoplay.view.WrapContentLinearLayoutManager;
import com.talrodor.liangongbao.videoplay.view.player.download.OriginDownloadManager;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class VideoDownloadManagerNActivity extends BaseActivityNew {

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.bga_progress)
    BGAProgressBar mBgaProgress;
    @BindView(R.id.tv_chucun_size)
    TextView mTvChucunSize;
    @BindView(R.id.toolbar_right)
    TextView toolbar_right;
    @BindView(R.id.ck_all)
    Button ck_all;
    /**
     * Chapter list shared with the adapter by reference, so onResume clears and refills this same
     * object and then calls notifyDataSetChanged instead of replacing it.
     */
    ArrayList<VideoListEntity.ChaptersBean> list = new ArrayList<>();

    /**
     * Mirrors the selected state of ck_all. The adapter callback sets it from the chapter ticks,
     * and the select-all row flips it.
     */
    private boolean selectAll = false;
    private VideoDownloadManagerAdapter downloadAdapter;
    private String memberCourseId;
    /**
     * Filled when the download button is pressed and read later by showDownloadDialog, which can
     * run after the asynchronous permission result or after returning from the settings screen.
     */
    List<SectionEntity> checkedSections = new ArrayList<>();
    /**
     * DAO taken from the App's session when the activity object is built. It holds every download
     * row, and rows are told apart by ClassStuId.
     */
    private VideoDownloadEntityDao downloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
    UserInfoEntity.UserBean userBean = LocalModle.getLocalEntity();
    /**
     * Copied from the intent and stored on each new download row.
     */
    private boolean isDeptCourse;

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        toolbar_right.setText("我的下载");
        toolbar_right.setVisibility(View.VISIBLE);
        // Whether this id is empty decides how the failure callback for an existing row finds the
        // row to delete.
        memberCourseId = getIntent().getStringExtra("memberCourseId");
        isDeptCourse = getIntent().getBooleanExtra("isDeptCourse", false);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        downloadAdapter = new VideoDownloadManagerAdapter(
                R.layout.video_download_manager_adapter_item, list, new VideoDownloadManagerAdapter.CallSelectInterface() {
            @Override
            public void setSelectCallBack() {
                // allCheck ends true only if every chapter is checked, and it also stays true for
                // an empty list. For chapters ticked true, false, true the loop stops at the
                // second one and the button is shown unselected.
                boolean allCheck = true;
                for (VideoListEntity.ChaptersBean li : list) {
                    allCheck = li.isChecked;
                    if (!allCheck) {
                        break;
                    }
                }
                selectAll = allCheck;
                ck_all.setSelected(selectAll);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(downloadAdapter);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.video_download_manager_n_activity;
    }


    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    /**
     * A single handler for three views. The toolbar text opens the downloads screen, the
     * select-all row toggles every tick, and the download button starts the permission and confirm
     * flow.
     */
    @OnClick({R.id.ll_ck_all_selected, R.id.toolbar_right, R.id.tv_download_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                startActivity(new Intent(getActivity(), MyDownloadActivity.class));
                break;
            case R.id.ll_ck_all_selected:
                // The new value goes to every chapter, but only to sections that are not yet
                // downloaded. Downloaded sections keep the checked state that onResume gave them.
                selectAll = !selectAll;
                ck_all.setSelected(selectAll);
                for (VideoListEntity.ChaptersBean li : list) {
                    li.isChecked = selectAll;
                    for (SectionEntity entity : li.sections) {
                        if (!entity.isDownload) {
                            entity.isChecked = li.isChecked;
                        }
                    }
                }
                downloadAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_download_all:
                // Cleared first so repeated presses do not gather the same sections twice.
                checkedSections.clear();
                for (VideoListEntity.ChaptersBean beanList : list) {
                    for (SectionEntity entity : beanList.sections) {
                        // Downloaded sections are always checked by onResume, so the isDownload
                        // test keeps them from being downloaded again.
                        if (entity.isChecked && !entity.isDownload) {
                            checkedSections.add(entity);
                        }
                    }
                }
                // When nothing is ticked, a toast asks the user to select videos and no permission
                // is requested.
                if (Utils.isEmptyList(checkedSections)) {
                    ToastUtils.show("请选择下载视频");
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                // requestEach emits one Permission result for each requested permission, and here
                // only the write permission is requested.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // Below Android R the granted write permission is enough. From
                                    // R on, all-files access is also needed, and without it the
                                    // settings page for this package opens under request code 999,
                                    // which onActivityResult handles.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                        Log.e(TAG, permission.name + " is granted.");
                                        showDownloadDialog();
                                    } else {
                                        if (Environment.isExternalStorageManager()) {
                                            showDownloadDialog();
                                        } else {
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                            intent.setData(Uri.parse("package:" + getPackageName()));
                                            startActivityForResult(intent, 999);
                                        }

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
                                // Called when the permission stream fails, and shows a toast
                                // asking the user to enable file storage permission.
                                ToastUtils.show("请开启文件储存权限!!!");
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for the settings request 999 on Android R or later. If access is still not
        // granted, nothing happens and the user has to press download again.
        if (requestCode == 999 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                showDownloadDialog();
            }
        }

    }


    /**
     * 是否允许下载判断
     */
    private void showDownloadDialog() {
        // On Wi-Fi the dialog asks for a plain confirmation. Otherwise it warns that mobile data
        // will be used and relabels the confirm button.
        boolean isWifi = NetworkUtil.isWifi(getActivity());

        new SYDialog.Builder(this)
                .setTitle(isWifi ? "提示" : "网络提示")
                .setContent(isWifi ? "确定下载所选视频吗？" : "您当前处于2G/3G/4G网络下，观看缓存视频会消耗您的运营商流量，请确定后操作。")
                .setPositiveButton(isWifi ? "确认" : "确定下载", dialog -> {
                    // Every chosen section is marked downloaded and the list is redrawn before any
                    // download starts. This makes the rows show as downloaded at once and keeps a
                    // second press from collecting them again.
                    dialog.dismiss();
                    for (SectionEntity sectionEntity : checkedSections) {
                        sectionEntity.isDownload = true;
                        Log.e("--->>对比已经下载:", sectionEntity.toString());
                    }
                    downloadAdapter.notifyDataSetChanged();
                    for (SectionEntity sectionEntity : checkedSections) {
                        downLoadVideo(sectionEntity);
                    }

                }).setNegativeButton("取消", IDialog::dismiss)
                .show();

    }


    /**
     * 下载视频
     *
     * @param sectionEntity
     */
    private void downLoadVideo(SectionEntity sectionEntity) {
        // vVID is used first and vvid only when vVID is empty. onResume builds the filtered id the
        // same way, so the Vvid stored here matches what it compares against.
        String currentVid = TextUtils.isEmpty(sectionEntity.vVID) ? sectionEntity.vvid : sectionEntity.vVID;
        int currentType = Utils.getFilteredVideoSourceType(currentVid, sectionEntity.ccid);
        String currentVideoId = Utils.getFilteredVideoId(TextUtils.isEmpty(sectionEntity.vVID) ? sectionEntity.vvid : sectionEntity.vVID, sectionEntity.ccid);
        // The row is looked up by the detailId that a new row is stored under below, and that the
        // player and the course list look rows up by.
        String StuHourDetailId = sectionEntity.detailId;

        VideoDownloadEntity finalUniqueLocal;
        try {
            // unique() raises an exception when the query fails, for example when more than one
            // row has this detail id. The catch shows a toast and skips this section.
            finalUniqueLocal = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(StuHourDetailId)).unique();
        } catch (Exception e) {
            ToastUtils.show("视频Vid不能为null!");
            return;
        }
        if (finalUniqueLocal != null) {
            LogUtils.e("status", "数据库有数据-->" + currentVideoId);

            // For an existing row, DownStatus 0 marks an active download, which is paused. The row
            // becomes 2, is saved, and the task is paused on the core chosen by videoSourceType (0
            // picks one core type, any other value the other).
            if (finalUniqueLocal.DownStatus == 0) {
                LogUtils.e("status", "数据库有数据-->暂停下载");

                finalUniqueLocal.DownStatus = 2;
                downloadEntityDao.insertOrReplace(finalUniqueLocal);
                refreshDownLoad();
                //停止下载或者删除文件
                OriginDownloadManager.getInstance().pauseTask(finalUniqueLocal.videoSourceType == 0 ? OriginDownloadManager.DownloadCoreType.POLYV : OriginDownloadManager.DownloadCoreType.CCVOD, finalUniqueLocal.Vvid);

            } else if (finalUniqueLocal.DownStatus == 2 || finalUniqueLocal.DownStatus == 3 || finalUniqueLocal.DownStatus == 1) {
                // Rows in status 2, 3 or 1 are restarted. Status 0 is set here only in memory, and
                // it reaches the database with the first progress event.
                LogUtils.e("status", "数据库有数据-->准备下载");
                finalUniqueLocal.DownStatus = 0;
                OriginDownloadManager.getInstance().startOrContinueDownload(this, finalUniqueLocal.videoSourceType == 0 ? OriginDownloadManager.DownloadCoreType.POLYV : OriginDownloadManager.DownloadCoreType.CCVOD, finalUniqueLocal.Vvid
                        , LocalModle.getUserId(), LocalModle.getApiKey(), new OriginDownloadManager.OriginDownloadListener() {
                            @Override
                            public void onProgress(String vid, long current, long cacheSize) {
                                // A zero total would divide by zero, so such events are skipped.
                                if (cacheSize == 0L) {
                                    return;
                                }
                                // Integer percent of the cached bytes. For example current 30 of
                                // cacheSize 120 gives 3000 / 120 = 25, and a FileSize of 800 then
                                // gives DownloadSize 200.
                                int fileProgress = (int) ((current * 100) / cacheSize);
                                LogUtils.e("status", "数据库有数据-->下载中--》" + fileProgress + "%");
                                finalUniqueLocal.DownloadSize = (int) (finalUniqueLocal.FileSize * fileProgress / 100.0);
                                finalUniqueLocal.DownRate = fileProgress;
                                finalUniqueLocal.DownStatus = 0;
                                downloadEntityDao.insertOrReplace(finalUniqueLocal);
                                refreshDownLoad();
                            }

                            @Override
                            public void onSuccess(String vid) {
                                LogUtils.e("status", "数据库有数据-->下载完成--》");
                                // On success the row is set to 1 with rate 100 and full size,
                                // saved, and then reported through DownloadUtiles.
                                finalUniqueLocal.DownStatus = 1;
                                finalUniqueLocal.DownRate = 100;
                                finalUniqueLocal.DownloadSize = finalUniqueLocal.FileSize;
                                downloadEntityDao.insertOrReplace(finalUniqueLocal);
                                DownloadUtiles.postDownloadVideoInfo(finalUniqueLocal);

                                refreshDownLoad();
                            }

                            @Override
                            public void onFail(String vid, int code, String msg) {
                                // The status 2 is only set in memory. If a matching row is found,
                                // that row and its file are deleted, so a failed download drops
                                // out of the database instead of staying as failed.
                                finalUniqueLocal.DownStatus = 2;
                                if (finalUniqueLocal.Vvid != null) {
                                    VideoDownloadEntity entity;
                                    // Without full-staff mode and without a member course id the
                                    // row is matched by vid and class student id; otherwise by the
                                    // vid the listener reports and this row's class student id.
                                    if (!LocalModle.getQuanyuan() && TextUtils.isEmpty(memberCourseId)) {
                                        entity = downloadEntityDao.queryBuilder().where(
                                                VideoDownloadEntityDao.Properties.Vvid.eq(finalUniqueLocal.Vvid),
                                                VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
                                    } else {
                                        entity = downloadEntityDao.queryBuilder().where(
                                                VideoDownloadEntityDao.Properties.Vvid.eq(vid),
                                                VideoDownloadEntityDao.Properties.ClassStuId.eq(finalUniqueLocal.ClassStuId)).unique();
                                    }
                                    // When no row matches, nothing is deleted and the in-memory
                                    // status 2 is never saved.
                                    if (entity != null) {
                                        downloadEntityDao.delete(entity);
                                        //停止下载或者删除文件
                                        OriginDownloadManager.getInstance().deleteVideo(finalUniqueLocal.videoSourceType == 0 ? OriginDownloadManager.DownloadCoreType.POLYV : OriginDownloadManager.DownloadCoreType.CCVOD, finalUniqueLocal.Vvid);
                                    }
                                    refreshDownLoad();
                                } else {
                                    ToastUtils.show("vid不可以为null");
                                }
                            }
                        });

            }
            // An existing row never falls through to the insert below. Statuses other than 0, 1, 2
            // and 3 leave the row untouched.
            return;
        }
        LogUtils.e("status", "数据库无数据-->" + currentVideoId);
        // No row exists for this detail id, so a new row is built from the section, the intent
        // extras and the locally stored user.
        VideoDownloadEntity entity = new VideoDownloadEntity();
        entity.playSwitch = getIntent().getBooleanExtra("playSwitch", false);
        entity.isMoniter = getIntent().getBooleanExtra("isMoniter", false);
        // In full-staff mode the dept employee id is the key, otherwise the class student id.
        // onResume filters rows by the same choice.
        entity.ClassStuId = LocalModle.getQuanyuan() ? LocalModle.getdeptEmpId() : LocalModle.getClassStuID();
        entity.logType = sectionEntity.logType;
        entity.StuHourDetailId = sectionEntity.detailId;
        entity.CoursewareId = sectionEntity.coursewareId;
        entity.packId = sectionEntity.packId;
        entity.isDeptCourse = isDeptCourse;
        entity.Vvid = currentVideoId;
        entity.videoSourceType = currentType;
        entity.bitrate = 2;
        entity.VideoName = sectionEntity.sectionName + " " + sectionEntity.sectionContent;
        entity.VideoTeacher = sectionEntity.teacherName;
        entity.playCount = sectionEntity.playCount;
        // Intent extras fall back to 300 and 100 when they are absent.
        entity.eveFaceTime = getIntent().getIntExtra("eveFaceTime", 300);
        entity.eveFaceFailCount = getIntent().getIntExtra("eveFaceFailCount", 100);
        entity.dragSwitch = getIntent().getBooleanExtra("drag_switch", false);

        // Interacts are stored as a Gson string, and as an empty string when the list is null or
        // empty.
        if (sectionEntity.interacts != null && sectionEntity.interacts.size() > 0) {
            entity.interacts = GsonUtil.parseTypeToString(sectionEntity.interacts);
        } else {
            entity.interacts = "";
        }
        entity.attachmentId = sectionEntity.attachmentId;
        // With no local user entity the class id is stored as an empty string.
        if (LocalModle.getLocalEntity() == null) {
            entity.classId = "";
        } else {
            entity.classId = LocalModle.getLocalEntity().classId;
        }

        entity.videoLength = sectionEntity.videoTime;
        try {
            /**
             * 判断人脸开关开启状态
             */
            if (LocalModle.getLocalEntity() == null ? true : !LocalModle.getLocalEntity().faceRecognitionAreaSwitch) {
                entity.setFaceRecognitionAreaSwitch(LocalModle.getLocalEntity() == null ? false : LocalModle.getLocalEntity().faceRecognitionAreaSwitch);
            }
        } catch (Exception e) {
            entity.setFaceRecognitionAreaSwitch(false);
            e.printStackTrace();
        }
        try {
            /**
             * 判断活体检测开关开启状态
             */
            if (LocalModle.getLocalEntity() == null ? true : !LocalModle.getLocalEntity().isDetectLive) {
                entity.setDetectLive(LocalModle.getLocalEntity() == null ? false : LocalModle.getLocalEntity().isDetectLive);
            }
        } catch (Exception e) {
            entity.setDetectLive(false);
            e.printStackTrace();
        }

        // The row is inserted before the download starts, so a second tap finds it and takes the
        // pause or resume path.
        downloadEntityDao.insert(entity);
        OriginDownloadManager.getInstance().startOrContinueDownload(this, entity.videoSourceType == 0 ? OriginDownloadManager.DownloadCoreType.POLYV : OriginDownloadManager.DownloadCoreType.CCVOD, entity.Vvid
                , LocalModle.getUserId(), LocalModle.getApiKey(), new OriginDownloadManager.OriginDownloadListener() {
                    @Override
                    public void onProgress(String vid, long current, long cacheSize) {
                        if (cacheSize == 0L) {
                            return;
                        }
                        int fileProgress = (int) ((current * 100) / cacheSize);
                        LogUtils.e("status", "数据库无数据-->" + fileProgress + "%");
                        // Progress uses the section's file size, and FileSize is copied onto the
                        // row with every event, so the row has it even if the download ends before
                        // completing.
                        entity.DownloadSize = (int) (sectionEntity.fileSize * fileProgress / 100.0);
                        entity.DownRate = fileProgress;
                        entity.DownStatus = 0;
                        entity.FileSize = sectionEntity.fileSize;
                        downloadEntityDao.insertOrReplace(entity);
                        refreshDownLoad();
                    }

                    @Override
                    public void onSuccess(String vid) {
                        LogUtils.e("status", "数据库无数据-->下载完成");
                        entity.DownStatus = 1;
                        entity.DownRate = 100;
                        // If no row matches this vid and this row's class student id, DownloadSize
                        // keeps the value from the last progress event.
                        VideoDownloadEntity unique = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(vid),
                                VideoDownloadEntityDao.Properties.ClassStuId.eq(entity.ClassStuId)).unique();
                        if (unique != null) {
                            entity.DownloadSize = unique.FileSize;
                        }
                        downloadEntityDao.insertOrReplace(entity);
                        DownloadUtiles.postDownloadVideoInfo(entity);
                        refreshDownLoad();
                    }

                    @Override
                    public void onFail(String vid, int code, String msg) {
                        // The status 2 is again only in memory. A matching row is deleted together
                        // with its file, and a null vid just shows a toast.
                        entity.DownStatus = 2;
                        if (vid != null) {
                            // Matches by vid and this row's class student id, so only this
                            // account's row for that video is removed along with its file.
                            VideoDownloadEntity unique = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(vid),
                                    VideoDownloadEntityDao.Properties.ClassStuId.eq(entity.ClassStuId)).build().unique();
                            if (unique != null) {
                                downloadEntityDao.delete(unique);
                                //停止下载或者删除文件
                                OriginDownloadManager.getInstance().deleteVideo(entity.videoSourceType == 0 ? OriginDownloadManager.DownloadCoreType.POLYV : OriginDownloadManager.DownloadCoreType.CCVOD, entity.Vvid);
                            }
                            refreshDownLoad();

                        } else {
                            ToastUtils.show("vid不可以为null");

                        }
                    }
                });

    }


    private void refreshDownLoad() {


    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is rebuilt on every resume. When the App holds no lessons, the screen closes
        // because there is nothing to show.
        list.clear();
        ArrayList<VideoListEntity.ChaptersBean> lessonBean = ((App) getApplication()).getLessonBean();

        if (Utils.isEmptyList(lessonBean)) {
            finish();
            return;
        }
        list.addAll(lessonBean);
        mTvChucunSize.setText("主储存: " + SDUtiles.getSDTotalSize4String() + "/可用: " + SDUtiles.getSDAvailableSize4String());
        // The bar shows the available share of storage as a percentage. For example 16 available
        // of 64 total gives 0.25 × 100 = 25.
        mBgaProgress.setProgress((int) (Float.valueOf(SDUtiles.getSDAvailableSize4Long()) / SDUtiles.getSDTotalSize4Long() * 100));
        //获取数据库
        List<VideoDownloadEntity> videoDownloadlist = downloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getQuanyuan() ? LocalModle.getdeptEmpId() : LocalModle.getClassStuID()))
                .orderAsc(VideoDownloadEntityDao.Properties.VideoName).build().list();

        // Each section is reset to unchecked and not downloaded, then marked downloaded and
        // checked if its filtered id equals the Vvid of any of the current account's rows. Rows of
        // other accounts were already excluded by the query.
        if (!Utils.isEmptyList(list)) {
            for (VideoListEntity.ChaptersBean chaptersBean : list) {
                for (SectionEntity videoData : chaptersBean.sections) {
                    String videoId_Video = Utils.getFilteredVideoId(TextUtils.isEmpty(videoData.vVID) ? videoData.vvid : videoData.vVID, videoData.ccid);
                    videoData.isDownload = false;
                    videoData.isChecked = false;
                    Log.e("--->>section", videoId_Video);

                    for (VideoDownloadEntity videoEntity : videoDownloadlist) {
                        Log.e("--->>videoDownload", videoEntity.Vvid);

                        if (videoId_Video.equals(videoEntity.Vvid)) {
                            videoData.isDownload = true;
                            videoData.isChecked = true;
                            Log.e("--->>videoDownload", videoEntity.Vvid + "true");

                        }
                    }
                }
            }
        }

        // Redraw once after all flags are set, so the adapter shows the recomputed states.
        downloadAdapter.notifyDataSetChanged();

    }

    @Override
    public String setTitle() {
        // Title shown in the toolbar, meaning "download management".
        return "下载管理";
    }
}
