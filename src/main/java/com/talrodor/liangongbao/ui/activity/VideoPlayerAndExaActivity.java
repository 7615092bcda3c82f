/*
 * Plays course section videos in a player with ads, questions, subtitles and gesture controls,
 * writes play, pause, completion and interaction events as local VideoPlayLogEntity rows, and
 * uploads those rows in batches. Public methods such as autoPlay, getSectionEntityList,
 * setLessonContentsAdapter and setInteractBeanlist receive course data and list adapters for the
 * two fragments in the ViewPager. setInteractBeanlist switches sections, and the player's play,
 * pause and completion callbacks write the matching rows. A one-second polling thread posts to
 * mHandler, which refreshes pos and, when pos equals an interaction point of the current section,
 * halts polling and opens a photo or question screen; onActivityResult turns the outcome into rows
 * and rewinds. Each new row starts where the section's newest stored row ended, falling back to
 * the last uploaded row or to the saved play position, so one section's rows chain end to start.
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
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.LessonContentsAndExaAdapter;
import com.talrodor.liangongbao.adapters.LessonContentsAndExaAdapter2;
import com.talrodor.liangongbao.mine.adapters.ViewpagerAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityMvc;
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
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerMediaController2;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerPreviewView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerProgressView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerQuestionView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerVolumeView;
import com.talrodor.liangongbao.polyvPlayer.PolyvScreenUtils;
import com.talrodor.liangongbao.ui.fragment.LessonContentsAndExaFragment;
import com.talrodor.liangongbao.ui.fragment.LessonContentsAndExaFragment2;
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
 * The base class declares getContentViewId and initViewAndData, which this class overrides. All
 * playback state lives in fields shared by the UI thread, the polling thread and the SDK
 * listeners.
 */
public class VideoPlayerAndExaActivity extends BaseActivityMvc {
    public static final int CONTINUE = 0;
    private RelativeLayout viewLayout = null;
    private PolyvVideoView videoView = null;//视频view
    private PolyvPlayerMediaController2 mediaController = null;//控制器view
    private TextView srtTextView = null;//字幕显示textView
    private PolyvPlayerQuestionView questionView = null;//选择问卷
    private PolyvPlayerAuditionView auditionView = null;// 非选择问卷
    private PolyvAuxiliaryVideoView auxiliaryVideoView = null;//辅助view
    private ProgressBar auxiliaryLoadingProgress = null; //辅助加载
    private PolyvPlayerAuxiliaryView auxiliaryView = null; //辅助展示view
    private TextView advertCountDown = null;//广告倒计时

    private PolyvPlayerPreviewView firstStartView = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private PolyvPlayerProgressView progressView = null;

