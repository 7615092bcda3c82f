/*
 * Wraps a bokecc PlayVideoView in a FrameLayout that implements the app's IPlayerWrapper, turning
 * host commands into view calls and view callbacks into calls on an IPlayerWrapperListener. init
 * must run before play or setVid, because it stores the listener, user id and api key and attaches
 * the two view listeners. play builds a VideoData and picks local or online playback, and
 * onPlayerStateChanged keeps the isPlaying field in step with the player. Orientation methods
 * change window flags at once and post the layout change, saving the portrait size so it can be
 * put back. Lifecycle callbacks pause the player and remember whether to resume, and showDataTip
 * registers a connectivity receiver that shows a mobile-data dialog.
 */
package com.talrodor.liangongbao.videoplay.view.player;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bokecc.vod.ConfigUtil;
import com.bokecc.vod.inter.IsUseMobieNetwork;
import com.bokecc.vod.view.IsUseMobileNetworkDialog;
import com.bokecc.vod.view.video.PlayVideoView;
import com.bokecc.vod.view.video.data.CCPlayerState;
import com.bokecc.vod.view.video.data.VideoData;
import com.bokecc.vod.view.video.listener.PlayVideoViewControllerListener;
import com.bokecc.vod.view.video.listener.PlayVideoViewListener;
import com.easefun.polyvsdk.util.PolyvNetworkUtils;
import com.talrodor.liangongbao.LogUtilSF;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

public class CCPlayerWrapper extends FrameLayout implements IPlayerWrapper {
    private static final String TAG = "CCPlayerWrapper";
    private Context context;
    private View rootView;
    private PlayVideoView playVideoView;//播放视图
    /**
     * Written only inside the runnables posted by setLandScape and setPortrait, so it changes a
     * frame after the orientation request, not at the moment of the call.
     */
    private boolean isFullScreen =false;//是否全屏播放
    //播放业务需要的
    private boolean isInitLandscape =false;//是否初始即横屏播放
    private String userId;//用户ID
    private String videoId;//视频ID
    private String videoTitle;//视频标题
    private String apiKey;//apiKey
    private String format;
    /**
     * Set by play; onPrepared reads it together with isFirstPlay to decide whether a freshly
     * loaded item is held paused.
     */
    private boolean startNow =true;//是否立即播放
    /**
     * Reset to true by every play and cleared by the first onPrepared that holds playback, so only
     * the first prepare of an item can be held.
     */
    private boolean isFirstPlay =true;
    private String logoPath;
    /**
     * Derived in onPlayerStateChanged and true in both PREPARED and PLAYING, so lifecycle and
     * network handling treat a prepared but unstarted video as playing.
     */
    private boolean isPlaying =false;//是否播放中
    /**
     * Set by each play; it decides back-button behaviour, suppresses the mobile-data dialog and is
     * returned by isLocalReplay.
     */
    private boolean isLocalPlay;//是否本地播放
    /**
     * Null until showDataTip first registers it; destroy unregisters it only when it exists.
     */
    private NetChangedReceiver netReceiver;
    //播放控制相关
    private boolean isStopTouchingProgress =false;//是否停止点击进度条
    private IPlayerWrapper.IPlayerWrapperListener listener;//播放视频变化监听
    private int landScapeHeight;//切换横屏前播放视图的高度
    private int landScapeMarginTop;//切换横屏前播放视图的topMargin
    private boolean resumeAfterActivityPause =false;//界面暂停前是否在播放
    /**
     * Updated on every state callback; the previous value is logged beside the new one.
     */
    private CCPlayerState currentState =CCPlayerState.IDLE;//当前视频播放状态

    /**
     * Built lazily the first time mobile data is detected, then reused for later broadcasts.
     */
    private IsUseMobileNetworkDialog isUseMobileNetworkDialog;//网络提示弹框


