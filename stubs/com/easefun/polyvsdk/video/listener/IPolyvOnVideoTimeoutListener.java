/* Stand-in for the Polyv VOD SDK's IPolyvOnVideoTimeoutListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoTimeoutListener {
    void onBufferTimeout(int maxBufferTimes, int bufferTimes);
}
