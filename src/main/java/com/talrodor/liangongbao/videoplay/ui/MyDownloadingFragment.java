/*
 * Shows the current user's unfinished video downloads, loaded from the greenDAO table and driven
 * by OriginDownloadManager. On the first view setup it loads the rows whose status is not 1 and
 * asks the manager for each file's size. It then starts each download once file-access permission
 * is granted; later reloads triggered by EventBus only refresh the list. Progress, success and
 * failure callbacks write status, rate and size back to the row matching StuHourDetailId, update
 * the list the adapter displays and notify a static DownCallBack. A toggle pauses or continues
 * every task, and the edit mode entered through showCbx adds checkboxes for selecting and deleting
 * tasks.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DownCallBack;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.utils.ApplyPermissions;
import com.talrodor.liangongbao.common.utils.DownloadUtiles;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.SDUtiles;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.dao.VideoDownloadEntityDao;
import com.talrodor.liangongbao.videoplay.adapter.MyDownloadingAdapter;
import com.talrodor.liangongbao.videoplay.view.BGAProgressBar;
import com.talrodor.liangongbao.videoplay.view.player.download.OriginDownloadManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的-正在下载
 */
public class MyDownloadingFragment extends BaseFragmentNew {
    /**
     * MyDownloadingFragment_ViewBinding assigns these views, so the fields stay package-visible;
     * they are null after unbind.
     */
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bga_progress)
    BGAProgressBar mBgaProgress;
    @BindView(R.id.tv_chucun_size)
    TextView mTvChucunSize;
    @BindView(R.id.ll_ck_all_selected)
    LinearLayout mTextView;
    @BindView(R.id.tv_check_all)
    TextView tv_check_all;
    @BindView(R.id.ck_all)
    Button ck_all;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.ll_checkall_delete)
    LinearLayout mSelectedDelete;
    @BindView(R.id.iv_download_all)
    ImageView iv_download_all;
    @BindView(R.id.container)
    RelativeLayout container;

    /**
     * Created in initViewAndData after the first list load, so showNoData, which can run earlier,
     * checks it for null.
     */
    private MyDownloadingAdapter mAdapter;
    //参数
    public static final String PARAM = "param";
    /**
     * Read from the arguments in initViewAndData; deleteAllTask only logs it.
     */
    public String params;
    /**
     * Resolved at construction, so the App DAO session must exist before the fragment is created.
     */
    private VideoDownloadEntityDao dao = App.getDaoSession().getVideoDownloadEntityDao();
    /**
     * This same instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned; callbacks and deletion remove entities from it directly.
     */
    private List<VideoDownloadEntity> mList = new ArrayList<>();
    /**
     * Static, so one listener is shared by every instance and stays set after a fragment is
     * destroyed; progress reports code 0 and success reports code 1.
     */
    private static DownCallBack mdownCallBack;

    public static void setDownCallBack(DownCallBack downCallBack) {
        mdownCallBack = downCallBack;
    }
    /**
     * Stays true through the first getDownloadingVideoList call, which therefore fetches sizes and
     * starts downloads; the flag is cleared afterwards, so later reloads only refresh.
     */
    public boolean isFirstLoad = true;

    public static MyDownloadingFragment newInstance(String param) {
        MyDownloadingFragment fragment = new MyDownloadingFragment();
        Bundle args = new Bundle();
        args.putString(PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View replaceView() {
        return container;
    }
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_undownload;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initViewAndData(View view) {
        if (getArguments() != null) {
            params = getArguments().getString(PARAM);
        }
        // Paired with the unregister in onDestroyView; EventBus throws on a second register of the
        // same subscriber, so the two must stay balanced.
        EventBus.getDefault().register(this);
        mSelectedDelete.setVisibility(View.GONE);
        mTvChucunSize.setText("主储存: " + SDUtiles.getSDTotalSize4String() + "/可用: " + SDUtiles.getSDAvailableSize4String());
        // The float cast stops the long division from truncating to 0; for example, 32 GB free of
        // 128 GB gives 0.25 * 100 = 25, so the bar shows the free share.
        mBgaProgress.setProgress((int) ((float) SDUtiles.getSDAvailableSize4Long() / SDUtiles.getSDTotalSize4Long() * 100)); //设置总下载条信息
        // Runs before the adapter exists, and the adapter then reads the already-filled list.
        getDownloadingVideoList();

        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRv.setItemAnimator(new DefaultItemAnimator());
        mRv.setAdapter(mAdapter = new MyDownloadingAdapter(R.layout.item_video_undownload, mList));
        // Handed to the adapter as a hook that recomputes the download-all icon and downloadAll
        // from the entities' statuses.
        mAdapter.sethandleAllPause(new Runnable() {
            @Override
            public void run() {
                checkAllPause();
            }
        });
        isFirstLoad = false;
    }

    /**
     * True means the next press of the download-all button pauses every task; false means it
     * continues them.
     */
    boolean downloadAll = true;

    /**
     * Status 2 is the stopped value; an empty list counts as all paused, so downloadAll becomes
     * false, while one entity with status 0 makes it true.
     */
    private boolean checkAllPause() {
        boolean allPause = true;
        for (VideoDownloadEntity videoDownloadEntity : mList) {
            if (videoDownloadEntity.DownStatus != 2) {
                allPause = false;
                break;
            }
        }
        if (allPause) {
            downloadAll = false;
            iv_download_all.setBackground(getResources().getDrawable(R.drawable.quanbukaishi));
        } else {
            downloadAll = true;
            iv_download_all.setBackground(getResources().getDrawable(R.drawable.quanbuzanting));
        }
        return allPause;
    }

    /**
     * Registered in onAttach because the Activity Result API requires registration before the
     * fragment is created; the launcher is passed to ApplyPermissions.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i("lgb###", "onAttach");
        intentActivityResultLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // android 11及以上
                if (Environment.isExternalStorageManager() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Only the first list entry is started from this result, not the whole list.
                    if(!Utils.isEmptyList(mList)) {
                        startToDownload(mList.get(0));
                    }
                }
            }
        });
    }

    /**
     * The owner id is the department employee id when LocalModle.getQuanyuan() is true, otherwise
     * the class student id; rows with status 1, which onSuccess stores, are excluded.
     */
    public void getDownloadingVideoList() {
        Log.i("lgb###", "getDownloadingVideoList");
        mList.clear();
        mList.addAll(dao.queryBuilder().where(VideoDownloadEntityDao.Properties.DownStatus.notEq("1"), VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getQuanyuan() ? LocalModle.getdeptEmpId() : LocalModle.getClassStuID())).build().list());
        showNoData();
        // Later calls, such as the EventBus reload, stop here so running downloads are not started
        // again.
        if (!isFirstLoad) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            final VideoDownloadEntity entity = mList.get(i);
            // Source type 0 maps to the POLYV core and any other value to CCVOD, the same mapping
            // used in startToDownload and deleteAllTask.
            if(entity.videoSourceType == 0){
                OriginDownloadManager.getInstance().getDownloadFileSize(OriginDownloadManager.DownloadCoreType.POLYV,entity.Vvid, new OriginDownloadManager.VideoSizeLoadListener() {
                    @Override
                    public void onLoad(double fileSize) {
                        // The size arrives asynchronously; if progress comes first, onProgress
                        // derives FileSize from the byte total instead.
                        entity.FileSize = fileSize;
                    }
                });
            }else {
                OriginDownloadManager.getInstance().getDownloadFileSize(OriginDownloadManager.DownloadCoreType.CCVOD,entity.Vvid, new OriginDownloadManager.VideoSizeLoadListener() {
                    @Override
                    public void onLoad(double fileSize) {
                        entity.FileSize = fileSize;
                    }
                });
            }

            // Asked once per entity; on denial nothing happens and the entity stays listed with
            // its stored status.
            ApplyPermissions.fileAccessPermission(getActivity(), intentActivityResultLauncher, new ApplyPermissions.HandlePermissionStatus() {
                @Override
                public void getSuccessPermission() {
                    startToDownload(entity);
                }

                @Override
                public void getFailPermission() {
                }
            });
        }

    }

    private void showNoData() {
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
        if (!Utils.isEmptyList(mList)) {
            showLoadSuccess();
        } else {
            showEmpty("暂无视频");
        }
    }

    /**
     * 0 enters edit mode (delete bar and checkboxes shown, download-all hidden); any other value
     * leaves it, showing download-all again only when entries exist.
     */
    public void showCbx(int i) {
        if (i == 0) {
            LogUtils.e("tag", "MyUnDownloadFragment 编辑-->取消");
            mSelectedDelete.setVisibility(View.VISIBLE);
            iv_download_all.setVisibility(View.GONE);
            setEntitiesShowCbx(0);
        } else {
            LogUtils.e("tag", "MyUnDownloadFragment 取消-->编辑");
            mSelectedDelete.setVisibility(View.GONE);
            if (mList.size() > 0) {
                iv_download_all.setVisibility(View.VISIBLE);
            }
            setEntitiesShowCbx(1);
        }
    }

    @OnClick({R.id.ck_all, R.id.ll_ck_all_selected, R.id.tv_delete,R.id.iv_download_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ck_all_selected:
            case R.id.ck_all:
                // ck_all's selected flag holds the select-all state: when it is selected every
                // check is cleared (mode 3), otherwise every entry is checked (mode 2).
                if (ck_all.isSelected()) {
                    ck_all.setSelected(false);
                    setEntitiesShowCbx(3);
                } else {
                    ck_all.setSelected(true);
                    setEntitiesShowCbx(2);
                }
                break;
            case R.id.iv_download_all:
                // False means everything is paused, so this press resumes every task and shows the
                // pause icon; otherwise it pauses all and shows the start icon.
                if (!downloadAll) {
                    downloadAll = true;
                    continueAllTask();
                    iv_download_all.setBackground(getResources().getDrawable(R.drawable.quanbuzanting));
                } else {
                    iv_download_all.setBackground(getResources().getDrawable(R.drawable.quanbukaishi));
                    pauseAllTask();
                    downloadAll = false;
                }
                break;
            case R.id.tv_delete:
                deleteAllTask();
                break;
        }
    }

    /**
     * The manager pauses first, then each entity's row is rewritten through stopDownload before
     * the list redraws.
     */
    private void pauseAllTask() {
        OriginDownloadManager.getInstance().pauseAllTask();
        for (int i = 0; i < mList.size(); i++) {
            stopDownload(mList.get(i));
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * When a row matches StuHourDetailId, its id is copied onto the passed entity, so dao.update
     * overwrites that row with the passed entity's fields; unique() yields null on no match and
     * the write is skipped.
     */
    public void stopDownload(VideoDownloadEntity downloadingEntity) {
        VideoDownloadEntity entity = dao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(downloadingEntity.StuHourDetailId)).build().unique();
        if (entity != null) {
            entity.DownStatus = 2;
            downloadingEntity.id = entity.id;
            dao.update(downloadingEntity);
        }
    }

    public void startToDownload(final VideoDownloadEntity entity) {
        OriginDownloadManager.getInstance().startOrContinueDownload(getActivity(), entity.videoSourceType == 0? OriginDownloadManager.DownloadCoreType.POLYV: OriginDownloadManager.DownloadCoreType.CCVOD, entity.Vvid, LocalModle.getUserId(), LocalModle.getApiKey(), new OriginDownloadManager.OriginDownloadListener() {
            @Override
            public void onProgress(String vid, long current, long total) {
                // A zero total would divide by zero in the rate, so those reports are ignored.
                if(total==0) {
                    return;
                }
                // Example: 30 MB of 120 MB gives rate 25; with FileSize still 0.0 it becomes 120
                // (whole MB), and DownloadSize becomes (int)(25 * 120 / 100) = 30.
                int rate = (int) ((current * 100)/total);
                if(entity.FileSize==0.0){
                    entity.FileSize = (int) (total/1024/1024);
                }
                entity.DownloadSize = (int)(rate*entity.FileSize/100);
                entity.DownRate = rate;
                entity.DownStatus = 0;
                LogUtils.e("onDownload", entity.DownRate + "");
                // Status 0 is stored on every tick; the row id is copied first so update targets
                // the existing row.
                VideoDownloadEntity videoDownloadEntity = dao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(entity.StuHourDetailId)).build().unique();
                if (videoDownloadEntity != null) {
                    entity.id = videoDownloadEntity.id;
                    dao.update(entity);
                }
                if (mdownCallBack == null) {
                    return;
                }
                Log.e("--->>rv", "4444444444");
                mdownCallBack.update(entity.StuHourDetailId, 0);
            }

            @Override
            public void onSuccess(String vid) {
                // Status 1 keeps this row out of later getDownloadingVideoList queries.
                entity.DownStatus = 1;
                entity.DownRate = 100;
                entity.DownloadSize = entity.FileSize;
                LogUtils.e("onDownloadSuccess", entity.DownRate + "");
                VideoDownloadEntity videoDownloadEntity = dao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(entity.StuHourDetailId)).build().unique();
                if (videoDownloadEntity != null) {
                    entity.id = videoDownloadEntity.id;
                    dao.update(entity);
                }
                entity.DownRate = 100;
                // showNoData switches to the empty state when this was the last entry.
                mList.remove(entity);
                showNoData();
                mAdapter.notifyDataSetChanged();
                if (mdownCallBack != null) {
                    Log.e("--->>rv", "55555555555");
                    // This line is reached only when a callback is registered; the report below
                    // is always sent.
                    mdownCallBack.update(entity.StuHourDetailId, 1);
                }

                //调用记录后台下载信息API
                DownloadUtiles.postDownloadVideoInfo(entity);
            }

            @Override
            public void onFail(String vid, int code, String msg) {
                String errorMsg = msg + "(error code " + code + ")";
                LogUtils.e(vid + "--onDownloadFail", errorMsg);
                ToastUtils.show("下载失败：" + errorMsg);
                // The paused status is stored too, as a pause from the list does.
                entity.DownStatus = 2;
                stopDownload(entity);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Starts or resumes each listed entity without asking for file-access permission again.
     */
    private void continueAllTask() {
        Log.i("lgb###", "continueAllTask");
        for (int i = 0; i < mList.size(); i++) {
            startToDownload(mList.get(i));
        }
    }

    /**
     * Acts only on entries that both show a checkbox and are checked, the state that edit mode
     * sets.
     */
    private void deleteAllTask() {
        VideoDownloadEntityDao videoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
        LogUtils.e("list***", params + "-->" + GsonUtil.parseTypeToString(mList));
        Iterator<VideoDownloadEntity> iterator = mList.iterator();
        while (iterator.hasNext()) {
            VideoDownloadEntity downloadingBaseEntity = iterator.next();
            if (downloadingBaseEntity.isShowCheckbox && downloadingBaseEntity.ischecked) {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // mList is walked.
                iterator.remove();
                // Deletes every stored row with this Vvid, whatever its owner id, then drops the
                // manager's task for that source type.
                List<VideoDownloadEntity> videoDownloadEntities =videoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(downloadingBaseEntity.Vvid)).build().list();
                if(videoDownloadEntities  !=null && videoDownloadEntities.size()>0){
                    for (int j = 0; j < videoDownloadEntities.size(); j++) {
                        videoDownloadEntityDao.delete(videoDownloadEntities.get(j));
                    }
                }
                OriginDownloadManager.getInstance().deleteTask((downloadingBaseEntity.videoSourceType== 0? OriginDownloadManager.DownloadCoreType.POLYV:OriginDownloadManager.DownloadCoreType.CCVOD),downloadingBaseEntity.Vvid);
            }
        }
        showNoData();
        // The cast below requires the host activity to be MyDownloadActivity.
        setEntitiesShowCbx(4);
        ((MyDownloadActivity) getActivity()).changeTitleStatus();
    }

    /**
     * Mode 0 shows the checkboxes and mode 1 hides them, while 2 and 3 show them with every entry
     * checked or unchecked and 4 hides and unchecks all. Any other mode only redraws, and an empty
     * list skips everything, redraw included.
     */
    private void setEntitiesShowCbx(int i) {
        if (!Utils.isEmptyList(mList)) {
            switch (i) {
                case 0:
                    for (int j = 0; j < mList.size(); j++) {
                        mList.get(j).isShowCheckbox = true;
                    }
                    break;
                case 1:
                    //隐藏CheckBox
                    for (int j = 0; j < mList.size(); j++) {
                        mList.get(j).isShowCheckbox = false;
                    }
                    break;
                case 2:
                    //全选
                    for (int j = 0; j < mList.size(); j++) {
                        mList.get(j).isShowCheckbox = true;
                        mList.get(j).ischecked = true;
                    }
                    break;
                case 3:
                    //取消全选
                    for (int j = 0; j < mList.size(); j++) {
                        mList.get(j).isShowCheckbox = true;
                        mList.get(j).ischecked = false;
                    }
                    break;
                case 4:
                    //重置CheckBox状态
                    for (int j = 0; j < mList.size(); j++) {
                        mList.get(j).isShowCheckbox = false;
                        mList.get(j).ischecked = false;
                    }
                    break;
                default:
                    break;
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * EventBus 收到 count 为 1000 的事件时重新加载下载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventTab(EventBusUtils.poststuatMesEvent myEvent) {
        if (myEvent.count == 1000)
        {
            getDownloadingVideoList();
        }
    }

    @Override
    public void onDestroyView() {
        // Checkbox flags are cleared before the view goes, and the unregister matches the register
        // in initViewAndData.
        setEntitiesShowCbx(4);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }



}
