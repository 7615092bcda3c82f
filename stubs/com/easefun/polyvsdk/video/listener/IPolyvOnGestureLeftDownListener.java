/* Stand-in for the Polyv VOD SDK's IPolyvOnGestureLeftDownListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureLeftDownListener {
    void callback(boolean playing, boolean end);
}
