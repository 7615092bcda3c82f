/*
 * Lists the current user's finished video downloads from the local database in a RecyclerView,
 * shows storage usage above the list, and lets the user play, select or delete those downloads. On
 * every resume with a network, the presenter asks for server play rates. onGetVideoPlayRate writes
 * them into the matching local rows and then calls getDownloadedVideo, which reloads mList.
 * Without a network the reload runs directly. Edit mode is driven by the hosting
 * MyDownloadActivity through showCbx and isCanEdt, and setEntitiesShowCbx rewrites the checkbox
 * flags on the entities in mList before handing them to the adapter. Taps pass through a
 * study-hour check, and playback started from the face dialog returns through request code 110,
 * which triggers another refresh.
 */
package com.talrodor.liangongbao.videoplay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.SilentFaceDialog;
import com.talrodor.liangongbao.common.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.common.entity.VideoPlayRateEntity;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragmentNew;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.SDUtiles;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntity;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntityDao;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.dao.VideoDownloadEntityDao;
import com.talrodor.liangongbao.study.GetVideoCategory;
import com.talrodor.liangongbao.videoplay.adapter.MyVideoDownloadAdapter;
import com.talrodor.liangongbao.videoplay.contacts.MyDownloadContact;
import com.talrodor.liangongbao.videoplay.interfaces.RvItemCallBack;
import com.talrodor.liangongbao.videoplay.presenter.MyDownloadPresenter;
import com.talrodor.liangongbao.videoplay.view.BGAProgressBar;
import com.talrodor.liangongbao.videoplay.view.player.download.OriginDownloadManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as its own RecyclerView item callback and as the MVP view that receives play-rate
 * results.
 */
