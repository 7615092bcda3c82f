/* Stand-in for the Polyv demo's PolyvLoadingLayout (not served by any registry): the spinner the video view shows while it loads. */
package com.easefun.polyvsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.easefun.polyvsdk.video.IPolyvVideoView;

public class PolyvLoadingLayout extends FrameLayout {
    private IPolyvVideoView videoView;

    public PolyvLoadingLayout(Context context) {
        this(context, null);
    }

    public PolyvLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void bindVideoView(IPolyvVideoView videoView) {
        this.videoView = videoView;
    }
}
