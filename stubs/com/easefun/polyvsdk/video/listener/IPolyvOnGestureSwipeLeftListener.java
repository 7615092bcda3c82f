/* Stand-in for the Polyv VOD SDK's IPolyvOnGestureSwipeLeftListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeLeftListener {
    /** step: seconds moved by this step; end: the finger was lifted. */
    void callback(boolean playing, int step, boolean end);
}
