/*
 * Lists the downloaded videos whose download status is "1", lets the user play them or select and
 * delete them, and keeps their play rates in step with the server. On start with a network, the
 * presenter fetches play rates. onGetVideoPlayRate writes those rates into the local download rows
 * and then reloads the list. Offline, the list loads from the database after 500 ms. Returning
 * from the player with request code 110 uploads the stored play logs, and each successful upload
 * triggers the rate fetch again. mList is shared by the adapter, the edit-mode flags and the
 * delete pass, and each reload replaces it.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.MyVideoDownloadAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.MyDownloadContact;
import com.talrodor.liangongbao.customView.BGAProgressBar;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntity;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntityDao;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.dao.VideoDownloadEntityDao;
import com.talrodor.liangongbao.dao.VideoPlayLogEntity;
import com.talrodor.liangongbao.dao.VideoPlayLogEntityDao;
import com.talrodor.liangongbao.dialogFragment.SilentFaceDialog;
import com.talrodor.liangongbao.entity.BaseEntity;
import com.talrodor.liangongbao.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.entity.VideoPlayRateEntity;
import com.talrodor.liangongbao.interfc.DialogfragmentClickListener;
import com.talrodor.liangongbao.interfc.RvItemCallBack;
import com.talrodor.liangongbao.modles.LoginModle;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;
import com.talrodor.liangongbao.presenters.MyDownloadPresenter;
import com.talrodor.liangongbao.ui.activity.MyDowloadActivity;
import com.talrodor.liangongbao.ui.activity.PlayDownloadedVideoActivity;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;
import com.talrodor.liangongbao.utils.MD5Utils;
import com.talrodor.liangongbao.utils.NetworkUtil;
import com.talrodor.liangongbao.utils.SDUtiles;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The fragment is both the adapter's item callback and the presenter's view. The host activity
 * must be MyDowloadActivity, because clicks and deletion cast getActivity() to that type.
 */
public class MyDownloadFragment extends BaseFragment<MyDownloadContact.presenter> implements RvItemCallBack, MyDownloadContact.view {


