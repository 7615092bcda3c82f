package com.talrodor.liangongbao.videoplay.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.dialogFragment.CaveatTimeCheckDialog;
import com.talrodor.liangongbao.common.dialogFragment.SignDialog;
import com.talrodor.liangongbao.common.dialogFragment.SilentFaceDialog;
import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.facedetection.MoveView;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.InteractLogEntity;
import com.talrodor.liangongbao.dao.InteractLogEntityDao;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntity;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntityDao;
import com.talrodor.liangongbao.dao.PlayStatusEntity;
import com.talrodor.liangongbao.dao.PlayStatusEntityDao;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.dao.VideoDownloadEntityDao;
import com.talrodor.liangongbao.questions.entity.GdChapterEntity;
import com.talrodor.liangongbao.polyv.fragment.PolyvPlayerTabFragment;
import com.talrodor.liangongbao.polyv.fragment.PolyvPlayerViewPagerFragment;
import com.talrodor.liangongbao.videoplay.adapter.CourseCatalogAdapter;
import com.talrodor.liangongbao.videoplay.contacts.VideoPlayerActivityContract;
import com.talrodor.liangongbao.videoplay.entity.InteractBean;
import com.talrodor.liangongbao.videoplay.entity.VideoStartPo;
import com.talrodor.liangongbao.videoplay.presenter.VideoPlayerActivityPresenter;
import com.talrodor.liangongbao.videoplay.view.FaceCheckDialog;
import com.talrodor.liangongbao.videoplay.view.player.AbstractPlayerFactory;
import com.talrodor.liangongbao.videoplay.view.player.IPlayerWrapper;
import com.talrodor.liangongbao.videoplay.view.player.OriginPlayerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Course player. The player (Polyv or CC, by the "videoSource" extra) sits above the tab strip
 * and the pages of PolyvPlayerViewPagerFragment, whose catalogue page hands the course here
 * (setSectionEntityList, autoPlay). Study time is tracked per section through a play session:
 * course/play/start before the video loads, course/play/progress while it plays and on pause, and
 * course/play/stop on a section change, on completion and when the screen closes.
 */
