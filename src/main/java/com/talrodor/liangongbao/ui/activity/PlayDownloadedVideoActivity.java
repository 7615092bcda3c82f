/*
 * Plays a downloaded course video in a Polyv video view and records how it was watched in local
 * DAO tables: play, pause, completion, back-press and failed-interaction log rows, plus the
 * lesson's resume point and best progress percentage. A Handler loop re-posts a Runnable once a
 * second while continueSendMsg is false and compares the current second with each InteractBean's
 * playCurrPoint. On a match it launches a photo screen (request 120) or an InteractActivity
 * question (request 110) and stops the loop; onActivityResult rewinds or continues and restarts
 * it. The play/pause/completion listener keeps startPlayPoint, endPlayPoint and playEndTime, which
 * insertPlayLog reads on a landscape back press or a face-dialog confirm. When the entity's
 * isMoniter flag is set, camera frames go to a liveness engine, and a low score pauses playback
 * behind a dialog.
 */
package com.talrodor.liangongbao.ui.activity;

import com.talrodor.liangongbao.videoplay.ui.InteractActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.srt.PolyvSRTItemVO;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionAnswerTipsListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserOutListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.vo.PolyvADMatterVO;
import com.easefun.polyvsdk.vo.PolyvQuestionVO;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityMvc;
import com.talrodor.liangongbao.dao.InteractLogEntity;
import com.talrodor.liangongbao.dao.InteractLogEntityDao;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntity;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntityDao;
import com.talrodor.liangongbao.dao.PlayStatusEntity;
import com.talrodor.liangongbao.dao.PlayStatusEntityDao;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.dao.VideoDownloadEntityDao;
import com.talrodor.liangongbao.dao.VideoPlayLogEntity;
import com.talrodor.liangongbao.dao.VideoPlayLogEntityDao;
import com.talrodor.liangongbao.common.dialogFragment.SilentFaceDialog;
import com.talrodor.liangongbao.videoplay.entity.InteractBean;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.polyvPlayer.PolyvErrorMessageUtils;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerAuditionView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerAuxiliaryView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerDanmuFragment;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerLightView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerMediaController;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerPreviewView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerProgressView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerQuestionView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerVolumeView;
import com.talrodor.liangongbao.polyvPlayer.PolyvScreenUtils;
import com.talrodor.liangongbao.silentface.EngineWrapper;
import com.talrodor.liangongbao.common.facedetection.MoveView;
import com.talrodor.liangongbao.common.utils.BarUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle order that the fields depend on: initViewAndData parses the entity and registers
 * listeners, onStart builds the liveness engine, onResume re-arms logging and the ticker, and
 * onStop/onDestroy tear the player down.
 */
public class PlayDownloadedVideoActivity extends BaseActivityMvc {

    private RelativeLayout viewLayout = null;
    private PolyvVideoView videoView = null;
    private PolyvPlayerMediaController mediaController = null;
    private TextView srtTextView = null;
    private PolyvPlayerQuestionView questionView = null;
    private PolyvPlayerAuditionView auditionView = null;
    private PolyvAuxiliaryVideoView auxiliaryVideoView = null;
    private ProgressBar auxiliaryLoadingProgress = null;
    private PolyvPlayerAuxiliaryView auxiliaryView = null;
    private TextView advertCountDown = null;
    private PolyvPlayerPreviewView firstStartView = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private PolyvPlayerProgressView progressView = null;
    private PolyvPlayerDanmuFragment danmuFragment;
    // 上次关闭的时候播放到的位置，单位s
    private int lastPlayPoint;
    /**
     * Set in onStart from engineWrapper.init(); preview frames are ignored until it is true.
     */
    private Boolean enginePrepared = false;
    private Camera camera = null;
    /**
     * Tried first in surfaceCreated; if Camera.open throws, it is changed to 0 and
     * setCameraDisplayOrientation then reads the new value.
     */
    private int cameraId = 1;
    /**
     * Used both for the camera's preview size and as the frame size passed to detect, so the two
     * must stay equal.
     */
    private int previewWidth = 640;
    private int previewHeight = 480;
    /**
     * Passed unchanged to the engine's detect call with every frame.
     */
    private int frameOrientation = 7;
    /**
     * Confidence from the most recently scored frame, compared against threshold.
     */
    float detectionResult;
    /**
     * onPreviewFrame skips any frame that arrives while a detect call is still running.
     */
    private boolean working = false; //调用engine的线程同步標記
    /**
     * A frame scoring 0.12 is below 0.25 and triggers fisrt; a frame scoring 0.4 does not.
     */
    private static final Float threshold = 0.25f; //活体得分的阀值，高于此值认为是活体
    //是否在播放
    private boolean isPlay = false;
    private ProgressBar loadingProgress = null;
    private String TAG = "lgb";
    /**
     * True when the "from" extra is "home". In that mode seeking is always allowed,
     * play/pause/completion logs are skipped, and insertPlayLog only hands the position back as a
     * result.
     */
    private boolean isFromHome;
    /**
     * The launching intent; insertPlayLog reuses it as the result intent in home mode.
     */
    private Intent intent;
    // 视频课程总时长
    private int videoLength;
    /**
     * Target position in ms built up during a swipe. 0 means no swipe is in progress, and -1 marks
     * a rewind that passed the start.
     */
    private int fastForwardPos = 0;
    // 互动集合
    private List<InteractBean> interactBeanlist = new ArrayList<>();
    private InteractLogEntityDao mInteractLogEntityDao = App.getDaoSession().getInteractLogEntityDao();
    private InteractPhotoLogEntityDao mInteractPhotoLogEntityDao = App.getDaoSession().getInteractPhotoLogEntityDao();
    private VideoPlayLogEntityDao mVideoPlayLogEntityDao = App.getDaoSession().getVideoPlayLogEntityDao();
    private VideoDownloadEntityDao mVideoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
    //这次开始到结束播放的时间
    private String startPauseTime;
    /**
     * Start time of pause and back-press logs; set by onPlay and again after a completion log so a
     * later back log starts where completion ended.
     */
    private String playEndTime;
    // 本次开始播放点
    private int startPlayPoint;
    // 本次结束播放点（为了防止互动出现、本次结束播放点为虚点）
    private int endPlayPoint;
    private String currentVid;
    private VideoDownloadEntity mDownloadEntity;
    /**
     * Set at the top of onDestroy, so a pause callback fired during teardown returns before
     * logging.
     */
    private boolean isdestory;
    /**
     * While true the ticker does not re-post itself. Opening an interaction or the face dialog
     * sets it; onActivityResult clears it.
     */
    private boolean continueSendMsg;
    /**
     * Key for every DAO query in this class and sent to the interaction screens.
     */
    private String stuHourDetailId;
    /**
     * Serial number of the interaction last launched; onActivityResult decrements it to find where
     * to rewind.
     */
    private int playSerialNo;
    /**
     * Pause logs are written only while this is true. It is cleared before an interaction screen
     * or face dialog opens, so the pause caused by leaving is not logged, and onResume sets it
     * again.
     */
    private boolean isNeedRecord;
    @BindView(R.id.inview)
    MoveView inview;
    /**
     * Created in onStart and used by PreviewCallback to score frames.
     */
    private EngineWrapper engineWrapper;
    private RelativeLayout rl_continue;

