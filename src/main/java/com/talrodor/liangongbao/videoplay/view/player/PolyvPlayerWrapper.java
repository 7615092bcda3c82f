/*
 * Adapts a Polyv video view and its overlay views, inflated from layout_polyv_player_wrapper, to
 * the IPlayerWrapper interface and relays player events to an IPlayerWrapperListener. The one- and
 * two-argument constructors look up the child views, and init then configures the video view,
 * registers the player, gesture, ad, subtitle, controller and network callbacks, and creates the
 * network detection that play reads. play checks mobile-data consent, resets the overlays,
 * releases the old player and loads the new vid either at once or after a tap on the preview view.
 * Most other methods hand straight off to the video view or the media controller. Swipe callbacks
 * share fastForwardPos and saveGestureLogOneTime across the steps of one gesture, and the audio
 * focus handler keeps pausedByFocusLoss. isInit and isLandscape let an orientation request made
 * before init take effect later in play.
 */
package com.talrodor.liangongbao.videoplay.view.player;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.log.PolyvCommonLog;
import com.easefun.polyvsdk.player.PolyvPlayerAudioCoverView;
import com.easefun.polyvsdk.player.PolyvPlayerAuxiliaryView;
import com.easefun.polyvsdk.player.PolyvPlayerLightView;
import com.easefun.polyvsdk.player.PolyvPlayerLogoView;
import com.easefun.polyvsdk.player.PolyvPlayerMediaControllerNew;
import com.easefun.polyvsdk.player.PolyvPlayerPlayErrorView;
import com.easefun.polyvsdk.player.PolyvPlayerPlayRouteView;
import com.easefun.polyvsdk.player.PolyvPlayerPreviewView;
import com.easefun.polyvsdk.player.PolyvPlayerProgressView;
import com.easefun.polyvsdk.player.PolyvPlayerVolumeView;
import com.easefun.polyvsdk.po.ppt.PolyvPptInfo;
import com.easefun.polyvsdk.srt.PolyvSRTItemVO;
import com.easefun.polyvsdk.util.PolyvErrorMessageUtils;
import com.easefun.polyvsdk.util.PolyvNetworkDetection;
import com.easefun.polyvsdk.util.PolyvScreenUtils;
import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoUtil;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureDoubleClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPPTStatusListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserOutListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayeErrorListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTPreparedListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoTimeoutListener;
import com.easefun.polyvsdk.view.PolyvLoadingLayout;
import com.easefun.polyvsdk.view.PolyvNetworkPoorIndicateLayout;
import com.easefun.polyvsdk.vo.PolyvADMatterVO;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Player wrapper that hosts the video view and its overlays from layout_polyv_player_wrapper and
 * forwards player events to IPlayerWrapperListener. Child views are looked up in initView, and
 * init must run before any playback call.
 */
public class PolyvPlayerWrapper extends FrameLayout implements IPlayerWrapper {

    /**
     * Log tag for the debug, info and error messages written by the callbacks below.
     */
    private static final String TAG = "PolyvPlayerWrapper";

    /**
     * Root returned by the inflate call in initView. Because the layout is attached to this
     * FrameLayout, inflate returns this wrapper itself, and findViewById on either one finds the
     * same children.
     */
    private View rootView;

    /**
     * Kept from the constructor. Toasts and PolyvNetworkDetection use it, and the brightness
     * gestures and disableScreenCAP in init cast it to Activity.
     */
    private Context context;
    /**
     * Container from the layout that init passes to mediaController.initConfig.
     */
    private RelativeLayout rlOriginPlayerParent;

    /**
     * Becomes true only at the very end of init. Until then, setLandscape and setInitLandscape
     * record the requested orientation but do not touch the controller.
     */
    private boolean isInit = false;
    /**
     * Requested orientation. play re-applies it through setLandscape(true) when it is true and the
     * device is not already in landscape.
     */
    private boolean isLandscape = false;

    /**
     * Set in init. PUBLIC turns on the audio cover view and its animations. NORMAL turns
     * auto-continue off, and every other type turns it on.
     */
    private LessonType lessonType = LessonType.NORMAL;

    // 回调接口
    private IPlayerWrapperListener listener;

    /**
     * Main player that nearly every method hands off to. onActivityDestroy sets it to null.
     */
    private PolyvVideoView videoView = null;
    /**
     * Controller overlay. Its public fields dragSeekStrategy, status_isPlaying and iv_port are
     * written directly from this class.
     */
    private PolyvPlayerMediaControllerNew mediaController = null;
    /**
     * Told when buffering starts and ends, and reset on every prepare. Through the action listener
     * in setVideoListener it can ask for a lower bitrate.
     */
    private PolyvNetworkPoorIndicateLayout networkPoorIndicateLayout = null;
    /**
     * Bottom-centre subtitle line. play hides it, and each subtitle callback shows it again.
     */
    private TextView srtTextView = null;
    /**
     * Top-centre subtitle line, handled the same way as srtTextView.
     */
    private TextView topSrtTextView = null;
    /**
     * Secondary video view for ads. init attaches it to the main player along with its buffering
     * indicator.
     */
    private PolyvAuxiliaryVideoView auxiliaryVideoView = null;
    private ProgressBar auxiliaryLoadingProgress = null;
    /**
     * Shows ad matter or a teaser address when those end. Countdown ends and play hide it again.
     */
    private PolyvPlayerAuxiliaryView auxiliaryView = null;
    /**
     * Ad countdown label. It becomes visible on each countdown tick and is hidden when the
     * countdown ends or play starts a new vid.
     */
    private TextView advertCountDown = null;
    /**
     * Preview with a start button, used by play when startNow is false. Its callback performs the
     * deferred load.
     */
    private PolyvPlayerPreviewView firstStartView = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    /**
     * Swipe-seek preview. Its maximum is set from the duration in onPrepared and reset by play.
     */
    private PolyvPlayerProgressView progressView = null;
    /**
     * Audio cover used only when lessonType is PUBLIC. Play and pause start and stop its
     * animation, and it follows mode changes.
     */
    private PolyvPlayerAudioCoverView coverView = null;
    /**
     * Cover for MP3 sources. onPrepared shows it when the loaded video is an MP3 source and hides
     * it otherwise.
     */
    private PolyvPlayerAudioCoverView audioSourceCoverView = null;
    private PolyvLoadingLayout loadingLayout = null;
    private PolyvPlayerLogoView logoView; // 水印view
    /**
     * Error overlay shown by both play-error listeners. Its retry and route buttons are wired in
     * initPlayErrorView.
     */
    private PolyvPlayerPlayErrorView playErrorView = null;
    private PolyvPlayerPlayRouteView playRouteView = null;
    /**
     * play hides it if it is set and visible.
     */
    private ImageView iv_vlms_cover; // 封面

