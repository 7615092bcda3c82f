/* Stand-in for the Polyv demo's PolyvPlayerAudioCoverView (not served by any registry): the cover shown in audio mode, turning while audio plays. */
package com.easefun.polyvsdk.player;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.PolyvVideoView;

public class PolyvPlayerAudioCoverView extends FrameLayout {
    private final View disc;
    private final ObjectAnimator rotation;

    public PolyvPlayerAudioCoverView(Context context) {
        this(context, null);
    }

    public PolyvPlayerAudioCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvPlayerAudioCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        disc = new View(context);
        disc.setBackgroundColor(Color.DKGRAY);
        addView(disc, new LayoutParams(160, 160, Gravity.CENTER));
        rotation = ObjectAnimator.ofFloat(disc, "rotation", 0f, 360f);
        rotation.setDuration(8000);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        setVisibility(GONE);
    }

    /** Shows the cover in audio mode and hides it in video mode. */
    public void changeModeFitCover(PolyvVideoView videoView, String mode) {
        if ("audio".equals(mode)) {
            onlyShowCover(videoView);
        } else {
            hide();
        }
    }

    public void onlyShowCover(PolyvVideoView videoView) {
        setVisibility(VISIBLE);
    }

    public void hide() {
        stopAnimation();
        setVisibility(GONE);
    }

    public void startAnimation() {
        if (!rotation.isStarted()) {
            rotation.start();
        }
    }

    public void stopAnimation() {
        rotation.cancel();
    }
}