    /**
     * Gates both the swipe-seek gestures and the controller's seek bar.
     */
    private boolean isCanDrag;
    /**
     * True after completion and cleared by any play or pause; insertPlayLog then uses the total
     * time instead of the current time.
     */
    private boolean isPlayDown;

    /**
     * When true, the next onPlay pauses at once instead of logging a start.
     */
    private boolean interactFaildNeedPause;
    /**
     * Starts true. The automatic pause in onPlay clears it so the resulting onPause skips exactly
     * one log, and onPause restores it.
     */
    private boolean interactFaildNeedRecordPause = true;
    private PlayStatusEntityDao mPlayStatusEntityDao = App.getDaoSession().getPlayStatusEntityDao();
    /**
     * Keeps the face dialog to once per resume; onResume and the type-1 cancel reset it.
     */
    private boolean isShowFirst = false;
    /**
     * Must be true for fisrt to show the dialog; the type-0 cancel sets it to true.
     */
    private boolean isOneTime = true;
    /**
     * Read from LocalModle.getTheDrag() at start-up; when true, seeking is allowed outside home
     * mode whatever the progress.
     */
    private boolean course_drag_switch;

    /**
     * Compares each photo log's string PhotoPoint, parsed as an int, with the current second.
     * Points "30" and "95" with second 95 return true. A non-numeric point throws
     * NumberFormatException.
     */
    private boolean isPhotoed(List<InteractPhotoLogEntity> list, int currentSecond) {
        for (int j = 0; j < list.size(); j++) {
            if (Integer.parseInt(list.get(j).PhotoPoint) == currentSecond) {
                return true;
            }
        }
        return false;
    }