public class MyDownloadFragment extends BaseFragmentNew<MyDownloadContact.presenter> implements RvItemCallBack , MyDownloadContact.view {
    /**
     * Argument key written by newInstance and read in initViewAndData.
     */
    public static final String PARAM = "param";
    /**
     * Only read for the log line in deleteAllTask.
     */
    public String params;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bga_progress)
    BGAProgressBar mBgaProgress;
    @BindView(R.id.tv_chucun_size)
    TextView mTvChucunSize;
    Unbinder unbinder;
    @BindView(R.id.tv_download_no)
    TextView tv_download_no;

    @BindView(R.id.ll_ck_all_selected)
    LinearLayout ll_ck_all_selected;
    @BindView(R.id.ll_checkall_delete)
    LinearLayout ll_checkall_delete;
    @BindView(R.id.tv_check_all)
    TextView tv_check_all;
    @BindView(R.id.ck_all)
    Button ck_all;
    @BindView(R.id.tv_delete)
    TextView tv_delete;


    /**
     * The argument is stored under PARAM and read back in initViewAndData.
     */
    public static MyDownloadFragment newInstance(String param) {
        MyDownloadFragment fragment = new MyDownloadFragment();
        Bundle args = new Bundle();
        args.putString(PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the finished downloads shown by the adapter. getDownloadedVideo replaces the
     * reference, and each new list reaches the adapter through setNewData.
     */
    private List<VideoDownloadEntity> mList = new ArrayList<>();
    private MyVideoDownloadAdapter mAdapter;
    /**
     * Shared by showCbx and onGetVideoPlayRate. getDownloadedVideo and deleteAllTask fetch their
     * own DAO from the session instead.
     */
    private VideoDownloadEntityDao mDao = App.getDaoSession().getVideoDownloadEntityDao();

    /**
     * Pruned in onGetVideoPlayRate when the server reports a play rate of 0 for a detail id.
     */
    private InteractPhotoLogEntityDao mInteractPhotoLogEntityDao = App.getDaoSession().getInteractPhotoLogEntityDao();

    @Override
    public View replaceView() {
        return mRv;
    }

    /**
     * 第一次进界面时不延迟加载
     */
    private boolean isFirst = true;

    /**
     * Edit mode starts hidden. The storage bar shows the share of space that is still available,
     * not the share in use. The adapter starts with the empty mList and gets real data later
     * through setNewData.
     */
    @Override
    protected void initViewAndData(View view) {
        showLoadSuccess();
        if (getArguments() != null) {
            params = getArguments().getString(PARAM);
        }
        ll_checkall_delete.setVisibility(View.GONE);
        StringBuilder sb = new StringBuilder();
        sb.append("主储存: ").append(SDUtiles.getSDTotalSize4String());
        sb.append("/");
        sb.append("可用: ").append(SDUtiles.getSDAvailableSize4String());
        mTvChucunSize.setText(sb);
        Long availaveSize = SDUtiles.getSDAvailableSize4Long();
        Long TotalSize = SDUtiles.getSDTotalSize4Long();
        // Casting to float before dividing avoids integer division, which would give 0 whenever
        // available is less than total. Example: 16 GB available of 64 GB gives 0.25 * 100 = 25.0,
        // so pro is 25.
        float progress = ((float) availaveSize.longValue() / TotalSize * 100.0F);
        int pro = (int) progress;
        mBgaProgress.setProgress(pro);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new MyVideoDownloadAdapter(mList);
        mAdapter.setRvItemCallBack(this);
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Handler is created on the main thread, so the runnable runs there after the delay.
        // onActivityResult also calls onResume, which posts another refresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The owner id is the department employee id when getQuanyuan is true, else the
                // class student id. onGetVideoPlayRate below ends with the same reload that the
                // offline branch runs directly.
                if (NetworkUtil.isNetworkAvailable()) {
                    if (LocalModle.getQuanyuan()) {
                        getPresenter().getVideoPlayRate(LocalModle.getdeptEmpId());
                    } else {
                        getPresenter().getVideoPlayRate(LocalModle.getClassStuID());
                    }
                } else {
                    getDownloadedVideo();
                }
            }
        }, isFirst ? 0 : 800);
        // Cleared only after posting, so only the first resume runs with no delay and every later
        // one waits 800 ms.
        isFirst = false;

    }

    /**
     * 显示没数据
     */
    private void showNoData() {
        // Despite its name, this also fills the adapter when mList has items. Only a list that
        // Utils.isEmptyList reports as empty switches to the empty state.
        if (!Utils.isEmptyList(mList)) {
            showLoadSuccess();
            mAdapter.setNewData(mList);
        } else {
            showEmpty("暂无视频");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 已下载和未下载的视频
     */
    public void getDownloadedVideo() {
        // This local DAO hides the field of the same name.
        VideoDownloadEntityDao mDao = App.getDaoSession().getVideoDownloadEntityDao();
        mList = mDao.queryBuilder()
                .where(VideoDownloadEntityDao.Properties.DownStatus.eq("1"),
                        VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getQuanyuan() ? LocalModle.getdeptEmpId() : LocalModle.getClassStuID()))
                .orderAsc(VideoDownloadEntityDao.Properties.VideoName)
                .build()
                .list();
        LogUtils.e("MyDownloadFragment", "获取一次下载完成的数据！！！" + GsonUtil.parseTypeToString(mList));
        showNoData();
        List<VideoDownloadEntity> mwancheng = new ArrayList<>();
        mwancheng = mDao.queryBuilder()
                .where(VideoDownloadEntityDao.Properties.DownStatus.notEq("1"),
                        VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getQuanyuan() ? LocalModle.getdeptEmpId() : LocalModle.getClassStuID()))
                .orderAsc(VideoDownloadEntityDao.Properties.VideoName)
                .build()
                .list();


        // The bound views are null once the bindings are cleared, and this method can run late
        // from a posted runnable or a network callback.
        if (tv_download_no != null) {
            if (!Utils.isEmptyList(mwancheng)) {//正在下载
                tv_download_no.setVisibility(View.GONE);
                tv_download_no.setText("正在下载(" + mwancheng.size() + "）");
            } else {
                tv_download_no.setVisibility(View.GONE);
                tv_download_no.setText("暂无下载");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 110 is the request code used when ShowFaceDialog starts VideoPlayerActivity. The result
        // code is ignored, and the whole resume refresh runs again.
        if (110 == requestCode) {
            LogUtils.e("life", "onActivityResult");
            onResume();
        }
    }

    /**
     * Activity显示或取消-->CheckBox
     */
    public void showCbx(int type) {
        // Type 0 enters edit mode. Any other value leaves it: the delete bar is hidden, the
        // downloading count is rebuilt, and the checkboxes are hidden with mode 1.
        if (type == 0) {
            //当前界面编辑-->取消
            LogUtils.e("tag", "MyDownloadFragment当前界面编辑-->取消");
            if (ll_checkall_delete != null) {
                ll_checkall_delete.setVisibility(View.VISIBLE);
            }
            if (tv_download_no != null) {
                tv_download_no.setVisibility(View.GONE);
            }
            setEntitiesShowCbx(0);
        } else {
            //当前界面取消-->编辑
            LogUtils.e("tag", "MyDownloadFragment当前界面取消-->编辑");

            if (ll_checkall_delete != null) {
                ll_checkall_delete.setVisibility(View.GONE);
            }

            //正在下载
            List<VideoDownloadEntity> mwancheng = new ArrayList<>();
            // Unlike getDownloadedVideo, this count filters only by getClassStuID and has no
            // ordering.
            mwancheng = mDao.queryBuilder()
                    .where(VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID()),
                            VideoDownloadEntityDao.Properties.DownStatus.notEq("1"))
                    .build()
                    .list();
            if (Utils.isEmptyList(mwancheng)) {
                if (tv_download_no != null) {
                    tv_download_no.setText("暂无下载");
                    tv_download_no.setVisibility(View.GONE);
                }
            } else {
                if (tv_download_no != null) {
                    tv_download_no.setText("正在下载(" + mwancheng.size() + ")");
                    tv_download_no.setVisibility(View.GONE);
                }
            }

            // Mode 1 hides the checkboxes but keeps ischecked, so earlier selections reappear when
            // edit mode opens again.
            setEntitiesShowCbx(1);
        }
    }

    /**
     * 按类型设置列表项复选框的显示和选中状态
     */
    private void setEntitiesShowCbx(int type) {
        // A null or empty list returns early, so the adapter is not refreshed for any mode.
        if (mList == null || mList.size() <= 0) {
            return;
        }
        // At most one branch matches. Mode 0 shows the boxes, 1 hides them, 2 checks all, 3
        // unchecks all and keeps them shown, and 4 hides and unchecks all. Any other value changes
        // nothing.
        if (type == 0) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).isShowCheckbox = true;
            }
            mAdapter.setNewData(mList);
        }
        if (type == 1) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).isShowCheckbox = false;
            }
            mAdapter.setNewData(mList);
        }

        if (type == 2) {//全选
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).isShowCheckbox = true;
                mList.get(i).ischecked = true;
            }
            mAdapter.setNewData(mList);
        }

        if (type == 3) {//反选
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).isShowCheckbox = true;
                mList.get(i).ischecked = false;
            }
            mAdapter.setNewData(mList);
        }

        if (type == 4) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).isShowCheckbox = false;
                mList.get(i).ischecked = false;
            }
            mAdapter.setNewData(mList);
        }

    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_download;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mList outlives the view, so all flags are reset to normal mode before the view is built
        // again.
        setEntitiesShowCbx(4);
    }

    @Override
    public MyDownloadContact.presenter initPresenter() {
        return new MyDownloadPresenter(this);
    }

    @OnClick({R.id.ll_ck_all_selected, R.id.tv_delete, R.id.ck_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ck_all_selected:
            case R.id.ck_all:
                // The select-all row and button share one toggle, and ck_all's selected state
                // records whether all items are checked. Both branches set the same label.
                if (!ck_all.isSelected()) {
                    ck_all.setSelected(true);
                    tv_check_all.setText("全选");
                    setEntitiesShowCbx(2);
                } else {
                    ck_all.setSelected(false);
                    tv_check_all.setText("全选");
                    setEntitiesShowCbx(3);
                }

                break;
            case R.id.tv_delete:
                // showNoData afterwards switches to the empty state when deletion removed every
                // item.
                deleteAllTask();
                showNoData();
                break;
        }
    }

    /**
     * 删除选中的视频
     */
    private void deleteAllTask() {
        VideoDownloadEntityDao mDao = App.getDaoSession().getVideoDownloadEntityDao();
        LogUtils.e("list***", params + "-->" + GsonUtil.parseTypeToString(mList));

        // An explicit Iterator is used so that it.remove() can drop items during the loop without
        // a ConcurrentModificationException.
        for (Iterator<VideoDownloadEntity> it = mList.iterator(); it.hasNext(); ) {
            VideoDownloadEntity entity = it.next();
            // An item is deleted only when it is both checked and shown with a checkbox, so
            // selections hidden by mode 1 are skipped.
            if (entity.isShowCheckbox && entity.ischecked) {//先从列表中移除，再删数据库和本地文件
                it.remove();
                // Deletes every row sharing this Vvid, whatever its owner id.
                List<VideoDownloadEntity> dataList = mDao
                        .queryBuilder()
                        .where(VideoDownloadEntityDao.Properties.Vvid.eq(entity.Vvid))
                        .build()
                        .list();
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        VideoDownloadEntity entity1 = dataList.get(i);
                        mDao.delete(entity1);
                    }
                }
                // A videoSourceType of 0 maps to the POLYV download core, and any other value maps
                // to CCVOD.
                OriginDownloadManager.getInstance().deleteVideo(entity.videoSourceType == 0 ?
                        OriginDownloadManager.DownloadCoreType.POLYV : OriginDownloadManager.DownloadCoreType.CCVOD, entity.getVvid());
            }
        }
        mAdapter.setNewData(mList);
        // Mode 4 takes the remaining items out of edit mode. With nothing left it returns before
        // touching the adapter, and setNewData above has already cleared the list.
        setEntitiesShowCbx(4);
        tv_download_no.setVisibility(View.GONE);
        ll_checkall_delete.setVisibility(View.GONE);
        ((MyDownloadActivity) getActivity()).changeTitleStatus();
    }


    /**
     * rv点击--编辑时切换选中，否则播放
     */
    @Override
    public void rvItemClickListener(VideoDownloadEntity videoDownloadEntity, int pos) {
        // The study-hour check runs only when a class-student id exists, and the tap is handled
        // once the check has answered. In edit mode a tap flips the item's ischecked. Otherwise
        // monitored items go through the face dialog, and the rest start playback at once.
        // classStuType is 4 for a department course, else 2 when getQuanyuan(), else 1.
        if (LocalModle.getClassStuID() != null) {//学生已登录
            selectHours(LocalModle.getClassStuID(), () -> {//学时未超时
                MyDownloadActivity myDownloadActivity = (MyDownloadActivity) getActivity();
                if (myDownloadActivity.isCanEdt()) {//编辑
                    // pos indexes mList directly, so it must match the adapter position.
                    // notifyDataSetChanged redraws every row.
                    mList.get(pos).ischecked = !mList.get(pos).ischecked;
                    mAdapter.notifyDataSetChanged();
                } else {//播放
                    if (mList.get(pos).isMoniter) {
                        // Stored so that the face dialog's cancel handler can open this same item
                        // later.
                        this.pos = pos;
                        ShowFaceDialog("学习过程会打开实时监控窗口,请保持人脸在监控视频窗口内,谢谢!", 0);
                    } else {
                        ActivityManager.getAppInstance().finishActivity(VideoPlayerActivity.class);
                        // The item is handed over as JSON together with its source type, after any
                        // VideoPlayerActivity has been finished through ActivityManager.
                        new GetVideoCategory(myDownloadActivity, "mydownloadfragment", mList.get(pos).isDeptCourse ? 4 : LocalModle.getQuanyuan() ? 2 : 1, true, GsonUtil.parseTypeToString(mList.get(pos))).gotoPlayVideo(mList.get(pos).videoSourceType);
                    }

                }
            });
        } else {
            // Without a class student id no study-hour check runs, and playback goes straight to
            // GetVideoCategory, even for items with isMoniter set.
            MyDownloadActivity myDownloadActivity = (MyDownloadActivity) getActivity();
            if (myDownloadActivity.isCanEdt()) {//编辑
                mList.get(pos).ischecked = !mList.get(pos).ischecked;
                mAdapter.notifyDataSetChanged();
            } else {//播放
                ActivityManager.getAppInstance().finishActivity(VideoPlayerActivity.class);
                new GetVideoCategory(myDownloadActivity, "mydownloadfragment", mList.get(pos).isDeptCourse ? 4 : LocalModle.getQuanyuan() ? 2 : 1, true, GsonUtil.parseTypeToString(mList.get(pos))).gotoPlayVideo(mList.get(pos).videoSourceType);
            }
        }
    }


    @Override
    public void onGetVideoPlayRate(List<VideoPlayRateEntity> data) {
        // Each server record is matched to the local row whose StuHourDetailId equals the record's
        // id. unique() expects at most one match, and a record with no local row is skipped.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                VideoDownloadEntity entity;
                entity = mDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(data.get(i).id)).build().unique();
                if (entity != null) {
                    entity.playRate = data.get(i).playRate;
                    entity.playPoint = data.get(i).videoCurrPoint;
                    mDao.update(entity);
                }

                // A play rate of 0 also removes the local interact-photo logs for that detail id.
                if (data.get(i).playRate == 0) {//网络返回已学进度为0时，删除本地图片进度
                    List<InteractPhotoLogEntity> logs = mInteractPhotoLogEntityDao.queryBuilder().where(
                            InteractPhotoLogEntityDao.Properties.StuHourDetailId.eq(data.get(i).id)).
                            build().list();
                    mInteractPhotoLogEntityDao.deleteInTx(logs);
                }
            }
        }
        // Runs whether or not data held anything, so the list refreshes even with an empty reply.
        getDownloadedVideo();
    }


    /**
     * 网络检测学时是否超时
     */
    private boolean isOverTime;
    /**
     * Server text shown in the over-time dialog.
     */
    private String msg;

    /**
     * 查询学时，超时则弹框提示，未超时则继续 notOverTime
     */
    public void selectHours(String classID, Runnable notOverTime) {
        // The request runs on the io thread and its result is handled on the main thread. An
        // over-time reply shows dialog type 2, where both buttons finish the activity; otherwise
        // notOverTime runs once the request ends, also when it fails, so downloads still play
        // without a network.
        RetrofitFactory.getInstance()
                .getCheckStudyHours(classID)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckStudyHourEntity>() {
                    @Override
                    protected void onHandleSuccess(CheckStudyHourEntity checkStudyHourEntity) {
                        isOverTime = checkStudyHourEntity.isOverTime;
                        msg = checkStudyHourEntity.msg;
                        if (isOverTime) {// 提示
                            ShowFaceDialog(msg, 2);
                        }
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        if (!isOverTime) {
                            notOverTime.run();
                        }
                    }
                });
    }

    /**
     * Index into mList of the monitored item waiting on the face dialog. It is set before
     * ShowFaceDialog(…, 0) and read in that dialog's cancel handler.
     */
    private int pos;

    /**
     * Confirm finishes the host activity for every type. On cancel, type 2 finishes the activity,
     * type 0 opens the offline player for the item at pos, and any other type only closes the
     * dialog.
     */
    public void ShowFaceDialog(String msg, int type) {
        SilentFaceDialog dialog = SilentFaceDialog.newInstance(msg, type);
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... values) {
                //用户确定 关闭当前页面
                getActivity().finish();
            }

            @Override
            public void onClickCancle(Object... values) {
                if (2 == type) {
                    //学习结束 用户退出  关闭当前页面
                    getActivity().finish();
                } else if (0 == type) {
                    //开始播放
                    ActivityManager.getAppInstance().finishActivity(VideoPlayerActivity.class);
                    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    // These extras match GetVideoCategory's arguments: the same classStuType rule,
                    // offline playback, the source type, and the item as JSON.
                    intent.putExtra("classStuType", mList.get(pos).isDeptCourse ? 4 : LocalModle.getQuanyuan() ? 2 : 1);
                    intent.putExtra("isOffLine", true);
                    intent.putExtra("videoSource", mList.get(pos).videoSourceType);
                    intent.putExtra("data", GsonUtil.parseTypeToString(mList.get(pos)));
                    startActivityForResult(intent, 110);
                }

                //隐藏提示框
                dialog.dismiss();
            }
        });
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, dialog.getTag());
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, which can happen when the study-hour reply arrives late. The dialog is then not
        // restored after recreation.
        transaction.commitAllowingStateLoss();
    }
}
