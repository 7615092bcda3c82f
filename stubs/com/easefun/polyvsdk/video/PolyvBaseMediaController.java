/* Stand-in for the Polyv VOD SDK's media controller base (not served by any registry): what PolyvVideoView.setMediaController accepts. */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvBaseMediaController extends FrameLayout {
    protected IPolyvVideoView videoView;

    public PolyvBaseMediaController(Context context) {
        super(context);
    }

    public PolyvBaseMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvBaseMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaPlayer(IPolyvVideoView videoView) {
        this.videoView = videoView;
    }

    /** Called by the video view after each change of its play state. */
    public void onPlayStateChanged() {
    }
}
