/* Stand-in for the Polyv VOD SDK's PolyvVideoVOLoadedListener (not served by any registry). */
package com.easefun.polyvsdk.vo.listener;

import com.easefun.polyvsdk.Video;

public interface PolyvVideoVOLoadedListener {
    /** v is null when the video info could not be loaded. */
    void onloaded(Video v);
}
