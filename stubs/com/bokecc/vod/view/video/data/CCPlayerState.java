/* Stand-in for the CC VOD demo's CCPlayerState (not served by any registry): player states. */
package com.bokecc.vod.view.video.data;

public enum CCPlayerState {
    IDLE, PREPARING, PREPARED, PLAYING, PAUSED, COMPLETED, ERROR
}
