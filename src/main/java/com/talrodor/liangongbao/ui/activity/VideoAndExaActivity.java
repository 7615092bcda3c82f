/*
 * Hub screen for video study and the proof certificate: it opens the video player, the download
 * list and the certificate list, and shows whether a proof has been generated. Each onResume asks
 * the presenter for the proof info and uploads any complete play logs stored locally. The
 * presenter answers through the on… callbacks. The paint flags of the certificate action text hold
 * the screen's state, 1 for generated and 2 for not generated, and both clicks and the proof reply
 * branch on that value. After storage permission is granted, a generated proof's URL can be
 * downloaded as a JPEG to external storage.
 */
package com.talrodor.liangongbao.ui.activity;

import com.talrodor.liangongbao.mine.ui.ModifyUserInfoActivity;
import com.talrodor.liangongbao.questions.ui.OnlineExamAllPepleActivity;
import com.talrodor.liangongbao.study.ui.TestDownloadListActivity;

import android.Manifest;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.VideoAndExaContract;
import com.talrodor.liangongbao.dao.VideoPlayLogEntity;
import com.talrodor.liangongbao.dao.VideoPlayLogEntityDao;
import com.talrodor.liangongbao.common.dialogFragment.CertificateCheckDialog;
import com.talrodor.liangongbao.common.dialogFragment.IdNullDialog;
import com.talrodor.liangongbao.videoplay.view.InfoSureDialog;
import com.talrodor.liangongbao.common.entity.BitRateEntity;
import com.talrodor.liangongbao.mine.entity.ModifyUserInfoEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.presenters.VideoAndExaPresenter;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.utils.MD5Utils;
import com.talrodor.liangongbao.utils.PermissionUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 视频学习  在线考试
 */
public class VideoAndExaActivity extends BaseActivity<VideoAndExaContract.p> implements VideoAndExaContract.v {

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mtoolbar_title;
    @BindView(R.id.framelayout_action)
    FrameLayout framelayout_action;
    @BindView(R.id.certificate_status_tv)
    TextView mCertificateStatusTv;//证明是否生成 已生成 未生成
    @BindView(R.id.certificate_action_tv)
    TextView mCertificateActionTv;//去查看 || 去生成
    @BindView(R.id.video_study)
    RelativeLayout mVideo_study;


    /**
     * Holds the last proof info. Null together with paint flag 2 means no info exists, which sends
     * a click to IdNullDialog; it is cleared on each onResume and by onGetIdNull.
     */
    private SureInfoEntity mEntity;
    /**
     * Taken from the app's DAO session when the activity is constructed; used to read pending play
     * logs and to delete them after upload.
     */
    private VideoPlayLogEntityDao mVideoPlayLogEntityDao = App.getDaoSession().getVideoPlayLogEntityDao();
    /**
     * The rows sent by the latest upload; only these are deleted when it succeeds.
     */
    private List<VideoPlayLogEntity> mPostedVideoPlayLogs;


    @Override
    public VideoAndExaContract.p initPresenter() {
        return new VideoAndExaPresenter(this);
    }

