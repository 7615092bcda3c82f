/*
 * Plays course video sections in the video SDK view, tracks the play position once a second, and
 * at scheduled points launches face photo, quiz, verification-code or video-recording screens. A
 * ticker thread posts to mHandler every second while continueThread is true. The handler matches
 * the current second against interactBeanlist and starts an activity for result, and
 * onActivityResult turns the outcome into seeks and log rows. Play, pause, completion, section
 * change, back navigation and manual save each write VideoPlayLogEntity rows and refresh the
 * latest PlayStatusEntity; checkVideoPlayLogLogInDB signs and uploads pending rows and deletes the
 * ones it sent. An optional front-camera preview feeds frames to EngineWrapper, whose confidence
 * makes fisrt pause playback behind a face dialog or resume it.
 */
package com.talrodor.liangongbao.ui.activity;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.Video;
import com.easefun.polyvsdk.srt.PolyvSRTItemVO;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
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
import com.easefun.polyvsdk.vo.listener.PolyvVideoVOLoadedListener;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.LessonContentsAdapter;
import com.talrodor.liangongbao.adapters.LessonContentsAdapter2;
import com.talrodor.liangongbao.adapters.ViewpagerAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.VideoPlayerInteractiveContract;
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
import com.talrodor.liangongbao.dialogFragment.CaveatTimeCheckDialog;
import com.talrodor.liangongbao.dialogFragment.FaceCheckDialog;
import com.talrodor.liangongbao.dialogFragment.GiveMarkDialog;
import com.talrodor.liangongbao.dialogFragment.SignDialog;
import com.talrodor.liangongbao.dialogFragment.SilentFaceDialog;
import com.talrodor.liangongbao.dialogFragment.VerificationCodeDialog;
import com.talrodor.liangongbao.entity.BaseEntity;
import com.talrodor.liangongbao.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.entity.InteractBean;
import com.talrodor.liangongbao.entity.PublicCourseEntity;
import com.talrodor.liangongbao.entity.SectionEntity;
import com.talrodor.liangongbao.entity.SectionsBean;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.entity.VideoListEntity;
import com.talrodor.liangongbao.interfc.DialogfragmentClickListener;
import com.talrodor.liangongbao.modles.LoginModle;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;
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
import com.talrodor.liangongbao.presenters.VideoPlayerInteractivePresenter;
import com.talrodor.liangongbao.silentface.EngineWrapper;
import com.talrodor.liangongbao.silentface.MoveView;
import com.talrodor.liangongbao.ui.fragment.ChapterExeListFragment;
import com.talrodor.liangongbao.ui.fragment.IntroduceFragment;
import com.talrodor.liangongbao.ui.fragment.LessonContentsFragment;
import com.talrodor.liangongbao.ui.fragment.LessonContentsFragment2;
import com.talrodor.liangongbao.ui.fragment.shanxi.ShanxiChapterExelListFragment;
import com.talrodor.liangongbao.utils.BarUtils;
import com.talrodor.liangongbao.utils.CountTimeGapUtil;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;
import com.talrodor.liangongbao.utils.MD5Utils;
import com.talrodor.liangongbao.utils.NetworkUtil;
import com.talrodor.liangongbao.utils.TimeUtils;
import com.mob.mobapm.proxy.URLConnectionInstrumentation;
import com.nostra13.universalimageloader.utils.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;


/**
 * Screen that owns the player, the three lesson tabs below it and all play-log bookkeeping.
 * initViewAndData must run before any SDK callback, because it creates the danmaku fragment, binds
 * the views, registers every player listener and builds the tab fragments that later callbacks
 * dereference.
 */
