/* Stand-in for the Polyv VOD SDK's IPolyvOnGestureClickListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureClickListener {
    void callback(boolean playing, boolean end);
}