public class VideoPlayerActivity extends BaseActivity<VideoPlayerActivityContract.presenter>
        implements VideoPlayerActivityContract.view {
    private final static String TAG = VideoPlayerActivity.class.getSimpleName();
    /**
     * Face checks left per interaction point, keyed "stuHourDetailId_point"; the face screens keep
     * it and the next check at the same point starts from it.
     */
    public static Map<String, Integer> failuresNumMap = new HashMap<>();
    /**
     * Seconds of playing between two progress reports.
     */
    private static final int PROGRESS_INTERVAL = 30;
    /**
     * A player retry is honoured at most once in this many milliseconds, so an error that reports
     * itself as a retry request cannot loop.
     */
    private static final long RETRY_GAP = 10000;
    private static final String STOP_SWITCH = "switch", STOP_COMPLETE = "complete", STOP_FINISH = "finish";

    @BindView(R.id.origin_player_view)
    OriginPlayerView originPlayerView;
    @BindView(R.id.inview)
    MoveView inview;
    @BindView(R.id.ll_tip)
    LinearLayout ll_tip;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    private IPlayerWrapper player;
    private PolyvPlayerViewPagerFragment viewPagerFragment;
    public ShanxiChapterExelListFragment shanxiChapterExelListFragment;
    private CourseCatalogAdapter mLessonContentsAdapter;

    private InteractPhotoLogEntityDao mInteractPhotoLogEntityDao = App.getDaoSession().getInteractPhotoLogEntityDao();
    private InteractLogEntityDao mInteractLogEntityDao = App.getDaoSession().getInteractLogEntityDao();
    private PlayStatusEntityDao mPlayStatusEntityDao = App.getDaoSession().getPlayStatusEntityDao();
    private VideoDownloadEntityDao mVideoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();

    /**
     * The section in the player; stuHourDetailId is its detailId once its session has started.
     */
    public SectionEntity sectionsBean;
    public String stuHourDetailId;
    public String logtype;
    public boolean isValid = true;
    private VideoListEntity videoListEntity;
    private List<SectionEntity> mSectionEntityList = new ArrayList<>();
    private int currentSectionPos = -1;

    private String from, classStuId = "", deptEmpId = "", memberCourseId = "", coursePackId = "", stuCourseId, sectionId;
    private int classStuType, videoSource;
    private boolean isFromSelectCourseActivity, isDrag_swicth, isOffLine, isWeeklyCourse, isSangang, isShowMoniter;
    private boolean isCanDrag;

    /**
     * Play-session token from course/play/start; null while no session is open.
     */
    private String playToken;
    /**
     * Section waiting for the current session to stop before its own starts.
     */
    private SectionEntity pendingSection;
    /**
     * Where the loaded section resumes, in seconds; applied once the video is prepared.
     */
    private int seekPoint;
    /**
     * detailId of the section whose video the player has loaded.
     */
    private String loadedDetailId;
    private int pos;
    private int playedSeconds;
    private boolean isStopping;
    private long lastRetry;

    private List<InteractBean> interactBeanlist = new ArrayList<>();
    /**
     * Serial of the interaction that opened the current prompt. The wrong-answer path treats it as
     * 1-based and reads interactBeanlist at index playSerialNo - 1.
     */
    private int playSerialNo;
    /**
     * Set when an interaction opens a prompt and cleared when the prompt is answered; while set,
     * the ticker checks no interaction points.
     */
    private boolean interactOpen;
    private boolean interactFaildNeedPause;
    private boolean mEvaluate;
    private boolean isPlayDown;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Once a second: samples the position, fires the interaction at that second and reports
     * progress every PROGRESS_INTERVAL seconds of playing.
     */
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            mHandler.postDelayed(this, 1000);
            if (player == null || !player.isPlaying()) {
                return;
            }
            pos = (int) (player.getCurrentPosition() / 1000);
            if (playToken != null && ++playedSeconds >= PROGRESS_INTERVAL) {
                playedSeconds = 0;
                getPresenter().videoProgress(playToken, stuHourDetailId, pos);
            }
            if (!interactOpen && interactBeanlist != null) {
                checkInteract();
            }
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_play;
    }

    @Override
    public VideoPlayerActivityContract.presenter initPresenter() {
        return new VideoPlayerActivityPresenter(this);
    }

    /**
     * The "from" extra decides the flags. "MyCourseActivity" brings its own ids, logtype and
     * drag/valid extras; getLogType and getClassStuId branch on it.
     */
    @Override
    public void initViewAndData() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        classStuType = intent.getIntExtra("classStuType", 1);
        videoSource = intent.getIntExtra("videoSource", 0);
        isOffLine = intent.getBooleanExtra("isOffLine", false);
        isWeeklyCourse = intent.getBooleanExtra("isWeeklyCourse", false);
        isSangang = intent.getBooleanExtra("isSangang", false);
        sectionId = intent.getStringExtra("sectionId");
        stuCourseId = intent.getStringExtra("stuCourseId");
        stuHourDetailId = intent.getStringExtra("lastStuHoursDetailId");
        isDrag_swicth = intent.getBooleanExtra("drag_switch", false);
        if ("MyCourseActivity".equals(from)) {
            isFromSelectCourseActivity = true;
            classStuId = intent.getStringExtra("classStuId");
            deptEmpId = intent.getStringExtra("deptEmpId");
            memberCourseId = intent.getStringExtra("memberCourseId");
            coursePackId = intent.getStringExtra("coursePackId");
            logtype = intent.getStringExtra("logtype");
            isValid = intent.getBooleanExtra("isValid", true);
        } else if (intent.hasExtra("coursePackId")) {
            coursePackId = intent.getStringExtra("coursePackId");
        }

        originPlayerView.initPlayer(videoSource == 1 ? AbstractPlayerFactory.PlayerCore.CCVOD : AbstractPlayerFactory.PlayerCore.POLYV);
        player = originPlayerView.getPlayer();
        player.init(IPlayerWrapper.LessonType.NORMAL, LocalModle.getUserId(), LocalModle.getApiKey(), playerListener);
        UserInfoEntity.UserBean user = LocalModle.getLocalEntity();
        // From MyCourseActivity, playback is enabled regardless of the user's playSwitch.
        player.setPlaySwitch("MyCourseActivity".equals(from) || intent.getBooleanExtra("playSwitch", user != null && user.playSwitch));

        iv_close.setOnClickListener(v -> ll_tip.setVisibility(View.GONE));
        isShowMoniter = intent.getBooleanExtra("isMoniter", false);
        if (isShowMoniter) {
            ShowFaceDialog("学习过程会打开实时监控窗口,请保持人脸在监控视频窗口内,谢谢!", 0);
        } else {
            inview.setVisibility(View.GONE);
        }

        if (isOffLine) {
            // One section handed over in "data": a download record or a weekly course section.
            String data = intent.getStringExtra("data");
            SectionEntity section = isWeeklyCourse ? GsonUtil.parseJsonStringToType(data, SectionEntity.class)
                    : fromDownload(GsonUtil.parseJsonStringToType(data, VideoDownloadEntity.class));
            if (section != null) {
                mSectionEntityList.add(section);
                starVideo(section, 1);
            }
            return;
        }
        boolean isDeptCourse = intent.getBooleanExtra("isDeptCourse", false);
        boolean isShowHandout = intent.getBooleanExtra("isShowHandout", false);
        boolean mijuan = intent.getBooleanExtra("mijuan", false);
        viewPagerFragment = PolyvPlayerViewPagerFragment.newInstance(classStuId, deptEmpId, memberCourseId, coursePackId,
                isFromSelectCourseActivity, stuCourseId, intent.getStringExtra("year"), isShowHandout, from,
                intent.getStringExtra("classCourseId"), isDeptCourse, isSangang, mijuan,
                intent.getBooleanExtra("isDownload", true), null, intent.getBooleanExtra("classStatus", true),
                isDrag_swicth, isShowMoniter, intent.getBooleanExtra("playSwitch", false));
        // The tab strip goes in first: the pager looks it up when its pages are built.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_tab, PolyvPlayerTabFragment.newInstance(isShowHandout, from, mijuan, isDeptCourse))
                .add(R.id.fl_viewpager, viewPagerFragment)
                .commit();
    }

    private SectionEntity fromDownload(VideoDownloadEntity d) {
        if (d == null) {
            return null;
        }
        SectionEntity s = new SectionEntity();
        s.detailId = d.StuHourDetailId;
        s.vVID = d.Vvid;
        s.ccid = d.Vvid;
        s.sectionName = d.VideoName;
        s.sectionContent = d.sectionContent;
        s.teacherName = d.VideoTeacher;
        s.coursewareId = d.CoursewareId;
        s.packId = d.packId;
        s.attachmentId = d.attachmentId;
        s.videoCurrPoint = d.playPoint;
        s.videoTime = d.videoLength;
        s.playRate = d.playRate;
        s.bitrate = d.bitrate;
        return s;
    }

    /**
     * Returns "2" for full staff, the intent's logtype when "from" was MyCourseActivity (it can be
     * null if the extra is absent), and "1" otherwise.
     */
    public String getLogType() {
        if (LocalModle.isFullStaff()) {
            return "2";
        } else if (isFromSelectCourseActivity) {
            return logtype;
        } else {
            return "1";
        }
    }

    /**
     * For "from" MyCourseActivity, the first non-empty value of classStuId, deptEmpId and
     * memberCourseId is used, else "". Full staff use the department employee id, or with
     * isCourse the course enrolment (stuCourseId) when there is one; everyone else uses the
     * stored class student id.
     */
    public String getClassStuId(boolean isCourse) {
        if (LocalModle.isFullStaff()) {
            return isCourse && !TextUtils.isEmpty(stuCourseId) ? stuCourseId : LocalModle.getdeptEmpId();
        } else if (isFromSelectCourseActivity) {
            if (!TextUtils.isEmpty(classStuId)) {
                return classStuId;
            } else if (!TextUtils.isEmpty(deptEmpId)) {
                return deptEmpId;
            } else if (!TextUtils.isEmpty(memberCourseId)) {
                return memberCourseId;
            }
            return "";
        } else {
            return LocalModle.getClassStuID();
        }
    }

    /**
     * The catalogue page's course, flattened in order; its indexes are what currentSectionPos and
     * nextPlay use. The section in the player is refreshed from it.
     */
    public void setSectionEntityList(VideoListEntity publicCourseEntity) {
        if (isOffLine || publicCourseEntity == null) {
            return;
        }
        videoListEntity = publicCourseEntity;
        mSectionEntityList.clear();
        if (publicCourseEntity.chapters != null) {
            for (VideoListEntity.ChaptersBean chaptersBean : publicCourseEntity.chapters) {
                for (SectionEntity section : chaptersBean.sections) {
                    section.superChapterId = chaptersBean.chapterId;
                    section.allowWatch = chaptersBean.isAllowWatch;
                    mSectionEntityList.add(section);
                    if (sectionsBean != null && section.detailId != null && section.detailId.equals(sectionsBean.detailId)) {
                        sectionsBean = section;
                        currentSectionPos = mSectionEntityList.size() - 1;
                    }
                }
            }
        }
        if (viewPagerFragment != null) {
            viewPagerFragment.updateIntroduce(publicCourseEntity.remainingTime, publicCourseEntity.courseStudyRate, publicCourseEntity.expireDate);
        }
    }

    /**
     * 课程目录自动播放视频: the section played last (or the weekly course's section), else the
     * first one. Without a record it is only selected, unless the course asks for autoplay.
     */
    public void autoPlay(VideoListEntity publicCourseEntity) {
        if (isOffLine || sectionsBean != null || mSectionEntityList.isEmpty()) {
            return;
        }
        String last = isWeeklyCourse ? sectionId : stuHourDetailId;
        for (SectionEntity section : mSectionEntityList) {
            if (!TextUtils.isEmpty(last) && (last.equals(section.detailId) || last.equals(section.stuHoursDetailId))) {
                starVideo(section, 1);
                return;
            }
        }
        if (publicCourseEntity != null && publicCourseEntity.autoPlay) {
            starVideo(mSectionEntityList.get(0), 1);
        } else {
            sectionsBean = mSectionEntityList.get(0);
            currentSectionPos = 0;
        }
    }

    /**
     * A catalogue tap (listPos 1) or the next section. The open session is stopped first; the new
     * one starts when the stop is answered.
     */
    public void starVideo(SectionEntity sectionsBeanParam, int listPos) {
        if (sectionsBeanParam == null || TextUtils.isEmpty(sectionsBeanParam.detailId)) return;
        if (sectionsBeanParam.detailId.equals(stuHourDetailId) && playToken != null && player.isPlaying()) {
            return;
        }
        //课程到期不能学习
        UserInfoEntity.UserBean user = LocalModle.getLocalEntity();
        if ("3".equals(logtype) && !isValid) {
            ToastUtils.show("课程到期");
            return;
        } else if (!"3".equals(logtype) && LocalModle.getUserType() == 0 && user != null && user.classStatus == 0) {
            ToastUtils.show("课程到期");
            return;
        }
        getPresenter().getTime(TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss"));
        lastRetry = 0;
        if (playToken != null) {
            pendingSection = sectionsBeanParam;
            stopSession(STOP_SWITCH);
        } else {
            startSection(sectionsBeanParam);
        }
    }

    private void startSection(SectionEntity section) {
        savePlayStatus(false);
        sectionsBean = section;
        currentSectionPos = mSectionEntityList.indexOf(section);
        stuHourDetailId = section.detailId;
        LocalModle.setDetailId(section.detailId);
        if (mLessonContentsAdapter != null) {
            mLessonContentsAdapter.notifyDataSetChanged();
        }
        UserInfoEntity.UserBean user = LocalModle.getLocalEntity();
        // Dragging is allowed by the class switch, a fully watched section or the intent's
        // drag_switch.
        isCanDrag = (user != null && user.course_drag_switch) || section.playRate == 100 || isDrag_swicth;
        player.setSeekable(isCanDrag);
        seekPoint = lastPlayPoint(section);
        pos = seekPoint;
        loadedDetailId = null;
        isPlayDown = false;
        interactOpen = false;
        interactBeanlist = section.interacts;
        if (NetworkUtil.isNetworkAvailable()) {
            getPresenter().videoStart(classStuType, getClassStuId(true), section.detailId, seekPoint, getSectionName());
        } else {
            playSection();
        }
    }

    /**
     * The newest local play position, else the server's; a section watched to its end restarts.
     */
    private int lastPlayPoint(SectionEntity section) {
        int point = section.videoCurrPoint;
        List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(section.detailId)).build().list();
        if (list.size() > 0) {
            point = list.get(list.size() - 1).playPos;
        }
        return section.videoTime > 0 && point >= section.videoTime ? 0 : point;
    }

    private void playSection() {
        String vvid = TextUtils.isEmpty(sectionsBean.vVID) ? sectionsBean.vvid : sectionsBean.vVID;
        String vid = videoSource == 1 && !TextUtils.isEmpty(sectionsBean.ccid) ? sectionsBean.ccid : vvid;
        loadedDetailId = sectionsBean.detailId;
        player.play(vid, getBitrate(), true, (isOffLine && !isWeeklyCourse) || !NetworkUtil.isNetworkAvailable());
        mHandler.removeCallbacks(mTicker);
        mHandler.postDelayed(mTicker, 1000);
    }

    private void stopSession(String toStart) {
        isStopping = true;
        getPresenter().videoStop(playToken, stuHourDetailId, pos, toStart, getSectionName());
    }

    @Override
    public void onVideoStart(VideoStartPo po) {
        playToken = po.token;
        playedSeconds = 0;
        // A session restarted for the loaded section leaves the video as it is; a new section
        // resumes at the server's point.
        if (!sectionsBean.detailId.equals(loadedDetailId)) {
            if (po.currPoint != null) {
                seekPoint = sectionsBean.videoTime > 0 && po.currPoint >= sectionsBean.videoTime ? 0 : po.currPoint;
            }
            // Until the video reports its own position, the resume point is where the section stands.
            pos = seekPoint;
            playSection();
        }
    }

    /**
     * 20412 (no such record) and 20417 end the study here; any other refusal leaves the section
     * unplayed with the presenter's toast.
     */
    @Override
    public void onVideoStartError(String msg, int code) {
        playToken = null;
        if (code == 20412 || code == 20417) {
            showEndDialog(msg);
        }
    }

    /**
     * A failed report with 20406 means the session is gone: a new one starts for the same
     * section. 20412 and 20417 end the study.
     */
    @Override
    public void onVideoProgress(boolean success, int currPoint, String msg, int code) {
        if (success) {
            return;
        }
        if (code == 20406 && sectionsBean != null) {
            playToken = null;
            getPresenter().videoStart(classStuType, getClassStuId(true), sectionsBean.detailId, pos, getSectionName());
        } else if (code == 20412 || code == 20417) {
            playToken = null;
            showEndDialog(msg);
        }
    }

    /**
     * Called for every stop, answered or not; toStart says what waits on it.
     */
    @Override
    public void onVideoStop(String toStart, VideoStartPo po, String msg, int code) {
        playToken = null;
        isStopping = false;
        if (STOP_FINISH.equals(toStart)) {
            finish();
        } else if (STOP_SWITCH.equals(toStart) && pendingSection != null) {
            SectionEntity next = pendingSection;
            pendingSection = null;
            startSection(next);
        } else if (STOP_COMPLETE.equals(toStart) && viewPagerFragment != null) {
            // The catalogue reloads with the new progress and then calls needContinuePlay.
            viewPagerFragment.refreshData(false, true);
        }
    }

    private void showEndDialog(String msg) {
        player.pause();
        if (isFinishing()) return;
        new SYDialog.Builder(this).setTitle("提示").setContent(msg)
                .setPositiveButton("确定", dialog -> {
                    dialog.dismiss();
                    finish();
                }).show();
    }

    /**
     * The session is stopped before the screen closes; the stop's answer closes it.
     */
    @Override
    public void finish() {
        if (playToken != null && !isStopping && getPresenter() != null) {
            savePlayStatus(false);
            stopSession(STOP_FINISH);
            return;
        }
        super.finish();
    }

    /**
     * After a completion the catalogue has reloaded: the next section plays.
     */
    public void needContinuePlay() {
        if (isPlayDown) {
            nextPlay();
        }
    }

    /**
     * Advances to the section after currentSectionPos. In the Shanxi human-society mode it waits
     * until the section's exam is passed.
     */
    public void nextPlay() {
        if (LocalModle.isShanxiHumanSocetiy() && "1".equals(LocalModle.getIsHumanSociety())) {
            if (!sectionsBean.examPass) return;
        }
        if (currentSectionPos != -1 && currentSectionPos < mSectionEntityList.size() - 1) {
            SectionEntity next = mSectionEntityList.get(currentSectionPos + 1);
            if (LocalModle.getUserBean().isJiLinHumanSociety && !next.allowWatch) {
                return;
            }
            starVideo(next, 1);
        }
    }

    public void setLessonContentsAdapter(CourseCatalogAdapter lessonContentsAdapter, boolean mEvaluate) {
        this.mLessonContentsAdapter = lessonContentsAdapter;
        this.mEvaluate = mEvaluate;
        // The course asks for a rating first: the video waits on the evaluation page.
        if (mEvaluate && viewPagerFragment != null) {
            if (player.isPlaying()) {
                player.pause();
            }
            viewPagerFragment.jumpFragment();
            ToastUtils.show("请先完成课程评价");
        }
    }

    /**
     * The rating was posted: the video goes on.
     */
    public void evaluateToStartVideo() {
        mEvaluate = false;
        if (sectionsBean == null) {
            return;
        }
        if (playToken == null) {
            startSection(sectionsBean);
        } else if (player.isPauseState()) {
            player.start();
        }
    }

    /**
     * Leaving for the download manager: the video stops and its session is closed.
     */
    public void stopPlayer() {
        player.pause();
        savePlayStatus(false);
        if (playToken != null) {
            stopSession("");
        }
    }

    /**
     * Before a chapter exam: a video of that chapter stops, and the exam list is fetched again.
     */
    public void checkChapterCompletion(String chapterId, String sectionId) {
        if (sectionsBean != null && chapterId != null && (chapterId.equals(sectionsBean.superChapterId) || chapterId.equals(sectionsBean.chapterId))
                && player.isPlaying()) {
            player.pause();
        }
        getPresenter().getGDPeopleAssessmentQuestions(getClassStuId(false));
    }

    @Override
    public void getGDPeopleAssessmentQuestions(List<GdChapterEntity> entitys) {
        if (shanxiChapterExelListFragment != null) {
            shanxiChapterExelListFragment.onGetSangangVideoQuestions(entitys);
        }
    }

    /**
     * Answer to the check after a section ends: when its chapter's exam is open, the user is asked
     * to take it.
     */
    @Override
    public void getGDPeopleAssessmentQuestions(List<GdChapterEntity> entitys, SectionEntity ce, int positionItem) {
        getGDPeopleAssessmentQuestions(entitys);
        if (entitys == null || ce == null) return;
        for (GdChapterEntity chapter : entitys) {
            if (chapter.getChapterId() != null && chapter.getChapterId().equals(ce.superChapterId)
                    && chapter.getStatus() != 1 && chapter.getStatus() != 5) {
                showTipDialog();
                return;
            }
        }
    }

    /**
     * A bitrate of 0 falls back to 1.
     */
    protected int getBitrate() {
        if (this.sectionsBean != null && this.sectionsBean.bitrate != 0) {
            return this.sectionsBean.bitrate;
        }
        return 1;
    }

    protected String getSectionName() {
        if (sectionsBean == null) {
            return "";
        }
        return sectionsBean.sectionName + " " + sectionsBean.sectionContent;
    }

    protected void showTipDialog() {
        SignDialog signDialog = SignDialog.newInstance("是否进入章节测试？", false);
        signDialog.setOnClick(new SignDialog.SignDialogOnClick() {
            @Override
            public void onClickForRight() {
                if (viewPagerFragment != null) {
                    viewPagerFragment.viewPager.setCurrentItem(2);
                }
            }
        });
        signDialog.show(getSupportFragmentManager(), "sss");
    }

    /**
     * Writes the position of the section in the player to its play status row and its download
     * record (percent watched, only ever raised).
     */
    private void savePlayStatus(boolean complete) {
        if (TextUtils.isEmpty(stuHourDetailId) || (pos <= 0 && !complete)) {
            return;
        }
        List<PlayStatusEntity> list = mPlayStatusEntityDao.queryBuilder().where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
        PlayStatusEntity playStatusEntity = list.size() > 0 ? list.get(list.size() - 1) : new PlayStatusEntity();
        playStatusEntity.playRate = complete || playStatusEntity.playRate == 100 ? 100 : 0;
        playStatusEntity.playPos = complete ? 0 : pos;
        playStatusEntity.stuHourDetailId = stuHourDetailId;
        playStatusEntity.endTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
        mPlayStatusEntityDao.insertOrReplace(playStatusEntity);
        VideoDownloadEntity videoDownloadEntity = mVideoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().unique();
        if (videoDownloadEntity != null) {
            videoDownloadEntity.playPoint = pos;
            int play = complete ? 100 : videoDownloadEntity.videoLength > 0 ? pos * 100 / videoDownloadEntity.videoLength : 0;
            if (play > videoDownloadEntity.playRate) {
                videoDownloadEntity.playRate = play;
            }
            mVideoDownloadEntityDao.update(videoDownloadEntity);
        }
    }

    // ---------------------------------------------------------------- player events

    private final IPlayerWrapper.IPlayerWrapperListener playerListener = new IPlayerWrapper.IPlayerWrapperListener() {
        @Override
        public void onClickStart() {
            if (playToken == null && sectionsBean != null && !isStopping && NetworkUtil.isNetworkAvailable()) {
                getPresenter().videoStart(classStuType, getClassStuId(true), sectionsBean.detailId, pos, getSectionName());
            }
        }

        @Override
        public void onClickPause() {
        }

        /**
         * The player asks to load again (its retry button, or a CC load error). Honoured once per
         * RETRY_GAP; a repeat within it only tells the user.
         */
        @Override
        public void onRetry() {
            if (sectionsBean == null) return;
            long now = SystemClock.elapsedRealtime();
            if (lastRetry != 0 && now - lastRetry < RETRY_GAP) {
                ToastUtils.show("视频加载失败，请稍后重试");
                return;
            }
            lastRetry = now;
            playSection();
        }

        @Override
        public void onFlowPlayClick() {
            if (sectionsBean != null) {
                playSection();
            }
        }

        @Override
        public void onAdClick(String urlId) {
            if (!TextUtils.isEmpty(urlId)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlId)));
            }
        }

        @Override
        public void onPrepared() {
            lastRetry = 0;
            if (seekPoint > 0) {
                player.seekTo(seekPoint * 1000L);
                seekPoint = 0;
            }
        }

        @Override
        public void onSeekStart() {
        }

        /**
         * 天津项目首次播放完成时调用结束学习接口. The session stops at the video's end; the catalogue
         * then reloads and the next section follows (needContinuePlay).
         */
        @Override
        public void onCompletion() {
            if (sectionsBean == null) return;
            isPlayDown = true;
            pos = player.getDuration() > 0 ? (int) (player.getDuration() / 1000) : sectionsBean.videoTime;
            if (LocalModle.getIsTianjin() && sectionsBean.playCount == 0) {
                getPresenter().endStudy(LocalModle.getClassStuID(), sectionsBean.chapterId);
            }
            if (isWeeklyCourse) {
                getPresenter().updateIntegral(LocalModle.getdeptEmpId(), sectionId);
            }
            if (isSangang || LocalModle.isGuangdongManager()) {
                getPresenter().getGDPeopleAssessmentQuestions(getClassStuId(false), sectionsBean, currentSectionPos);
            }
            if (LocalModle.isShanxiHumanSocetiy() && "1".equals(LocalModle.getIsHumanSociety()) && !sectionsBean.examPass) {
                if (shanxiChapterExelListFragment != null) {
                    shanxiChapterExelListFragment.refreshData();
                }
                showTipDialog();
            }
            savePlayStatus(true);
            if (playToken != null) {
                stopSession(STOP_COMPLETE);
            } else {
                nextPlay();
            }
        }

        @Override
        public String onGetSectionTitle() {
            return getSectionName();
        }

        @Override
        public void onVideoPlayError(int errorCode, String isLocalFile) {
            LogUtils.e(TAG, "play error " + errorCode + " " + isLocalFile);
        }

        @Override
        public boolean onGetAllowSeek() {
            return isCanDrag;
        }

        @Override
        public void onPlay() {
            if (sectionsBean == null) return;
            //天津项目首次播放时调用开始学习接口: only the very first play of a section calls it.
            if (LocalModle.getIsTianjin() && sectionsBean.playCount == 0 && sectionsBean.playRate == 0 && pos == 0) {
                sectionsBean.playRate = 1;
                getPresenter().startStudy(LocalModle.getClassStuID(), sectionsBean.chapterId);
            }
            if (viewPagerFragment != null && viewPagerFragment.getIsFaceSign()) {
                ToastUtils.show("您已超过规定8小时限制，请重新签到!");
                finish();
                return;
            }
            // After a failed interaction, or while a rating is due, the play is turned straight into a
            // pause.
            if (interactFaildNeedPause || mEvaluate) {
                interactFaildNeedPause = false;
                player.pause();
            }
        }

        /**
         * Each pause saves the position locally and with the server.
         */
        @Override
        public void onPause() {
            pos = (int) (player.getCurrentPosition() / 1000);
            savePlayStatus(false);
            if (playToken != null && !isStopping) {
                getPresenter().videoProgress(playToken, stuHourDetailId, pos);
            }
        }

        @Override
        public void onWifiChangeToPause() {
        }

        @Override
        public void onSeekSuccess(int currentPosition, int seekPosition) {
        }

        @Override
        public void onGestureSwipe(boolean volumeControl, boolean up, long change) {
        }
    };

    // ---------------------------------------------------------------- interactions

    /**
     * Fires the interaction whose point is the current second. A point passed between ticks or
     * skipped by a seek does not fire.
     */
    private void checkInteract() {
        UserInfoEntity.UserBean user = LocalModle.getLocalEntity();
        boolean tipShown = false;
        for (InteractBean bean : interactBeanlist) {
            // The type 4 (recording) countdown tip shows for the 10 s before its point.
            if (bean.interactType == 4 && !tipShown) {
                showTip(bean.playCurrPoint - pos);
                tipShown = ll_tip.getVisibility() == View.VISIBLE;
            }
            if (bean.playCurrPoint != pos) {
                continue;
            }
            playSerialNo = bean.playSerialNo;
            if ((bean.interactType == 1 && user != null && user.faceRecognitionAreaSwitch) || bean.interactType == 3) {
                // 人脸识别都要拍照; a point already photographed in this section is skipped.
                List<InteractPhotoLogEntity> photoLogs = mInteractPhotoLogEntityDao.queryBuilder().where(InteractPhotoLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                for (InteractPhotoLogEntity log : photoLogs) {
                    if (String.valueOf(pos).equals(log.PhotoPoint)) return;
                }
                openFaceCheck(false);
            } else if (bean.interactType == 0 && user != null && user.answer_switch) {
                List<InteractLogEntity> answered = mInteractLogEntityDao.queryBuilder().where(InteractLogEntityDao.Properties.QuesId.eq(bean.quesId),
                        InteractLogEntityDao.Properties.StuHourDetailId.eq(stuHourDetailId)).build().list();
                if (!answered.isEmpty()) return;
                interactOpen = true;
                LogUtils.e(TAG, pos + "s 弹出试题 ");
                startActivityForResult(new Intent(this, InteractActivity.class)
                        .putExtra("stuHourDetailId", stuHourDetailId)
                        .putExtra("data", GsonUtil.parseTypeToString(bean)), 110);
            } else if (bean.interactType == 2) {
                interactOpen = true;
                startActivityForResult(new Intent(this, VerificationCodeActivity.class)
                        .putExtra("classStuID", LocalModle.getClassStuID())
                        .putExtra("chapterId", sectionsBean.chapterId)
                        .putExtra("stuHourDetailId", stuHourDetailId)
                        .putExtra("pos", pos), 160);
            } else if (bean.interactType == 4) { //拍摄视频
                interactOpen = true;
                // Capped at recordVideoTime seconds and 10 MB.
                recordVideo(bean.recordVideoTime, 10);
            }
            // Only the first interaction at this second is handled.
            return;
        }
    }

    /**
     * Opens the photo or liveness screen for the current point (request 120). The attempts left
     * at this point come from failuresNumMap, else from the course.
     */
    private void openFaceCheck(boolean atStart) {
        UserInfoEntity.UserBean user = LocalModle.getLocalEntity();
        interactOpen = true;
        LogUtils.e(TAG, pos + "s 弹出拍照 ");
        Integer failures = failuresNumMap.get(stuHourDetailId + "_" + pos);
        Intent mIntent = getJupIntent(user != null && user.isDetectLive);
        mIntent.putExtra("from", LocalModle.isFullStaff() ? "VideoPlayerAll" : "VideoPlayer");
        mIntent.putExtra("stuHourDetailId", stuHourDetailId);
        mIntent.putExtra("playSerialNo", "" + playSerialNo);
        mIntent.putExtra("photoPoint", "" + pos);
        mIntent.putExtra("klassId", user != null ? user.classId : "");
        mIntent.putExtra("ClassStuId", getClassStuId(false));
        mIntent.putExtra("deptEmpId", LocalModle.getdeptEmpId());
        mIntent.putExtra("needFaceRecognition", getIntent().getBooleanExtra("needFaceRecognition", true));
        if (videoListEntity != null) {
            mIntent.putExtra("eveFaceTime", videoListEntity.eveFaceTime);
            mIntent.putExtra("eveFaceFailCount", failures != null ? failures : videoListEntity.eveFaceFailCount);
        }
        if (atStart) {
            mIntent.putExtra("canBack", false);
        }
        startActivityForResult(mIntent, 120);
    }

    /**
     * With videoStartFace 1, the photo screen opens at the start of study, without a way back.
     */
    @Override
    public void onStartStudySuccess() {
        UserInfoEntity.UserBean user = LocalModle.getUserBean();
        if (user != null && user.videoStartFace == 1) {
            openFaceCheck(true);
        }
    }

    /**
     * Any answer but 20000 means the phone's clock is off: the video is destroyed under the warning.
     */
    @Override
    public void onGetTime(BaseEntity<String> baseEntity) {
        if (baseEntity.status != 20000) {
            player.destroy();
            timecheckdialog = new CaveatTimeCheckDialog();
            getFragmentManager().beginTransaction().add(timecheckdialog, timecheckdialog.getTag()).commitAllowingStateLoss();
        } else if (timecheckdialog != null) {
            timecheckdialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStartStudyFail(String msg) {
        //开始出错，强制从头播放
        ToastUtils.show(msg);
        player.seekTo(0);
        player.pause();
        // playRate 0 lets the next first play call startStudy again.
        sectionsBean.playRate = 0;
        pos = 0;
    }

    /**
     * A failed or cancelled interaction: back 3 s (clamped at 0), paused, so the point comes again.
     */
    private void rewind() {
        interactFaildNeedPause = false;
        player.pause();
        pos = Math.max(pos - 3, 0);
        player.seekTo(pos * 1000L);
    }

    @Override
    public void onSubmitVideoSuccess() {
        interactOpen = false;
        player.start();
    }

    @Override
    public void onSubmitVideoFail(String msg) {
        ToastUtils.show(msg);
        interactOpen = false;
        rewind();
    }

    /**
     * Request codes: 120 photo, 110 quiz, 160 verification code, CAPTURE_VIDEO_CODE recording.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAPTURE_VIDEO_CODE) {
            if (resultCode == RESULT_OK) {
                // The upload result arrives in onSubmitVideoSuccess or onSubmitVideoFail.
                getPresenter().submitRecordVideoUrl(videoPath, LocalModle.getClassStuID(), sectionsBean.packId, sectionsBean.chapterId, sectionsBean.coursewareId, sectionsBean.detailId);
                return;
            }
            rewind(); // 取消录制
        } else if (requestCode == 110 && resultCode == 200) { // 答题错误: 退回到上一个互动点
            interactFaildNeedPause = true;
            playSerialNo--;
            if (playSerialNo <= 0) {
                playSerialNo = 1;
                player.seekTo(0);
            } else if (playSerialNo <= interactBeanlist.size()) {
                player.seekTo(interactBeanlist.get(playSerialNo - 1).playCurrPoint * 1000L + 1000);
            }
        } else if (requestCode == 120 && resultCode == -200) {
            // "noaction" also pauses on the next play; "action" (back) only rewinds.
            if (data != null && "noaction".equals(data.getStringExtra("data"))) {
                rewind();
                interactFaildNeedPause = true;
            } else if (data != null && "action".equals(data.getStringExtra("data"))) {
                rewind();
            }
        } else if (requestCode == 160 && resultCode == -200 && data != null && "cancel".equals(data.getStringExtra("data"))) {
            rewind();
        }
        interactOpen = false;
    }

    /**
     * i is the seconds left until a type 4 point. The tip shows only for 1..10.
     */
    protected void showTip(int i) {
        if (i > 0 && i <= 10) {
            ll_tip.setVisibility(View.VISIBLE);
            tv_time.setText(i + "");
        } else {
            ll_tip.setVisibility(View.GONE);
        }
    }

    private int CAPTURE_VIDEO_CODE = 101;
    private File videoPath;

    /**
     * second is a duration limit in seconds and b a size limit in MB. 0 leaves either limit unset.
     */
    public void recordVideo(int second, int b) {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        //录制的视频质量，0为低分辨率，1为高分辨率
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        intent.addCategory("android.intent.category.DEFAULT");
        if (b != 0) {
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, b * 1024 * 1024L);
        }
        if (second != 0) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, second);
        }
        player.pause();
        videoPath = createVideoFile();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUri(videoPath));
        startActivityForResult(intent, CAPTURE_VIDEO_CODE);
    }

    /**
     * The file name is fixed, so each recording replaces the previous one.
     */
    public File createVideoFile() {
        File videoDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        return new File(videoDir, "luxiang" + ".mp4");
    }

    /**
     * 因为安卓7.0以上权限配置问题: newer versions need a FileProvider Uri, whose authority must match
     * the provider declared for "lgb_take_img".
     */
    public Uri getUri(File video) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return Uri.fromFile(video);
        } else {
            return FileProvider.getUriForFile(this, "lgb_take_img", video);
        }
    }

    // ---------------------------------------------------------------- live face monitor

    /**
     * Confirm finishes. Cancel with code 0 starts the monitor window; code 2 finishes.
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
                    inview.setVisibility(View.VISIBLE);
                    openMonitor();
                } else if (requestCode == 2) {
                    VideoPlayerActivity.this.finish();
                }
                dialog.dismiss();
            }
        });
        getSupportFragmentManager().beginTransaction().add(dialog, dialog.getTag()).commitAllowingStateLoss();
    }

    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private final int previewWidth = 640, previewHeight = 480;
    private long lastFaceCheck;
    private FaceCheckDialog facecheckdialog;
    private CaveatTimeCheckDialog timecheckdialog;

    /**
     * Shows the front camera in the movable window while the surface exists.
     */
    private void openMonitor() {
        inview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    camera = Camera.open(cameraId);
                    camera.setPreviewDisplay(holder);
                } catch (Exception e) {
                    Log.e(TAG, "camera", e);
                    camera = null;
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (camera == null || holder.getSurface() == null) {
                    return;
                }
                try {
                    camera.stopPreview();
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setPreviewSize(previewWidth, previewHeight);
                    camera.setParameters(parameters);
                    camera.setDisplayOrientation(displayOrientation());
                    camera.setPreviewCallback((data, cam) -> onPreviewFrame(data));
                    camera.startPreview();
                } catch (Exception e) {
                    Log.e(TAG, "camera", e);
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (camera != null) {
                    camera.setPreviewCallback(null);
                    camera.release();
                    camera = null;
                }
            }
        });
    }

    /**
     * 根据屏幕方向设置相机预览方向
     */
    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 90 * getWindowManager().getDefaultDisplay().getRotation();
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360; // compensate the mirror
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * Every 3 s a preview frame is searched for a face: none pauses the video under the face
     * dialog, a face again closes it and plays on.
     */
    private void onPreviewFrame(byte[] data) {
        long now = SystemClock.elapsedRealtime();
        if (data == null || now - lastFaceCheck < 3000) {
            return;
        }
        lastFaceCheck = now;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(data, ImageFormat.NV21, previewWidth, previewHeight, null).compressToJpeg(new Rect(0, 0, previewWidth, previewHeight), 60, out);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap frame = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size(), options);
        boolean hasFace = frame != null && new FaceDetector(frame.getWidth(), frame.getHeight(), 1).findFaces(frame, new FaceDetector.Face[1]) > 0;
        if (!hasFace && facecheckdialog == null) {
            player.pause();
            facecheckdialog = new FaceCheckDialog();
            facecheckdialog.setOnClick(facecheckdialog::dismissAllowingStateLoss);
            getFragmentManager().beginTransaction().add(facecheckdialog, facecheckdialog.getTag()).commitAllowingStateLoss();
        } else if (hasFace && facecheckdialog != null) {
            facecheckdialog.dismissAllowingStateLoss();
            facecheckdialog = null;
            player.start();
        }
    }

    // ---------------------------------------------------------------- lifecycle

    @Override
    protected void onResume() {
        super.onResume();
        player.onActivityResume();
        mHandler.removeCallbacks(mTicker);
        mHandler.postDelayed(mTicker, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.onActivityPause();
    }

    /**
     * The ticker ends; the position is saved (the session stays open for the return).
     */
    @Override
    protected void onStop() {
        super.onStop();
        mHandler.removeCallbacks(mTicker);
        player.onActivityStop();
        savePlayStatus(false);
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only returns to portrait; otherwise the screen closes through finish,
        // which stops the session first.
        if (player.isFullScreen()) {
            player.setLandscape(false);
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        player.onActivityDestroy();
        super.onDestroy();
    }
}