    /*----------------------------------------------构造器--------------------------------------------------*/
    public CCPlayerWrapper(Context context) {
        super(context);
        initView(context);
    }

    public CCPlayerWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CCPlayerWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    /**
     * Inflating with attachToRoot true adds the layout under this wrapper, so rootView is the
     * wrapper itself. Every other method uses playVideoView without a null check, so the layout
     * must contain R.id.play_video.
     */
    private void initView(Context context){
        Log.i(TAG,"initView");
        this.context =context;
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_cc_player_wrapper,this,true);
        playVideoView = rootView.findViewById(R.id.play_video);
    }
    /*----------------------------------------------初始化--------------------------------------------------*/
    @Override
    public void init(IPlayerWrapper.LessonType type, String userId, String apiKey, IPlayerWrapperListener listener) {
        // userId and apiKey are kept only to be copied into the VideoData that play builds. The
        // ConfigUtil flags are static, so turning them off here hides those features for every
        // player in the process until onActivityDestroy turns them back on.
        Log.i(TAG,"init");
        this.listener =listener;
        this.userId =userId;
        this.apiKey= apiKey;

        // 设置播放窗口是否显示小窗口
        ConfigUtil.SHOW_SMALL_WINDOW = false;
        // 设置播放窗口是否显示创建gif图
        ConfigUtil.SHOW_CREATE_GIF = false;
        // 设置播放窗口是否显示视频选择
        ConfigUtil.SHOW_SELECT_VIDEO = false;
        // 设置播放窗口是否显示播放下一个视频
        ConfigUtil.SHOW_NEXT_VIDEO = false;
        // 设置播放窗口是否显示弹幕
        ConfigUtil.SHOW_LANDSCAPE_DAN_MU_LAYOUT = false;
        // 设置播放窗口是否显示下载图标
        ConfigUtil.SHOW_DOWNLOAD = false;
        // 是否显示线路设置中的校验网络和线路最优设置入口
        ConfigUtil.SHOW_CHECK_NETWORK =false;
        // 设置播放窗口是否显示动态视频
        ConfigUtil.SHOW_DYNAMIC_VIDEO = false;
        // 设置是否显示投屏功能
        ConfigUtil.SHOW_PROJECTION = false;
        // Both listeners have to be attached before play; otherwise prepare and state events would
        // not reach the wrapper.
        playVideoView.setPlayVideoViewControllerListener(playVideoViewControllerListener);
        playVideoView.setPlayVideoViewListener(playVideoViewListener);
        // 设置清晰度按钮是否显示
        boolean isShowDefinition = LocalModle.getOpenBitRateView().equals("1");
        // The definition button shows only when the stored setting is exactly "1"; any other value
        // hides it.
        playVideoView.showDefinition(isShowDefinition);
    }

    /**
     * Returns the wrapper itself, so the host adds this frame, not the inner view, to its layout.
     */
    @Override
    public FrameLayout getPlayerView() {
        return this;
    }

    /*---------------------------------------------播放视图--------------------------------------------*/
    private final PlayVideoViewListener playVideoViewListener =new PlayVideoViewListener(){
        @Override
        public void onPrepared(int videoHeight, int videoWidth) {
            // With startNow false, the first prepare after play pauses the video and shows the
            // play button, so the item loads without starting; later prepares show the pause
            // state. None of this, nor the seek setting below, runs while no listener is set.
            Log.i(TAG,"onPrepared:duration="+playVideoView.getDuration());
            if (listener !=null){
                if (!startNow && isFirstPlay){
                    isFirstPlay =false;
                    playVideoView.pause();
                    playVideoView.setPlayBtnStatus(true);
                }else {
                    playVideoView.setPlayBtnStatus(false);
                }
                listener.onPrepared();
                // Seek permission is taken from the listener on each prepare, replacing whatever
                // an earlier setSeekable chose.
                playVideoView.setSeekEnable(listener.onGetAllowSeek());
            }
        }

        @Override
        public void onCompletion() {
            Log.i(TAG,"onCompletion");
            if (listener !=null){
                listener.onCompletion();
            }
        }

        @Override
        public void onError(int what, int extra) {
            // The what and extra codes are only logged by name; the listener just receives
            // onRetry.
            Log.i(TAG,"onError");
            if (listener !=null){
                listener.onRetry();
            }
        }

        @Override
        public void onPause() {
            Log.i(TAG,"onPause");
        }

        @Override
        public void onSeekComplete() {

        }

        @Override
        public void onPlayerStateChanged(CCPlayerState playerState) {
            // Only PLAYING and PAUSED notify the listener; the other states just update isPlaying.
            // Because PREPARED counts as playing, onActivityPause records a resume for a video
            // that is prepared but not yet started.
            Log.i(TAG,"播放器状态改变：上次状态="+String.valueOf(currentState)+"，本次状态="+playerState);
            currentState =playerState;
            if (playerState == CCPlayerState.IDLE){
                isPlaying=false;
            }else if (playerState == CCPlayerState.PREPARING){
                isPlaying =false;
            }else if (playerState == CCPlayerState.PREPARED){
                isPlaying =true;
            }else if (playerState == CCPlayerState.PLAYING){
                isPlaying =true;
                if (listener !=null){
                    listener.onPlay();
                }
            }else if (playerState == CCPlayerState.PAUSED){
                isPlaying =false;
                if (listener !=null){
                    listener.onPause();
                }
            }else if (playerState == CCPlayerState.COMPLETED){
                isPlaying =false;
            }else if (playerState == CCPlayerState.ERROR){
                isPlaying =false;
            }
        }

        @Override
        public void onPlay() {
            Log.i(TAG,"onPlay");
        }
    };

    /*----------------------------------------------播放控制视图---------------------------------------------------*/
    private long startSeekTime =0;
    /**
     * startSeekTime, declared above, carries the progress from the start of a drag to its end so
     * both ends can be reported together.
     */
    private final PlayVideoViewControllerListener playVideoViewControllerListener =new PlayVideoViewControllerListener(){
        @Override
        public void onClickBack() {
            Log.i(TAG,"onClickBack");
            // When the screen started in landscape, back always finishes the activity. Otherwise
            // online full-screen playback first drops to portrait, while local playback or
            // portrait finishes. The cast needs the view to be built with an Activity context.
            if (isInitLandscape){
                if (context!=null){
                    ((Activity)context).finish();
                }
            }else {
                if (isFullScreen && !isLocalPlay){
                    setPortrait();
                }else {
                    if (context!=null){
                        ((Activity)context).finish();
                    }
                }
            }
        }

        @Override
        public void onClickFullScreen() {
            Log.i(TAG,"onClickFullScreen");
            clickFullScreen();
        }

        @Override
        public void playOrPauseVideo(boolean pause) {
            // The wrapper does not pause or start the view here; it forwards the tap and leaves
            // the listener to call pause() or start().
            if (pause) {
                if (listener !=null){
                    listener.onClickPause();
                }
            } else {
                if (listener !=null){
                    listener.onClickStart();
                }
            }
        }

        @Override
        public void onStartTrackingTouch(int seekBarProgress) {
            // Example: a drag from 30 to 90 stores 30 here and later calls onSeekSuccess(30, 90);
            // the long is cast back to int when reported.
            startSeekTime =seekBarProgress;
            if (listener !=null){
                listener.onSeekStart();
            }
        }

        @Override
        public void onStopTrackingTouch(int seekBarProgress) {
            if (listener !=null){
                listener.onSeekSuccess((int)startSeekTime,seekBarProgress);
            }
            // Makes the next start() send onPlay, so the listener learns that playback went on
            // after the seek.
            isStopTouchingProgress =true;
        }

        @Override
        public void onGestureSwipe(boolean isLeft, boolean isEnd, long seekPos) {
            Log.i(TAG,"onGestureSwipe:isLeft="+isLeft+",isEnd="+isEnd);
            if (listener !=null){
                listener.onGestureSwipe(isLeft,isEnd,seekPos);
            }
            // Swipe moves in progress are only forwarded; only the end of a swipe arms the onPlay
            // report in start().
            if (isEnd) {
                isStopTouchingProgress =true;
            }


        }
    };
    /*------------------------------------------------播放业务------------------------------------------------------*/
    @Override
    public void setVideoPath(String localPath) {
        Log.i(TAG,"setVideoPath");
    }

    @Override
    public void setVid(String vid, int bitrate, boolean isMustFromLocal) {
        Log.i(TAG,"setVid:vid="+vid+"&bitrate="+bitrate+"&isMustFromLocal="+isMustFromLocal);
        // This overload always starts at once and forwards the caller's bitrate and local-only
        // choice.
        play(vid, bitrate, true, isMustFromLocal);
    }

    @Override
    public void setVid(String vid) {
        // Null or empty ids are rejected here, and playback then starts at once online unless the
        // network is down.
        if (TextUtils.isEmpty(vid)){
            throw new IllegalArgumentException("vid is null");
        }
        Log.i(TAG,"setVid:vid="+vid);
        play(vid, 0, true, false);
    }

    @Override
    public void setPlaySwitch(boolean isPlaySwitch) {
        // The play-switch setting decides only whether the speed control is shown.
        playVideoView.showSpeed(isPlaySwitch);
    }

    @Override
    public void setSeekable(boolean enable) {
        Log.i(TAG,"setSeekable:enable="+enable);
        playVideoView.setSeekEnable(enable);
    }

    @Override
    public void setPlayMode(IPlayerWrapper.PlayMode playMode) {
        Log.i(TAG,"setPlayMode:playMode="+playMode);
    }

    @Override
    public IPlayerWrapper.PlayMode getPlayMode() {
        // The mode is read from the view's audio flag each time, not from a stored field.
        if (playVideoView.isAudioMode()){
            return IPlayerWrapper.PlayMode.AUDIO;
        }
        return IPlayerWrapper.PlayMode.VIDEO;
    }

    @Override
    public void play(String vid, int bitrate, boolean startNow, boolean isMustFromLocal) {
        Log.i(TAG,"play:vid="+vid+"&bitrate="+bitrate+"&startNow="+startNow+"&isMustFromLocal="+isMustFromLocal);
        // Resets isFirstPlay so the startNow hold in onPrepared applies to this item. The title is
        // fetched again on each call; without a listener the VideoData gets no title.
        videoId =vid;
        this.startNow =startNow;
        isFirstPlay =true;
        VideoData data = new VideoData();
        data.setVideoId(videoId);
        data.setUserId(userId);
        if (listener !=null){
            videoTitle =listener.onGetSectionTitle();
            data.setVideoTitle(videoTitle);
        }
        data.setApiKey(apiKey);

        isLocalPlay =false;
        data.setLocalPlay(false);
        // Local playback is chosen when the caller requires it or when NetworkUtil reports no
        // network. For example, offline with isMustFromLocal false still plays locally.
        if (isMustFromLocal){//是否必须以本地的方式进行播放
            isLocalPlay=true;
            data.setLocalPlay(true);
        }else {
            if (!NetworkUtil.isNetworkAvailable()){
                isLocalPlay =true;
                data.setLocalPlay(true);
            }
        }
        data.setVerificationCode("0");
        // initPlayer needs an Activity, so the context given to the constructor must be one.
        playVideoView.initPlayer((Activity)context, data);
        // Speed and played/paused time counters are cleared for each new item so they don't carry
        // over from the previous video.
        playVideoView.resetSpeed();
        playVideoView.resetPlayedAndPausedTime();
        if (isLocalPlay){
            playVideoView.playLocalVideo();
        }else {
            // Online playback keeps whichever audio or video mode the view is already in.
            playVideoView.playVideoOrAudio(playVideoView.isAudioMode(), true);
        }

    }

    @Override
    public void start() {
        Log.i(TAG,"start");
        // After starting, the button shows the pause state. If a seek drag or swipe just ended,
        // onPlay goes to the listener once and the flag is cleared.
        playVideoView.start();
        playVideoView.setPlayBtnStatus(false);
        if (isStopTouchingProgress){
            isStopTouchingProgress =false;
            if (listener !=null){
                listener.onPlay();
            }
        }
    }

    @Override
    public void pause() {
        Log.i(TAG,"pause");
        playVideoView.pause();
        playVideoView.setPlayBtnStatus(true);

    }

    @Override
    public void stop() {
        Log.i(TAG,"stop");
        playVideoView.stop();
    }

    @Override
    public void release() {
        Log.i(TAG,"release");
    }

    @Override
    public void destroy() {
        Log.i(TAG,"destroy");
        // The receiver exists only if showDataTip was called, hence the null check.
        playVideoView.destroy();
        if (netReceiver !=null){
            context.unregisterReceiver(netReceiver);
        }
    }

    @Override
    public void seekTo(long msec) {
        Log.i(TAG,"seekTo:mills="+msec);
        playVideoView.seekTo(msec);
    }

    @Override
    public void setVolume(float leftVolume) {
        Log.i(TAG,"setVolume:volume="+leftVolume);
        playVideoView.setVolume(leftVolume);
    }

    @Override
    public long getDuration() {
        return playVideoView.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        // Once completed, the duration is returned as the position. For example, a 120000 ms video
        // reports 120000 instead of the position the view holds.
        if (isCompletedState()){
            return playVideoView.getDuration();
        }
        return playVideoView.getCurrentPosition();
    }

    @Override
    public float getSpeed() {
        return 0;
    }

    @Override
    public void hideAd() {

    }

    @Override
    public void setSpeed(float speed) {

    }

    @Override
    public void setBitRate(int bitrate) {

    }

    @Override
    public boolean isLocalReplay() {
        // Reflects the source chosen by the most recent play, not whether anything is playing.
        return isLocalPlay;
    }

    @Override
    public boolean isExceptionCompleted() {
        return false;
    }

    @Override
    public boolean isInPlaybackState() {
        // Asks the view directly, unlike the isPlaying field, which also counts PREPARED.
        return playVideoView.isPlaying();
    }

    @Override
    public boolean isPauseState() {
        return playVideoView.isPauseState();
    }

    @Override
    public boolean isCompletedState() {
        return playVideoView.isCompleted();
    }

    @Override
    public boolean isPlaying() {
        return playVideoView.isPlaying();
    }

    @Override
    public String getPlayId() {
        return videoId;
    }

    @Override
    public boolean isPauseAd() {
        return false;
    }

    @Override
    public void setHideScreenButton() {
        Log.i(TAG,"setHideScreenButton");
        playVideoView.hideScreenButton();
    }

    @Override
    public void changeRoute(int route) {

    }

    @Override
    public void setLandscape(boolean landscape) {
        Log.i(TAG,"setLandscape:isLandscape="+landscape);
        if (landscape){
            setLandScape();
        }else {
            setPortrait();
        }

    }

    @Override
    public void setInitLandscape(boolean isInitLandscape) {
        Log.i(TAG,"setInitLandscape:isLandscape="+isInitLandscape);
        // Only the true branch sets isInitLandscape; the false branch leaves the field as it was
        // and just switches to portrait.
        if (isInitLandscape){
            this.isInitLandscape=true;
            setLandScape();
        }else {
            setPortrait();
        }
    }

    @Override
    public boolean isLocked() {
        return playVideoView.isLock();
    }

    @Override
    public boolean isFullScreen() {
        return isFullScreen;
    }

    @Override
    public String getControllerTotalTime() {
        return playVideoView.getControllerTotalTime();
    }

    @Override
    public String getControllerCurrentTime() {
        return playVideoView.getControllerCurrentTime();
    }

    @Override
    public void activeController() {

    }

    @Override
    public void onActivityResume() {
        Log.i(TAG,"onActivityResume");
        // isPlaying is true in PREPARED as well as PLAYING, so a prepared video is not restarted
        // here. Playback is resumed only if it was running when the activity paused or stopped.
        boolean shouldResume =resumeAfterActivityPause;
        // The flag is cleared before the check, so one pause can trigger at most one resume. If
        // the pause moved the state to PAUSED, isPlaying is false here and a prepared video
        // restarts.
        resumeAfterActivityPause =false;
        if (isPlaying || !shouldResume){
            return;
        }
        Log.i(TAG,"onActivityResume  2");
        if (playVideoView.isPrepared()){
            playVideoView.setPlayBtnStatus(false);
            playVideoView.start();
            Log.i(TAG,"onActivityResume  3");
        }
    }

    @Override
    public void onActivityPause() {
        Log.i(TAG,"onActivityPause");
        // Overwrites the flag, so it records whether playback (or a prepared item) was active at
        // this pause.
        resumeAfterActivityPause =isPlaying;
        if (playVideoView.isPrepared()) {
            playVideoView.setPlayBtnStatus(true);
            playVideoView.pause();
        }
    }

    private void setPortrait() {
        // The window flag and orientation change right away; the layout work is posted so it runs
        // on a later pass of the UI message queue.
        Log.i(TAG,"setPortrait");
        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG,"setPortrait 1");
                // The cast needs the view's parent in the layout to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playVideoView.getLayoutParams();
                // Saved height and margin are put back only when leaving full screen; a portrait
                // call while already portrait changes only the view's own controls.
                if (isFullScreen) {
                    layoutParams.topMargin =landScapeMarginTop;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = landScapeHeight;
                    playVideoView.setLayoutParams(layoutParams);
                }
                isFullScreen =false;
                playVideoView.setPortrait();
            }
        });
    }

    private void setLandScape() {
        Log.i(TAG,"setLandScape");
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG,"setLandScape 1");
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playVideoView.getLayoutParams();
                // Save the portrait height and top margin before overwriting them, so setPortrait
                // can put them back. They are read only from the portrait layout, and setPortrait
                // restores them only when leaving full screen.
                if (!isFullScreen) {
                    landScapeHeight =layoutParams.height;
                    landScapeMarginTop =layoutParams.topMargin;
                }
                layoutParams.topMargin = 0;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                playVideoView.setLayoutParams(layoutParams);
                isFullScreen =true;
                // Screenshot and gif controls appear only for video, not in audio mode.
                if (!playVideoView.isAudioMode()){
                    playVideoView.showScreenshotAndGif();
                }
                playVideoView.showLock();
                playVideoView.setLandScape();

            }
        });
    }

    private void clickFullScreen(){
        Log.i(TAG, "clickFullScreen");
        // Chooses the direction from isFullScreen, which the posted runnables update.
        if (isFullScreen) {
            setPortrait();
        } else {
            setLandScape();
        }
    }

    @Override
    public boolean onActivityStop() {
        Log.i(TAG,"onActivityStop");
        // ORs instead of overwriting, since a stop usually follows a pause that already set
        // isPlaying false. Example: playing, then pause gives true and the state goes to PAUSED,
        // then stop gives true || false, which is true, so resume still restarts.
        resumeAfterActivityPause =resumeAfterActivityPause || isPlaying;
        if (playVideoView.isPrepared()) {
            playVideoView.setPlayBtnStatus(true);
            playVideoView.pause();
        }
        return false;
    }

    @Override
    public void onActivityDestroy() {
        Log.i(TAG,"onActivityDestroy");
        // Turns the static ConfigUtil flags back on so other screens using the library see their
        // features again.
        playVideoView.destroy();
        // 恢复播放窗口显示小窗口
        ConfigUtil.SHOW_SMALL_WINDOW = true;
        // 恢复播放窗口显示创建gif图
        ConfigUtil.SHOW_CREATE_GIF = true;
        // 恢复播放窗口显示视频选择
        ConfigUtil.SHOW_SELECT_VIDEO = true;
        // 恢复播放窗口显示播放下一个视频
        ConfigUtil.SHOW_NEXT_VIDEO = true;
        // 恢复播放窗口显示弹幕
        ConfigUtil.SHOW_LANDSCAPE_DAN_MU_LAYOUT = true;
        // 恢复播放窗口显示下载图标
        ConfigUtil.SHOW_DOWNLOAD = true;
        // 恢复显示线路设置中的校验网络和线路最优设置入口
        ConfigUtil.SHOW_CHECK_NETWORK =true;
        // 恢复播放窗口显示动态视频
        ConfigUtil.SHOW_DYNAMIC_VIDEO = true;
        // 恢复显示投屏功能
        ConfigUtil.SHOW_PROJECTION = true;
    }

    //网络监听广播
    class NetChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any value other than 1 or -1, which the branch notes mark as WiFi and no network, is
            // treated as mobile data and brings up the dialog.
            String action = intent.getAction();
            LogUtilSF.e("接收广播");
            if (ConnectivityManager.CONNECTIVITY_ACTION.equalsIgnoreCase(action) || "android.net.wifi.WIFI_AP_STATE_CHANGED".equalsIgnoreCase(action)) {
                    if (PolyvNetworkUtils.getNetWorkType(context) == 1) {
                        // WiFi：无需提示
                    } else if (PolyvNetworkUtils.getNetWorkType(context) == -1) {
                        // 无网络：无需提示
                    } else {
                        showIsUseMobileNetwork(context);
                    }
            }
        }
    }

    //提示使用移动网络的弹窗
    private void showIsUseMobileNetwork(final Context context) {
        LogUtilSF.e("showIsUseMobileNetwork");
        // Local playback uses no network, so no dialog appears and the listener is not told to
        // pause.
        if (isLocalPlay) {
            return;
        }
        // The first caller's context builds the dialog; later broadcasts reuse it and show it only
        // when it is not already showing, so it doesn't stack.
        if (isUseMobileNetworkDialog==null){
            isUseMobileNetworkDialog = new IsUseMobileNetworkDialog(context, new IsUseMobieNetwork() {
                @Override
                public void continuePlay() {
                    // Continuing clears any error text and the loading spinner, then leaves
                    // restarting playback to the listener.
                    if (playVideoView.getTv_error_info().getVisibility() == View.VISIBLE) {
                        playVideoView.hidePlayErrorView();

                    }
                    playVideoView.hideLoading();
                    if (listener !=null){
                        listener.onFlowPlayClick();
                    }

                }

                @Override
                public void exit() {
                }
            });
        }
        if (isUseMobileNetworkDialog != null && !isUseMobileNetworkDialog.isShowing()) {
            isUseMobileNetworkDialog.show();
        }
        // The pause request goes out only while isPlaying, which also covers a prepared but not
        // started video.
        if (listener != null && isPlaying) {
            listener.onWifiChangeToPause();
        }
    }

    @Override
    public void showDataTip() {
        // Repeated calls register nothing new, because regNetworkReceiver skips registration once
        // netReceiver exists.
        regNetworkReceiver(context);
    }



    //注册网络监听广播
    private void regNetworkReceiver(Context context) {
        // Any exception from registration is printed and swallowed, so showDataTip never throws to
        // the host.
        try {
            if (netReceiver == null) {
                netReceiver = new NetChangedReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                context.registerReceiver(netReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
