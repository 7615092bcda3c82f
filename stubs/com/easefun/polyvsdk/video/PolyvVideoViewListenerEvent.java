/* Stand-in for the Polyv VOD SDK's PolyvVideoViewListenerEvent (not served by any registry): the listeners a PolyvVideoView keeps. */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.listener.*;

public abstract class PolyvVideoViewListenerEvent extends FrameLayout {
    /**
     * Of these, PolyvVideoView in this stub calls only the play error, change mode, click and
     * gesture listeners, plus play/pause and seek start behind states it never reaches; the others
     * are stored and never called, unlike the SDK view, which reports through them.
     */
    protected IPolyvOnPreparedListener2 onPreparedListener;
    protected IPolyvOnInfoListener2 onInfoListener;
    protected IPolyvOnCompletionListener2 onCompletionListener;
    protected IPolyvOnPlayPauseListener onPlayPauseListener;
    protected IPolyvOnPreloadPlayListener onPreloadPlayListener;
    protected IPolyvOnChangeModeListener onChangeModeListener;
    protected IPolyvOnVideoTimeoutListener onVideoTimeoutListener;
    protected IPolyvOnVideoStatusListener onVideoStatusListener;
    /**
     * Never called in this stub; load errors go only to onVideoPlayErrorListener below, as a
     * reason code.
     */
    protected IPolyvOnVideoPlayeErrorListener onVideoPlayerErrorListener;
    protected IPolyvOnVideoPlayErrorListener2 onVideoPlayErrorListener;
    protected IPolyvOnAdvertisementOutListener2 onAdvertisementOutListener;
    protected IPolyvOnAdvertisementCountDownListener onAdvertisementCountDownListener;
    protected IPolyvOnAdvertisementEventListener2 onAdvertisementEventListener;
    protected IPolyvOnPPTStatusListener onPPTStatusListener;
    protected IPolyvOnTeaserOutListener onTeaserOutListener;
    protected IPolyvOnTeaserCountDownListener onTeaserCountDownListener;
    protected IPolyvOnVideoSRTPreparedListener onVideoSRTPreparedListener;
    protected IPolyvOnVideoSRTListener onVideoSRTListener;
    protected IPolyvOnSeekStartListener onSeekStartListener;
    protected IPolyvOnGestureLeftUpListener onGestureLeftUpListener;
    protected IPolyvOnGestureLeftDownListener onGestureLeftDownListener;
    protected IPolyvOnGestureRightUpListener onGestureRightUpListener;
    protected IPolyvOnGestureRightDownListener onGestureRightDownListener;
    protected IPolyvOnGestureSwipeLeftListener onGestureSwipeLeftListener;
    protected IPolyvOnGestureSwipeRightListener onGestureSwipeRightListener;
    protected IPolyvOnGestureClickListener onGestureClickListener;
    protected IPolyvOnGestureDoubleClickListener onGestureDoubleClickListener;

    public PolyvVideoViewListenerEvent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPreparedListener(IPolyvOnPreparedListener2 l) { onPreparedListener = l; }
    public void setOnInfoListener(IPolyvOnInfoListener2 l) { onInfoListener = l; }
    public void setOnCompletionListener(IPolyvOnCompletionListener2 l) { onCompletionListener = l; }
    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener l) { onPlayPauseListener = l; }
    public void setOnPreloadPlayListener(IPolyvOnPreloadPlayListener l) { onPreloadPlayListener = l; }
    public void setOnChangeModeListener(IPolyvOnChangeModeListener l) { onChangeModeListener = l; }
    public void setOnVideoTimeoutListener(IPolyvOnVideoTimeoutListener l) { onVideoTimeoutListener = l; }
    public void setOnVideoStatusListener(IPolyvOnVideoStatusListener l) { onVideoStatusListener = l; }
    public void setOnVideoPlayerErrorListener(IPolyvOnVideoPlayeErrorListener l) { onVideoPlayerErrorListener = l; }
    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 l) { onVideoPlayErrorListener = l; }
    public void setOnAdvertisementOutListener(IPolyvOnAdvertisementOutListener2 l) { onAdvertisementOutListener = l; }
    public void setOnAdvertisementCountDownListener(IPolyvOnAdvertisementCountDownListener l) { onAdvertisementCountDownListener = l; }
    public void setOnAdvertisementEventListener(IPolyvOnAdvertisementEventListener2 l) { onAdvertisementEventListener = l; }
    public void setOnPPTStatusListener(IPolyvOnPPTStatusListener l) { onPPTStatusListener = l; }
    public void setOnTeaserOutListener(IPolyvOnTeaserOutListener l) { onTeaserOutListener = l; }
    public void setOnTeaserCountDownListener(IPolyvOnTeaserCountDownListener l) { onTeaserCountDownListener = l; }
    public void setOnVideoSRTPreparedListener(IPolyvOnVideoSRTPreparedListener l) { onVideoSRTPreparedListener = l; }
    public void setOnVideoSRTListener(IPolyvOnVideoSRTListener l) { onVideoSRTListener = l; }
    public void setOnSeekStartListener(IPolyvOnSeekStartListener l) { onSeekStartListener = l; }
    public void setOnGestureLeftUpListener(IPolyvOnGestureLeftUpListener l) { onGestureLeftUpListener = l; }
    public void setOnGestureLeftDownListener(IPolyvOnGestureLeftDownListener l) { onGestureLeftDownListener = l; }
    public void setOnGestureRightUpListener(IPolyvOnGestureRightUpListener l) { onGestureRightUpListener = l; }
    public void setOnGestureRightDownListener(IPolyvOnGestureRightDownListener l) { onGestureRightDownListener = l; }
    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener l) { onGestureSwipeLeftListener = l; }
    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener l) { onGestureSwipeRightListener = l; }
    public void setOnGestureClickListener(IPolyvOnGestureClickListener l) { onGestureClickListener = l; }
    public void setOnGestureDoubleClickListener(IPolyvOnGestureDoubleClickListener l) { onGestureDoubleClickListener = l; }
}