    /**
     * Request 110 comes from the question screen and 120 from the photo screen. Whatever the
     * result, the ticker is restarted afterwards.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 110) {
            // Result 100 means the question was handled and playback simply continues.
            if (resultCode == 100) {
                //以做什么都不影响继续播放
            } else if (resultCode == 200) {
                // Result 200 arms the auto-pause so the player stops as soon as playback starts
                // again, then writes a type-6 log and rewinds.
                interactFaildNeedPause = true;
                // 重播
                VideoPlayLogEntity log = new VideoPlayLogEntity();
                log.playType = 6;
                log.id = null;
                log.memberId = LocalModle.getMemberId();
                log.classStuId = mDownloadEntity.ClassStuId;
                log.logType = mDownloadEntity.logType;
                log.stuHourDetailId = stuHourDetailId;
                log.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                log.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                LogUtils.e("VideoPlayLogEntity", "互动无响应-->" + log.toString());
                // Treats playSerialNo as a 1-based position in interactBeanlist. Failing the first
                // interaction goes back to 0 and resets the serial to 1. Failing serial 3 uses
                // entry 1: with playCurrPoint 120 it seeks to 125000 ms, 5 s past that point, so
                // the ticker's exact-second match for the earlier interaction is already behind.
                playSerialNo--;
                if (playSerialNo == 0) {
                    videoView.seekTo(0);
                    playSerialNo = 1;
                    log.playStartPoint = 0;
                    log.playEndPoint = 0;
                    startPlayPoint = 0;
                    endPlayPoint = 0;
                } else if (playSerialNo >= 1) {
                    log.playStartPoint = interactBeanlist.get(playSerialNo - 1).playCurrPoint;
                    log.playEndPoint = interactBeanlist.get(playSerialNo - 1).playCurrPoint;
                    startPlayPoint = interactBeanlist.get(playSerialNo - 1).playCurrPoint;
                    endPlayPoint = interactBeanlist.get(playSerialNo - 1).playCurrPoint;
                    videoView.seekTo((interactBeanlist.get(playSerialNo - 1).playCurrPoint * 1000) + 5000);
                }
                mVideoPlayLogEntityDao.insert(log);
            }
        } else if (requestCode == 120) {
            // Result -200 rewinds to 0 and logs type 7 for "noaction" (with auto-pause armed) or
            // type 8 for any other data (without it).
            if (resultCode == -200) {
                //不正确跳出
                VideoPlayLogEntity log = new VideoPlayLogEntity();
                log.id = null;
                log.memberId = LocalModle.getMemberId();
                log.classStuId = mDownloadEntity.ClassStuId;
                log.logType = mDownloadEntity.logType;
                log.stuHourDetailId = stuHourDetailId;
                log.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                log.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                if (data != null) {
                    String dataString = data.getStringExtra("data");
                    if ("noaction".equals(dataString)) { // 无
                        log.playType = 7;
                        interactFaildNeedPause = true;
                        videoView.pause();
                        videoView.seekTo(0);
                        log.playStartPoint = 0;
                        log.playEndPoint = 0;
                        LogUtils.e("VideoPlayLogEntity", "拍照互动无响应-->" + log.toString());
                    } else { // 点击返回
                        interactFaildNeedPause = false;
                        log.playType = 8;
                        videoView.pause();
                        videoView.seekTo(0);
                        log.playStartPoint = 0;
                        log.playEndPoint = 0;
                        LogUtils.e("VideoPlayLogEntity", "拍照互动点击返回-->" + log.toString());
                    }
                }
                mVideoPlayLogEntityDao.insert(log);
            } else if (resultCode == -1) {
                LogUtils.e("VideoPlayLogEntity", "拍照正确交互-->");
            }
        }
        // Runs for every request and result code, so the ticker resumes one second after any
        // returning screen.
        continueSendMsg = false;
        mHandler.postDelayed(mRunnable, 1000);
    }

    /**
     * 每秒发送消息
     */
    private Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            Message message = Message.obtain();
            message.what = 0;
            mHandler.sendMessage(message);
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so ticks
     * and the screens they launch run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Integer division truncates, so 95999 ms counts as second 95; matches need an
                // exact second.
                int currentSecond = videoView.getCurrentPosition() / 1000;
                // With no interactions the method returns before re-posting, so the loop ends
                // after this tick.
                if (interactBeanlist == null || interactBeanlist.size() <= 0) {
                    return;
                }
                for (InteractBean interact : interactBeanlist) {
                    LogUtils.e(TAG, "pos-->   " + currentSecond + "      current--> " + interact.playCurrPoint);
                    if (interact.playCurrPoint == currentSecond) {
                        // Photo interactions (type 1) fire only when the entity's
                        // faceRecognitionAreaSwitch is on; question interactions (type 0) fire
                        // only when the user's answer_switch is on.
                        if ((interact.interactType == 1) && mDownloadEntity != null && mDownloadEntity.faceRecognitionAreaSwitch) { // 拍照
                            // All photo logs for this lesson, from every photo point.
                            List<InteractPhotoLogEntity> list = mInteractPhotoLogEntityDao.queryBuilder().where(InteractPhotoLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                            if ((list == null) || (list.size() == 0)) {
                                // 未拍照
                                mHandler.removeMessages(0);
                                playSerialNo = interact.playSerialNo;
                                LogUtils.e(TAG, currentSecond + "s 弹出拍照 ");
                                // The target screen comes from getJupIntent, given the entity's
                                // isDetectLive flag.
                                Intent jupIntent = getJupIntent(mDownloadEntity.isDetectLive);
                                jupIntent.putExtra("stuHourDetailId", stuHourDetailId);
                                jupIntent.putExtra("playSerialNo", "" + playSerialNo);
                                jupIntent.putExtra("photoPoint", "" + currentSecond);
                                // The "from" extra is "VideoPlayerAll" when isQiye is set and
                                // "VideoPlayer" otherwise.
                                if (mDownloadEntity.isQiye) {
                                    jupIntent.putExtra("from", "VideoPlayerAll");
                                } else {
                                    jupIntent.putExtra("from", "VideoPlayer");
                                }
                                jupIntent.putExtra("ClassStuId", mDownloadEntity.getClassStuId());
                                jupIntent.putExtra("deptEmpId", mDownloadEntity.getDeptEmpId());
                                continueSendMsg = true;
                                isNeedRecord = false;
                                startActivityForResult(jupIntent, 120);
                            } else {
                                // 已拍照
                                if (isPhotoed(list, currentSecond)) {
                                    continue;
                                } else {
                                    mHandler.removeMessages(0);
                                    continueSendMsg = true;
                                    isNeedRecord = false;
                                    playSerialNo = interact.playSerialNo;
                                    LogUtils.e(TAG, currentSecond + "s 弹出拍照 ");
                                    Intent jupIntent = getJupIntent(mDownloadEntity.isDetectLive);
                                    jupIntent.putExtra("stuHourDetailId", stuHourDetailId);
                                    jupIntent.putExtra("playSerialNo", "" + playSerialNo);
                                    jupIntent.putExtra("photoPoint", "" + currentSecond);
                                    if (mDownloadEntity.isQiye) {
                                        jupIntent.putExtra("from", "VideoPlayerAll");
                                    } else {
                                        jupIntent.putExtra("from", "VideoPlayer");
                                    }
                                    jupIntent.putExtra("ClassStuId", mDownloadEntity.getClassStuId());
                                    jupIntent.putExtra("deptEmpId", mDownloadEntity.getDeptEmpId());

                                    startActivityForResult(jupIntent, 120);
                                }
                            }
                        } else if (interact.interactType == 0 && LocalModle.getLocalEntity().answer_switch) { // 图文
                            // A question counts as done when any log exists for this lesson and
                            // this coursewareId.
                            List<InteractLogEntity> interactLogEntities = mInteractLogEntityDao.queryBuilder().where(InteractLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId), InteractLogEntityDao.Properties.CoursewareId.eq(interact.coursewareId)).build().list();
                            if ((interactLogEntities == null) || (interactLogEntities.size() == 0)) {
                                mHandler.removeMessages(0);
                                playSerialNo = interact.playSerialNo;
                                LogUtils.e(TAG, "pos-->   " + currentSecond + " 弹出 ");
                                Intent intent = new Intent(PlayDownloadedVideoActivity.this, InteractActivity.class);
                                // The whole InteractBean goes to InteractActivity as JSON.
                                intent.putExtra("data", GsonUtil.parseTypeToString(interact));
                                intent.putExtra("stuHourDetailId", stuHourDetailId);

                                continueSendMsg = true;
                                isNeedRecord = false;
                                startActivityForResult(intent, 110);
                            } else {
                                // 互动已完成
                                continue;
                            }
                        } else {
                            continue;
                        }
                        // Reached only after a screen was launched, so at most one interaction
                        // opens per tick.
                        break;
                    }
                }
                // Keeps the loop running unless an interaction took over in this tick.
                if (!continueSendMsg) {
                    mHandler.postDelayed(mRunnable, 1000);
                }
            }
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_play_downloaded_video;
    }

    /**
     * addFragment must run before findIdAndNew, which hands danmuFragment to the controller and
     * auxiliary view. initView registers the player listeners before setVid begins loading.
     */
    @Override
    protected void initViewAndData() {
        addFragment();
        findIdAndNew();
        initView();
        mediaController.changeToLandscape(0);
        course_drag_switch = LocalModle.getTheDrag();
        /**
         * 初始化界面
         *
         */
        intent = getIntent();
        String from = intent.getStringExtra("from");
        if ("home".equals(from)) {
            isFromHome = true;
        } else {
            isFromHome = false;
        }
        String dataString = intent.getStringExtra("data");
        // The whole VideoDownloadEntity arrives as JSON in the "data" extra.
        mDownloadEntity = GsonUtil.parseJsonStringToType(dataString, VideoDownloadEntity.class);
        if (mediaController != null && mDownloadEntity != null) {
            mediaController.setPlaySwitch(mDownloadEntity.playSwitch);
        }
        // Only monitored lessons open the camera surface and show the preview view.
        if (mDownloadEntity.isMoniter) {
            init();
            inview.setVisibility(View.VISIBLE);
        } else inview.setVisibility(View.GONE);
        LogUtils.e("text", "播放的实体：" + mDownloadEntity.toString());
        // Seeking rules: home mode always allows it; otherwise course_drag_switch allows it;
        // otherwise only a lesson at playRate 100 does. With the switch off, playRate 80 disables
        // the seek bar.
        if (isFromHome) {
            isCanDrag = true;
            mediaController.setSeekBarStatus(true);
        } else {
            // 非首页
            if (course_drag_switch) {
                // 开启拖动
                isCanDrag = true;
                mediaController.setSeekBarStatus(true);
            } else {
                // 关闭拖动
                if (mDownloadEntity.playRate == 100) {
                    isCanDrag = true;
                    mediaController.setSeekBarStatus(true);
                } else {
                    isCanDrag = false;
                    mediaController.setSeekBarStatus(false);
                }
            }
        }
        LogUtils.e("interacts", "interacts-->" + mDownloadEntity.interacts);
        if (mDownloadEntity.interacts != null && !TextUtils.isEmpty(mDownloadEntity.interacts)) {
            interactBeanlist = GsonUtil.parseJsonArrayStringToList(mDownloadEntity.interacts, InteractBean.class);
        }
        stuHourDetailId = mDownloadEntity.StuHourDetailId;
        lastPlayPoint = mDownloadEntity.playPoint;
        // Both points start at the resume position, so the first onPlay log begins where the last
        // session ended.
        endPlayPoint = startPlayPoint = lastPlayPoint;
        LogUtils.e("text", "开始播放点--》" + lastPlayPoint);
        videoLength = mDownloadEntity.videoLength;
        currentVid = mDownloadEntity.Vvid;
        // Starts loading; onPrepared then seeks to lastPlayPoint.
        videoView.setVid(currentVid);
        // Home mode starts the ticker here, because onPrepared and onResume only start it outside
        // home mode.
        if (isFromHome) {
            mHandler.postDelayed(mRunnable, 1000);
        }
    }

    /**
     * Home mode returns the current time and detailId to the caller through setResult and writes
     * nothing. Otherwise it upserts the lesson's PlayStatusEntity and writes a type-3 log. It then
     * stores the new playPoint, a higher playRate and lastPlayDuration. After completion the total
     * time replaces the current time in each of these.
     */
    public void insertPlayLog() {
        if (isFromHome) {//首页不计入播放记录
            intent.putExtra("point", mediaController.getCurrentTime());
            intent.putExtra("detailId", mDownloadEntity.getStuHourDetailId());
            setResult(RESULT_OK, intent);
            LogUtils.e("tag", TimeUtils.getIntTime(mediaController.getCurrentTime()) + "  " + mDownloadEntity.getStuHourDetailId());
        } else {
            // When several status rows exist, the last one returned is updated.
            List<PlayStatusEntity> statusEntities = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
            if (statusEntities != null && statusEntities.size() > 0) {
                PlayStatusEntity playStatusEntity = statusEntities.get(statusEntities.size() - 1);
                if (playStatusEntity == null) {
                    // 插入
                    PlayStatusEntity playStatusBean = new PlayStatusEntity();
                    playStatusBean.id = null;
                    playStatusBean.playRate = 0;
                    playStatusBean.playPos = TimeUtils.getIntTime(mediaController.getCurrentTime());
                    playStatusBean.stuHourDetailId = stuHourDetailId;
                    playStatusBean.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    mPlayStatusEntityDao.insert(playStatusBean);
                } else {
                    // 更新
                    playStatusEntity.playRate = 0;
                    playStatusEntity.playPos = TimeUtils.getIntTime(mediaController.getCurrentTime());
                    playStatusEntity.stuHourDetailId = stuHourDetailId;
                    playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    mPlayStatusEntityDao.update(playStatusEntity);
                }
            } else {
                PlayStatusEntity playStatusBean = new PlayStatusEntity();
                playStatusBean.id = null;
                playStatusBean.playRate = 0;
                playStatusBean.playPos = TimeUtils.getIntTime(mediaController.getCurrentTime());
                playStatusBean.stuHourDetailId = stuHourDetailId;
                playStatusBean.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                mPlayStatusEntityDao.insert(playStatusBean);
            }
        }
        if (isPlayDown) { // 完成计算到课时长
            // 如果播放不到一秒钟、不计入
            if (TimeUtils.getIntTime(mediaController.getTotalTime()) > 0) {
                VideoPlayLogEntity log = new VideoPlayLogEntity();
                log.playType = 3;
                log.id = null;
                log.memberId = LocalModle.getMemberId();
                log.classStuId = mDownloadEntity.ClassStuId;
                log.logType = mDownloadEntity.logType;
                log.stuHourDetailId = stuHourDetailId;
                log.playStartTime = playEndTime;
                log.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                log.playStartPoint = endPlayPoint;
                // After completion the segment ends at the full video length, not at the
                // controller time.
                log.playEndPoint = mDownloadEntity.videoLength;
                LogUtils.e("VideoPlayLogEntity", "返回-->" + log.toString());
                mVideoPlayLogEntityDao.insert(log);
            }
            // unique() expects at most one download row per lesson; with none, the progress update
            // is skipped.
            VideoDownloadEntity videoDownloadEntity = mVideoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();
            if (videoDownloadEntity != null) {
                videoDownloadEntity.playPoint = TimeUtils.getIntTime(mediaController.getTotalTime());
                LogUtils.e("text", "结束播放点--》" + videoDownloadEntity.playPoint);
                // Percentage of videoLength, capped at 100, and only ever raised. 600 s against
                // 500 gives 120, capped to 100; 150 of 600 gives 25. With videoLength 0 the double
                // division gives Infinity (capped to 100), or NaN (cast to 0) when the time is
                // also 0.
                int playRate = (int) ((TimeUtils.getIntTime(mediaController.getTotalTime()) * 1d / videoLength) * 100);
                if (playRate > 100) {
                    playRate = 100;
                }
                if (playRate > videoDownloadEntity.playRate) {
                    videoDownloadEntity.playRate = playRate;
                    LogUtils.e("text", "更新进度--》" + videoDownloadEntity.playRate);
                }
                mVideoDownloadEntityDao.update(videoDownloadEntity);
            }
            UserInfoEntity.UserBean userInfoEntity = LocalModle.getLocalEntity();
            if (userInfoEntity != null) {
                userInfoEntity.lastPlayDuration = TimeUtils.getIntTime(mediaController.getTotalTime());
                // Persists the updated user entity so lastPlayDuration survives this screen.
                LocalModle.setLoginInfo2Sp(userInfoEntity);
            }
        } else {
            // 如果播放不到一秒钟、不计入
            if (TimeUtils.getIntTime(mediaController.getCurrentTime()) > 0) {
                VideoPlayLogEntity log = new VideoPlayLogEntity();
                log.playType = 3;
                log.id = null;
                log.memberId = LocalModle.getMemberId();
                log.classStuId = mDownloadEntity.ClassStuId;
                log.logType = mDownloadEntity.logType;
                log.stuHourDetailId = stuHourDetailId;
                log.playStartTime = playEndTime;
                log.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                log.playStartPoint = endPlayPoint;
                // Without completion the segment runs from endPlayPoint to the controller's
                // current time.
                log.playEndPoint = TimeUtils.getIntTime(mediaController.getCurrentTime());
                LogUtils.e("VideoPlayLogEntity", "返回-->" + log.toString());
                mVideoPlayLogEntityDao.insert(log);
            }
            VideoDownloadEntity videoDownloadEntity = mVideoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();
            if (videoDownloadEntity != null) {
                videoDownloadEntity.playPoint = TimeUtils.getIntTime(mediaController.getCurrentTime());
                LogUtils.e("text", "结束播放点--》" + videoDownloadEntity.playPoint);
                int playRate = (int) ((TimeUtils.getIntTime(mediaController.getCurrentTime()) * 1d / videoLength) * 100);
                if (playRate > 100) {
                    playRate = 100;
                }
                if (playRate > videoDownloadEntity.playRate) {
                    videoDownloadEntity.playRate = playRate;
                    LogUtils.e("text", "更新进度--》" + videoDownloadEntity.playRate);
                }
                mVideoDownloadEntityDao.update(videoDownloadEntity);
            }
            UserInfoEntity.UserBean userInfoEntity = LocalModle.getLocalEntity();
            if (userInfoEntity != null) {
                userInfoEntity.lastPlayDuration = TimeUtils.getIntTime(mediaController.getCurrentTime());
                LocalModle.setLoginInfo2Sp(userInfoEntity);
            }
        }
    }

    /**
     * The danmu fragment is committed only when the network is available, but the same instance is
     * still handed to the controller and auxiliary view.
     */
    private void addFragment() {
        danmuFragment = new PolyvPlayerDanmuFragment();
        FragmentManager man = getSupportFragmentManager();
        FragmentTransaction transaction = man.beginTransaction();
        transaction.add(R.id.fl_danmu, danmuFragment, "danmuFragment");
        if (NetworkUtil.isNetworkAvailable()) {
            transaction.commit();
        }
    }

    /**
     * 找寻视图id，新建实例化对象
     */
    private void findIdAndNew() {
        viewLayout = (RelativeLayout) findViewById(R.id.view_layout);
        videoView = (PolyvVideoView) findViewById(R.id.polyv_video_view);
        mediaController = (PolyvPlayerMediaController) findViewById(R.id.polyv_player_media_controller);
        rl_continue = (RelativeLayout) findViewById(R.id.rl_continue);
        rl_continue.setVisibility(View.GONE);
        srtTextView = (TextView) findViewById(R.id.srt);
        questionView = (PolyvPlayerQuestionView) findViewById(R.id.polyv_player_question_view);
        auditionView = (PolyvPlayerAuditionView) findViewById(R.id.polyv_player_audition_view);
        auxiliaryVideoView = (PolyvAuxiliaryVideoView) findViewById(R.id.polyv_auxiliary_video_view);
        auxiliaryLoadingProgress = (ProgressBar) findViewById(R.id.auxiliary_loading_progress);
        auxiliaryView = (PolyvPlayerAuxiliaryView) findViewById(R.id.polyv_player_auxiliary_view);
        advertCountDown = (TextView) findViewById(R.id.count_down);
        firstStartView = (PolyvPlayerPreviewView) findViewById(R.id.polyv_player_first_start_view);
        lightView = (PolyvPlayerLightView) findViewById(R.id.polyv_player_light_view);
        volumeView = (PolyvPlayerVolumeView) findViewById(R.id.polyv_player_volume_view);
        progressView = (PolyvPlayerProgressView) findViewById(R.id.polyv_player_progress_view);
        loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);
        // Binds the controller, the question, audition and auxiliary views, and the buffering
        // indicators to the one videoView these listeners control.
        mediaController.initConfig(viewLayout);
        mediaController.setDanmuFragment(danmuFragment);
        questionView.setPolyvVideoView(videoView);
        auditionView.setPolyvVideoView(videoView);
        auxiliaryVideoView.setPlayerBufferingIndicator(auxiliaryLoadingProgress);
        auxiliaryView.setPolyvVideoView(videoView);
        auxiliaryView.setDanmakuFragment(danmuFragment);
        videoView.setMediaController(mediaController);
        videoView.setAuxiliaryVideoView(auxiliaryVideoView);
        videoView.setPlayerBufferingIndicator(loadingProgress);
        videoView.setAspectRatio(3);
    }

    private void initView() {
        videoView.setOpenAd(true);
        videoView.setOpenTeaser(true);
        videoView.setOpenQuestion(true);
        videoView.setOpenSRT(true);
        videoView.setOpenPreload(true, 2);
        videoView.setAutoContinue(true);
        videoView.setNeedGestureDetector(true);
        // Writes the play-log rows from player events; each handler returns early in home mode,
        // and onPause also returns early during destruction.
        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPause() {
                if (isdestory) {
                    return;
                }
                if (isFromHome) {
                    return;
                }
                isPlayDown = false;
                // This pause came from the auto-pause in onPlay, so it is skipped once and the
                // flag is re-armed.
                if (!interactFaildNeedRecordPause) {
                    // 互动失败不记录日志
                    LogUtils.e("VideoPlayLogEntity", "互动失败不记录日志-->");
                    interactFaildNeedRecordPause = true;
                    return;
                }
                // Logs a type-1 pause covering startPlayPoint to the current second, and moves
                // endPlayPoint there for the next onPlay.
                if (isNeedRecord && (TimeUtils.getIntTime(mediaController.getCurrentTime())) > 0) {
                    // 如果播放不到一秒钟、不计入
                    VideoPlayLogEntity log = new VideoPlayLogEntity();
                    log.id = null;
                    log.playType = 1;
                    log.memberId = LocalModle.getMemberId();
                    log.classStuId = mDownloadEntity.ClassStuId;
                    log.logType = mDownloadEntity.logType;
                    log.stuHourDetailId = stuHourDetailId;
                    log.playStartTime = playEndTime;
                    log.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    endPlayPoint = TimeUtils.getIntTime(mediaController.getCurrentTime());
                    log.playStartPoint = startPlayPoint;
                    log.playEndPoint = endPlayPoint;
                    LogUtils.e("VideoPlayLogEntity", "暂停-->" + log.toString());
                    mVideoPlayLogEntityDao.insert(log);
                }
            }

            @Override
            public void onPlay() {
                if (isFromHome) {
                    return;
                }
                isPlayDown = false;
                // A failed interaction pauses right away; interactFaildNeedRecordPause = false
                // makes the matching onPause skip its log.
                if (interactFaildNeedPause) {
                    //互动失败自动暂停
                    LogUtils.e("VideoPlayLogEntity", "互动失败自动暂停-->");
                    videoView.pause();
                    interactFaildNeedPause = false;
                    interactFaildNeedRecordPause = false;
                    return;
                }
                startPauseTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                // The type-0 start log has equal start and end points and marks only where and
                // when playback began.
                startPlayPoint = endPlayPoint;
                VideoPlayLogEntity log = new VideoPlayLogEntity();
                log.playType = 0;
                log.id = null;
                log.memberId = LocalModle.getMemberId();
                log.classStuId = mDownloadEntity.ClassStuId;
                log.logType = mDownloadEntity.logType;
                log.stuHourDetailId = stuHourDetailId;
                log.playStartTime = startPauseTime;
                log.playEndTime = playEndTime;
                log.playStartPoint = endPlayPoint;
                log.playEndPoint = endPlayPoint;
                LogUtils.e("VideoPlayLogEntity", "开始-->" + log.toString());
                mVideoPlayLogEntityDao.insert(log);
            }

            @Override
            public void onCompletion() {
                if (isFromHome) {
                    return;
                }
                isPlayDown = true;
                // 如果播放不到一秒钟、不计入
                if (TimeUtils.getIntTime(mediaController.getTotalTime()) > 0) {
                    VideoPlayLogEntity log = new VideoPlayLogEntity();
                    log.playType = 2;
                    log.id = null;
                    log.memberId = LocalModle.getMemberId();
                    log.classStuId = mDownloadEntity.ClassStuId;
                    log.logType = mDownloadEntity.logType;
                    log.stuHourDetailId = stuHourDetailId;
                    log.playStartTime = startPauseTime;
                    log.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    log.playStartPoint = endPlayPoint;
                    endPlayPoint = mDownloadEntity.videoLength;
                    log.playEndPoint = endPlayPoint;
                    LogUtils.e("VideoPlayLogEntity", "结束-->" + log.toString());
                    mVideoPlayLogEntityDao.insert(log);
                    playEndTime = log.playEndTime;
                }
            }
        });
        // On each prepare outside home mode it re-applies the seek-bar rule and, unless the
        // controller flagged a rate change, seeks to the resume point and restarts the ticker; the
        // flag is cleared either way.
        videoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                mediaController.preparedView();
                mediaController.preparedView();
                if (!isFromHome) {
                    if (isCanDrag) {
                        mediaController.setSeekBarStatus(true);
                    } else {
                        mediaController.setSeekBarStatus(false);
                    }
                    if (!mediaController.isChangeRate) {
                        videoView.seekTo(lastPlayPoint * 1000);
                        mHandler.postDelayed(mRunnable, 1000);
                    }
                    mediaController.isChangeRate = false;
                }
            }
        });
        videoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
            @Override
            public void onPlay() {
                danmuFragment.start();
            }
        });
        // 701 and 702 are the standard media-player buffering start and end codes; the danmu layer
        // pauses and resumes with them.
        videoView.setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                switch (what) {
                    // 开始缓冲
                    case 701:
                        danmuFragment.pause(false);
                        break;
                    // 缓冲结束
                    case 702:
                        danmuFragment.resume(false);
                        break;
                }
                return true;
            }
        });
        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int statusCode) {
                // Codes below 60 show a toast; any other code is only logged.
                if (statusCode < 60) {
                    Toast.makeText(PlayDownloadedVideoActivity.this, "状态错误 " + statusCode, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d(TAG, String.format("状态正常 %d", statusCode));
                }
            }
        });
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int playErrorCode) {
                // Shows the SDK's message for the error code in a dialog; returning true marks the
                // error as handled.
                String message = PolyvErrorMessageUtils.getPlayErrorMessage(playErrorCode) + "(error code " + playErrorCode + ")";
                AlertDialog.Builder builder = new AlertDialog.Builder(PlayDownloadedVideoActivity.this);
                builder.setTitle("错误");
                builder.setMessage(message);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
                return true;
            }
        });
        videoView.setOnErrorListener(new IPolyvOnErrorListener2() {
            @Override
            public boolean onError() {
                Toast.makeText(PlayDownloadedVideoActivity.this, "当前视频无法播放，请向管理员反馈(error code 20001)", Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        videoView.setOnAdvertisementOutListener(new IPolyvOnAdvertisementOutListener2() {
            @Override
            public void onOut(PolyvADMatterVO adMatterVO) {
                auxiliaryView.show(adMatterVO);
            }
        });
        videoView.setOnAdvertisementCountDownListener(new IPolyvOnAdvertisementCountDownListener() {
            @Override
            public void onCountDown(int time) {
                advertCountDown.setText("广告也精彩：" + time + "秒");
                advertCountDown.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd() {
                advertCountDown.setVisibility(View.GONE);
                auxiliaryView.hide();
            }
        });
        videoView.setOnAdvertisementEventListener(new IPolyvOnAdvertisementEventListener2() {
            @Override
            public void onShow(PolyvADMatterVO adMatterVO) {
                Log.i(TAG, "开始播放视频广告");
            }

            @Override
            public void onClick(PolyvADMatterVO adMatterVO) {
                // The address is first checked by building a java.net.URL. A malformed one is
                // logged and dropped; a valid one opens through an ACTION_VIEW intent.
                if (!TextUtils.isEmpty(adMatterVO.getAddrUrl())) {
                    try {
                        new URL(adMatterVO.getAddrUrl());
                    } catch (MalformedURLException e) {
                        Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(adMatterVO.getAddrUrl()));
                    startActivity(intent);
                }
            }
        });
        videoView.setOnQuestionOutListener(new IPolyvOnQuestionOutListener2() {
            @Override
            public void onOut(PolyvQuestionVO questionVO) {
                // Type 0 goes to the question view and type 1 to the audition view; other types
                // are ignored.
                switch (questionVO.getType()) {
                    case 0:
                        questionView.show(questionVO);
                        break;
                    case 1:
                        auditionView.show(questionVO);
                        break;
                }
            }
        });
        videoView.setOnTeaserOutListener(new IPolyvOnTeaserOutListener() {
            @Override
            public void onOut(String teaser) {
                auxiliaryView.show(teaser);
            }
        });
        videoView.setOnTeaserCountDownListener(new IPolyvOnTeaserCountDownListener() {

            @Override
            public void onEnd() {
                auxiliaryView.hide();
            }
        });
        videoView.setOnQuestionAnswerTipsListener(new IPolyvOnQuestionAnswerTipsListener() {
            @Override
            public void onTips(String question, int num) {

            }

            @Override
            public void onTips(String questionId) {
                questionView.showAnswerTips(questionId);
            }
        });
        videoView.setOnCompletionListener(new IPolyvOnCompletionListener2() {

            @Override
            public void onCompletion() {
                danmuFragment.pause();
            }
        });
        // A null item clears the subtitle text but leaves the view visible.
        videoView.setOnVideoSRTListener(new IPolyvOnVideoSRTListener() {
            @Override
            public void onVideoSRT(PolyvSRTItemVO item) {
                if (item == null) {
                    srtTextView.setText("");
                } else {
                    srtTextView.setText(item.getSubTitle());
                }
                srtTextView.setVisibility(View.VISIBLE);
            }
        });
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean start, boolean end) {
                Log.d(TAG, String.format("LeftUp %b %b brightness %d", start, end, videoView.getBrightness(PlayDownloadedVideoActivity.this)));
                // Each step adds 5 brightness, clamped to 0..100; 98 becomes 100.
                int brightness = videoView.getBrightness(PlayDownloadedVideoActivity.this) + 5;
                if (brightness > 100) {
                    brightness = 100;
                }

                videoView.setBrightness(PlayDownloadedVideoActivity.this, brightness);
                lightView.setViewLightValue(brightness, end);
            }
        });
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean start, boolean end) {
                Log.d(TAG, String.format("LeftDown %b %b brightness %d", start, end, videoView.getBrightness(PlayDownloadedVideoActivity.this)));
                int brightness = videoView.getBrightness(PlayDownloadedVideoActivity.this) - 5;
                if (brightness < 0) {
                    brightness = 0;
                }

                videoView.setBrightness(PlayDownloadedVideoActivity.this, brightness);
                lightView.setViewLightValue(brightness, end);
            }
        });
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {

            @Override
            public void callback(boolean start, boolean end) {
                Log.d(TAG, String.format("RightUp %b %b volume %d", start, end, videoView.getVolume()));
                // Each step changes volume by 10, clamped to 0..100; 95 becomes 100 and 5 with a
                // step down becomes 0.
                int volume = videoView.getVolume() + 10;
                if (volume > 100) {
                    volume = 100;
                }

                videoView.setVolume(volume);
                volumeView.setViewVolumeValue(volume, end);
            }
        });
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean start, boolean end) {
                Log.d(TAG, String.format("RightDown %b %b volume %d", start, end, videoView.getVolume()));
                int volume = videoView.getVolume() - 10;
                if (volume < 0) {
                    volume = 0;
                }

                videoView.setVolume(volume);
                volumeView.setViewVolumeValue(volume, end);
            }
        });
        // The first step reads the current position, and each later step subtracts 10000 ms. From
        // 25000: 15000, 5000, then -5000 becomes -1, a non-zero marker so the position is not
        // re-read. On release a negative target seeks to 0, a completed video restarts, and the
        // target resets to 0.
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean start, boolean end) {
                if (isCanDrag) {
                    Log.d(TAG, String.format("SwipeLeft %b %b", start, end));
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }
                    if (end) {
                        if (fastForwardPos < 0) {
                            fastForwardPos = 0;
                        }
                        videoView.seekTo(fastForwardPos);
                        danmuFragment.seekTo();
                        if (videoView.isCompletedState()) {
                            videoView.start();
                            danmuFragment.resume();
                        }

                        fastForwardPos = 0;
                    } else {
                        fastForwardPos -= 10000;
                        if (fastForwardPos <= 0) {
                            fastForwardPos = -1;
                        }
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), end, false);
                } else {
                    ToastUtils.show("首次播放不能拖动!");
                }

            }
        });
        // Mirror of the left swipe: +10000 ms per step, capped at the duration, then seek, restart
        // if completed, and reset on release.
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {

            @Override
            public void callback(boolean start, boolean end) {
                if (isCanDrag) {
                    Log.d(TAG, String.format("SwipeRight %b %b", start, end));
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }
                    if (end) {
                        if (fastForwardPos > videoView.getDuration()) {
                            fastForwardPos = videoView.getDuration();
                        }
                        videoView.seekTo(fastForwardPos);
                        danmuFragment.seekTo();
                        if (videoView.isCompletedState()) {
                            videoView.start();
                            danmuFragment.resume();
                        }

                        fastForwardPos = 0;
                    } else {
                        fastForwardPos += 10000;
                        if (fastForwardPos > videoView.getDuration()) {
                            fastForwardPos = videoView.getDuration();
                        }
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), end, true);
                } else {
                    ToastUtils.show("首次播放不能拖动!");
                }
            }
        });
        // A tap toggles the controller only while the player is in a playback state.
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {

            @Override
            public void callback(boolean start, boolean end) {
                if (videoView.isInPlaybackState()) {
                    if (mediaController != null) {
                        if (mediaController.isShowing()) {
                            mediaController.hide();
                        } else {
                            mediaController.show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Called from onPause so the gesture state and overlays are cleared when the screen is left.
     */
    private void clearGestureInfo() {
        videoView.clearGestureInfo();
        progressView.hide();
        volumeView.hide();
        lightView.hide();
    }

    /**
     * A new engine is created on every onStart, and enginePrepared reflects only the latest init.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 加载引擎
        AssetManager assetManager = getAssets();
        if (assetManager != null) {
            engineWrapper = new EngineWrapper(assetManager);
            enginePrepared = engineWrapper.init();
        }

        if (!enginePrepared) {
            Toast.makeText(this, "Engine init failed.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Re-arms pause logging and the face dialog, resumes the player only if it was playing at
     * onStop, and restarts the ticker outside home mode.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BarUtils.hideNavBar(this);
        isNeedRecord = true;
        isShowFirst = false;
        if (isPlay) {
            videoView.onActivityResume();
            danmuFragment.resume();
            if (auxiliaryView.isPauseAdvert()) {
                auxiliaryView.hide();
            }
        }
        if (!isFromHome) {
            mHandler.postDelayed(mRunnable, 1000);
        }
        mediaController.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        clearGestureInfo();
        mediaController.pause();
    }

    /**
     * Saves whether playback was active for onResume and drops queued tick messages.
     */
    @Override
    protected void onStop() {
        super.onStop();

        isPlay = videoView.onActivityStop();
        danmuFragment.pause();
        mHandler.removeMessages(0);
    }

    /**
     * isdestory is set before videoView.destroy so any pause callback during teardown skips its
     * log.
     */
    @Override
    protected void onDestroy() {
        isdestory = true;
        videoView.destroy();
        questionView.hide();
        auditionView.hide();
        auxiliaryView.hide();
        firstStartView.hide();
        mediaController.disable();
        super.onDestroy();
    }
    /**
     * Only a landscape back press writes the play log; the key is then handled normally.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && PolyvScreenUtils.isLandscape(PlayDownloadedVideoActivity.this)) {
            if (mediaController != null) {
                insertPlayLog();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 相机预览的回调
     */
    private class PreviewCallback implements Camera.PreviewCallback {


        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (enginePrepared && data != null) {
                if (!working) {
                    working = true;
                    // detect runs synchronously, so working is true only for the length of the
                    // call.
                    detectionResult = engineWrapper.detect(data, previewWidth, previewHeight, frameOrientation).getConfidence(); //调用静默活体的识别引擎，返回置信度得分
                    Log.d("MainA", "threshold" + threshold + ",confidence" + detectionResult);
                    working = false;
                    //活体得分低于阀值时提示未识别到人脸
                    if (threshold > detectionResult)
                        fisrt(isShowFirst);
                }
            }
        }
    }

    /**
     * Liveness setup consists only of registering the preview surface callbacks.
     */
    private void init() {
        calculateSize();
    }

    /**
     * 设置预览画面的回调
     */
    private void calculateSize() {
        inview.getHolder().setFormat(16);
        inview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    // Falls back to camera 0 when camera 1 cannot be opened.
                    camera = Camera.open(cameraId);
                } catch (Exception exception) {
                    cameraId = 0;
                    camera = Camera.open(cameraId);
                }

                try {
                    camera.setPreviewDisplay(inview.getHolder());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // The frame callback is set before the null checks and again after startPreview.
                PreviewCallback callback = new PreviewCallback();
                camera.setPreviewCallback(callback);
                if (holder.getSurface() == null) {
                    return;
                }
                if (camera == null) {
                    return;
                }
                try {
                    // Preview is stopped before the parameters change; a failure here is only
                    // printed and setup goes on.
                    camera.stopPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Camera.Parameters parameters = camera.getParameters();

                parameters.setPreviewSize(previewWidth, previewHeight);
                camera.setParameters(parameters);
                camera.startPreview();
                camera.setPreviewCallback(callback);
                setCameraDisplayOrientation();

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Clearing the callback before release keeps frames from reaching a released
                // camera; camera is set to null afterwards.
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }
        });
    }

    /**
     * 设置相机预览的显示方向
     */
    private void setCameraDisplayOrientation() {
        android.hardware.Camera.CameraInfo camInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, camInfo);
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result = 0;
        if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (camInfo.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (camInfo.orientation - degrees + 360) % 360;
        }

        if (camera != null) {
            camera.setDisplayOrientation(result);
        }
    }


    /**
     * The parameter shadows the field, but the field is what gets set to true. Until onResume or a
     * type-1 cancel resets it, later low scores do nothing. The dialog stops the ticker, pauses
     * playback, and turns off pause logging first.
     */
    public void fisrt(boolean isShowFirst) {
        if (!isShowFirst && isOneTime) {
            mHandler.removeMessages(0);
            videoView.pause();
            ShowFaceDialog("未识别到人脸", 1);
            continueSendMsg = true;
            isNeedRecord = false;
            this.isShowFirst = true;
        }
    }


    /**
     * Confirm closes the screen and logs when in landscape. Cancel depends on type: 0 shows the
     * camera view again, 1 repeats the onResume steps and starts playback, and 2 closes the
     * screen. commitAllowingStateLoss lets the dialog be added even after the activity state was
     * saved.
     */
    public void ShowFaceDialog(String tip, int type) {
        SilentFaceDialog dialog = SilentFaceDialog.newInstance(tip, type);
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... objects) {
                dialog.dismiss();
                finish();
                if (PolyvScreenUtils.isLandscape(PlayDownloadedVideoActivity.this)) {
                    if (mediaController != null) {
                        insertPlayLog();
                    }
                }
            }

            @Override
            public void onClickCancle(Object... objects) {
                switch (type) {
                    case 0:
                        isOneTime = true;
                        inview.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        // Repeats onResume's steps before videoView.start, because the dialog
                        // paused playback without the activity itself pausing.
                        BarUtils.hideNavBar(PlayDownloadedVideoActivity.this);
                        isNeedRecord = true;
                        isShowFirst = false;
                        if (isPlay) {
                            videoView.onActivityResume();
                            danmuFragment.resume();
                            if (auxiliaryView.isPauseAdvert()) {
                                auxiliaryView.hide();
                            }
                        }
                        if (!isFromHome) {
                            mHandler.postDelayed(mRunnable, 1000);
                        }
                        mediaController.resume();
                        videoView.start();
                        break;
                    case 2:
                        finish();
                        break;
                }
                dialog.dismiss();
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }
}
