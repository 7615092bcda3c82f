/* Stand-in for the CC VOD demo's PlayVideoViewListener (not served by any registry): player events. */
package com.bokecc.vod.view.video.listener;

import com.bokecc.vod.view.video.data.CCPlayerState;

public interface PlayVideoViewListener {
    void onPrepared(int videoHeight, int videoWidth);

    void onCompletion();

    void onError(int what, int extra);

    void onPause();

    void onPlay();

    void onSeekComplete();

    void onPlayerStateChanged(CCPlayerState state);
}
