/*
 * Plays course section videos in a player view, gates playback with photo and quiz checkpoints,
 * and keeps a local log of play events that it uploads to the server. The flow starts when a
 * section is chosen, either through autoPlay on entry or setInteractBeanlist on a switch or after
 * completion. That loads a video id; onPrepared then restores the saved position, and onPlay
 * writes a start row and loads the section's checkpoints. A background thread ticks the
 * main-thread handler once a second; the handler stores the position in pos and launches a
 * checkpoint activity when pos matches one. Pause, completion, back key and section switches write
 * VideoPlayLogEntity and PlayStatusEntity rows for the section named by stuHourDetailId. The many
 * boolean flags carry state between these callbacks, so the order in which they are set matters.
 */
package com.talrodor.liangongbao.ui.activity;

import com.talrodor.liangongbao.mine.ui.MyCourseActivity;
import com.talrodor.liangongbao.videoplay.ui.InteractActivity;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.Video;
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
import com.easefun.polyvsdk.vo.listener.PolyvVideoVOLoadedListener;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.LessonContentsSxAdapter;
import com.talrodor.liangongbao.mine.adapters.ViewpagerAdapter;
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
import com.talrodor.liangongbao.common.dialogFragment.CaveatTimeCheckDialog;
import com.talrodor.liangongbao.dialogFragment.GiveMarkDialog;
import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.videoplay.entity.InteractBean;
import com.talrodor.liangongbao.home.entity.PublicCourseEntity;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.login.presenter.LoginModle;
import com.talrodor.liangongbao.polyvPlayer.PolyvErrorMessageUtils;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerAuditionView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerAuxiliaryView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerDanmuFragment;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerLightView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerMediaControllerSx;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerPreviewView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerProgressView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerQuestionView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerVolumeView;
import com.talrodor.liangongbao.polyvPlayer.PolyvScreenUtils;
import com.talrodor.liangongbao.ui.fragment.LessonContentsSxFragment;
import com.talrodor.liangongbao.common.utils.BarUtils;
import com.talrodor.liangongbao.utils.CountTimeGapUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.utils.MD5Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.mob.mobapm.proxy.URLConnectionInstrumentation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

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
 * 播放器Activity
 */
public class VideoPlayerSxActivity extends BaseActivityMvc {
    private static final String TAG = VideoPlayerSxActivity.class.getSimpleName();

