/* Stand-in for the Polyv VOD SDK's IPolyvOnTeaserCountDownListener (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnTeaserCountDownListener {
    void onEnd();
}
