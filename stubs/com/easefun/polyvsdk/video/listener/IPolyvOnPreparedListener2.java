/* Stand-in for the Polyv VOD SDK's IPolyvOnPreparedListener2 (not served by any registry): player listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreparedListener2 {
    void onPrepared();
}