    /**
     * Bound by ButterKnife. The tab strip is hidden in initViewAndData, so the pager is driven
     * only from code.
     */
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.rl_change_rate)
    ImageView rl_change_rate;

    private RelativeLayout viewLayout = null;
    private PolyvVideoView videoView = null;
    private PolyvPlayerMediaControllerSx mediaController = null;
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
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private ViewpagerAdapter adapter;
    public LessonContentsSxFragment lessonContentsFragment;

    private boolean course_drag_switch;
    private boolean isDrag_swicth;

    /**
     * Swipe-seek target in milliseconds. A value of 0 means no swipe is in progress, so the next
     * swipe callback first reads the current position; a backward swipe that reaches the start is
     * stored as -1 so it is not mistaken for that idle value.
     */
    private int fastForwardPos = 0;
    /**
     * Holds the result of videoView.onActivityStop() from onStop. onResume resumes the video and
     * the bullet-comment fragment only when this is true; it starts as true for the first resume.
     */
    private boolean isPlay = true;
    private ProgressBar loadingProgress = null;
    /**
     * Set when a quiz or photo checkpoint failed. The next onPlay callback pauses the video at
     * once and clears this flag.
     */
    private boolean interactFaildNeedPause;
    /**
     * When false, the next performPause skips writing its pause row and then sets this back to
     * true. onPlay clears it just before the pause it forces itself, so that forced pause is not
     * logged.
     */
    private boolean interactFaildNeedRecordPause = true;
    /**
     * Checkpoints of the section now playing, replaced from sectionsBean.interacts on every
     * onPlay. The handler matches their playCurrPoint (in seconds) against pos.
     */
    private List<InteractBean> interactBeanlist = new ArrayList<>();
    /**
     * Detail id of the section whose events are being logged. It is public so other classes can
     * read it, and it can lag behind sectionsBean while the mobile-data prompt is showing.
     */
    public String stuHourDetailId;
    /**
     * pos is the last polled play position in whole seconds and is the end point of most log rows.
     * playSerialNo is the serial of the checkpoint that was last launched; onActivityResult steps
     * it back after a wrong answer.
     */
    private int playSerialNo, lastPlayDuration, pos;
    /**
     * Which section list the current section came from: 1 means mSectionEntityList, 2 means
     * mSectionEntityList2. onCompletion uses it to pick the list to advance in.
     */
    private int mlistPos;
    /**
     * The data access objects are taken from the application's shared DAO session when the
     * activity object is constructed.
     */
    private InteractLogEntityDao mInteractLogEntityDao = App.getDaoSession().getInteractLogEntityDao();
    private PlayStatusEntityDao mPlayStatusEntityDao = App.getDaoSession().getPlayStatusEntityDao();
    private InteractPhotoLogEntityDao mInteractPhotoLogEntityDao = App.getDaoSession().getInteractPhotoLogEntityDao();
    private VideoDownloadEntityDao mVideoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
    /**
     * Gates performPause's logging. onResume and each checkpoint launch set it to true.
     */
    private boolean isNeedRecord;
    /**
     * Loop condition of the polling thread and guard against launching a second checkpoint.
     * Clearing it ends the thread's loop after its current one-second sleep, and onResume starts a
     * fresh thread.
     */
    private boolean continueThread = true;
    /**
     * When false, the handler ignores ticks, so no checkpoints fire. playPracticalOperationVideo
     * clears it, and nothing in this class sets it back.
     */
    private boolean isNeedLoop = true;
    /**
     * message.what used for the one-second poll tick. onStop removes pending messages by the
     * literal 0, which matches this value.
     */
    public static final int CONTINUE = 0;
    /**
     * Body of the polling thread: while continueThread holds, it sleeps one second and then posts
     * a CONTINUE message. Because the flag is checked before the sleep, one more tick can arrive
     * after the flag is cleared, which is why the handler checks continueThread again before it
     * launches anything.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            while (continueThread) {
                try {
                    Thread.sleep(1000);
                    Message message = new Message();
                    message.what = CONTINUE;
                    mHandler.sendMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Created on the main thread as a field initializer, so handleMessage runs on the main thread,
     * where it may read videoView and start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONTINUE:
                    // playPracticalOperationVideo turns the loop off. In that state ticks neither
                    // update pos nor trigger checkpoints.
                    if (!isNeedLoop) {
                        return;
                    }
                    // Converts milliseconds to whole seconds with integer division; for example
                    // 65,999 ms becomes 65. Every log row and status update reads this shared
                    // value.
                    pos = videoView.getCurrentPosition() / 1000;
                    if (interactBeanlist != null && interactBeanlist.size() > 0) {
                        LogUtils.e("interactBeanlist", GsonUtil.parseTypeToString(interactBeanlist));
                        // Scans every checkpoint each tick and compares it for exact equality with
                        // the current second. A checkpoint therefore fires only if a tick lands
                        // within that second; a seek that jumps past it skips it.
                        for (int i = 0; i < interactBeanlist.size(); i++) {
                            LogUtils.e(TAG, "当前播放点-->   " + pos + "      需要暂停的播放点--> " + interactBeanlist.get(i).playCurrPoint);
                            if (interactBeanlist.get(i).playCurrPoint == pos) {
                                // interactType 1 is a photo checkpoint. It fires only when
                                // faceRecognitionAreaSwitch is on in the locally stored user
                                // profile.
                                if (interactBeanlist.get(i).interactType == 1) {
                                    if (LocalModle.getLocalEntity().faceRecognitionAreaSwitch) {
                                        // Loads the photo log rows recorded for this section, so
                                        // that a photo already taken at this second is not asked
                                        // for again.
                                        List<InteractPhotoLogEntity> photoLogEntityList = mInteractPhotoLogEntityDao.queryBuilder().where(InteractPhotoLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                                        if (photoLogEntityList != null && photoLogEntityList.size() != 0) {
                                            // A matching photo row means this checkpoint is
                                            // already done, and the scan moves on to the next
                                            // bean.
                                            if (isPhotoed(photoLogEntityList, pos) == false) {
                                                // Clearing continueThread stops the polling thread,
                                                // so the checkpoint launches once. onResume restarts
                                                // polling when the activity returns.
                                                if (continueThread) {
                                                    isNeedRecord = true;
                                                    continueThread = false;
                                                    playSerialNo = interactBeanlist.get(i).playSerialNo;
                                                    LogUtils.e(TAG, pos + "s 弹出拍照 ");
                                                    // The target activity comes from getJupIntent,
                                                    // chosen by the stored isDetectLive flag. The extras
                                                    // are strings: the serial number and the photo point
                                                    // in seconds.
                                                    Intent intent = getJupIntent(LocalModle.getLocalEntity().isDetectLive);
                                                    intent.putExtra("stuHourDetailId", stuHourDetailId);
                                                    intent.putExtra("playSerialNo", "" + playSerialNo);
                                                    intent.putExtra("photoPoint", "" + pos);
                                                    intent.putExtra("from", "VideoPlayer");
                                                    // Request code 120 routes the result to the photo
                                                    // branch of onActivityResult. The return stops the
                                                    // scan, so at most one checkpoint is launched per
                                                    // tick.
                                                    startActivityForResult(intent, 120);
                                                    return;
                                                }
                                            }
                                        } else {
                                            if (continueThread) {
                                                isNeedRecord = true;
                                                continueThread = false;
                                                playSerialNo = interactBeanlist.get(i).playSerialNo;
                                                LogUtils.e(TAG, pos + "s 弹出拍照 ");
                                                Intent intent = getJupIntent(LocalModle.getLocalEntity().isDetectLive);
                                                intent.putExtra("stuHourDetailId", stuHourDetailId);
                                                intent.putExtra("playSerialNo", "" + playSerialNo);
                                                intent.putExtra("photoPoint", "" + pos);
                                                intent.putExtra("from", "VideoPlayer");
                                                startActivityForResult(intent, 120);
                                                return;
                                            }
                                        }
                                    }
                                }

                                // interactType 0 is a quiz checkpoint, gated by answer_switch in
                                // the stored user profile.
                                if (interactBeanlist.get(i).interactType == 0) {
                                    if (LocalModle.getLocalEntity().answer_switch) {
                                        // A question counts as answered when a row exists for this
                                        // question id and section. In that case nothing launches.
                                        List<InteractLogEntity> list = mInteractLogEntityDao.queryBuilder().where(InteractLogEntityDao.Properties.QuesId.eq(interactBeanlist.get(i).quesId), InteractLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                                        if (list == null || list.size() == 0) {
                                            if (continueThread) {
                                                continueThread = false;
                                                isNeedRecord = true;
                                                playSerialNo = interactBeanlist.get(i).playSerialNo;
                                                LogUtils.e(TAG, pos + "s 弹出试题 ");
                                                Intent intent = new Intent(VideoPlayerSxActivity.this, InteractActivity.class);
                                                intent.putExtra("stuHourDetailId", stuHourDetailId);
                                                // Passes the whole checkpoint bean to the quiz
                                                // screen as JSON. Request code 110 routes its result
                                                // to the quiz branch below.
                                                intent.putExtra("data", GsonUtil.parseTypeToString(interactBeanlist.get(i)));
                                                startActivityForResult(intent, 110);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * True when a logged photo point equals pos. PhotoPoint is stored as a string and parsed here,
     * so a non-numeric value throws NumberFormatException.
     */
    private boolean isPhotoed(List<InteractPhotoLogEntity> photoLogEntityList, int pos) {
        for (int i = 0; i < photoLogEntityList.size(); i++) {
            if (Integer.parseInt(photoLogEntityList.get(i).PhotoPoint) == pos) {
                return true;
            }
        }
        return false;
    }


    /**
     * Handles results from the quiz (110), the comment page (200) and the photo check (120).
     * Failure results write a VideoPlayLogEntity row with playType 6, 7 or 8 and move the playhead
     * back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 110) {
            // Result code 100 means a correct answer. Only a debug log is written, and playback
            // carries on from the checkpoint.
            if (resultCode == 100) { //交互成功
                LogUtils.e("VideoPlayLogEntity", "答题正确交互-->");
            } else if (resultCode == 200) {
                // A wrong answer makes the next onPlay pause right away, so the learner must press
                // play again after the seek below.
                interactFaildNeedPause = true;
                LogUtils.e("VideoPlayLogEntity", "答题错误交互-->");
                // Start and end times are both the current time, so this row records the event and
                // not a span of watching.
                VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
                videoPlayLogEntity.playType = 6;
                videoPlayLogEntity.id = null;
                videoPlayLogEntity.memberId = LocalModle.getMemberId();
                videoPlayLogEntity.classStuId = getClassStuId();
                videoPlayLogEntity.logType = getLogType();
                videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                LogUtils.e("VideoPlayLogEntity", "答题互动无响应-->" + videoPlayLogEntity.toString());

                // Rewinds to the previous checkpoint. For example, if the third checkpoint failed
                // (playSerialNo 3), the value becomes 2 and the seek goes to
                // interactBeanlist.get(1).playCurrPoint, say 120 s, plus one second, that is
                // 121,000 ms. interactBeanlist is indexed by serial number minus one.
                playSerialNo--;
                // Failing the first checkpoint has no earlier one to return to, so the video goes
                // back to 0 and the serial is set back to 1.
                if (playSerialNo == 0) {
                    videoView.seekTo(0);
                    playSerialNo = 1;
                    videoPlayLogEntity.playStartPoint = 0;
                    videoPlayLogEntity.playEndPoint = 0;
                } else if (playSerialNo >= 1) {
                    videoPlayLogEntity.playStartPoint = interactBeanlist.get(playSerialNo - 1).playCurrPoint;
                    videoPlayLogEntity.playEndPoint = interactBeanlist.get(playSerialNo - 1).playCurrPoint;
                    // The extra 1000 ms places the playhead one second after the earlier
                    // checkpoint, so that checkpoint's exact second is not polled and fired again.
                    videoView.seekTo(interactBeanlist.get(playSerialNo - 1).playCurrPoint * 1000 + 1000);
                }
                // The row stays in the local table until checkVideoPlayLogLogInDB uploads it.
                mVideoPlayLogEntityDao.insert(videoPlayLogEntity);
            }
        } else if (requestCode == 200) {
            // A comment page returned RESULT_OK. The lesson list marks the section named by
            // detailId, but only while the lesson fragment is the current page.
            if (resultCode == RESULT_OK) {
                String fragmentName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
                LogUtils.e("fragmentName", fragmentName);
                switch (fragmentName) {
                    case "LessonContentsSxFragment":
                        lessonContentsFragment.changeCommentStates(data.getStringExtra("detailId"));
                        break;
                }
            }
        } else if (requestCode == 120) {
            // Result code -200 means the photo check failed. The data extra tells whether the user
            // did nothing ("noaction", playType 7) or backed out ("action", playType 8). Both
            // restart the section from 0.
            if (resultCode == -200) {
                VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
                // With null data, or another extra value, no playType or points are set; the row
                // is still written with the common fields below.
                if (data != null) {
                    if ("noaction".equals(data.getStringExtra("data"))) {
                        videoPlayLogEntity.playType = 7;
                        // Only the no-response case forces a pause on the next play. Backing out
                        // leaves the video paused but does not force a further pause.
                        interactFaildNeedPause = true;
                        videoView.pause();
                        videoView.seekTo(0);
                        videoPlayLogEntity.playStartPoint = 0;
                        videoPlayLogEntity.playEndPoint = 0;
                        LogUtils.e("VideoPlayLogEntity", "拍照互动无响应-->" + videoPlayLogEntity.toString());
                    } else if ("action".equals(data.getStringExtra("data"))) {
                        interactFaildNeedPause = false;
                        videoPlayLogEntity.playType = 8;
                        videoView.pause();
                        videoView.seekTo(0);
                        videoPlayLogEntity.playStartPoint = 0;
                        videoPlayLogEntity.playEndPoint = 0;
                        LogUtils.e("VideoPlayLogEntity", "拍照互动点击返回-->" + videoPlayLogEntity.toString());
                    }
                }

                // The common fields are filled in for every -200 result, whatever the branch above
                // set.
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
        }
        // Runs after every result. It clears the flag so that a later section switch writes a
        // pause row for the section being left.
        isPauseBeforeChangeSection = false;
    }

    /**
     * Set by onCompletion and cleared by play, pause, switch and insertPlayLog. When true,
     * insertPlayLog logs the full duration as the end point, and a switch to the same section
     * restarts playback instead of reloading it.
     */
    private boolean isPlayDown;
    public String classCourseId;
    private SectionEntity sectionsBean;
    private boolean isPause;
    /**
     * Newest row sent in the last upload. It lets the next row continue from a known end point
     * after the uploaded rows are deleted.
     */
    private VideoPlayLogEntity lastVideoPlayLogEntity;
    /**
     * Local play log. playType values written here: 0 start, 1 pause or switch, 2 completion, 3
     * leave by back key, 6 wrong answer, 7 no photo response, 8 photo check abandoned.
     */
    public VideoPlayLogEntityDao mVideoPlayLogEntityDao = App.getDaoSession().getVideoPlayLogEntityDao();
    private ImageView rl_back;
    private RelativeLayout rl_continue;
    private TextView tv_wifi_size;
    private TextView not_wifi_start_play;
    private ImageView rl_continue_back;
    /**
     * Set in onDestroy so that player pause callbacks arriving during teardown do not write rows.
     */
    private boolean isdestory;
    /**
     * Set from setLessonContentsAdapter. The next onPlay pauses once and clears it while the
     * rating dialog is showing.
     */
    private boolean mEvaluate;
    /**
     * Set from the intent's "from" extra in initViewAndData; getClassStuId and getLogType branch
     * on them.
     */
    private boolean isFromSelectCourseActivity, isFromMyCourseActivity;
    private String logtype;
    private String classStuId = "";
    private String deptEmpId = "";
    private String memberCourseId = "";
    private String coursePackId = "";
    /**
     * Cleared when the user accepts playback on mobile data. After that, section switches no
     * longer show the data-usage panel.
     */
    private boolean needShowContinueRelativelayout = true;

    /**
     * The log type sent with every row: "2" for full staff, the "logtype" extra when the select
     * flag is set (it may be null if the extra is missing), and otherwise "1".
     */
    public String getLogType() {
        if (LocalModle.isFullStaff()) {
            return "2";
        } else {
            if (isFromSelectCourseActivity) {
                return logtype;
            }
            if (isFromMyCourseActivity) {

            }
            // The isFromMyCourseActivity branch has no body, so that case also falls through to
            // "1".
            return "1";
        }
    }

    /**
     * Restarts the checkpoint poller on every resume, because onStop and checkpoint launches stop
     * it. Media resume depends on isPlay.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("lifecycle", "onResume");
        // Arms pause logging again, so a pause after returning from a checkpoint screen is
        // recorded.
        isNeedRecord = true;
        continueThread = true;
        // Starts a new thread each time. Any earlier thread has exited, or will exit after one
        // more sleep, since continueThread was false.
        new Thread(mRunnable).start();
        BarUtils.setStatusBarAlpha(this, 0);
        hideNetStatus();
        // isPlay records whether onActivityStop reported playback to resume. If so, the video and
        // bullet comments resume and any pause advert overlay is hidden.
        if (isPlay) {
            videoView.onActivityResume();
            danmuFragment.resume();
            if (auxiliaryView.isPauseAdvert()) {
                auxiliaryView.hide();
            }
        }
        mediaController.resume();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_playsx;
    }

    /**
     * Id sent as classStuId in every log row. Full staff use their stored department employee id.
     * With the select flag set, the first non-empty of the classStuId, deptEmpId and
     * memberCourseId extras is used, or "" if none is set. Otherwise the stored class student id
     * is used.
     */
    public String getClassStuId() {
        if (LocalModle.isFullStaff()) {
            return LocalModle.getdeptEmpId();
        } else {
            if (isFromSelectCourseActivity) {
                LogUtils.e("classStuId", memberCourseId);
                if (!TextUtils.isEmpty(classStuId)) {
                    return classStuId;
                }

                if (!TextUtils.isEmpty(deptEmpId)) {
                    return deptEmpId;
                }

                if (!TextUtils.isEmpty(memberCourseId)) {
                    return memberCourseId;
                }
                return "";
            }

            if (isFromMyCourseActivity) {
                return LocalModle.getClassStuID();
            }
            return LocalModle.getClassStuID();
        }
    }

    /**
     * Order matters here: addFragment creates danmuFragment, findIdAndNew hands it to the
     * controller and binds videoView, and initView then registers the listeners on that bound
     * videoView.
     */
    @Override
    public void initViewAndData() {
        LogUtils.e("lifecycle", "initViewAndData");
        mTablayout.setVisibility(View.GONE);
        // Creates the bullet-comment fragment before findIdAndNew passes it to mediaController and
        // auxiliaryView.
        addFragment();
        findIdAndNew();
        initView();
        // Starts the background clock check. It may block playback if the device clock is off.
        timeDialog();
        // Stored course-wide drag permission. onPrepared reads it before it reads the per-section
        // rules.
        course_drag_switch = LocalModle.getTheDrag();
        // The "from" extra picks which flag is set and which extras are read.
        // "SelectCourseActivity" sets isFromMyCourseActivity and reads classCourseId.
        // "MyCourseActivity" sets isFromSelectCourseActivity and reads the id extras, logtype and
        // drag_switch.
        if ("SelectCourseActivity".equals(getIntent().getStringExtra("from"))) {
            isFromMyCourseActivity = true;
            classCourseId = getIntent().getStringExtra("classCourseId");
        } else if ("MyCourseActivity".equals(getIntent().getStringExtra("from"))) {
            isFromSelectCourseActivity = true;
            classStuId = getIntent().getStringExtra("classStuId");
            deptEmpId = getIntent().getStringExtra("deptEmpId");
            memberCourseId = getIntent().getStringExtra("memberCourseId");
            coursePackId = getIntent().getStringExtra("coursePackId");
            logtype = getIntent().getStringExtra("logtype");
            isDrag_swicth = getIntent().getBooleanExtra("drag_switch", false);
        } else if ("HomeFragment".equals(getIntent().getStringExtra("from"))) {

        }
        // Section to resume. autoPlay treats an empty value as having no play record.
        stuHourDetailId = getIntent().getStringExtra("lastStuHoursDetailId");
        // A specific course name sets the stored page index to 1.
        if ("实时更新".equals(getIntent().getStringExtra("couseName"))) {
            LocalModle.setVideoPlayPage(1);
        }
        // Every page change stores the index, and both branches show the refresh button.
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                LocalModle.setVideoPlayPage(i);
                if (i == 0) {
                    showRefreshButton();
                } else {
                    showRefreshButton();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Built with the id fields read above; they are still "" when the launching screen was not
        // "MyCourseActivity".
        lessonContentsFragment = LessonContentsSxFragment.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId);
        fragments.add(lessonContentsFragment);
        UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();

        adapter = new ViewpagerAdapter(getSupportFragmentManager(), fragments);
        // Keeps up to two pages on each side alive, so a page's fragment survives while another
        // page is showing.
        mVp.setOffscreenPageLimit(2);
        mVp.setAdapter(adapter);
        mTablayout.setupWithViewPager(mVp);

        // Without a stored profile, and when not full staff, the tab titles are not set up; the
        // pager and adapter already are.
        if ((!LocalModle.isFullStaff()) && localEntity == null) {
            return;
        }
        // One empty title gives a single tab for the single lesson page.
        titleList.add("");
        mTablayout.removeAllTabs();
        for (int i = 0; i < titleList.size(); i++) {
            mTablayout.addTab(mTablayout.newTab().setText(titleList.get(i)));
        }
        LogUtils.e("VideoPlayLogEntity", "initViewAndDatas----》stuHourDetailId-->" + stuHourDetailId);
    }

    /**
     * Compares network time with the device clock on a background thread. If they differ by more
     * than 60 (in the units getTimeDelta returns), it shows a warning, destroys the player and
     * shows the back button. Network errors are printed and playback goes on.
     */
    private void timeDialog() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any reachable HTTP server would do here; only the Date response header is
                    // read.
                    URL url = new URL("http://www.jd.com");
                    // The connection is opened through an instrumentation wrapper before
                    // connecting.
                    URLConnection uc = URLConnectionInstrumentation.openConnection(url.openConnection());
                    uc.connect();
                    // getDate returns milliseconds since the epoch, or 0 when the response has no
                    // Date header.
                    long ld = uc.getDate();
                    Date date = new Date(ld);
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Log.d("time1time1:", "Date获取当前日期时间1:" + format.format(date));
                    // The server time is formatted with the same pattern before it goes to
                    // getTimeDelta, which compares the two strings.
                    int timedata = CountTimeGapUtil.getTimeDelta(CountTimeGapUtil.getCurrentTime(), format.format(date));
                    if (timedata > 60) {
                        Log.d("time1time2:", "时间差:" + timedata);
                        // Views and the player must be touched on the UI thread, so the blocking
                        // steps are posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isisCaveatDialog();
                                // Destroying the video view stops playback of the current section;
                                // only the back button is left for leaving.
                                videoView.destroy();
                                rl_back.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                } catch (Exception e1) {
                    // Any failure, such as no network or a malformed date, is only printed.
                    e1.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Shows the clock warning through the framework fragment manager. commitAllowingStateLoss lets
     * this run even after the activity state has been saved.
     */
    private void isisCaveatDialog() {
        CaveatTimeCheckDialog caveatDialog = new CaveatTimeCheckDialog();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(caveatDialog, caveatDialog.getTag());
        transaction.commitAllowingStateLoss();
        Log.d("isCaveatDialog:", LocalModle.getisCaveatDialogTime() + "");
    }

    /**
     * Index of the current section in the list last searched. onCompletion uses it to find the
     * next section, and getCurrentSectionPos and autoPlay set it.
     */
    private int currentSectionPos = -1;

    /**
     * Linear search by detailId. On a match it stores the index in currentSectionPos as a side
     * effect; on a miss it returns -1 and leaves the field as it was.
     */
    private int getCurrentSectionPos(List<SectionEntity> mSectionEntityList, SectionEntity sectionsBean) {
        for (int i = 0; i < mSectionEntityList.size(); i++) {
            if (sectionsBean.detailId.equals(mSectionEntityList.get(i).detailId)) {
                currentSectionPos = i;
                return currentSectionPos;
            }
        }
        return -1;
    }


    /**
     * 首次进入时选择要播放的小节
     */
    public void autoPlay(VideoListEntity videoListEntity, int pos) {
        // Only entries from HomeFragment or SelectCourseActivity start playback here; other
        // sources wait for a section to be chosen.
        LogUtils.e("lifecycle", "autoPlay");
        if ("HomeFragment".equals(getIntent().getStringExtra("from")) || "SelectCourseActivity".equals(getIntent().getStringExtra("from"))) {
            // A non-empty stuHourDetailId from the intent resumes that section. The back button
            // overlay is hidden because a video will load.
            if (!TextUtils.isEmpty(stuHourDetailId)) { //有播放记录
                rl_back.setVisibility(View.GONE);
                // Returns a copy of the section, or null when the id is not in the course. In that
                // case nothing is loaded.
                SectionEntity sectionsBean = getSectionsBeanByDetailId(stuHourDetailId, videoListEntity);
                if (sectionsBean != null) {
                    this.sectionsBean = sectionsBean;
                    LocalModle.setDetailId(this.sectionsBean.detailId);
                    LogUtils.e("VideoPlayLogEntity", "autoPlay有播放记录----》stuHourDetailId-->" + this.sectionsBean.detailId);
                    // Dragging is allowed when the section is fully watched (playRate 100) or when
                    // the launching screen allowed it. onPrepared checks these rules again.
                    if (sectionsBean.playRate == 100) {
                        isCanDrag = true;
                        mediaController.setSeekBarStatus(true);
                    } else if (isDrag_swicth) {
                        isCanDrag = true;
                        mediaController.setSeekBarStatus(true);
                    } else {
                        isCanDrag = false;
                        mediaController.setSeekBarStatus(false);
                    }
                    // On mobile data the player waits behind the size prompt, and its continue
                    // button loads sectionsBean.vVID later.
                    if (!NetworkUtil.isWifi(VideoPlayerSxActivity.this)) {
                        showNetStatus(this.sectionsBean.vVID);
                        LogUtils.e(TAG, "有播放记录,非wifi");
                    } else {
                        hideNetStatus();
                        videoView.setVid(this.sectionsBean.vVID);
                        LogUtils.e(TAG, "有播放记录,有wifi");
                    }
                }
            } else { //没有播放记录
                // With no record, the first section of the first chapter plays, at index 0.
                currentSectionPos = 0;
                rl_back.setVisibility(View.VISIBLE);
                SectionEntity sectionsBean = getFirstSectionsBean(videoListEntity);
                this.sectionsBean = sectionsBean;
                // An empty course leaves sectionsBean null and loads nothing.
                if (this.sectionsBean == null) {
                    return;
                }
                LocalModle.setDetailId(this.sectionsBean.detailId);
                if (!NetworkUtil.isWifi(VideoPlayerSxActivity.this)) {
                    // stuHourDetailId is set in both network branches, so later logs name the
                    // first section even before it plays.
                    stuHourDetailId = this.sectionsBean.detailId;
                    showNetStatus(sectionsBean.vVID);
                    LogUtils.e(TAG, "没有播放记录,非wifi");
                } else {
                    hideNetStatus();
                    stuHourDetailId = this.sectionsBean.detailId;
                    videoView.setVid(this.sectionsBean.vVID);
                    LogUtils.e(TAG, "没有播放记录,有wifi");
                }
            }
        }
    }

    /**
     * Called on the back key. It writes a playType 3 row for the current section, then updates its
     * PlayStatusEntity and any download record. Nothing is written when no section is set or pos
     * is 0.
     */
    public void insertPlayLog() {
        if (!TextUtils.isEmpty(stuHourDetailId)) {
            // After completion the end point is the controller's total time, not pos, and
            // isPlayDown is cleared at the end of this branch.
            if (isPlayDown) {
                // pos of 0 or less means no playback was polled, so nothing is recorded.
                if (pos <= 0) {
                } else {
                    // The start point chains from the newest stored row. Otherwise it uses the row
                    // kept from the last upload, or, if there is none, the section's saved
                    // videoCurrPoint.
                    VideoPlayLogEntity lastVideoPlayLogEntity = getLastSecbeanByDb(stuHourDetailId);
                    VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
                    videoPlayLogEntity.playType = 3;
                    videoPlayLogEntity.id = null;
                    videoPlayLogEntity.memberId = LocalModle.getMemberId();
                    videoPlayLogEntity.classStuId = getClassStuId();
                    videoPlayLogEntity.logType = getLogType();
                    videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                    if (lastVideoPlayLogEntity != null) {
                        videoPlayLogEntity.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
                        // The controller's total-time text is converted to an integer, so the row
                        // covers the watch up to the end.
                        videoPlayLogEntity.playEndPoint = TimeUtils.getIntTime(mediaController.getTotalTime());
                        videoPlayLogEntity.playStartTime = lastVideoPlayLogEntity.playEndTime;
                        videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    } else {
                        // With no section loaded and no stored row, the start fields stay unset
                        // before the insert.
                        if (sectionsBean != null) {
                            if (this.lastVideoPlayLogEntity == null) {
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
                    // The row is only stored locally here; no upload happens on this path.
                    mVideoPlayLogEntityDao.insert(videoPlayLogEntity);
                    // Upsert on the newest status row for the section: it is updated when present,
                    // and a new row is inserted otherwise. playRate is set to 0 and playPos to the
                    // polled second.
                    List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                    if (list.size() > 0) {
                        PlayStatusEntity entity = list.get(list.size() - 1);
                        if (entity == null) {
                            PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                            playStatusEntity.id = null;
                            playStatusEntity.playRate = 0;
                            playStatusEntity.playPos = pos;
                            playStatusEntity.stuHourDetailId = stuHourDetailId;
                            playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.insert(playStatusEntity);
                        } else {
                            entity.playRate = 0;
                            entity.playPos = pos;
                            entity.stuHourDetailId = stuHourDetailId;
                            entity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.update(entity);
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
                    // Download record for this section, if it was downloaded. unique() returns
                    // null when there is none.
                    VideoDownloadEntity videoDownloadEntity = mVideoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();
                    if (videoDownloadEntity != null) {
                        videoDownloadEntity.playPoint = pos;
                        // Percent watched, truncated. For example pos 90 with videoLength 300
                        // gives 30. The stored rate only goes up. A videoLength of 0 makes the
                        // double quotient infinite, and the int cast then yields
                        // Integer.MAX_VALUE.
                        int playRate = (int) ((pos * 1.0 / videoDownloadEntity.videoLength) * 100);
                        if (playRate > videoDownloadEntity.playRate) {
                            videoDownloadEntity.playRate = playRate;
                        }
                        mVideoDownloadEntityDao.update(videoDownloadEntity);
                        UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
                        // Also saves the last position in the stored user profile.
                        if (localEntity != null) {
                            localEntity.lastPlayDuration = pos;
                            LocalModle.setLoginInfo2Sp(localEntity);
                        }
                    }
                    isPlayDown = false;
                }
            } else {
                // Same steps as the branch above, with pos as the end point, and isPlayDown stays
                // as it is.
                if (pos <= 0) {
                } else {
                    VideoPlayLogEntity lastVideoPlayLogEntity = getLastSecbeanByDb(stuHourDetailId);
                    VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
                    videoPlayLogEntity.playType = 3;
                    videoPlayLogEntity.id = null;
                    videoPlayLogEntity.memberId = LocalModle.getMemberId();
                    videoPlayLogEntity.classStuId = getClassStuId();
                    videoPlayLogEntity.logType = getLogType();
                    videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                    if (lastVideoPlayLogEntity != null) {
                        videoPlayLogEntity.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
                        videoPlayLogEntity.playEndPoint = pos;
                        videoPlayLogEntity.playStartTime = lastVideoPlayLogEntity.playEndTime;
                        videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    } else {
                        if (sectionsBean != null) {
                            if (this.lastVideoPlayLogEntity == null) {
                                videoPlayLogEntity.playStartPoint = sectionsBean.videoCurrPoint;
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
                    List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                    if (list.size() > 0) {
                        PlayStatusEntity entity = list.get(list.size() - 1);
                        if (entity == null) {
                            PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                            playStatusEntity.id = null;
                            playStatusEntity.playRate = 0;
                            playStatusEntity.playPos = pos;
                            playStatusEntity.stuHourDetailId = stuHourDetailId;
                            playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.insert(playStatusEntity);
                        } else {
                            entity.playRate = 0;
                            entity.playPos = pos;
                            entity.stuHourDetailId = stuHourDetailId;
                            entity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.update(entity);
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
                        int playRate = (int) ((pos * 1.0 / videoDownloadEntity.videoLength) * 100);
                        if (playRate > videoDownloadEntity.playRate) {
                            videoDownloadEntity.playRate = playRate;
                        }
                        mVideoDownloadEntityDao.update(videoDownloadEntity);
                        UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
                        if (localEntity != null) {
                            localEntity.lastPlayDuration = pos;
                            LocalModle.setLoginInfo2Sp(localEntity);
                        }
                    }
                }
            }
        }
    }

    /**
     * Plays a standalone course video by id and turns off checkpoint polling for the rest of the
     * activity.
     */
    public void playPracticalOperationVideo(PublicCourseEntity publicCourseEntity) {
        videoView.setVid(publicCourseEntity.vvid);
        isNeedLoop = false;
    }

    /**
     * Switches playback to section data, which comes from list mlistPos. First it logs a simulated
     * pause and saves progress for the section being left, then it loads the new one.
     */
    public void setInteractBeanlist(SectionEntity data, int mlistPos) {
        // A null section, or one without a detailId, is ignored.
        if (data == null) {
            return;
        }

        if (TextUtils.isEmpty(data.detailId)) {
            return;
        }

        // Choosing the section that is already playing does nothing; choosing it while paused or
        // finished falls through and restarts it.
        if (data.detailId.equals(stuHourDetailId)) {
            if (videoView.isPlaying()) {
                return;
            }
        }

        // Runs the clock check again on every switch.
        timeDialog();
        isPause = false;
        this.mlistPos = mlistPos;
        rl_back.setVisibility(View.GONE);
        // Saved resume point for the new section: the newest status row's playPos, or the
        // section's own videoCurrPoint when there is no row.
        List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(data.detailId)).build().list();
        if (list.size() > 0) {
            PlayStatusEntity entity = list.get(list.size() - 1);
            if (entity == null) {
                lastPlayDuration = data.videoCurrPoint;
            } else {
                lastPlayDuration = entity.playPos;
            }
        } else {
            lastPlayDuration = data.videoCurrPoint;
        }
        // An empty stuHourDetailId means nothing played before, so no rows are written for a
        // previous section.
        if (TextUtils.isEmpty(stuHourDetailId)) {
        } else {
            // If the player already reported a pause (performPause(1) sets the flag), that pause
            // was logged, so no second pause row is written.
            if (isPauseBeforeChangeSection == false) {
                // pos still holds the previous section's last polled second, because the new video
                // has not played yet.
                if (pos <= 0) {
                } else {
                    VideoPlayLogEntity videoPlayLogEntity1 = new VideoPlayLogEntity();
                    videoPlayLogEntity1.id = null;
                    videoPlayLogEntity1.playType = 1;
                    videoPlayLogEntity1.memberId = LocalModle.getMemberId();
                    videoPlayLogEntity1.classStuId = getClassStuId();
                    videoPlayLogEntity1.logType = getLogType();
                    videoPlayLogEntity1.stuHourDetailId = stuHourDetailId;
                    // The start point chains from the newest stored row, then from the status
                    // row's position, then 0.
                    VideoPlayLogEntity videoPlayLogEntity = getLastSecbeanByDb(stuHourDetailId);
                    if (videoPlayLogEntity != null) {
                        videoPlayLogEntity1.playStartPoint = videoPlayLogEntity.playEndPoint;
                        videoPlayLogEntity1.playStartTime = videoPlayLogEntity.playEndTime;
                    } else {
                        List<PlayStatusEntity> list1 = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                        if (list1.size() > 0) {
                            PlayStatusEntity entity = list1.get(list1.size() - 1);
                            if (entity != null) {
                                videoPlayLogEntity1.playStartPoint = entity.playPos;
                            } else {
                                videoPlayLogEntity1.playStartPoint = 0;
                            }
                        } else {
                            videoPlayLogEntity1.playStartPoint = 0;
                        }
                        videoPlayLogEntity1.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    }
                    videoPlayLogEntity1.playEndPoint = pos;
                    videoPlayLogEntity1.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    LogUtils.e("VideoPlayLogEntity", "切换,上一个视频模拟暂停-->" + videoPlayLogEntity1.toString());
                    mVideoPlayLogEntityDao.insert(videoPlayLogEntity1);
                }
            }
            // Progress for the old section is saved whether or not the pause row was written.
            if (pos <= 0) {
            } else {
                List<PlayStatusEntity> list1 = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                if (list1.size() > 0) {
                    PlayStatusEntity entity = list1.get(list1.size() - 1);
                    if (entity == null) {
                        PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                        playStatusEntity.id = null;
                        playStatusEntity.playRate = 0;
                        playStatusEntity.playPos = pos;
                        playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        playStatusEntity.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.insert(playStatusEntity);
                    } else {
                        entity.playRate = 0;
                        entity.playPos = pos;
                        entity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        entity.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.update(entity);
                    }
                } else {
                    PlayStatusEntity entity = new PlayStatusEntity();
                    entity.id = null;
                    entity.playRate = 0;
                    entity.playPos = pos;
                    entity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    entity.stuHourDetailId = stuHourDetailId;
                    mPlayStatusEntityDao.insert(entity);
                }
                VideoDownloadEntity videoDownloadEntity = mVideoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();
                if (videoDownloadEntity != null) {
                    videoDownloadEntity.playPoint = pos;
                    // Same truncated percentage as in insertPlayLog, kept only when it is higher.
                    int playRate = (int) ((pos * 1.0 / videoDownloadEntity.videoLength) * 100);
                    if (playRate > videoDownloadEntity.playRate) {
                        videoDownloadEntity.playRate = playRate;
                    }
                    mVideoDownloadEntityDao.update(videoDownloadEntity);
                }
            }
        }
        // The stored detail id changes before the network check, so the lesson list highlights the
        // new section even while the data prompt waits.
        LocalModle.setDetailId(data.detailId);
        // The adapter is refreshed only while the lesson fragment is the current page.
        String sourceName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
        switch (sourceName) {
            case "LessonContentsSxFragment":
                if (mLessonContentsAdapter != null) {
                    mLessonContentsAdapter.notifyDataSetChanged();
                }
                break;
        }

        // On mobile data the prompt shows and the method returns before stuHourDetailId is
        // updated. The continue button then plays sectionsBean, without these logging steps.
        if (!NetworkUtil.isWifi(VideoPlayerSxActivity.this) && needShowContinueRelativelayout) {
            sectionsBean = data;
            showNetStatus(sectionsBean.vVID);
            return;
        }
        // After a completion, the same section restarts with start() and keeps the loaded video; a
        // different one is loaded by id.
        if (isPlayDown) {
            if (!(data.detailId.equals(stuHourDetailId))) {
                videoView.setVid(data.vVID);
            } else {
                videoView.start();
            }
        } else {
            videoView.setVid(data.vVID);
        }
        // Clears the pre-switch pause flag, so the next switch writes its own pause row unless a
        // new pause happens first.
        isPauseBeforeChangeSection = false;

        // The new section becomes current only after the old one's rows used stuHourDetailId.
        sectionsBean = data;
        stuHourDetailId = data.detailId;
        isPlayDown = false;
    }

    /**
     * Returns the last row the query yields for the section, or null when none exist, for example
     * after a successful upload deleted the sent rows.
     */
    public VideoPlayLogEntity getLastSecbeanByDb(String stuHourDetailId1) {
        // The list is in query order, taken as insertion order. This returns the tail, so a start
        // point continues from the last recorded end.
        List<VideoPlayLogEntity> list = mVideoPlayLogEntityDao.queryBuilder().where(VideoPlayLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId1)).list();
        if (list.size() > 0) {
            return list.get(list.size() - 1);
        }
        return null;
    }

    /**
     * Whether swipe gestures may seek. onPrepared and autoPlay set it from the drag rules.
     */
    private boolean isCanDrag;
    /**
     * True when the player's own pause was logged through performPause(1). setInteractBeanlist
     * then skips its simulated pause row, and onActivityResult, a refresh click or a switch clears
     * it.
     */
    private boolean isPauseBeforeChangeSection;

    /**
     * Enables player features and registers every player callback. It must run after findIdAndNew
     * has bound videoView.
     */
    private void initView() {

        videoView.setOpenAd(true);
        videoView.setOpenTeaser(true);
        videoView.setOpenQuestion(true);
        videoView.setOpenSRT(true);
        // Turns on preloading with a parameter of 2.
        videoView.setOpenPreload(true, 2);
        videoView.setAutoContinue(true);
        videoView.setNeedGestureDetector(true);

        // Play and pause events drive the play log: pause goes through performPause, play writes a
        // start row, and completion writes an end row and moves on to the next section.
        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPause() {
                // Type 1 marks this pause as reported by the player, so a section switch that
                // follows does not log a second pause.
                performPause(1);
            }

            @Override
            public void onPlay() {
                // Works out which list holds the current section. A hit in mSectionEntityList sets
                // mlistPos 1; otherwise it searches mSectionEntityList2 and sets mlistPos 2. The
                // repeated call recomputes the same index.
                if (getCurrentSectionPos(mSectionEntityList, sectionsBean) != -1) {
                    mlistPos = 1;
                    getCurrentSectionPos(mSectionEntityList, sectionsBean);
                } else {
                    mlistPos = 2;
                    getCurrentSectionPos(mSectionEntityList2, sectionsBean);
                }
                isPlayDown = false;
                isPause = false;
                // A pending checkpoint failure pauses at once and returns before a start row is
                // written. Clearing interactFaildNeedRecordPause makes the pause this triggers go
                // unlogged.
                if (interactFaildNeedPause) {
                    LogUtils.e("VideoPlayLogEntity", "互动失败自动暂停-->");
                    videoView.pause();
                    interactFaildNeedPause = false;
                    interactFaildNeedRecordPause = false;
                    return;
                }
                // When the rating dialog was requested, playback pauses once, but a start row is
                // still written below.
                if (mEvaluate) {
                    videoView.pause();
                    mEvaluate = false;
                }
                // A start row (playType 0) has equal start and end points. The point comes from
                // the newest stored row, then the status row's position, then 0.
                VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
                videoPlayLogEntity.playType = 0;
                videoPlayLogEntity.id = null;
                videoPlayLogEntity.classStuId = getClassStuId();
                videoPlayLogEntity.logType = getLogType();
                videoPlayLogEntity.stuHourDetailId = sectionsBean.detailId;
                stuHourDetailId = sectionsBean.detailId;
                LocalModle.setDetailId(sectionsBean.detailId);
                // The section now playing becomes the logging target, whatever stuHourDetailId
                // held before.
                VideoPlayLogEntity videoPlayLogEntity1 = getLastSecbeanByDb(sectionsBean.detailId);
                if (videoPlayLogEntity1 != null) {
                    videoPlayLogEntity.playStartPoint = videoPlayLogEntity1.playEndPoint;
                    videoPlayLogEntity.playEndPoint = videoPlayLogEntity1.playEndPoint;
                } else {
                    List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBean.detailId)).build().list();
                    if (list.size() > 0) {
                        PlayStatusEntity entity = list.get(list.size() - 1);
                        if (entity != null) {
                            videoPlayLogEntity.playStartPoint = entity.playPos;
                            videoPlayLogEntity.playEndPoint = entity.playPos;
                        } else {
                            videoPlayLogEntity.playStartPoint = 0;
                            videoPlayLogEntity.playEndPoint =0;
                        }
                    } else {
                        videoPlayLogEntity.playStartPoint = 0;
                        videoPlayLogEntity.playEndPoint =0;
                    }
                }
                videoPlayLogEntity.memberId = LocalModle.getMemberId();
                videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                LogUtils.e("VideoPlayLogEntity", "SDK自动开始-->" + videoPlayLogEntity.toString());
                mVideoPlayLogEntityDao.insert(videoPlayLogEntity);
                // Loads this section's checkpoints for the poller. Until the first onPlay, the
                // poller checks the previous list.
                interactBeanlist = sectionsBean.interacts;
            }

            @Override
            public void onCompletion() {
                // Completion writes a playType 2 row ending at the section's videoTime, marks the
                // status 100 percent watched, uploads the log, then auto-plays the next section in
                // the same list.
                isPlayDown = true;
                isPause = false;
                // The start time and point come from the newest stored row, or from the row kept
                // from the last upload. If neither exists, they stay unset.
                VideoPlayLogEntity videoPlayLogEntity = getLastSecbeanByDb(sectionsBean.detailId);
                VideoPlayLogEntity videoPlayLogEntity1 = new VideoPlayLogEntity();
                videoPlayLogEntity1.playType = 2;
                videoPlayLogEntity1.id = null;
                videoPlayLogEntity1.classStuId = getClassStuId();
                videoPlayLogEntity1.logType = getLogType();
                videoPlayLogEntity1.memberId = LocalModle.getMemberId();
                videoPlayLogEntity1.stuHourDetailId = stuHourDetailId;
                if (videoPlayLogEntity != null) {
                    videoPlayLogEntity1.playStartTime = videoPlayLogEntity.playStartTime;
                    videoPlayLogEntity1.playStartPoint = videoPlayLogEntity.playEndPoint;
                } else {
                    if (lastVideoPlayLogEntity != null) {
                        videoPlayLogEntity1.playStartTime = lastVideoPlayLogEntity.playStartTime;
                        videoPlayLogEntity1.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
                    }
                }
                videoPlayLogEntity1.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                // The end point is the section's full length, not the polled pos.
                videoPlayLogEntity1.playEndPoint = sectionsBean.videoTime;
                LogUtils.e("VideoPlayLogEntity", "SDK自动结束-->" + videoPlayLogEntity1.toString());
                mVideoPlayLogEntityDao.insert(videoPlayLogEntity1);
                // Status upsert as in the other paths, but with playRate 100. onPrepared and
                // autoPlay use that value to allow dragging.
                List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                if (list.size() > 0) {
                    PlayStatusEntity entity = list.get(list.size() - 1);
                    if (entity == null) {
                        PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                        playStatusEntity.id = null;
                        playStatusEntity.playRate = 100;
                        playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        playStatusEntity.playPos = pos;
                        playStatusEntity.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.insert(playStatusEntity);
                    } else {
                        entity.playRate = 100;
                        entity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        entity.playPos = pos;
                        entity.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.update(entity);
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

                // Uploads all pending rows, including the completion row just written.
                checkVideoPlayLogLogInDB();

                // Advances within the list the section came from. For example, currentSectionPos 2
                // in a list of 5 loads index 3; the last section stops there. Because isPlayDown
                // is true and the detail ids differ, the next section is loaded by id.
                if (mlistPos == 1) {
                    if (currentSectionPos < mSectionEntityList.size() - 1) {
                        setInteractBeanlist(mSectionEntityList.get(currentSectionPos + 1), 1);
                    }
                } else if (mlistPos == 2) {
                    if (currentSectionPos < mSectionEntityList2.size() - 1) {
                        setInteractBeanlist(mSectionEntityList2.get(currentSectionPos + 1), 2);
                    }
                }
            }
        });

        // Runs when a video is ready. It applies the bit rate from the intent, sets drag
        // permission and restores the saved position.
        videoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {

                // The "bitRate" extra "0" to "3" selects that rate; any other string selects 1.
                String bitRate = getIntent().getStringExtra("bitRate");
                switch (bitRate) {
                    case "0":
                        videoView.changeBitRate(0);
                        break;
                    case "1":
                        videoView.changeBitRate(1);
                        break;
                    case "2":
                        videoView.changeBitRate(2);
                        break;
                    case "3":
                        videoView.changeBitRate(3);
                        break;
                    default:
                        videoView.changeBitRate(1);
                        break;
                }
                mediaController.preparedView();

                // Drag is allowed by the course-wide switch, by a fully watched section, or by the
                // launching screen's flag, checked in that order.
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

                // After a rate change on the controller the position is not restored; the flag is
                // cleared below.
                if (mediaController.isChangeRate) {

                } else {
                    // The newest status row wins over the section's server-side videoCurrPoint.
                    // Both are seconds, so they are multiplied by 1000 for seekTo; for example a
                    // playPos of 75 seeks to 75,000 ms.
                    List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBean.detailId)).build().list();
                    if (list.size() > 0) {
                        PlayStatusEntity playStatusEntity = list.get(list.size() - 1);
                        if (playStatusEntity != null) {
                            // The status-row seek runs 800 ms after preparation, not immediately.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    videoView.seekTo(playStatusEntity.playPos * 1000);
                                }
                            }, 800);
                        } else {
                            videoView.seekTo(sectionsBean.videoCurrPoint * 1000);
                        }
                    } else {
                        videoView.seekTo(sectionsBean.videoCurrPoint * 1000);
                    }
                }
                // Cleared on every prepare, so only the one prepare that follows a rate change
                // skips the restore.
                mediaController.isChangeRate = false;

            }
        });

        // This second completion listener only pauses the bullet comments; the log row is written
        // by the play/pause listener.
        videoView.setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
                danmuFragment.pause();
            }
        });

        // Bullet comments start when a preloaded video starts playing.
        videoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
            @Override
            public void onPlay() {
                danmuFragment.start();
            }
        });

        videoView.setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                switch (what) {
                    // 开始缓存
                    case 701:
                        danmuFragment.pause(false);
                        break;
                    // 缓存结束
                    case 702:
                        danmuFragment.resume(false);
                        break;
                }
                // Returning true marks the info event as handled.
                return true;
            }
        });

        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                // Status codes below 60 are shown to the user as an error toast; others are only
                // logged.
                if (status < 60) {
                    Toast.makeText(VideoPlayerSxActivity.this, "状态错误 " + status, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d(TAG, String.format("状态正常 %d", status));
                }
            }
        });

        // Maps the play error reason to a message plus its code and shows it in a dialog. The
        // dialog is skipped when the activity is finishing, to avoid showing a window on a closing
        // activity.
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {
                String msg = PolyvErrorMessageUtils.getPlayErrorMessage(playErrorReason) + "(error code " + playErrorReason + ")";
                AlertDialog.Builder builder = new AlertDialog.Builder(VideoPlayerSxActivity.this);
                builder.setTitle("错误");
                builder.setMessage(msg);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                if (!VideoPlayerSxActivity.this.isFinishing()) {
                    builder.show();
                }
                return true;
            }
        });

        // A general playback error shows a fixed dialog about the local file. Returning true marks
        // it handled.
        videoView.setOnErrorListener(new IPolyvOnErrorListener2() {
            @Override
            public boolean onError() {
                AlertDialog.Builder builder = new AlertDialog.Builder(VideoPlayerSxActivity.this);
                builder.setTitle("错误").setMessage("当前文件下载出现错误(code 20001),请删除后重新下载。")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                return true;
            }
        });
        // Shows the advert overlay for advert material handed out by the player.
        videoView.setOnAdvertisementOutListener(new IPolyvOnAdvertisementOutListener2() {
            @Override
            public void onOut(PolyvADMatterVO polyvADMatterVO) {
                auxiliaryView.show(polyvADMatterVO);
            }
        });

        // Shows the advert countdown in seconds, and hides both the countdown and the overlay when
        // it ends.
        videoView.setOnAdvertisementCountDownListener(new IPolyvOnAdvertisementCountDownListener() {
            @Override
            public void onCountDown(int count) {
                advertCountDown.setText("广告也精彩：" + count + "秒");
                advertCountDown.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd() {
                advertCountDown.setVisibility(View.GONE);
                auxiliaryView.hide();
            }
        });

        // Advert clicks open the advert address in an external viewer.
        videoView.setOnAdvertisementEventListener(new IPolyvOnAdvertisementEventListener2() {

            @Override
            public void onShow(PolyvADMatterVO matter) {
                Log.i(TAG, "开始播放视频广告");
            }

            @Override
            public void onClick(PolyvADMatterVO matter) {
                // 访问广告链接
                if (!TextUtils.isEmpty(matter.getAddrUrl())) {
                    // Constructing a URL checks that the address is well formed; a malformed one
                    // is logged and the click is ignored.
                    try {
                        new URL(matter.getAddrUrl());
                    } catch (MalformedURLException e) {
                        Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(matter.getAddrUrl()));
                    startActivity(intent);
                }
            }
        });

        // Question type 0 goes to the quiz view and type 1 to the audition view; other types are
        // ignored.
        videoView.setOnQuestionOutListener(new IPolyvOnQuestionOutListener2() {
            @Override
            public void onOut(PolyvQuestionVO polyvQuestionVO) {
                int type = polyvQuestionVO.getType();
                switch (type) {
                    case 0:
                        questionView.show(polyvQuestionVO);
                        break;
                    case 1:
                        auditionView.show(polyvQuestionVO);
                        break;
                }
            }
        });

        // Teaser content is shown in the same auxiliary overlay as adverts and is hidden when its
        // countdown ends.
        videoView.setOnTeaserOutListener(new IPolyvOnTeaserOutListener() {
            @Override
            public void onOut(String url) {
                auxiliaryView.show(url);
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
            public void onTips(String url) {
                questionView.showAnswerTips(url);
            }

            @Override
            public void onTips(String s, int i) {

            }
        });

        // A null subtitle item clears the text, but the subtitle view stays visible.
        videoView.setOnVideoSRTListener(new IPolyvOnVideoSRTListener() {
            @Override
            public void onVideoSRT(PolyvSRTItemVO polyvSRTItemVO) {
                if (polyvSRTItemVO == null) {
                    srtTextView.setText("");
                } else {
                    srtTextView.setText(polyvSRTItemVO.getSubTitle());
                }
                srtTextView.setVisibility(View.VISIBLE);
            }
        });

        // Brightness steps by 5 per callback, capped at 100. For example 98 becomes 100, not 103.
        // The overlay is told when the gesture ends.
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean start, boolean end) {
                // 左侧上滑增加亮度
                Log.d(TAG, String.format("LeftUp %b %b brightness %d", start, end, videoView.getBrightness(VideoPlayerSxActivity.this)));
                int brightness = videoView.getBrightness(VideoPlayerSxActivity.this) + 5; // 上下滑动一次改变5%亮度
                if (brightness > 100) {
                    brightness = 100;
                }
                videoView.setBrightness(VideoPlayerSxActivity.this, brightness);
                lightView.setViewLightValue(brightness, end);
            }
        });

        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean start, boolean end) {
                // 左侧下滑降低亮度
                Log.d(TAG, String.format("LeftDown %b %b brightness %d", start, end, videoView.getBrightness(VideoPlayerSxActivity.this)));
                int brightness = videoView.getBrightness(VideoPlayerSxActivity.this) - 5; // 上下滑动一次改变5%亮度
                if (brightness < 0) {
                    brightness = 0;
                }
                videoView.setBrightness(VideoPlayerSxActivity.this, brightness);
                lightView.setViewLightValue(brightness, end);
            }
        });

        // Volume steps by 10 per callback and is clamped to 0 to 100. For example 95 becomes 100
        // on the way up, and 5 becomes 0 on the way down.
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean start, boolean end) {
                // 右侧上滑增加音量
                Log.d(TAG, String.format("RightUp %b %b volume %d", start, end, videoView.getVolume()));
                int volume = videoView.getVolume() + 10; // 上下滑动一次改变10%音量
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
                // 右侧下滑降低音量
                Log.d(TAG, String.format("RightDown %b %b volume %d", start, end, videoView.getVolume()));
                int volume = videoView.getVolume() - 10; // 上下滑动一次改变10%音量
                if (volume < 0) {
                    volume = 0;
                }
                videoView.setVolume(volume);
                volumeView.setViewVolumeValue(volume, end);
            }
        });

        // Each swipe callback moves the target back 10 s, and the seek happens only when the
        // gesture ends. Without drag permission the user is told that seeking is not allowed on a
        // first viewing.
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean start, boolean end) {
                if (isCanDrag) {
                    Log.d(TAG, String.format("SwipeLeft %b %b", start, end));
                    // The first callback of a swipe starts from the current position, because 0
                    // marks the idle state.
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }
                    // On release: a target below 0 is raised to 0, the player seeks, a finished
                    // video is restarted, and the state goes back to idle.
                    if (end) {
                        if (fastForwardPos < 0) {
                            fastForwardPos = 0;
                        }
                        videoView.seekTo(fastForwardPos);
                        danmuFragment.seekTo();
                        if (videoView.isCompletedState()) {
                            videoView.start();
                            // 从结束状态继续播放时恢复弹幕
                            danmuFragment.resume();
                        }
                        fastForwardPos = 0;
                    } else {
                        // 后退10秒
                        fastForwardPos = fastForwardPos - 10 * 1000;
                        // Stores -1 instead of 0 or a negative value, so the next callback does
                        // not read 0 as idle and reload the position. For example, from 25,000 ms
                        // three steps give 15,000, 5,000 and then -1, and release seeks to 0.
                        if (fastForwardPos <= 0) {
                            fastForwardPos = -1;
                        }
                    }
                    // The progress overlay shows the pending target while the swipe is in
                    // progress.
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), end, false);
                } else {
                    ToastUtils.show("首次播放不能拖动!");
                }
            }
        });

        // Forward swipe: each callback adds 10 s, clamped to the duration. For example, at 55,000
        // ms in a 60,000 ms video the target becomes 60,000.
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
                            // 从结束状态继续播放时恢复弹幕
                            danmuFragment.resume();
                        }
                        fastForwardPos = 0;
                    } else {
                        // 快进10秒
                        fastForwardPos = fastForwardPos + 10 * 1000;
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

        // A tap toggles the media controller, but only while the player is in a playback state.
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean start, boolean end) {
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
     * Finds the first section with this detailId across all chapters in order and returns a copy
     * of its fields. It returns null when there is no match.
     */
    public SectionEntity getSectionsBeanByDetailId(String detailId, VideoListEntity videoListEntity) {
        // A fresh entity is returned, so changes to it do not affect the course data.
        SectionEntity sectionsBean = new SectionEntity();
        for (int i = 0; i < videoListEntity.chapters.size(); i++) {
            for (int j = 0; j < videoListEntity.chapters.get(i).sections.size(); j++) {
                if (detailId.equals(videoListEntity.chapters.get(i).sections.get(j).detailId)) {
                    sectionsBean.videoTime = videoListEntity.chapters.get(i).sections.get(j).videoTime;
                    sectionsBean.attachmentId = videoListEntity.chapters.get(i).sections.get(j).attachmentId;
                    sectionsBean.coursewareId = videoListEntity.chapters.get(i).sections.get(j).coursewareId;
                    sectionsBean.detailId = videoListEntity.chapters.get(i).sections.get(j).detailId;
                    sectionsBean.sectionSerialno = videoListEntity.chapters.get(i).sections.get(j).sectionSerialno;
                    sectionsBean.sectionName = videoListEntity.chapters.get(i).sections.get(j).sectionName;
                    sectionsBean.vVID = videoListEntity.chapters.get(i).sections.get(j).vVID;
                    sectionsBean.videoPlayDuration = videoListEntity.chapters.get(i).sections.get(j).videoPlayDuration;
                    sectionsBean.sectionContent = videoListEntity.chapters.get(i).sections.get(j).sectionContent;
                    sectionsBean.playRate = videoListEntity.chapters.get(i).sections.get(j).playRate;
                    sectionsBean.videoCurrPoint = videoListEntity.chapters.get(i).sections.get(j).videoCurrPoint;
                    sectionsBean.playCount = videoListEntity.chapters.get(i).sections.get(j).playCount;
                    sectionsBean.fileSize = videoListEntity.chapters.get(i).sections.get(j).fileSize;
                    sectionsBean.teacherName = videoListEntity.chapters.get(i).sections.get(j).teacherName;
                    sectionsBean.coursewareId = videoListEntity.chapters.get(i).sections.get(j).coursewareId;
                    sectionsBean.coursewareName = videoListEntity.chapters.get(i).sections.get(j).coursewareName;
                    sectionsBean.interacts = videoListEntity.chapters.get(i).sections.get(j).interacts;
                    sectionsBean.evalStatus = videoListEntity.chapters.get(i).sections.get(j).evalStatus;
                    sectionsBean.chapterId = videoListEntity.chapters.get(i).sections.get(j).chapterId;
                    sectionsBean.packId = videoListEntity.chapters.get(i).sections.get(j).packId;
                    sectionsBean.chapterSerialno = videoListEntity.chapters.get(i).sections.get(j).chapterSerialno;
                    return sectionsBean;
                }
            }
        }
        return null;
    }

    /**
     * Flattened sections of the course, in chapter then section order. onPlay looks the current
     * section up here, and onCompletion advances through it.
     */
    private List<SectionEntity> mSectionEntityList = new ArrayList<>();
    /**
     * Searched by onPlay when a section is not in the first list; it starts empty and
     * getSectionEntityList does not fill it.
     */
    private List<SectionEntity> mSectionEntityList2 = new ArrayList<>();

    /**
     * Replaces the primary section list with a flattened copy of the course. Until this is called,
     * next-section advance finds nothing.
     */
    public void getSectionEntityList(VideoListEntity videoListEntity) {
        mSectionEntityList = geneSectionbeanList(videoListEntity);
    }

    /**
     * Flattens chapters into one list of copied sections. A null course or a null chapter list
     * gives an empty list.
     */
    private List<SectionEntity> geneSectionbeanList(VideoListEntity videoListEntity) {
        List<SectionEntity> mSectionEntityList1 = new ArrayList<>();
        if (videoListEntity == null) {
            return mSectionEntityList1;
        } else {
            if (videoListEntity.chapters == null) {
                return mSectionEntityList1;
            }
        }

        for (int i = 0; i < videoListEntity.chapters.size(); i++) {
            for (int j = 0; j < videoListEntity.chapters.get(i).sections.size(); j++) {
                SectionEntity sectionsBean = new SectionEntity();
                sectionsBean.videoTime = videoListEntity.chapters.get(i).sections.get(j).videoTime;
                sectionsBean.attachmentId = videoListEntity.chapters.get(i).sections.get(j).attachmentId;
                sectionsBean.coursewareId = videoListEntity.chapters.get(i).sections.get(j).coursewareId;
                sectionsBean.detailId = videoListEntity.chapters.get(i).sections.get(j).detailId;
                sectionsBean.sectionSerialno = videoListEntity.chapters.get(i).sections.get(j).sectionSerialno;
                sectionsBean.sectionName = videoListEntity.chapters.get(i).sections.get(j).sectionName;
                sectionsBean.vVID = videoListEntity.chapters.get(i).sections.get(j).vVID;
                sectionsBean.videoPlayDuration = videoListEntity.chapters.get(i).sections.get(j).videoPlayDuration;
                sectionsBean.sectionContent = videoListEntity.chapters.get(i).sections.get(j).sectionContent;
                sectionsBean.playRate = videoListEntity.chapters.get(i).sections.get(j).playRate;
                sectionsBean.videoCurrPoint = videoListEntity.chapters.get(i).sections.get(j).videoCurrPoint;
                sectionsBean.playCount = videoListEntity.chapters.get(i).sections.get(j).playCount;
                sectionsBean.fileSize = videoListEntity.chapters.get(i).sections.get(j).fileSize;
                sectionsBean.teacherName = videoListEntity.chapters.get(i).sections.get(j).teacherName;
                sectionsBean.coursewareId = videoListEntity.chapters.get(i).sections.get(j).coursewareId;
                sectionsBean.coursewareName = videoListEntity.chapters.get(i).sections.get(j).coursewareName;
                sectionsBean.interacts = videoListEntity.chapters.get(i).sections.get(j).interacts;
                sectionsBean.evalStatus = videoListEntity.chapters.get(i).sections.get(j).evalStatus;
                sectionsBean.chapterId = videoListEntity.chapters.get(i).sections.get(j).chapterId;
                sectionsBean.packId = videoListEntity.chapters.get(i).sections.get(j).packId;
                sectionsBean.chapterSerialno = videoListEntity.chapters.get(i).sections.get(j).chapterSerialno;
                mSectionEntityList1.add(sectionsBean);
            }
        }
        return mSectionEntityList1;
    }

    /**
     * Copies the first section of the first chapter. It returns null when the chapter list or that
     * chapter's section list is null or empty.
     */
    public SectionEntity getFirstSectionsBean(VideoListEntity videoListEntity) {
        SectionEntity sectionsBean = new SectionEntity();
        if (videoListEntity.chapters == null) {
            return null;
        }
        if (videoListEntity.chapters.size() == 0) {
            return null;
        }
        if (videoListEntity.chapters.get(0).sections == null) {
            return null;
        }
        if (videoListEntity.chapters.get(0).sections.size() == 0) {
            return null;
        }
        sectionsBean.videoTime = videoListEntity.chapters.get(0).sections.get(0).videoTime;
        sectionsBean.attachmentId = videoListEntity.chapters.get(0).sections.get(0).attachmentId;
        sectionsBean.coursewareId = videoListEntity.chapters.get(0).sections.get(0).coursewareId;
        sectionsBean.detailId = videoListEntity.chapters.get(0).sections.get(0).detailId;
        sectionsBean.sectionSerialno = videoListEntity.chapters.get(0).sections.get(0).sectionSerialno;
        sectionsBean.sectionName = videoListEntity.chapters.get(0).sections.get(0).sectionName;
        sectionsBean.vVID = videoListEntity.chapters.get(0).sections.get(0).vVID;
        sectionsBean.videoPlayDuration = videoListEntity.chapters.get(0).sections.get(0).videoPlayDuration;
        sectionsBean.sectionContent = videoListEntity.chapters.get(0).sections.get(0).sectionContent;
        sectionsBean.playRate = videoListEntity.chapters.get(0).sections.get(0).playRate;
        sectionsBean.videoCurrPoint = videoListEntity.chapters.get(0).sections.get(0).videoCurrPoint;
        sectionsBean.playCount = videoListEntity.chapters.get(0).sections.get(0).playCount;
        sectionsBean.fileSize = videoListEntity.chapters.get(0).sections.get(0).fileSize;
        sectionsBean.teacherName = videoListEntity.chapters.get(0).sections.get(0).teacherName;
        sectionsBean.coursewareId = videoListEntity.chapters.get(0).sections.get(0).coursewareId;
        sectionsBean.coursewareName = videoListEntity.chapters.get(0).sections.get(0).coursewareName;
        sectionsBean.interacts = videoListEntity.chapters.get(0).sections.get(0).interacts;
        sectionsBean.evalStatus = videoListEntity.chapters.get(0).sections.get(0).evalStatus;
        sectionsBean.chapterId = videoListEntity.chapters.get(0).sections.get(0).chapterId;
        sectionsBean.packId = videoListEntity.chapters.get(0).sections.get(0).packId;
        sectionsBean.chapterSerialno = videoListEntity.chapters.get(0).sections.get(0).chapterSerialno;
        return sectionsBean;
    }

    /**
     * Lesson list adapter supplied by the lesson fragment. setInteractBeanlist refreshes it so the
     * active section is highlighted.
     */
    private LessonContentsSxAdapter mLessonContentsAdapter;

    /**
     * Stores the lesson adapter, opens the chapter of the current section, and shows the rating
     * dialog when asked. The rating request also makes the next onPlay pause once.
     */
    public void setLessonContentsAdapter(LessonContentsSxAdapter lessonContentsAdapter, boolean isEvaluate) {
        if (lessonContentsAdapter == null) {
            return;
        }
        if (sectionsBean != null) {
            // chapterSerialno counts from 1 and adapter groups from 0, so serial 3 opens group 2.
            // Without a section, the first group opens.
            lessonContentsAdapter.expand(sectionsBean.chapterSerialno - 1, false, false);
        } else {
            lessonContentsAdapter.expand(0, false, false);
        }
        mLessonContentsAdapter = lessonContentsAdapter;
        mEvaluate = isEvaluate;
        if (mEvaluate) {
            GiveMarkDialog giveMarkDialog = GiveMarkDialog.getInstance();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // Added through the framework fragment manager with tag "1". commitAllowingStateLoss
            // avoids a failure if state is already saved.
            transaction.add(giveMarkDialog, "1");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Creates the bullet-comment fragment and commits it into its container only when a network is
     * available. The object is created in any case, because other views hold a reference to it.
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
     * Hides the gesture overlays and pauses the controller; the player itself is handled in
     * onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();
        clearGestureInfo();
        LogUtils.e("lifecycle", "onPause");
        mediaController.pause();
    }

    /**
     * Stops the checkpoint poller and drops ticks already queued, so no checkpoint fires while the
     * activity is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e("lifecycle", "onStop");
        continueThread = false;
        // The player reports whether playback should resume, and onResume acts on that value.
        isPlay = videoView.onActivityStop();
        danmuFragment.pause();
        mHandler.removeMessages(0);
    }

    /**
     * The back key in landscape returns to portrait and is consumed. In portrait it logs the play
     * and lets the default handling close the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (PolyvScreenUtils.isLandscape(this) && mediaController != null) {
                mediaController.changeToPortrait();
                return true;
            }
            // Writes the leave row and progress before the activity finishes.
            insertPlayLog();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears gesture state in the player and hides the progress, volume and brightness overlays,
     * so none are left over after a pause.
     */
    private void clearGestureInfo() {
        videoView.clearGestureInfo();
        progressView.hide();
        volumeView.hide();
        lightView.hide();
    }

    /**
     * Sets isdestory first, so pause callbacks fired while the player is torn down do not write
     * rows.
     */
    @Override
    protected void onDestroy() {
        LogUtils.e("lifecycle", "onDestroy");
        isdestory = true;
        videoView.destroy();
        questionView.hide();
        auditionView.hide();
        auxiliaryView.hide();
        mediaController.disable();
        super.onDestroy();
    }

    /**
     * Shows the mobile-data prompt and fills in the file size once the video info loads. The
     * prompt appears at once, and the size text stays unchanged if the info is null.
     */
    public void showNetStatus(String vvid) {
        Video.loadVideo(vvid, new PolyvVideoVOLoadedListener() {
            @Override
            public void onloaded(Video video) {
                //设置视频信息

                if (video == null) {
                    return;
                }

                // Bytes to whole megabytes by integer division. For example 52,428,800 bytes shows
                // as "50M".
                int size = (int) (video.getFileSizeMatchVideoType(2) / 1024 / 1024);
                tv_wifi_size.setText(size + "M");
            }
        });
        rl_continue.setVisibility(View.VISIBLE);
    }

    public void hideNetStatus() {
        rl_continue.setVisibility(View.GONE);
    }


    /**
     * Binds views and click handlers and wires the player to its controller and overlays. It runs
     * after addFragment because several views take danmuFragment.
     */
    private void findIdAndNew() {
        rl_continue = (RelativeLayout) findViewById(R.id.rl_continue);
        tv_wifi_size = (TextView) findViewById(R.id.tv_wifi_size);
        not_wifi_start_play = (TextView) findViewById(R.id.not_wifi_start_play);
        rl_continue_back = (ImageView) findViewById(R.id.rl_continue_back);
        rl_back = (ImageView) findViewById(R.id.rl_back);
        // Accepting mobile-data playback hides the prompt, stops it appearing on later switches
        // and loads the pending section.
        not_wifi_start_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideNetStatus();
                needShowContinueRelativelayout = false;
                videoView.setVid(sectionsBean.vVID);
            }
        });
        rl_continue_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 播放器
        viewLayout = (RelativeLayout) findViewById(R.id.view_layout);
        videoView = (PolyvVideoView) findViewById(R.id.polyv_video_view);
        mediaController = (PolyvPlayerMediaControllerSx) findViewById(R.id.polyv_player_media_controller);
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
        // The controller gets the player container and the bullet-comment fragment before it is
        // attached to the video view.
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
        videoView.setAspectRatio(3);//设置屏幕比例

        videoView.setKeepScreenOn(true);
        mediaController.setSensorEnable(true);
        // The refresh button logs a pause and uploads the log. Repeat clicks within 30 seconds get
        // a wait message instead.
        rl_change_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works only while playing, because performPause sets isPause.
                if (!isPause) {
                    long newTime = System.currentTimeMillis();
                    // oldTime starts at 0, so the first click always passes. performPause(0) also
                    // clears the pre-switch pause flag.
                    if (newTime - oldTime > 30 * 1000) {
                        performPause(0);
                        checkVideoPlayLogLogInDB();
                        oldTime = newTime;
                    } else {
                        // Shows the seconds left. For example, a click 12 s after the last one
                        // gives 30 - 12 = 18.
                        ToastUtils.show("请在" + (30 - (newTime - oldTime) / 1000) + "秒后操作");
                    }
                    // Resets isPause after performPause set it, so the player is still treated as
                    // playing.
                    isPause = false;
                }
            }
        });
    }

    /**
     * Time in milliseconds of the last accepted refresh click.
     */
    private long oldTime;

    /**
     * Makes the refresh button visible; page changes call this.
     */
    public void showRefreshButton() {
        rl_change_rate.setVisibility(View.VISIBLE);
    }

    public void hideRefreshButton() {
        rl_change_rate.setVisibility(View.GONE);
    }

    /**
     * Uploads every stored log row that has a section id and both points as one JSON array. On
     * success it deletes those rows and reloads the lesson list.
     */
    private void checkVideoPlayLogLogInDB() {
        // Rows from every section are included, not only the current one. Rows missing a point
        // stay in the table.
        final List<VideoPlayLogEntity> list = mVideoPlayLogEntityDao.queryBuilder().where(VideoPlayLogEntityDao.Properties.StuHourDetailId.isNotNull(), VideoPlayLogEntityDao.Properties.PlayStartPoint.isNotNull(), VideoPlayLogEntityDao.Properties.PlayEndPoint.isNotNull()).build().list();
        if (list != null) {
            if (list.size() != 0) {
                // The list is passed to MD5Utils.sgin before it is serialized.
                MD5Utils.sgin(list);
                // The newest row is kept in memory, so the next log can continue from its end
                // point after the sent rows are deleted.
                lastVideoPlayLogEntity = list.get(list.size() - 1);
                String jsonStr = GsonUtil.parseTypeToString(list);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                // The request runs on the IO scheduler and the result is handled on the main
                // thread, where the toast and fragment calls run.
                new LoginModle().postCommonVideoPlayLog(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BaseEntity<Integer>>() {
                            @Override
                            public void accept(BaseEntity<Integer> response) throws Exception {
                                // Any response that reaches this consumer counts as success.
                                ToastUtils.show("同步数据成功!");
                                // Only the rows sent are deleted.
                                mVideoPlayLogEntityDao.deleteInTx(list);
                                // The lesson list reloads only while its fragment is the current
                                // page.
                                String fragmentName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
                                LogUtils.e("fragmentName", fragmentName);
                                switch (fragmentName) {
                                    case "LessonContentsSxFragment":
                                        lessonContentsFragment.setRefreshType(1);
                                        lessonContentsFragment.getData();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }, new Consumer<Throwable>() {
                            // A failed upload is ignored; the rows stay and go out with the next
                            // upload.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });
            }
        }
    }

    /**
     * Logs a pause (playType 1) for the current section and upserts its status row. pauseType 1
     * marks a pause reported by the player, and 0 marks the refresh button.
     */
    private void performPause(int pauseType) {
        // After onDestroy, or before any section is set, nothing is recorded.
        if (isdestory) {
            return;
        }
        if (sectionsBean == null) {
            return;
        }
        isPlayDown = false;
        isPause = true;
        // Only a player-reported pause sets the flag that stops setInteractBeanlist from logging a
        // second pause.
        if (pauseType == 1) {
            isPauseBeforeChangeSection = true;
        } else {
            isPauseBeforeChangeSection = false;
        }
        // A pause forced after a failed checkpoint is skipped once and the flag is re-armed.
        if (interactFaildNeedRecordPause == false) {
            LogUtils.e("VideoPlayLogEntity", "互动失败不记录日志-->");
            interactFaildNeedRecordPause = true;
        } else {
            if (isNeedRecord) {
                // The start point chains from the newest stored row for this section, or else from
                // the row kept from the last upload.
                VideoPlayLogEntity videoPlayLogEntitydb = getLastSecbeanByDb(sectionsBean.detailId);
                VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
                videoPlayLogEntity.id = null;
                videoPlayLogEntity.playType = 1;
                videoPlayLogEntity.classStuId = getClassStuId();
                videoPlayLogEntity.logType = getLogType();
                videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                videoPlayLogEntity.memberId = LocalModle.getMemberId();
                if (videoPlayLogEntitydb != null) {
                    LogUtils.e("VideoPlayLogEntity", " videoPlayLogEntity!=null");
                    videoPlayLogEntity.playStartTime = videoPlayLogEntitydb.playEndTime;
                    videoPlayLogEntity.playStartPoint = videoPlayLogEntitydb.playEndPoint;
                } else {
                    // With no earlier row at all there is no start point, so neither the pause row
                    // nor the status is written.
                    if (lastVideoPlayLogEntity == null) {
                        return;
                    } else {
                        videoPlayLogEntity.playStartTime = lastVideoPlayLogEntity.playEndTime;
                        videoPlayLogEntity.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
                        LogUtils.e("VideoPlayLogEntity", " videoPlayLogEntity==null");
                    }
                }
                videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                // The end is the last polled second, which can trail the real position by up to
                // one second.
                videoPlayLogEntity.playEndPoint = pos;
                LogUtils.e("VideoPlayLogEntity", "SDK自动暂停-->" + videoPlayLogEntity.toString());
                mVideoPlayLogEntityDao.insert(videoPlayLogEntity);

                // Status upsert as in the other paths, looked up by sectionsBean.detailId and
                // written with stuHourDetailId.
                List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBean.detailId)).build().list();
                if (list.size() > 0) {
                    PlayStatusEntity entity = list.get(list.size() - 1);
                    if (entity == null) {
                        PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                        playStatusEntity.id = null;
                        playStatusEntity.playRate = 0;
                        playStatusEntity.playPos = pos;
                        playStatusEntity.stuHourDetailId = stuHourDetailId;
                        playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        mPlayStatusEntityDao.insert(playStatusEntity);
                    } else {
                        entity.playRate = 0;
                        entity.playPos = pos;
                        entity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        entity.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.update(entity);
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
}
