/*
 * Plays course section videos in the Polyv player and records viewing as a chain of play-log rows
 * in local database tables, which are then uploaded. Player callbacks (play, pause, completion,
 * prepared) and user actions (choosing a section, the refresh button, the back key) each insert a
 * VideoPlayLogEntity whose start point is the end point of the newest stored row for that section.
 * Most of them also update the section's PlayStatusEntity and VideoDownloadEntity progress. A
 * background thread ticks a main-thread Handler once a second; each tick compares the position in
 * whole seconds with the section's interaction points and may open a question or photo activity,
 * whose result can pause and rewind playback. One-shot boolean fields carry decisions from one
 * callback to the next, and a separate clock check stops playback when device time and a server's
 * Date header differ too much.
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
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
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
import com.talrodor.liangongbao.adapters.LessonContentsMonthAdapter;
import com.talrodor.liangongbao.mine.adapters.ViewpagerAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.videoplay.contacts.VideoPlayerContract;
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
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerMediaControllerSafeMonth;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerProgressView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerQuestionView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerVolumeView;
import com.talrodor.liangongbao.polyvPlayer.PolyvScreenUtils;
import com.talrodor.liangongbao.videoplay.presenter.VideoPlayerPresenter;
import com.talrodor.liangongbao.ui.fragment.LessonContentsSafeMonthFragment;
import com.talrodor.liangongbao.common.utils.BarUtils;
import com.talrodor.liangongbao.utils.CountTimeGapUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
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
 * Most fields here are read and written from lifecycle, view and player callbacks; continueThread
 * is also read by the poll thread, and timeDialog works on its own thread and returns to the UI
 * through runOnUiThread. The presenter built in initPresenter carries the exit upload, whose
 * success arrives in onPostVideoPlayLogyuan.
 */
public class VideoPlayerSafeMonthActivity extends BaseActivity<VideoPlayerContract.p> implements VideoPlayerContract.v {
    private static final String TAG = VideoPlayerSafeMonthActivity.class.getSimpleName();

    /**
     * 当前视频播放位置(秒)
     */
    private int pos;

    /**
     * 容纳视频播放器的最外层RelativeLayout
     */
    private RelativeLayout viewLayout = null;
    /**
     * 视频播放器
     */
    private PolyvVideoView videoView = null;
    /**
     * 视频播放界面控制器，包括视频播放界面里的播放、暂停等
     */
    private PolyvPlayerMediaControllerSafeMonth mediaController = null;
    /**
     * 字幕显示TextView
     */
    private TextView srtTextView = null;
    /**
     * 暂停问答
     */
    private PolyvPlayerQuestionView questionView = null;
    /**
     * 试看结束倒计时
     */
    private PolyvPlayerAuditionView auditionView = null;
    /**
     * 辅助视频(片头广告/暂停广告/片尾广告等视频)显示的VideoView
     */
    private PolyvAuxiliaryVideoView auxiliaryVideoView = null;
    /**
     * 辅助视频加载进度条
     */
    private ProgressBar auxiliaryLoadingProgress = null;
    /**
     * 辅助视频的载体
     */
    private PolyvPlayerAuxiliaryView auxiliaryView = null;
    /**
     * 片头广告倒计时
     */
    private TextView advertCountDown = null;
    /**
     * 显示亮度的HUD
     */
    private PolyvPlayerLightView lightView = null;
    /**
     * 显示音量的HUD
     */
    private PolyvPlayerVolumeView volumeView = null;
    /**
     * 显示快进快退进度的HUD
     */
    private PolyvPlayerProgressView progressView = null;

