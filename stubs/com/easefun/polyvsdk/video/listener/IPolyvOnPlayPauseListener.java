/* Stand-in for the Polyv VOD SDK's IPolyvOnPlayPauseListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPlayPauseListener {
    void onPause();

    void onPlay();

    void onCompletion();
}
