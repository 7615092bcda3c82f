/* Stand-in for the Polyv VOD SDK's IPolyvOnGestureLeftUpListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureLeftUpListener {
    void callback(boolean playing, boolean end);
}
