/* Stand-in for the Polyv VOD SDK's IPolyvOnGestureRightUpListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureRightUpListener {
    void callback(boolean playing, boolean end);
}
