/* Stand-in for the Polyv VOD SDK's IPolyvOnGestureDoubleClickListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureDoubleClickListener {
    void callback();
}
