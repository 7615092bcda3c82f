/* Stand-in for the CC VOD demo's PlayVideoView (not served by any registry): player view with its controls and state; media comes only from the CC service (or its downloads), which is not available here, so every play ends in an error. */
package com.bokecc.vod.view.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bokecc.vod.view.video.data.CCPlayerState;
import com.bokecc.vod.view.video.data.VideoData;
import com.bokecc.vod.view.video.listener.PlayVideoViewControllerListener;
import com.bokecc.vod.view.video.listener.PlayVideoViewListener;

import java.util.Locale;

public class PlayVideoView extends RelativeLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ProgressBar loading;
    private final TextView tvErrorInfo, playButton, currentTime, totalTime, speedButton, definitionButton, lockButton, screenButton;
    private final SeekBar seekBar;
    private final LinearLayout controls;
    private PlayVideoViewListener listener;
    private PlayVideoViewControllerListener controllerListener;
    private CCPlayerState state = CCPlayerState.IDLE;
    private VideoData videoData;
    private int loadId;
    private long position, duration;
    private float speed = 1f, volume = 1f;
    private boolean audioMode, locked, seekEnable = true;

    public PlayVideoView(Context context) {
        this(context, null);
    }

    public PlayVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, centered());
        tvErrorInfo = text("");
        tvErrorInfo.setVisibility(GONE);
        addView(tvErrorInfo, centered());
        TextView back = text("返回");
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controllerListener != null) {
                    controllerListener.onClickBack();
                }
            }
        });
        addView(back);
        controls = new LinearLayout(context);
        controls.setGravity(Gravity.CENTER_VERTICAL);
        controls.setBackgroundColor(0x88000000);
        playButton = control("播放", new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player never reaches PREPARED, so isPlaying is false and start below does
                // nothing. Even so, each tap sets the button to "暂停" and reports
                // playOrPauseVideo(false).
                boolean pause = isPlaying();
                if (pause) {
                    pause();
                } else {
                    start();
                }
                setPlayBtnStatus(pause);
                if (controllerListener != null) {
                    controllerListener.playOrPauseVideo(pause);
                }
            }
        });
        currentTime = control("00:00", null);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
                if (controllerListener != null) {
                    controllerListener.onStartTrackingTouch(s.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                seekTo(s.getProgress());
                if (controllerListener != null) {
                    controllerListener.onStopTrackingTouch(s.getProgress());
                }
            }
        });
        controls.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        totalTime = control("00:00", null);
        speedButton = control("1.0x", new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The speed steps through 1.0, 1.25, 1.5, 1.75, 2.0 and then back to 1.0, and the
                // label shows it (for example "1.25x"). It only changes the text, because nothing
                // is playing to speed up.
                speed = speed >= 2f ? 1f : speed + 0.25f;
                speedButton.setText(speed + "x");
            }
        });
        speedButton.setVisibility(GONE);
        definitionButton = control("清晰度", null);
        definitionButton.setVisibility(GONE);
        lockButton = control("锁定", new OnClickListener() {
            @Override
            public void onClick(View v) {
                locked = !locked;
                lockButton.setText(locked ? "解锁" : "锁定");
            }
        });
        lockButton.setVisibility(GONE);
        screenButton = control("全屏", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controllerListener != null) {
                    controllerListener.onClickFullScreen();
                }
            }
        });
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(controls, lp);
    }

    private LayoutParams centered() {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        return lp;
    }

    private TextView text(String s) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setTextColor(Color.WHITE);
        t.setPadding(12, 8, 12, 8);
        return t;
    }

    private TextView control(String s, OnClickListener l) {
        TextView t = text(s);
        t.setOnClickListener(l);
        controls.addView(t);
        return t;
    }

    public void setPlayVideoViewListener(PlayVideoViewListener l) {
        listener = l;
    }

    public void setPlayVideoViewControllerListener(PlayVideoViewControllerListener l) {
        controllerListener = l;
    }

    // ---- loading: no media source is reachable, so each play ends in onError ----

    public void initPlayer(Activity activity, VideoData data) {
        stop();
        videoData = data;
    }

    public void playVideoOrAudio(boolean audio, boolean firstPlay) {
        audioMode = audio;
        load("视频加载失败：无法连接点播服务");
    }

    public void playLocalVideo() {
        load("本地没有该视频的离线文件");
    }

    private void load(final String error) {
        stop();
        hidePlayErrorView();
        loading.setVisibility(VISIBLE);
        setState(CCPlayerState.PREPARING);
        final int id = loadId;
        // The load error is posted to the main thread instead of coming from a media player. Any
        // stop or load before the post runs increments loadId, so a stale post returns without
        // showing its error or calling onError.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (id != loadId || state != CCPlayerState.PREPARING) {
                    return;
                }
                hideLoading();
                tvErrorInfo.setText(error);
                tvErrorInfo.setVisibility(VISIBLE);
                setState(CCPlayerState.ERROR);
                if (listener != null) {
                    listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                }
            }
        });
    }

    private void setState(CCPlayerState newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        if (listener != null) {
            listener.onPlayerStateChanged(newState);
        }
    }

    // ---- playback ----

    public void start() {
        // isPrepared is never true in this stub, because load goes from PREPARING straight to
        // ERROR. So start, pause and seekTo never change the state or call their listeners.
        if (isPrepared() && state != CCPlayerState.PLAYING) {
            setState(CCPlayerState.PLAYING);
            if (listener != null) {
                listener.onPlay();
            }
        }
    }

    public void pause() {
        if (state == CCPlayerState.PLAYING) {
            setState(CCPlayerState.PAUSED);
            if (listener != null) {
                listener.onPause();
            }
        }
    }

    public void stop() {
        loadId++;
        position = 0;
        duration = 0;
        loading.setVisibility(GONE);
        setState(CCPlayerState.IDLE);
        updateTimes();
    }

    public void destroy() {
        stop();
        handler.removeCallbacksAndMessages(null);
    }

    public void seekTo(long ms) {
        if (!isPrepared() || !seekEnable) {
            return;
        }
        position = Math.max(0, Math.min(ms, duration));
        updateTimes();
        if (listener != null) {
            listener.onSeekComplete();
        }
    }

    public boolean isPrepared() {
        return state == CCPlayerState.PREPARED || state == CCPlayerState.PLAYING
                || state == CCPlayerState.PAUSED || state == CCPlayerState.COMPLETED;
    }

    public boolean isPlaying() {
        return state == CCPlayerState.PLAYING;
    }

    public boolean isPauseState() {
        return state == CCPlayerState.PAUSED;
    }

    public boolean isCompleted() {
        return state == CCPlayerState.COMPLETED;
    }

    public boolean isAudioMode() {
        return audioMode;
    }

    public boolean isLock() {
        return locked;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return position;
    }

    public String getControllerCurrentTime() {
        return currentTime.getText().toString();
    }

    public String getControllerTotalTime() {
        return totalTime.getText().toString();
    }

    private void updateTimes() {
        seekBar.setMax((int) duration);
        seekBar.setProgress((int) position);
        currentTime.setText(time(position));
        totalTime.setText(time(duration));
    }

    private static String time(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public void setVolume(float volume) {
        // The volume is only stored, because no audio output exists here.
        this.volume = volume;
    }

    public void resetSpeed() {
        speed = 1f;
        speedButton.setText("1.0x");
    }

    /** Nothing plays here, so there is no played or paused time to count. */
    public void resetPlayedAndPausedTime() {
    }

    public void setSeekEnable(boolean enable) {
        seekEnable = enable;
        seekBar.setEnabled(enable);
    }

    // ---- views ----

    public TextView getTv_error_info() {
        return tvErrorInfo;
    }

    public void hidePlayErrorView() {
        tvErrorInfo.setVisibility(GONE);
    }

    public void hideLoading() {
        loading.setVisibility(GONE);
    }

    public void hideScreenButton() {
        screenButton.setVisibility(INVISIBLE);
    }

    /** true shows the play symbol (paused), false the pause symbol. */
    public void setPlayBtnStatus(boolean showPlay) {
        playButton.setText(showPlay ? "播放" : "暂停");
    }

    public void showDefinition(boolean show) {
        definitionButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void showSpeed(boolean show) {
        speedButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void showLock() {
        lockButton.setVisibility(VISIBLE);
    }

    /** Screenshots and GIFs need a decoded frame, and none exists here, so no such buttons are shown. */
    public void showScreenshotAndGif() {
    }

    public void setLandScape() {
        screenButton.setText("退出全屏");
    }

    public void setPortrait() {
        screenButton.setText("全屏");
        locked = false;
        lockButton.setText("锁定");
        lockButton.setVisibility(GONE);
    }
}
