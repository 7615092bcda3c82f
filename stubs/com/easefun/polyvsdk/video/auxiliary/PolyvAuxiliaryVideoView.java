/* Stand-in for the Polyv VOD SDK's PolyvAuxiliaryVideoView (not served by any registry): the view that plays adverts and teasers; these come only from the video service, so it stays hidden. */
package com.easefun.polyvsdk.video.auxiliary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class PolyvAuxiliaryVideoView extends FrameLayout {
    private ProgressBar bufferingIndicator;

    public PolyvAuxiliaryVideoView(Context context) {
        super(context);
    }

    public PolyvAuxiliaryVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvAuxiliaryVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayerBufferingIndicator(ProgressBar indicator) {
        bufferingIndicator = indicator;
    }

    public void hide() {
        setVisibility(GONE);
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(GONE);
        }
    }
}