    /**
     * 弹幕的Fragment
     */
    private PolyvPlayerDanmuFragment danmuFragment;
    /**
     * Created in initViewAndData as the only page of mVp. Successful uploads refresh it through
     * setRefreshType and getData, and a RESULT_OK for request 200 passes it a detailId through
     * changeCommentStates.
     */
    public LessonContentsSafeMonthFragment lessonContentsFragment;
    private ViewpagerAdapter adapter;
    /**
     * Pages and tab titles for mVp; initViewAndData adds one entry to each, and
     * fragments.get(mVp.getCurrentItem()) is how the upload paths check which page is showing.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    /**
     * Hidden at the start of initViewAndData, so its single untitled tab is never seen.
     */
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp)
    ViewPager mVp;
    /**
     * Refresh button; its click handler in findIdAndNew writes a pause row through performPause(0)
     * and uploads, at most once per 30 seconds.
     */
    @BindView(R.id.rl_change_rate)
    ImageView rl_change_rate;
    /**
     * 快进起始位置
     */
    private int fastForwardPos = 0;

    /**
     * 是否允许播放
     */
    private boolean isPlay = true;
    /**
     * 视频加载进度条显示
     */
    private ProgressBar loadingProgress = null;

    /**
     * 为false时，下一次暂停不记录日志（互动失败自动暂停时使用）
     **/
    private boolean interactFaildNeedRecordPause = true;
    /**
     * 是否提交了评价
     **/
    private boolean mEvaluate;


    // 轮询播放位置的消息类型
    public final static int CONTINUE = 0;

    /**
     * Interaction points of the playing section, replaced with sectionsBean.interacts on every
     * onPlay. Each poll tick scans it, and a failed question in onActivityResult indexes it by
     * playSerialNo - 1.
     */
    private List<InteractBean> interactBeanlist = new ArrayList<>();
    /**
     * All five DAOs come from the application's DAO session: play-log rows waiting for upload,
     * answered questions, play status per section, photos taken, and downloaded videos with their
     * progress.
     */
    public VideoPlayLogEntityDao mVideoPlayLogEntityDao = App.getDaoSession().getVideoPlayLogEntityDao();
    private InteractLogEntityDao mInteractLogEntityDao = App.getDaoSession().getInteractLogEntityDao();
    private PlayStatusEntityDao mPlayStatusEntityDao = App.getDaoSession().getPlayStatusEntityDao();
    private InteractPhotoLogEntityDao mInteractPhotoLogEntityDao = App.getDaoSession().getInteractPhotoLogEntityDao();
    private VideoDownloadEntityDao mVideoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();


    /**
     * Gates both the one-second polling loop and the launching of interactions. It is cleared when
     * an interaction activity starts, so the loop exits and the same point cannot open a second
     * activity. onStop also clears it, and onResume sets it again and starts a new thread when
     * none is running.
     */
    private boolean continueThread = true;
    /**
     * Thread running mRunnable; kept so onResume can tell whether a loop is still alive before
     * starting a new one.
     */
    private Thread pollThread;
    /**
     * Loops while continueThread is true: sleeps one second, then posts a CONTINUE message. The
     * flag is read before the sleep, so one message can still be sent after it is cleared; the
     * handler checks continueThread again before it launches anything.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // An interrupt during the sleep is only printed, and the loop goes on to send the
            // message anyway.
            while (continueThread) {
                try {
                    // 每1秒执行一次handler
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = CONTINUE;
                    // 发送消息
                    mHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

    };

    /**
     * Created with the no-argument constructor while the activity is built, so it runs on the main
     * thread's looper and may touch the player and call startActivityForResult.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONTINUE:
                    // Turned off by playPracticalOperationVideo; nothing in this class sets it
                    // back, so ticks then do nothing.
                    if (!isNeedLoop) {
                        break;
                    }
                    // Whole seconds, truncated: 65,400 ms gives 65. Interaction points are matched
                    // by equality, so a point fires only on a tick that lands inside that second.
                    pos = videoView.getCurrentPosition() / 1000;
                    if (interactBeanlist != null && interactBeanlist.size() > 0) {
                        LogUtils.e("interactBeanlist", GsonUtil.parseTypeToString(interactBeanlist));
                        for (int i = 0; i < interactBeanlist.size(); i++) {
                            LogUtils.e(TAG, "当前播放点-->   " + pos + "      需要暂停的播放点--> " + interactBeanlist.get(i).playCurrPoint);
                            if (interactBeanlist.get(i).playCurrPoint == pos) {
                                // Type 1 needs faceRecognitionAreaSwitch from the stored user. It
                                // fires when no photo row exists for this section, or when none of
                                // the rows has this exact second as its PhotoPoint.
                                if (interactBeanlist.get(i).interactType == 1 && LocalModle.getLocalEntity().faceRecognitionAreaSwitch) {
                                    List<InteractPhotoLogEntity> interactPhotoLogEntities = mInteractPhotoLogEntityDao.queryBuilder().where(InteractPhotoLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                                    if (interactPhotoLogEntities == null || interactPhotoLogEntities.size() == 0) {
                                        if (continueThread) {
                                            // isNeedRecord is set so that performPause writes a
                                            // row for the pause that follows the launch.
                                            isNeedRecord = true;
                                            continueThread = false;
                                            // playSerialNo remembers which interaction opened; a
                                            // failed answer in onActivityResult steps back from
                                            // it.
                                            playSerialNo = interactBeanlist.get(i).playSerialNo;
                                            LogUtils.e(TAG, pos + "s" + " 弹出拍照 ");
                                            // The intent comes from getJupIntent, picked by the
                                            // isDetectLive flag. Extras carry the section, the
                                            // interaction number and this second as strings;
                                            // request code 120 sends the result to the photo
                                            // branch of onActivityResult.
                                            Intent intent1 = getJupIntent(LocalModle.getLocalEntity().isDetectLive);
                                            intent1.putExtra("stuHourDetailId", stuHourDetailId);
                                            intent1.putExtra("playSerialNo", "" + playSerialNo);
                                            intent1.putExtra("photoPoint", "" + pos);
                                            intent1.putExtra("from", "VideoPlayer");

                                            startActivityForResult(intent1, 120);
                                            // Returning stops this tick at the first launched
                                            // interaction; the cleared continueThread keeps any
                                            // later tick from opening another until onResume sets
                                            // it again.
                                            return;
                                        }
                                    } else {
                                        if (!isPhotoed(interactPhotoLogEntities, pos) && continueThread) {
                                            isNeedRecord = true;
                                            continueThread = false;
                                            playSerialNo = interactBeanlist.get(i).playSerialNo;
                                            LogUtils.e(TAG, pos + "s" + " 弹出拍照 ");
                                            Intent intent1 = getJupIntent(LocalModle.getLocalEntity().isDetectLive);
                                            intent1.putExtra("stuHourDetailId", stuHourDetailId);
                                            intent1.putExtra("playSerialNo", "" + playSerialNo);
                                            intent1.putExtra("photoPoint", "" + pos);
                                            intent1.putExtra("from", "VideoPlayer");

                                            startActivityForResult(intent1, 120);
                                            return;
                                        }
                                    }
                                }
                                // Type 0 needs answer_switch. A question opens only while no
                                // InteractLogEntity row exists for this question id and section,
                                // so a question already logged is not asked again.
                                if (interactBeanlist.get(i).interactType == 0 && LocalModle.getLocalEntity().answer_switch) {
                                    List interactLogEntities = mInteractLogEntityDao.queryBuilder().where(InteractLogEntityDao.Properties.QuesId.eq(interactBeanlist.get(i).quesId), InteractLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();

                                    if (interactLogEntities != null && interactLogEntities.size() != 0) {
                                    } else {
                                        if (continueThread) {
                                            continueThread = false;
                                            isNeedRecord = true;
                                            playSerialNo = interactBeanlist.get(i).playSerialNo;
                                            LogUtils.e(TAG, pos + "s" + " 弹出试题 ");
                                            // The whole InteractBean travels as JSON in the data
                                            // extra; request code 110 sends the result to the
                                            // question branch of onActivityResult.
                                            Intent intent = new Intent(VideoPlayerSafeMonthActivity.this, InteractActivity.class);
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
                default:
                    break;
            }

        }
    };

    /**
     * 指定学员ID，从跳转intent中获取
     */
    private String classStuId = "";
    /**
     * 当前播放的章节
     */
    private SectionEntity sectionsBean;
    /**
     * 视频id
     **/
    public String stuHourDetailId;
    /**
     * 指定人员ID
     */
    private String deptEmpId = "";
    /**
     * 指定课ID（课程目录获取时需要用到）
     */
    private String memberCourseId = "";
    /**
     * 指定课程包ID（课程目录获取时需要用到）
     */
    private String coursePackId = "";
    /**
     * Sections of the course flattened in chapter order by getSectionEntityList. mlistPos 1 names
     * this list and 2 names mSectionEntityList2, and currentSectionPos indexes the named list when
     * onCompletion advances.
     */
    private List<SectionEntity> mSectionEntityList = new ArrayList<>();
    private List<SectionEntity> mSectionEntityList2 = new ArrayList<>();
    private int mlistPos;
    /**
     * -1 until getCurrentSectionPos finds a match; a search that finds nothing leaves the old
     * value in place.
     */
    private int currentSectionPos = -1;
    /**
     * Set when the intent's from extra is MyCourseActivity; getLogType then returns the logtype
     * extra.
     */
    private boolean isFromSelectCourseActivity;
    /**
     * Overlay shown in place of playback on a non-Wi-Fi network: tv_wifi_size shows the video's
     * size, not_wifi_start_play starts playing and rl_continue_back closes the screen.
     */
    private RelativeLayout rl_continue;
    private TextView tv_wifi_size;
    private TextView not_wifi_start_play;
    private ImageView rl_continue_back;
    private ImageView rl_back;

    /**
     * Stored by setLessonContentsAdapter; setInteractBeanlist calls notifyDataSetChanged on it
     * after each section switch.
     */
    private LessonContentsMonthAdapter mLessonContentsAdapter;


    /**
     * Creates the danmu fragment before findIdAndNew hands it to the media controller and the
     * auxiliary view, so they get a non-null reference even when the transaction is not committed;
     * it is added to fl_danmu only when the network is available.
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
     * Returns one fixed literal, not the classStuId field read from the intent; every play-log row
     * built in this class stores this value.
     */
    public String getClassStuId() {
        return "698518919062835201";
    }

    public void hideRefreshButton() {
        rl_change_rate.setVisibility(View.GONE);
    }

    /**
     * Called on every page selection, whichever page it is.
     */
    public void showRefreshButton() {
        rl_change_rate.setVisibility(View.VISIBLE);
    }

    /**
     * True from the completion callback until the next play, pause, section switch or exit row.
     * While set, insertPlayLog ends the exit row at the full length instead of pos, and
     * setInteractBeanlist restarts the finished section in place when it is chosen again.
     */
    private boolean isPlayDown;
    /**
     * performPause writes a row only while this is true; onResume and each interaction launch set
     * it.
     */
    private boolean isNeedRecord;

    /**
     * 返回观看日志的类型
     *
     * @return
     */
    public String getLogType() {

        // Full staff get 2 before any other check. A caller that set isFromSelectCourseActivity
        // gets the logtype extra, which is null when the extra was absent; every other caller gets
        // 1.
        if (LocalModle.isFullStaff()) {
            return "2";
        }
        if (isFromSelectCourseActivity) {
            return logtype;
        }
        if (isFromMyCourseActivity) {
            return "1";
        }
        return "1";
    }

    /**
     * Set by performPause and cleared by play or a section switch; the refresh button acts only
     * while it is false.
     */
    private boolean isPause;
    /**
     * Set at the start of onDestroy; performPause returns at once while it is true.
     */
    private boolean isdestory;

    /**
     * Restarts the poll loop and the player after the screen returns, including from an
     * interaction activity that cleared continueThread.
     */
    @Override
    protected void onResume() {

        super.onResume();
        LogUtils.e("lifecycle", "onResume");
        // Pauses after returning are logged again.
        isNeedRecord = true;
        continueThread = true;
        // isAlive also catches a loop still asleep from before onStop: that thread sees
        // continueThread true again and carries on, so no second loop starts.
        if (pollThread == null || !pollThread.isAlive()) {
            pollThread = new Thread(mRunnable);
            pollThread.start();
        }
        BarUtils.setStatusBarAlpha(this, 0);
        hideNetStatus();


        if (isPlay) {
            videoView.onActivityResume();
            danmuFragment.resume();

            // A pause advert still showing is hidden when playback comes back.
            if (auxiliaryView.isPauseAdvert()) {
                auxiliaryView.hide();
            }
        }
        mediaController.resume();
    }

    /**
     * Log type passed by MyCourseActivity, returned by getLogType for that caller.
     */
    private String logtype;

    /**
     * Order matters here: addFragment creates danmuFragment before findIdAndNew passes it on, and
     * findIdAndNew binds videoView before initView attaches listeners to it.
     */
    @Override
    public void initViewAndData() {
        LogUtils.e("lifecycle", "initViewAndData");
        mTablayout.setVisibility(View.GONE);
        addFragment();
        findIdAndNew();
        initView();
        // Starts the clock check at once; setInteractBeanlist starts it again at every section
        // switch.
        timeDialog();
        // Course-wide drag switch; when true, onPrepared allows dragging for every section.
        course_drag_switch = LocalModle.getTheDrag();

        // The from extra picks which ids are read. From SelectCourseActivity only classCourseId is
        // read, and isFromMyCourseActivity is set.
        if ("SelectCourseActivity".equals(getIntent().getStringExtra("from"))) {//表明是从选课界面跳转来的
            isFromMyCourseActivity = true;
            classCourseId = getIntent().getStringExtra("classCourseId");
        }
        // From MyCourseActivity the ids for the lesson list, the log type and the drag_switch
        // extra (false when absent) are read, and isFromSelectCourseActivity is set.
        if ("MyCourseActivity".equals(getIntent().getStringExtra("from"))) {//表明是从我的课程界面跳转来的
            isFromSelectCourseActivity = true;
            classStuId = getIntent().getStringExtra("classStuId");
            deptEmpId = getIntent().getStringExtra("deptEmpId");
            memberCourseId = getIntent().getStringExtra("memberCourseId");
            coursePackId = getIntent().getStringExtra("coursePackId");
            logtype = getIntent().getStringExtra("logtype");
            isDrag_swicth = getIntent().getBooleanExtra("drag_switch", false);
        }
        if ("HomeFragment".equals(getIntent().getStringExtra("from"))) {
        }
        // Section last watched, or null; autoPlay starts from it when present and from the first
        // section otherwise.
        stuHourDetailId = getIntent().getStringExtra("lastStuHoursDetailId");


        if ("实时更新".equals(getIntent().getStringExtra("couseName"))) {
            LocalModle.setVideoPlayPage(1);
        }

        // The page index is saved in LocalModle on each selection; both branches show the refresh
        // button.
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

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
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The lesson list fragment receives the ids read above, so the intent extras must be read
        // before this line.
        lessonContentsFragment = LessonContentsSafeMonthFragment.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId);
        fragments.add(lessonContentsFragment);
        UserInfoEntity.UserBean loginEntity = LocalModle.getLocalEntity();
        adapter = new ViewpagerAdapter(getSupportFragmentManager(), fragments);
        mVp.setOffscreenPageLimit(2);
        mVp.setAdapter(adapter);
        mTablayout.setupWithViewPager(mVp);
        // Without full staff access and with no stored login, the method returns before building
        // the tab; the pager and its fragment are already set up by then.
        if (!LocalModle.isFullStaff() && loginEntity == null) {
            return;
        } else {
            // One untitled tab; removeAllTabs first clears the tabs setupWithViewPager made, so
            // the tab count matches titleList.
            titleList.add("");
            mTablayout.removeAllTabs();
            for (int i = 0; i < titleList.size(); i++) {
                mTablayout.addTab(mTablayout.newTab().setText(titleList.get(i)));
            }
        }
        LogUtils.e("VideoPlayLogEntity", "initViewAndDatas----》stuHourDetailId-->" + stuHourDetailId);

    }

    /**
     * Runs on its own thread: fetches a response from a fixed web address, reads its Date header
     * as server time, and compares it with the device clock.
     */
    private void timeDialog() {
        new Thread(new Runnable() {
            public void run() {
                // Any failure, such as no network, lands in the catch and skips the check, so
                // playback goes on.
                try {
                    //取得资源对象
                    URL url = new URL("http://www.jd.com");
                    //生成连接对象
                    URLConnection uc = URLConnectionInstrumentation.openConnection(url.openConnection());
                    //发出连接
                    uc.connect();
                    //取得网站日期时间（时间戳）
                    long ld = uc.getDate();
                    //转换为标准时间对象
                    Date date = new Date(ld);
                    SimpleDateFormat simpleDateFormat = new
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    //输出
                    Log.d("time1time1:", "Date获取当前日期时间1:" + simpleDateFormat.format(date));
                    // getTimeDelta compares device time and server time, both as text in this
                    // pattern; a result above 60 counts as too far apart. With no Date header
                    // getDate returns 0, so the server time reads as the epoch.
                    int timeDeltaInt = CountTimeGapUtil.getTimeDelta(CountTimeGapUtil.getCurrentTime(), simpleDateFormat.format(date));
                    if (timeDeltaInt > 60) {
                        Log.d("time1time2:", "时间差:" + timeDeltaInt);
                        // 界面操作需在主线程执行
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Shows the warning dialog, destroys the player so nothing more
                                // plays, and shows the back button as the way out.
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
     * Uses the platform FragmentManager with commitAllowingStateLoss, since the clock check can
     * finish after the activity has saved its state, when a plain commit would throw.
     */
    private void isisCaveatDialog() {
        CaveatTimeCheckDialog isCaveatDialog = new CaveatTimeCheckDialog();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(isCaveatDialog, isCaveatDialog.getTag());
        transaction.commitAllowingStateLoss();
        Log.d("isCaveatDialog:", LocalModle.getisCaveatDialogTime() + "");

    }

    /**
     * Set for from=SelectCourseActivity; getLogType reads it, and its branch returns 1 like the
     * default.
     */
    private boolean isFromMyCourseActivity;
    public String classCourseId;

    /**
     * Linear search by detailId; on a match it also stores the index in currentSectionPos.
     * Example: detailIds a, b, c and a current section b give 1. sectionsBean and its detailId
     * must be non-null.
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
     * Starts the first playback from a loaded course list. Only callers whose from extra is
     * HomeFragment or SelectCourseActivity get an automatic start; for any other caller nothing
     * happens here.
     */
    public void autoPlay(VideoListEntity videoListEntity, int position) {
        LogUtils.e("lifecycle", "autoPlay");
        if ("HomeFragment".equals(getIntent().getStringExtra("from")) || "SelectCourseActivity".equals(getIntent().getStringExtra("from"))) {//表明是从主页跳转来的
            // A last-watched section id is present: play that section if it is found in the list.
            if (!TextUtils.isEmpty(stuHourDetailId)) {
                rl_back.setVisibility(View.GONE);
                SectionEntity sectionsBean1 = getSectionsBeanByDetailId(stuHourDetailId, videoListEntity);
                if (sectionsBean1 != null) {
                    sectionsBean = sectionsBean1;
                    LocalModle.setDetailId(sectionsBean.detailId);
                    LogUtils.e("VideoPlayLogEntity", "autoPlay有播放记录----》stuHourDetailId-->" + sectionsBean.detailId);
                    // A section watched to 100 percent can always be dragged; otherwise
                    // isContinuity 0 locks dragging and any other value allows it. onPrepared sets
                    // these flags again once the video is ready.
                    if (sectionsBean.playRate == 100) {
                        isCanDrag = true;
                        mediaController.setSeekBarStatus(true);
                    } else {
                        if (sectionsBean.isContinuity == 0) {
                            isCanDrag = false;
                            mediaController.setSeekBarStatus(false);
                        } else {
                            isCanDrag = true;
                            mediaController.setSeekBarStatus(true);
                        }
                    }
                    // Off Wi-Fi the overlay asks first and playback waits for not_wifi_start_play;
                    // on Wi-Fi setVid loads at once.
                    if (!NetworkUtil.isWifi(this)) {
                        showNetStatus(sectionsBean.vVID);
                        LogUtils.e(TAG, "有播放记录,非wifi");
                    } else {
                        hideNetStatus();
                        videoView.setVid(sectionsBean.vVID);
                        LogUtils.e(TAG, "有播放记录,有wifi");
                    }
                }
            } else {//首次播放，取列表的第一条数据
                // Index 0 matches the first entry of the flat section list, so auto-advance
                // continues from there.
                currentSectionPos = 0;
                rl_back.setVisibility(View.VISIBLE);
                sectionsBean = getFirstSectionsBean(videoListEntity);
                // A course with no sections leaves nothing to play.
                if (sectionsBean == null) {
                    return;
                }
                LocalModle.setDetailId(sectionsBean.detailId);
                if (!NetworkUtil.isWifi(this)) {
                    // stuHourDetailId is set in both branches, so later log rows name this section
                    // even before it plays.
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
     * Newest row of the last batch read by checkVideoPlayLogLogInDB. After an upload deletes the
     * rows, new pause and completion rows chain their start from it.
     */
    private VideoPlayLogEntity lastVideoPlayLogEntity;


    /**
     * Writes the exit row (playType 3) for the current section when back is pressed, saves
     * progress, then uploads every complete row; the screen finishes at once when there is nothing
     * to send, or after a successful upload.
     */
    public void insertPlayLog() {
        if (!TextUtils.isEmpty(stuHourDetailId)) {
            // After completion the row ends at the full length parsed from the controller's total
            // time text, otherwise at pos. With pos 0 nothing is written in either branch.
            if (isPlayDown) {
                if (pos > 0) {
                    VideoPlayLogEntity videoPlayLogEntity = getLastSecbeanByDb(stuHourDetailId);
                    VideoPlayLogEntity playLogEntity = new VideoPlayLogEntity();
                    playLogEntity.playType = 3;
                    playLogEntity.id = null;
                    playLogEntity.memberId = LocalModle.getMemberId();
                    playLogEntity.classStuId = getClassStuId();
                    playLogEntity.logType = getLogType();
                    playLogEntity.stuHourDetailId = stuHourDetailId;
                    // The start chains from the newest stored row for this section; failing that,
                    // from sectionsBean.videoCurrPoint on a first run, or from the last uploaded
                    // row. With sectionsBean null the start and end stay unset.
                    if (videoPlayLogEntity != null) {
                        playLogEntity.playStartPoint = videoPlayLogEntity.playEndPoint;
                        playLogEntity.playEndPoint = TimeUtils.getIntTime(mediaController.getTotalTime());
                        playLogEntity.playStartTime = videoPlayLogEntity.playEndTime;
                        playLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    } else {
                        if (sectionsBean != null) {
                            if (lastVideoPlayLogEntity == null) {
                                playLogEntity.playStartPoint = sectionsBean.videoCurrPoint;
                                playLogEntity.playEndPoint = TimeUtils.getIntTime(mediaController.getTotalTime());
                                playLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                                playLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            } else {
                                playLogEntity.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
                                playLogEntity.playEndPoint = TimeUtils.getIntTime(mediaController.getTotalTime());
                                playLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                                playLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            }
                        }
                    }
                    LogUtils.e("VideoPlayLogEntity", "返回-->" + playLogEntity.toString());
                    mVideoPlayLogEntityDao.insert(playLogEntity);
                    // The newest play-status row for the section is updated in place; one is
                    // inserted only when none exists.
                    List<PlayStatusEntity> playStatusEntities = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                    if (playStatusEntities.size() > 0) {
                        PlayStatusEntity playStatusEntity = playStatusEntities.get(playStatusEntities.size() - 1);
                        if (playStatusEntity == null) {
                            PlayStatusEntity playStatusEntity1 = new PlayStatusEntity();
                            playStatusEntity1.id = null;
                            playStatusEntity1.playRate = 0;
                            playStatusEntity1.playPos = pos;
                            playStatusEntity1.stuHourDetailId = stuHourDetailId;
                            playStatusEntity1.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.insert(playStatusEntity1);
                        } else {
                            playStatusEntity.playRate = 0;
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
                    VideoDownloadEntity videoDownloadEntity = mVideoDownloadEntityDao.queryBuilder()
                            .where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();
                    // Progress only grows: playRate becomes pos as a percentage of videoLength,
                    // truncated, when that beats the stored value. Example: pos 90 of 300 gives
                    // 30, which replaces 25 but not 40. The same pos is saved as lastPlayDuration
                    // in the stored user.
                    if (videoDownloadEntity != null) {
                        videoDownloadEntity.playPoint = pos;
                        int i = (int) (videoDownloadEntity.playPoint * 1.0 / videoDownloadEntity.videoLength * 100);
                        if (i > videoDownloadEntity.playRate) {
                            videoDownloadEntity.playRate = i;
                        }
                        mVideoDownloadEntityDao.update(videoDownloadEntity);
                        UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
                        if (localEntity != null) {
                            localEntity.lastPlayDuration = pos;
                            LocalModle.setLoginInfo2Sp(localEntity);
                        }
                    }
                    // Reset once the completed section's exit row is written.
                    isPlayDown = false;
                }

            } else {
                // Same steps as the branch above, except that the row ends at pos.
                if (pos > 0) {
                    VideoPlayLogEntity videoPlayLogEntity = getLastSecbeanByDb(stuHourDetailId);
                    VideoPlayLogEntity playLogEntity1 = new VideoPlayLogEntity();
                    playLogEntity1.playType = 3;
                    playLogEntity1.id = null;
                    playLogEntity1.memberId = LocalModle.getMemberId();
                    playLogEntity1.classStuId = getClassStuId();
                    playLogEntity1.logType = getLogType();
                    playLogEntity1.stuHourDetailId = stuHourDetailId;
                    if (videoPlayLogEntity != null) {
                        playLogEntity1.playStartPoint = videoPlayLogEntity.playEndPoint;
                        playLogEntity1.playEndPoint = pos;
                        playLogEntity1.playStartTime = videoPlayLogEntity.playEndTime;
                        playLogEntity1.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    } else {
                        if (sectionsBean != null) {
                            if (lastVideoPlayLogEntity == null) {
                                playLogEntity1.playStartPoint = sectionsBean.videoCurrPoint;
                                playLogEntity1.playEndPoint = pos;
                                playLogEntity1.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                                playLogEntity1.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            } else {
                                playLogEntity1.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
                                playLogEntity1.playEndPoint = pos;
                                playLogEntity1.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                                playLogEntity1.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            }
                        }
                    }
                    LogUtils.e("VideoPlayLogEntity", "返回-->" + playLogEntity1.toString());
                    mVideoPlayLogEntityDao.insert(playLogEntity1);
                    List<PlayStatusEntity> playStatusEntities = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                    if (playStatusEntities.size() > 0) {
                        PlayStatusEntity playStatusEntity = playStatusEntities.get(playStatusEntities.size() - 1);
                        if (playStatusEntity == null) {
                            PlayStatusEntity playStatusEntity1 = new PlayStatusEntity();
                            playStatusEntity1.id = null;
                            playStatusEntity1.playRate = 0;
                            playStatusEntity1.playPos = pos;
                            playStatusEntity1.stuHourDetailId = stuHourDetailId;
                            playStatusEntity1.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.insert(playStatusEntity1);
                        } else {
                            playStatusEntity.playRate = 0;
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
                    VideoDownloadEntity videoDownloadEntity = mVideoDownloadEntityDao.queryBuilder()
                            .where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();
                    if (videoDownloadEntity != null) {
                        videoDownloadEntity.playPoint = pos;
                        int i = (int) (videoDownloadEntity.playPoint * 1.0 / videoDownloadEntity.videoLength * 100);
                        if (i > videoDownloadEntity.playRate) {
                            videoDownloadEntity.playRate = i;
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
        // Upload set: rows with section, classStuId and both points set, which is one condition
        // more than checkVideoPlayLogLogInDB uses.
        List<VideoPlayLogEntity> list = mVideoPlayLogEntityDao.queryBuilder().where(VideoPlayLogEntityDao.Properties.StuHourDetailId.isNotNull(), VideoPlayLogEntityDao.Properties.ClassStuId.isNotNull(), VideoPlayLogEntityDao.Properties.PlayStartPoint.isNotNull(), VideoPlayLogEntityDao.Properties.PlayEndPoint.isNotNull()).build().list();
        if (list == null || list.size() == 0) {
            // Nothing to send, so the screen closes at once.
            finish();
        } else {
            String requestBody = GsonUtil.parseTypeToString(list);
            LogUtils.e("text", "activity_size" + list.size() + "  观看日志：  " + requestBody);
            RequestBody requsetBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

            // The upload starts only when the current page is the lesson list; postedPlayLogs
            // keeps the rows so onPostVideoPlayLogyuan can delete exactly those.
            String fragmentName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
            LogUtils.e("fragmentName", fragmentName);
            if ("LessonContentsSafeMonthFragment".equals(fragmentName)) {
                postedPlayLogs = list;
                getPresenter().postVideoPlayLogyuan(requsetBody);
            }
        }
    }

    /**
     * Serial number of the last interaction opened, used as 1-based: onActivityResult reads
     * interactBeanlist at playSerialNo - 1.
     */
    private int playSerialNo;

    /**
     * True when any stored photo row has PhotoPoint equal to pos. PhotoPoint is parsed with
     * Integer.parseInt, so a non-numeric value throws NumberFormatException.
     */
    private boolean isPhotoed(List<InteractPhotoLogEntity> list, int pos) {
        for (int i = 0; i < list.size(); i++) {
            if (Integer.parseInt(list.get(i).PhotoPoint) == pos) {
                return true;
            }
        }
        return false;
    }

    private boolean isNeedLoop = true;

    /**
     * Plays a public course video by its vid and turns the interaction checks off for the rest of
     * this activity; the poll thread keeps ticking, but each tick stops at isNeedLoop.
     */
    public void playPracticalOperationVideo(PublicCourseEntity publicCourseEntity) {
        videoView.setVid(publicCourseEntity.vvid);
        isNeedLoop = false;
    }

    /**
     * Set in setInteractBeanlist from the newest play status, or from the section's videoCurrPoint
     * when there is none.
     */
    private int lastPlayDuration;//上次退出时的播放位置

    /**
     * From the drag_switch extra; onPrepared lets it unlock dragging for a section not yet fully
     * watched.
     */
    private boolean isDrag_swicth;
    private boolean course_drag_switch;
    /**
     * One-shot, set after a failed answer or an unanswered photo: the next onPlay pauses at once
     * and tells performPause to leave that pause out of the log.
     */
    private boolean interactFaildNeedPause;

    /**
     * Switches to a chosen section; the list number (1 or 2) comes with it, and onCompletion calls
     * it for the next section. It closes the log of the section being left, saves its progress,
     * then loads the new one, except off Wi-Fi, where it only stores the section and shows the
     * overlay.
     */
    public void setInteractBeanlist(final SectionEntity sectionsBean, int mlistPos) {
        if (sectionsBean == null) {
            return;
        }
        if (TextUtils.isEmpty(sectionsBean.detailId)) {
            return;
        }
        // Choosing the section that is already playing does nothing.
        if (sectionsBean.detailId.equals(stuHourDetailId) && videoView.isPlaying()) {
            return;
        }
        // A section already fulfilled shows a toast and is not played.
        if (sectionsBean.isFulfil == 1) {
            ToastUtils.show("观看完成");
            return;
        }


        // The clock check runs again for every new section.
        timeDialog();
        isPause = false;
        this.mlistPos = mlistPos;
        rl_back.setVisibility(View.GONE);

        // Resume point for the new section: the newest play status position, or videoCurrPoint
        // when no status exists.
        List<PlayStatusEntity> playStatusEntities1 = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBean.detailId)).build().list();
        if (playStatusEntities1.size() > 0) {
            PlayStatusEntity playStatusEntity = playStatusEntities1.get(playStatusEntities1.size() - 1);
            if (playStatusEntity == null) {
                lastPlayDuration = sectionsBean.videoCurrPoint;
            } else {
                lastPlayDuration = playStatusEntity.playPos;
            }
        } else {
            lastPlayDuration = sectionsBean.videoCurrPoint;
        }


        // This block still works on the section being left; stuHourDetailId and pos are switched
        // only at the end.
        if (!TextUtils.isEmpty(stuHourDetailId)) {

            // When a pause callback already logged the stop (isPauseBeforeChangeSection), no
            // second pause row is written. Otherwise a pause row runs from the last stored end to
            // pos: a newest row ending at 40 with pos 95 gives a row from 40 to 95.
            if (!isPauseBeforeChangeSection && pos > 0) {
                VideoPlayLogEntity lastSecbeanByDb1 = new VideoPlayLogEntity();
                lastSecbeanByDb1.id = null;
                lastSecbeanByDb1.playType = 1;
                lastSecbeanByDb1.memberId = LocalModle.getMemberId();
                lastSecbeanByDb1.classStuId = getClassStuId();//classId
                lastSecbeanByDb1.logType = getLogType();
                lastSecbeanByDb1.stuHourDetailId = stuHourDetailId;
                VideoPlayLogEntity lastSecbeanByDb = getLastSecbeanByDb(lastSecbeanByDb1.stuHourDetailId);
                if (lastSecbeanByDb != null) {
                    lastSecbeanByDb1.playStartPoint = lastSecbeanByDb.playEndPoint;
                    lastSecbeanByDb1.playStartTime = lastSecbeanByDb.playEndTime;
                } else {
                    // With no stored row, the start comes from the saved play position, or 0.
                    List<PlayStatusEntity> playStatusEntities = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                    if (playStatusEntities.size() > 0) {
                        PlayStatusEntity playStatusEntity = playStatusEntities.get(playStatusEntities.size() - 1);
                        if (playStatusEntity == null) {
                            lastSecbeanByDb1.playStartPoint = 0;
                        } else {
                            lastSecbeanByDb1.playStartPoint = playStatusEntity.playPos;
                        }
                    } else {
                        lastSecbeanByDb1.playStartPoint = 0;
                    }
                    lastSecbeanByDb1.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                }
                lastSecbeanByDb1.playEndPoint = this.pos;
                lastSecbeanByDb1.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                LogUtils.e("VideoPlayLogEntity", "切换,上一个视频模拟暂停-->" + lastSecbeanByDb1.toString());
                mVideoPlayLogEntityDao.insert(lastSecbeanByDb1);
            }

            // Saves the old section's play status and download progress at pos, the same way as
            // insertPlayLog.
            if (pos > 0) {
                List<PlayStatusEntity> playStatusEntities = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                if (playStatusEntities.size() > 0) {
                    PlayStatusEntity playStatusEntity = playStatusEntities.get(playStatusEntities.size() - 1);
                    if (playStatusEntity == null) {
                        PlayStatusEntity playStatusEntity1 = new PlayStatusEntity();
                        playStatusEntity1.id = null;
                        playStatusEntity1.playRate = 0;
                        playStatusEntity1.playPos = this.pos;
                        playStatusEntity1.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        playStatusEntity1.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.insert(playStatusEntity1);
                    } else {
                        playStatusEntity.playRate = 0;
                        playStatusEntity.playPos = this.pos;
                        playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        playStatusEntity.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.update(playStatusEntity);
                    }
                } else {
                    PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                    playStatusEntity.id = null;
                    playStatusEntity.playRate = 0;
                    playStatusEntity.playPos = this.pos;
                    playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    playStatusEntity.stuHourDetailId = stuHourDetailId;
                    mPlayStatusEntityDao.insert(playStatusEntity);
                }

                VideoDownloadEntity videoDownloadEntity = mVideoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();
                if (videoDownloadEntity != null) {
                    videoDownloadEntity.playPoint = this.pos;
                    int i = (int) (videoDownloadEntity.playPoint * 1.0 / videoDownloadEntity.videoLength * 100);
                    if (i > videoDownloadEntity.playRate) {
                        videoDownloadEntity.playRate = i;
                    }
                    mVideoDownloadEntityDao.update(videoDownloadEntity);
                }
            }
        }


        LocalModle.setDetailId(sectionsBean.detailId);

        // The adapter is redrawn after the new detail id is stored in LocalModle.
        String fragmentName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
        if ("LessonContentsSafeMonthFragment".equals(fragmentName)) {
            if (mLessonContentsAdapter != null) {
                mLessonContentsAdapter.notifyDataSetChanged();
            }
        }


        // Off Wi-Fi, until the user has once chosen to continue, the section is only stored and
        // the overlay shown; stuHourDetailId keeps the old section and playback waits for
        // not_wifi_start_play.
        if (!NetworkUtil.isWifi(this) && needShowContinueRelativelayout) {

            this.sectionsBean = sectionsBean;
            showNetStatus(sectionsBean.vVID);
        } else {

            // A finished section chosen again is restarted in place; any other choice loads its
            // vid.
            if (isPlayDown) {
                if (sectionsBean.detailId.equals(stuHourDetailId)) {
                    videoView.start();
                } else {
                    videoView.setVid(sectionsBean.vVID);
                }
            } else {
                videoView.setVid(sectionsBean.vVID);
            }
            // The flag is consumed here, so the next switch writes its own pause row unless
            // another pause callback comes first.
            isPauseBeforeChangeSection = false;
            this.sectionsBean = sectionsBean;
            stuHourDetailId = sectionsBean.detailId;
            isPlayDown = false;
        }

    }

    /**
     * Last row of the query for this section, taken as the newest; the query sets no order, so
     * this relies on the order the database returns. Null when the section has no rows, as right
     * after an upload deleted them.
     */
    public VideoPlayLogEntity getLastSecbeanByDb(String stuHourDetailId) {
        List<VideoPlayLogEntity> videoPlayLogEntities = mVideoPlayLogEntityDao.queryBuilder().where(VideoPlayLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).list();
        if (videoPlayLogEntities.size() > 0) {
            return videoPlayLogEntities.get(videoPlayLogEntities.size() - 1);
        }
        return null;
    }

    /**
     * 是否允许拖动进度条
     */
    private boolean isCanDrag = false;
    /**
     * 是否标记切换视频时进入暂停状态，避免了仅执行暂停而不切换视频，更新了先前视频的播放结束时间
     */
    private boolean isPauseBeforeChangeSection = false;

    /**
     * 初始化
     */
    private void initView() {
        // Ads, teaser, questions, subtitles and preload are switched on, so the listeners set
        // below for each of them can fire.
        videoView.setOpenAd(true);
        videoView.setOpenTeaser(true);
        videoView.setOpenQuestion(true);
        videoView.setOpenSRT(true);
        videoView.setOpenPreload(true, 2);
        videoView.setAutoContinue(true);
        videoView.setNeedGestureDetector(true);
        // These callbacks drive the play log: pause goes through performPause(1), play writes a
        // start row, completion writes an end row and moves on.
        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPause() {
                performPause(1);
            }

            @Override
            public void onPlay() {
                // Finds which list holds the section and stores its index in currentSectionPos;
                // list 1 is tried first.
                if (getCurrentSectionPos(mSectionEntityList, sectionsBean) != -1) {
                    mlistPos = 1;
                    getCurrentSectionPos(mSectionEntityList, sectionsBean);
                } else {
                    mlistPos = 2;
                    getCurrentSectionPos(mSectionEntityList2, sectionsBean);
                }

                isPlayDown = false;
                isPause = false;
                // Set after a failed interaction: playback is paused at once, no play row is
                // written, and the pause this causes is kept out of the log.
                if (interactFaildNeedPause) {
                    LogUtils.e("VideoPlayLogEntity", "互动失败自动暂停-->");
                    videoView.pause();
                    interactFaildNeedPause = false;
                    interactFaildNeedRecordPause = false;
                    return;
                }
                // Pauses playback once for the rating dialog; unlike the case above, the play row
                // is still written.
                if (mEvaluate) {
                    videoView.pause();
                    mEvaluate = false;
                }
                VideoPlayLogEntity playLogEntity = new VideoPlayLogEntity();
                playLogEntity.playType = 0;
                playLogEntity.id = null;
                playLogEntity.classStuId = getClassStuId();
                playLogEntity.logType = getLogType();
                playLogEntity.stuHourDetailId = sectionsBean.detailId;
                stuHourDetailId = sectionsBean.detailId;
                LocalModle.setDetailId(sectionsBean.detailId);

                // Start and end both take the newest stored end point, else the saved play
                // position, else 0, so the row marks where playing resumed.
                VideoPlayLogEntity videoPlayLogEntity = getLastSecbeanByDb(sectionsBean.detailId);
                if (videoPlayLogEntity != null) {
                    playLogEntity.playStartPoint = videoPlayLogEntity.playEndPoint;
                    playLogEntity.playEndPoint = videoPlayLogEntity.playEndPoint;
                } else {
                    List<PlayStatusEntity> playStatusEntities = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBean.detailId)).build().list();
                    if (playStatusEntities.size() > 0) {
                        PlayStatusEntity playStatusEntity = playStatusEntities.get(playStatusEntities.size() - 1);
                        if (playStatusEntity == null) {
                            playLogEntity.playStartPoint = 0;
                            playLogEntity.playEndPoint = 0;
                        } else {
                            playLogEntity.playStartPoint = playStatusEntity.playPos;
                            playLogEntity.playEndPoint = playStatusEntity.playPos;
                        }
                    } else {
                        playLogEntity.playStartPoint = 0;
                        playLogEntity.playEndPoint = 0;
                    }

                }
                playLogEntity.memberId = LocalModle.getMemberId();
                playLogEntity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                playLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                LogUtils.e("VideoPlayLogEntity", "SDK自动开始-->" + playLogEntity.toString());
                mVideoPlayLogEntityDao.insert(playLogEntity);
                // From here on the poll reads interaction points from this section's list.
                interactBeanlist = sectionsBean.interacts;
            }

            @Override
            public void onCompletion() {

                // isPlayDown marks the section as done for insertPlayLog and setInteractBeanlist.
                isPlayDown = true;
                isPause = false;
                VideoPlayLogEntity videoPlayLogEntity = getLastSecbeanByDb(sectionsBean.detailId);
                VideoPlayLogEntity playLogEntity = new VideoPlayLogEntity();
                playLogEntity.playType = 2;
                playLogEntity.id = null;
                playLogEntity.classStuId = getClassStuId();
                playLogEntity.logType = getLogType();
                playLogEntity.memberId = LocalModle.getMemberId();
                playLogEntity.stuHourDetailId = stuHourDetailId;

                // The start chains from the newest stored row, else from the last uploaded row;
                // with neither, the start fields stay unset.
                if (videoPlayLogEntity != null) {
                    playLogEntity.playStartTime = videoPlayLogEntity.playEndTime;
                    playLogEntity.playStartPoint = videoPlayLogEntity.playEndPoint;
                } else {
                    if (lastVideoPlayLogEntity != null) {
                        playLogEntity.playStartTime = lastVideoPlayLogEntity.playEndTime;
                        playLogEntity.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
                    }
                }


                playLogEntity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                // The end point is the section's videoTime, not pos.
                playLogEntity.playEndPoint = sectionsBean.videoTime;
                LogUtils.e("VideoPlayLogEntity", "SDK自动结束-->" + playLogEntity.toString());
                mVideoPlayLogEntityDao.insert(playLogEntity);


                // Play status is saved with playRate 100 and the current pos.
                List<PlayStatusEntity> playStatusEntities = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                if (playStatusEntities.size() > 0) {
                    PlayStatusEntity playStatusEntity = playStatusEntities.get(playStatusEntities.size() - 1);
                    if (playStatusEntity == null) {
                        PlayStatusEntity playStatusEntity1 = new PlayStatusEntity();
                        playStatusEntity1.id = null;
                        playStatusEntity1.playRate = 100;
                        playStatusEntity1.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        playStatusEntity1.playPos = VideoPlayerSafeMonthActivity.this.pos;
                        playStatusEntity1.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.insert(playStatusEntity1);
                    } else {
                        playStatusEntity.playRate = 100;
                        playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        playStatusEntity.playPos = VideoPlayerSafeMonthActivity.this.pos;
                        playStatusEntity.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.update(playStatusEntity);
                    }
                } else {
                    PlayStatusEntity playStatusEntity = new PlayStatusEntity();
                    playStatusEntity.id = null;
                    playStatusEntity.playRate = 100;
                    playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    playStatusEntity.playPos = VideoPlayerSafeMonthActivity.this.pos;
                    playStatusEntity.stuHourDetailId = stuHourDetailId;
                    mPlayStatusEntityDao.insert(playStatusEntity);
                }
                // Uploads at once, which also sets lastVideoPlayLogEntity for the next section's
                // rows.
                checkVideoPlayLogLogInDB();

                // 自动播放同一列表中的下一节
                if (mlistPos == 1) {
                    // Advances within the same list: with five sections and currentSectionPos 3 it
                    // plays index 4; at 4 nothing follows.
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

        ((PolyvVideoViewListenerEvent) videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
            // Runs when a video is ready: sets the drag rules and seeks to the saved position
            // unless the prepare came from a rate change.
            @Override
            public void onPrepared() {

                mediaController.preparedView();

                // The course-wide switch wins; otherwise a fully watched section or the
                // drag_switch extra allows dragging. isCanDrag gates the swipe gestures, and
                // setSeekBarStatus gets true in every branch here.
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
                            mediaController.setSeekBarStatus(true);
                        }
                    }
                }


                // isChangeRate on the controller skips the resume seek, so the position is not
                // moved back after a rate change.
                if (!mediaController.isChangeRate) {
                    List<PlayStatusEntity> playStatusEntities = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBean.detailId)).build().list();

                    if (playStatusEntities.size() > 0) {
                        final PlayStatusEntity playStatusEntity = playStatusEntities.get(playStatusEntities.size() - 1);
                        if (playStatusEntity == null) {
                            videoView.seekTo(sectionsBean.videoCurrPoint * 1000);
                        } else {
                            // The saved play position is applied after an 800 ms delay,
                            // videoCurrPoint at once; both are seconds, so 95 becomes 95,000 ms.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    videoView.seekTo(playStatusEntity.playPos * 1000);

                                }
                            }, 800);
                        }
                    } else {
                        videoView.seekTo(sectionsBean.videoCurrPoint * 1000);
                    }

                }
                // Cleared so that the next prepare seeks to the saved position again.
                mediaController.isChangeRate = false;

            }
        });

        ((PolyvVideoViewListenerEvent) videoView).setOnCompletionListener(new IPolyvOnCompletionListener2() {
            // The danmu stops with the video.
            @Override
            public void onCompletion() {
                danmuFragment.pause();
            }
        });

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
                    case 701:
                        // 开始缓冲
                        danmuFragment.pause(false);
                        break;
                    case 702:
                        // 缓冲完成
                        danmuFragment.resume(false);
                        break;
                    default:
                        break;
                }
                // Returns true for every info code, the two buffering codes included.
                return true;
            }
        });

        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                // Status codes below 60 show a toast with the code; the rest are only logged.
                if (status < 60) {
                    Toast.makeText(VideoPlayerSafeMonthActivity.this, "状态错误 " + status, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d(TAG, String.format("状态正常 %d", status));
                }
            }
        });
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int errorCode) {
                // The message comes from PolyvErrorMessageUtils, with the numeric code appended.
                String errorMessage = PolyvErrorMessageUtils.getPlayErrorMessage(errorCode) + "(error code " + errorCode + ")";
                AlertDialog.Builder builder = new AlertDialog.Builder(VideoPlayerSafeMonthActivity.this);
                builder.setTitle("错误");
                builder.setMessage(errorMessage);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // The dialog is skipped once the activity is finishing.
                if (!isFinishing()) {
                    builder.show();
                }
                return true;
            }
        });

        videoView.setOnErrorListener(new IPolyvOnErrorListener2() {
            @Override
            public boolean onError() {
                AlertDialog.Builder builder = new AlertDialog.Builder(VideoPlayerSafeMonthActivity.this);
                builder.setTitle("错误");
                builder.setMessage("当前文件下载出现错误(code 20001),请删除后重新下载。");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
                return true;
            }
        });

        videoView.setOnAdvertisementOutListener(new IPolyvOnAdvertisementOutListener2() {
            @Override
            public void onOut(final PolyvADMatterVO adInfo) {
                // The advert material is shown in the auxiliary view.
                auxiliaryView.show(adInfo);
            }

        });

        videoView.setOnAdvertisementCountDownListener(new IPolyvOnAdvertisementCountDownListener() {
            @Override
            public void onCountDown(int time) {
                // Shows the seconds left of the opening advert; onEnd hides the text and the
                // auxiliary view.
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
            public void onShow(PolyvADMatterVO adInfo) {
                Log.i(TAG, "开始播放视频广告");
            }

            @Override
            public void onClick(PolyvADMatterVO adInfo) {
                // The address is checked with new URL first; a malformed one is logged and the
                // click ignored, a valid one is opened with ACTION_VIEW.
                if (!TextUtils.isEmpty(adInfo.getAddrUrl())) {
                    try {
                        new URL(adInfo.getAddrUrl());
                    } catch (MalformedURLException e) {
                        Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(adInfo.getAddrUrl()));
                    startActivity(intent);
                }
            }
        });
        videoView.setOnQuestionOutListener(new IPolyvOnQuestionOutListener2() {
            @Override
            public void onOut(PolyvQuestionVO question) {
                // Type 0 goes to the question view and type 1 to the audition view; other types
                // are ignored.
                switch (question.getType()) {
                    case 0:
                        questionView.show(question);
                        break;
                    case 1:
                        auditionView.show(question);
                        break;
                }
            }

        });
        videoView.setOnTeaserOutListener(new IPolyvOnTeaserOutListener() {
            @Override
            public void onOut(String image) {
                auxiliaryView.show(image);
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
            public void onTips(String tips, int type) {

            }
        });
        videoView.setOnVideoSRTListener(new IPolyvOnVideoSRTListener() {
            @Override
            public void onVideoSRT(PolyvSRTItemVO polyvSRTItemVO) {
                // A null item clears the text, but the view stays visible.
                if (polyvSRTItemVO == null) {
                    srtTextView.setText("");
                } else {
                    srtTextView.setText(polyvSRTItemVO.getSubTitle());
                }
                srtTextView.setVisibility(View.VISIBLE);
            }
        });

        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean horizontal, boolean end) {
                Log.d(TAG, String.format("LeftUp %b %b brightness %d", horizontal, end, videoView.getBrightness(VideoPlayerSafeMonthActivity.this)));
                // Steps of 5 clamped to 100: 98 gives 103, which is set to 100.
                int brightness = videoView.getBrightness(VideoPlayerSafeMonthActivity.this) + 5;
                if (brightness > 100) {
                    brightness = 100;
                }
                videoView.setBrightness(VideoPlayerSafeMonthActivity.this, brightness);
                lightView.setViewLightValue(brightness, end);
            }
        });
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean horizontal, boolean end) {
                Log.d(TAG, String.format("LeftDown %b %b brightness %d", horizontal, end,
                        videoView.getBrightness(VideoPlayerSafeMonthActivity.this)));
                // Steps of 5 clamped at 0.
                int brightness = videoView.getBrightness(VideoPlayerSafeMonthActivity.this) - 5;
                if (brightness < 0) {
                    brightness = 0;
                }
                videoView.setBrightness(VideoPlayerSafeMonthActivity.this, brightness);
                lightView.setViewLightValue(brightness, end);
            }
        });
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean horizontal, boolean end) {
                Log.d(TAG, String.format("RightUp %b %b volume %d", horizontal, end, videoView.getVolume()));
                // Steps of 10 clamped to 100: 95 gives 105, which is set to 100.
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
            public void callback(boolean horizontal, boolean end) {
                Log.d(TAG, String.format("RightDown %b %b volume %d", horizontal, end, videoView.getVolume()));
                // Steps of 10 clamped at 0.
                int volume = videoView.getVolume() - 10;
                if (volume < 0) {
                    volume = 0;
                }
                videoView.setVolume(volume);
                volumeView.setViewVolumeValue(volume, end);
            }
        });
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean horizontal, boolean end) {
                // Swipe seeking works only while isCanDrag is true; otherwise a toast is shown.
                if (isCanDrag) {
                    Log.d(TAG, String.format("SwipeLeft %b %b", horizontal, end));
                    // fastForwardPos is in ms, and 0 means no swipe is in progress, so the first
                    // callback of a swipe captures the current position.
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }
                    if (end) {
                        if (fastForwardPos < 0) {
                            fastForwardPos = 0;
                        }
                        videoView.seekTo(fastForwardPos);
                        danmuFragment.seekTo();
                        // A video in the completed state is started again after the seek, with its
                        // danmu.
                        if (videoView.isCompletedState()) {
                            videoView.start();
                            danmuFragment.resume();
                        }
                        fastForwardPos = 0;
                    } else {
                        // Each step moves 10 s back; at or below 0 it becomes -1, so the next
                        // callback does not read it as idle and recapture. From 25,000 ms the
                        // steps give 15,000, 5,000 and -1, and the end seeks to 0.
                        fastForwardPos -= 10000;
                        if (fastForwardPos <= 0) {
                            fastForwardPos = -1;
                        }
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), end, false);
                } else {
                    com.hjq.toast.ToastUtils.show("首次播放不能拖动!");

                }

            }
        });
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean horizontal, boolean end) {
                if (isCanDrag) {
                    Log.d(TAG, String.format("SwipeRight %b %b", horizontal, end));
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
                        // Each step moves 10 s forward, clamped to the duration: at 45,000 of
                        // 60,000 ms the steps give 55,000 and then 60,000.
                        fastForwardPos += 10000;
                        if (fastForwardPos > videoView.getDuration()) {
                            fastForwardPos = videoView.getDuration();
                        }
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), end, true);
                } else {
                    com.hjq.toast.ToastUtils.show("首次播放不能拖动!");

                }

            }
        });
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean left, boolean end) {
                // A tap toggles the controller only while the player is in a playback state.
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
     * Searches every chapter's sections for detailId and returns a new SectionEntity copied from
     * the first match, or null. The copy shares the interacts list with its source. detailId,
     * chapters and each sections list must be non-null.
     */
    public SectionEntity getSectionsBeanByDetailId(String detailId, VideoListEntity videoListEntity) {
        SectionEntity sectionsBean1 = new SectionEntity();
        for (int i = 0; i < videoListEntity.chapters.size(); i++) {
            for (int j = 0; j < videoListEntity.chapters.get(i).sections.size(); j++) {
                if (detailId.equals(videoListEntity.chapters.get(i).sections.get(j).detailId)) {
                    sectionsBean1.videoTime = videoListEntity.chapters.get(i).sections.get(j).videoTime;
                    sectionsBean1.attachmentId = videoListEntity.chapters.get(i).sections.get(j).attachmentId;
                    sectionsBean1.coursewareId = videoListEntity.chapters.get(i).sections.get(j).coursewareId;
                    sectionsBean1.detailId = videoListEntity.chapters.get(i).sections.get(j).detailId;
                    sectionsBean1.sectionSerialno = videoListEntity.chapters.get(i).sections.get(j).sectionSerialno;
                    sectionsBean1.sectionName = videoListEntity.chapters.get(i).sections.get(j).sectionName;
                    sectionsBean1.vVID = videoListEntity.chapters.get(i).sections.get(j).vVID;
                    sectionsBean1.videoPlayDuration = videoListEntity.chapters.get(i).sections.get(j).videoPlayDuration;
                    sectionsBean1.sectionContent = videoListEntity.chapters.get(i).sections.get(j).sectionContent;
                    sectionsBean1.playRate = videoListEntity.chapters.get(i).sections.get(j).playRate;
                    sectionsBean1.videoCurrPoint = videoListEntity.chapters.get(i).sections.get(j).videoCurrPoint;
                    sectionsBean1.playCount = videoListEntity.chapters.get(i).sections.get(j).playCount;
                    sectionsBean1.fileSize = videoListEntity.chapters.get(i).sections.get(j).fileSize;
                    sectionsBean1.teacherName = videoListEntity.chapters.get(i).sections.get(j).teacherName;
                    sectionsBean1.coursewareId = videoListEntity.chapters.get(i).sections.get(j).coursewareId;
                    sectionsBean1.coursewareName = videoListEntity.chapters.get(i).sections.get(j).coursewareName;
                    sectionsBean1.interacts = videoListEntity.chapters.get(i).sections.get(j).interacts;
                    sectionsBean1.evalStatus = videoListEntity.chapters.get(i).sections.get(j).evalStatus;

                    sectionsBean1.chapterId = videoListEntity.chapters.get(i).sections.get(j).chapterId;
                    sectionsBean1.packId = videoListEntity.chapters.get(i).sections.get(j).packId;
                    sectionsBean1.chapterSerialno = videoListEntity.chapters.get(i).sections.get(j).chapterSerialno;
                    sectionsBean1.isContinuity = videoListEntity.chapters.get(i).sections.get(j).isContinuity;
                    sectionsBean1.isFulfil = videoListEntity.chapters.get(i).sections.get(j).isFulfil;

                    return sectionsBean1;
                }
            }
        }
        return null;

    }


    /**
     * Fills list 1, which onPlay and onCompletion use for auto-advance.
     */
    public void getSectionEntityList(VideoListEntity videos) {
        mSectionEntityList = geneSectionbeanList(videos);
    }

    /**
     * Flattens the chapters in order: chapters with 2 and 3 sections give 5 entries, and the
     * second chapter's first section sits at index 2. A null argument or null chapters give an
     * empty list.
     */
    private List<SectionEntity> geneSectionbeanList(VideoListEntity videos) {
        List<SectionEntity> sectionbeanList = new ArrayList<>();
        if (videos != null && videos.chapters != null) {
            for (int i = 0; i < videos.chapters.size(); i++) {
                for (int j = 0; j < videos.chapters.get(i).sections.size(); j++) {
                    SectionEntity sectionsBean1 = new SectionEntity();

                    sectionsBean1.videoTime = videos.chapters.get(i).sections.get(j).videoTime;
                    sectionsBean1.attachmentId = videos.chapters.get(i).sections.get(j).attachmentId;
                    sectionsBean1.coursewareId = videos.chapters.get(i).sections.get(j).coursewareId;
                    sectionsBean1.detailId = videos.chapters.get(i).sections.get(j).detailId;
                    sectionsBean1.sectionSerialno = videos.chapters.get(i).sections.get(j).sectionSerialno;
                    sectionsBean1.sectionName = videos.chapters.get(i).sections.get(j).sectionName;
                    sectionsBean1.vVID = videos.chapters.get(i).sections.get(j).vVID;
                    sectionsBean1.videoPlayDuration = videos.chapters.get(i).sections.get(j).videoPlayDuration;
                    sectionsBean1.sectionContent = videos.chapters.get(i).sections.get(j).sectionContent;
                    sectionsBean1.playRate = videos.chapters.get(i).sections.get(j).playRate;
                    sectionsBean1.videoCurrPoint = videos.chapters.get(i).sections.get(j).videoCurrPoint;
                    sectionsBean1.playCount = videos.chapters.get(i).sections.get(j).playCount;
                    sectionsBean1.fileSize = videos.chapters.get(i).sections.get(j).fileSize;
                    sectionsBean1.teacherName = videos.chapters.get(i).sections.get(j).teacherName;
                    sectionsBean1.coursewareId = videos.chapters.get(i).sections.get(j).coursewareId;
                    sectionsBean1.coursewareName = videos.chapters.get(i).sections.get(j).coursewareName;
                    sectionsBean1.interacts = videos.chapters.get(i).sections.get(j).interacts;
                    sectionsBean1.evalStatus = videos.chapters.get(i).sections.get(j).evalStatus;

                    sectionsBean1.chapterId = videos.chapters.get(i).sections.get(j).chapterId;
                    sectionsBean1.packId = videos.chapters.get(i).sections.get(j).packId;
                    sectionsBean1.chapterSerialno = videos.chapters.get(i).sections.get(j).chapterSerialno;
                    sectionsBean1.isContinuity = videos.chapters.get(i).sections.get(j).isContinuity;
                    sectionsBean1.isFulfil = videos.chapters.get(i).sections.get(j).isFulfil;
                    sectionbeanList.add(sectionsBean1);
                }
            }
        }
        return sectionbeanList;
    }

    /**
     * Copies the first section of the first chapter, or returns null when there is none; videos
     * must be non-null. isContinuity and isFulfil are not copied, so they keep SectionEntity's
     * defaults.
     */
    public SectionEntity getFirstSectionsBean(VideoListEntity videos) {
        SectionEntity sectionsBean1 = new SectionEntity();
        if (videos.chapters == null || videos.chapters.size() == 0 || videos.chapters.get(0).sections == null || videos.chapters.get(0).sections.size() == 0) {
            return null;
        } else {
            sectionsBean1.videoTime = videos.chapters.get(0).sections.get(0).videoTime;
            sectionsBean1.attachmentId = videos.chapters.get(0).sections.get(0).attachmentId;
            sectionsBean1.coursewareId = videos.chapters.get(0).sections.get(0).coursewareId;
            sectionsBean1.detailId = videos.chapters.get(0).sections.get(0).detailId;
            sectionsBean1.sectionSerialno = videos.chapters.get(0).sections.get(0).sectionSerialno;
            sectionsBean1.sectionName = videos.chapters.get(0).sections.get(0).sectionName;
            sectionsBean1.vVID = videos.chapters.get(0).sections.get(0).vVID;
            sectionsBean1.videoPlayDuration = videos.chapters.get(0).sections.get(0).videoPlayDuration;
            sectionsBean1.sectionContent = videos.chapters.get(0).sections.get(0).sectionContent;
            sectionsBean1.playRate = videos.chapters.get(0).sections.get(0).playRate;
            sectionsBean1.videoCurrPoint = videos.chapters.get(0).sections.get(0).videoCurrPoint;
            sectionsBean1.playCount = videos.chapters.get(0).sections.get(0).playCount;
            sectionsBean1.fileSize = videos.chapters.get(0).sections.get(0).fileSize;
            sectionsBean1.teacherName = videos.chapters.get(0).sections.get(0).teacherName;
            sectionsBean1.coursewareId = videos.chapters.get(0).sections.get(0).coursewareId;
            sectionsBean1.coursewareName = videos.chapters.get(0).sections.get(0).coursewareName;
            sectionsBean1.interacts = videos.chapters.get(0).sections.get(0).interacts;
            sectionsBean1.evalStatus = videos.chapters.get(0).sections.get(0).evalStatus;

            sectionsBean1.chapterId = videos.chapters.get(0).sections.get(0).chapterId;
            sectionsBean1.packId = videos.chapters.get(0).sections.get(0).packId;
            sectionsBean1.chapterSerialno = videos.chapters.get(0).sections.get(0).chapterSerialno;

            return sectionsBean1;
        }
    }


    /**
     * 设置课程目录的adapter，需要评价时弹出评价窗口
     */
    public void setLessonContentsAdapter(LessonContentsMonthAdapter lessonContentsAdapter, boolean evaluate) {
        // A null adapter is ignored, evaluate included. Otherwise group 0 is expanded, the adapter
        // kept for refreshes, and evaluate stored so the next onPlay pauses once while
        // GiveMarkDialog shows.
        if (lessonContentsAdapter != null) {
            lessonContentsAdapter.expand(0, false, false);
            mLessonContentsAdapter = lessonContentsAdapter;
            mEvaluate = evaluate;
            if (mEvaluate) {//评价课程弹窗
                GiveMarkDialog giveMarkDialog = GiveMarkDialog.getInstance();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(giveMarkDialog, "1");
                transaction.commitAllowingStateLoss();
            }
        }

    }

    /**
     * Gesture HUDs are cleared so none is left on screen when the user comes back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        clearGestureInfo();
        LogUtils.e("lifecycle", "onPause");
        mediaController.pause();
    }

    /**
     * Stops the poll, tells the player the activity stopped and pauses the danmu.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e("lifecycle", "onStop");
        continueThread = false;
        // isPlay keeps onActivityStop's result; onResume resumes the player and danmu only when it
        // is true.
        isPlay = videoView.onActivityStop();
        danmuFragment.pause();
        // A queued tick is dropped so no interaction opens while stopped.
        mHandler.removeMessages(CONTINUE);
    }


    /**
     * 当前activity按返回键时
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape the back key only turns the screen to portrait and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 横屏时先切换为竖屏
            if (PolyvScreenUtils.isLandscape(this) && mediaController != null) {
                mediaController.changeToPortrait();
                return true;
            } else {
                // Writes the exit row and starts the upload; the key then goes on to the default
                // handling.
                insertPlayLog();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 清除当前手势操作信息，并隐藏
     */
    private void clearGestureInfo() {
        videoView.clearGestureInfo();
        progressView.hide();
        volumeView.hide();
        lightView.hide();
    }

    @Override
    protected void onDestroy() {
        LogUtils.e("lifecycle", "onDestroy");
        // Set before the player is destroyed, so any later performPause call writes nothing.
        isdestory = true;
        videoView.destroy();
        questionView.hide();
        auditionView.hide();
        auxiliaryView.hide();
        mediaController.disable();
        super.onDestroy();
    }

    @Override
    public VideoPlayerContract.p initPresenter() {
        return new VideoPlayerPresenter(this);
    }

    /**
     * The overlay shows at once and the size text fills in when the video info loads: 52,428,800
     * bytes divided by 1024 twice gives 50M. A null video leaves the text as it was.
     */
    public void showNetStatus(String vid) {
        Video.loadVideo(vid, new PolyvVideoVOLoadedListener() {
            @Override
            public void onloaded(Video video) {
                if (video == null) {
                    return;
                }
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
     * Binds views, wires the overlay and back buttons, connects player, controller, danmu and
     * auxiliary views, and sets up the refresh button.
     */
    private void findIdAndNew() {
        rl_continue = findViewById(R.id.rl_continue);
        tv_wifi_size = findViewById(R.id.tv_wifi_size);
        not_wifi_start_play = findViewById(R.id.not_wifi_start_play);
        rl_continue_back = findViewById(R.id.rl_continue_back);
        rl_back = findViewById(R.id.rl_back);
        not_wifi_start_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideNetStatus();
                // Once cleared, later section switches in this activity play directly instead of
                // showing the overlay; sectionsBean must already be set when the button is
                // pressed.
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


        viewLayout = findViewById(R.id.view_layout);
        videoView = findViewById(R.id.polyv_video_view);
        mediaController = findViewById(R.id.polyv_player_media_controller);
        srtTextView = findViewById(R.id.srt);
        questionView = findViewById(R.id.polyv_player_question_view);
        auditionView = findViewById(R.id.polyv_player_audition_view);
        auxiliaryVideoView = findViewById(R.id.polyv_auxiliary_video_view);
        auxiliaryLoadingProgress = findViewById(R.id.auxiliary_loading_progress);
        auxiliaryView = findViewById(R.id.polyv_player_auxiliary_view);
        advertCountDown = findViewById(R.id.count_down);
        lightView = findViewById(R.id.polyv_player_light_view);
        volumeView = findViewById(R.id.polyv_player_volume_view);
        progressView = findViewById(R.id.polyv_player_progress_view);
        loadingProgress = findViewById(R.id.loading_progress);

        // The controller, question, audition and auxiliary views all get videoView, and the
        // controller and auxiliary view get danmuFragment, so addFragment must have run first.
        mediaController.initConfig(viewLayout);

        mediaController.setDanmuFragment(danmuFragment);
        questionView.setPolyvVideoView(videoView);
        auditionView.setPolyvVideoView(videoView);

        // 初始化辅助视频
        auxiliaryVideoView.setPlayerBufferingIndicator(auxiliaryLoadingProgress);
        auxiliaryView.setPolyvVideoView(videoView);
        auxiliaryView.setDanmakuFragment(danmuFragment);

        videoView.setMediaController(mediaController);
        videoView.setAuxiliaryVideoView(auxiliaryVideoView);
        videoView.setPlayerBufferingIndicator(loadingProgress);
        videoView.setAspectRatio(3);
        videoView.setKeepScreenOn(true);
        mediaController.setSensorEnable(true);
        rl_change_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPause) {
                    long newTime = System.currentTimeMillis();
                    // At most one refresh per 30 s: a click 12 s after the last accepted one shows
                    // a toast asking to wait 18 s.
                    if (newTime - oldTime > 30000) {
                        performPause(0);
                        checkVideoPlayLogLogInDB();
                        oldTime = newTime;
                    } else {
                        ToastUtils.show("请在" + (30 - ((newTime - oldTime) / 1000)) + "秒后操作");
                    }
                    // performPause set isPause to true, so it is cleared again to keep the button
                    // usable while playing.
                    isPause = false;
                }
            }
        });

    }

    /**
     * Time of the last accepted refresh click; it starts at 0, so the first click always passes.
     */
    private long oldTime;


    /**
     * Uploads every row that has a section, start and end point. The newest row is kept in
     * lastVideoPlayLogEntity before the request, so later rows can chain from it once the table is
     * cleared. On success the rows sent are deleted and the lesson list reloads. On failure the rows
     * stay for the next upload.
     */
    private void checkVideoPlayLogLogInDB() {

        final List<VideoPlayLogEntity> list = mVideoPlayLogEntityDao.queryBuilder().where(VideoPlayLogEntityDao.Properties.StuHourDetailId.isNotNull(), VideoPlayLogEntityDao.Properties.PlayStartPoint.isNotNull(), VideoPlayLogEntityDao.Properties.PlayEndPoint.isNotNull()).build().list();
        if (list != null && list.size() != 0) {
            lastVideoPlayLogEntity = list.get(list.size() - 1);
            String requestBody = GsonUtil.parseTypeToString(list);
            RequestBody requsetBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
            new LoginModle().postCommitVideoPlayLog(requsetBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity<Integer>>() {
                        @Override
                        public void accept(BaseEntity<Integer> integerBaseEntity) throws Exception {
                            ToastUtils.show("同步数据成功!");
                            // Deletes only the rows in this list; rows written while the request
                            // ran stay for the next upload.
                            mVideoPlayLogEntityDao.deleteInTx(list);
                            String fragmentName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
                            LogUtils.e("fragmentName", fragmentName);
                            if ("LessonContentsSafeMonthFragment".equals(fragmentName)) {
                                lessonContentsFragment.setRefreshType(1);
                                lessonContentsFragment.getData();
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
     * Cleared once the user presses not_wifi_start_play; setInteractBeanlist shows the overlay off
     * Wi-Fi only while it is true.
     */
    private boolean needShowContinueRelativelayout = true;

    /**
     * The state flags are set before any early return, so isPause and isPauseBeforeChangeSection
     * hold even when no row is written. When neither a stored row nor lastVideoPlayLogEntity gives
     * a start, the method returns without a row or a status update.
     */
    private void performPause(int i) {
        if (isdestory) {
            return;
        }
        if (sectionsBean == null) {
            return;
        }
        isPlayDown = false;
        isPause = true;
        if (i == 1) {//1：播放器暂停回调，0：刷新按钮；用于避免切换视频时重复记录日志
            this.isPauseBeforeChangeSection = true;
        } else {
            this.isPauseBeforeChangeSection = false;
        }
        // Consumes the skip set by onPlay after a failed interaction: this pause is left out and
        // the next one is logged.
        if (!interactFaildNeedRecordPause) {
            LogUtils.e("VideoPlayLogEntity", "互动失败不记录日志-->");
            interactFaildNeedRecordPause = true;
            return;
        }
        if (!isNeedRecord) {
            return;
        }
        // The row runs from the newest stored end point to pos: a row ending at 120 and pos 185
        // give a row from 120 to 185.
        VideoPlayLogEntity videoPlayLogEntity = getLastSecbeanByDb(sectionsBean.detailId);
        VideoPlayLogEntity playLogEntity1 = new VideoPlayLogEntity();
        playLogEntity1.id = null;
        playLogEntity1.playType = 1;
        playLogEntity1.classStuId = getClassStuId();
        playLogEntity1.logType = getLogType();
        playLogEntity1.stuHourDetailId = stuHourDetailId;
        playLogEntity1.memberId = LocalModle.getMemberId();
        if (videoPlayLogEntity != null) {
            LogUtils.e("VideoPlayLogEntity", " videoPlayLogEntity!=null");
            playLogEntity1.playStartTime = videoPlayLogEntity.playEndTime;
            playLogEntity1.playStartPoint = videoPlayLogEntity.playEndPoint;
        } else {
            if (lastVideoPlayLogEntity == null) {
                return;
            }
            playLogEntity1.playStartTime = lastVideoPlayLogEntity.playEndTime;
            playLogEntity1.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
            LogUtils.e("VideoPlayLogEntity", " videoPlayLogEntity==null");
        }
        playLogEntity1.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
        playLogEntity1.playEndPoint = pos;
        LogUtils.e("VideoPlayLogEntity", "SDK自动暂停-->" + playLogEntity1.toString());
        mVideoPlayLogEntityDao.insert(playLogEntity1);
        // Saves play status for the section: the newest row is updated, or one inserted when none
        // exists.
        List<PlayStatusEntity> playStatusEntities2 = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBean.detailId)).build().list();
        if (playStatusEntities2.size() > 0) {
            PlayStatusEntity playStatusEntity = playStatusEntities2.get(playStatusEntities2.size() - 1);
            if (playStatusEntity == null) {
                PlayStatusEntity playStatusEntity1 = new PlayStatusEntity();
                playStatusEntity1.id = null;
                playStatusEntity1.playRate = 0;
                playStatusEntity1.playPos = VideoPlayerSafeMonthActivity.this.pos;
                playStatusEntity1.stuHourDetailId = stuHourDetailId;
                playStatusEntity1.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                mPlayStatusEntityDao.insert(playStatusEntity1);
            } else {
                playStatusEntity.playRate = 0;
                playStatusEntity.playPos = VideoPlayerSafeMonthActivity.this.pos;
                playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                playStatusEntity.stuHourDetailId = stuHourDetailId;
                mPlayStatusEntityDao.update(playStatusEntity);
            }
        } else {
            PlayStatusEntity playStatusEntity = new PlayStatusEntity();
            playStatusEntity.id = null;
            playStatusEntity.playRate = 0;
            playStatusEntity.playPos = VideoPlayerSafeMonthActivity.this.pos;
            playStatusEntity.stuHourDetailId = stuHourDetailId;
            playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
            mPlayStatusEntityDao.insert(playStatusEntity);
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_video_play_safe;
    }

    /**
     * Rows sent by insertPlayLog's upload, deleted by onPostVideoPlayLogyuan.
     */
    private List<VideoPlayLogEntity> postedPlayLogs;

    /**
     * Success of the upload started by insertPlayLog: the rows it sent are deleted and the screen
     * closes.
     */
    @Override
    public void onPostVideoPlayLogyuan(Integer integerBaseEntity) {
        LogUtil.e("text", mVideoPlayLogEntityDao.count() + "  activity之前");
        mVideoPlayLogEntityDao.deleteInTx(postedPlayLogs);
        LogUtil.e("text", mVideoPlayLogEntityDao.count() + "  activity之后");
        finish();
    }

    /**
     * Request 110 is a question and 120 a photo, both opened by the poll tick; 200 passes a
     * detailId to the lesson list on RESULT_OK. Any result resets isPauseBeforeChangeSection at
     * the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 110) {
            if (resultCode == 100) {
                LogUtils.e("VideoPlayLogEntity", "答题正确交互-->");

            } else if (resultCode == 200) {
                // A wrong answer makes the next onPlay pause at once and writes a playType 6 row.
                interactFaildNeedPause = true;
                LogUtils.e("VideoPlayLogEntity", "答题错误交互-->");
                VideoPlayLogEntity playLogEntity1 = new VideoPlayLogEntity();
                playLogEntity1.playType = 6;
                playLogEntity1.id = null;
                playLogEntity1.classStuId = getClassStuId();
                playLogEntity1.logType = getLogType();
                playLogEntity1.memberId = LocalModle.getMemberId();
                playLogEntity1.stuHourDetailId = stuHourDetailId;
                playLogEntity1.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                playLogEntity1.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                LogUtils.e("VideoPlayLogEntity", "答题互动无响应-->" + playLogEntity1.toString());
                // Steps back one interaction: a failure at serial 3 goes to 2 and seeks to 1 s
                // past interactBeanlist.get(1).playCurrPoint, so 120 becomes 121,000 ms and the
                // whole-second poll starts past that point. At serial 1 it goes to 0, seeks to the
                // start and is set back to 1.
                playSerialNo--;
                if (playSerialNo == 0) {
                    videoView.seekTo(0);
                    playSerialNo = 1;
                    playLogEntity1.playStartPoint = 0;
                    playLogEntity1.playEndPoint = 0;
                } else if (playSerialNo >= 1) {
                    playLogEntity1.playStartPoint = interactBeanlist.get(playSerialNo - 1).playCurrPoint;
                    playLogEntity1.playEndPoint = interactBeanlist.get(playSerialNo - 1).playCurrPoint;
                    videoView.seekTo(interactBeanlist.get(playSerialNo - 1).playCurrPoint * 1000 + 1000);
                }
                mVideoPlayLogEntityDao.insert(playLogEntity1);

            }
        } else if (requestCode == 200) {
            // The comment state changes only when the current page is the lesson list.
            if (resultCode == RESULT_OK) {
                String fragmentName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
                LogUtils.e("fragmentName", fragmentName);
                if ("LessonContentsSafeMonthFragment".equals(fragmentName)) {
                    lessonContentsFragment.changeCommentStates(data.getStringExtra("detailId"));
                }
            }
        } else if (requestCode == 120) {
            // -200 means the photo step did not pass: playback pauses and returns to 0, with
            // playType 7 for noaction and 8 for action; only noaction sets the pause flag for the
            // next onPlay.
            if (resultCode == -200) {
                VideoPlayLogEntity playLogEntity1 = new VideoPlayLogEntity();
                // With no data, or a data value other than the two handled, the row is still
                // written, without a playType set here.
                if (data != null) {
                    if ("noaction".equals(data.getStringExtra("data"))) {
                        playLogEntity1.playType = 7;
                        interactFaildNeedPause = true;
                        videoView.pause();
                        videoView.seekTo(0);
                        playLogEntity1.playStartPoint = 0;
                        playLogEntity1.playEndPoint = 0;
                        LogUtils.e("VideoPlayLogEntity", "拍照互动无响应-->" + playLogEntity1.toString());
                    } else if ("action".equals(data.getStringExtra("data"))) {
                        interactFaildNeedPause = false;
                        playLogEntity1.playType = 8;
                        videoView.pause();
                        videoView.seekTo(0);
                        playLogEntity1.playStartPoint = 0;
                        playLogEntity1.playEndPoint = 0;
                        LogUtils.e("VideoPlayLogEntity", "拍照互动点击返回-->" + playLogEntity1.toString());
                    }
                }

                playLogEntity1.id = null;
                playLogEntity1.memberId = LocalModle.getMemberId();
                playLogEntity1.classStuId = getClassStuId();
                playLogEntity1.logType = getLogType();
                playLogEntity1.stuHourDetailId = stuHourDetailId;
                playLogEntity1.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                playLogEntity1.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                mVideoPlayLogEntityDao.insert(playLogEntity1);

            } else if (resultCode == -1) {
                LogUtils.e("VideoPlayLogEntity", "拍照正确交互-->");
            }
        }
        // Cleared after every result, so the next section switch writes its own pause row.
        isPauseBeforeChangeSection = false;
    }

}
