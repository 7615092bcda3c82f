/* Stand-in for the Polyv VOD SDK's IPolyvOnVideoPlayeErrorListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoPlayeErrorListener {
    void onVideoPlayError(String message, String messageEn, String playId);
}
