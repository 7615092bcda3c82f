/*
 * Plays course section videos in a PolyvVideoView above a tabbed ViewPager of lesson-list
 * fragments, and keeps a local record of how far each section was watched. The tab fragments hand
 * their section lists and adapters back through the public setters. A section starts through
 * autoPlay or setInteractBeanlist, which set the shared sectionsBean, stuHourDetailId and packId
 * that later log rows use. Play, pause and completion callbacks, the back key and section switches
 * write VideoPlayLogEntity rows and update the section's newest PlayStatusEntity and
 * VideoDownloadEntity rows, and checkVideoPlayLogLogInDB uploads the pending log rows. A worker
 * thread ticks mHandler once a second so the current second can be matched against the section's
 * interaction points; a match launches a photo or question screen, and onActivityResult seeks back
 * and logs the outcome. initViewAndData must run addFragment, findIdAndNew and initView in that
 * order, because each step uses objects the previous one created.
 */
package com.talrodor.liangongbao.ui.activity;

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
import com.talrodor.liangongbao.adapters.LessonContentsAndExaAdapterAll;
import com.talrodor.liangongbao.adapters.LessonContentsAndExaAdapterAll1;
import com.talrodor.liangongbao.adapters.LessonContentsAndExaAdapterAll2;
import com.talrodor.liangongbao.adapters.LessonContentsAndExaAdapterAllAgain;
import com.talrodor.liangongbao.adapters.LessonContentsAndExaAdapterAllPeple;
import com.talrodor.liangongbao.adapters.LessonContentsAndExaAdapterAllUp;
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
import com.talrodor.liangongbao.common.entity.CouserPackEntity;
import com.talrodor.liangongbao.videoplay.entity.InteractBean;
import com.talrodor.liangongbao.home.entity.PublicCourseEntity;
import com.talrodor.liangongbao.common.entity.PublicCourseEntityAll;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.entity.SectionsBean;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.login.presenter.LoginModle;
import com.talrodor.liangongbao.polyvPlayer.PolyvErrorMessageUtils;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerAuditionView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerAuxiliaryView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerDanmuFragment;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerLightView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerMediaControllerAll;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerPreviewView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerProgressView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerQuestionView;
import com.talrodor.liangongbao.polyvPlayer.PolyvPlayerVolumeView;
import com.talrodor.liangongbao.polyvPlayer.PolyvScreenUtils;
import com.talrodor.liangongbao.ui.fragment.LessonContentsAndExaFragmentAll;
import com.talrodor.liangongbao.ui.fragment.LessonContentsAndExaFragmentAll1;
import com.talrodor.liangongbao.ui.fragment.LessonContentsAndExaFragmentAll2;
import com.talrodor.liangongbao.ui.fragment.LessonContentsAndExaFragmentAll3;
import com.talrodor.liangongbao.ui.fragment.LessonContentsAndExaFragmentAllAgain;
import com.talrodor.liangongbao.ui.fragment.LessonContentsAndExaFragmentAllNewPeple;
import com.talrodor.liangongbao.ui.fragment.LessonContentsAndExaFragmentAllUp;
import com.talrodor.liangongbao.common.utils.BarUtils;
import com.talrodor.liangongbao.utils.CountTimeGapUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.utils.MD5Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.mob.mobapm.proxy.URLConnectionInstrumentation;
import com.nostra13.universalimageloader.utils.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VideoPlayerAllActivity extends BaseActivityMvc {
    public static final int CONTINUE = 0;
    private static final String TAG = VideoPlayerAllActivity.class.getSimpleName();
    public String classCourseId;
    public boolean isDetectLive;
    public boolean needFaceRecognition;
    /**
     * Detail id of the section being played. It starts as the lastStuHoursDetailId intent extra
     * and is replaced by autoPlay, setInteractBeanlist and the onPlay callback. Log, status and
     * download queries are keyed by it, so an empty value makes insertPlayLog and the
     * previous-section part of setInteractBeanlist do nothing.
     */
    public String stuHourDetailId;
    /**
     * Tab fragments. initViewAndData creates only those whose code appears in configValue, or all
     * six when it is empty, so some may stay null. Code that reaches them first looks up the class
     * name of the page currently shown, which limits it to fragments that were created.
     */
    public LessonContentsAndExaFragmentAll1 lessonContentsFragmentAll1;
    public LessonContentsAndExaFragmentAllNewPeple lessonContentsFragmentAll1Peple;
    public LessonContentsAndExaFragmentAllUp lessonContentsFragmentAllup;
    public LessonContentsAndExaFragmentAllAgain lessonContentsAndExaFragmentAllAgain;
    public LessonContentsAndExaFragmentAll3 lessonContentsFragmentAll;
    public LessonContentsAndExaFragmentAll lessonContentsFragment;
    private LessonContentsAndExaFragmentAll2 mChapterExeListFragment;
    /**
     * Pack id written next to stuHourDetailId on log rows. It is taken from the section chosen in
     * autoPlay's no-record path, setInteractBeanlist and onPlay.
     */
    public String packId;
    /*以下是SDK对象*/
    private RelativeLayout viewLayout = null;
    /**
     * Found in findIdAndNew and given its listeners in initView. Nearly every method calls it
     * without a null check, so it must be set before any tick, callback or button click.
     */
    private PolyvVideoView videoView = null;
    private PolyvPlayerMediaControllerAll mediaController = null;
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

    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.rl_change_rate)
    ImageView rl_change_rate;

    /**
     * Parallel lists: titleList.get(i) is the tab text for fragments.get(i), and
     * mVp.getCurrentItem() indexes fragments to find the class name of the shown page.
     */
    private List<Fragment> fragments = new ArrayList();
    private List<String> titleList = new ArrayList();
    private ViewpagerAdapter adapter;
    private TextView not_wifi_start_play;
    private ImageView rl_back;
    private ImageView rl_continue_back;
    private ProgressBar loadingProgress = null;
    private RelativeLayout rl_continue;
    private TextView tv_wifi_size;
    private PolyvPlayerDanmuFragment danmuFragment;
    /**
     * Interaction points of the playing section, swapped for sectionsBean.interacts on each onPlay
     * callback. The one-second tick scans it for a playCurrPoint equal to the current second, and
     * a wrong answer uses playSerialNo - 1 as an index into it.
     */
    private List<InteractBean> interactBeanlist = new ArrayList();
    /**
     * DAOs taken from the application's session when the activity object is built. The queries
     * below are built with each DAO's queryBuilder and are mostly filtered by a section's detail
     * id.
     */
    public VideoPlayLogEntityDao mVideoPlayLogEntityDao = App.getDaoSession().getVideoPlayLogEntityDao();
    private InteractLogEntityDao mInteractLogEntityDao = App.getDaoSession().getInteractLogEntityDao();
    private PlayStatusEntityDao mPlayStatusEntityDao = App.getDaoSession().getPlayStatusEntityDao();
    private InteractPhotoLogEntityDao mInteractPhotoLogEntityDao = App.getDaoSession().getInteractPhotoLogEntityDao();
    private VideoDownloadEntityDao mVideoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
    /**
     * Serial number of the interaction point that fired last. It is copied in the tick before a
     * screen is launched and, after a wrong answer, lowered by one to pick the point to rewind to.
     */
    private int playSerialNo;
    private int lastPlayDuration;
    private boolean isNeedRecord;
    /**
     * Set by performPause and cleared by play, completion or a section switch. SaveProgress only
     * saves while it is false, so a pause that was already logged is not logged a second time by
     * the save button.
     */
    private boolean isPause;
    /**
     * Playback position in whole seconds, refreshed by each tick while isNeedLoop holds. It is the
     * end point of pause, exit and switch rows, and pos > 0 gates the exit and switch logging, so
     * a section left before its first full second writes no such row.
     */
    private int pos;
    private LessonContentsAndExaAdapterAll mLessonContentsAdapter;
    private LessonContentsAndExaAdapterAll1 mLessonContentsAdapter2;
    private LessonContentsAndExaAdapterAll2 mLessonContentsAdapter3;
    private LessonContentsAndExaAdapterAllPeple mLessonContentsAdapter4;
    private LessonContentsAndExaAdapterAllUp mLessonContentsAdapter5;
    private LessonContentsAndExaAdapterAllAgain mLessonContentsAdapter6;
    /**
     * Set by completion and cleared by play, pause, a section switch and insertPlayLog. It makes
     * insertPlayLog end its row at the total time, and it makes reselecting the same section call
     * start() instead of loading the video again.
     */
    private boolean isPlayDown;
    /**
     * Loop condition of the ticker thread. The tick clears it when it launches an interaction
     * screen, so no second screen opens, and onStop clears it; onResume sets it again and starts a
     * fresh thread.
     */
    private boolean continueThread = true;
    private String logtype;
    private boolean isFromSelectCourseActivity;
    private boolean isFromMyCourseActivity;
    private VideoPlayLogEntity lastVideoPlayLogEntity;
    /**
     * Which section list the current section came from: 1 to 6 for mSectionEntityList to
     * mSectionEntityList6, and 7 for mSectionEntityListSafe. onPlay uses it to find the index and
     * completion uses it to pick the next section; any other value turns both steps off.
     */
    private int mlistPos;
    /**
     * Set from setLessonContentsAdapter when a rating is requested. The next onPlay pauses the
     * player once and clears it, but still writes its start row.
     */
    private boolean mEvaluate;
    private SectionEntity sectionsBean;
    private boolean isDrag_swicth;
    /**
     * Index of sectionsBean in the list chosen by mlistPos. getCurrentSectionPos changes it only
     * on a match, and completion plays index currentSectionPos + 1 when that index exists.
     */
    private int currentSectionPos = -1;
    private List<CouserPackEntity.SpecialCourseListBean> mListSpec = new ArrayList<>();
    private List<CouserPackEntity.EmpCourseListBean> mListEmp = new ArrayList<>();

    /**
     * Ticker body: it sleeps one second, then posts what = 0 to mHandler, whose handleMessage runs
     * on the main looper because mHandler is created with the activity. The loop only notices a
     * cleared continueThread after it wakes, so one more tick can arrive after the flag drops;
     * onStop also removes queued ticks.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            while (continueThread) {
                try {
                    Thread.sleep(1000);
                    Message message = new Message();
                    message.what = 0;
                    mHandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    // 每秒检查当前播放点是否需要弹出拍照或答题
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what = 0 is handled. The tick ends early once playPracticalOperationVideo has
            // cleared isNeedLoop, so public-course videos get no photo or question screens.
            if (msg.what == 0) {
                if (!isNeedLoop) {
                    return;
                }
                // Integer division drops the milliseconds. For example, 65400 ms gives 65, so a
                // point at second 65 matches any tick that lands between 65000 and 65999 ms.
                pos = videoView.getCurrentPosition() / 1000;
                if (interactBeanlist != null && interactBeanlist.size() > 0) {
                    LogUtils.e("interactBeanlist", GsonUtil.parseTypeToString(interactBeanlist));
                    for (int i = 0; i < interactBeanlist.size(); i++) {
                        L.e(TAG, "当前播放点-->   " + pos + "      需要暂停的播放点--> " + interactBeanlist.get(i).playCurrPoint);
                        // A point fires only when its playCurrPoint equals the current second
                        // exactly. The first screen launched returns from the whole tick.
                        if (interactBeanlist.get(i).playCurrPoint == pos) {
                            // Type 1 is a photo check and needs the face-recognition switch of the
                            // stored employee entity. When offline, notNetWorkTip rewinds, pauses
                            // and shows a dialog, and the tick stops without opening a screen.
                            if (interactBeanlist.get(i).interactType == 1 && LocalModle.getEmpEntity().emp_faceRecognitionDeptCodeSwitch) {
                                if (notNetWorkTip()) {
                                    return;
                                }
                                // Photos already logged for this section. A point whose second
                                // appears among their PhotoPoint values is skipped, so passing a
                                // point where a photo was taken does not ask again.
                                List<InteractPhotoLogEntity> photoList = mInteractPhotoLogEntityDao.queryBuilder().where(InteractPhotoLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                                if (photoList != null && photoList.size() != 0) {
                                    // Clearing continueThread stops the ticker thread, so this
                                    // point cannot launch a second screen, and isNeedRecord lets
                                    // performPause write its row. onResume restarts the ticker
                                    // once the activity is back in front.
                                    if (!isPhotoed(photoList, pos) && continueThread) {
                                        isNeedRecord = true;
                                        continueThread = false;
                                        playSerialNo = interactBeanlist.get(i).playSerialNo;
                                        LogUtils.e(TAG, pos + "s 弹出拍照 ");
                                        Intent intent = getJupIntent(isDetectLive);
                                        intent.putExtra("stuHourDetailId", stuHourDetailId);
                                        intent.putExtra("needFaceRecognition", needFaceRecognition);
                                        intent.putExtra("playSerialNo", "" + playSerialNo);
                                        intent.putExtra("photoPoint", "" + pos);
                                        intent.putExtra("from", "VideoPlayerAll");
                                        // Request code 120 sends the photo result to the photo
                                        // branch of onActivityResult. The extras carry the section
                                        // id, the serial number and the second of the point.
                                        startActivityForResult(intent, 120);
                                        return;
                                    }
                                } else if (continueThread) {
                                    isNeedRecord = true;
                                    continueThread = false;
                                    playSerialNo = interactBeanlist.get(i).playSerialNo;
                                    LogUtils.e(TAG, pos + "s 弹出拍照 ");
                                    Intent intent = getJupIntent(isDetectLive);
                                    intent.putExtra("stuHourDetailId", stuHourDetailId);
                                    intent.putExtra("playSerialNo", "" + playSerialNo);
                                    intent.putExtra("photoPoint", "" + pos);
                                    intent.putExtra("needFaceRecognition", needFaceRecognition);
                                    intent.putExtra("from", "VideoPlayerAll");
                                    startActivityForResult(intent, 120);
                                    return;
                                }
                            }
                            // Type 0 is a question and needs answer_switch from the stored user
                            // entity. It is asked only when no answer row exists for that question
                            // id and section.
                            if (interactBeanlist.get(i).interactType == 0 && LocalModle.getLocalEntity().answer_switch) {
                                List<?> answerList = mInteractLogEntityDao.queryBuilder().where(InteractLogEntityDao.Properties.QuesId.eq(interactBeanlist.get(i).quesId), InteractLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                                if ((answerList == null || answerList.size() == 0) && continueThread) {
                                    continueThread = false;
                                    isNeedRecord = true;
                                    playSerialNo = interactBeanlist.get(i).playSerialNo;
                                    LogUtils.e(TAG, pos + "s 弹出试题 ");
                                    Intent intent = new Intent(VideoPlayerAllActivity.this, InteractActivity.class);
                                    intent.putExtra("stuHourDetailId", stuHourDetailId);
                                    intent.putExtra("data", GsonUtil.parseTypeToString(interactBeanlist.get(i)));
                                    // Request code 110 routes the answer result to the question
                                    // branch. The whole interaction bean is passed as JSON in the
                                    // data extra.
                                    startActivityForResult(intent, 110);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Returns true when any logged photo's PhotoPoint, parsed as an int, equals pos.
     * Integer.parseInt throws NumberFormatException for a null or non-numeric PhotoPoint.
     */
    private boolean isPhotoed(List<InteractPhotoLogEntity> list, int pos) {
        for (int i = 0; i < list.size(); i++) {
            if (Integer.parseInt(list.get(i).PhotoPoint) == pos) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles three request codes: 110 from the question screen, 120 from the photo screen, and
     * 200 carrying a detailId whose comment state the shown page refreshes. The interaction
     * branches write zero-length log rows stamped with the current time. They leave
     * interactFaildNeedPause set when the player should stay paused on its next start.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 110) {
            // A correct answer is only logged; playback continues from where the question fired.
            if (resultCode == 100) {
                LogUtils.e("VideoPlayLogEntity", "答题正确交互-->");
            } else if (resultCode == 200) {
                interactFaildNeedPause = true;
                LogUtils.e("VideoPlayLogEntity", "答题错误交互-->");
                VideoPlayLogEntity bean = new VideoPlayLogEntity();
                bean.playType = 6;
                bean.id = null;
                bean.memberId = LocalModle.getMemberId();
                bean.classStuId = getClassStuId();
                bean.logType = getLogType();
                bean.packId = packId;
                bean.stuHourDetailId = stuHourDetailId;
                bean.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                bean.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                LogUtils.e("VideoPlayLogEntity", "答题互动无响应-->" + bean.toString());
                // Serial n is assumed to sit at index n - 1 of interactBeanlist. With points at
                // 30, 90 and 150 s, a wrong answer at serial 2 gives playSerialNo 1, reads index 0
                // and seeks to 31000 ms, one second past that point so it does not fire again at
                // once. A wrong answer at serial 1 gives 0, so playback restarts at 0 and the
                // serial is set back to 1.
                playSerialNo -= 1;
                if (playSerialNo == 0) {
                    videoView.seekTo(0);
                    playSerialNo = 1;
                    bean.playStartPoint = 0;
                    bean.playEndPoint = 0;
                } else if (playSerialNo >= 1) {
                    bean.playStartPoint = interactBeanlist.get(playSerialNo - 1).playCurrPoint;
                    bean.playEndPoint = interactBeanlist.get(playSerialNo - 1).playCurrPoint;
                    videoView.seekTo((interactBeanlist.get(playSerialNo - 1).playCurrPoint) * 1000 + 1000);
                }
                mVideoPlayLogEntityDao.insert(bean);
            }
        } else if (requestCode == 200 && resultCode == -1) {
            // The class name of the shown page picks which fragment field gets the new comment
            // state. Pages not listed here are left as they are.
            String fragmentName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
            LogUtils.e("fragmentName", fragmentName);
            if ("LessonContentsAndExaFragmentAll".equals(fragmentName)) {
                lessonContentsFragment.changeCommentStates(data.getStringExtra("detailId"));
            } else if ("LessonContentsAndExaFragmentAll2".equals(fragmentName)) {
                mChapterExeListFragment.changeCommentStates(data.getStringExtra("detailId"));
            } else if ("LessonContentsAndExaFragmentAll3".equals(fragmentName) || "LessonContentsAndExaFragmentAll1".equals(fragmentName)) {
                // 这两个页面不刷新评价状态
            } else if ("LessonContentsAndExaFragmentAllNewPeple".equals(fragmentName)) {
                lessonContentsFragmentAll1Peple.changeCommentStates(data.getStringExtra("detailId"));
            } else if ("LessonContentsAndExaFragmentAllUp".equals(fragmentName)) {
                lessonContentsFragmentAllup.changeCommentStates(data.getStringExtra("detailId"));
            } else if ("LessonContentsAndExaFragmentAllAgain".equals(fragmentName)) {
                lessonContentsAndExaFragmentAllAgain.changeCommentStates(data.getStringExtra("detailId"));
            }
        } else if (requestCode == 120) {
            // Result -200 from the photo screen. "noaction" logs playType 7, pauses and sets
            // interactFaildNeedPause; "action" logs playType 8 and keeps playing. Both rewind
            // three seconds, floored at 0: pos 45 seeks to 42000 ms and pos 2 seeks to 0.
            // RESULT_OK is only logged and other codes are ignored.
            if (resultCode == -200) {
                VideoPlayLogEntity entity = new VideoPlayLogEntity();
                if (data != null) {
                    if ("noaction".equals(data.getStringExtra("data"))) {
                        entity.playType = 7;
                        interactFaildNeedPause = true;
                        videoView.pause();
                        pos = pos - 3 >= 0 ? pos - 3 : 0;
                        videoView.seekTo(pos * 1000);
                        entity.playStartPoint = 0;
                        entity.playEndPoint = 0;
                        LogUtils.e("VideoPlayLogEntity", "拍照互动无响应-->" + entity.toString());
                    } else if ("action".equals(data.getStringExtra("data"))) {
                        interactFaildNeedPause = false;
                        entity.playType = 8;
                        pos = pos - 3 >= 0 ? pos - 3 : 0;
                        videoView.seekTo(pos * 1000);
                        entity.playStartPoint = 0;
                        entity.playEndPoint = pos;
                        LogUtils.e("VideoPlayLogEntity", "拍照互动点击返回-->" + entity.toString());
                    }
                }
                // The row is inserted even when data is null or holds neither value; in that case
                // its type and points keep the entity's defaults.
                entity.id = null;
                entity.memberId = LocalModle.getMemberId();
                entity.classStuId = getClassStuId();
                entity.logType = getLogType();
                entity.packId = packId;
                entity.stuHourDetailId = stuHourDetailId;
                entity.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                entity.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                mVideoPlayLogEntityDao.insert(entity);
            } else if (resultCode == -1) {
                LogUtils.e("VideoPlayLogEntity", "拍照正确交互-->");
            }
        }
        // Cleared after every result, so a section switch made after an interaction screen still
        // writes its simulated pause row.
        isPauseBeforeChangeSection = false;
    }

    /**
     * Log type for rows: "2" for full staff, the logtype field when opened from course selection,
     * and "1" otherwise. Full staff takes priority over the other flags.
     */
    public String getLogType() {
        if (LocalModle.isFullStaff()) {
            return "2";
        } else if (isFromSelectCourseActivity) {
            return logtype;
        } else if (isFromMyCourseActivity) {
            return "1";
        }
        return "1";
    }

    /**
     * Restarts the one-second ticker on each resume, since onStop stops it, and hides the
     * mobile-data prompt. The player and danmaku resume only when isPlay, the value onStop saved
     * from onActivityStop, is true; a pause advert still showing is then hidden.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("lifecycle", "onResume");
        isNeedRecord = true;
        continueThread = true;
        new Thread(mRunnable).start();
        BarUtils.setStatusBarAlpha(this, 0);
        hideNetStatus();//每次都隐藏流量使用提示
        if (isPlay) {
            videoView.onActivityResume();
            danmuFragment.resume();

            if (auxiliaryView.isPauseAdvert()) {
                auxiliaryView.hide();
            }
        }
        mediaController.resume();
    }

    /**
     * Id sent as classStuId on rows. Full staff use the dept employee id. From course selection,
     * the first non-empty of classStuId, deptEmpId and memberCourseId wins: "", "E7", "M1" gives
     * "E7", and all empty gives "". Everyone else uses the stored class student id.
     */
    public String getClassStuId() {
        if (LocalModle.isFullStaff()) {
            return LocalModle.getdeptEmpId();
        } else {
            if (isFromSelectCourseActivity) {
                LogUtils.e("classStuId", memberCourseId);
                if (!TextUtils.isEmpty(classStuId)) {
                    return classStuId;
                } else if (!TextUtils.isEmpty(deptEmpId)) {
                    return deptEmpId;
                } else if (!TextUtils.isEmpty(memberCourseId)) {
                    return memberCourseId;
                }

                return "";
            } else if (isFromMyCourseActivity) {
                return LocalModle.getClassStuID();
            }
        }
        return LocalModle.getClassStuID();
    }

    /**
     * Builds the screen. addFragment creates danmuFragment, findIdAndNew finds the views and hands
     * danmuFragment to the controller, and initView attaches listeners to the found videoView, so
     * this order must hold. It then reads the intent extras and builds one tab per configured
     * fragment.
     */
    @Override
    public void initViewAndData() {
        LogUtils.e("lifecycle", "initViewAndData");
        addFragment();
        findIdAndNew();//获取控件id和寻找控件
        initView();//初始化参数(设置监听)
        course_drag_switch = LocalModle.getTheDrag();
        configValue = getIntent().getStringExtra("configValue");
        isDetectLive = getIntent().getBooleanExtra("isDetectLive", false);
        needFaceRecognition = getIntent().getBooleanExtra("needFaceRecognition", false);
        stuHourDetailId = getIntent().getStringExtra("lastStuHoursDetailId");
        String playPartType = getIntent().getStringExtra("couseName");
        // A couseName equal to this label stores page index 1 through LocalModle.
        if ("实时更新".equals(playPartType)) {
            LocalModle.setVideoPlayPage(1);
        }
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the page index and shows the refresh button, which saves progress.
                LocalModle.setVideoPlayPage(position);
                showRefreshButton();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // configValue is split on the full-width comma U+FF0C, not the ASCII comma, and each code
        // of 1, 2, 5, 6, 7 or 9 adds one tab in the given order. "5，9" gives the tabs 新上岗 then
        // 技能提升. Any other code, such as 3, adds nothing, and "1,2" stays one token and adds no
        // tab.
        if (null != configValue && !configValue.isEmpty()) {
            String configValues[] = configValue.split("，");
            for (String s : configValues) {
                if (s.equals("1")) {
                    titleList.add("肺炎防控");
                    lessonContentsFragment = LessonContentsAndExaFragmentAll.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId);
                    fragments.add(lessonContentsFragment);
                } else if (s.equals("2")) {
                    titleList.add("复工复产");
                    mChapterExeListFragment = (LessonContentsAndExaFragmentAll2.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId));
                    fragments.add(mChapterExeListFragment);
                } else if (s.equals("5")) {
                    titleList.add("新上岗");
                    lessonContentsFragmentAll1Peple = (LessonContentsAndExaFragmentAllNewPeple.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId));
                    fragments.add(lessonContentsFragmentAll1Peple);
                } else if (s.equals("6")) {
                    titleList.add("企业自主上传");
                    lessonContentsFragmentAll1 = LessonContentsAndExaFragmentAll1.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId);
                    fragments.add(lessonContentsFragmentAll1);
                } else if (s.equals("7")) {
                    titleList.add("再培训");
                    lessonContentsAndExaFragmentAllAgain = (LessonContentsAndExaFragmentAllAgain.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId));
                    fragments.add(lessonContentsAndExaFragmentAllAgain);
                } else if (s.equals("9")) {
                    titleList.add("技能提升");
                    lessonContentsFragmentAllup = LessonContentsAndExaFragmentAllUp.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId);
                    fragments.add(lessonContentsFragmentAllup);
                }
            }
        } else {
            // Without configuration, all six fragments are created and shown in a fixed order that
            // differs from the code order above.
            lessonContentsFragment = LessonContentsAndExaFragmentAll.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId);
            mChapterExeListFragment = (LessonContentsAndExaFragmentAll2.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId));
            lessonContentsFragmentAll1 = LessonContentsAndExaFragmentAll1.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId);
            lessonContentsFragmentAll1Peple = LessonContentsAndExaFragmentAllNewPeple.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId);
            lessonContentsFragmentAllup = LessonContentsAndExaFragmentAllUp.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId);
            lessonContentsAndExaFragmentAllAgain = (LessonContentsAndExaFragmentAllAgain.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId));
            fragments.add(lessonContentsFragmentAll1Peple);
            fragments.add(lessonContentsFragmentAllup);
            fragments.add(lessonContentsAndExaFragmentAllAgain);
            fragments.add(lessonContentsFragment);
            fragments.add(mChapterExeListFragment);
            fragments.add(lessonContentsFragmentAll1);
            titleList.add("新上岗");
            titleList.add("技能提升");
            titleList.add("再培训");
            titleList.add("肺炎防控");
            titleList.add("复工复产");
            titleList.add("企业自主上传");
        }
        // Up to five tabs use fixed width; six tabs, as in the unconfigured case, switch to
        // scrolling tabs.
        if (titleList.size() > 5) {
            mTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTablayout.setTabMode(TabLayout.MODE_FIXED);
        }
        UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
        // findIdAndNew has already run, so mediaController is set here; the check mainly guards
        // against a missing stored user.
        if (mediaController != null && localEntity != null) {
            mediaController.setPlaySwitch(localEntity.playSwitch);
        }

        adapter = new ViewpagerAdapter(getSupportFragmentManager(), fragments);
        // A limit of 7 exceeds the six possible pages, so every tab fragment stays attached and
        // the fields above keep pointing at live fragments while the user switches tabs.
        mVp.setOffscreenPageLimit(7);
        mVp.setAdapter(adapter);
        mTablayout.setupWithViewPager(mVp);
        // setupWithViewPager builds tabs from the adapter; these are then replaced by tabs labeled
        // from titleList, which follows the same order as fragments.
        mTablayout.removeAllTabs();
        for (int i = 0; i < titleList.size(); i++) {
            mTablayout.addTab(mTablayout.newTab().setText(titleList.get(i)));
        }
        LogUtils.e("VideoPlayLogEntity", "initViewAndDatas----》stuHourDetailId-->" + stuHourDetailId);
    }

    /**
     * Checks the device clock in the background. It opens an HTTP connection, reads the server's
     * Date header and compares it with CountTimeGapUtil.getCurrentTime() through getTimeDelta. A
     * gap above 60 shows the warning dialog, destroys the player and shows the back button. Any
     * exception, such as no network, is printed and playback goes on.
     */
    private void timeDialog() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL("http://www.jd.com");
                    URLConnection uc = URLConnectionInstrumentation.openConnection(url.openConnection());
                    uc.connect();
                    // URLConnection.getDate returns 0 when the response has no Date header, and
                    // that value is then formatted as the epoch instant.
                    long ld = uc.getDate();
                    if (uc instanceof HttpURLConnection) {
                        ((HttpURLConnection) uc).disconnect();
                    }
                    Date date = new Date(ld);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String dateStr = simpleDateFormat.format(date);
                    Log.d("time1time1:", "Date获取当前日期时间1:" + dateStr);

                    String timeDelta = CountTimeGapUtil.getCurrentTime();
                    int timeGap = CountTimeGapUtil.getTimeDelta(timeDelta, simpleDateFormat.format(date));

                    if (timeGap > 60) {
                        Log.d("time1time2:", "时间差:" + timeGap);
                        // Views and the player may only be touched on the UI thread, so the
                        // dialog, the destroy call and the back button go through runOnUiThread.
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
     * Adds the clock warning dialog with commitAllowingStateLoss, which does not throw when it
     * runs after the activity has saved its state.
     */
    private void isisCaveatDialog() {
        CaveatTimeCheckDialog caveatTimeCheckDialog = new CaveatTimeCheckDialog();
        FragmentTransaction beginTransaction3 = getFragmentManager().beginTransaction();
        beginTransaction3.add(caveatTimeCheckDialog, caveatTimeCheckDialog.getTag());
        beginTransaction3.commitAllowingStateLoss();
    }

    /**
     * Linear search by detailId. A match updates currentSectionPos and returns it; a miss returns
     * -1 and leaves the field at its previous value. sectionsBean must be non-null.
     */
    private int getCurrentSectionPos(List<SectionEntity> list, SectionEntity sectionsBean) {
        for (int i = 0; i < list.size(); i++) {
            if (sectionsBean.detailId.equals(list.get(i).detailId)) {
                currentSectionPos = i;
                return currentSectionPos;
            }
        }
        return -1;
    }

    /**
     * Starts playback only when the activity was opened from HomeFragment or SelectCourseActivity.
     * With a saved stuHourDetailId it resumes that section if the course contains it; otherwise it
     * starts the first section of the first chapter. On mobile data it shows the size prompt
     * instead of loading the video.
     */
    public void autoPlay(VideoListEntity lessonListEntity, int position) {
        LogUtils.e("lifecycle", "autoPlay");
        if ("HomeFragment".equals(getIntent().getStringExtra("from")) || "SelectCourseActivity".equals(getIntent().getStringExtra("from"))) {
            if (!TextUtils.isEmpty(stuHourDetailId)) {//有播放记录就继续播放
                rl_back.setVisibility(View.GONE);
                // A detail id not found in this course leaves sectionsBean unset, and nothing
                // plays.
                SectionEntity sectionsBeanByDetailId = getSectionsBeanByDetailId(stuHourDetailId, lessonListEntity);
                if (null != sectionsBeanByDetailId) {
                    sectionsBean = sectionsBeanByDetailId;
                    LocalModle.setDetailId(sectionsBean.detailId);
                    LogUtils.e("VideoPlayLogEntity", "autoPlay有播放记录----》stuHourDetailId-->" + sectionsBean.detailId);
                    // The seek bar opens for a fully watched section (playRate 100) or when
                    // isDrag_swicth is set. Otherwise dragging is blocked and the swipe gestures
                    // show a toast.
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
                    // On mobile data the video is not loaded yet; the prompt's start button later
                    // calls setVid with sectionsBean.vVID.
                    if (!NetworkUtil.isWifi(this)) {//流量
                        showNetStatus(sectionsBean.vVID);
                        LogUtils.e(TAG, "有播放记录,非wifi");
                    } else {
                        hideNetStatus();//每次都隐藏流量使用提示
                        videoView.setVid(sectionsBean.vVID);
                        LogUtils.e(TAG, "有播放记录,有wifi");

                    }
                }

            } else {//没有播放就记录第一个有的视频
                // The first section is index 0 of its list, so completion advances to index 1.
                currentSectionPos = 0;
                rl_back.setVisibility(View.VISIBLE);
                sectionsBean = getFirstSectionsBean(lessonListEntity);
                // Null when the course has no chapters or its first chapter has no sections.
                if (sectionsBean == null) return;
                LocalModle.setDetailId(sectionsBean.detailId);

                // Both branches record the section as current, because the logs (and on mobile data
                // the confirm button) read stuHourDetailId and packId.
                if (!NetworkUtil.isWifi(this)) {//不是wifi
                    stuHourDetailId = sectionsBean.detailId;
                    packId = sectionsBean.packId;
                    showNetStatus(sectionsBean.vVID);
                    LogUtils.e(TAG, "没有播放记录,非wifi");
                } else {
                    hideNetStatus();//每次都隐藏流量使用提示
                    stuHourDetailId = sectionsBean.detailId;
                    packId = sectionsBean.packId;
                    videoView.setVid(sectionsBean.vVID);
                    LogUtils.e(TAG, "没有播放记录,有wifi");
                }
            }
        }
    }

    /**
     * 插入播放记录包含(退出和播放完毕的情况)
     */

    public void insertPlayLog() {
        // Runs only once a section has been chosen, and writes nothing while pos is 0. Both
        // branches write a playType 3 row. Its start is the newest row of this section, else the
        // in-memory last row's end, else the section's videoCurrPoint. The row then ends at the
        // total time after completion and at pos otherwise, and the section's status and download
        // progress are updated.
        if (!TextUtils.isEmpty(stuHourDetailId)) {
            if (isPlayDown) {//播放完毕的时候记录退出的播放
                if (pos > 0) {
                    VideoPlayLogEntity videoPlayLogEntity = getLastSecbeanByDb(stuHourDetailId);
                    VideoPlayLogEntity bean = new VideoPlayLogEntity();
                    bean.playType = 3;
                    bean.id = null;
                    bean.memberId = LocalModle.getMemberId();
                    bean.classStuId = getClassStuId();
                    bean.logType = getLogType();
                    bean.stuHourDetailId = stuHourDetailId;
                    bean.packId = packId;
                    if (videoPlayLogEntity != null) {
                        bean.playStartPoint = videoPlayLogEntity.playEndPoint;
                        // Completed playback ends at the controller's total-time text, converted
                        // to seconds by TimeUtils.getIntTime, not at pos.
                        bean.playEndPoint = TimeUtils.getIntTime(mediaController.getTotalTime());
                        bean.playStartTime = videoPlayLogEntity.playEndTime;
                        bean.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    } else {
                        // With no row for the section and no sectionsBean, the row keeps its
                        // default points and times.
                        if (sectionsBean != null) {
                            if (lastVideoPlayLogEntity == null) {
                                bean.playStartPoint = sectionsBean.videoCurrPoint;
                                bean.playEndPoint = TimeUtils.getIntTime(mediaController.getTotalTime());
                                bean.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                                bean.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            } else {
                                bean.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
                                bean.playEndPoint = TimeUtils.getIntTime(mediaController.getTotalTime());
                                bean.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                                bean.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            }
                        }
                    }
                    LogUtils.e("VideoPlayLogEntity", "返回-->" + bean.toString());
                    mVideoPlayLogEntityDao.insert(bean);
                    //记录到播放状态列表中
                    List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                    // Only the newest status row of the section is updated; a new one is inserted
                    // when none exists.
                    if (list.size() > 0) {
                        PlayStatusEntity unique = list.get(list.size() - 1);
                        if (unique == null) {
                            unique = new PlayStatusEntity();
                            unique.id = null;
                            unique.playRate = 0;
                            unique.playPos = pos;
                            unique.stuHourDetailId = stuHourDetailId;
                            unique.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.insert(unique);
                        } else {
                            unique.playRate = 0;
                            unique.playPos = pos;
                            unique.stuHourDetailId = stuHourDetailId;
                            unique.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.update(unique);
                        }
                    } else {
                        PlayStatusEntity build = new PlayStatusEntity();
                        build.id = null;
                        build.playRate = 0;
                        build.playPos = pos;
                        build.stuHourDetailId = stuHourDetailId;
                        build.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        mPlayStatusEntityDao.insert(build);
                    }
                    // unique() expects at most one download row per section. When that row exists,
                    // it gets the latest second and a progress percent.
                    VideoDownloadEntity videoDownloadEntity = mVideoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();
                    if (videoDownloadEntity != null) {
                        videoDownloadEntity.playPoint = pos;
                        // Percent of the video watched; it is raised here but never lowered.
                        // playPoint 90 of videoLength 360 gives 25, stored only if above the saved
                        // playRate. A videoLength of 0 makes the double quotient infinite (NaN
                        // when playPoint is 0), which the int cast turns into Integer.MAX_VALUE
                        // (or 0).
                        int percent = (int) (videoDownloadEntity.playPoint * 1.0 / videoDownloadEntity.videoLength * 100);
                        if (percent > videoDownloadEntity.playRate) {
                            videoDownloadEntity.playRate = percent;
                        }
                        mVideoDownloadEntityDao.update(videoDownloadEntity);

                        UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
                        if (null != localEntity) {
                            // Also stores the second as lastPlayDuration in the saved login info.
                            localEntity.lastPlayDuration = pos;
                            LocalModle.setLoginInfo2Sp(localEntity);
                        }
                    }
                    // Reset so the next call treats playback as not completed.
                    isPlayDown = false;
                }
            } else {
                // Exit before completion: the row ends at pos.
                if (pos > 0) {
                    VideoPlayLogEntity videoPlayLogEntity = getLastSecbeanByDb(stuHourDetailId);
                    VideoPlayLogEntity bean = new VideoPlayLogEntity();
                    bean.playType = 3;
                    bean.id = null;
                    bean.memberId = LocalModle.getMemberId();
                    bean.classStuId = getClassStuId();
                    bean.logType = getLogType();
                    bean.stuHourDetailId = stuHourDetailId;
                    bean.packId = packId;
                    if (videoPlayLogEntity != null) {
                        bean.playStartPoint = videoPlayLogEntity.playEndPoint;
                        bean.playEndPoint = pos;
                        bean.playStartTime = videoPlayLogEntity.playEndTime;
                        bean.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    } else {
                        if (sectionsBean != null) {
                            if (lastVideoPlayLogEntity == null) {
                                bean.playStartPoint = sectionsBean.videoCurrPoint;
                                bean.playEndPoint = pos;
                                bean.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                                bean.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            } else {
                                bean.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
                                bean.playEndPoint = pos;
                                bean.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                                bean.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            }
                        }
                    }
                    LogUtils.e("VideoPlayLogEntity", "返回-->" + bean.toString());
                    mVideoPlayLogEntityDao.insert(bean);
                    //记录到播放状态列表中
                    List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                    if (list.size() > 0) {
                        PlayStatusEntity unique = list.get(list.size() - 1);
                        if (unique == null) {
                            unique = new PlayStatusEntity();
                            unique.id = null;
                            unique.playRate = 0;
                            if (isPlayDown) {
                                // The status position is read from the player in whole seconds
                                // rather than taken from pos.
                                unique.playPos = videoView.getDuration() / 1000;
                            } else {
                                unique.playPos = videoView.getCurrentPosition() / 1000;
                            }
                            unique.stuHourDetailId = stuHourDetailId;
                            unique.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.insert(unique);
                        } else {
                            unique.playRate = 0;
                            if (isPlayDown) {
                                unique.playPos = videoView.getDuration() / 1000;
                            } else {
                                unique.playPos = videoView.getCurrentPosition() / 1000;
                            }
                            unique.stuHourDetailId = stuHourDetailId;
                            unique.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                            mPlayStatusEntityDao.update(unique);
                        }
                    } else {
                        PlayStatusEntity build = new PlayStatusEntity();
                        build.id = null;
                        build.playRate = 0;
                        build.playPos = pos;
                        build.stuHourDetailId = stuHourDetailId;
                        build.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        mPlayStatusEntityDao.insert(build);
                    }
                    VideoDownloadEntity videoDownloadEntity = mVideoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();
                    if (videoDownloadEntity != null) {
                        videoDownloadEntity.playPoint = pos;
                        int percent = (int) (videoDownloadEntity.playPoint * 1.0 / videoDownloadEntity.videoLength * 100);
                        if (percent > videoDownloadEntity.playRate) {
                            videoDownloadEntity.playRate = percent;
                        }
                        mVideoDownloadEntityDao.update(videoDownloadEntity);

                        UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
                        if (null != localEntity) {
                            localEntity.lastPlayDuration = pos;
                            LocalModle.setLoginInfo2Sp(localEntity);
                        }
                    }
                }
            }
        }
    }

    /**
     * 公共课回调
     */
    public void playPracticalOperationVideo(PublicCourseEntity interactsBean) {
        // Loads a public-course video by vvid and clears isNeedLoop. After that every tick returns
        // early, so no photo or question screen opens and pos is no longer refreshed.
        videoView.setVid(interactsBean.vvid);
        isNeedLoop = false;
    }

    /**
     * 公共课回调
     */
    public void setInteractBeanlistAll(PublicCourseEntityAll interactsBean) {
        // Loads a public-course video without touching logs, section state or isNeedLoop.
        videoView.setVid(interactsBean.vvid);
    }


    /**
     * Set by performPause(1) and cleared by performPause(0), a section switch and any activity
     * result. While it is set, switching sections skips the simulated pause row, because the pause
     * callback has already written one.
     */
    private boolean isPauseBeforeChangeSection = false;

    /**
     * Switches playback to another section, either from a tab list or from completion; mlistPos
     * says which list the section belongs to. It first closes the previous section: a simulated
     * pause row unless a pause was already logged, then its status and download progress. It then
     * refreshes the shown list and either shows the mobile-data prompt or loads the new video and
     * makes it current.
     */
    public void setInteractBeanlist(SectionEntity interactsBean,int mlistPos) {
        if (interactsBean == null) return;
        if (TextUtils.isEmpty(interactsBean.detailId)) return;

        // Reselecting the section that is playing does nothing; if that section is paused or
        // completed, the switch goes ahead.
        if (interactsBean.detailId.equals(stuHourDetailId)) {
            if (videoView.isPlaying()) {
                return;
            }
        }

        // Each switch starts the clock check before any logging.
        timeDialog();
        isPause = false;
        this.mlistPos = mlistPos;
        rl_back.setVisibility(View.GONE);
        Log.e("sectionsBean.detailId",interactsBean.detailId);

        // lastPlayDuration comes from the newest status row of the new section, or from its
        // videoCurrPoint when none exists.
        List<PlayStatusEntity> mlist = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(interactsBean.detailId)).build().list();
        if (mlist.size() > 0) {
            PlayStatusEntity iteration = mlist.get(mlist.size() - 1);
            if (iteration == null) {
                lastPlayDuration = interactsBean.videoCurrPoint;
            } else {
                lastPlayDuration = iteration.playPos;
            }
        } else {
            lastPlayDuration = interactsBean.videoCurrPoint;
        }

        if (!TextUtils.isEmpty(stuHourDetailId)) {
            if (!isPauseBeforeChangeSection) {
                // pos is still the old section's last second; at 0, neither the pause row nor the
                // status update below is written.
                if (pos > 0) {
                    VideoPlayLogEntity videoPlayLogEntity = new VideoPlayLogEntity();
                    videoPlayLogEntity.id = null;
                    videoPlayLogEntity.playType = 1;
                    videoPlayLogEntity.memberId = LocalModle.getMemberId();
                    videoPlayLogEntity.classStuId = getClassStuId();
                    videoPlayLogEntity.logType = getLogType();
                    videoPlayLogEntity.stuHourDetailId = stuHourDetailId;
                    videoPlayLogEntity.packId = packId;
                    VideoPlayLogEntity lastSecbeanByDb = getLastSecbeanByDb(stuHourDetailId);
                    if (lastSecbeanByDb != null) {
                        // Example: the old section's newest row ended at 120 s and pos is 185, so
                        // the simulated pause spans 120 to 185 and starts at that row's end time.
                        // With no row, the start comes from the status position or 0, with the
                        // current time.
                        videoPlayLogEntity.playStartPoint = lastSecbeanByDb.playEndPoint;
                        videoPlayLogEntity.playStartTime = lastSecbeanByDb.playEndTime;
                    } else {
                        List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                        if (list.size() > 0) {
                            PlayStatusEntity iteration = list.get(list.size() - 1);
                            if (iteration != null) {
                                videoPlayLogEntity.playStartPoint = iteration.playPos;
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
            //记录到播放状态列表中
            if (pos > 0) {
                // Status and download progress of the old section are saved even when the pause
                // row was skipped.
                List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                if (list.size() > 0) {
                    PlayStatusEntity unique = list.get(list.size() - 1);
                    if (unique == null) {
                        unique = new PlayStatusEntity();
                        unique.id = null;
                        unique.playRate = 0;
                        unique.playPos = pos;
                        unique.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        unique.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.insert(unique);
                    } else {
                        unique.playRate = 0;
                        unique.playPos = pos;
                        unique.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        unique.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.update(unique);
                    }
                } else {
                    PlayStatusEntity build = new PlayStatusEntity();
                    build.id = null;
                    build.playRate = 0;
                    build.playPos = pos;
                    build.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    build.stuHourDetailId = stuHourDetailId;
                    mPlayStatusEntityDao.insert(build);
                }

                VideoDownloadEntity videoDownloadEntity = mVideoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();
                if (videoDownloadEntity != null) {
                    videoDownloadEntity.playPoint = pos;
                    int percent = (int) (videoDownloadEntity.playPoint * 1.0 / videoDownloadEntity.videoLength * 100);
                    if (percent > videoDownloadEntity.playRate) {
                        videoDownloadEntity.playRate = percent;
                    }
                    mVideoDownloadEntityDao.update(videoDownloadEntity);
                }
            }
        }
        // Stores the new detail id, then refreshes only the adapter of the shown page, matched by
        // its fragment class name. Adapters not yet registered are skipped.
        LocalModle.setDetailId(interactsBean.detailId);
        String fragmentName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
        if ("LessonContentsAndExaFragmentAll".equals(fragmentName)) {
            if (mLessonContentsAdapter != null) mLessonContentsAdapter.notifyDataSetChanged();
        } else if ("LessonContentsAndExaFragmentAll1".equals(fragmentName)) {
            if (null != mLessonContentsAdapter2)
                mLessonContentsAdapter2.notifyDataSetChanged();
        } else if ("LessonContentsAndExaFragmentAll2".equals(fragmentName)) {
            if (null != mLessonContentsAdapter3)
                mLessonContentsAdapter3.notifyDataSetChanged();
        } else if ("LessonContentsAndExaFragmentAllNewPeple".equals(fragmentName)) {
            if (null != mLessonContentsAdapter4)
                mLessonContentsAdapter4.notifyDataSetChanged();
        } else if ("LessonContentsAndExaFragmentAllUp".equals(fragmentName)) {
            if (null != mLessonContentsAdapter5)
                mLessonContentsAdapter5.notifyDataSetChanged();
        } else if ("LessonContentsAndExaFragmentAllAgain".equals(fragmentName)) {
            if (null != mLessonContentsAdapter6)
                mLessonContentsAdapter6.notifyDataSetChanged();
        }
        // On mobile data, until the user has confirmed once, the section is only stored and the
        // prompt is shown. stuHourDetailId stays on the old section until onPlay adopts
        // sectionsBean.
        if (!NetworkUtil.isWifi(this) && needShowContinueRelativelayout) {
            sectionsBean = interactsBean;
            showNetStatus(interactsBean.vVID);
        } else {
            // After completion, reselecting the same section replays it with start() without
            // reloading; every other case loads the new vid.
            if (isPlayDown) {
                if (interactsBean.detailId.equals(stuHourDetailId)) {//如果点击的是当前播放的视频就在回调前重新播放
                    videoView.start();
                } else {
                    videoView.setVid(interactsBean.vVID);
                }
            } else {
                videoView.setVid(interactsBean.vVID);
            }

            // The new section becomes current here, so later pause, exit and completion rows use
            // its ids.
            isPauseBeforeChangeSection = false;
            sectionsBean = interactsBean;
            stuHourDetailId = sectionsBean.detailId;
            packId = sectionsBean.packId;
            isPlayDown = false;
        }
    }

    /**
     * Returns the last element of the query for the given detail id, or null when the table holds
     * no row for it, for example after a successful upload removed them.
     */
    public VideoPlayLogEntity getLastSecbeanByDb(String stuHourDetailId) {
        List<VideoPlayLogEntity> list = mVideoPlayLogEntityDao.queryBuilder().where(VideoPlayLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).list();
        if (list.size() > 0) return list.get(list.size() - 1);
        return null;
    }

    /**
     * 初始化参数(设置监听)
     */

    private void initView() {
        // Turns on the SDK's ads, teaser, questions, subtitles, preload, auto-continue and
        // gestures. The listeners below drive the overlay views found in findIdAndNew.
        videoView.setOpenAd(true);
        videoView.setOpenTeaser(true);
        videoView.setOpenQuestion(true);
        videoView.setOpenSRT(true);
        videoView.setOpenPreload(true, 2);
        videoView.setAutoContinue(true);
        videoView.setNeedGestureDetector(true);

        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            // Each SDK pause goes through performPause(1), which may write a pause row and marks
            // the pause as logged.
            @Override
            public void onPause() {
                performPause(1);
            }

            // Runs when playback starts. It locates the section's index, applies a pending forced
            // pause, then writes a zero-length start row (playType 0) at the last known end point
            // and adopts the section's ids and interaction points.
            @Override
            public void onPlay() {
                // When offline, notNetWorkTip pauses playback and no start row is written.
                if (notNetWorkTip()) {
                    return;
                }
                if (mlistPos == 1) {
                    getCurrentSectionPos(mSectionEntityList, sectionsBean);
                } else if (mlistPos == 2) {
                    getCurrentSectionPos(mSectionEntityList2, sectionsBean);
                } else if (mlistPos == 3) {
                    getCurrentSectionPos(mSectionEntityList3, sectionsBean);
                } else if (mlistPos == 4) {
                    getCurrentSectionPos(mSectionEntityList4, sectionsBean);
                } else if (mlistPos == 5) {
                    getCurrentSectionPos(mSectionEntityList5, sectionsBean);
                } else if (mlistPos == 6) {
                    getCurrentSectionPos(mSectionEntityList6, sectionsBean);
                } else if (mlistPos == 7) {
                    getCurrentSectionPos(mSectionEntityListSafe, sectionsBean);
                }
                isPlayDown = false;
                isPause = false;
                // After a failed interaction, the first start is paused at once.
                // interactFaildNeedRecordPause is cleared so performPause skips that pause's row,
                // and no start row is written.
                if (interactFaildNeedPause) {//互动失败自动暂停
                    LogUtils.e("VideoPlayLogEntity", "互动失败自动暂停-->");
                    videoView.pause();
                    interactFaildNeedPause = false;
                    interactFaildNeedRecordPause = false;
                    return;
                } else if (mEvaluate) { //SDK自动暂停,用于评价的回调
                    // A pending rating pauses the player once; unlike the branch above, it goes on
                    // to write the start row.
                    videoView.pause();
                    mEvaluate = false;
                }
                VideoPlayLogEntity videoPlayLogEntity2 = new VideoPlayLogEntity();
                if (sectionsBean != null) {
                    videoPlayLogEntity2.playType = 0;
                    videoPlayLogEntity2.id = null;
                    videoPlayLogEntity2.classStuId = getClassStuId();
                    videoPlayLogEntity2.logType = getLogType();
                    videoPlayLogEntity2.stuHourDetailId = sectionsBean.detailId;
                    videoPlayLogEntity2.packId = sectionsBean.packId;
                    packId = sectionsBean.packId;
                    stuHourDetailId = sectionsBean.detailId;
                    LocalModle.setDetailId(sectionsBean.detailId);
                    // Start and end are both the newest row's end point, else the status position,
                    // else 0, so the row marks where playback resumed.
                    VideoPlayLogEntity lastSecbeanByDb = getLastSecbeanByDb(sectionsBean.detailId);
                    if (lastSecbeanByDb != null) {
                        videoPlayLogEntity2.playStartPoint = lastSecbeanByDb.playEndPoint;
                        videoPlayLogEntity2.playEndPoint = lastSecbeanByDb.playEndPoint;
                    } else {
                        List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBean.detailId)).build().list();
                        if (list.size() > 0) {
                            PlayStatusEntity iteration = list.get(list.size() - 1);
                            if (iteration != null) {
                                videoPlayLogEntity2.playStartPoint = iteration.playPos;
                                videoPlayLogEntity2.playEndPoint = iteration.playPos;
                            } else {
                                videoPlayLogEntity2.playStartPoint = 0;
                                videoPlayLogEntity2.playEndPoint = 0;
                            }
                        } else {
                            videoPlayLogEntity2.playStartPoint = 0;
                            videoPlayLogEntity2.playEndPoint = 0;
                        }
                    }
                    videoPlayLogEntity2.memberId = LocalModle.getMemberId();
                    videoPlayLogEntity2.playStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    videoPlayLogEntity2.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    LogUtils.e("VideoPlayLogEntity", "SDK自动开始-->" + videoPlayLogEntity2.toString());

                    mVideoPlayLogEntityDao.insert(videoPlayLogEntity2);
                    // From now on the tick checks this section's interaction points.
                    interactBeanlist = sectionsBean.interacts;
                }
            }

            // On completion, writes a playType 2 row ending at the section's videoTime and marks
            // the status row as 100 percent with position 0. It then uploads pending rows and
            // plays the next section of the same list.
            @Override
            public void onCompletion() {//播放完成时的回调
                isPlayDown = true;
                isPause = false;
                // sectionsBean must be set, since its detailId and videoTime are read without a
                // check.
                VideoPlayLogEntity lastSecbeanByDb = getLastSecbeanByDb(sectionsBean.detailId);
                VideoPlayLogEntity bean = new VideoPlayLogEntity();
                bean.playType = 2;
                bean.id = null;
                bean.classStuId = getClassStuId();
                bean.logType = getLogType();
                bean.memberId = LocalModle.getMemberId();
                bean.stuHourDetailId = stuHourDetailId;
                bean.packId = packId;
                if (lastSecbeanByDb != null) {
                    bean.playStartTime = lastSecbeanByDb.playStartTime;
                    bean.playStartPoint = lastSecbeanByDb.playEndPoint;
                } else {
                    if (lastVideoPlayLogEntity != null) {
                        bean.playStartTime = lastVideoPlayLogEntity.playStartTime;
                        bean.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
                    }
                }
                bean.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                bean.playEndPoint = sectionsBean.videoTime;
                LogUtils.e("VideoPlayLogEntity", "SDK自动结束-->" + bean.toString());
                mVideoPlayLogEntityDao.insert(bean);
                //记录到播放状态列表中
                List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                if (list.size() > 0) {
                    PlayStatusEntity unique = list.get(list.size() - 1);
                    if (unique == null) {
                        unique = new PlayStatusEntity();
                        unique.id = null;
                        // playPos 0 on a finished section makes the next onPrepared seek to the
                        // start.
                        unique.playRate = 100;
                        unique.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        unique.playPos = 0;
                        unique.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.insert(unique);
                    } else {
                        unique.playRate = 100;
                        unique.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                        unique.playPos = 0;
                        unique.stuHourDetailId = stuHourDetailId;
                        mPlayStatusEntityDao.update(unique);
                    }
                } else {
                    PlayStatusEntity build = new PlayStatusEntity();
                    build.id = null;
                    build.playRate = 100;
                    build.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    // A newly created status row takes pos instead of 0.
                    build.playPos = pos;
                    build.stuHourDetailId = stuHourDetailId;
                    mPlayStatusEntityDao.insert(build);
                }
                // Example: in a list of 4 with currentSectionPos 2, index 3 plays next; at index 3
                // nothing follows and playback stops.
                if (mlistPos == 1) {
                    checkVideoPlayLogLogInDB();
                    if(currentSectionPos<mSectionEntityList.size()-1) {
                        setInteractBeanlist(mSectionEntityList.get(currentSectionPos + 1),1);
                    }
                } else if (mlistPos == 2) {
                    checkVideoPlayLogLogInDB();
                    if(currentSectionPos<mSectionEntityList2.size()-1) {
                        setInteractBeanlist(mSectionEntityList2.get(currentSectionPos + 1),2);
                    }
                } else if (mlistPos == 3) {
                    checkVideoPlayLogLogInDB();
                    if(currentSectionPos<mSectionEntityList3.size()-1) {
                        setInteractBeanlist(mSectionEntityList3.get(currentSectionPos + 1),3);
                    }
                } else if (mlistPos == 4) {
                    checkVideoPlayLogLogInDB();
                    if(currentSectionPos<mSectionEntityList4.size()-1) {
                        setInteractBeanlist(mSectionEntityList4.get(currentSectionPos + 1),4);
                    }
                } else if (mlistPos == 5) {
                    checkVideoPlayLogLogInDB();
                    if(currentSectionPos<mSectionEntityList5.size()-1) {
                        setInteractBeanlist(mSectionEntityList5.get(currentSectionPos + 1),5);
                    }
                } else if (mlistPos == 6) {
                    checkVideoPlayLogLogInDB();
                    if(currentSectionPos<mSectionEntityList6.size()-1) {
                        setInteractBeanlist(mSectionEntityList6.get(currentSectionPos + 1),6);
                    }
                }else if (mlistPos == 7) {
                    checkVideoPlayLogLogInDB();
                    if(currentSectionPos<mSectionEntityListSafe.size()-1) {
                        setInteractBeanlist(mSectionEntityListSafe.get(currentSectionPos + 1),7);
                    }
                }
            }
        });
        ((PolyvVideoViewListenerEvent) videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                // 视频准备完成时会回调
                L.e("====onPrepared:" + getBitrate());
                // Runs when a video is ready. It switches to the section's bitrate, titles the
                // controller and sets whether seeking is allowed. Unless a rate change is in
                // progress, it seeks to the saved point, then clears isChangeRate for the next
                // load.
                videoView.changeBitRate(getBitrate());
                mediaController.preparedView(getSectionName());
                // course_drag_switch unlocks the seek bar for all sections. Otherwise the
                // per-section rule applies, and with no sectionsBean the bar keeps its previous
                // state.
                if (course_drag_switch) {
                    isCanDrag = true;
                    mediaController.setSeekBarStatus(true);
                } else {
                    if (sectionsBean != null) {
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
                    }
                }

                if (sectionsBean != null && !mediaController.isChangeRate) {
                    //挪动进度条---->
                    List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBean.detailId)).build().list();
                    if (list.size() > 0) {
                        PlayStatusEntity iteration = list.get(list.size() - 1);
                        if (iteration != null) {
                            // The resume point is the newest status position, but a position equal
                            // to videoTime or one less restarts at 0. With videoTime 300,
                            // positions 300 and 299 seek to 0, while 150 seeks to 150000 ms.
                            // Without a status row, videoCurrPoint is used.
                            if (iteration.playPos == sectionsBean.videoTime) {
                                videoView.seekTo(0);
                            } else if ((iteration.playPos + 1) == sectionsBean.videoTime) {
                                videoView.seekTo(0);
                            } else {
                                videoView.seekTo((int) (iteration.playPos) * 1000);
                            }
                        } else {
                            videoView.seekTo((int) (sectionsBean.videoCurrPoint) * 1000);
                        }
                    } else {
                        videoView.seekTo((int) (sectionsBean.videoCurrPoint) * 1000);
                    }
                }
                //<----挪动进度条
                mediaController.isChangeRate = false;
            }
        });


        ((PolyvVideoViewListenerEvent) videoView).setOnCompletionListener(new IPolyvOnCompletionListener2() {
            // Second completion listener; it pauses the danmaku layer at the end of the video.
            @Override
            public void onCompletion() {
                // 播放完成时会回调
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
                // Buffering start and end pause and resume the danmaku; returning true reports the
                // info as handled.
                switch (what) {
                    case 701://缓冲开始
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
                // Status values under 60 are shown as a toast; other values are only logged.
                if (status < 60) {
                    Toast.makeText(VideoPlayerAllActivity.this, "状态错误 " + status, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d(TAG, String.format("状态正常 %d", status));
                }
            }
        });

        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {
                // Turns the SDK reason into a message with its code; the dialog is skipped when
                // the activity is finishing.
                String errorTip = PolyvErrorMessageUtils.getPlayErrorMessage(playErrorReason) + "(error code " + playErrorReason + ")";
                AlertDialog.Builder dialog = new AlertDialog.Builder(VideoPlayerAllActivity.this);
                dialog.setTitle("错误");
                dialog.setMessage(errorTip);
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                if (!isFinishing()) dialog.show();

                return true; // 如果有其他处理则返回true, 没处理则返回false
            }
        });

        videoView.setOnErrorListener(new IPolyvOnErrorListener2() {
            @Override
            public boolean onError() {
                AlertDialog.Builder dialog = new AlertDialog.Builder(VideoPlayerAllActivity.this);
                dialog.setTitle("错误");
                dialog.setMessage("当前文件下载出现错误(code 20001),请删除后重新下载。");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

                return true; // 如果有其他处理则返回true, 没处理则返回false
            }
        });

        videoView.setOnAdvertisementOutListener(new IPolyvOnAdvertisementOutListener2() {
            @Override
            public void onOut(PolyvADMatterVO adMatter) {
                auxiliaryView.show(adMatter);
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
            public void onShow(PolyvADMatterVO adMatter) {
                Log.i(TAG, "开始播放视频广告");
            }

            // Ad clicks open the ad address in a viewer only when it is non-empty and parses as a
            // java.net.URL; a malformed address is logged and ignored.
            @Override
            public void onClick(PolyvADMatterVO adMatter) {
                if (!TextUtils.isEmpty(adMatter.getAddrUrl())) {
                    try {
                        new URL(adMatter.getAddrUrl());
                    } catch (MalformedURLException e) {
                        Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(adMatter.getAddrUrl()));
                    startActivity(intent);
                }
            }
        });

        videoView.setOnQuestionOutListener(new IPolyvOnQuestionOutListener2() {
            @Override
            public void onOut(PolyvQuestionVO question) {
                // Other question types are ignored.
                switch (question.getType()) {
                    case 0://普通问答
                        questionView.show(question);
                        break;
                    case 1://选择题（调研）
                        auditionView.show(question);
                        break;
                    default:
                        break;
                }
            }
        });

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
            public void onTips(String text) {
                questionView.showAnswerTips(text);
            }

            @Override
            public void onTips(String text, int waitDuration) {
            }
        });

        videoView.setOnVideoSRTListener(new IPolyvOnVideoSRTListener() {
            @Override
            public void onVideoSRT(PolyvSRTItemVO polyvSRTItemVO) {
                // A null subtitle item clears the text; the view is made visible either way.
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
            public void callback(boolean isLandscape, boolean isPlay) {
                Log.d(TAG, String.format("LeftUp %b %b brightness %d", isLandscape, isPlay, videoView.getBrightness(VideoPlayerAllActivity.this)));

                // Each left-side upward step raises brightness by 5, capped at 100, so 97 becomes
                // 100; the light view shows the new value.
                int brightness = videoView.getBrightness(VideoPlayerAllActivity.this);
                brightness += 5;
                brightness = brightness > 100 ? 100 : brightness;
                videoView.setBrightness(VideoPlayerAllActivity.this, brightness);
                lightView.setViewLightValue(brightness, isPlay);
            }
        });

        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean isLandscape, boolean isPlay) {
                Log.d(TAG, String.format("LeftDown %b %b brightness %d", isLandscape, isPlay, videoView.getBrightness(VideoPlayerAllActivity.this)));

                // Each downward step lowers brightness by 5, floored at 0, so 3 becomes 0.
                int brightness = videoView.getBrightness(VideoPlayerAllActivity.this);
                brightness -= 5;
                brightness = brightness < 0 ? 0 : brightness;
                videoView.setBrightness(VideoPlayerAllActivity.this, brightness);
                lightView.setViewLightValue(brightness, isPlay);
            }
        });

        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean isLandscape, boolean isPlay) {
                Log.d(TAG, String.format("RightUp %b %b volume %d", isLandscape, isPlay, videoView.getVolume()));

                // Right-side steps change volume by 10 within 0 to 100, so 95 becomes 100.
                int volume = videoView.getVolume();
                volume += 10;
                volume = volume > 100 ? 100 : volume;
                videoView.setVolume(volume);
                volumeView.setViewVolumeValue(volume, isPlay);
            }
        });
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean isLandscape, boolean isPlay) {
                Log.d(TAG, String.format("RightDown %b %b volume %d", isLandscape, isPlay, videoView.getVolume()));

                // Lowers volume by 10, floored at 0, so 4 becomes 0.
                int volume = videoView.getVolume();
                volume -= 10;
                volume = volume < 0 ? 0 : volume;
                videoView.setVolume(volume);
                volumeView.setViewVolumeValue(volume, isPlay);
            }
        });

        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean isLandscape, boolean isPlay) {
                // Seeking by swipe works only while dragging is allowed; otherwise a toast says
                // seeking is not possible on first play.
                if (isCanDrag) {
                    Log.d(TAG, String.format("SwipeLeft %b %b", isLandscape, isPlay));

                    // fastForwardPos 0 means no swipe is being collected, so the first step starts
                    // from the current position.
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }
                    // A callback with isPlay true seeks to the collected position, restarts a
                    // completed video and resets the position to 0.
                    if (isPlay) {
                        fastForwardPos = (fastForwardPos > 0) ? fastForwardPos : 0;
                        videoView.seekTo(fastForwardPos);
                        danmuFragment.seekTo();
                        if (videoView.isCompletedState()) {
                            videoView.start();
                            danmuFragment.resume();
                        }
                        fastForwardPos = 0;
                    } else {
                        // Each callback with isPlay false moves back 10000 ms. Going below 0
                        // stores -1 instead of 0, so the next step does not treat it as a new
                        // swipe. Example: from 25000 ms, steps give 15000, 5000, then -1, and the
                        // seeking callback clamps -1 to 0.
                        fastForwardPos -= 10000;
                        fastForwardPos = fastForwardPos > 0 ? fastForwardPos : -1;
                    }

                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isPlay, false);
                } else {
                    ToastUtils.show("首次播放不能拖动!");
                }


            }
        });

        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean isLandscape, boolean isPlay) {
                // Same scheme as the left swipe, moving forward instead.
                if (isCanDrag) {
                    Log.d(TAG, String.format("SwipeRight %b %b", isLandscape, isPlay));

                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }
                    if (isPlay) {
                        fastForwardPos = (fastForwardPos > videoView.getDuration()) ? videoView.getDuration() : fastForwardPos;
                        videoView.seekTo(fastForwardPos);
                        danmuFragment.seekTo();
                        if (videoView.isCompletedState()) {
                            videoView.start();
                            danmuFragment.resume();
                        }
                        fastForwardPos = 0;
                    } else {
                        // Forward steps add 10000 ms and stop at the duration: with a duration of
                        // 60000, a step from 55000 gives 60000.
                        fastForwardPos += 10000;
                        fastForwardPos = fastForwardPos > videoView.getDuration() ? videoView.getDuration() : fastForwardPos;
                    }

                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isPlay, true);
                } else {
                    ToastUtils.show("首次播放不能拖动!");
                }


            }
        });

        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean isLandscape, boolean isPlay) {
                // A tap toggles the controller only while a video is in a playback state.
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
     * Builds a SectionEntity copy of the section whose detailId matches, with definition mapped to
     * bitrate, and returns null when none matches. chapters and each chapter's sections must be
     * non-null.
     */
    public SectionEntity getSectionsBeanByDetailId(String detaild, VideoListEntity lessonListEntity) {
        SectionEntity sectionEntity = null;
        for (VideoListEntity.ChaptersBean chaptersBean : lessonListEntity.chapters) {

            for (SectionsBean sectionsBean : chaptersBean.sections) {
                if (detaild.equals(sectionsBean.detailId)) {
                    sectionEntity = new SectionEntity();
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
        return sectionEntity;
    }

    /**
     * Section lists for mlistPos 1 to 7. The setters below fill them: six from a flattened
     * VideoListEntity, and the seventh by storing the given list itself.
     */
    private List<SectionEntity> mSectionEntityList = new ArrayList();
    private List<SectionEntity> mSectionEntityList2 = new ArrayList();
    private List<SectionEntity> mSectionEntityList3 = new ArrayList();
    private List<SectionEntity> mSectionEntityList4 = new ArrayList();
    private List<SectionEntity> mSectionEntityList5 = new ArrayList();
    private List<SectionEntity> mSectionEntityList6 = new ArrayList();
    private List<SectionEntity> mSectionEntityListSafe = new ArrayList();

    /**
     * Replaces list 1 with a fresh flattened copy; a null entity gives an empty list.
     */
    public void getSectionEntityList(VideoListEntity lessonListEntity) {
        mSectionEntityList = geneSectionbeanList(lessonListEntity);
    }

    /**
     * Stores the caller's list itself for mlistPos 7, so later changes made by the caller are seen
     * here.
     */
    public void getSafeClassSectionEntityList(List<SectionEntity> detailList) {
        mSectionEntityListSafe = detailList;
    }

    public void getSectionEntityList2(VideoListEntity lessonListEntity) {
        mSectionEntityList2 = geneSectionbeanList(lessonListEntity);
    }

    public void getSectionEntityList3(VideoListEntity lessonListEntity) {
        mSectionEntityList3 = geneSectionbeanList(lessonListEntity);
    }

    public void getSectionEntityList4(VideoListEntity lessonListEntity) {
        mSectionEntityList4 = geneSectionbeanList(lessonListEntity);
    }

    public void getSectionEntityList5(VideoListEntity lessonListEntity) {
        mSectionEntityList5 = geneSectionbeanList(lessonListEntity);
    }

    public void getSectionEntityList6(VideoListEntity lessonListEntity) {
        mSectionEntityList6 = geneSectionbeanList(lessonListEntity);
    }

    /**
     * Flattens chapters in order into SectionEntity copies. Chapters with 3 and 2 sections give 5
     * entries, and index 3 is the first section of chapter 2; currentSectionPos counts this index.
     * Each chapter's sections list must be non-null.
     */
    private List<SectionEntity> geneSectionbeanList(VideoListEntity lessonListEntity) {
        List<SectionEntity> list = new ArrayList();
        if (lessonListEntity != null && lessonListEntity.chapters != null) {
            SectionEntity sectionEntity = null;
            for (VideoListEntity.ChaptersBean chaptersBean : lessonListEntity.chapters) {
                for (SectionsBean sectionsBean : chaptersBean.sections) {
                    sectionEntity = new SectionEntity();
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
                    list.add(sectionEntity);
                }
            }
        }
        return list;
    }


    /**
     * Copies only the first section of the first chapter and returns null when that chapter has
     * none, even if later chapters do. lessonListEntity itself must be non-null.
     */
    public SectionEntity getFirstSectionsBean(VideoListEntity lessonListEntity) {
        SectionEntity sectionEntity = new SectionEntity();
        if ( null!=lessonListEntity.chapters&&lessonListEntity.chapters.size()!=0&&null!=lessonListEntity.chapters.get(0).sections&&lessonListEntity.chapters.get(0).sections.size()!=0)
        {sectionEntity.videoTime = lessonListEntity.chapters.get(0).sections.get(0).videoTime;
            sectionEntity.attachmentId = lessonListEntity.chapters.get(0).sections.get(0).attachmentId;
            sectionEntity.coursewareId = lessonListEntity.chapters.get(0).sections.get(0).coursewareId;
            sectionEntity.detailId = lessonListEntity.chapters.get(0).sections.get(0).detailId;
            sectionEntity.sectionSerialno = lessonListEntity.chapters.get(0).sections.get(0).sectionSerialno;
            sectionEntity.sectionName = lessonListEntity.chapters.get(0).sections.get(0).sectionName;
            sectionEntity.vVID = lessonListEntity.chapters.get(0).sections.get(0).vVID;
            sectionEntity.videoPlayDuration = lessonListEntity.chapters.get(0).sections.get(0).videoPlayDuration;
            sectionEntity.sectionContent = lessonListEntity.chapters.get(0).sections.get(0).sectionContent;
            sectionEntity.playRate = lessonListEntity.chapters.get(0).sections.get(0).playRate;
            sectionEntity.videoCurrPoint = lessonListEntity.chapters.get(0).sections.get(0).videoCurrPoint;
            sectionEntity.playCount = lessonListEntity.chapters.get(0).sections.get(0).playCount;
            sectionEntity.fileSize = lessonListEntity.chapters.get(0).sections.get(0).fileSize;
            sectionEntity.teacherName = lessonListEntity.chapters.get(0).sections.get(0).teacherName;
            sectionEntity.coursewareId = lessonListEntity.chapters.get(0).sections.get(0).coursewareId;
            sectionEntity.coursewareName = lessonListEntity.chapters.get(0).sections.get(0).coursewareName;
            sectionEntity.interacts = lessonListEntity.chapters.get(0).sections.get(0).interacts;
            sectionEntity.evalStatus = lessonListEntity.chapters.get(0).sections.get(0).evalStatus;
            sectionEntity.chapterId = lessonListEntity.chapters.get(0).sections.get(0).chapterId;
            sectionEntity.packId = lessonListEntity.chapters.get(0).sections.get(0).packId;
            sectionEntity.chapterSerialno = lessonListEntity.chapters.get(0).sections.get(0).chapterSerialno;
            sectionEntity.bitrate = lessonListEntity.chapters.get(0).sections.get(0).definition;
            return sectionEntity;}
        return null;
    }


    /**
     * Registers the adapter of one tab and expands the chapter of the current section, so
     * chapterSerialno 3 opens group 2; with no section, group 0 opens. evaluate opens the rating
     * dialog and makes the next onPlay pause once.
     */
    public void setLessonContentsAdapter(LessonContentsAndExaAdapterAll lessonContentsAdapter, boolean evaluate) {
        if (lessonContentsAdapter != null) {
            if (sectionsBean != null) {
                lessonContentsAdapter.expand(sectionsBean.chapterSerialno - 1, false, false);
            } else {
                lessonContentsAdapter.expand(0, false, false);
            }
            mLessonContentsAdapter = lessonContentsAdapter;
            this.mEvaluate = evaluate;
            if (evaluate) {//启动评价弹窗
                GiveMarkDialog instance = GiveMarkDialog.getInstance();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(instance, "1");
                transaction.commitAllowingStateLoss();
            }
        }
    }
    /**
     * Expands like setLessonContentsAdapter without a rating dialog; setInteractBeanlist refreshes
     * this adapter when a LessonContentsAndExaFragmentAll1 page is shown.
     */
    public void setLessonContentsAdapter2(LessonContentsAndExaAdapterAll1 lessonContentsAdapter, boolean evaluate) {
        if (lessonContentsAdapter != null) {
            if (sectionsBean != null) {
                lessonContentsAdapter.expand(sectionsBean.chapterSerialno - 1, false, false);
            } else {
                lessonContentsAdapter.expand(0, false, false);
            }
            mLessonContentsAdapter2 = lessonContentsAdapter;
        }
    }
    /**
     * Adapter refreshed for a shown LessonContentsAndExaFragmentAll2 page.
     */
    public void setLessonContentsAdapter3(LessonContentsAndExaAdapterAll2 lessonContentsAdapter, boolean evaluate) {
        if (lessonContentsAdapter != null) {
            if (sectionsBean != null) {
                lessonContentsAdapter.expand(sectionsBean.chapterSerialno - 1, false, false);
            } else {
                lessonContentsAdapter.expand(0, false, false);
            }
            mLessonContentsAdapter3 = lessonContentsAdapter;
        }
    }
    /**
     * Adapter refreshed for a shown LessonContentsAndExaFragmentAllNewPeple page.
     */
    public void setLessonContentsAdapter4(LessonContentsAndExaAdapterAllPeple lessonContentsAdapter, boolean evaluate) {
        if (lessonContentsAdapter != null) {
            if (sectionsBean != null) {
                lessonContentsAdapter.expand(sectionsBean.chapterSerialno - 1, false, false);
            } else {
                lessonContentsAdapter.expand(0, false, false);
            }
            mLessonContentsAdapter4 = lessonContentsAdapter;
        }
    }
    /**
     * Adapter refreshed for a shown LessonContentsAndExaFragmentAllUp page.
     */
    public void setLessonContentsAdapter5(LessonContentsAndExaAdapterAllUp lessonContentsAdapter, boolean evaluate) {
        if (lessonContentsAdapter != null) {
            if (sectionsBean != null) {
                lessonContentsAdapter.expand(sectionsBean.chapterSerialno - 1, false, false);
            } else {
                lessonContentsAdapter.expand(0, false, false);
            }
            mLessonContentsAdapter5 = lessonContentsAdapter;
        }
    }

    /**
     * Adapter refreshed for a shown LessonContentsAndExaFragmentAllAgain page.
     */
    public void setLessonContentsAdapter6(LessonContentsAndExaAdapterAllAgain lessonContentsAdapter, boolean evaluate) {
        if (lessonContentsAdapter != null) {
            if (sectionsBean != null) {
                lessonContentsAdapter.expand(sectionsBean.chapterSerialno - 1, false, false);
            } else {
                lessonContentsAdapter.expand(0, false, false);
            }
            mLessonContentsAdapter6 = lessonContentsAdapter;
        }
    }

    /**
     * Creates danmuFragment and adds it to fl_danmu, committing only when the network is up. The
     * field is set either way, so findIdAndNew can pass it on.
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
     * Hides the gesture overlays and pauses the controller when the activity leaves the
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
     * Stops the ticker loop and keeps the value returned by onActivityStop, which onResume checks
     * before resuming the player. It also pauses the danmaku and drops queued ticks.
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
     * Back in landscape returns to portrait and consumes the key. Otherwise the exit row is
     * written before the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (PolyvScreenUtils.isLandscape(this) && mediaController != null) {
                    mediaController.changeToPortrait();
                    return true;
                }
                insertPlayLog();//插入退出日志

                break;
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
     * Starts true, so the first onResume also calls onActivityResume; onStop replaces it.
     */
    private boolean isPlay = true;
    /**
     * Set first in onDestroy, so pause calls that arrive afterwards write no row.
     */
    private boolean isdestory;
    /**
     * Set by a wrong answer or a noaction photo result; the next onPlay pauses and clears it.
     */
    private boolean interactFaildNeedPause;
    /**
     * Normally true. onPlay clears it together with the forced pause, so performPause skips that
     * one pause row and sets it back.
     */
    private boolean interactFaildNeedRecordPause = true;
    /**
     * Time in ms of the last save. It is 0 at start, so the first save is not throttled.
     */
    private long oldTime;
    private boolean isCanDrag = false;
    /**
     * Position in ms collected across swipe steps; 0 means idle and -1 means below the start.
     */
    private int fastForwardPos = 0;

    /**
     * isdestory is set before the player is destroyed so its callbacks stop logging; the overlays
     * are hidden and the controller disabled before super.onDestroy.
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
     * Shows the mobile-data prompt at once and fills in the size once the SDK has loaded the
     * video. The file size for getBitrate() in bytes is divided twice by 1024, so 157286400 bytes
     * gives 150M. A null video leaves the size text unchanged.
     */
    public void showNetStatus(String vVID) {
        Video.loadVideo(vVID, new PolyvVideoVOLoadedListener() {
            @Override
            public void onloaded(Video video) {
                if (video == null) return;
                long fileSizeMatchVideoType = video.getFileSizeMatchVideoType(getBitrate());
                int fileSizeM = (int) (fileSizeMatchVideoType / 1024 / 1024);
                tv_wifi_size.setText(fileSizeM + "M");
            }
        });
        rl_continue.setVisibility(View.VISIBLE);
    }


    public void hideNetStatus() {
        rl_continue.setVisibility(View.GONE);
    }

    /**
     * Cleared when the user confirms mobile playback; after that, section switches in this
     * activity load at once without the prompt.
     */
    private boolean needShowContinueRelativelayout = true;

    /**
     * Finds the views and wires them. Both back buttons save progress, which may upload logs,
     * before finishing; the confirm button plays the stored section.
     */
    private void findIdAndNew() {

        rl_continue = (RelativeLayout) findViewById(R.id.rl_continue);
        tv_wifi_size = (TextView) findViewById(R.id.tv_wifi_size);
        not_wifi_start_play = (TextView) findViewById(R.id.not_wifi_start_play);
        rl_continue_back = (ImageView) findViewById(R.id.rl_continue_back);
        rl_back = (ImageView) findViewById(R.id.rl_back);
        not_wifi_start_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideNetStatus();
                // sectionsBean was set before the prompt was shown, so its vVID is the section to
                // load.
                needShowContinueRelativelayout = false;
                videoView.setVid(sectionsBean.vVID);
            }
        });
        rl_continue_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveProgress();
                finish();

            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveProgress();
                finish();
            }
        });

        viewLayout = (RelativeLayout) findViewById(R.id.view_layout);
        // 播放器
        videoView = (PolyvVideoView) findViewById(R.id.polyv_video_view);
        // 控制栏
        mediaController = (PolyvPlayerMediaControllerAll) findViewById(R.id.polyv_player_media_controller);
        // 字幕
        srtTextView = (TextView) findViewById(R.id.srt);
        // 普通问答
        questionView = (PolyvPlayerQuestionView) findViewById(R.id.polyv_player_question_view);
        // 选择题（调研）
        auditionView = (PolyvPlayerAuditionView) findViewById(R.id.polyv_player_audition_view);
        // 辅助播放器(广告、片头广告、暂停)
        auxiliaryVideoView = (PolyvAuxiliaryVideoView) findViewById(R.id.polyv_auxiliary_video_view);
        auxiliaryLoadingProgress = (ProgressBar) findViewById(R.id.auxiliary_loading_progress);
        auxiliaryView = (PolyvPlayerAuxiliaryView) findViewById(R.id.polyv_player_auxiliary_view);
        advertCountDown = (TextView) findViewById(R.id.count_down);

        //手势View
        lightView = (PolyvPlayerLightView) findViewById(R.id.polyv_player_light_view);
        volumeView = (PolyvPlayerVolumeView) findViewById(R.id.polyv_player_volume_view);
        progressView = (PolyvPlayerProgressView) findViewById(R.id.polyv_player_progress_view);
        loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);

        // This wiring needs danmuFragment from addFragment and the player views found above.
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
        videoView.setKeepScreenOn(true);
        mediaController.setSensorEnable(true);
        // The refresh button only runs SaveProgress, which logs a pause and uploads pending rows.
        rl_change_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveProgress();
            }
        });
    }

    public void showRefreshButton() {
        rl_change_rate.setVisibility(View.VISIBLE);
    }

    public void hideRefreshButton() {
        rl_change_rate.setVisibility(View.GONE);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_play_all;
    }

    /**
     * Uploads every row that has a detail id, a start point and an end point. The list is first
     * passed to MD5Utils.sgin, then split by whether packId is set. Each part is sent as JSON to
     * its own endpoint on the io scheduler, with results handled on the main thread.
     */
    private void checkVideoPlayLogLogInDB() {
        List<VideoPlayLogEntity> list = mVideoPlayLogEntityDao.queryBuilder().where(VideoPlayLogEntityDao.Properties.StuHourDetailId.isNotNull(), VideoPlayLogEntityDao.Properties.PlayStartPoint.isNotNull(), VideoPlayLogEntityDao.Properties.PlayEndPoint.isNotNull()).build().list();
        if (list != null && list.size() != 0) {
            MD5Utils.sgin(list);
            // Kept in memory because a successful upload deletes the sent rows. Later spans use it as
            // their start when the table has no row for a section.
            lastVideoPlayLogEntity = list.get(list.size() - 1);
            final List<VideoPlayLogEntity> listWithPackId = new ArrayList<>();
            final List<VideoPlayLogEntity> listNoPackId = new ArrayList<>();
            for (VideoPlayLogEntity item : list) {
                if (!TextUtils.isEmpty(item.packId)) {
                    listWithPackId.add(item);
                } else {
                    listNoPackId.add(item);
                }
            }
            // Example: of 5 rows, the 3 with a packId go to postCommonVideoPlayLog and the 2
            // without go to postCommonVideoPlayLogs, each part in one request.
            if (listWithPackId.size() > 0) {
                String s2 = GsonUtil.parseTypeToString(listWithPackId);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s2);
                new LoginModle().postCommonVideoPlayLog(requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BaseEntity<Integer>>() {
                            @Override
                            public void accept(BaseEntity<Integer> o) throws Exception {
                                ToastUtils.show("同步数据成功!");
                                // Success of a request deletes the rows it sent. On failure
                                // the error is swallowed and the rows stay for the next sync.
                                mVideoPlayLogEntityDao.deleteInTx(listWithPackId);
                                // After success, the shown page reloads its data with refresh type
                                // 1.
                                String fragmentName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
                                LogUtils.e("fragmentName", fragmentName);
                                if ("LessonContentsAndExaFragmentAll".equals(fragmentName)) {
                                    lessonContentsFragment.setRefreshType(1);
                                    lessonContentsFragment.getData();
                                } else if ("LessonContentsAndExaFragmentAll2".equals(fragmentName)) {
                                    mChapterExeListFragment.setRefreshType(1);
                                    mChapterExeListFragment.getData();
                                } else if ("LessonContentsAndExaFragmentAll3".equals(fragmentName)) {
                                    lessonContentsFragmentAll.setRefreshType(1);
                                    lessonContentsFragmentAll.getData();
                                } else if ("LessonContentsAndExaFragmentAll1".equals(fragmentName)) {
                                    lessonContentsFragmentAll1.setRefreshType(1);
                                    lessonContentsFragmentAll1.getData();
                                } else if ("LessonContentsAndExaFragmentAllNewPeple".equals(fragmentName)) {
                                    lessonContentsFragmentAll1Peple.setRefreshType(1);
                                    lessonContentsFragmentAll1Peple.getData();
                                } else if ("LessonContentsAndExaFragmentAllUp".equals(fragmentName)) {
                                    lessonContentsFragmentAllup.setRefreshType(1);
                                    lessonContentsFragmentAllup.getData();
                                }else if ("LessonContentsAndExaFragmentAllAgain".equals(fragmentName)) {
                                    lessonContentsAndExaFragmentAllAgain.setRefreshType(1);
                                    lessonContentsAndExaFragmentAllAgain.getData();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });
            }
            if (listNoPackId.size() > 0) {
                String s2 = GsonUtil.parseTypeToString(listNoPackId);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s2);
                new LoginModle().postCommonVideoPlayLogs(requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BaseEntity<Integer>>() {
                            @Override
                            public void accept(BaseEntity<Integer> o) throws Exception {
                                ToastUtils.show("同步数据成功!");
                                mVideoPlayLogEntityDao.deleteInTx(listNoPackId);
                                String fragmentName = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
                                LogUtils.e("fragmentName", fragmentName);
                                // Success for rows without a packId refreshes only a
                                // LessonContentsAndExaFragmentAll1 page.
                                if ("LessonContentsAndExaFragmentAll1".equals(fragmentName)) {
                                    lessonContentsFragmentAll1.setRefreshType(1);
                                    lessonContentsFragmentAll1.getData();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });
            }
        }
    }

    /**
     * Logs a pause; pauseType 1 comes from the player callback and 0 from SaveProgress. It writes
     * a playType 1 row from the newest row's end to pos and saves pos into the section's newest
     * status row. Nothing is logged after destroy, without a section, or once after a forced
     * pause.
     */
    private void performPause(int pauseType) {
        if (isdestory) {
            return;
        }
        if (sectionsBean == null) return;
        isPlayDown = false;
        isPause = true;
        if (pauseType == 1) {
            isPauseBeforeChangeSection = true;
        } else {
            isPauseBeforeChangeSection = false;
        }
        if (!interactFaildNeedRecordPause) {
            LogUtils.e("VideoPlayLogEntity", "互动失败不记录日志-->");
            interactFaildNeedRecordPause = true;
            return;
        }
        // isNeedRecord is set by onResume and by interaction launches; without it, no pause row is
        // written.
        if (isNeedRecord) {
            VideoPlayLogEntity videoPlayLogEntity = getLastSecbeanByDb(sectionsBean.detailId);
            VideoPlayLogEntity bean = new VideoPlayLogEntity();
            bean.id = null;
            bean.playType = 1;
            bean.classStuId = getClassStuId();
            bean.logType = getLogType();
            bean.stuHourDetailId = stuHourDetailId;
            bean.packId = packId;
            bean.memberId = LocalModle.getMemberId();
            if (videoPlayLogEntity != null) {
                LogUtils.e("VideoPlayLogEntity", " videoPlayLogEntity!=null");
                bean.playStartTime = videoPlayLogEntity.playEndTime;
                bean.playStartPoint = videoPlayLogEntity.playEndPoint;
            } else {
                // Without any earlier row, either in the table or in memory, it returns before
                // both the row and the status update.
                if (lastVideoPlayLogEntity == null) return;
                bean.playStartTime = lastVideoPlayLogEntity.playEndTime;
                bean.playStartPoint = lastVideoPlayLogEntity.playEndPoint;
                LogUtils.e("VideoPlayLogEntity", " videoPlayLogEntity==null");
            }
            bean.playEndTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
            // Example: the newest row ended at 40 s and pos is 95, so the row covers 40 to 95 and
            // takes its start time from that row's end time.
            bean.playEndPoint = pos;
            LogUtils.e("VideoPlayLogEntity", "SDK自动暂停-->" + bean.toString());
            mVideoPlayLogEntityDao.insert(bean);
            //记录到播放状态列表中
            List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(sectionsBean.detailId)).build().list();
            if (list.size() > 0) {
                PlayStatusEntity unique = list.get(list.size() - 1);
                if (unique == null) {
                    unique = new PlayStatusEntity();
                    unique.id = null;
                    unique.playRate = 0;
                    unique.playPos = pos;
                    unique.stuHourDetailId = stuHourDetailId;
                    unique.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    mPlayStatusEntityDao.insert(unique);
                } else {
                    unique.playRate = 0;
                    unique.playPos = pos;
                    unique.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                    unique.stuHourDetailId = stuHourDetailId;
                    mPlayStatusEntityDao.update(unique);
                }
            } else {
                PlayStatusEntity build = new PlayStatusEntity();
                build.id = null;
                build.playRate = 0;
                build.playPos = pos;
                build.stuHourDetailId = stuHourDetailId;
                build.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                mPlayStatusEntityDao.insert(build);
            }
        }
    }

    /**
     * Returns the section bitrate when it is set and non-zero, else 1; used by changeBitRate and
     * for the size in showNetStatus.
     */
    protected int getBitrate() {
        if (sectionsBean != null && sectionsBean.bitrate != 0) {
            return sectionsBean.bitrate;
        }
        return 1;
    }

    /**
     * Controller title: section name and content joined by a space, or empty when there is no
     * section.
     */
    protected String getSectionName() {
        if (sectionsBean == null) return "";
        return sectionsBean.sectionName + " " + sectionsBean.sectionContent;
    }

    /**
     * Offline check used before playback and interaction screens. It rewinds three seconds,
     * floored at 0 (pos 10 seeks to 7000 ms), pauses, shows a dialog unless the activity is
     * finishing, and returns true.
     */
    protected boolean notNetWorkTip() {
        boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable();
        if (!isNetworkAvailable) {
            pos = pos - 3 >= 0 ? pos - 3 : 0;
            videoView.seekTo(pos * 1000);
            videoView.pause();
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("错误");
            dialog.setMessage("无法连接网络，请连接网络后播放");
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            if (!isFinishing())
                dialog.show();
            return true;
        }
        return false;
    }

    /**
     * Save button handler, throttled to once per 30 s: it logs a pause with performPause(0) and
     * uploads pending rows. Example: 12 s after the last save, time is 12000 and the toast asks
     * the user to wait 30 - 12 = 18 s. While isPause is set nothing happens, since that pause was
     * already logged.
     */
    public void SaveProgress() {
        if (!isPause) {//快速点击影响保存
            long currentTime = System.currentTimeMillis();
            long time = currentTime - oldTime;
            if (time > 30000) {
                performPause(0);
                // Both page cases run the same upload.
                String fragmenet = fragments.get(mVp.getCurrentItem()).getClass().getSimpleName();
                if ("LessonContentsAndExaFragmentAll1".equals(fragmenet)) {
                    checkVideoPlayLogLogInDB();
                } else {
                    checkVideoPlayLogLogInDB();
                }
                oldTime = currentTime;
            } else {
                long needTime = 30 - time / 1000;
                ToastUtils.show("请在" + needTime + "秒后操作");
            }
            // Reset so the next click is handled even though performPause set isPause.
            isPause = false;
        }
    }

    //混合用户传参
    private String classStuId = "";
    /**
     * Ids for mixed users. They are empty in this file, passed to each tab fragment's newInstance,
     * and read in order by getClassStuId.
     */
    private String deptEmpId = "";
    private String memberCourseId = "";
    private String coursePackId = "";
    /**
     * Tab codes from the configValue intent extra, parsed in initViewAndData.
     */
    private String configValue;
    /**
     * Gate for the interaction tick; cleared by playPracticalOperationVideo.
     */
    private boolean isNeedLoop = true;

    /**
     * Read from LocalModle.getTheDrag() in initViewAndData; when true, onPrepared unlocks seeking
     * for every section.
     */
    private boolean course_drag_switch;
}