    @OnClick({R.id.video_study, R.id.toolbar_back, R.id.order_study_online, R.id.certificate_action_tv, R.id.certificate_iv, 2131296487})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.order_study_online:
                startActivity(new Intent(VideoAndExaActivity.this,TestDownloadListActivity.class));
                break;
            case R.id.certificate_action_tv:
                //paint flags 2 标记未生成状态
                if (mCertificateActionTv.getPaintFlags() == 2) {
                    // With no proof info, the user is offered a dialog whose right button fetches
                    // user info; ongetUserInfo then opens the edit screen with it.
                    if (mEntity == null) {
                        //未生成且idNull==null
                        IdNullDialog mDialog = IdNullDialog.newInstance();
                        mDialog.setOnClick(new IdNullDialog.IdNullOnClick() {
                            @Override
                            public void onClickForRight() {
                                //去填写或修改信息
                                UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
                                if (localEntity != null) {
                                    // A user with memberRole 3 gets only the toast, and a missing
                                    // local user does nothing at all.
                                    if (localEntity.memberRole != 3) {
                                        getPresenter().getUserInfo(LocalModle.getClassStuID());
                                    } else {
                                        ToastUtils.show("该功能只对非体验用户开放");
                                    }
                                }
                            }
                        });
                        FragmentTransaction mTrans = getActivity().getFragmentManager().beginTransaction();
                        mTrans.add(mDialog, mDialog.getTag());
                        // commitAllowingStateLoss lets the dialog be added even after the activity
                        // has saved its state, at the cost that it may not be restored.
                        mTrans.commitAllowingStateLoss();

                    } else {
                        //未生成的弹窗
                        InfoSureDialog dialog = InfoSureDialog.newInstance(mEntity.getStuName(), mEntity.getCertiNo(), mEntity.getOrgName(), mEntity.getHour() + "", mEntity.getScore() + "", 1);
                        dialog.setOnClick(new InfoSureDialog.InfoSureOnClick() {
                            @Override
                            public void onClickForRight() {
                                // The reply reaches onGetGenerateProof while the flag is still 2,
                                // which switches the labels to the generated state.
                                getPresenter().getGenerateProof(LocalModle.getdeptEmpId());
                            }
                        });
                        FragmentTransaction mTrans = getActivity().getFragmentManager().beginTransaction();
                        mTrans.add(dialog, dialog.getTag());
                        mTrans.commitAllowingStateLoss();
                    }
                } else if (mCertificateActionTv.getPaintFlags() == 1) {
                    //已生成或生成成功的弹窗
                    getPresenter().getGenerateProof(LocalModle.getdeptEmpId());
                }
                break;
            case R.id.certificate_iv:
                startActivity(new Intent(this, CertificateListActivity.class));
                break;
            case R.id.video_study:
                // The second argument is sent as an empty string; the reply arrives in
                // onGetBitRate, which chooses the player.
                getPresenter().getBitRate(LocalModle.getdeptEmpId(), "");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_video_and_exa;
    }

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        framelayout_action.setVisibility(View.GONE);
        // The certificate row is shown and the toolbar's action area is hidden, so the proof
        // status is this screen's only extra control.
        findViewById(R.id.shanxi_certificate_ll).setVisibility(View.VISIBLE);
        mtoolbar_title.setText(mIntent.getStringExtra("activityContent"));
    }


    @Override
    public void onGetOnlineExamInfo(OnlineExamInfoEntity entity) {
        // The exam info is passed on as a JSON string, and the activity id comes from this
        // screen's Sx_id extra.
        startActivity(new Intent(getActivity(), OnlineExamAllPepleActivity.class)
                .putExtra("from", "ThreePostsFragment")
                .putExtra("activityId", mIntent.getStringExtra("Sx_id"))
                .putExtra("data", GsonUtil.parseTypeToString(entity))
        );
    }

    @Override
    public void onGetSureInfo(SureInfoEntity entity) {
        mEntity = entity;
        //根据返回的bool值判断state的
        if (entity.isProofFlag()) {
            mCertificateStatusTv.setText("已生成");
            mCertificateActionTv.setText("去查看>>");
            mCertificateActionTv.setPaintFlags(1);
        } else {
            mCertificateStatusTv.setText("未生成");
            mCertificateActionTv.setText("去生成>>");
            mCertificateActionTv.setPaintFlags(2);
        }
    }

    @Override
    public void onGetGenerateProof(String response) {
        // A null or empty response is ignored, and the labels and flag stay as they were.
        if (!TextUtils.isEmpty(response)) {
            if (mCertificateActionTv.getPaintFlags() == 1) {
                //已生成的弹窗
                CertificateCheckDialog dialog = CertificateCheckDialog.newInstance(response);
                dialog.setOnClick(new CertificateCheckDialog.CertificateCheckOnClick() {
                    @Override
                    public void onClickForRight() {
                        //点击下载证明文件
                        getStoragePosition(response);
                    }
                });
                FragmentTransaction mTrans = getActivity().getFragmentManager().beginTransaction();
                mTrans.add(dialog, dialog.getTag());
                mTrans.commitAllowingStateLoss();
            } else if (mCertificateActionTv.getPaintFlags() == 2) {
                //生成成功
                mCertificateStatusTv.setText("已生成");
                mCertificateActionTv.setText("去查看>>");
                mCertificateActionTv.setPaintFlags(1);
            }
        }
    }

    @Override
    public void onGetIdNull() {
        // Clearing the info makes the next click on the action text open IdNullDialog instead of
        // the confirm dialog.
        mEntity = null;
        //未生成且idNull==null
        mCertificateStatusTv.setText("未生成");
        mCertificateActionTv.setText("去生成>>");
        mCertificateActionTv.setPaintFlags(2);

    }

    @Override
    public void ongetUserInfo(ModifyUserInfoEntity entity) {
        //去填写个人信息页面
        Intent mIntent = new Intent(getActivity(), ModifyUserInfoActivity.class);
        mIntent.putExtra("data", GsonUtil.parseTypeToString(entity));
        mIntent.setAction("VideoAndExaActivity");
        startActivity(mIntent);
    }

    @Override
    public void onGetBitRate(BitRateEntity entity) {
        // Only this one fixed Sx_id opens VideoPlayerSxActivity; every other value opens
        // VideoPlayerAndExaActivity. Both players receive the bit rate's paramValue and from
        // "HomeFragment".
        if ("544a646d-75f0-11e9-b5be-d094660ce649".equals(mIntent.getStringExtra("Sx_id"))) {
            Intent in = new Intent(getActivity(), VideoPlayerSxActivity.class);
            in.putExtra("from", "HomeFragment");
            in.putExtra("bitRate", entity.paramValue);
            startActivity(in);
        } else {
            // 播放
            Intent in = new Intent(getActivity(), VideoPlayerAndExaActivity.class);
            in.putExtra("bitRate", entity.paramValue);
            in.putExtra("from", "HomeFragment");
            startActivity(in);
        }
    }

    @Override
    public void onPostVideoPlayLog(Integer result) {
        //提交成功，删除本地数据
        LogUtils.e("text", "观看日志发送成功 ");
        // Only the rows that checkVideoPlayLogLogInDB sent are deleted.
        if (mPostedVideoPlayLogs != null) {
            // The posted rows are deleted in one transaction; rows saved after the query stay in
            // the table for the next upload.
            mVideoPlayLogEntityDao.deleteInTx(mPostedVideoPlayLogs);
            // Cleared so that a repeated success callback cannot delete the same rows again.
            mPostedVideoPlayLogs = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //先查询有无证明文件
        mEntity = null;
        getPresenter().getSureInfo(LocalModle.getdeptEmpId());
        //再检查有无可以操作的视频观看记录
        checkVideoPlayLogLogInDB();
    }

    public void checkVideoPlayLogLogInDB() {
        // Only rows whose four fields are all set are sent; incomplete rows stay in the database.
        List<VideoPlayLogEntity> videoPlayLogEntities = mVideoPlayLogEntityDao.queryBuilder().where(VideoPlayLogEntityDao.Properties.StuHourDetailId.isNotNull(),
                VideoPlayLogEntityDao.Properties.ClassStuId.isNotNull(),
                VideoPlayLogEntityDao.Properties.PlayStartPoint.isNotNull(),
                VideoPlayLogEntityDao.Properties.PlayEndPoint.isNotNull()).build().list();
        // With nothing to send, no request is made and mPostedVideoPlayLogs keeps its previous
        // value.
        if (videoPlayLogEntities == null || videoPlayLogEntities.size() == 0) return;
        //有记录提交
        MD5Utils.sgin(videoPlayLogEntities);
        // The rows are serialized after being passed to MD5Utils.sgin and sent as a UTF-8 JSON
        // body.
        String jsonString = GsonUtil.parseTypeToString(videoPlayLogEntities);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // Stored before the request starts, so that the success callback deletes exactly these
        // rows.
        mPostedVideoPlayLogs = videoPlayLogEntities;
        getPresenter().postVideoPlayLog(requestBody);
    }

    private void downImageView(String url) {
        // The application context is used, so the load is not tied to this activity's lifecycle
        // and can finish after the activity stops.
        Glide.with(App.mContext)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        try {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // The bitmap is encoded as a JPEG at the highest quality setting, 100,
                            // into memory before any file is opened.
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            byte[] bb = baos.toByteArray();

                            FileOutputStream fos = null;
                            // 判断SD卡是否可用
                            String storage = Environment.getExternalStorageState();
                            // If external storage is not mounted, nothing is written and the user
                            // gets a toast asking them to check it.
                            if (storage.equals(Environment.MEDIA_MOUNTED)) {

                                String root = Environment.getExternalStorageDirectory().getAbsolutePath();
                                try {
                                    File dir = new File(root + "/1lgb");
                                    if (!dir.exists()) {
                                        // mkdirs also creates any missing parent folders of the
                                        // target directory.
                                        dir.mkdirs();
                                    }

                                    // The name is a millisecond timestamp, e.g.
                                    // <root>/1lgb/<millis>.jpg, so each save makes a new file.
                                    String fileName = root + "/1lgb" + "/" + System.currentTimeMillis() + ".jpg";

                                    fos = new FileOutputStream(fileName);
                                    fos.write(bb);

                                    Uri uri = Uri.fromFile(new File(fileName));
                                    final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                                    sendBroadcast(intent);// 这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了
                                    ToastUtils.show("已保存到相册");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    ToastUtils.show("保存失败");
                                } finally {
                                    // The stream is closed in finally, so it is released even when
                                    // the write fails.
                                    if (fos != null) {
                                        try {
                                            fos.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {

                                Toast.makeText(App.mContext, "请检查SD卡是否可用", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // Any other failure during encoding or saving is only printed, and the
                            // user sees no message.
                            e.printStackTrace();
                        }

                    }
                });
    }

    private void getStoragePosition(String url) {
        // Both read and write storage permissions are requested; the download starts only if they
        // are granted, otherwise a toast points the user to the settings.
        PermissionUtils.getLocationPosition(getActivity(), new PermissionUtils.GetPermissionStatus() {
            @Override
            public void getSuccessPermission() {
                downImageView(url);
            }

            @Override
            public void getFailPermission() {
                ToastUtils.show("请在设置中打开存储权限");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

}