    /**
     * Argument key under which newInstance stores the string that initViewAndData reads back into
     * params.
     */
    public static final String PARAM = "param";
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bga_progress)
    BGAProgressBar mBgaProgress;
    @BindView(R.id.tv_chucun_size)
    TextView mTvChucunSize;
    @BindView(R.id.all_selected)
    TextView mTextView;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.re_sele_delete)
    LinearLayout mReSeleDelete;

    /**
     * Starts empty and is replaced by each query in getDownloadedVideo. The checkbox flags that
     * the edit-mode code sets on these entities are what the adapter shows after setNewData.
     */
    private List<VideoDownloadEntity> mList = new ArrayList<>();
    private MyVideoDownloadAdapter mAdapter;

    /**
     * Both DAOs are taken from the application's session when the fragment object is constructed,
     * before any view exists.
     */
    private VideoDownloadEntityDao mDao = App.getDaoSession().getVideoDownloadEntityDao();
    private InteractPhotoLogEntityDao mInteractPhotoLogEntityDao = App.getDaoSession().getInteractPhotoLogEntityDao();

    /**
     * Set only by a successful study-hour check and read by that check's completion callback. A
     * later check that fails before answering leaves the previous value in place.
     */
    private boolean isOverTime;
    private String msg;
    /**
     * Position saved before the monitoring dialog opens, so that dialog's cancel handler for type
     * 0 knows which entry to play.
     */
    private int pos;


    /**
     * In this file it is read only for logging in deleteAllTask.
     */
    public String params;
    Unbinder unbinder;

    /**
     * Storing param in the arguments bundle lets it survive the system recreating the fragment,
     * because initViewAndData reads it from getArguments().
     */
    public static MyDownloadFragment newInstance(String param) {
        MyDownloadFragment fragment = new MyDownloadFragment();
        Bundle args = new Bundle();
        args.putString(PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewAndData(View rootView) {
        if (getArguments() != null) {
            params = getArguments().getString(PARAM);
        }
        // The select/delete bar stays hidden until showCbx(0) enters edit mode.
        mReSeleDelete.setVisibility(View.GONE);
        mTvChucunSize.setText("主储存: " + SDUtiles.getSDTotalSize4String() + "/可用: " + SDUtiles.getSDAvailableSize4String());
        // The bar shows available space as a percentage of total space. For example, 8 GB free of
        // 32 GB gives 8 / 32 * 100 = 25. The float cast keeps the division from truncating to 0.
        float progress = ((float) SDUtiles.getSDAvailableSize4Long() / SDUtiles.getSDTotalSize4Long()) * 100;
        mBgaProgress.setProgress((int) progress);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new MyVideoDownloadAdapter(mList);
        mAdapter.setRvItemCallBack(this);
        mRv.setAdapter(mAdapter);
        // With a network, the list fills only after the rates arrive, because onGetVideoPlayRate
        // ends by calling getDownloadedVideo. Without a network, the local rows load directly
        // after a 500 ms delay.
        if (NetworkUtil.isNetworkAvailable()) {
            // Full staff are identified by department employee id and everyone else by
            // class-student id. postPlayLog repeats the same choice each time it refetches rates.
            if (LocalModle.isFullStaff()){
                getPresenter().getVideoPlayRate(LocalModle.getdeptEmpId());
            }else {
                getPresenter().getVideoPlayRate(LocalModle.getClassStuID());
            }
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getDownloadedVideo();
                }
            }, 500);

        }
    }

    /**
     * Replaces mList with a fresh query result rather than filling the old list. Code that runs
     * afterwards, such as the edit-mode passes and deletion, therefore works on the new list.
     */
    public void getDownloadedVideo() {
        // Only rows whose DownStatus equals "1" are listed, in ascending order of video name.
        mList = App.getDaoSession().getVideoDownloadEntityDao().queryBuilder().where(VideoDownloadEntityDao.Properties.DownStatus.eq("1")).orderAsc(VideoDownloadEntityDao.Properties.VideoName).build().list();
        LogUtils.e("MyDownloadFragment", "获取一次下载完成的数据！！！" + GsonUtil.parseTypeToString(mList));
        mAdapter.setNewData(mList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 110 is the request code for every launch of PlayDownloadedVideoActivity from this
        // fragment. Offline, the list is simply reloaded from the database.
        if (requestCode == 110) {
            LogUtils.e("life", "onActivityResult");
            if (NetworkUtil.isNetworkAvailable()) {
                postPlayLog();
            } else {
                getDownloadedVideo();
            }

        }
    }

    /**
     * Uploads only stored play logs that have a detail id, a start point and an end point. The
     * logs are signed in place, then split by whether logType is empty. Typed logs go to
     * postCommonVideoPlayLog and the rest go to postCommonVideoPlayLogs, each batch as one JSON
     * array. If no log matches, nothing is uploaded and this method does not reload the list.
     */
    public void postPlayLog() {
        List<VideoPlayLogEntity> videoPlayLogEntityList = App.getDaoSession().getVideoPlayLogEntityDao().queryBuilder().where(VideoPlayLogEntityDao.Properties.StuHourDetailId.isNotNull(), VideoPlayLogEntityDao.Properties.PlayStartPoint.isNotNull(), VideoPlayLogEntityDao.Properties.PlayEndPoint.isNotNull()).build().list();
        if (videoPlayLogEntityList == null || videoPlayLogEntityList.size() == 0) {
            return;
        }
        //MD5加密
        MD5Utils.sgin(videoPlayLogEntityList);
        //区分掉接口
        List<VideoPlayLogEntity> videoPlayLogEntityTypeList = new ArrayList<>();
        List<VideoPlayLogEntity> videoPlayLogEntityNOTypeList = new ArrayList<>();
        for (VideoPlayLogEntity entity : videoPlayLogEntityList) {

            if (!TextUtils.isEmpty(entity.logType)
            ) {
                videoPlayLogEntityTypeList.add(entity);
            } else {
                videoPlayLogEntityNOTypeList.add(entity);
            }
        }

        // The two batches are posted independently, so a failure of one does not stop the other.
        // When both succeed, rates are fetched and the list reloads twice.
        if (videoPlayLogEntityTypeList.size() > 0) {
            String s = GsonUtil.parseTypeToString(videoPlayLogEntityTypeList);
            LogUtils.e("textnolist", "观看日志：  " + s);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
            new LoginModle().postCommonVideoPlayLog(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity<Integer>>() {
                        @Override
                        public void accept(BaseEntity<Integer> integerBaseEntity) throws Exception {
                            // On success the uploaded logs are deleted and the rates are
                            // fetched again, which also refreshes the list. Errors are swallowed,
                            // so the logs stay for a later attempt.
                            App.getDaoSession().getVideoPlayLogEntityDao().deleteInTx(videoPlayLogEntityTypeList);
                            if (LocalModle.isFullStaff()){
                                getPresenter().getVideoPlayRate(LocalModle.getdeptEmpId());
                            }else {
                                getPresenter().getVideoPlayRate(LocalModle.getClassStuID());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        }
        if (videoPlayLogEntityNOTypeList.size() > 0) {
            String s = GsonUtil.parseTypeToString(videoPlayLogEntityNOTypeList);
            LogUtils.e("textnulllist", "观看日志：  " + s);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
            new LoginModle().postCommonVideoPlayLogs(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity<Integer>>() {
                        @Override
                        public void accept(BaseEntity<Integer> integerBaseEntity) throws Exception {
                            // Deletes exactly the entities that were sent. Logs written after the
                            // query therefore remain for the next upload.
                            App.getDaoSession().getVideoPlayLogEntityDao().deleteInTx(videoPlayLogEntityNOTypeList);
                            if (LocalModle.isFullStaff()){
                                getPresenter().getVideoPlayRate(LocalModle.getdeptEmpId());
                            }else {
                                getPresenter().getVideoPlayRate(LocalModle.getClassStuID());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        }

    }

    /**
     * Type 0 enters edit mode by showing the bar and every checkbox. Any other value leaves edit
     * mode by hiding both. Either way the checked flags are left as they are.
     */
    public void showCbx(int type) {
        if (type == 0) {
            LogUtils.e("tag", "MyDownloadFragment当前界面编辑-->取消");
            mReSeleDelete.setVisibility(View.VISIBLE);
            setEntitiesShowCbx(0);
        } else {
            LogUtils.e("tag", "MyDownloadFragment当前界面取消-->编辑");
            mReSeleDelete.setVisibility(View.GONE);
            setEntitiesShowCbx(1);
        }
    }

    /**
     * Mode codes: 0 shows checkboxes, 1 hides them, 2 shows and checks all, 3 shows and unchecks
     * all, and 4 hides and unchecks all. Each pass mutates the shared entities and then hands
     * mList back to the adapter. Any other code does nothing, and a null list is skipped.
     */
    private void setEntitiesShowCbx(int type) {
        if (mList != null) {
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
            if (type == 2) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).isShowCheckbox = true;
                    mList.get(i).ischecked = true;
                }
                mAdapter.setNewData(mList);
            }

            if (type == 3) {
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

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets every entity to hidden and unchecked. Otherwise the entities in mList would keep
        // their edit flags and show checkboxes in a recreated view, since mList outlives the view.
        setEntitiesShowCbx(4);
    }

    @Override
    public MyDownloadContact.presenter initPresenter() {
        return new MyDownloadPresenter(this);
    }

    @OnClick({R.id.all_selected, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_selected:
                TextView btn = (TextView) view;
                if (mList.size() > 0) {
                    if ("全选".equals(btn.getText().toString().trim())) {
                        btn.setText("取消全选");
                        setEntitiesShowCbx(2);
                    } else if ("取消全选".equals(btn.getText().toString().trim())) {
                        btn.setText("全选");
                        setEntitiesShowCbx(3);
                    }

                }
                break;
            case R.id.tv_delete:
                deleteAllTask();
                break;
        }
    }

    //删除所有选中的item
    private void deleteAllTask() {
        // Removes only entries that show a checkbox and are checked. Removal goes through the
        // iterator so mList can shrink during the loop. For each removed entry, every database row
        // with the same Vvid is deleted one at a time. If a Polyv downloader comes back for that
        // Vvid, its deleteVideo is called. Afterwards edit mode is reset, the bar is hidden, the
        // all-select label is restored and the host activity updates its title.
        VideoDownloadEntityDao videoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
        LogUtils.e("list***", params + "-->" + GsonUtil.parseTypeToString(mList));
        for (Iterator<VideoDownloadEntity> it = mList.iterator(); it.hasNext(); ) {
            VideoDownloadEntity videoDownloadEntity = it.next();
            if (videoDownloadEntity.isShowCheckbox) {
                if (videoDownloadEntity.ischecked) {
                    //删除已经选中的item
                    it.remove();//删除当前
                    //删除视频库对应item
                    List<VideoDownloadEntity> videoDownloadEntities = videoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.Vvid.eq(videoDownloadEntity.Vvid)).build().list();
                    if (videoDownloadEntities != null && videoDownloadEntities.size() > 0) {
                        for (int i = 0; i < videoDownloadEntities.size(); i++) {
                            videoDownloadEntityDao.delete(videoDownloadEntities.get(i));
                        }
                    }
                    PolyvDownloader downloader = PolyvDownloaderManager.clearPolyvDownload(videoDownloadEntity.Vvid, 2);
                    if (downloader != null) {
                        downloader.deleteVideo();
                    }
                }
            }
        }
        mAdapter.setNewData(mList);
        setEntitiesShowCbx(4);
        mReSeleDelete.setVisibility(View.GONE);
        mTextView.setText("全选");

        // The cast assumes the host is MyDowloadActivity and fails for any other activity.
        MyDowloadActivity myDowloadActivity = ((MyDowloadActivity) getActivity());
        myDowloadActivity.changeTitleStatus();

    }

    @Override
    public void rvItemClickListener(VideoDownloadEntity videoDownloadEntity, int position) {
        // With a class-student id, the study-hour check runs first and the click is handled only
        // once it has answered that the hours are not over. In edit mode a click toggles the
        // check. Monitored items show the face dialog before playing.
        if (LocalModle.getClassStuID() != null) {
            // The runnable runs only from the check's completion callback, after a network round
            // trip. position was captured at click time, so if the list reloads before the answer
            // arrives, it indexes the new list.
            selectHours(LocalModle.getClassStuID(), new Runnable() {
                @Override
                public void run() {
                    MyDowloadActivity myDowloadActivity = ((MyDowloadActivity) getActivity());
                    if (myDowloadActivity.isCanEdt()) {
                        // In edit mode a click only flips the checked flag, and deletion happens
                        // later from the delete button.
                        mList.get(position).ischecked = !mList.get(position).ischecked;
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (mList.get(position).isMoniter) {
                            pos = position;
                            ShowFaceDialog("学习过程会打开实时监控窗口,请保持人脸在监控视频窗口内,谢谢!", 0);
                        } else {
                            Intent intent = new Intent(myDowloadActivity, PlayDownloadedVideoActivity.class);
                            intent.putExtra("data", GsonUtil.parseTypeToString(mList.get(position)));
                            startActivityForResult(intent, 110);
                        }
                    }
                }
            });
        } else {
            // Without a class-student id there is no study-hour check and no monitoring dialog,
            // even for monitored entries.
            MyDowloadActivity myDowloadActivity = ((MyDowloadActivity) getActivity());
            if (myDowloadActivity.isCanEdt()) {
                mList.get(position).ischecked = !mList.get(position).ischecked;
                mAdapter.notifyDataSetChanged();
            } else {
                Intent intent = new Intent(myDowloadActivity, PlayDownloadedVideoActivity.class);
                intent.putExtra("data", GsonUtil.parseTypeToString(mList.get(position)));
                startActivityForResult(intent, 110);
            }
        }
    }

    @Override
    public void onGetVideoPlayRate(List<VideoPlayRateEntity> videoPlayRateEntities) {
        // Each rate is matched by StuHourDetailId to at most one download row. greenDAO's unique()
        // throws if several rows match. The matched row's play rate and play point are copied from
        // the server value and saved.
        if (videoPlayRateEntities != null && videoPlayRateEntities.size() > 0) {
            for (int i = 0; i < videoPlayRateEntities.size(); i++) {
                VideoDownloadEntity videoDownloadEntity = mDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(videoPlayRateEntities.get(i).id)).build().unique();
                if (videoDownloadEntity != null) {
                    videoDownloadEntity.playRate = videoPlayRateEntities.get(i).playRate;
                    videoDownloadEntity.playPoint = videoPlayRateEntities.get(i).videoCurrPoint;
                    mDao.update(videoDownloadEntity);
                }
                // A play rate of 0 discards the stored interaction photo logs for that detail id.
                if (videoPlayRateEntities.get(i).playRate == 0) {
                    //获取到该课时的数据
                    List<InteractPhotoLogEntity> interactPhotoLogEntities = mInteractPhotoLogEntityDao.queryBuilder().where(InteractPhotoLogEntityDao.Properties.StuHourDetailId.eq(videoPlayRateEntities.get(i).id)).build().list();
                    //删除当前日志
                    mInteractPhotoLogEntityDao.deleteInTx(interactPhotoLogEntities);
                }
            }
        }
        // Runs even for a null or empty rate list, so the list still loads.
        getDownloadedVideo();

    }

    /**
     * Asks the server whether the given id has used up its study hours. If it has, the server
     * message is shown in a type-2 dialog, and both of that dialog's buttons finish the activity.
     * Otherwise notOverTime is run from onCompleteOronError.
     */
    public void selectHours(String id, final Runnable notOverTime) {
        RetrofitFactory.getInstance().getCheckStudyHours(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckStudyHourEntity>() {
                    @Override
                    protected void onHandleSuccess(CheckStudyHourEntity o) {
                        // Stored in fields so that onCompleteOronError, a separate callback, can
                        // read the answer.
                        isOverTime = o.isOverTime;
                        msg = o.msg;
                        if (isOverTime) {
                            ShowFaceDialog(msg, 2);

                        }
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // Not over time, or the check failed: the click goes on.
                        if (!isOverTime) {
                            notOverTime.run();
                        }
                    }
                });
    }

    /**
     * The dialog is added through a transaction committed with commitAllowingStateLoss, so it can
     * still be shown from an asynchronous callback after state has been saved. Confirm always
     * finishes the activity. Cancel with type 0 plays the entry at pos, type 2 finishes the
     * activity, and every type then dismisses the dialog.
     */
    public void ShowFaceDialog(String msg, int type) {
        SilentFaceDialog dialog = SilentFaceDialog.newInstance(msg, type);
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... t) {

                getActivity().finish();
            }

            @Override
            public void onClickCancle(Object... t) {
                switch (type) {
                    case 0:
                        Intent intent = new Intent(getActivity(), PlayDownloadedVideoActivity.class);
                        intent.putExtra("data", GsonUtil.parseTypeToString(mList.get(pos)));
                        startActivityForResult(intent, 110);
                        break;
                    case 2:
                        getActivity().finish();
                        break;
                }

                dialog.dismiss();
            }
        });
        FragmentManager fm1 = getActivity().getSupportFragmentManager();
        FragmentTransaction ft1 = fm1.beginTransaction();
        ft1.add(dialog, dialog.getTag());
        ft1.commitAllowingStateLoss();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_download;
    }
}
