/* Stand-in for the Polyv VOD SDK's IPolyvOnVideoSRTPreparedListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoSRTPreparedListener {
    void onVideoSRTPrepared();
}