    /**
     * Gates swipe seeking. onPrepared sets it from the listener.
     */
    private boolean isCanDrag = true;//首次不能拖拽，true：可以拖拽，false：不可拖拽
    /**
     * Chooses between the video and audio branches in play, both for the local-copy check on
     * mobile data and for the priority mode. init passes it to initNetworkDetection.
     */
    private int fileType = 0; // 0：视频，1：音频

    /**
     * 0 means no swipe is in progress; -1 marks a left swipe that reached the start.
     */
    private int fastForwardPos = 0; // 快进/快退后的位置
    private float beforeTouchSpeed; //触屏前的播放速度

    /**
     * 网络监听
     */
    private PolyvNetworkDetection networkDetection;

    // 流量播放提示
    private LinearLayout flowPlayLayout;
    /**
     * Button on the data prompt that records consent through flowButtonOnClickListener.
     */
    private TextView flowPlayButton;
    /**
     * Button on the data prompt that dismisses it and resumes the current video without recording
     * consent. The code in this class hides it each time it shows the prompt.
     */
    private TextView cancelFlowPlayButton;
    /**
     * Created in setVideoListener. play attaches it to flowPlayButton again each time it shows the
     * prompt.
     */
    private View.OnClickListener flowButtonOnClickListener;

    /**
     * True between the first reported step of a swipe and its last callback.
     */
    private boolean saveGestureLogOneTime = false;

    // True while playback is paused because audio focus was lost.
    private boolean pausedByFocusLoss = false;