    /**
     * Tab pages in adapter order. Index 0 is the LessonContentsAndExaFragment2 instance and index
     * 1 the LessonContentsAndExaFragment instance. Code finds the visible one by the class simple
     * name of fragments.get(mVp.getCurrentItem()).
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private ViewpagerAdapter adapter;
    /**
     * Swipe seek target in milliseconds, built up across horizontal swipe callbacks. 0 means no
     * swipe is in progress, so the next callback starts from the current position. -1 marks a
     * backward swipe that reached the start, so it is not mistaken for 0.
     */
    private int fastForwardPos = 0;
    /**
     * Set in onStop from what videoView.onActivityStop() returns, and checked in onResume to
     * decide whether the video and danmuFragment resume.
     */
    private boolean isPlay = true;//onStop中进入后台后是否继续播放
    private static final String TAG = VideoPlayerAndExaActivity.class.getSimpleName();
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.rl_change_rate)
    ImageView rl_change_rate;

    private PolyvPlayerDanmuFragment danmuFragment;

    private ProgressBar loadingProgress = null;

    /**
     * Consumed by the next onPlay callback, which pauses at once and clears it. It is set after a
     * wrong answer or an unanswered photo prompt.
     */
    private boolean interactFaildNeedPause;//互动答题失败开启需要暂停
    /**
     * onPlay clears it when it auto-pauses. performPause then skips exactly one row and sets it
     * back to true.
     */
    private boolean interactFaildNeedRecordPause = true;//为false时下一次暂停不记录日志

    /**
     * Launch source flags set in initViewAndData from the "from" extra. They select the branches
     * taken in getLogType and getClassStuId.
     */
    private boolean isFromSelectCourseActivity;
    private boolean isFromMyCourseActivity;
    private String logtype;//日志类型
    public String classCourseId;//公示课程id


    private boolean mEvaluate;

    private LessonContentsAndExaAdapter mLessonContentsAdapter;
    private LessonContentsAndExaAdapter2 mLessonContentsAdapter2;
    /**
     * Interaction points that the polling handler checks. onPlay replaces it with the current
     * section's interacts list, and onActivityResult indexes it by serial number.
     */
    private List<InteractBean> interactBeanlist = new ArrayList<>();//暂停点数据源

    /**
     * Fallback start point and time when a section has no stored rows. While it is still null,
     * performPause writes nothing for such a section.
     */
    private VideoPlayLogEntity lastVideoPlayLogEntity;//最近一次同步的日志中的最后一条
    /**
     * DAOs are taken from App.getDaoSession() at construction, so the session must exist before
     * this activity is instantiated.
     */
    public VideoPlayLogEntityDao mVideoPlayLogEntityDao = App.getDaoSession().getVideoPlayLogEntityDao();
    private InteractLogEntityDao mInteractLogEntityDao = App.getDaoSession().getInteractLogEntityDao();
    private PlayStatusEntityDao mPlayStatusEntityDao = App.getDaoSession().getPlayStatusEntityDao();
    private InteractPhotoLogEntityDao mInteractPhotoLogEntityDao = App.getDaoSession().getInteractPhotoLogEntityDao();
    private VideoDownloadEntityDao mVideoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();

    /**
     * Filled only in setInteractBeanlist, from the newest saved play position or else the
     * section's videoCurrPoint.
     */
    private int lastPlayDuration;//上次播放时间
    /**
     * Gate for performPause logging. It is set true on each onResume and whenever an interaction
     * screen is opened.
     */
    private boolean isNeedRecord;
    /**
     * Serial number of the interaction now shown. After a wrong answer, onActivityResult steps it
     * back by one to find the rewind point.
     */
    private int playSerialNo; //互动的执行编号
    public String stuHourDetailId;//课件 id
    /**
     * Whole seconds, refreshed on each polling tick as getCurrentPosition() / 1000, so 83 750 ms
     * gives 83. Most row end points and saved positions read it, so it can lag the player by up to
     * about a second.
     */
    private int pos;//每秒读取到的课件  播放点位
    /**
     * Loop condition of mRunnable. Clearing it ends the current polling thread after its sleep,
     * and onResume starts a fresh thread.
     */
    private boolean continueThread = true;//轮询线程是否继续
    /**
     * True from a completion callback until the next play, pause or section switch. insertPlayLog
     * and setInteractBeanlist branch on it.
     */
    private boolean isPlayDown;//是否播放完成
    /**
     * Drag setting read from LocalModle. When true, onPrepared allows seeking in every section.
     */
    private boolean course_drag_switch;//课程拖拽开关
    /**
     * Millisecond time of the last manual sync, used for the 30-second limit on the rl_change_rate
     * button.
     */
    private long oldTime;//旧的时间点
    /**
     * Set by performPause; the sync button does nothing while it is true. onPlay, onCompletion and
     * setInteractBeanlist clear it.
     */
    private boolean isPause;//是否暂停
    /**
     * Once set in onDestroy, performPause returns immediately, so no row is written for a
     * torn-down player.
     */
    private boolean isdestory;

    /**
     * Launch ids read only when "from" is MyCourseActivity, otherwise left empty. They are passed
     * to both list fragments and consulted by getClassStuId.
     */
    private String classStuId = "";//classStuId
    private String deptEmpId = "";//deptEmpId
    private String memberCourseId = "";//memberCourseId
    private String coursePackId = "";//coursePackId

    /**
     * Which flattened list holds the current section: 1 for mSectionEntityList, 2 for
     * mSectionEntityList2. onCompletion uses it with currentSectionPos to pick the next section.
     */
    private int mlistPos;

    /**
     * Full-staff users get "2". Otherwise the logtype extra is returned when
     * isFromSelectCourseActivity is set, which initViewAndData does for the MyCourseActivity
     * launch. Every other case gets "1".
     */
    public String getLogType() {
        if (LocalModle.isFullStaff()){
            return"2";
        }else if (isFromSelectCourseActivity){
            return logtype;
        }else if (isFromMyCourseActivity){
            return"1";
        }else{
            return"1";
        }
    }

    /**
     * Full staff use the department employee id from LocalModle. When isFromSelectCourseActivity
     * is set, the first non-empty of classStuId, deptEmpId and memberCourseId wins, else an empty
     * string is returned; with classStuId empty and deptEmpId "d7" the result is "d7". All other
     * launches use the stored class student id.
     */
    public String getClassStuId() {
        if (LocalModle.isFullStaff()){
            return LocalModle.getdeptEmpId();
        }else if (isFromSelectCourseActivity){
            LogUtils.e("classStuId",memberCourseId);
            if (!TextUtils.isEmpty(classStuId)){
                return classStuId;
            }else if(!TextUtils.isEmpty(deptEmpId)){
                return deptEmpId;
            }else if(!TextUtils.isEmpty(memberCourseId)){
                return memberCourseId;
            }else{
                return "";
            }
        }else if (isFromMyCourseActivity){
            return LocalModle.getClassStuID();
        }else{
            return LocalModle.getClassStuID();
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_video_play2;

    }

    /**
     * Body of the polling thread. Every second it posts message 0 to mHandler, so the position
     * check runs on the main thread, where the video view is touched. An interrupt is only
     * printed, and the loop goes on while continueThread holds.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            while (continueThread) {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 0;
                    mHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Cleared by playPracticalOperationVideo. Once false, every tick returns before pos is
     * refreshed, so pos keeps its last value and no interaction fires for the rest of this
     * activity.
     */
    private boolean isNeedLoop = true;//实操循环开关
    /**
     * Runs once per polling tick. It scans the interaction points in list order and reacts only to
     * one whose playCurrPoint equals pos exactly. Because pos is sampled about once a second, a
     * point fires only if a tick lands in that second. The first interaction that opens a screen
     * returns, so at most one screen opens per tick.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (!isNeedLoop)return;//如果是实操 保持播放状态
                pos = videoView.getCurrentPosition() / 1000;
                if (interactBeanlist != null && interactBeanlist.size()>0) {
                    LogUtils.e("interactBeanlist", GsonUtil.parseTypeToString(interactBeanlist));
                    for (int i = 0; i < interactBeanlist.size(); i++) {
                        LogUtils.e(TAG, "当前播放点-->   " + pos + "      需要暂停的播放点--> " + interactBeanlist.get(i).playCurrPoint);
                        if (interactBeanlist.get(i).playCurrPoint == pos) {
                            //判断是否是拍照
                            if (interactBeanlist.get(i).interactType == 1&&LocalModle.getLocalEntity().faceRecognitionAreaSwitch) {
                                // Photo points need the face recognition switch. A point already
                                // logged in InteractPhotoLogEntity for this section and second is
                                // skipped. Otherwise polling stops, isNeedRecord is set, and the
                                // detection screen opens with request code 120.
                                List<InteractPhotoLogEntity> resultlist = mInteractPhotoLogEntityDao.queryBuilder().where(InteractPhotoLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                                if (resultlist != null && resultlist.size() != 0) {
                                    if (!isPhotoed(resultlist, pos)) {
                                        // continueThread is already false while a screen is open,
                                        // so a tick that is still queued cannot start a second
                                        // one.
                                        if (continueThread) {
                                            isNeedRecord = true;
                                            continueThread = false;
                                            playSerialNo = interactBeanlist.get(i).playSerialNo;
                                            LogUtils.e(TAG, pos + "s 弹出拍照 ");
                                            Intent intent_detect = getJupIntent(LocalModle.getLocalEntity().isDetectLive);
                                            intent_detect.putExtra("stuHourDetailId", stuHourDetailId);
                                            intent_detect.putExtra("playSerialNo", playSerialNo + "");
                                            intent_detect.putExtra("photoPoint", pos + "");
                                            intent_detect.putExtra("from", "VideoPlayer");
                                            startActivityForResult(intent_detect, 120);
                                            return;
                                        }
                                    }
                                } else {
                                    // With no photo rows yet for this section, the point fires
                                    // without the isPhotoed check; the launch is the same as
                                    // above.
                                    if (continueThread) {
                                        isNeedRecord = true;
                                        continueThread = false;
                                        playSerialNo = interactBeanlist.get(i).playSerialNo;
                                        LogUtils.e(TAG, pos + "s 弹出拍照 ");
                                        Intent intent_detect = getJupIntent(LocalModle.getLocalEntity().isDetectLive);
                                        intent_detect.putExtra("stuHourDetailId", stuHourDetailId);
                                        intent_detect.putExtra("playSerialNo", playSerialNo + "");
                                        intent_detect.putExtra("photoPoint", pos + "");
                                        intent_detect.putExtra("from", "VideoPlayer");
                                        startActivityForResult(intent_detect, 120);
                                        return;
                                    }
                                }
                            }

                            //判断是否是选择
                            if (interactBeanlist.get(i).interactType == 0&&LocalModle.getLocalEntity().answer_switch) {
                                // Question points need answer_switch and fire only if no
                                // InteractLogEntity exists for this question id and section. The
                                // bean is sent as JSON to InteractActivity under request code 110.
                                List resultIntractlist = mInteractLogEntityDao.queryBuilder().where(InteractLogEntityDao.Properties.QuesId.eq(interactBeanlist.get(i).quesId), InteractLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                                if (resultIntractlist == null || resultIntractlist.size() == 0) {
                                    if (continueThread) {
                                        continueThread = false;
                                        isNeedRecord = true;
                                        playSerialNo = interactBeanlist.get(i).playSerialNo;
                                        LogUtils.e(TAG, pos + "s 弹出试题 ");
                                        Intent intent = new Intent(VideoPlayerAndExaActivity.this, InteractActivity.class);
                                        intent.putExtra("stuHourDetailId", stuHourDetailId);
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
        }
    };

    private ImageView rl_back;
    private TextView not_wifi_start_play;
    private RelativeLayout rl_continue;
    private ImageView rl_continue_back;
    private TextView tv_wifi_size;
    /**
     * Cleared when the user taps continue on the non-Wi-Fi prompt. After that, setInteractBeanlist
     * plays without showing the prompt again in this activity.
     */
    private boolean needShowContinueRelativelayout=true;//是否需要显示提示框
    /**
     * 判断该播放点是否已经拍过照
     */
    private boolean isPhotoed(List<InteractPhotoLogEntity> resultlist, int detect_time) {
        // PhotoPoint is a string parsed with Integer.parseInt, so it must hold a decimal integer.
        // Rows "30" and "95" with detect_time 95 return true; an empty list returns false.
        for (int i = 0; i < resultlist.size(); i++) {
            if (Integer.parseInt(resultlist.get(i).PhotoPoint) == detect_time) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 110 comes back from the question screen and 120 from the photo screen. Every
        // result, whatever its code, reaches the reset at the end.
        if (requestCode == 110) {
            // A correct answer (result 100) is only logged; playback goes on.
            if (resultCode == 100) {
                LogUtils.e("VideoPlayLogEntity", "答题正确交互-->");
            } else if (resultCode == 200) {
                // A wrong answer arms the auto-pause for the next onPlay and writes a zero-length
                // row of play type 6 at the rewind point.
                interactFaildNeedPause=true;
                LogUtils.e("VideoPlayLogEntity", "答题错误交互-->");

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

                // The rewind target is the interaction before the failed one, relying on serial n
                // sitting at index n-1. Failing serial 3 gives 2; the point at index 1 is 120 s,
                // so the row spans 120 to 120 and the player seeks to 121 000 ms, and the next
                // tick reads 121 rather than matching it again. Failing serial 1 gives 0, which
                // seeks to the start and resets the counter to 1.
                playSerialNo--;
                if (playSerialNo == 0) {
                    videoView.seekTo(0);
                    playSerialNo = 1;
                    videoPlayLogEntity.playStartPoint = 0;
                    videoPlayLogEntity.playEndPoint = 0;
                } else if (playSerialNo >= 1) {
                    videoPlayLogEntity.playStartPoint = interactBeanlist.get(playSerialNo - 1).playCurrPoint;
                    videoPlayLogEntity.playEndPoint = interactBeanlist.get(playSerialNo - 1).playCurrPoint;
                    videoView.seekTo(interactBeanlist.get(playSerialNo - 1).playCurrPoint * 1000 + 1000);
                }
                mVideoPlayLogEntityDao.insert(videoPlayLogEntity);

            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                // Passes detailId from the result to whichever fragment is on the visible page,
                // found by class simple name.
                String simpleName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
                LogUtils.e("fragmentName", simpleName);
                if ("LessonContentsAndExaFragment".equals(simpleName)) {
                    lessonContentsFragment.changeCommentStates(data.getStringExtra("detailId"));
                }else if ("LessonContentsAndExaFragment2".equals(simpleName)) {
                    mChapterExeListFragment.changeCommentStates(data.getStringExtra("detailId"));
                }


            }
        } else if (requestCode == 120) {
            // A -200 result pauses and rewinds to 0 in both cases. "noaction" writes play type 7
            // and arms the auto-pause; "action" writes play type 8 and disarms it. The shared
            // fields are filled after the branch, so with null data no type or points are set
            // here.
            if (resultCode == -200) {
                VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();

                if (data != null) {
                    if ("noaction".equals(data.getStringExtra("data"))) {
                        videoPlayLogEntity.playType = 7;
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
                videoPlayLogEntity.id = null;
                videoPlayLogEntity.memberId = LocalModle.getMemberId();
                videoPlayLogEntity.classStuId = getClassStuId();
                videoPlayLogEntity.logType = getLogType();
                videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                mVideoPlayLogEntityDao.insert(videoPlayLogEntity);
            } else if (resultCode == -1) {
                // -1 is Activity.RESULT_OK, so a successful photo is only logged.
                LogUtils.e("VideoPlayLogEntity", "拍照正确交互-->");
            }
        }
        // Reset after any result, so the next setInteractBeanlist writes its closing pause row for
        // the previous section when pos > 0.
        isPauseBeforeChangeSection=false;
    }

    /**
     * Re-arms logging and starts a fresh polling thread on each resume, paired with onStop, which
     * clears continueThread. The non-Wi-Fi prompt is hidden, and the player resumes only when
     * isPlay holds what onActivityStop returned as true.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("lifecycle", "onResume");
        isNeedRecord = true;//在onResume的时候重置变量 =true
        continueThread = true;
        new Thread(mRunnable).start();
        BarUtils.setStatusBarAlpha(this,0);
        hideNetStatus();

        if (isPlay) {
            videoView.onActivityResume();
            danmuFragment.resume();
            if (auxiliaryView.isPauseAdvert())
                auxiliaryView.hide();
        }
        mediaController.resume();
    }


    /**
     * Order matters here. addFragment creates danmuFragment before findIdAndNew hands it to the
     * controller and auxiliary view, and initView needs the videoView that findIdAndNew looks up.
     * The intent extras are read afterwards, so listeners see those flags only once events arrive.
     */
    @Override
    public void initViewAndData() {
        LogUtils.e("lifecycle", "initViewAndData");
        addFragment();
        findIdAndNew();
        initView();
        timeDialog();
        course_drag_switch = LocalModle.getTheDrag();
        // from=SelectCourseActivity sets isFromMyCourseActivity and reads classCourseId.
        // from=MyCourseActivity sets isFromSelectCourseActivity and reads the ids, log type and
        // drag extras that getClassStuId, getLogType and the drag checks use.
        if ("SelectCourseActivity".equals(getIntent().getStringExtra("from"))) {//公示课从“选课”进来
            isFromMyCourseActivity=true;
            classCourseId = getIntent().getStringExtra("classCourseId");
        }
        if ("MyCourseActivity".equals(getIntent().getStringExtra("from"))) {
            isFromSelectCourseActivity=true;
            classStuId = getIntent().getStringExtra("classStuId");
            deptEmpId = getIntent().getStringExtra("deptEmpId");
            memberCourseId = getIntent().getStringExtra("memberCourseId");
            coursePackId = getIntent().getStringExtra("coursePackId");
            logtype = getIntent().getStringExtra("logtype");
            isDrag_swicth=getIntent().getBooleanExtra("drag_switch",false);
        }

        if ("HomeFragment".equals(getIntent().getStringExtra("from"))) {//从“首页”进来
        }

        // Section to resume. autoPlay plays it when set and otherwise falls back to the first
        // section.
        stuHourDetailId = getIntent().getStringExtra("lastStuHoursDetailId");
        // A particular course name preselects page 1 through LocalModle.
        if("实时更新".equals(getIntent().getStringExtra("couseName"))){
            LocalModle.setVideoPlayPage(1);
        }

        // Stores the selected page in LocalModle; both branches show the sync button.
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LocalModle.setVideoPlayPage(position);
                if (position==0){
                    showRefreshButton();
                }else{
                    showRefreshButton();
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both list fragments receive the same four launch ids. An offscreen limit of 2 keeps both
        // pages alive, so either can be reached through the fragments list.
        lessonContentsFragment = LessonContentsAndExaFragment.newInstance(classStuId,deptEmpId,memberCourseId,coursePackId);
        mChapterExeListFragment = LessonContentsAndExaFragment2.newInstance(classStuId,deptEmpId,memberCourseId,coursePackId);

        fragments.add(mChapterExeListFragment);
        fragments.add(lessonContentsFragment);
        UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
        adapter = new ViewpagerAdapter(getSupportFragmentManager(), fragments);
        mVp.setOffscreenPageLimit(2);
        mVp.setAdapter(adapter);
        mTablayout.setupWithViewPager(mVp);

        // Tabs are rebuilt by hand after setupWithViewPager. A non-staff user with no stored
        // entity returns here and keeps the tabs that setupWithViewPager created.
        if (!LocalModle.isFullStaff()){
            if (localEntity==null)return;
            if (localEntity.memberRole==3){
                titleList.add("肺炎防控");
            }else{
                titleList.add("肺炎防控");
            }

        }else{
            titleList.add("肺炎防控");
        }

        titleList.add("复工复产");
        mTablayout.removeAllTabs();
        for (int i = 0; i < titleList.size(); i++) {
            mTablayout.addTab(mTablayout.newTab().setText(titleList.get(i)));
        }

        LogUtils.e("VideoPlayLogEntity", "initViewAndDatas----》stuHourDetailId-->" +stuHourDetailId);

    }

    /**
     * Per-launch drag permission from the drag_switch extra. autoPlay and onPrepared enable
     * seeking when it is true.
     */
    private boolean isDrag_swicth;//课程拖拽开关
    /**
     * On a background thread, reads the Date header of a fixed remote site and passes device time
     * and that time to CountTimeGapUtil.getTimeDelta. A gap above 60 shows the time-check dialog,
     * destroys the player and shows the back button, all on the UI thread. Any failure, such as no
     * network, is only printed and playback goes on. Runs at start and on every section switch.
     */
    private void timeDialog() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL("http://www.jd.com");
                    URLConnection uc = URLConnectionInstrumentation.openConnection(url.openConnection());
                    uc.connect();
                    long ld = uc.getDate();  //取得网站日期时间
                    Date date = new Date(ld);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Log.d("time1time1:", "Date获取当前日期时间1:" + sdf.format(date));
                   int time1= CountTimeGapUtil.getTimeDelta(CountTimeGapUtil.getCurrentTime(),sdf.format(date));
                    if (time1>60){
                        Log.d("time1time2:", "时间差:" + time1);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isisCaveatDialog();
                                videoView.destroy();
                                rl_back.setVisibility(View.VISIBLE);
                            }
                        });

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even when the check finishes after the
     * activity saved its state. It goes through the framework FragmentManager, not the support
     * one.
     */
    private void isisCaveatDialog() {
        CaveatTimeCheckDialog mDialog = new CaveatTimeCheckDialog();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(mDialog, mDialog.getTag());
        transaction.commitAllowingStateLoss();
        Log.d("isCaveatDialog:",""+ LocalModle.getisCaveatDialogTime());
    }

    /**
     * Index into the flattened list named by mlistPos. It changes only as a side effect of
     * getCurrentSectionPos and is read by onCompletion's auto-advance.
     */
    private int currentSectionPos=-1;//当前播放位置  -1为无当前

    /**
     * Linear search by detailId in a flattened list. A match also stores the index in
     * currentSectionPos; a miss leaves that field unchanged.
     */
    private int getCurrentSectionPos(List<SectionEntity> mSectionEntityList, SectionEntity sectionsBean) {
        for (int i = 0; i < mSectionEntityList.size(); i++) {
            if (sectionsBean.detailId.equals(mSectionEntityList.get(i).detailId)){
                currentSectionPos=i;
                return currentSectionPos;
            }
        }
        //这里return -1表示没找到
        return -1;
    }

    /**
     * Acts only when launched from HomeFragment or SelectCourseActivity. With a stored section id,
     * it looks the section up in videoListEntity and does nothing if the id is absent. On Wi-Fi
     * the vid is set directly; on other networks showNetStatus waits for the user to continue.
     */
    public void autoPlay(VideoListEntity videoListEntity, int initPos) {
        LogUtils.e("lifecycle", "autoPlay");
        if ("HomeFragment".equals(getIntent().getStringExtra("from")) || "SelectCourseActivity".equals(getIntent().getStringExtra("from"))) {

            if (!TextUtils.isEmpty(stuHourDetailId)) {
                rl_back.setVisibility(View.GONE);
                SectionEntity lastSectionEntity = getSectionsBeanByDetailId(stuHourDetailId, videoListEntity);
                if (lastSectionEntity != null) {
                    sectionsBean = lastSectionEntity;
                    LocalModle.setDetailId(sectionsBean.detailId);
                    LogUtils.e("VideoPlayLogEntity", "autoPlay有播放记录----》stuHourDetailId-->" + sectionsBean.detailId);

                    //已播完或允许拖拽时开启拖拽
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

                    // The prompt leaves sectionsBean set, so its continue button plays this
                    // section.
                    if (!NetworkUtil.isWifi(this)) {
                        showNetStatus(sectionsBean.vVID);
                        LogUtils.e(TAG, "有播放记录,非wifi");
                    } else {
                        hideNetStatus();
                        videoView.setVid(sectionsBean.vVID);
                        LogUtils.e(TAG, "有播放记录,有wifi");
                    }
                }
            } else {
                // With no previous section id, the first section of the first chapter is chosen.
                currentSectionPos=0;
                rl_back.setVisibility(View.VISIBLE);
                //无记录-取第一条数据
                sectionsBean = getFirstSectionsBean(videoListEntity);
                // Returns with nothing played when the first chapter has no sections.
                // stuHourDetailId is set only after this check, in both network branches.
                if (sectionsBean == null) return;
                LocalModle.setDetailId(sectionsBean.detailId);

                if (!NetworkUtil.isWifi(this)) {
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
     * Called on back press to close the open play segment as a play type 3 row. Nothing is written
     * without a section id or while pos is 0. After completion the end point is the controller's
     * total time parsed by TimeUtils.getIntTime; otherwise it is pos. The start comes from the
     * section's newest row, then lastVideoPlayLogEntity, then the section's videoCurrPoint; with
     * no row and no sectionsBean the start fields stay unset.
     */
    public void insertPlayLog() {//插入一条类型为3的播放日志
        if (!TextUtils.isEmpty(stuHourDetailId)) {
            if (isPlayDown) {
                if (pos > 0) {
                    VideoPlayLogEntity lastSecbeanByDb = getLastSecbeanByDb(stuHourDetailId);
                    VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
                    videoPlayLogEntity.playType = 3;
                    videoPlayLogEntity.id = null;//id 自增长
                    videoPlayLogEntity.memberId = LocalModle.getMemberId();
                    videoPlayLogEntity.classStuId = getClassStuId();
                    videoPlayLogEntity.logType = getLogType();
                    videoPlayLogEntity.stuHourDetailId = stuHourDetailId;

                    if (lastSecbeanByDb != null) {
                        // Chaining from the previous row's end point and end time keeps rows
                        // contiguous: if the last row ended at 40 s, this one starts at 40 s.
                        videoPlayLogEntity.playStartPoint = lastSecbeanByDb.playEndPoint;
                        videoPlayLogEntity.playEndPoint = TimeUtils.getIntTime(mediaController.getTotalTime());
                        videoPlayLogEntity.playStartTime = lastSecbeanByDb.playEndTime;
                        videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    } else {
                        if (sectionsBean != null) {
                            if (lastVideoPlayLogEntity==null) {
                                videoPlayLogEntity.playStartPoint = sectionsBean.videoCurrPoint;
                            videoPlayLogEntity.playEndPoint = TimeUtils.getIntTime(mediaController.getTotalTime());
                            videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            }else{
                                videoPlayLogEntity.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
                                videoPlayLogEntity.playEndPoint = TimeUtils.getIntTime(mediaController.getTotalTime());
                                videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                                videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            }
                        }
                    }
                    LogUtils.e("VideoPlayLogEntity", "返回-->" + videoPlayLogEntity.toString());
                    mVideoPlayLogEntityDao.insert(videoPlayLogEntity);
                    //存课件播放位置
                    List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                    if (list.size() > 0) {
                        PlayStatusEntity lastPlayStatusEntity = list.get(list.size() - 1);
                        if (lastPlayStatusEntity == null) {
                            PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                            playStatusEntity.id = null;
                            playStatusEntity.playRate = 0;
                            playStatusEntity.playPos = pos;
                            playStatusEntity.stuHourDetailId = stuHourDetailId;
                            playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.insert(playStatusEntity);
                        } else {
                            lastPlayStatusEntity.playRate = 0;
                            lastPlayStatusEntity.playPos = pos;
                            lastPlayStatusEntity.stuHourDetailId = stuHourDetailId;
                            lastPlayStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.update(lastPlayStatusEntity);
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
                    VideoDownloadEntity mVideoDownloadEntity = mVideoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();

                    if (mVideoDownloadEntity != null) {
                        mVideoDownloadEntity.playPoint = pos;
                        // Percentage as an int: playPoint 45 of videoLength 300 gives 45 * 1.0 /
                        // 300 * 100 = 15. playRate only ever rises, so replaying from the start
                        // never lowers stored progress.
                        int playProgress = (int) (mVideoDownloadEntity.playPoint * 1.0 / mVideoDownloadEntity.videoLength * 100);
                        if (playProgress > mVideoDownloadEntity.playRate)
                            mVideoDownloadEntity.playRate = playProgress;
                        mVideoDownloadEntityDao.update(mVideoDownloadEntity);

                        // Also stores pos as the user's lastPlayDuration, but only when a download
                        // row exists for the section.
                        UserInfoEntity.UserBean entity = LocalModle.getLocalEntity();
                        if (entity != null) {
                            entity.lastPlayDuration = pos;
                            LocalModle.setLoginInfo2Sp(entity);
                        }

                    }
                    // Clears the completion flag so a later call writes the ordinary pos-based
                    // row.
                    isPlayDown = false;
                }
            } else {
                // Same steps as the completed branch, but the segment ends at pos instead of the
                // total time.
                if (pos > 0) {
                    VideoPlayLogEntity lastSecbeanByDb = getLastSecbeanByDb(stuHourDetailId);
                    VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
                    videoPlayLogEntity.playType = 3;
                    videoPlayLogEntity.id = null;//id 自增长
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
                            if (lastVideoPlayLogEntity==null) {
                            videoPlayLogEntity.playStartPoint = sectionsBean.videoCurrPoint;
                            videoPlayLogEntity.playEndPoint = pos;
                            videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            }else{
                                videoPlayLogEntity.playStartPoint =  lastVideoPlayLogEntity.playEndPoint;
                                videoPlayLogEntity.playEndPoint = pos;
                                videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                                videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            }
                        }

                    }
                    LogUtils.e("VideoPlayLogEntity", "返回-->" + videoPlayLogEntity.toString());
                    mVideoPlayLogEntityDao.insert(videoPlayLogEntity);
                    //离开当前页面， 用户未点击暂停键， 存课件播放位置
                    List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                    if (list.size() > 0) {
                        PlayStatusEntity lastPlayStatusEntity = list.get(list.size() - 1);
                        if (lastPlayStatusEntity == null) {
                            PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                            playStatusEntity.id = null;
                            playStatusEntity.playRate = 0;
                            playStatusEntity.playPos = pos;
                            playStatusEntity.stuHourDetailId = stuHourDetailId;
                            playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.insert(playStatusEntity);
                        } else {
                            lastPlayStatusEntity.playRate = 0;
                            lastPlayStatusEntity.playPos = pos;
                            lastPlayStatusEntity.stuHourDetailId = stuHourDetailId;
                            lastPlayStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.update(lastPlayStatusEntity);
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
                    VideoDownloadEntity mVideoDownloadEntity = mVideoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();

                    if (mVideoDownloadEntity != null) {
                        mVideoDownloadEntity.playPoint = pos;
                        int playProgress = (int) (mVideoDownloadEntity.playPoint * 1.0 / mVideoDownloadEntity.videoLength * 100);
                        if (playProgress > mVideoDownloadEntity.playRate)
                            mVideoDownloadEntity.playRate = playProgress;
                        mVideoDownloadEntityDao.update(mVideoDownloadEntity);

                        UserInfoEntity.UserBean entity = LocalModle.getLocalEntity();
                        if (entity != null) {
                            entity.lastPlayDuration = pos;
                            LocalModle.setLoginInfo2Sp(entity);
                        }

                    }

                }
            }
        }
    }

    /**
     * Plays a practical-operation video by vid and turns off interaction polling for the rest of
     * this activity. The play, pause and completion listeners stay registered.
     */
    public void playPracticalOperationVideo(PublicCourseEntity publicCourseEntity) {//实操视频播放
        videoView.setVid(publicCourseEntity.vvid);
        isNeedLoop = false;

    }


    /**
     * Switches playback to mSectionEntity from list p (1 or 2). A null section, an empty detailId,
     * or the same section already playing returns at once. It first closes the old section: if the
     * user had not paused and pos > 0, it inserts a synthetic play type 1 row ending at pos. It
     * then saves pos as the old section's position and progress, refreshes the visible list, and
     * either shows the non-Wi-Fi prompt or sets the new vid.
     */
    public void setInteractBeanlist(SectionEntity mSectionEntity, int p) {
        if (mSectionEntity==null)return;
        if (TextUtils.isEmpty(mSectionEntity.detailId))return;
        if (mSectionEntity.detailId.equals(stuHourDetailId))
            if (videoView.isPlaying()){
                return;
            }
        timeDialog();
        isPause = false;
        mlistPos = p;
        rl_back.setVisibility(View.GONE);

        // Resume position for the new section: the newest saved playPos wins over the server's
        // videoCurrPoint. The value goes into lastPlayDuration.
        List<PlayStatusEntity> resultPoslist = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(mSectionEntity.detailId)).build().list();
        if (resultPoslist.size() > 0) {
            PlayStatusEntity playStatusEntity = resultPoslist.get(resultPoslist.size() - 1);
            if (playStatusEntity == null) {
                lastPlayDuration = mSectionEntity.videoCurrPoint;
            } else {
                lastPlayDuration = playStatusEntity.playPos;//本地数据库有进度 ， 以本地数据库为准
            }
        } else {
            lastPlayDuration = mSectionEntity.videoCurrPoint;
        }

        if (!TextUtils.isEmpty(stuHourDetailId)) {
            if (!isPauseBeforeChangeSection && pos > 0) {// 播放课件切换之前未点击暂停键
                   VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
                   videoPlayLogEntity.id = null;//id 自增长
                   videoPlayLogEntity.playType = 1;
                   videoPlayLogEntity.memberId = LocalModle.getMemberId();
                   videoPlayLogEntity.classStuId = getClassStuId();
                   videoPlayLogEntity.logType = getLogType();
                   videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                   //获取上一条记录的结束点和时间
                   VideoPlayLogEntity lastSecbeanByDb = getLastSecbeanByDb(videoPlayLogEntity.stuHourDetailId);
                   // The row starts where the section's newest row ended. Failing that, it starts
                   // at the saved playPos or 0, stamped with the current time.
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
                   //这里只会存在播放点暂停
                   videoPlayLogEntity.playEndPoint = pos;
                   videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                   LogUtils.e("VideoPlayLogEntity", "切换,上一个视频模拟暂停-->" + videoPlayLogEntity.toString());
                   mVideoPlayLogEntityDao.insert(videoPlayLogEntity);
            }
                //跳转页面， 存课件播放位置
                if (pos > 0) {
                    List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                    if (list.size() > 0) {
                        PlayStatusEntity lastPlayStatusEntity = list.get(list.size() - 1);
                        if (lastPlayStatusEntity == null) {
                            PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                            playStatusEntity.id = null;
                            playStatusEntity.playRate = 0;
                            playStatusEntity.playPos = pos;
                            playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            playStatusEntity.stuHourDetailId = stuHourDetailId;
                            mPlayStatusEntityDao.insert(playStatusEntity);
                        } else {
                            lastPlayStatusEntity.playRate = 0;
                            lastPlayStatusEntity.playPos = pos;
                            lastPlayStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            lastPlayStatusEntity.stuHourDetailId = stuHourDetailId;
                            mPlayStatusEntityDao.update(lastPlayStatusEntity);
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
                    VideoDownloadEntity mVideoDownloadEntity = mVideoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();

                    if (mVideoDownloadEntity != null) {
                        mVideoDownloadEntity.playPoint = pos;
                        int playProgress = (int) (mVideoDownloadEntity.playPoint * 1.0 / mVideoDownloadEntity.videoLength * 100);
                        if (playProgress > mVideoDownloadEntity.playRate) {
                            mVideoDownloadEntity.playRate = playProgress;
                        }
                        mVideoDownloadEntityDao.update(mVideoDownloadEntity);
                    }

                }

        }

        LocalModle.setDetailId(mSectionEntity.detailId);
        // Only the adapter of the visible page is refreshed, after the new detailId is stored in
        // LocalModle.
        String simpleName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
        if ("LessonContentsAndExaFragment".equals(simpleName)) {
            if (mLessonContentsAdapter != null) {
                mLessonContentsAdapter.notifyDataSetChanged();
            }
        }else if ("LessonContentsAndExaFragment2".equals(simpleName)) {
            if (mLessonContentsAdapter2 != null) {
                mLessonContentsAdapter2.notifyDataSetChanged();
            }
        }

        // Off Wi-Fi, the new section is only staged in sectionsBean. stuHourDetailId keeps the old
        // id until onPlay sets it, once the user taps continue.
        if (!NetworkUtil.isWifi(this) && needShowContinueRelativelayout) {
            sectionsBean=mSectionEntity;
            showNetStatus(mSectionEntity.vVID);

        } else {
            // After completion, choosing the same section restarts the loaded video with start(),
            // while a different section loads its vid. Without completion, the vid is always set.
            if (isPlayDown) {//播放完成

                if (mSectionEntity.detailId.equals(stuHourDetailId)) {//同一课件则重新开始播放
                    videoView.start();
                } else {//不同则播放
                    videoView.setVid(mSectionEntity.vVID);
                }
            } else {
                videoView.setVid(mSectionEntity.vVID);
            }
            // Bookkeeping for the new section. The pause flag is cleared so the next switch judges
            // its own pause.
            isPauseBeforeChangeSection = false;
            sectionsBean=mSectionEntity;
            stuHourDetailId=sectionsBean.detailId;
            isPlayDown=false;
        }

    }




    /**
     * Returns the last row of the query result for the section, or null. No explicit order is set,
     * so this relies on rows coming back in insertion order.
     */
    public VideoPlayLogEntity getLastSecbeanByDb(String stuHourDetailId) {//获取该课件最后一条播放日志
        List<VideoPlayLogEntity> playLogEntities = mVideoPlayLogEntityDao.queryBuilder().where(VideoPlayLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).list();
        if (playLogEntities.size() > 0) {
            VideoPlayLogEntity videoPlayLogEntity = playLogEntities.get(playLogEntities.size() - 1);
            return videoPlayLogEntity;
        }
        return null;
    }

    /**
     * Turns on ads, teasers, questions, subtitles, preloading, auto-continue and gestures, then
     * registers the listeners. The play/pause listener writes the log rows; the others drive
     * overlays, error dialogs, gestures and danmuFragment.
     */
    private void initView() {
        videoView.setOpenAd(true);// IPolyvOnAdvertisementOutListener
        videoView.setOpenTeaser(true);// IPolyvOnTeaserOutListener
        videoView.setOpenQuestion(true);// IPolyvOnQuestionOutListener
        videoView.setOpenSRT(true);// IPolyvOnVideoSRTListener
        videoView.setOpenPreload(true, 2);
        videoView.setAutoContinue(true);
        videoView.setNeedGestureDetector(true);

        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() { //播放暂停监听
            @Override
            public void onPause() {
                // Flag 1 marks a pause reported by the player, so setInteractBeanlist will not add
                // a synthetic pause row for the same stop.
                performPause(1);
            }

            @Override
            public void onPlay() {
                // Finds which list holds sectionsBean. A hit in the first list sets mlistPos 1 and
                // repeats the same lookup; otherwise mlistPos is 2 and the second list is
                // searched. Each hit stores currentSectionPos.
                if (getCurrentSectionPos(mSectionEntityList,sectionsBean)!=-1){
                    mlistPos=1;
                    getCurrentSectionPos(mSectionEntityList,sectionsBean);
                }else{
                    mlistPos=2;
                    getCurrentSectionPos(mSectionEntityList2,sectionsBean);
                }


                isPlayDown = false;
                isPause = false;
                // After a failed interaction, the player is paused at once.
                // interactFaildNeedRecordPause is cleared so the next performPause writes no row,
                // and no play row is written here either.
                if (interactFaildNeedPause) {
                    LogUtils.e("VideoPlayLogEntity", "互动失败自动暂停-->");
                    videoView.pause();
                    interactFaildNeedPause = false;
                    interactFaildNeedRecordPause = false;
                } else {
                    // mEvaluate, set when a rating dialog is shown, pauses playback once; the play
                    // row below is still written.
                    if (mEvaluate) {
                        videoView.pause();
                        mEvaluate = false;
                    }
                    VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
                    videoPlayLogEntity.playType = 0;
                    videoPlayLogEntity.id = null;//id 自增长
                    videoPlayLogEntity.classStuId =getClassStuId();//学生学习Id
                    videoPlayLogEntity.logType = getLogType();
                    videoPlayLogEntity.stuHourDetailId = sectionsBean.detailId;//小节表Id
                    // stuHourDetailId follows sectionsBean here, which is how a section staged by
                    // the non-Wi-Fi prompt becomes current.
                    stuHourDetailId = sectionsBean.detailId;
                    LocalModle.setDetailId(sectionsBean.detailId);
                    //获取上一条记录的结束点和时间
                    VideoPlayLogEntity lastSecbeanByDb = getLastSecbeanByDb(sectionsBean.detailId);
                    // A play row is zero-length. Start and end are both the section's last row end
                    // point, else its saved playPos, else 0, in that order.
                    if (lastSecbeanByDb != null) {
                        videoPlayLogEntity.playStartPoint = lastSecbeanByDb.playEndPoint;
                        videoPlayLogEntity.playEndPoint = lastSecbeanByDb.playEndPoint;
                    } else {
                        List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBean.detailId)).build().list();
                        if (list.size() > 0) {
                            PlayStatusEntity playStatusEntity = list.get(list.size() - 1);
                            if (playStatusEntity != null) {
                                videoPlayLogEntity.playStartPoint = playStatusEntity.playPos;
                                videoPlayLogEntity.playEndPoint = playStatusEntity.playPos;
                            } else {
                                videoPlayLogEntity.playStartPoint = 0;
                                videoPlayLogEntity.playEndPoint = 0;
                            }
                        } else {
                            videoPlayLogEntity.playStartPoint = 0;
                            videoPlayLogEntity.playEndPoint = 0;
                        }
                    }
                    videoPlayLogEntity.memberId = LocalModle.getMemberId();
                    videoPlayLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    LogUtils.e("VideoPlayLogEntity", "SDK自动开始-->" + videoPlayLogEntity.toString());
                    mVideoPlayLogEntityDao.insert(videoPlayLogEntity);
                    // Hands the section's interaction points to mHandler. Until this runs, the
                    // previous section's list stays active.
                    interactBeanlist = sectionsBean.interacts;
                }
            }

            // Writes a play type 2 row that ends at the section's videoTime. It then marks the
            // section fully played with playRate 100 at pos, syncs all pending rows, and moves on
            // to the next section.
            @Override
            public void onCompletion() {
                isPlayDown = true;
                isPause = false;
                VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
                //获取上一条记录的结束点和时间
                VideoPlayLogEntity lastSecbeanByDb = getLastSecbeanByDb(sectionsBean.detailId);
                videoPlayLogEntity.playType = 2;
                videoPlayLogEntity.id = null;//id 自增长
                videoPlayLogEntity.classStuId = getClassStuId();
                videoPlayLogEntity.logType = getLogType();
                videoPlayLogEntity.memberId = LocalModle.getMemberId();
                videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                // The start time copies the previous row's start time, not its end time, while the
                // start point takes its end point.
                if (lastSecbeanByDb != null) {
                    videoPlayLogEntity.playStartTime = lastSecbeanByDb.playStartTime;
                    videoPlayLogEntity.playStartPoint = lastSecbeanByDb.playEndPoint;
                } else {
                    if (lastVideoPlayLogEntity!=null) {
                        videoPlayLogEntity.playStartTime =  lastVideoPlayLogEntity.playStartTime;
                        videoPlayLogEntity.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
                    }
                }
                videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                videoPlayLogEntity.playEndPoint = sectionsBean.videoTime;
                LogUtils.e("VideoPlayLogEntity", "SDK自动结束-->" + videoPlayLogEntity.toString());
                mVideoPlayLogEntityDao.insert(videoPlayLogEntity);
                //将课件播放状态存进去
                List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                if (list.size() > 0) {
                    PlayStatusEntity lastPlayStatusEntity = list.get(list.size() - 1);
                    if (lastPlayStatusEntity == null) {
                        PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                        playStatusEntity.id = null;
                        playStatusEntity.playRate = 100;
                        playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        playStatusEntity.playPos = pos;
                        playStatusEntity.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.insert(playStatusEntity);
                    } else {
                        lastPlayStatusEntity.playRate = 100;
                        lastPlayStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        lastPlayStatusEntity.playPos = pos;
                        lastPlayStatusEntity.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.update(lastPlayStatusEntity);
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
                // Sync runs before auto-advance, so the completion row is already queued for
                // upload when the next section's play row is written.
                checkVideoPlayLogLogInDB();

                //播放完成自动跳转下一节
                if (mlistPos==1){
                    // Auto-advance stays within the same list. With mlistPos 1, currentSectionPos
                    // 2 and five sections, index 3 plays next; after index 4 nothing follows.
                    if (currentSectionPos<mSectionEntityList.size()-1) {
                        setInteractBeanlist(mSectionEntityList.get(currentSectionPos+1),1);
                    }
                }else if (mlistPos==2){
                    if (currentSectionPos<mSectionEntityList2.size()-1) {
                        setInteractBeanlist(mSectionEntityList2.get(currentSectionPos+1),2);
                    }
                }
            }
        });
        ((PolyvVideoViewListenerEvent) videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {//video view 准备播放listener
            @Override
            public void onPrepared() {
                // Applies the bitRate extra: "0" to "3" pass the same level to changeBitRate, and
                // any other string falls back to 1.
                switch (getIntent().getStringExtra("bitRate")) {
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
                // Seeking is allowed when drag is globally on, the section is fully played, or the
                // launch allowed it. Otherwise the seek bar is locked and swipe seeks only show a
                // toast.
                if (course_drag_switch) {//课程一律可拖拽播放
                    isCanDrag = true;
                    mediaController.setSeekBarStatus(true);
                } else if (sectionsBean.playRate == 100) {
                    isCanDrag = true;
                    mediaController.setSeekBarStatus(true);
                } else if (isDrag_swicth) {
                    isCanDrag = true;
                    mediaController.setSeekBarStatus(true);
                } else {
                    isCanDrag = false;
                    mediaController.setSeekBarStatus(false);
                }

                // When the controller has isChangeRate set, the resume seek is skipped. The flag
                // is cleared after every prepare.
                if (!mediaController.isChangeRate) {
                    List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBean.detailId)).build().list();
                    if (list.size() > 0) {
                        PlayStatusEntity playStatusEntity = list.get(list.size() - 1);
                        if (playStatusEntity != null) {
                            // The saved playPos is in seconds and is applied after an 800 ms
                            // delay, so 75 s becomes seekTo(75000). The server's videoCurrPoint is
                            // applied at once.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    videoView.seekTo(playStatusEntity.playPos * 1000);
                                }
                            },800);
                        } else {
                            videoView.seekTo(sectionsBean.videoCurrPoint * 1000);
                        }
                    } else {
                        videoView.seekTo(sectionsBean.videoCurrPoint * 1000);
                    }

                }

                mediaController.isChangeRate = false;

            }
        });
        //video view播放完成
        ((PolyvVideoViewListenerEvent) videoView).setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
                // Pauses danmuFragment when the video ends; the preload play listener starts it
                // again.
                danmuFragment.pause();
            }
        });
        videoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
            @Override
            public void onPlay() {
                danmuFragment.start();
            }
        });
        ((PolyvVideoViewListenerEvent) videoView).setOnInfoListener(new IPolyvOnInfoListener2() {//   播放器信息变化回调lister
            @Override
            public boolean onInfo(int what, int extra) {
                switch (what) {
                    // 701 and 702 are the standard media-player info codes for buffering start and
                    // end. danmuFragment pauses and resumes with them.
                    case 701://开始缓冲

                        danmuFragment.pause(false);
                        break;
                    case 702://缓冲结束

                        danmuFragment.resume(false);
                        break;
                }
                return true;
            }
        });

        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                // Statuses below 60 are shown as an error toast; the rest are only logged.
                if (status < 60) {// 播放异常
                    Toast.makeText(VideoPlayerAndExaActivity.this, "状态错误 " + status, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d(TAG, String.format("状态正常 %d", status));
                }
            }
        });
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {
                String message = PolyvErrorMessageUtils.getPlayErrorMessage(playErrorReason) + "(error code " + playErrorReason + ")";
                AlertDialog.Builder builder = new AlertDialog.Builder(VideoPlayerAndExaActivity.this);
                builder.setTitle("错误");
                builder.setMessage(message);
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                // Skipped while the activity is finishing, when a dialog has no window to attach
                // to.
                if (!VideoPlayerAndExaActivity.this.isFinishing()) {
                    builder.show();
                }
                return true;
            }
        });
        videoView.setOnErrorListener(new IPolyvOnErrorListener2() {
            @Override
            public boolean onError() {
                AlertDialog.Builder builder = new AlertDialog.Builder(VideoPlayerAndExaActivity.this);
                builder.setTitle("错误").setMessage("当前文件下载出现错误(code 20001),请删除后重新下载。").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                return;
                            }
                        }).show();
                return true;
            }
        });

        videoView.setOnAdvertisementOutListener(new IPolyvOnAdvertisementOutListener2() {
            @Override
            public void onOut(PolyvADMatterVO setting) {
                auxiliaryView.show(setting);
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
        videoView.setOnAdvertisementEventListener(new IPolyvOnAdvertisementEventListener2() {// 广告事件回调

            @Override
            public void onShow(PolyvADMatterVO setting) {
                Log.i(TAG, "开始播放视频广告");
            }

            @Override
            public void onClick(PolyvADMatterVO setting) {
                // The ad address is first parsed with java.net.URL. A malformed address is logged
                // and nothing opens; otherwise it opens through an ACTION_VIEW intent.
                if (!TextUtils.isEmpty(setting.getAddrUrl())) {
                    try {
                        new URL(setting.getAddrUrl());
                    } catch (MalformedURLException e) {
                        Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        return;
                    }
                    Intent in = new Intent("android.intent.action.VIEW");
                    in.setData(Uri.parse(setting.getAddrUrl()));
                    startActivity(in);
                }
            }
        });
        videoView.setOnQuestionOutListener(new IPolyvOnQuestionOutListener2() {//问卷事件回调,选择和非选择问卷

            @Override
            public void onOut(PolyvQuestionVO setting) {
                // Type 0 questions go to questionView and type 1 to auditionView; other types are
                // ignored.
                switch (setting.getType()) {
                    case 0:
                        questionView.show(setting);
                        break;
                    case 1:
                        auditionView.show(setting);
                        break;
                }
            }
        });
        videoView.setOnTeaserOutListener(new IPolyvOnTeaserOutListener() {

            @Override
            public void onOut(String setting) {
                auxiliaryView.show(setting);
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
            public void onTips(String setting) {
                questionView.showAnswerTips(setting);
            }

            @Override
            public void onTips(String setting, int time) {
            }
        });
        videoView.setOnVideoSRTListener(new IPolyvOnVideoSRTListener() {//显示字幕SRT
            @Override
            public void onVideoSRT(PolyvSRTItemVO srt) {
                // A null subtitle clears the text but keeps the view visible.
                if (srt == null) {
                    srtTextView.setText("");
                } else {
                    srtTextView.setText(srt.getSubTitle());
                }
                srtTextView.setVisibility(View.VISIBLE);
            }
        });

        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {//左边上下滑动亮度
            @Override
            public void callback(boolean isLeft, boolean isVertical) {
                Log.d(TAG, String.format("LeftUp %b %b brightness %d", isLeft, isVertical, videoView.getBrightness(VideoPlayerAndExaActivity.this)));
                // Each upward step on the left raises brightness by 5, capped at 100, so 98
                // becomes 100. The down listener lowers it by 5 with a floor of 0.
                int value = videoView.getBrightness(VideoPlayerAndExaActivity.this) + 5;
                if (value > 100)
                    value = 100;
                videoView.setBrightness(VideoPlayerAndExaActivity.this, value);
                lightView.setViewLightValue(value, isVertical);
            }
        });
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean isLeft, boolean isVertical) {
                Log.d(TAG, String.format("LeftDown %b %b brightness %d", isLeft, isVertical, videoView.getBrightness(VideoPlayerAndExaActivity.this)));
                int value = videoView.getBrightness(VideoPlayerAndExaActivity.this) - 5;
                if (value < 0)
                    value = 0;
                videoView.setBrightness(VideoPlayerAndExaActivity.this, value);
                lightView.setViewLightValue(value, isVertical);
            }
        });
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {//右边上下滑动音量
            @Override
            public void callback(boolean isLeft, boolean isVertical) {
                Log.d(TAG, String.format("RightUp %b %b volume %d", isLeft, isVertical, videoView.getVolume()));
                // Volume moves in steps of 10 within 0 to 100, so 95 becomes 100 and 5 becomes 0
                // on the way down.
                int value = videoView.getVolume() + 10;
                if (value > 100)
                    value = 100;
                videoView.setVolume(value);
                volumeView.setViewVolumeValue(value, isVertical);
            }
        });
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean isLeft, boolean isVertical) {
                Log.d(TAG, String.format("RightDown %b %b volume %d", isLeft, isVertical, videoView.getVolume()));
                int value = videoView.getVolume() - 10;
                if (value < 0)
                    value = 0;
                videoView.setVolume(value);
                volumeView.setViewVolumeValue(value, isVertical);
            }
        });
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean isLeft, boolean isVertical) {
                // A horizontal callback moves the target back 10 s; a callback with isVertical
                // true commits the seek and resets the target to 0. From 25 000 ms, the steps give
                // 15 000, then 5 000. The next step gives -5 000, stored as -1 so the next
                // callback does not reread the position. The commit then clamps it to 0.
                if (isCanDrag) {
                    Log.d(TAG, String.format("SwipeLeft %b %b", isLeft, isVertical));
                    if (fastForwardPos == 0)
                        fastForwardPos = videoView.getCurrentPosition();
                    if (isVertical) {
                        if (fastForwardPos < 0)
                            fastForwardPos = 0;
                        videoView.seekTo(fastForwardPos);
                        danmuFragment.seekTo();
                        // A completed video is started again after the seek, together with
                        // danmuFragment.
                        if (videoView.isCompletedState()) {
                            videoView.start();
                            danmuFragment.resume();
                        }
                        fastForwardPos = 0;
                    } else {
                        fastForwardPos -= 10000;
                        if (fastForwardPos <= 0)
                            fastForwardPos = -1;
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isVertical, false);
                } else {
                     ToastUtils.show("首次播放不能拖动!");
                }
            }
        });

        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean isLeft, boolean isVertical) {
                // Forward swipes add 10 s per callback and clamp to the duration, so at 590 000 ms
                // of a 600 000 ms video the target becomes 600 000.
                if (isCanDrag) {
                    Log.d(TAG, String.format("SwipeRight %b %b", isLeft, isVertical));
                    if (fastForwardPos == 0)
                        fastForwardPos = videoView.getCurrentPosition();
                    if (isVertical) {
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
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isVertical, true);
                } else {
                    ToastUtils.show("首次播放不能拖动!");
                }
            }
        });
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {

            @Override
            public void callback(boolean isLeft, boolean isVertical) {
                // Taps toggle the controller only once the player is in a playback state.
                if (videoView.isInPlaybackState() && mediaController != null) {
                    if (mediaController.isShowing())
                        mediaController.hide();
                    else
                        mediaController.show();
                }
            }
        });
    }

    /**
     * Section being played or staged. autoPlay, setInteractBeanlist and the non-Wi-Fi prompt set
     * it, and performPause returns early while it is null.
     */
    private SectionEntity sectionsBean;

    /**
     * Searches chapters and their sections in order and returns a field-by-field copy of the first
     * section whose detailId matches, or null. The copy holds the same interacts list object as
     * the source.
     */
    public SectionEntity getSectionsBeanByDetailId(String detailId, VideoListEntity localVideoListEntity) {
        SectionEntity sectionEntity = new SectionEntity();
        for (int i = 0; i < localVideoListEntity.chapters.size(); i++) {
            for (int j = 0; j < localVideoListEntity.chapters.get(i).sections.size(); j++) {
                if (detailId.equals(localVideoListEntity.chapters.get(i).sections.get(j).detailId)) {
                    sectionEntity.videoTime = localVideoListEntity.chapters.get(i).sections.get(j).videoTime;
                    sectionEntity.attachmentId = localVideoListEntity.chapters.get(i).sections.get(j).attachmentId;
                    sectionEntity.coursewareId = localVideoListEntity.chapters.get(i).sections.get(j).coursewareId;
                    sectionEntity.detailId = localVideoListEntity.chapters.get(i).sections.get(j).detailId;
                    sectionEntity.sectionSerialno = localVideoListEntity.chapters.get(i).sections.get(j).sectionSerialno;
                    sectionEntity.sectionName = localVideoListEntity.chapters.get(i).sections.get(j).sectionName;
                    sectionEntity.vVID = localVideoListEntity.chapters.get(i).sections.get(j).vVID;
                    sectionEntity.videoPlayDuration = localVideoListEntity.chapters.get(i).sections.get(j).videoPlayDuration;
                    sectionEntity.sectionContent = localVideoListEntity.chapters.get(i).sections.get(j).sectionContent;
                    sectionEntity.playRate = localVideoListEntity.chapters.get(i).sections.get(j).playRate;
                    sectionEntity.videoCurrPoint = localVideoListEntity.chapters.get(i).sections.get(j).videoCurrPoint;
                    sectionEntity.playCount = localVideoListEntity.chapters.get(i).sections.get(j).playCount;
                    sectionEntity.fileSize = localVideoListEntity.chapters.get(i).sections.get(j).fileSize;
                    sectionEntity.teacherName = localVideoListEntity.chapters.get(i).sections.get(j).teacherName;
                    sectionEntity.coursewareId = localVideoListEntity.chapters.get(i).sections.get(j).coursewareId;
                    sectionEntity.coursewareName = localVideoListEntity.chapters.get(i).sections.get(j).coursewareName;
                    sectionEntity.interacts = localVideoListEntity.chapters.get(i).sections.get(j).interacts;
                    sectionEntity.evalStatus = localVideoListEntity.chapters.get(i).sections.get(j).evalStatus;
                    sectionEntity.chapterId = localVideoListEntity.chapters.get(i).sections.get(j).chapterId;
                    sectionEntity.packId = localVideoListEntity.chapters.get(i).sections.get(j).packId;
                    sectionEntity.chapterSerialno = localVideoListEntity.chapters.get(i).sections.get(j).chapterSerialno;
                    return sectionEntity;
                }
            }
        }
        return null;
    }

    /**
     * Flattened copies of each list's course data, set by getSectionEntityList and
     * getSectionEntityList2. Items run in chapter order, then section order, which
     * currentSectionPos and auto-advance rely on.
     */
    public LessonContentsAndExaFragment lessonContentsFragment;
    private LessonContentsAndExaFragment2 mChapterExeListFragment;
    private List<SectionEntity> mSectionEntityList = new ArrayList<>();
    private List<SectionEntity> mSectionEntityList2 = new ArrayList<>();


    public void getSectionEntityList(VideoListEntity videoListEntity) {
        mSectionEntityList =geneSectionbeanList(videoListEntity);
    }

    public void getSectionEntityList2(VideoListEntity videoListEntity) {
        mSectionEntityList2 =geneSectionbeanList(videoListEntity);
    }

    /**
     * Flattens every chapter's sections into one list of copies; a null entity or null chapters
     * gives an empty list. Chapters with 2 and 3 sections give five items, with the first section
     * of chapter two at index 2.
     */
    private List<SectionEntity> geneSectionbeanList(VideoListEntity localVideoListEntity) {
        List<SectionEntity> list = new ArrayList<>();
        if (localVideoListEntity ==null||localVideoListEntity.chapters==null)return list;
        for (int i = 0;i<localVideoListEntity.chapters.size();i++){
            for (int j = 0; j < localVideoListEntity.chapters.get(i).sections.size(); j++) {
                SectionEntity sectionsBean = new SectionEntity();
                sectionsBean.videoTime = localVideoListEntity.chapters.get(i).sections.get(j).videoTime;
                sectionsBean.attachmentId = localVideoListEntity.chapters.get(i).sections.get(j).attachmentId;
                sectionsBean.coursewareId = localVideoListEntity.chapters.get(i).sections.get(j).coursewareId;
                sectionsBean.detailId = localVideoListEntity.chapters.get(i).sections.get(j).detailId;
                sectionsBean.sectionSerialno = localVideoListEntity.chapters.get(i).sections.get(j).sectionSerialno;
                sectionsBean.sectionName = localVideoListEntity.chapters.get(i).sections.get(j).sectionName;
                sectionsBean.vVID = localVideoListEntity.chapters.get(i).sections.get(j).vVID;
                sectionsBean.videoPlayDuration = localVideoListEntity.chapters.get(i).sections.get(j).videoPlayDuration;
                sectionsBean.sectionContent = localVideoListEntity.chapters.get(i).sections.get(j).sectionContent;
                sectionsBean.playRate = localVideoListEntity.chapters.get(i).sections.get(j).playRate;
                sectionsBean.videoCurrPoint = localVideoListEntity.chapters.get(i).sections.get(j).videoCurrPoint;
                sectionsBean.playCount = localVideoListEntity.chapters.get(i).sections.get(j).playCount;
                sectionsBean.fileSize = localVideoListEntity.chapters.get(i).sections.get(j).fileSize;
                sectionsBean.teacherName = localVideoListEntity.chapters.get(i).sections.get(j).teacherName;
                sectionsBean.coursewareId = localVideoListEntity.chapters.get(i).sections.get(j).coursewareId;
                sectionsBean.coursewareName = localVideoListEntity.chapters.get(i).sections.get(j).coursewareName;
                sectionsBean.interacts = localVideoListEntity.chapters.get(i).sections.get(j).interacts;
                sectionsBean.evalStatus = localVideoListEntity.chapters.get(i).sections.get(j).evalStatus;
                sectionsBean.chapterId = localVideoListEntity.chapters.get(i).sections.get(j).chapterId;
                sectionsBean.packId = localVideoListEntity.chapters.get(i).sections.get(j).packId;
                sectionsBean.chapterSerialno = localVideoListEntity.chapters.get(i).sections.get(j).chapterSerialno;
                list.add(sectionsBean);
            }
        }
    return list;
    }

    /**
     * Copies only chapter 0, section 0. If the first chapter has no sections, it returns null
     * without looking at later chapters.
     */
    public SectionEntity getFirstSectionsBean(VideoListEntity localVideoListEntity) {
        if (localVideoListEntity.chapters != null && localVideoListEntity.chapters.size() != 0 && localVideoListEntity.chapters.get(0).sections != null && localVideoListEntity.chapters.get(0).sections.size() != 0) {
            SectionEntity sectionsBean = new SectionEntity();
            sectionsBean.videoTime = localVideoListEntity.chapters.get(0).sections.get(0).videoTime;
            sectionsBean.attachmentId = localVideoListEntity.chapters.get(0).sections.get(0).attachmentId;
            sectionsBean.coursewareId = localVideoListEntity.chapters.get(0).sections.get(0).coursewareId;
            sectionsBean.detailId = localVideoListEntity.chapters.get(0).sections.get(0).detailId;
            sectionsBean.sectionSerialno = localVideoListEntity.chapters.get(0).sections.get(0).sectionSerialno;
            sectionsBean.sectionName = localVideoListEntity.chapters.get(0).sections.get(0).sectionName;
            sectionsBean.vVID = localVideoListEntity.chapters.get(0).sections.get(0).vVID;
            sectionsBean.videoPlayDuration = localVideoListEntity.chapters.get(0).sections.get(0).videoPlayDuration;
            sectionsBean.sectionContent = localVideoListEntity.chapters.get(0).sections.get(0).sectionContent;
            sectionsBean.playRate = localVideoListEntity.chapters.get(0).sections.get(0).playRate;
            sectionsBean.videoCurrPoint = localVideoListEntity.chapters.get(0).sections.get(0).videoCurrPoint;
            sectionsBean.playCount = localVideoListEntity.chapters.get(0).sections.get(0).playCount;
            sectionsBean.fileSize = localVideoListEntity.chapters.get(0).sections.get(0).fileSize;
            sectionsBean.teacherName = localVideoListEntity.chapters.get(0).sections.get(0).teacherName;
            sectionsBean.coursewareId = localVideoListEntity.chapters.get(0).sections.get(0).coursewareId;
            sectionsBean.coursewareName = localVideoListEntity.chapters.get(0).sections.get(0).coursewareName;
            sectionsBean.interacts = localVideoListEntity.chapters.get(0).sections.get(0).interacts;
            sectionsBean.evalStatus = localVideoListEntity.chapters.get(0).sections.get(0).evalStatus;
            sectionsBean.chapterId = localVideoListEntity.chapters.get(0).sections.get(0).chapterId;
            sectionsBean.packId = localVideoListEntity.chapters.get(0).sections.get(0).packId;
            sectionsBean.chapterSerialno = localVideoListEntity.chapters.get(0).sections.get(0).chapterSerialno;
            return sectionsBean;
        }
        return null;
    }

    /**
     * Keeps the first list's adapter and expands the current section's chapter group.
     * chapterSerialno is 1-based, so chapter 3 expands group 2, and group 0 expands when nothing
     * is playing. With evaluate true, a rating dialog is added and mEvaluate makes the next onPlay
     * pause once.
     */
    public void setLessonContentsAdapter(LessonContentsAndExaAdapter adapter, boolean evaluate) {
        if (adapter != null) {
            if (sectionsBean != null) {
                adapter.expand(sectionsBean.chapterSerialno - 1, false, false);
            } else {
                adapter.expand(0, false, false);
            }
            mLessonContentsAdapter = adapter;
            mEvaluate = evaluate;
            if (evaluate) {

                GiveMarkDialog mDialog = GiveMarkDialog.getInstance();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(mDialog, "1");
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Same as setLessonContentsAdapter for the second list, without the rating dialog or
     * mEvaluate.
     */
    public void setLessonContentsAdapter2(LessonContentsAndExaAdapter2 adapter, boolean evaluate) {
        if (adapter != null) {
            if (sectionsBean != null) {
                adapter.expand(sectionsBean.chapterSerialno - 1, false, false);
            } else {
                adapter.expand(0, false, false);
            }
            mLessonContentsAdapter2 = adapter;

        }
    }

    /**
     * Adds danmuFragment to fl_danmu but commits only when a network is available. The instance is
     * created either way, because findIdAndNew passes it to the controller and auxiliary view.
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
     * Clears the gesture overlays and pauses the controller while the activity is not in the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        clearGestureInfo();
        LogUtils.e("lifecycle", "onPause");
        mediaController.pause();
    }

    /**
     * Ends polling and removes queued ticks, so no interaction check runs in the background.
     * isPlay keeps what onActivityStop returned, for use in onResume.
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
     * In landscape, back returns to portrait and is consumed without logging. Otherwise
     * insertPlayLog closes the open segment before the default back handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            if (PolyvScreenUtils.isLandscape(this)) {
                if (mediaController != null) {//横屏之后点返回键，会变成竖屏，而不直接退出全屏
                    mediaController.changeToPortrait();
                    return true;
                }
            }
            insertPlayLog();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Resets gesture state in the player and hides the progress, volume and brightness overlays,
     * so none stays on screen.
     */
    private void clearGestureInfo() {
        videoView.clearGestureInfo();
        progressView.hide();
        volumeView.hide();
        lightView.hide();
    }


    /**
     * isdestory is set before videoView.destroy(), so any performPause reached during or after
     * teardown returns at once.
     */
    @Override
    protected void onDestroy() {
        LogUtils.e("lifecycle", "onDestroy");
        isdestory=true;//课件是否已毁灭 防止多次调用
        videoView.destroy();
        questionView.hide();
        auditionView.hide();
        auxiliaryView.hide();
        mediaController.disable();
        super.onDestroy();
    }

    /**
     * 网络状态提示
     */
    public void showNetStatus(final String vid) {
        // The prompt shows at once, and the size text is filled when the SDK loads the video info.
        // It shows whole megabytes of file type 2, so 52 428 800 bytes show as 50M. A null video
        // leaves the previous text.
        Video.loadVideo(vid, new PolyvVideoVOLoadedListener() {
            @Override
            public void onloaded(Video video) {
                if (video == null)
                    return;
                int fileSize = (int) (video.getFileSizeMatchVideoType(2) / 1024 / 1024);
                tv_wifi_size.setText(fileSize + "M");

            }
        });

        rl_continue.setVisibility(View.VISIBLE);

    }

    public void hideNetStatus() {
        rl_continue.setVisibility(View.GONE);
    }

    /**
     * Looks up the views and wires the player parts together. It must run after addFragment, since
     * danmuFragment is passed to the controller and auxiliary view here.
     */
    private void findIdAndNew() {
        rl_continue=  (RelativeLayout) findViewById(R.id.rl_continue);
        tv_wifi_size=  (TextView) findViewById(R.id.tv_wifi_size);
        not_wifi_start_play=  (TextView) findViewById(R.id.not_wifi_start_play);
        rl_continue_back=  (ImageView) findViewById(R.id.rl_continue_back);
        rl_back =(ImageView) findViewById(R.id.rl_back);
        not_wifi_start_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue hides the prompt, stops it from showing again in this activity, and
                // plays the staged sectionsBean.
                hideNetStatus();
                needShowContinueRelativelayout=false;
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

        viewLayout = (RelativeLayout) findViewById(R.id.view_layout);
        videoView = (PolyvVideoView) findViewById(R.id.polyv_video_view);
        mediaController = (PolyvPlayerMediaController2) findViewById(R.id.polyv_player_media_controller);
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
        mediaController.setSensorEnable(true);

        // Manual sync. When not paused, it writes a pause row with flag 0 and uploads the pending
        // rows, at most once per 30 s. 12 500 ms after the last sync, the toast asks for 30 - 12 =
        // 18 more seconds. isPause is reset afterwards so the button keeps working after the
        // forced pause row.
        rl_change_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPause) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - oldTime > 30000) {
                        performPause(0);
                        checkVideoPlayLogLogInDB();
                        oldTime = currentTimeMillis;
                    } else {
                        ToastUtils.show("请在" + (30 - (currentTimeMillis - oldTime) / 1000) + "秒后操作");
                    }
                    isPause = false;
                }
            }
        });
    }
    public void showRefreshButton() {
        rl_change_rate.setVisibility(View.VISIBLE);
    }
    public void hideRefreshButton() {
        rl_change_rate.setVisibility(View.GONE);
    }


    /**
     * Collects every pending row, of any section, that has a section id and both points. It signs
     * them through MD5Utils.sgin and posts them as JSON on an IO thread, handling the result on
     * the main thread. On success, the visible page's fragment reloads its data with refresh type
     * 1.
     */
    private void checkVideoPlayLogLogInDB() {//同时也是同步数据
        final List<VideoPlayLogEntity> list = mVideoPlayLogEntityDao.queryBuilder().where(VideoPlayLogEntityDao.Properties.StuHourDetailId.isNotNull(), VideoPlayLogEntityDao.Properties.PlayStartPoint.isNotNull(), VideoPlayLogEntityDao.Properties.PlayEndPoint.isNotNull()).build().list();

        if (list == null || list.size() == 0) {
            return;
        }
        MD5Utils.sgin(list);
        // Remembered because a successful upload deletes the sent rows. Later logs for a
        // section with no stored rows take their start point and time from this row.
        lastVideoPlayLogEntity = list.get(list.size() - 1);

        String strJson = GsonUtil.parseTypeToString(list);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson);
        new LoginModle().postCommonVideoPlayLog(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity<Integer>>() {
                    @Override
                    public void accept(BaseEntity<Integer> integerBaseEntity) throws Exception {
                        ToastUtils.show("同步数据成功!");
                        // Success deletes the uploaded rows. On failure the error is ignored and
                        // every row stays for the next sync.
                        mVideoPlayLogEntityDao.deleteInTx(list);
                        String simpleName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
                        LogUtils.e("fragmentName", simpleName);
                        if ("LessonContentsAndExaFragment".equals(simpleName)) {
                            lessonContentsFragment.setRefreshType(1);
                            lessonContentsFragment.getData();
                        }else if ("LessonContentsAndExaFragment2".equals(simpleName)) {
                            mChapterExeListFragment.setRefreshType(1);
                            mChapterExeListFragment.getData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }

    /**
     * Swipe seeking is allowed only when true. autoPlay and onPrepared set it.
     */
    private boolean isCanDrag = false;// 刚进总页面  课程不可拖拽
    /**
     * True after a pause reported by the player (performPause flag 1). setInteractBeanlist then
     * skips its synthetic pause row, since a pause row was already written.
     */
    private boolean isPauseBeforeChangeSection=false;
    /**
     * Writes a play type 1 row ending at pos and saves pos as the section's position with playRate
     * 0. It sets isPause and clears isPlayDown first, even when no row follows. One call is
     * skipped after an interaction auto-pause. With no previous row for the section and no
     * lastVideoPlayLogEntity, it returns before writing, so neither the row nor the position is
     * saved.
     */
    private void performPause(int flag) {//点播播放记录
        if (isdestory)return;//课件已经销毁，不允许进行记录日志工作
        if (sectionsBean == null) return;
        isPlayDown = false;
        isPause = true;
        if (flag==1) {
            isPauseBeforeChangeSection=true;
        }else{
            isPauseBeforeChangeSection=false;
            }

        if (!interactFaildNeedRecordPause) {
            LogUtils.e("VideoPlayLogEntity", "互动失败不记录日志-->");
            interactFaildNeedRecordPause = true;//还原
            return;
        }

        if (isNeedRecord) {
            VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
            videoPlayLogEntity.id = null;
            videoPlayLogEntity.playType = 1;
            videoPlayLogEntity.classStuId = getClassStuId();
            videoPlayLogEntity.logType = getLogType();
            videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
            videoPlayLogEntity.memberId = LocalModle.getMemberId();

            //获取上一条记录的结束点和时间
            VideoPlayLogEntity lastSecbeanByDb = getLastSecbeanByDb(sectionsBean.detailId);
            if (lastSecbeanByDb != null) {
                LogUtils.e("VideoPlayLogEntity", " videoPlayLogEntity!=null");
                videoPlayLogEntity.playStartTime = lastSecbeanByDb.playEndTime;
                videoPlayLogEntity.playStartPoint = lastSecbeanByDb.playEndPoint;
            } else {
                if (lastVideoPlayLogEntity==null) return;
                videoPlayLogEntity.playStartTime = lastVideoPlayLogEntity.playEndTime;
                videoPlayLogEntity.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
                LogUtils.e("VideoPlayLogEntity", " videoPlayLogEntity==null");
            }

            //这里只会存在播放点暂停
            videoPlayLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
            videoPlayLogEntity.playEndPoint = pos;

            LogUtils.e("VideoPlayLogEntity", "SDK自动暂停-->" + videoPlayLogEntity.toString());
            mVideoPlayLogEntityDao.insert(videoPlayLogEntity);
            // Upserts the newest PlayStatusEntity found by sectionsBean.detailId, the same record
            // onPrepared reads to resume.
            List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBean.detailId)).build().list();

            if (list.size() > 0) {
                PlayStatusEntity lastPlayStatusEntity = list.get(list.size() - 1);
                if (lastPlayStatusEntity == null) {
                    PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                    playStatusEntity.id = null;
                    playStatusEntity.playRate = 0;
                    playStatusEntity.playPos = pos;
                    playStatusEntity.stuHourDetailId = stuHourDetailId;
                    playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    mPlayStatusEntityDao.insert(playStatusEntity);
                } else {
                    lastPlayStatusEntity.playRate = 0;
                    lastPlayStatusEntity.playPos = pos;
                    lastPlayStatusEntity.stuHourDetailId = stuHourDetailId;
                    lastPlayStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    mPlayStatusEntityDao.update(lastPlayStatusEntity);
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
