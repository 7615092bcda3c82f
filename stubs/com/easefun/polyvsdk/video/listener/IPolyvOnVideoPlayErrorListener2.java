/* Stand-in for the Polyv VOD SDK's IPolyvOnVideoPlayErrorListener2 (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoPlayErrorListener2 {
    boolean onVideoPlayError(int playErrorReason);
}