    /**
     * Inflates the layout and looks up the children. init must still run before any callback or
     * play call can work.
     */
    public PolyvPlayerWrapper(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Same as the one-argument form; used when the wrapper is inflated from XML.
     */
    public PolyvPlayerWrapper(Context context,
                              AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PolyvPlayerWrapper(Context context,
                              AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Keeps the context used for toasts and Activity casts; every child view comes from the
     * inflated layout.
     */
    private void initView(Context context) {
        this.context = context;
        // With attachToRoot true, the layout's children are added under this FrameLayout, so the
        // findViewById calls below search the wrapper directly.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_polyv_player_wrapper, this, true);
        rlOriginPlayerParent = (RelativeLayout) rootView.findViewById(R.id.rl_origin_player_parent);
        // Each cast relies on the type the layout declares for that id. A mismatch throws
        // ClassCastException while the view is being built.
        videoView = (PolyvVideoView) findViewById(R.id.polyv_video_view);
        mediaController = (PolyvPlayerMediaControllerNew) findViewById(R.id.polyv_player_media_controller);
        networkPoorIndicateLayout = (PolyvNetworkPoorIndicateLayout) findViewById(R.id.polyv_network_poor_indicate_layout);
        srtTextView = (TextView) findViewById(R.id.srt);
        topSrtTextView = (TextView) findViewById(R.id.top_srt);
        auxiliaryVideoView = (PolyvAuxiliaryVideoView) findViewById(R.id.polyv_auxiliary_video_view);
        auxiliaryLoadingProgress = (ProgressBar) findViewById(R.id.auxiliary_loading_progress);
        auxiliaryView = (PolyvPlayerAuxiliaryView) findViewById(R.id.polyv_player_auxiliary_view);
        advertCountDown = (TextView) findViewById(R.id.count_down);
        firstStartView = (PolyvPlayerPreviewView) findViewById(R.id.polyv_player_first_start_view);
        lightView = (PolyvPlayerLightView) findViewById(R.id.polyv_player_light_view);
        volumeView = (PolyvPlayerVolumeView) findViewById(R.id.polyv_player_volume_view);
        progressView = (PolyvPlayerProgressView) findViewById(R.id.polyv_player_progress_view);
        loadingLayout = (PolyvLoadingLayout) findViewById(R.id.loading_layout);
        logoView = (PolyvPlayerLogoView) findViewById(R.id.logo_layout);
        coverView = (PolyvPlayerAudioCoverView) findViewById(R.id.polyv_cover_view);
        audioSourceCoverView = (PolyvPlayerAudioCoverView) findViewById(R.id.polyv_source_audio_cover); // 纯音频封面
        playErrorView = (PolyvPlayerPlayErrorView) findViewById(R.id.polyv_player_play_error_view);
        playRouteView = (PolyvPlayerPlayRouteView) findViewById(R.id.polyv_player_play_route_view);
        flowPlayLayout = (LinearLayout) findViewById(R.id.flow_play_layout);
        flowPlayButton = (TextView) findViewById(R.id.flow_play_button);
        cancelFlowPlayButton = (TextView) findViewById(R.id.cancel_flow_play_button);
    }

    /**
     * Registers every callback on the video view, the controller, the flow buttons and the
     * poor-network indicator. init calls it once, after the video view is configured. The gesture
     * handlers share fastForwardPos and saveGestureLogOneTime across callbacks, and the focus
     * handler owns pausedByFocusLoss.
     */
    private void setVideoListener() {
        // 设置视频初始化完成事件监听
        ((PolyvVideoViewListenerEvent) videoView).setOnPreparedListener(
                new IPolyvOnPreparedListener2() {
                    @Override
                    public void onPrepared() {
                        // Without a listener, prepared is not forwarded and isCanDrag and
                        // dragSeekStrategy keep their earlier values.
                        if (listener != null) {
                            listener.onPrepared();
                            // 是否允许拖动滚动条
                            if (listener.onGetAllowSeek()) {
                                // Two gates are set together: isCanDrag controls swipe seeking on
                                // the video, and dragSeekStrategy controls the controller's seek
                                // bar. setSeekable later changes only the seek bar.
                                PolyvPlayerWrapper.this.setCanDrag(true);
                                mediaController.dragSeekStrategy = 0;//可以拖动滚动条
                            } else {
                                PolyvPlayerWrapper.this.setCanDrag(false);
                                mediaController.dragSeekStrategy = 1;//不可拖动滚动条
                            }
                        }
                        //播放器准备完成后回调
                        if (videoView.getVideo() != null && videoView.getVideo().isMp3Source()) {
                            //MP3源文件，默认显示封面
                            audioSourceCoverView.onlyShowCover(videoView);
                        } else {
                            // Hidden for non-MP3 sources, so a cover left over from a previous MP3
                            // does not stay on screen.
                            audioSourceCoverView.hide();
                        }

                        // The indicator is cleared on every prepare, so buffering counted for the
                        // previous vid does not carry over.
                        if (networkPoorIndicateLayout != null) {
                            networkPoorIndicateLayout.reset();
                        }
                        // Falls back to an empty title when no listener is set.
                        mediaController.preparedView(listener != null ? listener.onGetSectionTitle() : "");
                        // 0 and 8 are View.VISIBLE and View.GONE. The bitrate button is shown only
                        // when the stored setting is "1".
                        mediaController.showBitrate(LocalModle.getOpenBitRateView().equals("1") ? 0 : 8);
                        // Swipe previews are scaled against the duration that becomes known once
                        // the video is prepared.
                        progressView.setViewMaxValue(videoView.getDuration());
                    }
                }
        );

        videoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
            @Override
            public void onPlay() {

            }
        });

        // 视频播放时出现加载视图
        ((PolyvVideoViewListenerEvent) videoView).setOnInfoListener(
                new IPolyvOnInfoListener2() {
                    @Override
                    public boolean onInfo(int what, int extra) {
                        // Every info code is reported as handled, including ones not listed here.
                        switch (what) {
                            // 播放器开始缓冲
                            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                                // Buffering start and end go to the poor-network indicator, which
                                // may then call changeBitrate with the value from getLowerBitrate
                                // below.
                                networkPoorIndicateLayout.notifyBufferingStart();
                                break;
                            // 缓冲完成，继续播放
                            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                                networkPoorIndicateLayout.notifyBufferingEnd();
                                break;
                        }

                        return true;
                    }
                }
        );

        // 设置播放/暂停事件监听
        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPause() {
                // Pauses and completions take the same path: the listener is told, the PUBLIC
                // cover animation stops, and the picture-in-picture action switches to the play
                // icon.
                Log.i(TAG, "player is onpause");
                //播放器暂停或结束后回调
                if (listener != null) {
                    listener.onPause();
                }
                // Only PUBLIC lessons have the cover set on the controller in init, so only they
                // animate it.
                if (lessonType == LessonType.PUBLIC) {
                    coverView.stopAnimation();
                }
                //更新画中画
                mediaController.updatePictureInPictureActions(
                        R.drawable.polyv_btn_play_port,
                        "pause",
                        1,
                        1
                );
            }

            @Override
            public void onPlay() {
                //播放器开始播放/恢复播放后回调

                mediaController.status_isPlaying = true;

                // The controller's status_isPlaying flag is set before the listener hears about
                // the play.
                if (listener != null) {
                    listener.onPlay();
                }
                // Restarts the cover animation that onPause and onCompletion stop.
                if (lessonType == LessonType.PUBLIC) {
                    coverView.startAnimation();
                }
                //更新画中画
                mediaController.updatePictureInPictureActions(
                        R.drawable.polyv_btn_pause_port,
                        "start",
                        2,
                        2
                );
            }

            @Override
            public void onCompletion() {
                // Completion reaches the listener here, through the play/pause listener. The
                // separate completion listener registered further down has an empty body.
                if (listener != null) {
                    listener.onCompletion();
                }
                if (lessonType == LessonType.PUBLIC) {
                    coverView.stopAnimation();
                }
                //更新画中画
                mediaController.updatePictureInPictureActions(
                        R.drawable.polyv_btn_play_port,
                        "pause",
                        1,
                        1
                );
            }
        });
        //设置音频焦点更改事件监听器
        videoView.setOnAudioFocusChangeListener(new PolyvVideoView.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(IPolyvVideoView v, int focusChange) {

                //当其他应用申请焦点之后也会鼓动焦点改变,会回调此方法
                switch (focusChange) {
                    // Resumes only when the pause came from a focus loss, so a video the user had
                    // already paused stays paused. The flag is cleared in both cases.
                    case AudioManager.AUDIOFOCUS_GAIN:
                        //重新获取焦点,如定时器计时结束或者通话结束
                        if (pausedByFocusLoss && !v.isPlaying()) {
                            v.start();
                        }
                        pausedByFocusLoss = false;
                        break;
                    // Permanent and transient loss share this branch by falling through. A loss
                    // that permits ducking matches no case and leaves playback alone.
                    case AudioManager.AUDIOFOCUS_LOSS:
                        //其他应用获取焦点,可能就一直不会还回来了
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: //暂时失去焦点,一会可能会回来
                        if (v.isPlaying()) {
                            // The flag is set only when something was actually playing, so a later
                            // gain cannot start a video that was already stopped.
                            v.pause(false, false);
                            pausedByFocusLoss = true;
                        }
                        break;
                }
            }
        });
        // 设置横竖屏切换事件监听
        videoView.setOnChangeModeListener(new IPolyvOnChangeModeListener() {
            @Override
            public void onChangeMode(String newMode) {
                // Only PUBLIC lessons refit the audio cover when the player switches between
                // portrait and landscape mode.
                if (lessonType == LessonType.PUBLIC) {
                    coverView.changeModeFitCover(videoView, newMode);
                }
            }
        });

        // 设置视频加载超时事件监听
        videoView.setOnVideoTimeoutListener(
                new IPolyvOnVideoTimeoutListener() {
                    @Override
                    public void onBufferTimeout(int maxBufferTimes, int bufferTimes) {
                        // Shown on every buffer timeout. The maximum and current buffer counts are
                        // not used. The timeout length comes from setBufferTimeoutSecond in init.
                        Toast.makeText(context, "视频加载速度缓慢，请切换到低清晰度的视频或调整网络", Toast.LENGTH_LONG).show();
                    }
                }
        );

        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                // Statuses below 60 show a toast with the code; all others are only logged.
                if (status < 60) {
                    ToastUtils.show("状态错误 " + status);
                } else {
                    Log.d(TAG, String.format("状态正常 %d", status));
                }
            }
        });

        // 设置播放错误事件监听
        videoView.setOnVideoPlayerErrorListener(new IPolyvOnVideoPlayeErrorListener() {
            // This string-based error callback only shows the error view. The listener is told
            // about errors through the reason-code callback below.
            @Override
            public void onVideoPlayError(String variety, String msg, String playId) {
                //播放错误
                playErrorView.show(variety, playId, videoView);
            }
        });
        // 设置播放错误事件监听
        videoView.setOnVideoPlayErrorListener(
                new IPolyvOnVideoPlayErrorListener2() {
                    @Override
                    public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {
                        playErrorView.show(playErrorReason, videoView);
                        //播放错误
                        if (listener != null) {
                            // The listener gets both the reason code and the readable message the
                            // SDK produces for it.
                            listener.onVideoPlayError(playErrorReason, PolyvErrorMessageUtils.getPlayErrorMessage(playErrorReason));
                        }
                        // Reported as handled after the error view is shown and the listener is
                        // told.
                        return true;
                    }
                }
        );

        // 设置广告结束事件监听
        videoView.setOnAdvertisementOutListener(
                new IPolyvOnAdvertisementOutListener2() {
                    @Override
                    public void onOut(PolyvADMatterVO adMatter) {
                        // When an ad finishes, its matter is handed to the auxiliary view to show.
                        auxiliaryView.show(adMatter);
                    }
                }
        );

        // 广告倒计时监听
        videoView.setOnAdvertisementCountDownListener(
                new IPolyvOnAdvertisementCountDownListener() {

                    @Override
                    public void onEnd() {
                        // When the ad countdown ends, both the label and the auxiliary view are
                        // hidden.
                        advertCountDown.setVisibility(View.GONE);
                        auxiliaryView.hide();
                    }

                    @Override
                    public void onCountDown(int time) {
                        // Each tick rewrites the label with the remaining seconds and makes it
                        // visible, so the first tick is what brings it on screen.
                        advertCountDown.setText("广告也精彩：" + time + "秒");
                        advertCountDown.setVisibility(View.VISIBLE);
                    }
                }
        );

        // 设置广告动作事件监听
        videoView.setOnAdvertisementEventListener(
                new IPolyvOnAdvertisementEventListener2() {
                    @Override
                    public void onShow(PolyvADMatterVO adMatter) {
                        // Only logged; the listener is not told when an ad is shown.
                        Log.i(TAG, "开始播放视频广告");
                    }

                    @Override
                    public void onClick(PolyvADMatterVO adMatter) {
                        // The address is parsed only to check it. A malformed URL is logged and
                        // not forwarded, and an empty one is ignored.
                        if (!TextUtils.isEmpty(adMatter.getAddrUrl())) {
                            try {
                                new URL(adMatter.getAddrUrl());
                            } catch (MalformedURLException e) {
                                Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                                return;
                            }
                            if (listener != null) {
                                listener.onAdClick(adMatter.getAddrUrl());
                            }
                        }
                    }
                }
        );

        // ppt 是否开启回调
        videoView.setOnPPTStatusListener(new IPolyvOnPPTStatusListener() {
            @Override
            public void onPPTCallback(String vid, boolean enable, PolyvPptInfo pptInfo) {
                videoView.isPPTEnabled();
            }
        });

        // 设置片头广告结束事件监听
        videoView.setOnTeaserOutListener(
                new IPolyvOnTeaserOutListener() {
                    @Override
                    public void onOut(String teaserAddr) {
                        // When the teaser ends, its address is handed to the auxiliary view.
                        auxiliaryView.show(teaserAddr);
                    }
                }
        );

        // 片头广告倒计时监听
        videoView.setOnTeaserCountDownListener(
                new IPolyvOnTeaserCountDownListener() {
                    @Override
                    public void onEnd() {
                        // Hides the auxiliary view when the teaser countdown ends.
                        auxiliaryView.hide();
                    }

                }
        );

        // 设置视频播放完成事件监听
        ((PolyvVideoViewListenerEvent) videoView).setOnCompletionListener(
                new IPolyvOnCompletionListener2() {
                    @Override
                    public void onCompletion() {
                    }
                }
        );

        // 设置字幕view的准备状态监听
        videoView.setOnVideoSRTPreparedListener(
                new IPolyvOnVideoSRTPreparedListener() {
                    @Override
                    public void onVideoSRTPrepared() {
                        // Once subtitles are ready, the controller gets the video view so it can
                        // set up its subtitle options.
                        mediaController.preparedSRT(videoView);
                    }
                }
        );

        // 设置字幕监听
        videoView.setOnVideoSRTListener(
                new IPolyvOnVideoSRTListener() {
                    @Override
                    public void onVideoSRT(List<PolyvSRTItemVO> polyvSrtList) {
                        // Both lines are cleared on every callback so a subtitle that has ended
                        // disappears. When several items share a position, the last one wins.
                        srtTextView.setText("");
                        topSrtTextView.setText("");
                        if (polyvSrtList != null) {
                            for (PolyvSRTItemVO itemVO : polyvSrtList) {
                                // An item at neither position is skipped.
                                if (itemVO.isBottomCenterSubTitle())
                                    srtTextView.setText(itemVO.getSubTitle());
                                else if (itemVO.isTopCenterSubTitle())
                                    topSrtTextView.setText(itemVO.getSubTitle());
                            }
                        }
                        // Shown even when the list is null, with empty text.
                        srtTextView.setVisibility(View.VISIBLE);
                        topSrtTextView.setVisibility(View.VISIBLE);
                    }

                }
        );

        // 设置手势控制事件监听
        videoView.setOnGestureLeftUpListener(
                new IPolyvOnGestureLeftUpListener() {
                    @Override
                    public void callback(boolean videoPlay, boolean last) {
                        // context is cast to Activity here and in the other brightness handler, so
                        // the wrapper needs an Activity context.
                        Log.d(TAG, String.format("LeftUp %b %b brightness %d", videoPlay, last, videoView.getBrightness((Activity) context)));
                        if (mediaController.isLocked()) {
                            return;
                        }
                        // Brightness moves in steps of 5, capped at 100, e.g. 98 + 5 gives 100. A
                        // locked controller ignores the gesture.
                        int brightness = videoView.getBrightness((Activity) context) + 5;
                        if (brightness > 100) {
                            brightness = 100;
                        }
                        videoView.setBrightness((Activity) context, brightness);
                        // The overlay gets the value after the clamp, so it never shows more than
                        // 100 or less than 0.
                        lightView.setViewLightValue(brightness, last);
                    }
                }
        );
        videoView.setOnGestureLeftDownListener(
                new IPolyvOnGestureLeftDownListener() {
                    @Override
                    public void callback(boolean videoPlay, boolean last) {
                        // Mirror of the left-up handler. The log records the brightness before the
                        // change.
                        Log.d(TAG, String.format("LeftDown %b %b brightness %d", videoPlay, last, videoView.getBrightness((Activity) context)));
                        if (mediaController.isLocked()) {
                            return;
                        }
                        // Steps down by 5 with a floor of 0, e.g. 3 - 5 gives 0.
                        int brightness = videoView.getBrightness((Activity) context) - 5;
                        if (brightness < 0) {
                            brightness = 0;
                        }
                        videoView.setBrightness((Activity) context, brightness);
                        lightView.setViewLightValue(brightness, last);
                    }
                }
        );
        videoView.setOnGestureRightUpListener(
                new IPolyvOnGestureRightUpListener() {
                    @Override
                    public void callback(boolean videoPlay, boolean last) {
                        Log.d(TAG, String.format("RightUp %b %b volume %d", videoPlay, last, videoView.getVolume()));
                        if (mediaController.isLocked()) {
                            return;
                        }
                        // Volume moves in steps of 10, capped at 100, e.g. 95 + 10 gives 100.
                        int volume = videoView.getVolume() + 10;
                        if (volume > 100) {
                            volume = 100;
                        }
                        // The player volume uses the same 0 to 100 scale as the public setVolume
                        // below, which scales a float into it.
                        videoView.setVolume(volume);
                        volumeView.setViewVolumeValue(volume, last);
                    }
                }
        );
        videoView.setOnGestureRightDownListener(
                new IPolyvOnGestureRightDownListener() {
                    @Override
                    public void callback(boolean videoPlay, boolean last) {
                        Log.d(TAG, String.format("RightDown %b %b volume %d", videoPlay, last, videoView.getVolume()));
                        if (mediaController.isLocked()) {
                            return;
                        }
                        // Steps down by 10 with a floor of 0.
                        int volume = videoView.getVolume() - 10;
                        if (volume < 0) {
                            volume = 0;
                        }
                        videoView.setVolume(volume);
                        volumeView.setViewVolumeValue(volume, last);
                    }
                }
        );
        // Worked trace for a gesture that starts at 12000 with steps of 5: the previews go 7000,
        // 2000, then -1. The last callback turns -1 into 0, reports 0 to the listener and resets
        // the marker.
        videoView.setOnGestureSwipeLeftListener(
                new IPolyvOnGestureSwipeLeftListener() {
                    @Override
                    public void callback(boolean videoPlay, int duration, boolean last) {//滑动步长控制
                        // When dragging is not allowed, every swipe callback shows the toast and
                        // the position is not touched.
                        if (isCanDrag) {
                            Log.d(TAG, String.format("SwipeLeft %b %b", videoPlay, last));
                            if (mediaController.isLocked()) {
                                return;
                            }
                            // 0 means no swipe is in progress, so the starting point is read from
                            // the player only on the first callback of a gesture.
                            if (fastForwardPos == 0) {
                                fastForwardPos = videoView.getCurrentPosition();
                            }

                            // The start of a gesture is reported once; the flag is cleared when
                            // the last callback arrives.
                            if (videoPlay && !saveGestureLogOneTime) {
                                saveGestureLogOneTime = true;

                                // The gesture start goes to the listener with the position read
                                // when the gesture began, before this step's offset is applied.
                                if (listener != null) {
                                    listener.onGestureSwipe(
                                            true,
                                            false,
                                            fastForwardPos
                                    );
                                }
                            }
                            if (last) { // 手势左滑结束了
                                saveGestureLogOneTime = false;

                                // Turn the -1 marker back into 0 and clamp to 0..duration before
                                // reporting the final target.
                                if (fastForwardPos < 0) {
                                    fastForwardPos = 0;
                                }
                                if (fastForwardPos > videoView.getDuration()) {
                                    fastForwardPos = videoView.getDuration();
                                }

                                if (listener != null) {
                                    listener.onGestureSwipe(
                                            true,
                                            true,
                                            fastForwardPos
                                    );
                                }

                                // Back to the idle marker so the next gesture starts from the live
                                // position.
                                fastForwardPos = 0;
                            } else {
                                // Each step moves the preview back by duration * 1000, e.g. from
                                // 30000 with duration 5 to 25000. A result at or below zero is
                                // stored as -1, not 0, because 0 is the "no swipe in progress"
                                // marker checked above and would reload the live position on the
                                // next step.
                                fastForwardPos -= duration * 1000;
                                if (fastForwardPos <= 0) {
                                    fastForwardPos = -1;
                                }
                            }
                            // In the middle of a gesture the preview can get -1 once the start is
                            // reached. The final value reported to the listener has already been
                            // clamped to 0.
                            progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), last, false);
                        } else {
                            ToastUtils.show("首次播放不能拖动!");
                        }
                    }
                }
        );
        // Mirror of the left swipe. Steps add instead of subtract, so only the upper bound is
        // checked.
        videoView.setOnGestureSwipeRightListener(
                new IPolyvOnGestureSwipeRightListener() {
                    @Override
                    public void callback(boolean videoPlay, int duration, boolean last) {
                        if (isCanDrag) {
                            Log.d(TAG, String.format("SwipeRight %b %b", videoPlay, last));
                            if (mediaController.isLocked()) {
                                return;
                            }
                            // Same 0 marker as the left swipe. A gesture that starts at position 0
                            // keeps the marker at 0 only until the first step is added.
                            if (fastForwardPos == 0) {
                                fastForwardPos = videoView.getCurrentPosition();
                            }
                            if (videoPlay && !saveGestureLogOneTime) {
                                saveGestureLogOneTime = true;
                                if (listener != null) {
                                    // Same one-time start report as the left swipe, with the
                                    // direction flag set to false.
                                    listener.onGestureSwipe(false, false, fastForwardPos);
                                }
                            }
                            if (last) {
                                saveGestureLogOneTime = false;

                                // The value is clamped again at the end, in case the duration
                                // changed during the gesture.
                                if (fastForwardPos > videoView.getDuration()) {
                                    fastForwardPos = videoView.getDuration();
                                }

                                if (listener != null) {
                                    listener.onGestureSwipe(false, true, fastForwardPos);
                                }

                                // Reset to the idle marker, as in the left swipe.
                                fastForwardPos = 0;
                            } else {
                                // Forward steps are capped at the duration while the finger moves,
                                // e.g. 58000 + 5000 with a duration of 60000 gives 60000.
                                fastForwardPos += duration * 1000;
                                if (fastForwardPos > videoView.getDuration()) {
                                    fastForwardPos = videoView.getDuration();
                                }
                            }
                            // The last argument is true for a forward swipe and false for a
                            // backward one.
                            progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), last, true);
                        } else {
                            ToastUtils.show("首次播放不能拖动!");
                        }
                    }
                }
        );
        videoView.setOnGestureClickListener(
                new IPolyvOnGestureClickListener() {
                    @Override
                    public void callback(boolean videoPlay, boolean landscape) {
                        // A tap toggles the controller only while a video is loaded or after an
                        // abnormal completion.
                        if (videoView.isInPlaybackState() || videoView.isExceptionCompleted()) {
                            // Unlike the double tap, a single tap also toggles the controller
                            // while it is locked.
                            if (mediaController != null) {
                                if (mediaController.isShowing()) {
                                    mediaController.hide();
                                } else {
                                    mediaController.show();
                                }
                            }
                        }
                    }
                }
        );
        videoView.setOnGestureDoubleClickListener(
                new IPolyvOnGestureDoubleClickListener() {
                    @Override
                    public void callback() {
                        if (videoView.isInPlaybackState() || videoView.isExceptionCompleted()) {
                            // A double tap does nothing while the controller is locked.
                            if (mediaController != null && !mediaController.isLocked()) {
                                // Play or pause is left to the controller, so its own state stays
                                // in step with the player.
                                mediaController.playOrPause();
                            }
                        }
                    }
                }
        );

        // 流量播放按钮的监听
        flowButtonOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording consent here lets the next play() pass the mobile-data check.
                networkDetection.allowMobile();

                // The wrapper does not restart playback itself. The listener decides what to play
                // after consent, and a later play() now passes the data check.
                flowPlayLayout.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onFlowPlayClick();
                }
            }
        };

        // Attached here once, and attached again by play each time the data prompt is shown.
        flowPlayButton.setOnClickListener(flowButtonOnClickListener);

        // 取消流量播放按钮的监听
        cancelFlowPlayButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses the prompt and resumes the loaded video. Unlike the flow
                        // button, it records no consent, so the next play() on mobile data shows
                        // the prompt again.
                        flowPlayLayout.setVisibility(View.GONE);
                        videoView.start();
                    }
                }
        );
        // Seek-bar results from the controller. A successful drag goes to the listener with the
        // positions before and after it; a banned drag only shows a toast.
        mediaController.setOnDragSeekListener(
                new PolyvPlayerMediaControllerNew.OnDragSeekListener() {
                    @Override
                    public void onDragSeekSuccess(int positionBeforeSeek, int positionAfterSeek) {
                        // 拖拽滚动条后回调
                        Log.e("---wq", "onDragSeekSuccess" + PolyvPlayerWrapper.this.videoView.getCurrentPosition()
                        );
                        PolyvCommonLog.d(
                                TAG,
                                "drag seek success, position before seek = " +
                                        positionBeforeSeek +
                                        ", position after seek = " +
                                        positionAfterSeek
                        );
                        if (listener != null) {
                            // Positions come from the controller's callback, not from the player.
                            listener.onSeekSuccess(positionBeforeSeek, positionAfterSeek);
                        }
                    }

                    @Override
                    public void onDragSeekBan(int dragSeekStrategy) {
                        // 拖拽滚动条失败后回调
                        Log.e("---wq", "onDragSeekBan" + PolyvPlayerWrapper.this.videoView.getCurrentPosition()
                        );
                        // Strategy 2 allows seeking only within the progress already played;
                        // strategy 1 bans seeking.
                        if (dragSeekStrategy == 2) {
                            PolyvCommonLog.d(TAG, "drag seek ban because dragSeekStrategy is set to DRAG_SEEK_PLAYED");
                            Toast.makeText(context, "只能拖拽到已播放过的进度", Toast.LENGTH_SHORT).show();
                        } else if (dragSeekStrategy == 1) {
                            PolyvCommonLog.d(TAG, "drag seek ban because dragSeekStrategy is set to DRAG_SEEK_BAN");
                            ToastUtils.show("首次播放不能拖动!");
                        }
                    }
                }
        );

        mediaController.setOnPauseListener(
                new PolyvPlayerMediaControllerNew.OnPauseListener() {
                    @Override
                    public void onClickPause() {
                        // Pause and start taps on the controller are forwarded so the listener can
                        // tell them apart from pauses caused by the player.
                        if (listener != null) {
                            listener.onClickPause();
                        }
                    }

                    @Override
                    public void onClickStart() {
                        if (listener != null) {
                            listener.onClickStart();
                        }
                    }
                }
        );

        networkPoorIndicateLayout.setOnViewActionListener(
                new PolyvNetworkPoorIndicateLayout.OnViewActionListener() {
                    @Override
                    public boolean changeBitrate(int bitrate) {
                        // The indicator receives the player's result, so a failed bitrate change
                        // can be reported back to it.
                        return videoView.changeBitRate(bitrate);
                    }

                    @Override
                    public int getLowerBitrate() {
                        // Returns -1 when there is no video view; otherwise one below the current
                        // bitrate, e.g. 3 gives 2.
                        if (videoView == null) {
                            return -1;
                        }
                        return videoView.getBitRate() - 1;
                    }
                }
        );
    }

    /**
     * Builds a new PolyvNetworkDetection and hands it, together with the prompt views and the file
     * type, to the controller. It then listens for network changes. init and showDataTip call
     * this.
     */
    private void initNetworkDetection(int fileType) {
        networkDetection = new PolyvNetworkDetection(context);
        mediaController.setPolyvNetworkDetetion(
                networkDetection,
                flowPlayLayout,
                flowPlayButton,
                cancelFlowPlayButton,
                fileType
        );
        networkDetection.setOnNetworkChangedListener(
                new PolyvNetworkDetection.IOnNetworkChangedListener() {
                    @Override
                    public void onChanged(int netType) {
                        // On mobile data the prompt appears with its cancel button hidden. The
                        // listener is told only if something is playing.
                        if (networkDetection.isMobileType()) {
                            flowPlayLayout.setVisibility(View.VISIBLE);
                            cancelFlowPlayButton.setVisibility(View.GONE);

                            // The listener is told that mobile data interrupted playback; the
                            // wrapper does not pause the video itself.
                            if (videoView != null && videoView.isPlaying()) {
                                if (listener != null) {
                                    listener.onWifiChangeToPause();
                                }

                            }
                        } else {
                            // Back on Wi-Fi, this acts only if the prompt is showing: it resumes a
                            // loaded video, and otherwise asks the listener to retry.
                            if (networkDetection.isWifiType()) {
                                // A Wi-Fi change with no prompt on screen does nothing, so normal
                                // Wi-Fi playback is not disturbed.
                                if (flowPlayLayout.getVisibility() == View.VISIBLE) {
                                    flowPlayLayout.setVisibility(View.GONE);
                                    if (videoView != null && videoView.isInPlaybackState()) {
                                        videoView.start();
                                    } else {
                                        if (listener != null) {
                                            listener.onRetry();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * Connects the error overlay's buttons: retry is forwarded to the listener, and the route
     * button opens the route view over the current video.
     */
    private void initPlayErrorView() {
        playErrorView.setRetryPlayListener(
                new PolyvPlayerPlayErrorView.IRetryPlayListener() {
                    @Override
                    public void onRetry() {
                        if (listener != null) {
                            // Retrying is left to the listener, which would normally call play
                            // again.
                            listener.onRetry();
                        }
                    }
                }
        );
        playErrorView.setShowRouteViewListener(
                new PolyvPlayerPlayErrorView.IShowRouteViewListener() {
                    @Override
                    public void onShow() {
                        // The route view gets the video view so it can list the routes and report
                        // the chosen one to the route listener.
                        playRouteView.show(videoView);
                    }
                }
        );
    }

    /**
     * Written only from onPrepared. It gates the swipe-seek gestures, not the controller's seek
     * bar.
     */
    private void setCanDrag(boolean canDrag) {
        isCanDrag = canDrag;
    }

    /**
     * When the user picks a route, the error overlay is hidden and the video view switches to the
     * chosen route index.
     */
    private void initRouteView() {
        playRouteView.setChangeRouteListener(
                new PolyvPlayerPlayRouteView.IChangeRouteListener() {
                    @Override
                    public void onChange(int route) {
                        // The error overlay is hidden before the route is switched.
                        playErrorView.hide();
                        videoView.changeRoute(route);
                    }
                }
        );

    }

    /**
     * Must run before play() and before any handler fires. It stores the listener, configures the
     * video view, wires all listeners and creates networkDetection, which play() dereferences.
     */
    @Override
    public void init(
            LessonType lessonType,
            String userId,
            String apiKey,
            IPlayerWrapperListener listener
    ) {
        this.listener = listener;
        this.lessonType = lessonType;

        // Ads, teasers (also when playing locally), questions, subtitles, preload and marquee are
        // all turned on before any vid is set.
        videoView.setOpenAd(true);
        videoView.setOpenTeaser(true);
        videoView.setOpenTeaserWhenLocalPlay(true);
        videoView.setOpenQuestion(true);
        videoView.setOpenSRT(true);
        videoView.setOpenPreload(true, 2);
        videoView.setOpenMarquee(true);
        // Auto-continue is off for NORMAL lessons and on for every other type.
        if (lessonType == LessonType.NORMAL) {
            videoView.setAutoContinue(false);
        } else {
            videoView.setAutoContinue(true);
        }
        // When auto-continue resumes a video, the pre-roll ad is not played again.
        videoView.setShouldPlayAdBeforeContinue(false);
        // Gesture detection is turned on; the gesture handlers in setVideoListener respond to it.
        videoView.setNeedGestureDetector(true);
        videoView.setSeekType(0);
        videoView.setAudioSeekType(0);
        // Timeouts are given in seconds, as the method names say: 60 for loading and 30 for
        // buffering. A buffering timeout reaches the toast in onBufferTimeout.
        videoView.setLoadTimeoutSecond(false, 60);
        videoView.setBufferTimeoutSecond(false, 30);
        // The context must be an Activity here, as in the brightness gestures.
        videoView.disableScreenCAP((Activity) context, false);
        // The controller is bound to the player container before it is attached to the video view
        // below.
        mediaController.initConfig(rlOriginPlayerParent);

        if (lessonType == LessonType.PUBLIC) {
            // PUBLIC lessons hand the audio cover to the controller; other lesson types never show
            // it.
            mediaController.setAudioCoverView(coverView);
        }

        // 缓冲指示器
        auxiliaryVideoView.setPlayerBufferingIndicator(auxiliaryLoadingProgress);
        // The auxiliary view gets the main player so it can work with it while showing ads and
        // teasers.
        auxiliaryView.setPolyvVideoView(videoView);

        // 关联mediaController和videoView
        videoView.setMediaController(mediaController);
        // The ad view, the buffering indicator and the loading layout are bound to the main
        // player, and the screen is kept on while the view is shown.
        videoView.setAuxiliaryVideoView(auxiliaryVideoView);
        videoView.setPlayerBufferingIndicator(loadingLayout);
        loadingLayout.bindVideoView(videoView);
        videoView.setKeepScreenOn(true);

        // Callbacks are registered only after the player is configured. flowButtonOnClickListener,
        // which is created here, must exist before play can attach it to the button.
        setVideoListener();
        initPlayErrorView();
        initRouteView();

        // fileType is 0 here, so network detection is set up for video.
        initNetworkDetection(fileType);

        // setLandscape and setInitLandscape only switch the controller once this is true; earlier
        // calls just record the flag.
        isInit = true;
    }

    @Override
    public void setVideoPath(String path) {
    }

    /**
     * Loads the vid straight into the player, without the data check or the overlay reset that
     * play performs.
     */
    @Override
    public void setVid(String vid) {
        videoView.setVid(vid);
    }

    @Override
    public void setVid(String vid, int bitRate, boolean isMustFromLocal) {
    }

    /**
     * Changes only the controller's seek-bar strategy: 0 allows dragging and 1 bans it. Swipe
     * seeking through isCanDrag is left unchanged.
     */
    @Override
    public void setSeekable(boolean seekable) {
        if (seekable) {
            mediaController.dragSeekStrategy = 0;
        } else {
            mediaController.dragSeekStrategy = 1;
        }
    }

    /**
     * Loads vid in several steps: a mobile-data check, a full overlay reset with the old player
     * released, the priority mode taken from fileType, then either an immediate load or one
     * deferred to the preview's start button. init must have run first, because networkDetection
     * is created there.
     */
    @Override
    public void play(
            String vid,
            int bitrate,
            boolean startNow,
            boolean isMustFromLocal
    ) {
        // An empty vid leaves the current playback untouched.
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        // On mobile data without the user's consent, playback goes ahead only from a local copy.
        // Otherwise the data prompt is shown and the method returns before anything is released,
        // so the current video stays loaded.
        if (networkDetection.isMobileType() && !networkDetection.isAllowMobile()) {
            // 没有选择流量播放
            if (fileType == 0) {
                // && binds tighter than ||, so this reads: (bitrate given and no local copy at
                // that bitrate) or (bitrate 0 and no local copy from the lookup without a
                // bitrate).
                if (bitrate != 0 && !PolyvVideoUtil.validateLocalVideo(vid, bitrate)
                        .hasLocalVideo() || bitrate == 0 &&
                        !PolyvVideoUtil.validateLocalVideo(vid)
                                .hasLocalVideo()) {
                    // 没有本地的视频
                    flowPlayButton.setOnClickListener(flowButtonOnClickListener);
                    // The flow button gets its consent listener again before the prompt appears,
                    // and the cancel button stays hidden, so the prompt offers only the consent
                    // button.
                    flowPlayLayout.setVisibility(View.VISIBLE);
                    cancelFlowPlayButton.setVisibility(View.GONE);
                    return;
                }
            } else {
                // Audio also counts as local when an MP3 copy exists. The bitrate form of the MP3
                // lookup is tested for null, the form without a bitrate for an empty list.
                if ((bitrate != 0 && PolyvVideoUtil.validateMP3Audio(vid, bitrate) == null
                        && !PolyvVideoUtil.validateLocalVideo(vid, bitrate)
                        .hasLocalVideo()) || ((bitrate == 0 &&
                        PolyvVideoUtil.validateMP3Audio(vid).size() == 0
                        && !PolyvVideoUtil.validateLocalVideo(vid)
                        .hasLocalVideo()))) {
                    // 音频，没有本地音频
                    flowPlayButton.setOnClickListener(flowButtonOnClickListener);
                    // Same prompt as the video branch, used when neither an MP3 copy nor a local
                    // video copy exists.
                    flowPlayLayout.setVisibility(View.VISIBLE);
                    cancelFlowPlayButton.setVisibility(View.GONE);
                    return;
                }
            }
        }

        // The cover is hidden only when it has been set and is visible.
        if (iv_vlms_cover != null && iv_vlms_cover.getVisibility() == View.VISIBLE) {
            iv_vlms_cover.setVisibility(View.GONE);
        }
        // 界面重置
        videoView.release();
        // The subtitle lines stay hidden until the next subtitle callback shows them again.
        srtTextView.setVisibility(View.GONE);
        topSrtTextView.setVisibility(View.GONE);
        mediaController.hide();
        mediaController.resetView();
        loadingLayout.setVisibility(View.GONE);
        auxiliaryVideoView.hide();
        auxiliaryLoadingProgress.setVisibility(View.GONE);
        auxiliaryView.hide();
        advertCountDown.setVisibility(View.GONE);
        firstStartView.hide();
        // The preview maximum returns to its reset value until onPrepared supplies the new
        // duration.
        progressView.resetMaxValue();
        audioSourceCoverView.hide();
        // Logos from the previous vid are removed before the next one loads.
        logoView.removeAllLogo();

        // 切换视频
        if (fileType == 0) {
            videoView.setPriorityMode("video");
        } else {
            // A fileType other than 0 or 1 leaves the priority mode as it was.
            if (1 == fileType) {
                videoView.setPriorityMode("audio");
            }
        }
        // With startNow false, nothing is loaded until start is clicked on the preview view.
        if (startNow) {
            // The bitrate and the local-only flag go straight to the player.
            videoView.setVid(vid, bitrate, isMustFromLocal);
        } else {
            firstStartView.setCallback(
                    new PolyvPlayerPreviewView.Callback() {
                        @Override
                        public void onClickStart() {
                            // The deferred load uses the vid, bitrate and isMustFromLocal captured
                            // from this call, and passes a viewer id as well.
                            videoView.setVidWithViewerId(vid, bitrate, isMustFromLocal, "123");
                        }
                    }
            );
            // The preview is shown for this vid, and nothing loads until its start button is
            // tapped.
            firstStartView.show(vid);
        }

        // Reads back the mode set above. For video, the audio cover of public lessons is hidden.
        if ("video".equals(videoView.getPriorityMode())) {
            if (lessonType == LessonType.PUBLIC) {
                // For video playback on PUBLIC lessons, the audio cover left from an earlier audio
                // vid is hidden.
                coverView.hide();
            }
        }
        // 设置到正确的方向
        if (!PolyvScreenUtils.isLandscape(context) && isLandscape) {
            // Re-applies a landscape request made earlier, for example one recorded before init,
            // while the device is still in portrait.
            setLandscape(true);
        }
    }

    @Override
    public void start() {
        videoView.start();
    }

    @Override
    public void pause() {
        videoView.pause();
    }

    @Override
    public void stop() {
    }

    @Override
    public void release() {
        videoView.release();
    }

    @Override
    public void destroy() {
        videoView.destroy();
    }

    @Override
    public void seekTo(long dest) {
        // The position is passed to the player unchanged.
        videoView.seekTo(dest);
    }

    @Override
    public void setVolume(float volume) {
        // The value is scaled by 100 and truncated, e.g. 0.5 gives 50 and 0.257 gives 25.
        videoView.setVolume((int) (volume * 100));
    }

    @Override
    public long getDuration() {
        return videoView.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public float getSpeed() {
        return videoView.getSpeed();
    }

    @Override
    public void setSpeed(float speed) {
        videoView.setSpeed(speed);
    }

    @Override
    public void changeRoute(int index) {
        videoView.changeRoute(index);
    }

    @Override
    public boolean isLocalReplay() {
        // Reports whether the player is playing from a local copy.
        return videoView.isLocalPlay();
    }

    @Override
    public boolean isInPlaybackState() {
        return videoView.isInPlaybackState();
    }

    @Override
    public boolean isPauseState() {
        // The player's pause-state check, passed through unchanged.
        return videoView.isPausState();
    }

    @Override
    public boolean isCompletedState() {
        return videoView.isCompletedState();
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public boolean isExceptionCompleted() {
        return videoView.isExceptionCompleted();
    }

    @Override
    public PlayMode getPlayMode() {
        return null;
    }

    @Override
    public void setPlayMode(PlayMode mode) {
    }

    @Override
    public String getPlayId() {
        return videoView.getPlayId();
    }

    @Override
    public void setPlaySwitch(boolean value) {
        // Hands the value to the controller.
        mediaController.setPlaySwitch(value);
    }

    @Override
    public FrameLayout getPlayerView() {
        // The wrapper itself is the player view, so the caller adds this FrameLayout to its own
        // layout.
        return this;
    }

    /**
     * Before init only the flag is stored; play() applies it later if the screen is not landscape
     * yet.
     */
    @Override
    public void setLandscape(boolean landscape) {
        this.isLandscape = landscape;
        if (isInit) {
            if (landscape) {
                mediaController.changeToFullScreen();
            } else {
                mediaController.changeToSmallScreen();
            }
        }
    }

    /**
     * Same effect as setLandscape.
     */
    @Override
    public void setInitLandscape(boolean landscape) {
        // When landscape is true the controller switches to full screen, and otherwise to small
        // screen.
        this.isLandscape = landscape;
        if (isInit) {
            if (landscape) {
                mediaController.changeToFullScreen();

            } else {
                mediaController.changeToSmallScreen();
            }
        }
    }

    @Override
    public boolean isLocked() {
        return mediaController.isLocked();
    }

    @Override
    public void activeController() {
        // Resumes the controller on its own, as onActivityResume does after resuming the player.
        mediaController.resume();
    }

    @Override
    public boolean isPauseAd() {
        // True when the auxiliary view is showing a pause ad.
        return auxiliaryView.isPauseAdvert();
    }

    @Override
    public boolean isFullScreen() {
        return mediaController.isFullScreen();
    }

    /**
     * Only the auxiliary view is hidden; an ad countdown label on screen is left as it is.
     */
    @Override
    public void hideAd() {
        auxiliaryView.hide();
    }

    @Override
    public String getControllerTotalTime() {
        // Both time getters return the text shown by the controller, not a value read from the
        // player.
        return mediaController.getTotalTime();
    }

    @Override
    public String getControllerCurrentTime() {
        return mediaController.getCurrentTime();
    }

    @Override
    public void setHideScreenButton() {
        // INVISIBLE keeps the button's space in the controller layout, so the other controls do
        // not move.
        mediaController.iv_port.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityResume() {
        // The player is resumed before the controller, and either step is skipped once that view
        // is null.
        if (videoView != null) {
            videoView.onActivityResume();
        }
        if (mediaController != null) {
            mediaController.resume();
        }
    }

    @Override
    public void onActivityPause() {
        // Clears gesture state and hides the gesture overlays so a gesture cut off by the pause
        // does not leave a preview on screen.
        mediaController.pause();
        // The player's gesture state is cleared as well, so the next touch starts a new gesture.
        videoView.clearGestureInfo();
        progressView.hide();
        volumeView.hide();
        lightView.hide();
    }

    @Override
    public boolean onActivityStop() {
        if (videoView != null) {
            // Returns the player's answer to the activity stop.
            return videoView.onActivityStop();
        }
        // Without a video view the stop is reported as handled.
        return true;
    }

    @Override
    public void onActivityDestroy() {
        // videoView is null after this; only methods that null-check it stay callable.
        videoView.destroy();
        videoView.release();
        videoView = null;
        networkPoorIndicateLayout.destroy();
        auxiliaryView.hide();
        firstStartView.hide();
        if (lessonType == LessonType.PUBLIC) {
            coverView.hide();
        }
        mediaController.disable();
        // This needs the detection object that init created, or that showDataTip last replaced.
        networkDetection.destroy();
    }

    @Override
    public void setBitRate(int bitRate) {
        // The same bitrate is passed to the controller's set-up, visibility and reset steps, in
        // that order.
        mediaController.initBitRateView(bitRate);
        mediaController.initBitRateViewVisible(bitRate);
        mediaController.resetBitRateView(bitRate);
    }

    @Override
    public void showDataTip() {
        // Creates a new detection object for fileType 0 and wires it into the controller,
        // replacing the one created in init.
        if (networkDetection != null) {
            networkDetection.destroy();
        }
        // The new detection is always built for fileType 0, even if the wrapper's fileType field
        // differs.
        initNetworkDetection(0);
    }

}