public class VideoPlayerActivity extends BaseActivity<VideoPlayerInteractivePresenter>
        implements VideoPlayerInteractiveContract.view {
    public static final int TIMECHECK = 1;
    public static final int CONTINUE = 0;
    /**
     * Minimum detection confidence: PreviewCallback treats any frame whose confidence is below
     * 0.25 as a frame without a face.
     */
    private static final Float threshold = 0.25f;
    private final static String TAG = VideoPlayerActivity.class.getSimpleName();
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
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    /**
     * Milliseconds. 0 means no swipe is in progress, so the next swipe event seeds it from the
     * current position; a left swipe that would reach 0 or below stores -1 instead, so a mid-swipe
     * value is never mistaken for a new swipe.
     */
    private int fastForwardPos = 0; // 手势快进/快退的目标位置
    /**
     * Holds the value videoView.onActivityStop returned in onStop. Every resume path restarts the
     * video and the danmaku only while it is true.
     */
    private boolean isPlay = true;
    private ProgressBar loadingProgress = null;
    /**
     * Set when an interaction ends badly (wrong answer, no action on the photo screen). The next
     * onPlay pauses straight away, clears this flag and also clears interactFaildNeedRecordPause,
     * so the pause that follows writes no log row.
     */
    private boolean interactFaildNeedPause;
    /**
     * When false, the next performPause skips logging once and sets it back to true; it starts
     * true so ordinary pauses are logged.
     */
    private boolean interactFaildNeedRecordPause = true;
    /**
     * Interaction points of the section now playing, copied from sectionsBean.interacts in onPlay,
     * so the ticker finds nothing until the first play. playCurrPoint is in whole seconds; the
     * wrong-answer rollback reads get(playSerialNo - 1), so playSerialNo counts from 1 in list
     * order.
     */
    private List<InteractBean> interactBeanlist = new ArrayList<>();
    /**
     * Local tables from the app DAO session: play log rows waiting for upload, answered questions,
     * play status per section, photo records per section and downloaded videos. Every lookup is
     * keyed by the section detail id held in stuHourDetailId.
     */
    public VideoPlayLogEntityDao mVideoPlayLogEntityDao = App.getDaoSession().getVideoPlayLogEntityDao();
    private InteractLogEntityDao mInteractLogEntityDao = App.getDaoSession().getInteractLogEntityDao();
    private PlayStatusEntityDao mPlayStatusEntityDao = App.getDaoSession().getPlayStatusEntityDao();
    private InteractPhotoLogEntityDao mInteractPhotoLogEntityDao = App.getDaoSession().getInteractPhotoLogEntityDao();
    private VideoDownloadEntityDao mVideoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
    /**
     * 一个标志位，代表是否需要继续运行，比如当视频暂停的时候，线程就不在运行
     */
    private boolean continueThread = true;
    /**
     * True while a recorded interaction video is being captured or uploaded. onResume returns
     * early, so coming back from the camera does not restart the ticker; the submit callbacks or a
     * cancelled capture clear it and restart the ticker themselves.
     */
    private boolean isUpVideo;
    /**
     * isNeedLoop gates each handler tick. A tick that reaches an interaction point clears it, so
     * the same second cannot fire twice while a screen is open, and every ticker restart sets it
     * back. isdestory makes performPause return after onDestroy.
     */
    private boolean isNeedLoop, isdestory;
    /**
     * Which section list the playing section was found in: 1 for mSectionEntityList, 2 for
     * mSectionEntityList2. onPlay sets it and nextPlay reads it.
     */
    private int mlistPos;
    private ImageView rl_back;
    private ImageView rl_continue_back;
    /**
     * Arms the face monitor. fisrt reacts to a missing face only after the monitor notice is
     * cancelled (requestCode 0) or after a face has been seen again.
     */
    private boolean isOneTime;
    private RelativeLayout rl_continue;
    /**
     * Time in milliseconds of the last manual save. The refresh button and SaveProgress allow one
     * save per 30 seconds.
     */
    private long oldTime;
    private TextView not_wifi_start_play;
    private TextView tv_wifi_size;

    @BindView(R.id.rl_change_rate)
    ImageView rl_change_rate;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.ll_tip)
    LinearLayout ll_tip;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * True after the section has played to the end. insertPlayLog then logs the total time as the
     * end point, and setInteractBeanlist replays the same section with start() instead of
     * reloading it. Play, pause and a section switch clear it.
     */
    private boolean isPlayDown;


    private ShanxiChapterExelListFragment shanxiChapterExelListFragment;
    /**
     * Current play position in whole seconds, refreshed by each handler tick. Log end points, the
     * 3-second rollbacks and the photo point passed to the capture screen all read it.
     */
    private int pos;
    /**
     * Set from the "from" extra: "SelectCourseActivity" sets isFromMyCourseActivity and
     * "MyCourseActivity" sets isFromSelectCourseActivity. getLogType, getClassStuId and the
     * study-hour check branch on these names as they stand.
     */
    private boolean isFromMyCourseActivity;
    private boolean isFromSelectCourseActivity;
    private String logtype;
    /**
     * Serial number of the interaction last triggered; it is passed to the capture screen and
     * stepped back by one after a wrong answer.
     */
    private int playSerialNo;
    /**
     * Set by setLessonContentsAdapter when a rating is due; the next onPlay pauses once so the
     * rating dialog can be answered.
     */
    private boolean mEvaluate;
    /**
     * Result of EngineWrapper.init in onStart. While false, PreviewCallback ignores every frame.
     */
    private Boolean enginePrepared = false;
    private EngineWrapper engineWrapper;
    // Camera nv21格式预览帧的尺寸，默认设置640*480
    private int previewWidth = 640;
    private int previewHeight = 480;
    private int frameOrientation = 7;
    /**
     * Guards PreviewCallback so a frame arriving while a detection is still running is skipped
     * rather than queued.
     */
    private boolean working = false;
    /**
     * 当前打开的相机
     */
    private Camera camera = null;
    // 前后摄像头id
    private int cameraId = 1;

    /**
     * Message from the last study-hour check, shown on the over-time screen.
     */
    private String msg;

    public String classCourseId;
    /**
     * Course-wide drag permission read from LocalModle. When true, onPrepared enables seeking
     * whatever the section's progress.
     */
    private boolean course_drag_switch;
    /**
     * Drag permission passed in by the intent when opened from MyCourseActivity; used when the
     * section has not reached 100 percent.
     */
    private boolean isDrag_swicth;
    /**
     * Must be true for performPause to write a pause row. Interaction launches, resumes and submit
     * callbacks set it; the shown code never clears it.
     */
    private boolean isNeedRecord;
    private boolean isOverTime;
    /**
     * Set by performPause and cleared on play or section change. The refresh button and
     * SaveProgress act only while it is false.
     */
    private boolean isPause;
    /**
     * False when the intent marks the course as expired; together with logtype "3" it blocks
     * playback.
     */
    private boolean isValid;
    /**
     * Position in seconds to resume from, taken from the newest play status row or else from the
     * server value; set in setInteractBeanlist.
     */
    private int lastPlayDuration;
    public LessonContentsFragment lessonContentsFragment;
    public LessonContentsFragment2 lessonContentsFragment2;
    /**
     * Section currently loaded into the player. Most player callbacks read it without a null
     * check, so a vid must only be set after this field is.
     */
    private SectionEntity sectionsBean;
    private SignDialog signDialog;
    /**
     * Detail id of the section whose logs are being written. It keys the log, play status, photo
     * and download tables, and setInteractBeanlist writes the old section's rows before replacing
     * it.
     */
    public String stuHourDetailId;
    private VerificationCodeDialog verificationCodeDialog;
    /**
     * Ids passed in when opened from MyCourseActivity. getClassStuId returns the first non-empty
     * one in the order classStuId, deptEmpId, memberCourseId.
     */
    private String classStuId = "";
    private String deptEmpId = "";
    private String memberCourseId = "";
    private String coursePackId = "";


    /**
     * Ticker body: sleeps one second, then posts message 0, until continueThread becomes false.
     * Every new Thread(mRunnable) is a separate loop; clearing continueThread stops each one at
     * its next wake-up, and setting it again before then lets an old loop go on alongside a new
     * one.
     */
    private Runnable mRunnable = new Runnable() {

        // An interrupt only prints the stack trace; the loop continues while continueThread stays
        // true.
        @Override
        public void run() {
            while (continueThread) {
                try {
                    Thread.sleep(1000);
                    Message message = new Message();
                    message.what = 0;
                    mHandler.sendMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Created on the main thread, so ticks run there and can read the player and open screens.
     * Each tick reads the position, updates the countdown tip and fires at most one interaction
     * whose point equals the current second.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 0) {
                // 每秒发送一次
                if (!isNeedLoop) {
                    // Ticks that arrive while an interaction is open, or for a video that has no
                    // interactions, do nothing.
                    return;
                }
                // Integer division truncates: 12 900 ms gives 12, so a point at 12 s matches
                // during the whole second from 12 000 to 12 999 ms.
                pos = videoView.getCurrentPosition() / 1000; //获取到的是毫秒数
                if (interactBeanlist != null && interactBeanlist.size() > 0) {
                    LogUtils.e("interactBeanlist", GsonUtil.parseTypeToString(interactBeanlist));
                    boolean tipShown = false;
                    for (InteractBean bean : interactBeanlist) {
                        LogUtils.e(TAG, "当前播放点-->   " + pos
                                + "      需要暂停的播放点--> "
                                + bean.playCurrPoint);
                        // Type 4 beans update the countdown tip on every tick until one bean
                        // matches. Once one of them shows the tip, later ones leave it.
                        if (bean.interactType == 4 && !tipShown) {
                            // Seconds left until the point: a point at 130 with pos 125 shows 5.
                            // showTip hides the tip outside 1 to 10, so a bean that is far away or
                            // already passed can hide a tip that an earlier bean showed only if no
                            // bean has shown it yet.
                            showTip(bean.playCurrPoint - pos);
                            tipShown = ll_tip != null && ll_tip.getVisibility() == View.VISIBLE;
                        }
                        // Only an exact second match fires. A seek that jumps over a point skips
                        // it, and the earlier clearing of isNeedLoop stops the ticks until
                        // something restarts the ticker.
                        if (bean.playCurrPoint == pos) {
                            isNeedLoop = false;
                        } else {
                            continue;
                        }
                        // Face photo: taken for type 3, or for type 1 when
                        // faceRecognitionAreaSwitch is on, because && binds before ||.
                        if (bean.interactType == 1 &&
                                LocalModle.getLocalEntity().faceRecognitionAreaSwitch || bean.interactType == 3) {
                            // Without network, notNetWorkTip rolls back 3 seconds, pauses and
                            // shows an error; isNeedLoop stays false, so no interaction fires
                            // until the ticker restarts.
                            if(notNetWorkTip()) return;
                            // When LocalModle.getIsTianjin() is true the capture screen opens
                            // every time, with no check for an existing photo at this point.
                            if (LocalModle.getIsTianjin()) {
                                isNeedRecord = true;
                                continueThread = false;
                                playSerialNo = bean.playSerialNo;
                                LogUtils.e(TAG, pos + "s 弹出拍照 ");
                                // Request 120: onActivityResult writes a log row and rolls back
                                // when the capture screen returns -200.
                                Intent mIntent = getJupIntent(LocalModle.getLocalEntity().isDetectLive);
                                mIntent.putExtra("stuHourDetailId", stuHourDetailId);
                                mIntent.putExtra("playSerialNo", "" + playSerialNo);
                                mIntent.putExtra("photoPoint", "" + pos);
                                mIntent.putExtra("from","VideoPlayer");
                                startActivityForResult(mIntent, 120);
                                return;
                            }
                            // 人脸识别都要拍照
                            List<InteractPhotoLogEntity> photoLogs = mInteractPhotoLogEntityDao.queryBuilder().where(InteractPhotoLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                            if (photoLogs != null && photoLogs.size() != 0) {
                                if (isPhotoed(photoLogs, pos)) {// 此播放点已有拍照记录
                                    return;
                                } else {// 此播放点没有拍照记录
                                    // continueThread is already false when another interaction has
                                    // stopped the ticker; then nothing is launched and the tick
                                    // just ends.
                                    if (continueThread) {
                                        isNeedRecord = true;
                                        continueThread = false;
                                        playSerialNo = bean.playSerialNo;
                                        LogUtils.e(TAG, pos + "s 弹出拍照 ");
                                        Intent mIntent = getJupIntent(LocalModle.getLocalEntity().isDetectLive);
                                        mIntent.putExtra("stuHourDetailId", stuHourDetailId);
                                        mIntent.putExtra("playSerialNo", "" + playSerialNo);
                                        mIntent.putExtra("photoPoint", "" + pos);
                                        mIntent.putExtra("from","VideoPlayer");
                                        startActivityForResult(mIntent, 120);
                                        return;
                                    }
                                    return;
                                }
                            } else { // 此章节没有任何拍照记录，
                                // No photo record exists for this section yet, so any matching
                                // point launches the capture screen.
                                if (continueThread) {
                                    isNeedRecord = true;
                                    continueThread = false;
                                    playSerialNo = bean.playSerialNo;
                                    LogUtils.e(TAG, pos + "s 弹出拍照 ");
                                    Intent mIntent = getJupIntent(LocalModle.getLocalEntity().isDetectLive);
                                    mIntent.putExtra("stuHourDetailId", stuHourDetailId);
                                    mIntent.putExtra("playSerialNo", "" + playSerialNo);
                                    mIntent.putExtra("photoPoint", "" + pos);
                                    mIntent.putExtra("from","VideoPlayer");
                                    startActivityForResult(mIntent, 120);
                                    return;
                                }
                                return;
                            }
                        } else if (bean.interactType == 0
                                && LocalModle.getLocalEntity().answer_switch) {
                            // A question already answered in this section (same quesId and detail
                            // id) is not asked again.
                            List<InteractLogEntity> mInteractLogEntityList = mInteractLogEntityDao.queryBuilder().where(InteractLogEntityDao.Properties.QuesId.eq(bean.quesId),
                                    InteractLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                            if (mInteractLogEntityList != null && mInteractLogEntityList.size() != 0) {
                                return;
                            } else {
                                // Stops the ticker and passes the interaction as JSON to the quiz
                                // screen; request 110 comes back as 100 for right or 200 for
                                // wrong.
                                if (continueThread) {
                                    continueThread = false;
                                    isNeedRecord = true;
                                    playSerialNo = bean.playSerialNo;
                                    LogUtils.e(TAG, pos + "s 弹出试题 ");
                                    Intent mIntent = new Intent(VideoPlayerActivity.this, InteractActivity.class);
                                    mIntent.putExtra("stuHourDetailId", stuHourDetailId);
                                    mIntent.putExtra("data", GsonUtil.parseTypeToString(bean));
                                    startActivityForResult(mIntent, 110);
                                    return;
                                }
                                return;
                            }
                        } else if (bean.interactType == 2) {
                            // Type 2 opens the verification-code screen as request 160. Unlike the
                            // other types, it does not check continueThread before launching.
                            isNeedRecord = true;
                            continueThread = false;
                            playSerialNo = bean.playSerialNo;
                            startActivityForResult(new Intent(VideoPlayerActivity.this, VerificationCodeActivity.class)
                                    .putExtra("classStuID", LocalModle.getClassStuID())
                                    .putExtra("chapterId", sectionsBean.chapterId)
                                    .putExtra("stuHourDetailId", stuHourDetailId)
                                    .putExtra("pos", VideoPlayerActivity.this.pos), 160);
                        } else if (bean.interactType == 4) { //拍摄视频
                            // Type 4 records a video of at most recordVideoTime seconds and 10 MB.
                            // isUpVideo keeps onResume from restarting the ticker while the camera
                            // is in front.
                            isNeedRecord = true;
                            continueThread = false;
                            isUpVideo = true;
                            playSerialNo = bean.playSerialNo;
                            recordVideo(bean.recordVideoTime, 10);
                        }
                        // Stops after the first matching bean, so each tick fires at most one
                        // interaction.
                        return;
                    }
                }
            }
        }
    };

    /**
     * Linear scan for a stored photo at this second. PhotoPoint is stored as text, and
     * Integer.parseInt throws NumberFormatException on anything that is not a whole number.
     */
    private boolean isPhotoed(List<InteractPhotoLogEntity> photoLogs, int pos) {
        for (int i = 0; i < photoLogs.size(); i++) {
            if (Integer.parseInt(photoLogs.get(i).PhotoPoint) == pos) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the request code of the screen that returned: 101 recorded video, 110 quiz or
     * over-time screen, 200 comment screen, 120 photo, 160 verification code. Failed or cancelled
     * results insert a log row and move the play position; successful ones only log to the console
     * and leave the restart to onResume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        VideoPlayLogEntity videoPlayLogEntity;
        // Request code 101, from recordVideo.
        if (requestCode == CAPTURE_VIDEO_CODE) {
            if (resultCode == RESULT_OK) {
                // Uploads the recorded file with the section's pack, chapter, courseware and
                // detail ids; onSubmitVideoSuccess or onSubmitVideoFail restarts the ticker.
                getPresenter().submitRecordVideoUrl(videoPath,LocalModle.getClassStuID(),sectionsBean.packId,sectionsBean.chapterId,sectionsBean.coursewareId,sectionsBean.detailId);
            } else { // 取消录制
                // Cancelled recording: logs playType 8 and rolls back 3 seconds, clamped at 0, so
                // 47 becomes 44 and 2 becomes 0. The point is then passed again, and the
                // interaction fires once more.
                videoPlayLogEntity = new VideoPlayLogEntity();
                interactFaildNeedPause = false;
                videoPlayLogEntity.playType = 8;
                videoView.pause();
                int pos = this.pos - 3;
                this.pos = pos > 0 ? pos : 0;
                videoView.seekTo(this.pos * 1000);
                videoPlayLogEntity.playStartPoint = 0;
                videoPlayLogEntity.playEndPoint = this.pos;
                videoPlayLogEntity.id = null;
                videoPlayLogEntity.memberId = LocalModle.getMemberId();
                videoPlayLogEntity.classStuId = getClassStuId();
                videoPlayLogEntity.logType = getLogType();
                videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                mVideoPlayLogEntityDao.insert(videoPlayLogEntity);
                // onResume returned early because isUpVideo was still true, so the ticker and the
                // player are restarted here instead.
                continueThread = true;
                //重新开始互动计时
                isNeedLoop = true;
                new Thread(mRunnable).start();
                if (isPlay) {
                    videoView.onActivityResume();
                    danmuFragment.resume();
                    if (auxiliaryView.isPauseAdvert()) {
                        auxiliaryView.hide();
                    }
                }
                mediaController.resume();
                isNeedRecord = true;
                isUpVideo = false;
            }
        } else if (requestCode == 110) {// 答题返回结果
            // 100 means the answer was right; nothing is logged and onResume restarts the ticker.
            if (resultCode == 100) { // 正确

                LogUtils.e("VideoPlayLogEntity", "答题正确交互-->");
            } else if (resultCode == 200) { // 错误
                // A wrong answer makes the next onPlay pause at once, and it writes a playType 6
                // row.
                interactFaildNeedPause = true;
                LogUtils.e("VideoPlayLogEntity", "答题错误交互-->");
                videoPlayLogEntity = new VideoPlayLogEntity();
                videoPlayLogEntity.playType = 6;
                videoPlayLogEntity.id = null;
                videoPlayLogEntity.memberId = LocalModle.getMemberId();
                videoPlayLogEntity.classStuId = getClassStuId();
                videoPlayLogEntity.logType = getLogType();
                videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");

                LogUtils.e("VideoPlayLogEntity", "答题互动无响应-->" + videoPlayLogEntity.toString());

                // 答错后退回到上一个互动点
                playSerialNo--;
                // Steps back one interaction. From serial 3 the player seeks to one second past
                // interactBeanlist.get(1), the second point; the extra second keeps that earlier
                // point from matching again. From serial 1 the player seeks to 0 and the serial is
                // reset to 1.
                if (playSerialNo == 0) {
                    videoView.seekTo(0);
                    playSerialNo = 1;
                    videoPlayLogEntity.playStartPoint = 0;
                    videoPlayLogEntity.playEndPoint = 0;
                } else if (playSerialNo >= 1) {
                    // Both points of the row are the earlier interaction's point, in seconds.
                    videoPlayLogEntity.playStartPoint = interactBeanlist.get(playSerialNo - 1).playCurrPoint;
                    videoPlayLogEntity.playEndPoint = interactBeanlist.get(playSerialNo - 1).playCurrPoint;
                    videoView.seekTo(interactBeanlist.get(playSerialNo - 1).playCurrPoint * 1000 + 1000);
                }
                mVideoPlayLogEntityDao.insert(videoPlayLogEntity);
            }
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            // Request 200 with RESULT_OK marks the comment as done in the contents tab, for the
            // detail id that the comment screen returns. Only LessonContentsFragment is updated.
            String fragmentName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
            LogUtils.e("fragmentName", fragmentName);
            if ("LessonContentsFragment".equals(fragmentName)) {
                lessonContentsFragment.changeCommentStates(data.getStringExtra("detailId"));
            } else if ("LessonContentsFragment2".equals(fragmentName)) {

            }
        } else if (requestCode == 120) {
            // -200 means the capture screen returned without a photo. "noaction" also arms
            // interactFaildNeedPause, while "action" (user pressed back) does not; both roll back
            // 3 seconds.
            if (resultCode == -200) {// 拍照返回
                videoPlayLogEntity = new VideoPlayLogEntity();
                // With no data the row is still inserted below, carrying only the shared fields.
                if (data == null) {
                } else if ("noaction".equals(data.getStringExtra("data"))) {
                    videoPlayLogEntity.playType = 7;
                    interactFaildNeedPause = true;
                    L.e("============before_pos:" + pos);
                    int pos = this.pos - 3;
                    this.pos = pos > 0 ? pos : 0;
                    videoView.seekTo(this.pos * 1000);
                    videoPlayLogEntity.playStartPoint = 0;
                    videoPlayLogEntity.playEndPoint = this.pos;
                    LogUtils.e("VideoPlayLogEntity", "拍照互动无响应-->" + videoPlayLogEntity.toString());
                } else if ("action".equals(data.getStringExtra("data"))) {
                    interactFaildNeedPause = false;
                    videoPlayLogEntity.playType = 8;
                    //回退3s
                    int pos = this.pos - 3;
                    this.pos = pos > 0 ? pos : 0;
                    videoView.seekTo(this.pos * 1000);
                    videoPlayLogEntity.playStartPoint = 0;
                    videoPlayLogEntity.playEndPoint = this.pos;
                    LogUtils.e("VideoPlayLogEntity", "拍照互动点击返回-->" + videoPlayLogEntity.toString());
                }
                videoPlayLogEntity.id = null;
                videoPlayLogEntity.memberId = LocalModle.getMemberId();
                videoPlayLogEntity.classStuId = getClassStuId();
                videoPlayLogEntity.logType = getLogType();
                videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                mVideoPlayLogEntityDao.insert(videoPlayLogEntity);
            } else if (resultCode == RESULT_OK) {
                LogUtils.e("VideoPlayLogEntity", "拍照正确交互-->");
            }
        } else if (requestCode == 160) {
            // -200 from the verification-code screen. Only "cancel" rolls back 3 seconds with
            // playType 8; any other result still writes a row with the shared fields, as long as
            // data is present.
            if (resultCode == -200) {// 验证码互动
                videoPlayLogEntity = new VideoPlayLogEntity();
                if (data != null) {
                    if ("cancel".equals(data.getStringExtra("data"))) {
                        interactFaildNeedPause = false;
                        videoPlayLogEntity.playType = 8;
                        //回退3s
                        videoView.pause();
                        int pos = this.pos - 3;
                        this.pos = pos > 0 ? pos : 0;
                        videoView.seekTo(this.pos * 1000);
                        videoPlayLogEntity.playStartPoint = 0;
                        videoPlayLogEntity.playEndPoint = this.pos;
                    }
                    videoPlayLogEntity.id = null;
                    videoPlayLogEntity.memberId = LocalModle.getMemberId();
                    videoPlayLogEntity.classStuId = getClassStuId();
                    videoPlayLogEntity.logType = getLogType();
                    videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                    videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    mVideoPlayLogEntityDao.insert(videoPlayLogEntity);
                }


            } else if (resultCode == RESULT_OK) {
                LogUtils.e("VideoPlayLogEntity", "验证码交互-->");
            }
        }
        // Cleared so that the next section change writes its own simulated pause row for the
        // section being left.
        isPauseBeforeChangeSection = false;
    }

    /**
     * "2" for full staff; the intent's logtype when opened from MyCourseActivity; "1" in every
     * other case.
     */
    public String getLogType() {
        if (LocalModle.isFullStaff()) {
            return "2";
        } else if (isFromSelectCourseActivity) {
            return logtype;
        } else if (isFromMyCourseActivity) {
            return "1";
        } else {
            return "1";
        }
    }

    /**
     * The detection engine is rebuilt on each start from the bundled assets. If init fails a toast
     * is shown and PreviewCallback ignores all frames.
     */
    @Override
    protected void onStart() {
        super.onStart();
        AssetManager assetManager = this.getAssets();
        if (assetManager != null) {
            engineWrapper = new EngineWrapper(assetManager);
            enginePrepared = engineWrapper.init();
        }
        if (!enginePrepared) {
            Toast.makeText(this, "Engine init failed.", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Returning from any screen restarts the ticker and the player, except while a recorded video
     * is pending (isUpVideo), which the submit callbacks handle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isShowFirst = false;
        LogUtils.e("lifecycle", "onResume");

        if (isUpVideo) {
            return;
        }

        //重新开始互动计时
        continueThread = true;
        isNeedLoop = true;
        new Thread(mRunnable).start();
        BarUtils.setStatusBarAlpha(this, 0);
        hideNetStatus();
        // isPlay came from onActivityStop, so a video that was paused when the screen stopped
        // stays paused.
        if (isPlay) {
            videoView.onActivityResume();
            danmuFragment.resume();
            if (auxiliaryView.isPauseAdvert()) {
                auxiliaryView.hide();
            }
        }
        mediaController.resume();
        isNeedRecord = true;
    }

    /**
     * Id placed in every log row. Full staff use the department employee id; when opened from
     * MyCourseActivity the first non-empty intent id is used, or "" if none is set; all other
     * entries use the stored class student id.
     */
    public String getClassStuId() {
        if (LocalModle.isFullStaff()) {
            return LocalModle.getdeptEmpId();
        } else if (isFromSelectCourseActivity) {
            LogUtils.e("classStuId",memberCourseId);
            if(!TextUtils.isEmpty(classStuId)){
                return classStuId;
            }else if(!TextUtils.isEmpty(deptEmpId)){
                return deptEmpId;
            }else if(!TextUtils.isEmpty(memberCourseId)){
                return memberCourseId;
            }
            return "";
        } else if (isFromMyCourseActivity) {
            return LocalModle.getClassStuID();
        } else {
            return LocalModle.getClassStuID();
        }
    }


    /**
     * Order matters: addFragment creates the danmaku fragment that findIdAndNew hands to the
     * controller, and findIdAndNew binds the views that initView registers listeners on. The
     * intent extras are read afterwards, then the three tabs are built.
     */
    @Override
    public void initViewAndData() {
        LogUtils.e("lifecycle", "initViewAndData");
        addFragment();
        findIdAndNew();
        initView();
        // Asks the server to check the device time; onGetTime destroys the player and shows a
        // warning unless the status is 20000.
        getPresenter().getTime(CountTimeGapUtil.getCurrentTime());
        course_drag_switch = LocalModle.getTheDrag();

        // With monitoring on, the notice dialog comes first and the camera surface callback is
        // installed; cancelling the notice shows the preview and arms the face check.
        isShowMoniter = getIntent().getBooleanExtra("isMoniter", false);
        if (isShowMoniter) {
            ShowFaceDialog("学习过程会打开实时监控窗口,请保持人脸在监控视频窗口内,谢谢!", 0);
            init();
        } else {
            inview.setVisibility(View.GONE);
        }

        if ("SelectCourseActivity".equals(getIntent().getStringExtra("from"))) {
            isFromMyCourseActivity = true;
            classCourseId = getIntent().getStringExtra("classCourseId");
        }
        if ("MyCourseActivity".equals(getIntent().getStringExtra("from"))) {
            isFromSelectCourseActivity = true;
            classStuId = getIntent().getStringExtra("classStuId");
            deptEmpId = getIntent().getStringExtra("deptEmpId");
            memberCourseId = getIntent().getStringExtra("memberCourseId");
            coursePackId = getIntent().getStringExtra("coursePackId");
            logtype = getIntent().getStringExtra("logtype");
            isDrag_swicth = getIntent().getBooleanExtra("drag_switch", false);
            isValid = getIntent().getBooleanExtra("isValid", true);
        }
        if ("HomeFragment".equals(getIntent().getStringExtra("from"))) {
        }
        // The section to resume. When empty, autoPlay starts the first section of the first
        // chapter instead.
        stuHourDetailId = getIntent().getStringExtra("lastStuHoursDetailId");
        if ("实时更新".equals(getIntent().getStringExtra("couseName"))) {
            LocalModle.setVideoPlayPage(1);
        }

        // Stores the selected tab so it can be restored; both branches show the refresh button and
        // re-apply the camera orientation.
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                LocalModle.setVideoPlayPage(position);
                if (position == 0) {
                    showRefreshButton();
                } else {
                    showRefreshButton();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Fragments and titles are added in the same order: introduction, contents, then either
        // the chapter test or the exercise list.
        lessonContentsFragment = LessonContentsFragment.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId);

        lessonContentsFragment2 = LessonContentsFragment2.newInstance(classCourseId);

        introduceFragment = IntroduceFragment.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId, isFromSelectCourseActivity);

        fragments.add(introduceFragment);
        fragments.add(lessonContentsFragment);
        // The test tab is used when LocalModle reports one of the two regional flags together with
        // getIsHumanSociety() equal to "1"; otherwise the exercise list is used.
        if (LocalModle.isShanxiHumanSocetiy() && "1".equals(LocalModle.getIsHumanSociety())) {
            shanxiChapterExelListFragment = ShanxiChapterExelListFragment.newInstance();
            fragments.add(shanxiChapterExelListFragment);
        } else if(LocalModle.isHeNanHumanSocetiy() && "1".equals(LocalModle.getIsHumanSociety())){
            shanxiChapterExelListFragment = ShanxiChapterExelListFragment.newInstance();
            fragments.add(shanxiChapterExelListFragment);
        }else {
            mChapterExeListFragment = ChapterExeListFragment.newInstance("");
            fragments.add(mChapterExeListFragment);
        }
        UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();

        // Whether the controller's play control is enabled follows the user's playSwitch; entries
        // from MyCourseActivity always enable it.
        if (mediaController != null && localEntity != null) {
            mediaController.setPlaySwitch(localEntity.playSwitch);
        }

        if ("MyCourseActivity".equals(getIntent().getStringExtra("from"))) {
            mediaController.setPlaySwitch(true);
        }
        adapter = new ViewpagerAdapter(getSupportFragmentManager(), fragments);
        // A limit of 2 keeps all three pages alive, so references such as lessonContentsFragment
        // stay usable from any tab.
        mVp.setOffscreenPageLimit(2);
        mVp.setAdapter(adapter);
        mTablayout.setupWithViewPager(mVp);
        titleList.add("课程介绍");
        if (!LocalModle.isFullStaff()) {
            if (localEntity != null && localEntity.memberRole == 3) {
                titleList.add("人员类别");
            } else {
                titleList.add("课程目录");
            }
        } else {
            titleList.add("课程目录");
        }
        if (LocalModle.isShanxiHumanSocetiy() && "1".equals(LocalModle.getIsHumanSociety())) {
            titleList.add("章节测试");
        }else if(LocalModle.isHeNanHumanSocetiy() && "1".equals(LocalModle.getIsHumanSociety())){
            titleList.add("章节测试");
        } else {
            titleList.add("章节习题");
        }
        // Tabs made by setupWithViewPager are replaced with tabs labelled from titleList, which
        // follows the fragment order.
        mTablayout.removeAllTabs();

        for (int i = 0; i < titleList.size(); i++) {
            mTablayout.addTab(mTablayout.newTab().setText(titleList.get(i)));
        }


        // Opens on the contents tab.
        mVp.setCurrentItem(1);
        LogUtils.e("VideoPlayLogEntity", "initViewAndDatas----》stuHourDetailId-->" + stuHourDetailId);


    }

    /**
     * Reads the Date header of a fixed remote server on a worker thread and compares it with the
     * device clock through CountTimeGapUtil. A gap above 60 switches to the UI thread, shows the
     * time warning and destroys the player. Any exception, such as no network, only prints a stack
     * trace.
     */
    private void timeDialog() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = null;//取得资源对象
                    url = new URL("http://www.jd.com");
                    URLConnection uc = URLConnectionInstrumentation.openConnection(url.openConnection());//生成连接对象
                    uc.connect(); //发出连接
                    long ld = uc.getDate(); //取得网站日期时间
                    Date date = new Date(ld);//转换为标准时间对象
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Log.d("time1time1:", "Date获取当前日期时间1:" + sdf1.format(date));
                    int timeDelta1 = CountTimeGapUtil.getTimeDelta(CountTimeGapUtil.getCurrentTime(), sdf1.format(date));
                    if (timeDelta1 > 60) {
                        Log.d("time1time2:", "时间差:" + timeDelta1);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isisCaveatDialog();
                                videoView.destroy();
                                rl_back.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Adds the time warning through the framework fragment manager. commitAllowingStateLoss lets
     * the commit happen even after the activity state has been saved.
     */
    private void isisCaveatDialog() {
        timecheckdialog = new CaveatTimeCheckDialog();
        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        transaction.add(timecheckdialog, timecheckdialog.getTag());
        transaction.commitAllowingStateLoss();
        Log.d("isCaveatDialog:", "" + LocalModle.getisCaveatDialogTime());
    }

    File videoPath;
    /**
     * Installs the surface callbacks; the camera opens only when the preview surface is created.
     */
    private void init() {

        calculateSize();
    }

    /**
     * Opens the camera when the preview surface is created, sizes and starts the preview when it
     * changes, and releases the camera when it is destroyed.
     */
    private void calculateSize() {

        inview.getHolder().setFormat(16);
        inview.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Clears the frame callback before release so no frame reaches a released camera;
                // camera is set to null so later null checks see it.
                L.e("========surfaceDestroyed:");
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Tries camera id 1 first; if that open throws, falls back to the back camera and
                // keeps that id for the orientation calculation.
                try {
                    camera = Camera.open(cameraId);
                } catch (Exception e) {
                    cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
                    camera = Camera.open(cameraId);
                }
                try {
                    camera.setPreviewDisplay(inview.getHolder());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Restarts the preview at 640x480 with the frame callback attached, then applies the
            // display orientation.
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format,
                                       int width, int height) {
                L.e("========surfaceChanged:");
                PreviewCallback previewCallback = new PreviewCallback();
                camera.setPreviewCallback(previewCallback);

                if (holder.getSurface() == null) {
                    return;
                }

                if (camera == null) {
                    return;
                }

                try {
                    camera.stopPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Camera.Parameters parameters = camera.getParameters();
                // EngineWrapper is told every frame is previewWidth by previewHeight, so the
                // preview size must match those fields.
                parameters.setPreviewSize(previewWidth, previewHeight);
                camera.setParameters(parameters);
                camera.startPreview();
                camera.setPreviewCallback(previewCallback);
                setCameraDisplayOrientation();
            }
        });
    }

    /**
     * 根据屏幕方向设置相机预览方向
     */
    private void setCameraDisplayOrientation() {
        int result;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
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
            default:
                break;
        }

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360; // compensate the mirror
        } else { // back-facing
            result = (info.orientation - degrees + 360) % 360;
        }
        if (camera != null) {
            camera.setDisplayOrientation(result);
        }
    }

    /**
     * Confidence of the last frame checked, compared with threshold.
     */
    float detectionResult;
    /**
     * False means no face. Once the monitor is armed (isOneTime) and the ticker is running, it
     * pauses, stops the ticker and shows the face dialog; continueThread then blocks more dialogs.
     * True dismisses an open dialog, restarts the ticker and resumes playback.
     */
    public void fisrt(boolean isFirst) {
        Log.e("facecheck", "" + isFirst);
        // No face: acts only once the monitor is armed, and only while the ticker is running, so
        // one dialog is shown per stop.
        if (!isFirst) {
            if (isOneTime) {
                if (continueThread) {
                    videoView.pause();
                    continueThread = false;
                    isNeedRecord = true;
                    // With no earlier dialog, or one whose Dialog is not created yet, a new dialog
                    // is added; if the earlier one is showing, a new one is added and the field
                    // then points to it.
                    if (facecheckdialog != null && facecheckdialog.getDialog() != null) {
                        if (facecheckdialog.getDialog().isShowing()) {
                            isisFaceCheckDialog();
                        }
                    } else {
                        isisFaceCheckDialog();
                    }
                }
            }
        } else {
            // A face seen during normal play does nothing; only an open face dialog is dismissed,
            // with the ticker and the video restarted.
            if (facecheckdialog != null) {
                facecheckdialog.dismiss();
                facecheckdialog = null;
                continueThread = true;
                new Thread(mRunnable).start();
                isOneTime = true;
                videoView.start();
            }
        }
    }

    /**
     * The right button dismisses the dialog only while isShowFirst is true; fisrt(true) also
     * dismisses it when a face comes back.
     */
    private void isisFaceCheckDialog() {
        facecheckdialog = new FaceCheckDialog();
        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        transaction.add(facecheckdialog, facecheckdialog.getTag());
        transaction.commitAllowingStateLoss();
        facecheckdialog.setOnClick(new FaceCheckDialog.LeftDialogOnClick() {
            @Override
            public void onClickForRight() {
                if (isShowFirst) {
                    facecheckdialog.dismissAllowingStateLoss();
                }
            }
        });
    }

    /**
     * isShowMoniter comes from the "isMoniter" extra. isShowFirst is what PreviewCallback passes
     * to fisrt for a frame without a face; the shown code only ever sets it to false.
     */
    private boolean isShowMoniter = false;
    private boolean isShowFirst = false;

    /**
     * Sections from the two contents adapters, filled by getSectionEntityList and
     * getSectionEntityList2. onPlay decides which one holds the playing section.
     */
    private List<SectionEntity> mSectionEntityList = new ArrayList<>();
    private List<SectionEntity> mSectionEntityList2 = new ArrayList<>();
    /**
     * Index of the playing section in its list. onCompletion adds one so that nextPlay loads the
     * following section; -1 means not found.
     */
    private int currentSectionPos = -1;

    private boolean isCanDrag = false;//是否允许拖动进度

    /**
     * Matches by detailId and also stores the index in currentSectionPos. On no match it returns
     * -1 and leaves currentSectionPos unchanged: with detail ids A, B, C, looking up B sets and
     * returns 1, while looking up D returns -1.
     */
    private int getCurrentSectionPos(List<SectionEntity> list, SectionEntity sectionsBean) {
        SectionEntity sectionEntity;
        for (int i = 0; i < list.size(); i++) {
            sectionEntity = list.get(i);
            if (sectionsBean.detailId.equals(sectionEntity.detailId)) {
                currentSectionPos = i;
                return currentSectionPos;
            }
        }
        return -1;
    }

    /**
     * True after an SDK pause has been logged (performPause(1)). setInteractBeanlist then skips
     * its simulated pause row for the section being left, so the same stretch is not logged twice.
     */
    private boolean isPauseBeforeChangeSection = false;
    /**
     * Set to false once the user chooses to play over mobile data; after that, section changes no
     * longer show the data prompt.
     */
    private boolean needShowContinueRelativelayout = true;

    /**
     * 课程目录自动播放视频
     */
    public void autoPlay(VideoListEntity publicCourseEntity, int listPos) {
        // Chooses and loads the starting section when the course list arrives. It acts only for
        // entries from HomeFragment or SelectCourseActivity and only when the course is not
        // expired.
        LogUtils.e("lifecycle", "autoPlay");
        // Expired when the intent logtype is "3" and isValid is false, or for other log types when
        // user type 0 has classStatus 0.
        if ("3".equals(logtype) && isValid == false) {
            ToastUtils.show("课程到期");
            return;
        } else if (!"3".equals(logtype) && LocalModle.getUserType() == 0 && LocalModle.getLocalEntity().classStatus == 0) {
            ToastUtils.show("课程到期");
            return;
        }

        if ("HomeFragment".equals(getIntent().getStringExtra("from")) || "SelectCourseActivity".equals(getIntent().getStringExtra("from"))) {
            // A resume id is present: plays that section and hides the back button; the
            // controller's back handling is used instead.
            if (!TextUtils.isEmpty(stuHourDetailId)) {
                rl_back.setVisibility(View.GONE);
                SectionEntity sectionsBeanByDetailId = getSectionsBeanByDetailId(stuHourDetailId, publicCourseEntity);
                if (sectionsBeanByDetailId == null) {
                    return;
                }
                sectionsBean = sectionsBeanByDetailId;
                LocalModle.setDetailId(sectionsBean.detailId);
                LogUtils.e("VideoPlayLogEntity", "autoPlay有播放记录----》stuHourDetailId-->" + sectionsBean.detailId);

                // Seeking is allowed for a finished section (playRate 100) or when the intent drag
                // switch is on; onPrepared applies the same rule again.
                if (sectionsBean.playRate == 100) {
                    isCanDrag = true;
                    mediaController.setSeekBarStatus(true);
                } else {
                    if (isDrag_swicth) {
                        isCanDrag = true;
                        mediaController.setSeekBarStatus(true);
                    } else {
                        isCanDrag = false;
                        mediaController.setSeekBarStatus(false);
                    }
                }

                // On mobile data only the size prompt is shown; not_wifi_start_play later loads
                // sectionsBean.vVID.
                if (!NetworkUtil.isWifi(VideoPlayerActivity.this)) {
                    showNetStatus(sectionsBean.vVID);
                    LogUtils.e(TAG, "有播放记录,非wifi");
                } else {
                    hideNetStatus();
                    videoView.setVid(sectionsBean.vVID);
                    LogUtils.d("sectionsBean.vVID", sectionsBean.vVID);
                    LogUtils.e(TAG, "有播放记录,有wifi");
                }
            } else {
                // No resume id: the first section is used and its id becomes stuHourDetailId, so
                // later log rows have a key.
                currentSectionPos = 0;
                rl_back.setVisibility(View.VISIBLE);
                sectionsBean = getFirstSectionsBean(publicCourseEntity);
                if (sectionsBean == null) {
                    return;
                }
                LocalModle.setDetailId(sectionsBean.detailId);
                if (!NetworkUtil.isWifi(VideoPlayerActivity.this)) {
                    stuHourDetailId = sectionsBean.detailId;
                    showNetStatus(sectionsBean.vVID);
                    LogUtils.e(TAG, "没有播放记录,非wifi");
                } else {
                    hideNetStatus();
                    stuHourDetailId = sectionsBean.detailId;
                    videoView.setVid(sectionsBean.vVID);
                    LogUtils.e(TAG, "没有播放记录,有wifi");
                }
            }
        }
    }

    /**
     * Writes a playType 3 row when leaving with the back key, then saves the position to play
     * status, the download record and the stored user. Nothing happens before any position is
     * known (pos 0) or without a section id.
     */
    public void insertPlayLog() {
        VideoPlayLogEntity lastSecbeanByDb;
        if (!TextUtils.isEmpty(stuHourDetailId)) {
            // After completion the end point is the controller's total time converted to seconds
            // by TimeUtils.getIntTime; otherwise the end point is pos.
            if (isPlayDown) {
                if (pos > 0) {
                    lastSecbeanByDb = getLastSecbeanByDb(stuHourDetailId);
                    VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
                    videoPlayLogEntity.playType = 3;
                    videoPlayLogEntity.id = null;
                    videoPlayLogEntity.memberId = LocalModle.getMemberId();
                    videoPlayLogEntity.classStuId = getClassStuId();
                    videoPlayLogEntity.logType = getLogType();
                    videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                    // The start point continues from the newest local row, then from the last
                    // uploaded row, then from the server's videoCurrPoint. With none of these and
                    // no sectionsBean, only the end point is set.
                    if (lastSecbeanByDb != null) {
                        videoPlayLogEntity.playStartPoint = lastSecbeanByDb.playEndPoint;
                        videoPlayLogEntity.playEndPoint = TimeUtils.getIntTime(mediaController.getTotalTime());
                        videoPlayLogEntity.playStartTime = lastSecbeanByDb.playEndTime;
                        videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    } else {
                        if (sectionsBean != null) {
                            if (lastVideoPlayLogEntity == null) {
                                videoPlayLogEntity.playStartPoint = sectionsBean.videoCurrPoint;
                                videoPlayLogEntity.playEndPoint = TimeUtils.getIntTime(mediaController.getTotalTime());
                                videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                                videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            } else {
                                videoPlayLogEntity.playStartPoint = this.lastVideoPlayLogEntity.playEndPoint;
                                videoPlayLogEntity.playEndPoint = TimeUtils.getIntTime(mediaController.getTotalTime());
                                videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                                videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            }
                        }
                    }
                    LogUtils.e("VideoPlayLogEntity", "返回-->" + videoPlayLogEntity.toString());
                    mVideoPlayLogEntityDao.insert(videoPlayLogEntity);

                    // Only the newest play status row for the section is kept up to date; one is
                    // inserted if none exists.
                    List<PlayStatusEntity> playStatusEntityList = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                    if (playStatusEntityList.size() > 0) {
                        PlayStatusEntity playStatusEntity = playStatusEntityList.get(playStatusEntityList.size() - 1);
                        if (playStatusEntity == null) {
                            playStatusEntity = new PlayStatusEntity();
                            playStatusEntity.id = null;
                            playStatusEntity.playRate = 0;
                            playStatusEntity.playPos = pos;
                            playStatusEntity.stuHourDetailId = stuHourDetailId;
                            playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.insert(playStatusEntity);
                        } else {
                            // Progress stays at 100 once it has been reached; any other value is
                            // stored as 0.
                            playStatusEntity.playRate = playStatusEntity.playRate == 100 ? 100 : 0;
                            playStatusEntity.playPos = pos;
                            playStatusEntity.stuHourDetailId = stuHourDetailId;
                            playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.update(playStatusEntity);
                        }
                    } else {
                        PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                        playStatusEntity.id = null;
                        playStatusEntity.playRate = 0;
                        playStatusEntity.playPos = pos;
                        playStatusEntity.stuHourDetailId = stuHourDetailId;
                        playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        mPlayStatusEntityDao.insert(playStatusEntity);
                    }
                    // unique() expects at most one download record per section.
                    VideoDownloadEntity videoDownloadEntity = mVideoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();
                    if (videoDownloadEntity != null) {
                        videoDownloadEntity.playPoint = pos;
                        // Downloaded progress as a whole percentage, only ever raised: playPoint
                        // 90 of videoLength 300 gives 30. A videoLength of 0 gives Infinity, which
                        // the int cast turns into Integer.MAX_VALUE, or 0 when playPoint is also
                        // 0.
                        int play = (int) ((videoDownloadEntity.playPoint * 1.0 / videoDownloadEntity.videoLength) * 100);
                        if (play > videoDownloadEntity.playRate) {
                            videoDownloadEntity.playRate = play;
                        }
                        mVideoDownloadEntityDao.update(videoDownloadEntity);
                        UserInfoEntity.UserBean user = LocalModle.getLocalEntity();
                        if (user != null) {
                            user.lastPlayDuration = pos;
                            LocalModle.setLoginInfo2Sp(user);
                        }
                    }
                    // Cleared so that a later back press logs the live position rather than the
                    // total time.
                    isPlayDown = false;
                }
            } else {
                if (pos > 0) {
                    lastSecbeanByDb = getLastSecbeanByDb(stuHourDetailId);
                    VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
                    videoPlayLogEntity.playType = 3;
                    videoPlayLogEntity.id = null;
                    videoPlayLogEntity.memberId = LocalModle.getMemberId();
                    videoPlayLogEntity.classStuId = getClassStuId();
                    videoPlayLogEntity.logType = getLogType();
                    videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                    if (lastSecbeanByDb != null) {
                        videoPlayLogEntity.playStartPoint = lastSecbeanByDb.playEndPoint;
                        videoPlayLogEntity.playEndPoint = pos;
                        videoPlayLogEntity.playStartTime = lastSecbeanByDb.playEndTime;
                        videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    } else {
                        if (sectionsBean != null) {
                            if (lastVideoPlayLogEntity == null) {
                                videoPlayLogEntity.playStartPoint = this.sectionsBean.videoCurrPoint;
                                videoPlayLogEntity.playEndPoint = pos;
                                videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                                videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            } else {
                                videoPlayLogEntity.playStartPoint = this.lastVideoPlayLogEntity.playEndPoint;
                                videoPlayLogEntity.playEndPoint = pos;
                                videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                                videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            }
                        }
                    }
                    LogUtils.e("VideoPlayLogEntity", "返回-->" + videoPlayLogEntity.toString());
                    mVideoPlayLogEntityDao.insert(videoPlayLogEntity);

                    List<PlayStatusEntity> playStatusEntityList = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                    if (playStatusEntityList.size() > 0) {
                        PlayStatusEntity playStatusEntity = playStatusEntityList.get(playStatusEntityList.size() - 1);
                        if (playStatusEntity == null) {
                            playStatusEntity = new PlayStatusEntity();
                            playStatusEntity.id = null;
                            playStatusEntity.playRate = 0;
                            // In this branch isPlayDown is false, so the player's current
                            // position, not pos, is stored in a newly created status row.
                            if (isPlayDown) {
                                playStatusEntity.playPos = videoView.getDuration() / 1000; //播放完成，记录最大播放点
                            } else {
                                playStatusEntity.playPos = videoView.getCurrentPosition() / 1000; //获取到的是毫秒数
                            }
                            playStatusEntity.stuHourDetailId = stuHourDetailId;
                            playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.insert(playStatusEntity);
                        } else {
                            playStatusEntity.playRate = playStatusEntity.playRate == 100 ? 100 : 0;
                            if (isPlayDown) {
                                playStatusEntity.playPos = videoView.getDuration() / 1000; //播放完成，记录最大播放点
                            } else {
                                playStatusEntity.playPos = videoView.getCurrentPosition() / 1000; //获取到的是毫秒数
                            }
                            playStatusEntity.stuHourDetailId = stuHourDetailId;
                            playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.update(playStatusEntity);
                        }
                    } else {
                        PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                        playStatusEntity.id = null;
                        playStatusEntity.playRate = 0;
                        playStatusEntity.playPos = pos;
                        playStatusEntity.stuHourDetailId = stuHourDetailId;
                        playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        mPlayStatusEntityDao.insert(playStatusEntity);
                    }
                    VideoDownloadEntity videoDownloadEntity = mVideoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();
                    if (videoDownloadEntity != null) {
                        videoDownloadEntity.playPoint = pos;
                        int play = (int) ((videoDownloadEntity.playPoint * 1.0 / videoDownloadEntity.videoLength) * 100);
                        if (play > videoDownloadEntity.playRate) {
                            videoDownloadEntity.playRate = play;
                        }
                        mVideoDownloadEntityDao.update(videoDownloadEntity);
                        UserInfoEntity.UserBean user = LocalModle.getLocalEntity();
                        if (user != null) {
                            user.lastPlayDuration = pos;
                            LocalModle.setLoginInfo2Sp(user);
                        }
                    }
                }
            }
        }
    }

    /**
     * 实操课程目录自动播放视频
     *
     * @param publicCourseEntity
     */
    public void playPracticalOperationVideo(PublicCourseEntity publicCourseEntity) {
        videoView.setVid(publicCourseEntity.vvid);
        LogUtils.d("sectionsBean.vVID", publicCourseEntity.vvid);
        // Practical-operation videos run without interaction checks; the next ticker restart, for
        // example in onResume, sets isNeedLoop back to true.
        isNeedLoop = false;
    }


    /**
     * Switches to another section. It checks expiry and study hours, then logs a simulated pause
     * and saves the position for the section being left, and finally loads the new vid.
     * stuHourDetailId still names the old section until the end, so every row written before then
     * belongs to it.
     */
    public void setInteractBeanlist(SectionEntity sectionsBeanParam, int listPos) {
        if(sectionsBeanParam == null) return;
        if(TextUtils.isEmpty(sectionsBeanParam.detailId)) return;
        // Tapping the section that is already playing does nothing.
        if (sectionsBeanParam.detailId.equals(stuHourDetailId)
                && videoView.isPlaying()) {
            return;
        }
        //课程到期不能学习
        if ("3".equals(logtype) && isValid == false) {
            // Same expiry rule as autoPlay.
            ToastUtils.show("课程到期");
            return;
        } else if (!"3".equals(logtype) && LocalModle.getUserType() == 0 && LocalModle.getLocalEntity().classStatus == 0) {
            ToastUtils.show("课程到期");
            return;
        }
        // selectHours returns the isOverTime value from the previous check; the request sent now
        // updates the field and may open the over-time screen later on the main thread.
        if (!isFromSelectCourseActivity) {
            boolean selectHours = selectHours(LocalModle.getClassStuID());
            if (selectHours) return;
        }

        getPresenter().getTime(CountTimeGapUtil.getCurrentTime());

        isPause = false;
        this.mlistPos = listPos;
        rl_back.setVisibility(View.GONE);

        // The newest local play status wins over the server's videoCurrPoint.
        List<PlayStatusEntity> playStatusEntityList = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBeanParam.detailId)).build().list();
        if (playStatusEntityList.size() > 0) {
            PlayStatusEntity playStatusEntity = playStatusEntityList.get(playStatusEntityList.size() - 1);
            if (playStatusEntity == null) {
                lastPlayDuration = sectionsBeanParam.videoCurrPoint;
            } else {
                lastPlayDuration = playStatusEntity.playPos;
            }
        } else {
            lastPlayDuration = sectionsBeanParam.videoCurrPoint;
        }


        VideoPlayLogEntity lastSecbeanByDb;
        VideoPlayLogEntity videoPlayLogEntity;
        if (!TextUtils.isEmpty(stuHourDetailId)) {
            // Skipped when an SDK pause has already logged this stretch
            // (isPauseBeforeChangeSection); the play status below is still updated.
            if (!isPauseBeforeChangeSection) {
                // The start point continues from the newest local row, else from the saved status
                // position, else 0; the end point is the current second.
                if (pos > 0) {
                    videoPlayLogEntity = new VideoPlayLogEntity();
                    videoPlayLogEntity.id = null;
                    videoPlayLogEntity.playType = 1;
                    videoPlayLogEntity.memberId = LocalModle.getMemberId();
                    videoPlayLogEntity.classStuId = getClassStuId();
                    videoPlayLogEntity.logType = getLogType();
                    videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                    lastSecbeanByDb = getLastSecbeanByDb(stuHourDetailId);
                    if (lastSecbeanByDb != null) {
                        videoPlayLogEntity.playStartPoint = lastSecbeanByDb.playEndPoint;
                        videoPlayLogEntity.playStartTime = lastSecbeanByDb.playEndTime;
                    } else {
                        List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                        if (list.size() > 0) {
                            PlayStatusEntity playStatusEntity = list.get(list.size() - 1);
                            if (playStatusEntity != null) {
                                videoPlayLogEntity.playStartPoint = playStatusEntity.playPos;
                            } else {
                                videoPlayLogEntity.playStartPoint = 0;
                            }
                        } else {
                            videoPlayLogEntity.playStartPoint = 0;

                        }
                        videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    }
                    videoPlayLogEntity.playEndPoint = pos;
                    videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    LogUtils.e("VideoPlayLogEntity", "切换,上一个视频模拟暂停-->" + videoPlayLogEntity.toString());
                    mVideoPlayLogEntityDao.insert(videoPlayLogEntity);
                }
            }
            if (pos > 0) {
                List<PlayStatusEntity> playStatusEntityList1 = mPlayStatusEntityDao.queryBuilder()
                        .where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                if (playStatusEntityList1.size() > 0) {
                    PlayStatusEntity playStatusEntity = playStatusEntityList1.get(playStatusEntityList1.size() - 1);
                    if (playStatusEntity == null) {
                        playStatusEntity = new PlayStatusEntity();
                        playStatusEntity.id = null;
                        playStatusEntity.playRate = 0;
                        playStatusEntity.playPos = pos;
                        playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        playStatusEntity.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.insert(playStatusEntity);
                    } else {
                        playStatusEntity.playRate = playStatusEntity.playRate == 100 ? 100 : 0;
                        playStatusEntity.playPos = pos;
                        playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        playStatusEntity.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.update(playStatusEntity);
                    }
                } else {
                    PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                    playStatusEntity.id = null;
                    playStatusEntity.playRate = 0;
                    playStatusEntity.playPos = pos;
                    playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    playStatusEntity.stuHourDetailId = stuHourDetailId;
                    mPlayStatusEntityDao.insert(playStatusEntity);
                }
                VideoDownloadEntity videoDownloadEntity = mVideoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();
                if (videoDownloadEntity != null) {
                    videoDownloadEntity.playPoint = pos;
                    int play = (int) ((videoDownloadEntity.playPoint * 1.0 / videoDownloadEntity.videoLength) * 100);
                    if (play > videoDownloadEntity.playRate) {
                        videoDownloadEntity.playRate = play;
                    }
                    mVideoDownloadEntityDao.update(videoDownloadEntity);
                }
            }
        }

        // The contents adapter of the visible tab is refreshed so it can mark the new section.
        LocalModle.setDetailId(sectionsBeanParam.detailId);
        String fragmentName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
        if ("LessonContentsFragment".equals(fragmentName)) {
            if (mLessonContentsAdapter != null) {
                mLessonContentsAdapter.notifyDataSetChanged();
            }
        } else if ("LessonContentsFragment2".equals(fragmentName)) {
            if (mLessonContentsAdapter2 != null) {
                mLessonContentsAdapter2.notifyDataSetChanged();
            }
        }

        // On mobile data, the section is remembered and only the size prompt is shown;
        // not_wifi_start_play loads it.
        if (!NetworkUtil.isWifi(VideoPlayerActivity.this) && needShowContinueRelativelayout) {
            this.sectionsBean = sectionsBeanParam;
            showNetStatus(sectionsBeanParam.vVID);
            return;
        }
        // A finished section chosen again is restarted in place; any other section is loaded by
        // vid, and onPrepared then seeks to its saved position.
        if (isPlayDown) {
            if (sectionsBeanParam.detailId.equals(stuHourDetailId)) {
                videoView.start();
            } else {
                videoView.setVid(sectionsBeanParam.vVID);
                LogUtils.d("sectionsBean.vVID", sectionsBeanParam.vVID);
            }
        } else {
            videoView.setVid(sectionsBeanParam.vVID);
            LogUtils.d("sectionsBean.vVID", sectionsBeanParam.vVID);
        }
        // The new section becomes current only after the old one's rows are written.
        isPauseBeforeChangeSection = false;
        this.sectionsBean = sectionsBeanParam;
        stuHourDetailId = sectionsBeanParam.detailId;
        isPlayDown = false;
    }

    /**
     * Newest log row for the section, taken as the last row the query returns. Uploaded rows are
     * deleted, so after a sync this returns null and callers fall back to lastVideoPlayLogEntity
     * or the play status table.
     */
    public VideoPlayLogEntity getLastSecbeanByDb(String detailId) {
        List<VideoPlayLogEntity> list = mVideoPlayLogEntityDao.queryBuilder().where(VideoPlayLogEntityDao.Properties.StuHourDetailId.eq(detailId)).list();
        if (list.size() > 0) {
            return list.get(list.size() - 1);
        } else {
            return null;
        }
    }

    /**
     * Enables the SDK's ads, teasers, questions, subtitles, preload and gestures, then registers
     * every player listener. These listeners write the play log and drive the danmaku, overlays
     * and gesture views.
     */
    private void initView() {
        videoView.setOpenAd(true);
        videoView.setOpenTeaser(true);
        videoView.setOpenQuestion(true);
        videoView.setOpenSRT(true);
        videoView.setOpenPreload(true, 2);
        videoView.setAutoContinue(true);
        videoView.setNeedGestureDetector(true);
        // 播放暂停监听
        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            // An SDK pause is logged as playType 1 and marks the stretch as already logged for the
            // next section change.
            @Override
            public void onPause() {
                performPause(1);
            }

            // Each start of playback writes a playType 0 row whose start and end are both the last
            // known end point; the interaction list is also loaded here for the ticker.
            @Override
            public void onPlay() {
                // Without network, playback is rolled back and paused, and nothing is logged.
                if(notNetWorkTip()) return;
                // For this project flag, the first play of a section never played before reports
                // the start of study once; playRate is set to 1 so a second play does not report
                // again.
                if (LocalModle.getIsTianjin()) {//天津项目首次播放时调用开始学习接口
                    if(sectionsBean.playCount == 0 && sectionsBean.playRate == 0 && pos == 0){
                        sectionsBean.playRate = 1;
                        getPresenter().startStudy(LocalModle.getClassStuID(),sectionsBean.chapterId);
                    }
                }

                // When the contents fragment says the sign-in has expired, the screen closes
                // instead of playing.
                if (lessonContentsFragment != null && lessonContentsFragment.isFaceSign()) {
                    ToastUtils.show("您已超过规定8小时限制，请重新签到!");
                    finish();
                    return;
                }

                // The first lookup decides the list; the repeat call stores currentSectionPos from
                // that same list.
                if (getCurrentSectionPos(mSectionEntityList, sectionsBean) != -1) {
                    mlistPos = 1;
                    getCurrentSectionPos(mSectionEntityList, sectionsBean);
                } else {
                    mlistPos = 2;
                    getCurrentSectionPos(mSectionEntityList2, sectionsBean);
                }
                isPlayDown = false;
                isPause = false;
                // An earlier failed interaction pauses playback right away and suppresses the log
                // row for that pause.
                if (interactFaildNeedPause) {
                    LogUtils.e("VideoPlayLogEntity", "互动失败自动暂停-->");
                    videoView.pause();
                    interactFaildNeedPause = false;
                    interactFaildNeedRecordPause = false;
                    return;
                }
                // Pauses once so the rating dialog opened by setLessonContentsAdapter can be
                // answered first.
                if (mEvaluate) {               //开始评价老师
                    videoView.pause();
                    mEvaluate = false;
                }

                VideoPlayLogEntity vlog = new VideoPlayLogEntity();
                vlog.playType = 0;
                vlog.id = null;
                vlog.classStuId = getClassStuId();
                vlog.logType = getLogType();
                vlog.stuHourDetailId = sectionsBean.detailId;
                stuHourDetailId = sectionsBean.detailId;
                LocalModle.setDetailId(sectionsBean.detailId);
                VideoPlayLogEntity videoPlayLogEntity = getLastSecbeanByDb(sectionsBean.detailId);
                if (videoPlayLogEntity != null) {
                    vlog.playStartPoint = videoPlayLogEntity.playEndPoint;
                    vlog.playEndPoint = videoPlayLogEntity.playEndPoint;
                } else {
                    List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBean.detailId)).build().list();
                    if (list.size() > 0) {
                        PlayStatusEntity playStatusEntity = list.get(list.size() - 1);
                        if (playStatusEntity != null) {
                            vlog.playStartPoint = playStatusEntity.playPos;
                            vlog.playEndPoint = playStatusEntity.playPos;
                        } else {
                            vlog.playStartPoint = 0;
                            vlog.playEndPoint = 0;
                        }
                    } else {
                        vlog.playStartPoint = 0;
                        vlog.playEndPoint = 0;
                    }
                }
                vlog.memberId = LocalModle.getMemberId();
                vlog.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                vlog.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                LogUtils.e("VideoPlayLogEntity", "SDK自动开始-->" + vlog.toString());
                mVideoPlayLogEntityDao.insert(vlog);
                // The ticker reads the interactions of whatever section played last.
                interactBeanlist = sectionsBean.interacts;
            }

            // End of the section: reports end of study for a first play under the project flag,
            // may offer the chapter test, logs playType 2 up to videoTime, sets progress to 100
            // with position 0, uploads pending rows and advances currentSectionPos for nextPlay.
            @Override
            public void onCompletion() {
                //天津项目首次播放完成时调用结束学习接口
                if (LocalModle.getIsTianjin()) {
                    if(sectionsBean.playCount == 0){
                        getPresenter().endStudy(LocalModle.getClassStuID(), sectionsBean.chapterId);
                    }
                }
                // Under the Shanxi flags, a section whose exam is not passed refreshes the test
                // tab and asks whether to start the test.
                if (LocalModle.isShanxiHumanSocetiy() && "1".equals(LocalModle.getIsHumanSociety())) {
                    if (!sectionsBean.examPass) {
                        if (shanxiChapterExelListFragment != null) {
                            shanxiChapterExelListFragment.refreshData();
                        }
                        showTipDialog();
                    }
                }
                isPlayDown = true;
                isPause = false;
                VideoPlayLogEntity lastSecbeanByDb = getLastSecbeanByDb(sectionsBean.detailId);
                VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
                videoPlayLogEntity.playType = 2;
                videoPlayLogEntity.id = null;
                videoPlayLogEntity.classStuId = getClassStuId();
                videoPlayLogEntity.logType = getLogType();
                videoPlayLogEntity.memberId = LocalModle.getMemberId();
                videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                // The start time is copied from the previous row's start time, unlike the pause
                // paths, which use its end time.
                if (lastSecbeanByDb != null) {
                    videoPlayLogEntity.playStartTime = lastSecbeanByDb.playStartTime;
                    videoPlayLogEntity.playStartPoint = lastSecbeanByDb.playEndPoint;
                } else {
                    if (lastVideoPlayLogEntity != null) {
                        videoPlayLogEntity.playStartTime = lastVideoPlayLogEntity.playStartTime;
                        videoPlayLogEntity.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
                    }
                }
                videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                videoPlayLogEntity.playEndPoint = sectionsBean.videoTime;
                LogUtils.e("VideoPlayLogEntity", "SDK自动结束-->" + videoPlayLogEntity.toString());
                mVideoPlayLogEntityDao.insert(videoPlayLogEntity);

                List<PlayStatusEntity> playStatusEntityList = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                if (playStatusEntityList.size() > 0) {
                    PlayStatusEntity playStatusEntity = playStatusEntityList.get(playStatusEntityList.size() - 1);
                    if (playStatusEntity == null) {
                        playStatusEntity = new PlayStatusEntity();
                        playStatusEntity.id = null;
                        playStatusEntity.playRate = 100;
                        playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        // Position 0 so that the next play starts from the beginning; onPrepared
                        // also restarts a section whose saved position equals videoTime.
                        playStatusEntity.playPos = 0;
                        playStatusEntity.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.insert(playStatusEntity);
                    } else {
                        playStatusEntity.playRate = 100;
                        playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        playStatusEntity.playPos = 0;
                        playStatusEntity.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.update(playStatusEntity);
                    }
                } else {
                    PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                    playStatusEntity.id = null;
                    playStatusEntity.playRate = 100;
                    playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    playStatusEntity.playPos = pos;
                    playStatusEntity.stuHourDetailId = stuHourDetailId;
                    mPlayStatusEntityDao.insert(playStatusEntity);
                }
                checkVideoPlayLogLogInDB();
                currentSectionPos++;
            }
        });

        // 准备完成后设置拖动权限并定位到上次播放点
        ((PolyvVideoViewListenerEvent) videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
            // Applies the section's bitrate and title, then decides seeking: course-wide drag, a
            // finished section, or the intent drag switch each allow it.
            @Override
            public void onPrepared() {
                videoView.changeBitRate(getBitrate());
                mediaController.preparedView(getSectionName());
                if (course_drag_switch) {
                    isCanDrag = true;
                    mediaController.setSeekBarStatus(true);
                } else {
                    if (sectionsBean.playRate == 100) {
                        isCanDrag = true;
                        mediaController.setSeekBarStatus(true);
                    } else {
                        if (isDrag_swicth) {
                            isCanDrag = true;
                            mediaController.setSeekBarStatus(true);
                        } else {
                            isCanDrag = false;
                            mediaController.setSeekBarStatus(false);
                        }
                    }
                }
                // A saved position equal to videoTime counts as finished and starts over: 600 of
                // 600 seeks to 0, 250 seeks to 250 000 ms. With no status row the server's
                // videoCurrPoint is used.
                if (!mediaController.isChangeRate) { //切换清晰度时不重新定位
                    List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBean.detailId)).build().list();
                    if (list.size() > 0) {
                        PlayStatusEntity playStatusEntity = list.get(list.size() - 1);
                        if (playStatusEntity != null) {
                            if (playStatusEntity.playPos == sectionsBean.videoTime) {
                                videoView.seekTo(0);
                            } else {
                                videoView.seekTo(playStatusEntity.playPos * 1000);
                            }
                        } else {
                            videoView.seekTo(sectionsBean.videoCurrPoint * 1000);
                        }
                    } else {
                        videoView.seekTo(sectionsBean.videoCurrPoint * 1000);
                    }
                }
                // Cleared after every prepare, so only the prepare caused by a quality change
                // skips the seek.
                mediaController.isChangeRate = false;
            }
        });
        ((PolyvVideoViewListenerEvent) videoView).setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
                // This SDK completion hook only pauses the danmaku; the play-pause listener's
                // onCompletion does the logging.
                danmuFragment.pause();
            }
        });
        // The danmaku starts when preloaded playback begins.
        videoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
            @Override
            public void onPlay() {
                danmuFragment.start();
            }
        });
        ((PolyvVideoViewListenerEvent) videoView).setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                switch (what) {
                    case 701: // 开始缓冲
                        danmuFragment.pause(false);
                        break;
                    case 702: // 缓冲结束
                        danmuFragment.resume(false);
                        break;
                }

                return true;
            }
        });
        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                if (status < 60) {
                    Toast.makeText(VideoPlayerActivity.this, "状态错误 " + status, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d(TAG, String.format("状态正常 %d", status));
                }
            }
        });
        // Shows the SDK's message for the play error code; the dialog is skipped while the
        // activity is finishing, so a closing window is never used.
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {
                String message = PolyvErrorMessageUtils.getPlayErrorMessage(playErrorReason);
                AlertDialog.Builder builder = new AlertDialog.Builder(VideoPlayerActivity.this);
                builder.setTitle("错误");
                builder.setMessage(message);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                if (!isFinishing()) {
                    builder.show();
                }
                return true;
            }
        });
        // Any other player error is shown as a network warning.
        videoView.setOnErrorListener(new IPolyvOnErrorListener2() {
            @Override
            public boolean onError() {
                AlertDialog.Builder builder = new AlertDialog.Builder(VideoPlayerActivity.this);
                builder.setTitle("错误");
                builder.setMessage("当前网络差，建议切换网络环境");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
                return true;
            }
        });
        // Ad material and its countdown are drawn by auxiliaryView and the countdown label; the
        // countdown's end hides both.
        videoView.setOnAdvertisementOutListener(new IPolyvOnAdvertisementOutListener2() {
            @Override
            public void onOut(PolyvADMatterVO polyvADMatterVO) {
                auxiliaryView.show(polyvADMatterVO);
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
            public void onShow(PolyvADMatterVO polyvADMatterVO) {
                Log.i(TAG, "开始播放视频广告");
            }

            // The ad link is opened only if it parses as a URL; a malformed one is logged and
            // dropped.
            @Override
            public void onClick(PolyvADMatterVO data) {
                if (!TextUtils.isEmpty(data.getAddrUrl())) {
                    try {
                        new URL(data.getAddrUrl());
                    } catch (MalformedURLException e) {
                        Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(data.getAddrUrl()));
                    startActivity(intent);
                }
            }
        });
        videoView.setOnQuestionOutListener(new IPolyvOnQuestionOutListener2() {
            @Override
            public void onOut(PolyvQuestionVO polyvQuestionVO) {
                // Type 0 is shown by the question view and type 1 by the audition view; other
                // types are ignored.
                switch (polyvQuestionVO.getType()) {
                    case 0:
                        questionView.show(polyvQuestionVO);
                        break;
                    case 1:
                        auditionView.show(polyvQuestionVO);
                        break;
                }
            }
        });
        videoView.setOnTeaserOutListener(new IPolyvOnTeaserOutListener() {
            @Override
            public void onOut(String s) {
                auxiliaryView.show(s);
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
            public void onTips(String tips) {
                questionView.showAnswerTips(tips);
            }

            @Override
            public void onTips(String content, int auditionMegId) {
            }
        });
        videoView.setOnVideoSRTListener(new IPolyvOnVideoSRTListener() {
            @Override
            public void onVideoSRT(PolyvSRTItemVO data) {
                // 设置字幕内容，data为null时清空字幕
                if (data == null) {
                    srtTextView.setText("");
                } else {
                    srtTextView.setText(data.getSubTitle());
                }

                srtTextView.setVisibility(View.VISIBLE);
            }
        });
        // Each upward step on the left adds 5 to brightness, capped at 100; the downward listener
        // subtracts 5 with a floor of 0.
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean onLeft, boolean isStart) {
                Log.d(TAG, String.format("LeftUp %b %b brightness %d", onLeft, isStart, videoView.getBrightness(VideoPlayerActivity.this)));
                int brightness = videoView.getBrightness(VideoPlayerActivity.this) + 5;
                if (brightness > 100)
                    brightness = 100;
                videoView.setBrightness(VideoPlayerActivity.this, brightness);
                lightView.setViewLightValue(brightness, isStart);
            }
        });
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean onLeft, boolean isStart) {
                Log.d(TAG, String.format("LeftDown %b %b brightness %d", onLeft, isStart, videoView.getBrightness(VideoPlayerActivity.this)));
                int brightness = videoView.getBrightness(VideoPlayerActivity.this) - 5;
                if (brightness < 0)
                    brightness = 0;
                videoView.setBrightness(VideoPlayerActivity.this, brightness);
                lightView.setViewLightValue(brightness, isStart);
            }
        });
        // Each upward step on the right adds 10 to volume, capped at 100; the downward listener
        // subtracts 10 with a floor of 0.
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean onRight, boolean isScrolling) {
                Log.d(TAG, String.format("RightUp %b %b volume %d", onRight, isScrolling, videoView.getVolume()));
                int volume = videoView.getVolume() + 10;
                if (volume > 100)
                    volume = 100;
                videoView.setVolume(volume);
                volumeView.setViewVolumeValue(volume, isScrolling);
            }
        });
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean onRight, boolean isScrolling) {
                Log.d(TAG, String.format("RightDown %b %b volume %d", onRight, isScrolling, videoView.getVolume()));
                int volume = videoView.getVolume() - 10;
                if (volume < 0)
                    volume = 0;
                videoView.setVolume(volume);
                volumeView.setViewVolumeValue(volume, isScrolling);
            }
        });
        // Each step of a left swipe moves the target back 10 s, and the seek happens only when the
        // swipe ends. From 25 000 ms: 15 000, 5 000, then -1, and on release -1 becomes 0. Seeking
        // is refused until dragging is allowed.
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean onSwipe, boolean ended) {
                if (isCanDrag) {
                    Log.d(TAG, String.format("SwipeLeft %b %b", onSwipe, ended));
                    if (fastForwardPos == 0)
                        fastForwardPos = videoView.getCurrentPosition();
                    // A completed video is restarted after the seek, since seeking alone would
                    // leave it in the completed state.
                    if (ended) {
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
                        // -1 instead of 0, because 0 would make the next step seed from the
                        // current position again.
                        if (fastForwardPos <= 0)
                            fastForwardPos = -1;
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), ended, false);
                } else {
                    ToastUtils.show("首次播放不能拖动!");
                }
            }
        });
        // The right swipe mirrors the left one, adding 10 s per step and clamping the target to
        // the duration.
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean onSwipe, boolean ended) {
                if (isCanDrag) {
                    Log.d(TAG, String.format("SwipeRight %b %b", onSwipe, ended));
                    if (fastForwardPos == 0)
                        fastForwardPos = videoView.getCurrentPosition();
                    if (ended) {
                        if (fastForwardPos > videoView.getDuration())
                            fastForwardPos = videoView.getDuration();
                        videoView.seekTo(fastForwardPos);
                        danmuFragment.seekTo();
                        if (videoView.isCompletedState()) {
                            videoView.start();
                            danmuFragment.resume();
                        }
                        fastForwardPos = 0;
                    } else {
                        fastForwardPos += 10000;
                        if (fastForwardPos > videoView.getDuration())
                            fastForwardPos = videoView.getDuration();
                    }
                    //此处传值到PolyvPlayerProgressView,刷新当前进度
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), ended, true);
                } else {
                    ToastUtils.show("首次播放不能拖动!");
                }
            }
        });
        // A tap toggles the controller only while the player is in a playback state.
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean onClick, boolean isF5Pressed) {
                if (videoView.isInPlaybackState() && mediaController != null) {
                    if (mediaController.isShowing()) {
                        mediaController.hide();
                    } else {
                        mediaController.show();
                    }
                }
            }
        });
    }

    /**
     * Finds the section with this detail id across all chapters and copies it into a
     * SectionEntity, with definition stored as bitrate. Unlike geneSectionbeanList it does not set
     * allowWatch; it returns null when no section matches.
     */
    public SectionEntity getSectionsBeanByDetailId(String stuHourDetailId, VideoListEntity publicCourseEntity) {
        for (VideoListEntity.ChaptersBean chaptersBean : publicCourseEntity.chapters) {
            for (SectionsBean sectionsBean : chaptersBean.sections) {
                if (stuHourDetailId.equals(sectionsBean.detailId)) {
                    SectionEntity sectionEntity = new SectionEntity();
                    sectionEntity.videoTime = sectionsBean.videoTime;
                    sectionEntity.attachmentId = sectionsBean.attachmentId;
                    sectionEntity.coursewareId = sectionsBean.coursewareId;
                    sectionEntity.detailId = sectionsBean.detailId;
                    sectionEntity.sectionSerialno = sectionsBean.sectionSerialno;
                    sectionEntity.sectionName = sectionsBean.sectionName;
                    sectionEntity.vVID = sectionsBean.vVID;
                    sectionEntity.videoPlayDuration = sectionsBean.videoPlayDuration;
                    sectionEntity.sectionContent = sectionsBean.sectionContent;
                    sectionEntity.playRate = sectionsBean.playRate;
                    sectionEntity.videoCurrPoint = sectionsBean.videoCurrPoint;
                    sectionEntity.playCount = sectionsBean.playCount;
                    sectionEntity.fileSize = sectionsBean.fileSize;
                    sectionEntity.teacherName = sectionsBean.teacherName;
                    sectionEntity.coursewareId = sectionsBean.coursewareId;
                    sectionEntity.coursewareName = sectionsBean.coursewareName;
                    sectionEntity.interacts = sectionsBean.interacts;
                    sectionEntity.evalStatus = sectionsBean.evalStatus;
                    sectionEntity.chapterId = sectionsBean.chapterId;
                    sectionEntity.packId = sectionsBean.packId;
                    sectionEntity.chapterSerialno = sectionsBean.chapterSerialno;
                    sectionEntity.bitrate = sectionsBean.definition;
                    return sectionEntity;
                }

            }
        }
        return null;
    }

    /**
     * Refills the list in place, so code that holds the same list object sees the new contents.
     */
    public void getSectionEntityList(VideoListEntity publicCourseEntity) {
        List<SectionEntity> list = geneSectionbeanList(publicCourseEntity);
        if (mSectionEntityList == null) {
            mSectionEntityList = new ArrayList<>();
        }
        if (list != null) {
            mSectionEntityList.clear();
            mSectionEntityList.addAll(list);
            list.clear();
        }
    }

    /**
     * Same as getSectionEntityList, for the second adapter's list.
     */
    public void getSectionEntityList2(VideoListEntity publicCourseEntity) {
        List<SectionEntity> list = geneSectionbeanList(publicCourseEntity);
        if (mSectionEntityList2 == null) {
            mSectionEntityList2 = new ArrayList<>();
        }
        if (list != null) {
            mSectionEntityList2.clear();
            mSectionEntityList2.addAll(list);
            list.clear();
        }
    }

    /**
     * Flattens all chapters into one list in chapter and section order, copying each section and
     * the chapter's isAllowWatch. A null course or null chapters gives an empty list.
     */
    private List<SectionEntity> geneSectionbeanList(VideoListEntity publicCourseEntity) {
        List<SectionEntity> list = new ArrayList<>();
        if (publicCourseEntity != null && publicCourseEntity.chapters != null) {
            for (VideoListEntity.ChaptersBean chaptersBean : publicCourseEntity.chapters) {
                for (SectionsBean sectionsBean : chaptersBean.sections) {
                    SectionEntity sectionEntity = new SectionEntity();
                    sectionEntity.videoTime = sectionsBean.videoTime;
                    sectionEntity.attachmentId = sectionsBean.attachmentId;
                    sectionEntity.coursewareId = sectionsBean.coursewareId;
                    sectionEntity.detailId = sectionsBean.detailId;
                    sectionEntity.sectionSerialno = sectionsBean.sectionSerialno;
                    sectionEntity.sectionName = sectionsBean.sectionName;
                    sectionEntity.vVID = sectionsBean.vVID;
                    sectionEntity.videoPlayDuration = sectionsBean.videoPlayDuration;
                    sectionEntity.sectionContent = sectionsBean.sectionContent;
                    sectionEntity.playRate = sectionsBean.playRate;
                    sectionEntity.videoCurrPoint = sectionsBean.videoCurrPoint;
                    sectionEntity.playCount = sectionsBean.playCount;
                    sectionEntity.fileSize = sectionsBean.fileSize;
                    sectionEntity.teacherName = sectionsBean.teacherName;
                    sectionEntity.coursewareId = sectionsBean.coursewareId;
                    sectionEntity.coursewareName = sectionsBean.coursewareName;
                    sectionEntity.interacts = sectionsBean.interacts;
                    sectionEntity.evalStatus = sectionsBean.evalStatus;
                    sectionEntity.chapterId = sectionsBean.chapterId;
                    sectionEntity.packId = sectionsBean.packId;
                    sectionEntity.chapterSerialno = sectionsBean.chapterSerialno;
                    sectionEntity.bitrate = sectionsBean.definition;
                    sectionEntity.allowWatch = chaptersBean.isAllowWatch;
                    list.add(sectionEntity);
                }
            }
        }
        return list;
    }

    /**
     * Only the first section of the first chapter is used. It returns null when there are no
     * chapters or that chapter has no sections, even if later chapters have some.
     */
    public SectionEntity getFirstSectionsBean(VideoListEntity publicCourseEntity) {
        SectionEntity sectionEntity = new SectionEntity();
        if (publicCourseEntity.chapters == null || publicCourseEntity.chapters.size() == 0 || publicCourseEntity.chapters.get(0).sections == null || publicCourseEntity.chapters.get(0).sections.size() == 0)
            return null;

        sectionEntity.videoTime = publicCourseEntity.chapters.get(0).sections.get(0).videoTime;
        sectionEntity.attachmentId = publicCourseEntity.chapters.get(0).sections.get(0).attachmentId;
        sectionEntity.coursewareId = publicCourseEntity.chapters.get(0).sections.get(0).coursewareId;
        sectionEntity.detailId = publicCourseEntity.chapters.get(0).sections.get(0).detailId;
        sectionEntity.sectionSerialno = publicCourseEntity.chapters.get(0).sections.get(0).sectionSerialno;
        sectionEntity.sectionName = publicCourseEntity.chapters.get(0).sections.get(0).sectionName;
        sectionEntity.vVID = publicCourseEntity.chapters.get(0).sections.get(0).vVID;
        sectionEntity.videoPlayDuration = publicCourseEntity.chapters.get(0).sections.get(0).videoPlayDuration;
        sectionEntity.sectionContent = publicCourseEntity.chapters.get(0).sections.get(0).sectionContent;
        sectionEntity.playRate = publicCourseEntity.chapters.get(0).sections.get(0).playRate;
        sectionEntity.videoCurrPoint = publicCourseEntity.chapters.get(0).sections.get(0).videoCurrPoint;
        sectionEntity.playCount = publicCourseEntity.chapters.get(0).sections.get(0).playCount;
        sectionEntity.fileSize = publicCourseEntity.chapters.get(0).sections.get(0).fileSize;
        sectionEntity.teacherName = publicCourseEntity.chapters.get(0).sections.get(0).teacherName;
        sectionEntity.coursewareId = publicCourseEntity.chapters.get(0).sections.get(0).coursewareId;
        sectionEntity.coursewareName = publicCourseEntity.chapters.get(0).sections.get(0).coursewareName;
        sectionEntity.interacts = publicCourseEntity.chapters.get(0).sections.get(0).interacts;
        sectionEntity.evalStatus = publicCourseEntity.chapters.get(0).sections.get(0).evalStatus;
        sectionEntity.chapterId = publicCourseEntity.chapters.get(0).sections.get(0).chapterId;
        sectionEntity.packId = publicCourseEntity.chapters.get(0).sections.get(0).packId;
        sectionEntity.chapterSerialno = publicCourseEntity.chapters.get(0).sections.get(0).chapterSerialno;
        sectionEntity.bitrate = publicCourseEntity.chapters.get(0).sections.get(0).definition;
        return sectionEntity;
    }


    private LessonContentsAdapter mLessonContentsAdapter;
    private LessonContentsAdapter2 mLessonContentsAdapter2;

    /**
     * chapterSerialno counts from 1, so chapter 3 expands group index 2; without a section the
     * first group opens. A due rating opens GiveMarkDialog and arms mEvaluate for the next onPlay.
     */
    public void setLessonContentsAdapter(LessonContentsAdapter lessonContentsAdapter, boolean mEvaluate) {
        if (lessonContentsAdapter != null) {
            if (sectionsBean != null) {
                lessonContentsAdapter.expand(sectionsBean.chapterSerialno - 1, false, false);
            } else {
                lessonContentsAdapter.expand(0, false, false);
            }
            this.mLessonContentsAdapter = lessonContentsAdapter;
            this.mEvaluate = mEvaluate;
            if (mEvaluate) {
                GiveMarkDialog mDialog = GiveMarkDialog.getInstance();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(mDialog, "1");
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Same expansion rule for the second contents adapter.
     */
    public void setLessonContentsAdapter2(LessonContentsAdapter2 lessonContentsAdapter2) {
        if (lessonContentsAdapter2 != null) {
            if (sectionsBean != null) {
                lessonContentsAdapter2.expand(sectionsBean.chapterSerialno - 1, false, false);
            } else {
                lessonContentsAdapter2.expand(0, false, false);
            }
            this.mLessonContentsAdapter2 = lessonContentsAdapter2;
        }
    }

    private PolyvPlayerDanmuFragment danmuFragment;

    /**
     * The danmaku fragment is always created and handed to the controller, but it is attached only
     * when the network is available at start-up.
     */
    private void addFragment() {
        danmuFragment = new PolyvPlayerDanmuFragment();
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_danmu, danmuFragment, "danmuFragment");
        if (NetworkUtil.isNetworkAvailable()) {
            transaction.commit();
        }
    }

    /**
     * Hides the gesture overlays and stops the tip countdown when the screen leaves the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        clearGestureInfo();
        LogUtils.e("lifecycle", "onPause");
        mediaController.pause();
        if(countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = null;
    }

    /**
     * Stops the ticker loops and drops ticks already queued; the player reports whether it was
     * playing so onResume can restore that state.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e("lifecycle", "onStop");
        continueThread = false;
        isPlay = videoView.onActivityStop();
        danmuFragment.pause();
        mHandler.removeMessages(0);
    }

    /**
     * Back in landscape only returns to portrait. In portrait, the current stretch is logged first
     * and the default handling then closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (PolyvScreenUtils.isLandscape(this)) {
                if (mediaController != null) {
                    mediaController.changeToPortrait();
                    return true;
                }
            }
            // 记录播放日志
            insertPlayLog();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void clearGestureInfo() {
        videoView.clearGestureInfo();
        progressView.hide();
        volumeView.hide();
        lightView.hide();
    }

    /**
     * The player, overlays, controller and detection engine are released before the superclass
     * teardown; isdestory stops late pause callbacks from logging.
     */
    @Override
    protected void onDestroy() {
        LogUtils.e("lifecycle", "onDestroy");
        isdestory = true;
        videoView.destroy();
        questionView.hide();
        auditionView.hide();
        auxiliaryView.hide();
        if (mediaController != null)
            mediaController.disable();
        if(engineWrapper!=null){
            engineWrapper.destroy();
        }
        super.onDestroy();
    }

    /**
     * 显示当前处于非wifi提示
     */
    public void showNetStatus(String vid) {
        com.easefun.polyvsdk.Video.loadVideo(vid, new PolyvVideoVOLoadedListener() {
            @Override
            public void onloaded(Video video) {
                if (video == null) return;
                int i = (int) (video.getFileSizeMatchVideoType(getBitrate()) / 1024 / 1024);
                tv_wifi_size.setText(i + "M");
            }
        });
        rl_continue.setVisibility(View.VISIBLE);
    }

    public void hideNetStatus() {
        rl_continue.setVisibility(View.GONE);
    }

    /**
     * Binds the views by id, wires the data prompt and the back buttons, and links the player with
     * its controller, overlays, secondary player and buffering indicators.
     */
    private void findIdAndNew() {

        rl_continue = (RelativeLayout) VideoPlayerActivity.this.findViewById(R.id.rl_continue);
        tv_wifi_size = (TextView) VideoPlayerActivity.this.findViewById(R.id.tv_wifi_size);
        not_wifi_start_play = (TextView) VideoPlayerActivity.this.findViewById(R.id.not_wifi_start_play);
        rl_continue_back = (ImageView) VideoPlayerActivity.this.findViewById(R.id.rl_continue_back);
        rl_back = (ImageView) VideoPlayerActivity.this.findViewById(R.id.rl_back);

        // Playing over mobile data hides the prompt for the rest of this screen and loads the
        // remembered section.
        not_wifi_start_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideNetStatus();
                needShowContinueRelativelayout = false;
                videoView.setVid(sectionsBean.vVID);
                LogUtils.d("sectionsBean.vVID", sectionsBean.vVID);
            }
        });
        // Both back buttons try a manual save first; within the 30-second window only the wait
        // toast is shown, and the screen still closes.
        rl_continue_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveProgress();
                VideoPlayerActivity.this.finish();
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveProgress();
                VideoPlayerActivity.this.finish();
            }
        });

        viewLayout = (RelativeLayout) findViewById(R.id.view_layout);
        videoView = (PolyvVideoView) findViewById(R.id.polyv_video_view);
        mediaController = (PolyvPlayerMediaController) findViewById(R.id.polyv_player_media_controller);
        srtTextView = (TextView) findViewById(R.id.srt);
        questionView = (PolyvPlayerQuestionView) findViewById(R.id.polyv_player_question_view);
        auditionView = (PolyvPlayerAuditionView) findViewById(R.id.polyv_player_audition_view);
        auxiliaryVideoView = (PolyvAuxiliaryVideoView) findViewById(R.id.polyv_auxiliary_video_view);
        auxiliaryLoadingProgress = (ProgressBar) findViewById(R.id.auxiliary_loading_progress);
        auxiliaryView = (PolyvPlayerAuxiliaryView) findViewById(R.id.polyv_player_auxiliary_view);
        advertCountDown = (TextView) findViewById(R.id.count_down);
        lightView = (PolyvPlayerLightView) findViewById(R.id.polyv_player_light_view);
        volumeView = (PolyvPlayerVolumeView) findViewById(R.id.polyv_player_volume_view);
        progressView = (PolyvPlayerProgressView) findViewById(R.id.polyv_player_progress_view);
        loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);

        // 设置controller
        mediaController.initConfig(viewLayout);
        mediaController.setDanmuFragment(danmuFragment);

        // 设置问答和试听视图
        questionView.setPolyvVideoView(videoView);
        auditionView.setPolyvVideoView(videoView);

        // 设置第二个视频播放器的PlayerBufferingIndicator
        auxiliaryVideoView.setPlayerBufferingIndicator(auxiliaryLoadingProgress);
        // 设置第二个视频播放器的播放停止对象
        auxiliaryView.setPolyvVideoView(videoView);
        auxiliaryView.setDanmakuFragment(danmuFragment);
        // 设置videoView与mediaController建立关联
        videoView.setMediaController(mediaController);
        // 设置videoView与auxiliaryVideoView建立关联
        videoView.setAuxiliaryVideoView(auxiliaryVideoView);
        // 设置视频的BufferingIndicator
        videoView.setPlayerBufferingIndicator(loadingProgress);

        videoView.setAspectRatio(3);

        videoView.setKeepScreenOn(true);

        //打开sensor
        mediaController.setSensorEnable(true);

        // Manual save: logs a pause and uploads pending rows, at most once per 30 s. 12 s after
        // the last save the toast asks to wait 30 - 12 = 18 seconds.
        rl_change_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isPause) {
                    long newTime = System.currentTimeMillis();
                    //计算时间差
                    long timeD = newTime - oldTime;
                    if (timeD > 30000) {
                        oldTime = newTime;
                        performPause(0);
                        checkVideoPlayLogLogInDB();
                    } else {
                        ToastUtils.show("请在" + (30 - (timeD / 1000)) + "秒后操作");
                    }
                    // performPause set isPause, so it is cleared again to keep the button usable
                    // while playback goes on.
                    isPause = false;
                }
            }
        });

        // Closing the tip also stops its countdown.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(countDownTimer != null)
                    countDownTimer.cancel();
                countDownTimer = null;
                ll_tip.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Also re-applies the camera orientation, since tab changes call this.
     */
    public void showRefreshButton() {
        setCameraDisplayOrientation();
        rl_change_rate.setVisibility(View.VISIBLE);
    }

    public void hideRefreshButton() {
        setCameraDisplayOrientation();
        rl_change_rate.setVisibility(View.GONE);
    }


    /**
     * Last row of the most recent upload, kept after those rows are deleted locally.
     */
    private VideoPlayLogEntity lastVideoPlayLogEntity;

    /**
     * Uploads every log row that has a section and both points. On success only the rows sent are
     * deleted.
     */
    private void checkVideoPlayLogLogInDB() {
        // Rows without a section id, start point or end point stay in the table and are not sent.
        final List<VideoPlayLogEntity> VideoPlayLogEntities = mVideoPlayLogEntityDao.queryBuilder().where(
                VideoPlayLogEntityDao.Properties.StuHourDetailId.isNotNull(),
                VideoPlayLogEntityDao.Properties.PlayStartPoint.isNotNull(),
                VideoPlayLogEntityDao.Properties.PlayEndPoint.isNotNull()).build().list();
        // The list is signed as a whole, serialized to JSON and posted on an IO thread; the result
        // is handled on the main thread.
        if (VideoPlayLogEntities != null && VideoPlayLogEntities.size() != 0) {
            // 对数据进行签名
            MD5Utils.sgin(VideoPlayLogEntities);
            // Kept after the rows are deleted so performPause, insertPlayLog and onCompletion can
            // still chain from the last uploaded end point.
            lastVideoPlayLogEntity = VideoPlayLogEntities.get(VideoPlayLogEntities.size() - 1);
            String str = GsonUtil.parseTypeToString(VideoPlayLogEntities);
            RequestBody body = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"), str);
            new LoginModle().postCommonVideoPlayLog(body)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {


                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Integer>() {

                        @Override
                        protected void onHandleSuccess(Integer integer) {

                            ToastUtils.show("同步数据成功!");
                            // Deletes only the rows that were sent; rows added while the request
                            // was running stay for the next upload. The visible contents tab then
                            // reloads so its progress reflects the server.
                            mVideoPlayLogEntityDao.deleteInTx(VideoPlayLogEntities);
                            String fragmentName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
                            LogUtils.e("fragmentName", fragmentName);
                            if ("LessonContentsFragment".equals(fragmentName)) {
                                lessonContentsFragment.setRefreshType(1);
                                lessonContentsFragment.getData();
                            } else if ("LessonContentsFragment2".equals(fragmentName)) {

                                lessonContentsFragment2.setRefreshType(1);
                                lessonContentsFragment2.getData();
                            }

                            // Refreshes the study-hour check, which may open the over-time screen.
                            if (!isFromSelectCourseActivity) {
                                selectHours(LocalModle.getClassStuID());
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }


                        @Override
                        public void onCompleteOronError() {
                            super.onCompleteOronError();
                        }
                    });


        }

    }

    /**
     * 1 means an SDK pause, 0 a manual save. Writes a playType 1 row from the last end point to
     * pos and saves pos to the play status; it does nothing after destroy or before a section is
     * loaded.
     */
    private void performPause(int i) {
        if (isdestory) return;
        if (sectionsBean == null) return;

        isPlayDown = false;
        isPause = true;
        if (i == 1) {
            isPauseBeforeChangeSection = true;
        } else {
            isPauseBeforeChangeSection = false;
        }
        // Swallows exactly one pause after a failed interaction, the one onPlay caused.
        if (!interactFaildNeedRecordPause) {
            LogUtils.e("VideoPlayLogEntity", "互动失败不记录日志-->");
            interactFaildNeedRecordPause = true;
            return;
        } else {
            if (isNeedRecord) {
                VideoPlayLogEntity lastSecbeanByDb = getLastSecbeanByDb(sectionsBean.detailId);
                VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
                videoPlayLogEntity.id = null;
                videoPlayLogEntity.playType = 1;
                videoPlayLogEntity.classStuId = getClassStuId();
                videoPlayLogEntity.logType = getLogType();
                videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                videoPlayLogEntity.memberId = LocalModle.getMemberId();
                if (lastSecbeanByDb != null) {
                    LogUtils.e("VideoPlayLogEntity", " videoPlayLogEntity!=null");
                    videoPlayLogEntity.playStartTime = lastSecbeanByDb.playEndTime;
                    videoPlayLogEntity.playStartPoint = lastSecbeanByDb.playEndPoint;
                } else {
                    // With no local row and nothing uploaded yet, no start point is known, so
                    // neither the log nor the play status is written.
                    if (lastVideoPlayLogEntity == null) return;
                    videoPlayLogEntity.playStartTime = lastVideoPlayLogEntity.playEndTime;
                    videoPlayLogEntity.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
                    LogUtils.e("VideoPlayLogEntity", " videoPlayLogEntity==null");
                }
                videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                videoPlayLogEntity.playEndPoint = pos;
                LogUtils.e("VideoPlayLogEntity", "SDK自动暂停-->" + videoPlayLogEntity.toString());
                mVideoPlayLogEntityDao.insert(videoPlayLogEntity);

                List<PlayStatusEntity> playStatusEntityList = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBean.detailId)).build().list();
                if (playStatusEntityList.size() > 0) {
                    PlayStatusEntity playStatusEntity = playStatusEntityList.get(playStatusEntityList.size() - 1);
                    if (playStatusEntity == null) {
                        playStatusEntity = new PlayStatusEntity();
                        playStatusEntity.id = null;
                        playStatusEntity.playRate = 0;
                        playStatusEntity.playPos = pos;
                        playStatusEntity.stuHourDetailId = stuHourDetailId;
                        playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        mPlayStatusEntityDao.insert(playStatusEntity);
                    } else {
                        playStatusEntity.playRate = playStatusEntity.playRate == 100 ? 100 : 0;
                        playStatusEntity.playPos = pos;
                        playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        playStatusEntity.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.update(playStatusEntity);
                    }
                } else {
                    PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                    playStatusEntity.id = null;
                    playStatusEntity.playRate = 0;
                    playStatusEntity.playPos = pos;
                    playStatusEntity.stuHourDetailId = stuHourDetailId;
                    playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    mPlayStatusEntityDao.insert(playStatusEntity);
                }
            }
        }
    }

    /**
     * Falls back to 1 when the section has no definition (0).
     */
    protected int getBitrate() {
        if (this.sectionsBean != null && this.sectionsBean.bitrate != 0) {
            return this.sectionsBean.bitrate;
        }
        return 1;
    }

    /**
     * Controller title: section name and content separated by a space, or "" with no section.
     */
    protected String getSectionName() {
        if (sectionsBean == null) {
            return "";
        }
        return sectionsBean.sectionName + " " + sectionsBean.sectionContent;
    }

    /**
     * The dialog is created once and reused; its right button switches to the third tab, index 2.
     */
    protected void showTipDialog() {
        if (signDialog == null) {
            signDialog = SignDialog.newInstance("是否进入章节测试？", false);
            signDialog.setOnClick(new SignDialog.SignDialogOnClick() {
                @Override
                public void onClickForRight() {
                    mTablayout.getTabAt(2).select();
                }
            });
        }
        signDialog.show(getSupportFragmentManager(), "sss");
    }

    /**
     * Loads the section at currentSectionPos from the list recorded in mlistPos; onCompletion has
     * already advanced that index. Under the Shanxi flags it stops until the section exam is
     * passed.
     */
    public void nextPlay() {
        if (LocalModle.isShanxiHumanSocetiy() && "1".equals(LocalModle.getIsHumanSociety())) {
            if (!sectionsBean.examPass) return;
        }
        if (mlistPos == 1) {
            if (currentSectionPos != -1 && currentSectionPos < mSectionEntityList.size()) {
                setInteractBeanlist(mSectionEntityList.get(currentSectionPos), 1);
            }
        } else if (mlistPos == 2) {
            if (currentSectionPos != -1 && currentSectionPos < mSectionEntityList2.size()) {
                setInteractBeanlist(mSectionEntityList2.get(currentSectionPos), 2);
            }
        }
    }

    /**
     * Without network, rolls back 3 seconds (pos 2 becomes 0), pauses and shows an error,
     * returning true so the caller stops; returns false when a network is available.
     */
    protected boolean notNetWorkTip() {
        if (!NetworkUtil.isNetworkAvailable()) {
            pos = pos - 3 >= 0 ? pos - 3 : 0;
            videoView.seekTo(pos * 1000);
            videoView.pause();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("错误");
            builder.setMessage("无法连接网络，请连接网络后播放");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            if (!isFinishing()) {
                builder.show();
            }
            return  true;
        }
        return false;
    }


    /**
     * Confirm closes the screen. Cancel with requestCode 0 arms the face monitor and shows the
     * camera preview; cancel with 2 closes the screen; other codes only dismiss the dialog.
     */
    public void ShowFaceDialog(String msg, final int requestCode) {
        SilentFaceDialog dialog = SilentFaceDialog.newInstance(msg, requestCode);
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... agr) {
                VideoPlayerActivity.this.finish();
            }

            @Override
            public void onClickCancle(Object... agr) {
                if (requestCode == 0) {
                    VideoPlayerActivity.this.isOneTime = true;
                    VideoPlayerActivity.this.inview.setVisibility(View.VISIBLE);
                } else if (requestCode == 1) {

                } else if (requestCode == 2) {
                    VideoPlayerActivity.this.finish();
                } else {

                }
                dialog.dismiss();
            }
        });

        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }


    @BindView(R.id.inview)
    MoveView inview;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp)
    ViewPager mVp;
    private ViewpagerAdapter adapter;
    private IntroduceFragment introduceFragment;
    private ChapterExeListFragment mChapterExeListFragment;

    FaceCheckDialog facecheckdialog;
    CaveatTimeCheckDialog timecheckdialog;

    /**
     * Asks the server whether the study-hour limit is exceeded. If it is and the ticker is
     * running, the video pauses and the over-time screen opens as request 110. The return value is
     * the field as it stands when the call is made, before this response arrives.
     */
    public boolean selectHours(String classStuId) {
        RetrofitFactory.getInstance()
                .getCheckStudyHours(classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckStudyHourEntity>() {
                    @Override
                    protected void onHandleSuccess(CheckStudyHourEntity checkStudyHourEntity) {
                        isOverTime = checkStudyHourEntity.isOverTime;
                        msg = checkStudyHourEntity.msg;
                        if (isOverTime) {
                            // An interaction that has already stopped the ticker keeps the
                            // over-time screen from opening as well.
                            if (continueThread) {
                                videoView.pause();
                                continueThread = false;
                                isNeedRecord = true;
                                Intent intent = new Intent(VideoPlayerActivity.this, FaceDialogActivity.class);
                                intent.putExtra("content", msg);
                                intent.putExtra("type", "2");
                                startActivityForResult(intent, 110);
                            }
                        }
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });

        return isOverTime;
    }

    /**
     * Request code for the camera capture; onActivityResult checks it first.
     */
    private int CAPTURE_VIDEO_CODE = 101;
    /**
     * second is the duration limit in seconds and b the size limit in MB; 0 leaves that limit off.
     * b = 10 gives 10 x 1024 x 1024 = 10 485 760 bytes.
     */
    public void recordVideo(int second,int b){
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        //录制的视频质量，0为低分辨率，1为高分辨率
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY,0) ;
        intent.addCategory("android.intent.category.DEFAULT");

        //限制视频大小
        if(b!=0){
            // The long literal makes the product a long.
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT,b*1024*1024L);
        }
        //限制时间
        if (second != 0) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, second);
        }

        // The file name is fixed, so each recording overwrites the previous one; the upload path
        // reads videoPath.
        videoPath = createVideoFile();
        //存储路径
        if(videoPath != null){
            // The capture is started only when a target file exists.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,getUri(videoPath));
            startActivityForResult(intent,CAPTURE_VIDEO_CODE);
        }
    }

    /**
     * Returns the fixed video file in the app's external movies directory, creating the directory
     * when missing; the file itself is created by the camera app.
     */
    public File createVideoFile( ) {
        String storageDir = null;
        storageDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
        File videoDir = new File(storageDir);
        if(!videoDir.exists()){
            videoDir.mkdirs();
        }
        String videoFileName = "luxiang"+".mp4";
        File video = new File(videoDir, videoFileName);
        return video;
    }

    /**
     * 因为安卓7.0以上权限配置问题
     * @param video
     * @return
     */
    public Uri getUri(File video){
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
            return Uri.fromFile(video);
        }else{
            return FileProvider.getUriForFile(this,"lgb_take_img",video);
        }
    }

    @Override
    public VideoPlayerInteractivePresenter initPresenter() {
        return new VideoPlayerInteractivePresenter(this);
    }

    /**
     * Failed upload: same handling as a cancelled recording, with a playType 8 row, a 3-second
     * rollback and a restarted ticker, after the server's message is shown.
     */
    @Override
    public void onSubmitVideoFail(String msg) {
        ToastUtils.show(msg);
        VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
        interactFaildNeedPause = false;
        videoPlayLogEntity.playType = 8;
        videoView.pause();
        int pos = this.pos - 3;
        this.pos = pos > 0 ? pos : 0;
        videoView.seekTo(this.pos * 1000);
        videoPlayLogEntity.playStartPoint = 0;
        videoPlayLogEntity.playEndPoint = this.pos;
        videoPlayLogEntity.id = null;
        videoPlayLogEntity.memberId = LocalModle.getMemberId();
        videoPlayLogEntity.classStuId = getClassStuId();
        videoPlayLogEntity.logType = getLogType();
        videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
        videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
        videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
        mVideoPlayLogEntityDao.insert(videoPlayLogEntity);
        continueThread = true;

        isNeedLoop = true;
        new Thread(mRunnable).start();
        if (isPlay) {
            videoView.onActivityResume();
            danmuFragment.resume();
            if (auxiliaryView.isPauseAdvert()) {
                auxiliaryView.hide();
            }
        }
        mediaController.resume();
        isNeedRecord = true;
        isUpVideo = false;
    }

    /**
     * Successful upload: no log row; the ticker and playback are restarted as in onResume.
     */
    @Override
    public void onSubmitVideoSuccess() {
        isUpVideo = false;
        continueThread = true;

        isNeedLoop = true;
        new Thread(mRunnable).start();
        if (isPlay) {
            videoView.onActivityResume();
            danmuFragment.resume();
            if (auxiliaryView.isPauseAdvert()) {
                auxiliaryView.hide();
            }
        }
        mediaController.resume();
        isNeedRecord = true;
    }

    /**
     * After the start of study is accepted, a face capture that cannot be backed out of (canBack
     * false) is required when videoStartFace is 1; it returns through request 120.
     */
    @Override
    public void onStartStudySuccess() {
        //进行人脸识别
        if(LocalModle.getUserBean().videoStartFace == 1){
            Intent mIntent = getJupIntent(LocalModle.getLocalEntity().isDetectLive);
            mIntent.putExtra("stuHourDetailId", stuHourDetailId);
            mIntent.putExtra("playSerialNo", "" + playSerialNo);
            mIntent.putExtra("photoPoint", "" + pos);
            mIntent.putExtra("canBack", false);
            mIntent.putExtra("from","VideoPlayer");
            startActivityForResult(mIntent, 120);
        }
    }

    /**
     * A rejected start of study rewinds to 0 and pauses. playRate 0 lets the next first play
     * report again, since onPlay needs playRate and pos both 0.
     */
    @Override
    public void onStartStudyFail(String msg) {
        //开始出错，强制从头播放
        ToastUtils.show(msg);
        videoView.seekTo(0);
        videoView.pause();
        sectionsBean.playRate = 0;
        pos = 0;
    }

    /**
     * Any status other than 20000 shows the time warning, destroys the player and reveals the back
     * button; 20000 dismisses a warning that is still open.
     */
    @Override
    public void onGetTime(BaseEntity<String> baseEntity) {
        Log.i("onGetTimexxx", baseEntity.status + "");
        if(baseEntity.status != 20000){
            isisCaveatDialog();
            videoView.destroy();
            rl_back.setVisibility(View.VISIBLE);
        }else{
            if(timecheckdialog != null)
                timecheckdialog.dismissAllowingStateLoss();
        }
    }

    private CountDownTimer countDownTimer;
    /**
     * Shows the seconds left only from 1 to 10: 5 shows "5", while 0 (the point itself) or 11
     * hides the tip.
     */
    protected void showTip(int i){
        if(ll_tip == null) return;
        if(i > 0 && i <=10 ){
            ll_tip.setVisibility(View.VISIBLE);
            tv_time.setText(i + "");
        }else{
            ll_tip.setVisibility(View.GONE);
        }
    }

    /**
     * Same 30-second save as the refresh button, used by the back buttons.
     */
    public void SaveProgress(){
        if(!isPause){
            long newTime = System.currentTimeMillis();
            //计算时间差
            long timeD = newTime - oldTime;
            if(timeD>30000){
                oldTime = newTime;
                performPause(0);
                checkVideoPlayLogLogInDB();
            }else{
                ToastUtils.show("请在"+(30-(timeD/1000))+"秒后操作");
            }
            isPause = false;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_play;
    }

    /**
     * The camera is opened in surfaceCreated on the main thread, so frames arrive on the main
     * thread, and each accepted frame is checked synchronously.
     */
    private class PreviewCallback implements Camera.PreviewCallback {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // Frames are dropped while the engine is not ready or when the buffer is null.
            if (enginePrepared) {

                if (data != null) {
                    if (!working) {
                        working = true;

                        detectionResult = engineWrapper.detect(data, previewWidth, previewHeight,
                                frameOrientation).getConfidence();

                        Log.d("MainA", "threshold" + String.valueOf(threshold) + ",confidence" + detectionResult);

                        working = false;
                        // A confidence below the threshold (for example 0.1 against 0.25) counts
                        // as no face; otherwise fisrt(true) may clear an open face dialog.
                        if (threshold > detectionResult) {
                            fisrt(isShowFirst);
                        } else {
                            fisrt(true);
                        }
                    }
                }
            }

        }
    }

}
