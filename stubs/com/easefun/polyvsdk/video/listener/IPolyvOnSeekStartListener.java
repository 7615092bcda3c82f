/* Stand-in for the Polyv VOD SDK's IPolyvOnSeekStartListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnSeekStartListener {
    void onSeekStart(long from);
}
