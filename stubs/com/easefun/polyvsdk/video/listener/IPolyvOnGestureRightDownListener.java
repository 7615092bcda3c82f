/* Stand-in for the Polyv VOD SDK's IPolyvOnGestureRightDownListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureRightDownListener {
    void callback(boolean playing, boolean end);
}
