/* Stand-in for the Polyv VOD SDK's PolyvVideoView (not served by any registry): keeps the player state and gestures; media comes only from the Polyv service, which is not reachable here, so every load ends in a play error. */
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.easefun.polyvsdk.Video;
import com.easefun.polyvsdk.util.PolyvScreenUtils;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;

import java.util.UUID;

public class PolyvVideoView extends PolyvVideoViewListenerEvent implements IPolyvVideoView {
    public interface OnAudioFocusChangeListener {
        void onAudioFocusChange(IPolyvVideoView videoView, int focusChange);
    }

    private static final int ERROR = -1, IDLE = 0, PREPARING = 1, PREPARED = 2, PLAYING = 3, PAUSED = 4, COMPLETED = 5;
    private static final int G_NONE = 0, G_SEEK = 1, G_LEFT = 2, G_RIGHT = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = IDLE;
    private int loadId;
    private String vid, path, playId, viewerId, priorityMode = "video";
    private int bitRate, route = 1, position, duration, volume = 100;
    private float speed = 1f;
    private boolean localPlay, resumeOnStart, needGesture;
    private View bufferingIndicator;
    private PolyvBaseMediaController mediaController;
    private PolyvAuxiliaryVideoView auxiliaryVideoView;
    private OnAudioFocusChangeListener audioFocusListener;
    private final AudioManager.OnAudioFocusChangeListener focusForwarder = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (audioFocusListener != null) {
                audioFocusListener.onAudioFocusChange(PolyvVideoView.this, focusChange);
            }
        }
    };
    private int gesture = G_NONE;
    private boolean gestureForward, gestureUp;
    private final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            gesture = G_NONE;
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (onGestureClickListener != null) {
                onGestureClickListener.callback(isPlaying(), PolyvScreenUtils.isLandscape(getContext()));
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (onGestureDoubleClickListener != null) {
                onGestureDoubleClickListener.callback();
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            if (gesture == G_NONE) {
                gesture = Math.abs(dx) > Math.abs(dy) ? G_SEEK : e2.getX() < getWidth() / 2f ? G_LEFT : G_RIGHT;
            }
            if (gesture == G_SEEK) {
                gestureForward = dx < 0;
                reportGesture(Math.max(1, Math.round(Math.abs(dx) / 10)), false);
            } else {
                gestureUp = dy > 0;
                reportGesture(0, false);
            }
            return true;
        }
    });

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ---- loading: there is no media source, so each load is reported as a play error ----

    public void setVid(String vid) {
        setVid(vid, 0, false);
    }

    public void setVid(String vid, int bitRate, boolean mustFromLocal) {
        load(vid, null, bitRate, mustFromLocal,
                mustFromLocal ? PolyvPlayErrorReason.NOT_LOCAL_VIDEO : PolyvPlayErrorReason.LOADING_VIDEO_ERROR);
    }

    public void setVidWithViewerId(String vid, int bitRate, boolean mustFromLocal, String viewerId) {
        this.viewerId = viewerId;
        setVid(vid, bitRate, mustFromLocal);
    }

    public void setVideoPath(String path) {
        load(null, path, 0, path != null && !path.startsWith("http"), PolyvPlayErrorReason.VIDEO_SOURCE_ERROR);
    }

    /**
     * Unlike the SDK view, which fetches video info or opens the source, this stub only posts a
     * task that moves PREPARING to ERROR and reports reason; the task checks loadId and state, so
     * a release, destroy or newer load before it runs drops the stale report.
     */
    private void load(String vid, String path, int bitRate, boolean local, final int reason) {
        release();
        this.vid = vid;
        this.path = path;
        this.bitRate = bitRate;
        localPlay = local;
        playId = UUID.randomUUID().toString().replace("-", "");
        setState(PREPARING);
        final int id = loadId;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (id != loadId || state != PREPARING) {
                    return;
                }
                setState(ERROR);
                if (onVideoPlayErrorListener != null) {
                    onVideoPlayErrorListener.onVideoPlayError(reason);
                }
            }
        });
    }

    private void setState(int newState) {
        state = newState;
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(state == PREPARING ? VISIBLE : GONE);
        }
        if (mediaController != null) {
            mediaController.onPlayStateChanged();
        }
    }

    public boolean changeBitRate(int bitRate) {
        if (vid == null) {
            return false;
        }
        setVid(vid, bitRate, localPlay);
        return true;
    }

    /**
     * Stores any route without a range check, though getRouteCount is fixed at 1, then reloads,
     * and the reload again ends in a play error.
     */
    public void changeRoute(int route) {
        this.route = route;
        if (vid != null) {
            setVid(vid, bitRate, localPlay);
        } else if (path != null) {
            setVideoPath(path);
        }
    }

    public int getRoute() {
        return route;
    }

    /** Routes of the loaded video; only the default one is known while no video info is loaded. */
    public int getRouteCount() {
        return 1;
    }

    // ---- playback state ----

    @Override
    public void start() {
        // In this stub state only goes IDLE, PREPARING, ERROR, so this check never passes and
        // start neither requests audio focus nor plays, unlike the SDK view with a prepared video.
        if (state == PREPARED || state == PAUSED || state == COMPLETED) {
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            am.requestAudioFocus(focusForwarder, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            setState(PLAYING);
            if (onPlayPauseListener != null) {
                onPlayPauseListener.onPlay();
            }
        }
    }

    @Override
    public void pause() {
        pause(true, false);
    }

    @Override
    public void pause(boolean fromUser) {
        pause(fromUser, false);
    }

    @Override
    public void pause(boolean fromUser, boolean abandonAudioFocus) {
        if (state != PLAYING) {
            return;
        }
        if (abandonAudioFocus) {
            ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(focusForwarder);
        }
        setState(PAUSED);
        if (onPlayPauseListener != null) {
            onPlayPauseListener.onPause();
        }
    }

    @Override
    public void seekTo(long ms) {
        if (!isInPlaybackState()) {
            return;
        }
        if (onSeekStartListener != null) {
            onSeekStartListener.onSeekStart(position);
        }
        position = (int) Math.max(0, Math.min(ms, duration));
    }

    public void release() {
        loadId++;
        position = 0;
        duration = 0;
        playId = null;
        setState(IDLE);
    }

    public void destroy() {
        release();
        handler.removeCallbacksAndMessages(null);
        ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(focusForwarder);
    }

    /** Pauses playback when the activity stops; returns whether it was playing. */
    public boolean onActivityStop() {
        resumeOnStart = isPlaying();
        pause(false);
        return resumeOnStart;
    }

    public void onActivityResume() {
        if (resumeOnStart) {
            resumeOnStart = false;
            start();
        }
    }

    @Override
    public boolean isPlaying() {
        return state == PLAYING;
    }

    @Override
    public boolean isInPlaybackState() {
        return state == PREPARED || state == PLAYING || state == PAUSED || state == COMPLETED;
    }

    public boolean isPausState() {
        return state == PAUSED;
    }

    public boolean isCompletedState() {
        return state == COMPLETED;
    }

    /**
     * Fixed false in this stub, as no playback ever completes.
     */
    public boolean isExceptionCompleted() {
        return false;
    }

    public boolean isLocalPlay() {
        return localPlay;
    }

    @Override
    public int getCurrentPosition() {
        return position;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    /** The info of the loaded video; null, as none can be loaded without the video service. */
    public Video getVideo() {
        return null;
    }

    public String getPlayId() {
        return playId;
    }

    /**
     * Fixed false here, since no video info, and so no PPT, is ever loaded.
     */
    public boolean isPPTEnabled() {
        return false;
    }

    public int getBitRate() {
        return bitRate;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * Only stores the value in this stub; the SDK view also applies it to playback.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getVolume() {
        return volume;
    }

    /**
     * Only stores the value in this stub, clamped to 0..100 (150 gives 100, -5 gives 0); nothing
     * audible changes.
     */
    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    public String getPriorityMode() {
        return priorityMode;
    }

    public void setPriorityMode(String mode) {
        boolean changed = !mode.equals(priorityMode);
        priorityMode = mode;
        if (changed && onChangeModeListener != null) {
            onChangeModeListener.onChangeMode(mode);
        }
    }

    // ---- screen ----

    /** Window brightness in percent; the system setting while the window has none of its own. */
    public int getBrightness(Activity activity) {
        float b = activity.getWindow().getAttributes().screenBrightness;
        if (b < 0) {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) * 100 / 255;
        }
        return Math.round(b * 100);
    }

    public void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0, Math.min(100, brightness)) / 100f;
        activity.getWindow().setAttributes(lp);
    }

    public void disableScreenCAP(Activity activity, boolean disable) {
        if (disable) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    // ---- gestures ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!needGesture) {
            return super.onTouchEvent(event);
        }
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gesture != G_NONE) {
            reportGesture(0, true);
            gesture = G_NONE;
        }
        return true;
    }

    private void reportGesture(int step, boolean end) {
        boolean playing = isPlaying();
        if (gesture == G_SEEK) {
            if (gestureForward && onGestureSwipeRightListener != null) {
                onGestureSwipeRightListener.callback(playing, step, end);
            } else if (!gestureForward && onGestureSwipeLeftListener != null) {
                onGestureSwipeLeftListener.callback(playing, step, end);
            }
        } else if (gesture == G_LEFT) {
            if (gestureUp && onGestureLeftUpListener != null) {
                onGestureLeftUpListener.callback(playing, end);
            } else if (!gestureUp && onGestureLeftDownListener != null) {
                onGestureLeftDownListener.callback(playing, end);
            }
        } else if (gesture == G_RIGHT) {
            if (gestureUp && onGestureRightUpListener != null) {
                onGestureRightUpListener.callback(playing, end);
            } else if (!gestureUp && onGestureRightDownListener != null) {
                onGestureRightDownListener.callback(playing, end);
            }
        }
    }

    public void clearGestureInfo() {
        gesture = G_NONE;
    }

    // ---- wiring and options ----

    public void setMediaController(PolyvBaseMediaController controller) {
        mediaController = controller;
        controller.setMediaPlayer(this);
    }

    /**
     * Stored but never used in this stub.
     */
    public void setAuxiliaryVideoView(PolyvAuxiliaryVideoView view) {
        auxiliaryVideoView = view;
    }

    public void setPlayerBufferingIndicator(View indicator) {
        bufferingIndicator = indicator;
    }

    public void setOnAudioFocusChangeListener(OnAudioFocusChangeListener l) {
        audioFocusListener = l;
    }

    public void setNeedGestureDetector(boolean need) {
        needGesture = need;
    }

    // Adverts, teasers, questions, subtitles, preloading, marquee, seek modes and timeouts all act on
    // a loaded video, and none can be loaded here, so these switches change nothing.
    public void setOpenAd(boolean open) { }
    public void setOpenTeaser(boolean open) { }
    public void setOpenTeaserWhenLocalPlay(boolean open) { }
    public void setOpenQuestion(boolean open) { }
    public void setOpenSRT(boolean open) { }
    public void setOpenMarquee(boolean open) { }
    public void setOpenPreload(boolean open, int count) { }
    public void setAutoContinue(boolean auto) { }
    public void setShouldPlayAdBeforeContinue(boolean play) { }
    public void setSeekType(int type) { }
    public void setAudioSeekType(int type) { }
    public void setLoadTimeoutSecond(boolean custom, int seconds) { }
    public void setBufferTimeoutSecond(boolean custom, int seconds) { }
}
