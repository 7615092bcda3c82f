/* Stand-in for the Polyv VOD SDK's IPolyvVideoView (not served by any registry): the player calls that the demo widgets and focus listeners use. */
package com.easefun.polyvsdk.video;

public interface IPolyvVideoView {
    void start();

    void pause();

    void pause(boolean fromUser);

    void pause(boolean fromUser, boolean abandonAudioFocus);

    boolean isPlaying();

    boolean isInPlaybackState();

    int getCurrentPosition();

    int getDuration();

    void seekTo(long position);
}
