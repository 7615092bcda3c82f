/* Stand-in for the Polyv VOD SDK's IPolyvOnPreloadPlayListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreloadPlayListener {
    void onPlay();
}
