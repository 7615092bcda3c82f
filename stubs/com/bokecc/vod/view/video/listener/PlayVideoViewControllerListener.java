/* Stand-in for the CC VOD demo's PlayVideoViewControllerListener (not served by any registry): user actions on the controls. */
package com.bokecc.vod.view.video.listener;

public interface PlayVideoViewControllerListener {
    void onClickBack();

    void onClickFullScreen();

    void playOrPauseVideo(boolean pause);

    void onStartTrackingTouch(int progress);

    void onStopTrackingTouch(int progress);

    void onGestureSwipe(boolean isLeft, boolean isEnd, long seekPosition);
}
