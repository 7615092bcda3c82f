/* Stand-in for the Polyv live SDK's PLVPlaybackListType (not served by any registry): which list a playback comes from. */
package com.plv.livescenes.playback.video;

public enum PLVPlaybackListType {
    PLAYBACK, VOD
}
