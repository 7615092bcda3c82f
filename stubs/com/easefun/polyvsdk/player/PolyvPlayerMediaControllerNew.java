/* Stand-in for the Polyv demo's PolyvPlayerMediaControllerNew (not served by any registry): play/pause, time, seek bar, bitrate, speed and full-screen controls over a PolyvVideoView. */
package com.easefun.polyvsdk.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.easefun.polyvsdk.util.PolyvNetworkDetection;
import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvBaseMediaController;
import com.easefun.polyvsdk.video.PolyvVideoView;

public class PolyvPlayerMediaControllerNew extends PolyvBaseMediaController {
    public interface OnDragSeekListener {
        void onDragSeekBan(int dragSeekStrategy);

        void onDragSeekSuccess(int positionBeforeSeek, int positionAfterSeek);
    }

    public interface OnPauseListener {
        void onClickPause();

        void onClickStart();
    }

    /** 0: seeking allowed, 1: seeking banned, 2: only up to the furthest position played. */
    public int dragSeekStrategy = 0;
    public boolean status_isPlaying;
    public ImageView iv_port;

    private static final float[] SPEEDS = {1f, 1.25f, 1.5f, 2f};
    private final TextView title, playButton, currentTime, totalTime, bitRateView, speedView;
    private final SeekBar seekBar;
    private OnDragSeekListener dragSeekListener;
    private OnPauseListener pauseListener;
    private PolyvNetworkDetection networkDetection;
    private View flowPlayLayout, cancelFlowPlayButton;
    private RelativeLayout parentLayout;
    private int smallHeight = ViewGroup.LayoutParams.WRAP_CONTENT, maxPlayed, speedIndex;
    private boolean fullScreen, disabled;
    private final Runnable refresher = new Runnable() {
        @Override
        public void run() {
            refresh();
            if (isShowing() && !disabled) {
                postDelayed(this, 1000);
            }
        }
    };

    public PolyvPlayerMediaControllerNew(Context context) {
        this(context, null);
    }

    public PolyvPlayerMediaControllerNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvPlayerMediaControllerNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(0x88000000);
        title = text("");
        column.addView(title);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        playButton = text("播放");
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playOrPause();
            }
        });
        row.addView(playButton);
        currentTime = text("00:00");
        row.addView(currentTime);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                dragSeekTo(s.getProgress());
            }
        });
        row.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        totalTime = text("00:00");
        row.addView(totalTime);
        bitRateView = text("自动");
        row.addView(bitRateView);
        speedView = text("1.0x");
        speedView.setVisibility(GONE);
        speedView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speedIndex = (speedIndex + 1) % SPEEDS.length;
                speedView.setText(SPEEDS[speedIndex] + "x");
                if (videoView instanceof PolyvVideoView) {
                    ((PolyvVideoView) videoView).setSpeed(SPEEDS[speedIndex]);
                }
            }
        });
        row.addView(speedView);
        iv_port = new ImageView(context);
        iv_port.setBackgroundColor(Color.LTGRAY);
        iv_port.setContentDescription("全屏");
        iv_port.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullScreen) {
                    changeToSmallScreen();
                } else {
                    changeToFullScreen();
                }
            }
        });
        row.addView(iv_port, new LinearLayout.LayoutParams(48, 48));
        column.addView(row);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setVisibility(GONE);
    }

    private TextView text(String s) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setTextColor(Color.WHITE);
        t.setPadding(12, 8, 12, 8);
        return t;
    }

    public void initConfig(RelativeLayout parentLayout) {
        this.parentLayout = parentLayout;
    }

    public void setPolyvNetworkDetetion(PolyvNetworkDetection detection, LinearLayout flowPlayLayout,
                                          TextView flowPlayButton, TextView cancelFlowPlayButton, int fileType) {
        networkDetection = detection;
        this.flowPlayLayout = flowPlayLayout;
        this.cancelFlowPlayButton = cancelFlowPlayButton;
    }

    /** The cover is shown and turned by the caller's mode and play/pause listeners; this controller has no audio mode button. */
    public void setAudioCoverView(PolyvPlayerAudioCoverView view) {
    }

    public void setOnDragSeekListener(OnDragSeekListener l) {
        dragSeekListener = l;
    }

    public void setOnPauseListener(OnPauseListener l) {
        pauseListener = l;
    }

    // ---- play, seek ----

    /** Pauses or starts the video; on mobile data without consent the data prompt shows instead of playing. */
    public void playOrPause() {
        if (videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
            if (pauseListener != null) {
                pauseListener.onClickPause();
            }
        } else {
            boolean local = videoView instanceof PolyvVideoView && ((PolyvVideoView) videoView).isLocalPlay();
            if (networkDetection != null && networkDetection.isMobileType() && !networkDetection.isAllowMobile() && !local) {
                flowPlayLayout.setVisibility(VISIBLE);
                cancelFlowPlayButton.setVisibility(VISIBLE);
                return;
            }
            videoView.start();
            if (pauseListener != null) {
                pauseListener.onClickStart();
            }
        }
        onPlayStateChanged();
    }

    public boolean canDragSeek(int position) {
        if (dragSeekStrategy == 0 || dragSeekStrategy == 2 && position <= maxPlayed) {
            return true;
        }
        if (dragSeekListener != null) {
            dragSeekListener.onDragSeekBan(dragSeekStrategy);
        }
        return false;
    }

    private void dragSeekTo(int position) {
        if (videoView == null) {
            return;
        }
        int before = videoView.getCurrentPosition();
        if (canDragSeek(position)) {
            videoView.seekTo(position);
            if (dragSeekListener != null) {
                dragSeekListener.onDragSeekSuccess(before, position);
            }
        }
        refresh();
    }

    @Override
    public void onPlayStateChanged() {
        status_isPlaying = videoView != null && videoView.isPlaying();
        playButton.setText(status_isPlaying ? "暂停" : "播放");
        refresh();
    }

    private void refresh() {
        int position = videoView == null ? 0 : videoView.getCurrentPosition();
        int duration = videoView == null ? 0 : videoView.getDuration();
        maxPlayed = Math.max(maxPlayed, position);
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        currentTime.setText(PolyvTipView.time(position));
        totalTime.setText(PolyvTipView.time(duration));
    }

    public String getCurrentTime() {
        return currentTime.getText().toString();
    }

    public String getTotalTime() {
        return totalTime.getText().toString();
    }

    // ---- showing ----

    public void preparedView(String sectionTitle) {
        title.setText(sectionTitle);
        show();
    }

    /** Subtitles need the video info, which is never loaded here, so there is no subtitle menu to fill. */
    public void preparedSRT(IPolyvVideoView videoView) {
    }

    public void show() {
        if (disabled) {
            return;
        }
        setVisibility(VISIBLE);
        removeCallbacks(refresher);
        post(refresher);
    }

    public void hide() {
        setVisibility(GONE);
        removeCallbacks(refresher);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void resetView() {
        maxPlayed = 0;
        status_isPlaying = false;
        playButton.setText("播放");
        refresh();
    }

    /** The activity paused: stop updating. */
    public void pause() {
        removeCallbacks(refresher);
    }

    /** The activity resumed: update again while shown. */
    public void resume() {
        if (isShowing()) {
            show();
        }
    }

    public void disable() {
        hide();
        disabled = true;
    }

    /** This controller has no lock button, so it is never locked. */
    public boolean isLocked() {
        return false;
    }

    public void setPlaySwitch(boolean show) {
        speedView.setVisibility(show ? VISIBLE : GONE);
    }

    // ---- bitrate ----

    public void initBitRateView(int bitRate) {
        bitRateView.setText(bitRate == 0 ? "自动" : "码率" + bitRate);
    }

    public void initBitRateViewVisible(int bitRate) {
        initBitRateView(bitRate);
    }

    public void resetBitRateView(int bitRate) {
        initBitRateView(bitRate);
    }

    /** visibility: View.VISIBLE or View.GONE. */
    public void showBitrate(int visibility) {
        bitRateView.setVisibility(visibility);
    }

    /** The app never enters picture-in-picture mode, so there are no window actions to update. */
    public void updatePictureInPictureActions(int iconId, String title, int controlType, int requestCode) {
    }

    // ---- screen ----

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void changeToFullScreen() {
        Activity activity = activity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (parentLayout != null && !fullScreen) {
            ViewGroup.LayoutParams lp = parentLayout.getLayoutParams();
            smallHeight = lp.height;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            parentLayout.setLayoutParams(lp);
        }
        fullScreen = true;
    }

    public void changeToSmallScreen() {
        Activity activity = activity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (parentLayout != null && fullScreen) {
            ViewGroup.LayoutParams lp = parentLayout.getLayoutParams();
            lp.height = smallHeight;
            parentLayout.setLayoutParams(lp);
        }
        fullScreen = false;
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }
}
